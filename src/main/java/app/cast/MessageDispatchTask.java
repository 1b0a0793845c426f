/*
 * Runs one of three jobs chosen by kind. Kind 0 delivers a cast message to the callback registered
 * for its namespace. Kind 1 sends default event parameters to the measurement service. Any other
 * kind logs and finishes an upload job. The four-argument constructor takes kind directly, while
 * the second constructor fixes kind 1 and maps client, metadata and bundle onto the slots.
 */
package app.cast;

import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;

import measurement.AppMetadata;
import measurement.JobCallback;
import measurement.JobHandler;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import measurement.ServiceClient;
import support.Checks;

public final class MessageDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public MessageDispatchTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CastControllerListener controllerListener = (CastControllerListener) this.target;
                String str = (String) this.argument;
                String str2 = (String) this.extra;
                CastApi.MessageCallback messageCallback;
                // Only the lookup holds the messageCallbacks lock; onMessage runs after the lock
                // is released.
                synchronized (controllerListener.connection.messageCallbacks) {
                    messageCallback = (CastApi.MessageCallback) controllerListener.connection.messageCallbacks.get(str);
                }
                if (messageCallback != null) {
                    CastDevice device = controllerListener.connection.castDevice;
                    messageCallback.onMessage(str2);
                } else {
                    // A message whose namespace has no entry in messageCallbacks is only logged.
                    CastConnection.LOG.debug("Discarded message for unknown namespace '%s'", str);
                }
                break;
            }
            case 1: {
                // For kind 1, extra is the ServiceClient, target the AppMetadata and argument the
                // Bundle.
                ServiceClient serviceClient = (ServiceClient) this.extra;
                MeasurementService service = serviceClient.service;
                // With no bound service, the parameters are logged as unsent and dropped.
                if (service == null) {
                    serviceClient.getLog().error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        // lets the RemoteException catch below compile
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The metadata must be non-null; the bundle is passed without a check.
                        Checks.requireNonNull((AppMetadata) this.target);
                        service.setDefaultEventParameters((Bundle) this.argument, (AppMetadata) this.target);
                    } catch (RemoteException e) {
                        ((ServiceClient) this.extra).getLog().error.logArg("Failed to send default event parameters to service", e);
                    }
                }
                break;
            }
            default: {
                // Any kind other than 0 and 1 lands here. The task logs first and then reports the
                // job finished to the handler's callback with its parameters.
                JobHandler handler = (JobHandler) this.target;
                MeasurementLog log = (MeasurementLog) this.argument;
                JobParameters jobParameters = (JobParameters) this.extra;
                log.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallback) handler.callback).jobFinished(jobParameters);
                break;
            }
        }
    }

    /**
     * Always kind 1, with each value placed in the slot that run's kind-1 branch reads.
     */
    public MessageDispatchTask(ServiceClient serviceClient, AppMetadata metadata, Bundle parameters) {
        this.kind = 1;
        this.target = metadata;
        this.argument = parameters;
        this.extra = serviceClient;
    }
}
