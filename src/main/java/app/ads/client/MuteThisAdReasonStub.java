/*
 * Holds a fixed text and detail pair and serves both values in two ways. Locally they come from
 * getText and getDetail. Remotely they come through c6, where code 1 replies with the text and
 * code 2 with the detail. The static asInterface helper turns a binder into a
 * MuteThisAdReasonBinder, reusing a local object when queryLocalInterface finds one and otherwise
 * wrapping the binder in a MuteThisAdReasonProxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.j8_2;

public final class MuteThisAdReasonStub extends j8_2 implements MuteThisAdReasonBinder {
    /**
     * A null binder yields null rather than a proxy.
     */
    public static MuteThisAdReasonBinder asInterface(IBinder binder) {
        IInterface localInterface;
        if (binder == null) {
            return null;
        }
        localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if ((localInterface instanceof MuteThisAdReasonBinder)) {
            return (MuteThisAdReasonBinder) localInterface;
        }

        return new MuteThisAdReasonProxy(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");

    }

    @Override
    public final boolean c6(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // Both fields are final and set in the constructor, so every transaction returns
                // the values passed at construction. A null string is written as a null string
                // entry.
                String textValue = this.text;
                reply.writeNoException();
                reply.writeString(textValue);
                return true;
            case 2:
                String detailValue = this.detail;
                reply.writeNoException();
                reply.writeString(detailValue);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final String getDetail() {
        return this.detail;
    }

    /**
     * The text and detail are stored exactly as given, with no null or empty check.
     */
    public MuteThisAdReasonStub(String text, String detail) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.text = text;
        this.detail = detail;
    }

    public final String text;
    public final String detail;
}
