package app.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

/** Reads {@link LocationResult} instances from a parcel. */
public final class LocationResultCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.t(parcel);
    List locations = LocationResult.b;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      if ((char) header != '\u0001') {
        SafeParcelReader.s(parcel, header);
        continue;
      }
      locations = SafeParcelReader.j(parcel, header, Location.CREATOR);
    }
    SafeParcelReader.k(parcel, end);
    return new LocationResult(locations);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LocationResult[size];
  }
}
