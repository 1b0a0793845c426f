/*
 * Presents all cues of one decode as a single event at time 0 that m returns whatever time is
 * asked; f answers -1 for any time.
 */
package subtitle;

import M2.a_2;
import M2.f_2;

import java.util.List;

public final class SubtitleSequence implements f_2 {
    public final List<a_2> cues;

    public SubtitleSequence(List<a_2> cues) {
        this.cues = cues;
    }

    @Override
    public final int f(long time) {
        return -1;
    }

    @Override
    public final long j(int index) {
        return 0L;
    }

    @Override
    public final List<a_2> m(long time) {
        return this.cues;
    }

    @Override
    public final int o() {
        return 1;
    }
}
