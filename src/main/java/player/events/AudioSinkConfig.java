/*
 * Immutable value holding an audio sink's sample rate, channel count, encoding and volume, with
 * equality and hashing over all four fields.
 */
package player.events;

public final class AudioSinkConfig implements com.google.android.exoplayer2.f_2 {

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    public final float volume;

    public AudioSinkConfig(float volume, int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        this.volume = volume;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AudioSinkConfig) {
            AudioSinkConfig configuration = (AudioSinkConfig) obj;
            int ownSampleRate = this.sampleRate;
            if (ownSampleRate != configuration.sampleRate || channelCount != configuration.channelCount || encoding != configuration.encoding || volume != configuration.volume) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a sample rate of 44100, 2 channels, encoding 2 and volume 0.0f give
        // ((44317·31+2)·31+2)·31, which is 1320249731; the raw bits of 0.0f add 0.
        return Float.floatToRawIntBits(this.volume) + ((((((217 + this.sampleRate) * 31) + this.channelCount) * 31) + this.encoding) * 31);
    }
}
