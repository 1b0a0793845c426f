/*
 * Copies a screen's frame counts onto a performance trace as metrics and writes a debug summary. A
 * count of zero or less is left off the trace but still shows in the log line.
 */
package app.perf.view;

import com.google.firebase.perf.metrics.Trace;

import app.log.PerfLogger;
import metrics.FrameMetrics;

public final class ScreenTraceLogger {
    public static final PerfLogger logger = PerfLogger.getInstance();

    public static void logScreenTrace(Trace trace, FrameMetrics frameMetrics) {
        int totalFrames = frameMetrics.totalFrames;
        // For example, totals of 120, with 3 slow and 0 frozen, set only _fr_tot and _fr_slo.
        if (totalFrames > 0) {
            trace.putMetric("_fr_tot", totalFrames);
        }
        int slowFrames = frameMetrics.slowFrames;
        if (slowFrames > 0) {
            trace.putMetric("_fr_slo", slowFrames);
        }
        int frozenFrames = frameMetrics.frozenFrames;
        if (frozenFrames > 0) {
            trace.putMetric("_fr_fzn", frozenFrames);
        }
        // The summary uses the same values as the metrics; for the example above it ends with
        // "_fr_tot:120 _fr_slo:3 _fr_fzn:0".
        PerfLogger perfLogger = logger;
        StringBuilder message = new StringBuilder();
        message.append("Screen trace: ");
        message.append(trace.d);
        message.append(" _fr_tot:");
        message.append(frameMetrics.totalFrames);
        message.append(" _fr_slo:");
        message.append(slowFrames);
        message.append(" _fr_fzn:");
        message.append(frozenFrames);
        perfLogger.debug(message.toString());
    }
}
