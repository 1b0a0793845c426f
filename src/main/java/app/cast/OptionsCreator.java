/*
 * Rebuilds an Options from a safe-parcel. It reads the header to find where the object ends, fills
 * locals from each tagged field until that point, and then passes them to the Options constructor.
 * Any field absent from the parcel keeps its default of 0, null or false.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        long a = 0L;
        long b = 0L;
        String c = null;
        String[] d = null;
        boolean e = false;
        boolean f = false;
        boolean g = false;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            // Casting to char keeps the low 16 bits of the header word, which hold the field id.
            // Ids outside 2 to 8 are skipped by their encoded size.
            switch ((char) field) {
                case 2:
                    a = SafeParcelReader.readLong(in, field);
                    break;
                case 3:
                    c = SafeParcelReader.createString(in, field);
                    break;
                case 4:
                    b = SafeParcelReader.readLong(in, field);
                    break;
                case 5:
                    e = SafeParcelReader.readBoolean(in, field);
                    break;
                case 6:
                    d = SafeParcelReader.createStringArray(in, field);
                    break;
                case 7:
                    f = SafeParcelReader.readBoolean(in, field);
                    break;
                case 8:
                    g = SafeParcelReader.readBoolean(in, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, field);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(in, end);
        // Constructor order differs from field ids: the id-3 string comes second and the id-4 long
        // comes third.
        return new Options(a, c, b, e, d, f, g);
    }

    @Override
    public final Object[] newArray(int size) {
        // Each slot of the new array starts as null.
        return new Options[size];
    }
}
