/*
 * Runs one of two actions over three stored objects, picked by a kind code. The reporting branch
 * turns an error type and message into query parameters, builds an event URL from them and sends a
 * GET request through the reporter's HTTP client, discarding any failure.
 */
package app.task;

import java.net.URL;
import java.util.List;
import java.util.Map;

import ads.prebid.AdUtils;
import ads.prebid.HttpUtil;
import ads.prebid.PathProvider;
import collections.Maps;
import core.Pair;
import errors.ErrorType;
import reporting.ErrorReporter;
import runtime.KotlinIntrinsics;

public final class ErrorReportRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String message;
    public final Object extra;

    /**
     * kind comes last here while the fields list it first, so call sites must pass owner, message,
     * extra and then kind.
     */
    public ErrorReportRunnable(Object owner, String message, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the reporting branch.
        switch (kind) {
            case 0: { // PagingViewModel
                PagingViewModel viewModel = (PagingViewModel) owner;
                String sql = (String) message;
                List inputArguments = (List) extra;
                KotlinIntrinsics.checkParameter("this$0", viewModel);
                KotlinIntrinsics.checkParameter("$sql", sql);
                KotlinIntrinsics.checkParameter("$inputArguments", inputArguments);
                throw null;
            }
            default: { // ErrorReporter
                ErrorType type = (ErrorType) owner;
                String message = (String) this.message;
                ErrorReporter reporter = (ErrorReporter) extra;
                KotlinIntrinsics.checkParameter("$type", type);
                KotlinIntrinsics.checkParameter("$message", message);
                KotlinIntrinsics.checkParameter("this$0", reporter);
                // Produces two parameters: "type" holds type.value and "error" holds the raw
                // message.
                Map params = Maps.mapOf(new Pair("type", type.value), new Pair("error", message));
                try {
                    URL url = AdUtils.buildUrl(PathProvider.EventMraidPath.INSTANCE, params);
                    ((HttpUtil) reporter.client).getClass();
                    HttpUtil.get(url);
                } catch (Exception unused) {
                }
                return;
            }
        }
    }
}
