/*
 * Rebuilds ExoPlayer objects from Bundles and serves as a small callback for a few other
 * interfaces, with the constructor's kind choosing the behaviour where it matters. fromBundle
 * builds a Format when kind is 1 and a StarRating for any other kind. Both read keys that are
 * field indices written in base 36, and absent keys fall back to Format.DEFAULT or fixed defaults.
 * apply always throws, parse delegates to ReportJsonParser.parseValue, and invoke passes kind to
 * the object it receives.
 */
package app.db;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.StarRating;

import java.io.IOException;
import java.util.ArrayList;

import checks.Assertions;
import crash.ReportJsonParser;
import metadata.Metadata;
import text.StringSizes;
import util.BundleHelper;
import util.DeviceInfo;
import util.ListenerSet;
import video.ColorInfo;

public final class BundleParser implements EventStore.Function, Bundleable.Creator,
        com.google.android.exoplayer2.drm.d_2.b_2, ReportJsonParser.ObjectParser, ListenerSet.Event {
    /**
     * Set once at construction; fromBundle branches on it and invoke hands it on unchanged.
     */
    public final int kind;

    public BundleParser(int i) {
        this.kind = i;
    }

    @Override
    public final void a() {
    }

    @Override
    public final Object apply(Object obj) {
        Throwable cause = (Throwable) obj;
        // Never returns normally: every call ends here, with the given Throwable kept as the cause
        // of the exception.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonParser.parseValue(jsonReader);
    }

    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.w_2.c_2) obj).v0(this.kind);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Object obj;
        int i = this.kind;
        int matches = 0;
        switch (i) {
            case 1:
                // Each field below starts from the matching value of this default Format and is
                // replaced only when its key is present in the bundle.
                Format defaults = Format.DEFAULT;
                Format.Builder builder = new Format.Builder();
                if (bundle != null) {
                    bundle.setClassLoader(BundleHelper.class.getClassLoader());
                    int sdkVersion = DeviceInfo.sdkVersion;
                }
                String str = defaults.a;
                // Keys are field indices in base 36, so index 0 gives "0", index 10 gives "a" and
                // index 29 gives "t".
                String string = bundle.getString(Integer.toString(0, 36));
                if (string != null) {
                    str = string;
                }
                builder.a = str;
                String string2 = bundle.getString(Integer.toString(1, 36));
                if (string2 == null) {
                    string2 = defaults.b;
                }
                builder.b = string2;
                String string3 = bundle.getString(Integer.toString(2, 36));
                if (string3 == null) {
                    string3 = defaults.c;
                }
                builder.c = string3;
                builder.d = bundle.getInt(Integer.toString(3, 36), defaults.d);
                builder.e = bundle.getInt(Integer.toString(4, 36), defaults.e);
                builder.f = bundle.getInt(Integer.toString(5, 36), defaults.f);
                builder.g = bundle.getInt(Integer.toString(6, 36), defaults.g);
                String string4 = bundle.getString(Integer.toString(7, 36));
                if (string4 == null) {
                    string4 = defaults.i;
                }
                builder.h = string4;
                Metadata metadata = (Metadata) bundle.getParcelable(Integer.toString(8, 36));
                if (metadata == null) {
                    metadata = defaults.L;
                }
                builder.i = metadata;
                String string5 = bundle.getString(Integer.toString(9, 36));
                if (string5 == null) {
                    string5 = defaults.M;
                }
                builder.j = string5;
                String string6 = bundle.getString(Integer.toString(10, 36));
                if (string6 == null) {
                    string6 = defaults.N;
                }
                builder.k = string6;
                builder.l = bundle.getInt(Integer.toString(11, 36), defaults.O);
                ArrayList arrayList = new ArrayList();
                // Initialization data is stored as one byte array per key, formed from index 12 in
                // base 36, an underscore and the item number in base 36: "c_0", "c_1", and so on.
                int index = 0;
                while (true) {
                    String key = Integer.toString(12, 36);
                    String suffix = Integer.toString(index, 36);
                    StringBuilder sb = new StringBuilder(StringSizes.lengthPlus(suffix, StringSizes.lengthPlus(key, 1)));
                    sb.append(key);
                    sb.append("_");
                    sb.append(suffix);
                    byte[] byteArray = bundle.getByteArray(sb.toString());
                    // The first missing item number ends the list, so items after a gap are never
                    // read; with no "c_0" key the list stays empty.
                    if (byteArray == null) {
                        break;
                    }
                    arrayList.add(byteArray);
                    index++;
                }
                builder.m = arrayList;
                // Unlike most fields, this value and the byte array at key "k" have no default
                // from Format.DEFAULT and are taken exactly as the bundle returns them.
                builder.n = (com.google.android.exoplayer2.drm.b_2) bundle.getParcelable(Integer.toString(13, 36));
                builder.o = bundle.getLong(Integer.toString(14, 36), defaults.R);
                builder.p = bundle.getInt(Integer.toString(15, 36), defaults.S);
                builder.q = bundle.getInt(Integer.toString(16, 36), defaults.T);
                builder.r = bundle.getFloat(Integer.toString(17, 36), defaults.U);
                builder.s = bundle.getInt(Integer.toString(18, 36), defaults.V);
                builder.t = bundle.getFloat(Integer.toString(19, 36), defaults.W);
                builder.u = bundle.getByteArray(Integer.toString(20, 36));
                builder.v = bundle.getInt(Integer.toString(21, 36), defaults.Y);
                // The nested bundle under key "m" is decoded with ColorInfo.CREATOR through
                // BundleHelper.fromNullableBundle.
                builder.w = (ColorInfo) BundleHelper.fromNullableBundle(ColorInfo.CREATOR, bundle.getBundle(Integer.toString(22, 36)));
                builder.x = bundle.getInt(Integer.toString(23, 36), defaults.a0);
                builder.y = bundle.getInt(Integer.toString(24, 36), defaults.b0);
                builder.z = bundle.getInt(Integer.toString(25, 36), defaults.c0);
                builder.A = bundle.getInt(Integer.toString(26, 36), defaults.d0);
                builder.B = bundle.getInt(Integer.toString(27, 36), defaults.e0);
                builder.C = bundle.getInt(Integer.toString(28, 36), defaults.f0);
                builder.D = bundle.getInt(Integer.toString(29, 36), defaults.g0);
                obj = new Format(builder);
                break;
            default:
                // The value at key "0" must equal 2; any other value, or a missing key read as -1,
                // leaves matches at 0, so checkArgument receives false.
                if (bundle.getInt(Integer.toString(0, 36), -1) == 2) {
                    matches = 1;
                }
                Assertions.checkArgument(matches != 0);
                int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
                float f = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                // -1.0f marks an unset rating. If key "2" is absent or holds -1.0f, only the star
                // count is used (5 when key "1" is absent). Otherwise the value read becomes the
                // rating, for example 3.5f out of 5.
                if (f != -1.0f) {
                    obj = new StarRating(f, maxStars);
                    break;
                } else {
                    obj = new StarRating(maxStars);
                    break;
                }
        }
        return (Bundleable) obj;
    }
}
