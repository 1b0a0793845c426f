/*
 * Holds a version name and two integer codes as a Parcelable. The values are written as
 * safe-parcel fields 1, 2 and 3 and read back by VersionInfoCreator through CREATOR.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfoParcelable extends N3.a_2 {
    public static final Parcelable.Creator<VersionInfoParcelable> CREATOR;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The object header opened here is closed by the final s call once all three fields have
        // been written.
        int beginObjectHeader = P8.E_2.o(parcel, 20293);

        P8.E_2.v(parcel, 1, 4);
        parcel.writeInt(this.versionCode);

        P8.E_2.v(parcel, 2, 4);
        parcel.writeInt(this.minVersionCode);

        P8.E_2.j(parcel, 3, this.versionName);
        P8.E_2.s(parcel, beginObjectHeader);
    }

    static {
        CREATOR = new VersionInfoCreator();
    }
    public final int minVersionCode;
    public final int versionCode;
    public final String versionName;
    public VersionInfoParcelable() {
        // The no-argument form supplies fixed defaults for the name, versionCode and
        // minVersionCode.
        this("23.0.0", 240304702, 240304000);
    }
    /**
     * The argument order is name, versionCode, minVersionCode, while the field ids are 3, 1 and 2.
     */
    public VersionInfoParcelable(String str, int versionCode, int minVersionCode) {
        this.versionCode = versionCode;
        this.minVersionCode = minVersionCode;
        this.versionName = str;
    }
}
