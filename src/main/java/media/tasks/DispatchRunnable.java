/*
 * Runs one of three actions chosen by kind, casting first and second to match. Kind 0 passes a
 * pair's a and b to c_2.D. Kind 1 builds a TraceMetric from a builder and hands it with
 * ProcessState.FOREGROUND_BACKGROUND to the trace's b field. Any other kind takes a memory reading
 * at the given timestamp and stores it.
 */
package media.tasks;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.GeneratedMessageLite;

import app.log.PerfLogger;
import app.perf.view.TimeStamp;
import gauges.MemoryGaugeCollector;
import state.ProcessState;

/**
 * {@link Runnable} that runs one of several tasks, chosen by {@link #kind}.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(
            Object listenerAndEventId, int code, Object eventTime) {
        this.kind = code;
        this.first = listenerAndEventId;
        this.second = eventTime;
    }

    @Override
    public void run() {
        int code = this.kind;
        Object eventTime = this.second;
        Object listenerAndEventId = this.first;
        switch (code) {
			case 0: {
				com.google.android.exoplayer2.drm.c_2.a_2 pair0 = (com.google.android.exoplayer2.drm.c_2.a_2) listenerAndEventId;
				com.google.android.exoplayer2.drm.c_2 listenerOwner0 = (com.google.android.exoplayer2.drm.c_2) eventTime;
				listenerOwner0.D(pair0.a, pair0.b);
			}
			break;
			case 1: {
				AppStartTrace trace = (AppStartTrace) listenerAndEventId;
				GeneratedMessageLite.a_2 builder = (TraceMetric.a_2) eventTime;
				TimeStamp startTime = AppStartTrace.Y;
				trace.getClass();
				// builder.b() produces the finished message, and the cast needs the builder to be
				// a TraceMetric builder.
				TraceMetric metric = (TraceMetric) builder.b();
				ProcessState processState = ProcessState.FOREGROUND_BACKGROUND;
				trace.b.c(metric, processState);
			}
			break;
			default: {
				MemoryGaugeCollector monitor0 = (MemoryGaugeCollector) listenerAndEventId;
				TimeStamp timestamp = (TimeStamp) eventTime;
				PerfLogger logger0 = MemoryGaugeCollector.logger;
				AndroidMemoryReading reading0 = monitor0.collectReading(timestamp);
				// A null reading is dropped, so readings only gains non-null entries.
				if (reading0 != null) {
					monitor0.readings.add(reading0);
				}
			}
			break;
        }
    }

}
