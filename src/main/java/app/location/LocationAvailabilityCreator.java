package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;

/** Reads {@link LocationAvailability} instances from a parcel. */
public final class LocationAvailabilityCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.t(parcel);
    int locationStatus = 1000;
    long timestamp = 0L;
    h4.v_2[] statuses = null;
    int firstStatus = 1;
    int secondStatus = 1;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char fieldId = (char) header;
      if (fieldId != '\u0001') {
        if (fieldId != '\u0002') {
          if (fieldId != '\u0003') {
            if (fieldId != '\u0004') {
              if (fieldId != '\u0005') {
                SafeParcelReader.s(parcel, header);
                continue;
              }
              statuses = SafeParcelReader.i(parcel, header, h4.v_2.CREATOR);
              continue;
            }
            locationStatus = SafeParcelReader.p(parcel, header);
            continue;
          }
          timestamp = SafeParcelReader.q(parcel, header);
          continue;
        }
        secondStatus = SafeParcelReader.p(parcel, header);
        continue;
      }
      firstStatus = SafeParcelReader.p(parcel, header);
    }
    SafeParcelReader.k(parcel, end);
    LocationAvailability availability = new LocationAvailability();
    availability.d = locationStatus;
    availability.a = firstStatus;
    availability.b = secondStatus;
    availability.c = timestamp;
    availability.e = statuses;
    return availability;
  }

  @Override
  public final Object[] newArray(int size) {
    return new LocationAvailability[size];
  }
}
