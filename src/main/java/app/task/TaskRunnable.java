/*
 * Dispatches one of several actions on a single untyped target according to a kind code. The
 * branches hand work to a dispatcher's executor, assemble and record an app start trace with its
 * subtraces, handle back navigation in a consent layer activity, and move a section list to the
 * selected section. There is no branch for kind 4, so kind 4 and any kind outside 0 to 6 reach the
 * last branch and need a SectionSelectionFragment target.
 */
package app.task;

import android.webkit.WebView;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;

import app.perf.view.TimeStamp;
import app.sections.SectionAdapter;
import app.sections.SectionSelectionFragment;
import binding.SectionSelectionBinding;
import consent.ConsentEvent;
import consent.ConsentStorage;
import layer.LayerState;
import net.consentmanager.sdk.consentlayer.ui.consentLayer.CmpConsentLayerActivity;
import perfstate.ProcessState;
import runtime.KotlinIntrinsics;
import scheduling.DispatchStep;
import scheduling.TaskDispatcher;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { // InterceptorStatement
                StaticHelper.checkNull(target);
                KotlinIntrinsics.checkParameter("this$0", (InterceptorStatement) null);
                throw null;
            }
            case 1: { // InterceptorStatement
                KotlinIntrinsics.checkParameter("this$0", (InterceptorStatement) target);
                throw null;
            }
            case 2: { // androidx.work.impl.background.systemalarm.c_2
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) target);
                return;
            }
            case 3: { // TaskDispatcher
                TaskDispatcher dispatcher = (TaskDispatcher) target;
                dispatcher.getClass();
                DispatchStep step = new DispatchStep(0, dispatcher);
                // The step runs later on the dispatcher's own executor, not on the thread running
                // this.
                dispatcher.executor.execute(step);
                return;
            }
            // Each metric takes its start from one stamp's micros and its length from that stamp's
            // microsUntil another. "_as" pairs a() with N, and "_astui" always pairs a() with L.
            // Two more subtraces come only when M is set: "_astfd" pairs L with M, and "_asti"
            // pairs M with N. The list is sized for those three.
            case 5: { // AppStartTrace
                AppStartTrace appStartTrace = (AppStartTrace) target;
                TimeStamp timeStamp = AppStartTrace.Y;
                appStartTrace.getClass();
                TraceMetric.a_2 builder = TraceMetric.newBuilder();
                builder.o("_as");
                builder.l(appStartTrace.a().micros);
                builder.m(appStartTrace.a().microsUntil(appStartTrace.N));
                ArrayList arrayList = new ArrayList(3);
                TraceMetric.a_2 uiBuilder = TraceMetric.newBuilder();
                uiBuilder.o("_astui");
                uiBuilder.l(appStartTrace.a().micros);
                uiBuilder.m(appStartTrace.a().microsUntil(appStartTrace.L));
                arrayList.add(uiBuilder.b());
                // With M null, the trace carries one subtrace, "_astui"; with M present it carries
                // three, in the order _astui, _astfd, _asti.
                TimeStamp timeStamp2 = appStartTrace.M;
                if (timeStamp2 != null) {
                    TraceMetric.a_2 firstDrawBuilder = TraceMetric.newBuilder();
                    firstDrawBuilder.o("_astfd");
                    firstDrawBuilder.l(appStartTrace.L.micros);
                    firstDrawBuilder.m(appStartTrace.L.microsUntil(timeStamp2));
                    arrayList.add(firstDrawBuilder.b());
                    TraceMetric.a_2 initBuilder = TraceMetric.newBuilder();
                    initBuilder.o("_asti");
                    initBuilder.l(appStartTrace.M.micros);
                    initBuilder.m(appStartTrace.M.microsUntil(appStartTrace.N));
                    arrayList.add(initBuilder.b());
                }
                // builder.d() is called before each direct change to builder.b, and the subtraces
                // are attached before the perf session.
                builder.d();
                ((TraceMetric) builder.b).addAllSubtraces(arrayList);
                PerfSession session = appStartTrace.T.a();
                builder.d();
                ((TraceMetric) builder.b).addPerfSessions(session);
                TraceMetric metric = builder.b();
                ProcessState processState = ProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.b.c(metric, processState);
                return;
            }
            case 6: { // CmpConsentLayerActivity
                CmpConsentLayerActivity cmpConsentLayerActivity = (CmpConsentLayerActivity) target;
                boolean z = CmpConsentLayerActivity.f0;
                KotlinIntrinsics.checkParameter("this$0", cmpConsentLayerActivity);
                WebView webView = cmpConsentLayerActivity.c0;
                // c0 must be assigned before a back press reaches this; otherwise the
                // uninitialized-property error is thrown.
                if (webView == null) {
                    KotlinIntrinsics.throwUninitialized("webView");
                    throw null;
                }
                // Back presses first walk the web view's history; the layer is closed only once
                // there is no page to return to.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
                ConsentStorage consentStorage = (ConsentStorage) cmpConsentLayerActivity.b0.getValue();
                consentStorage.getClass();
                // showing is cleared and CLOSED dispatched before finish(), so both happen before
                // the activity starts finishing.
                LayerState.showing = false;
                ConsentStorage.dispatch(ConsentEvent.CLOSED);
                cmpConsentLayerActivity.finish();
                return;
            }
            default: { // SectionSelectionFragment
                SectionSelectionFragment sectionSelectionFragment = (SectionSelectionFragment) target;
                SectionSelectionFragment.Companion companion = SectionSelectionFragment.INSTANCE;
                KotlinIntrinsics.checkParameter("this$0", sectionSelectionFragment);
                SectionSelectionBinding bindingInflation = sectionSelectionFragment.getBinding();
                // The selected index comes from the adapter, not from the binding, and is passed
                // to i0() on the section list.
                int selectedSection = ((SectionAdapter) sectionSelectionFragment.adapter.getValue()).selectedPosition;
                bindingInflation.sectionList.i0(selectedSection);
                return;
            }
        }
    }
}
