/*
 * Decodes incoming callback transactions and hands their delivery to an executor. For each known
 * code, it reads the payload from the parcel and wraps a notifier in a task bound to the listener
 * holder. It submits that task to the holder's executor and returns once it is submitted.
 */
package app.location;

import K3.H_2;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Receiving side of {@link LocationCallbackInterface}: code 1 carries a location result, code 2 a
 * location availability; each is handed to the listener holder's executor.
 */
public abstract class LocationCallbackStub extends e4.p_2 implements LocationCallbackInterface {

  public static final int TRANSACTION_CODE;

  static {
    TRANSACTION_CODE = 0;
  }

  @Override
  public final boolean q0(int code, Parcel parcel) {
    switch (code) {
      case 1: {
        LocationResult locationResult = e4.u_2.a(parcel, LocationResult.CREATOR);
        // This cast requires every concrete instance to also be an e4.k_2; the listener holder is
        // taken from its b field.
        e4.k_2 transport = (e4.k_2) this;
        e4.i_2 notifier = new e4.i_2(locationResult);
        K3.h_2 holder = transport.b;
        H_2 task = new H_2(holder, 0, notifier);
        holder.a.execute(task);
        break;
      }
      case 2: {
        LocationAvailability locationAvailability = e4.u_2.a(parcel, LocationAvailability.CREATOR);
        e4.k_2 transport = (e4.k_2) this;
        // Unlike code 1, the availability read from the parcel is not passed to the notifier.
        e4.j_2 notifier = new e4.j_2();
        K3.h_2 holder = transport.b;
        H_2 task = new H_2(holder, 0, notifier);
        holder.a.execute(task);
        break;
      }
      default:
        // Any other code returns false without reading the parcel, while codes 1 and 2 return
        // true.
        return false;
    }

    return true;
  }

  public LocationCallbackStub(String descriptor) {
    super(descriptor);
  }
}
