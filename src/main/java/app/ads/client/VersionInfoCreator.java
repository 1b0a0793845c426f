/*
 * Rebuilds a VersionInfoParcelable from a safe-parcel record. Fields are read by id until the
 * record's end position, and then the constructor is called with whatever was found. When a field
 * is missing, the name defaults to null and each code defaults to 0.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        int versionCode = 0;
        String str = null;
        int minVersionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Id 1 is
            // versionCode, 2 is minVersionCode and 3 is the name, the same ids writeToParcel uses.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    minVersionCode = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    str = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a record carrying extra fields is still read.
                    SafeParcelReader.s(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new VersionInfoParcelable(str, versionCode, minVersionCode);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized for the requested count, with every slot left null.
        return new VersionInfoParcelable[size];
    }
}
