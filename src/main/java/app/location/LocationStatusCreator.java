package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the per-provider status entries of a location availability from a parcel. */
public final class LocationStatusCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.t(parcel);
    int firstStatus = 1;
    int secondStatus = 1;
    long firstTimestamp = -1L;
    long secondTimestamp = -1L;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char fieldId = (char) header;
      if (fieldId != '\u0001') {
        if (fieldId != '\u0002') {
          if (fieldId != '\u0003') {
            if (fieldId != '\u0004') {
              SafeParcelReader.s(parcel, header);
              continue;
            }
            secondTimestamp = SafeParcelReader.q(parcel, header);
            continue;
          }
          firstTimestamp = SafeParcelReader.q(parcel, header);
          continue;
        }
        secondStatus = SafeParcelReader.p(parcel, header);
        continue;
      }
      firstStatus = SafeParcelReader.p(parcel, header);
    }
    SafeParcelReader.k(parcel, end);
    return new h4.v_2(firstStatus, secondStatus, firstTimestamp, secondTimestamp);
  }

  @Override
  public final Object[] newArray(int size) {
    return new h4.v_2[size];
  }
}
