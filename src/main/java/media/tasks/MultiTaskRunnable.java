/*
 * Runs one of three actions chosen by kind, casting first, second and third to match. Kind 0
 * passes a pair's a and b and an exception to c_2.F, and kind 1 hands a key and container to a
 * BiConsumer. Any other kind loads an ad on the calling thread. It builds request parameters from
 * the loader's device info and settings, requests the ad and posts the response or the failure to
 * the loader's handler, wrapped in a CallbackRunnable of kind 3.
 */
package media.tasks;

import android.location.Location;
import android.os.Handler;

import java.util.regex.Pattern;

import ads.prebid.AdResponse;
import app.functional.Function1;
import checks.ParamChecks;
import environment.DeviceInfo;
import environment.Environment;
import functions.BiConsumer;
import loader.AdLoader;
import params.RequestParams;
import remoteconfig.ParameterHandler;
import request.AdRequester;
import result.Result;
import result.ResultFactory;
import settings.AdSettings;
import slot.AdSlot;

/**
 * {@link Runnable} that runs one of several tasks, chosen by {@link #kind}.
 */
public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the other runnables, the code comes first here.
     */
    public MultiTaskRunnable(
            int code, Object listenerAndEventId, Object eventTime, Object exception) {
        this.kind = code;
        this.first = listenerAndEventId;
        this.second = eventTime;
        this.third = exception;
    }

    @Override
    public void run() {
        int code = this.kind;
        Object exception = this.third;
        Object eventTime = this.second;
        Object listenerAndEventId = this.first;
        switch (code) {
			case 0: {
				com.google.android.exoplayer2.drm.c_2.a_2 pair0 = (com.google.android.exoplayer2.drm.c_2.a_2) listenerAndEventId;
				com.google.android.exoplayer2.drm.c_2 listenerOwner0 = (com.google.android.exoplayer2.drm.c_2) eventTime;
				Exception exception0 = (Exception) exception;
				listenerOwner0.F(pair0.a, pair0.b, exception0);
			}
			break;
			case 1: {
				BiConsumer consumer0 = (BiConsumer) listenerAndEventId;
				String key0 = (String) eventTime;
				com.google.firebase.remoteconfig.internal.b_2 container0 = (com.google.firebase.remoteconfig.internal.b_2) exception;
				Pattern pattern0 = ParameterHandler.VALUE_PATTERN;
				consumer0.accept(key0, container0);
			}
			break;
			default: {
				AdLoader loader0 = (AdLoader) listenerAndEventId;
				AdSlot adSlot0 = (AdSlot) eventTime;
				Function1 callback0 = (Function1) exception;
				// These checks run before the try, so a null loader, slot or callback throws here
				// and nothing is posted.
				ParamChecks.checkNotNullParameter("this$0", loader0);
				Handler handler0 = loader0.handler;
				Environment environment0 = loader0.environment;
				AdSettings settings0 = loader0.settings;
				ParamChecks.checkNotNullParameter("$adSlot", adSlot0);
				ParamChecks.checkNotNullParameter("$callback", callback0);
				try {
					AdRequester requester0 = loader0.requester;
					DeviceInfo info0 = environment0.deviceInfo;
					String appId0 = info0.appId;
					String appName0 = info0.appName;
					String appVersion0 = info0.appVersion;
					String deviceModel0 = info0.deviceModel;
					boolean shareAdvertisingId0 = settings0.shareAdvertisingId;
					Location noLocation0 = null;
					String advertisingId0;
					// The advertising id goes into the request only when shareAdvertisingId is
					// set; otherwise the field is null.
					if (shareAdvertisingId0) {
						advertisingId0 = info0.advertisingId;
					} else {
						advertisingId0 = null;
					}
					RequestParams params0 = new RequestParams(appId0, appName0, appVersion0, deviceModel0, advertisingId0);
					boolean gdprApplies0 = settings0.gdprApplies;
					String consentString0 = settings0.consentString;
					Location location0 = environment0.locationProvider.getLocation();
					// The location is sent only when shareLocation is set; otherwise null is
					// passed.
					AdResponse response0 = requester0.requestAd(adSlot0, params0, gdprApplies0, consentString0,
							settings0.shareLocation ? location0 : noLocation0);
					// Gambling ads are wrapped together with the loader's choice script.
					if (response0.targeting.categories.contains("GAMBLING")) {
						// For html "<p>x</p>" and script S the result is the GamblingChoiceWrapper
						// div around "<p>x</p>", followed by "<script>S</script>".
						AdResponse wrapped0 = AdResponse.withHtml(response0,
								"<div id=\"GamblingChoiceWrapper\">" + response0.html + "</div><script>" + loader0.gamblingChoiceScript + "</script>");
						// Posting moves the callback onto the handler's thread, where
						// CallbackRunnable's default branch wraps the response in a Result.
						handler0.post(new CallbackRunnable(callback0, 3, wrapped0));
					} else {
						handler0.post(new CallbackRunnable(callback0, 3, response0));
					}
				} catch (Exception e) {
					// An exception thrown inside the try becomes a Result.Failure, posted the same
					// way, so failures also reach the callback on the handler thread.
					Result.Failure failure0 = ResultFactory.failure(e);
					handler0.post(new CallbackRunnable(callback0, 3, failure0));
				}
			}
			break;
        }
    }
}
