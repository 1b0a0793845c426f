package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

/** Reads {@link LocationRequest} instances from a parcel. */
public final class LocationRequestCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.t(parcel);
    int priority = 102;
    long interval = 3600000L;
    long fastestInterval = 600000L;
    boolean explicitFastest = false;
    long maxWait = 0L;
    float minDisplacement = 0.0F;
    int maxUpdates = Integer.MAX_VALUE;
    long expiration = Long.MAX_VALUE;
    boolean waitForAccurate = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case '\u0001':
          priority = SafeParcelReader.p(parcel, header);
          break;
        case '\u0002':
          interval = SafeParcelReader.q(parcel, header);
          break;
        case '\u0003':
          fastestInterval = SafeParcelReader.q(parcel, header);
          break;
        case '\u0004':
          explicitFastest = SafeParcelReader.l(parcel, header);
          break;
        case '\u0005':
          expiration = SafeParcelReader.q(parcel, header);
          break;
        case '\u0006':
          maxUpdates = SafeParcelReader.p(parcel, header);
          break;
        case '\u0007':
          minDisplacement = SafeParcelReader.n(parcel, header);
          break;
        case '\b':
          maxWait = SafeParcelReader.q(parcel, header);
          break;
        case '\t':
          waitForAccurate = SafeParcelReader.l(parcel, header);
          continue;
        default:
          SafeParcelReader.s(parcel, header);
          break;
      }
    }
    SafeParcelReader.k(parcel, end);
    LocationRequest request = new LocationRequest(0);
    request.a = priority;
    request.b = interval;
    request.c = fastestInterval;
    request.d = explicitFastest;
    request.e = expiration;
    request.f = maxUpdates;
    request.g = minDisplacement;
    request.h = maxWait;
    request.i = waitForAccurate;
    return request;
  }

  @Override
  public final Object[] newArray(int size) {
    return new LocationRequest[size];
  }
}
