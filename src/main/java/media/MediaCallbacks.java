/*
 * Implements several unrelated callback interfaces on one object, with no shared state except the
 * kind field, which only d reads to pick which Bundle layout to decode. The methods read the app's
 * minimum SDK, turn a value into a byte array, rebuild objects from Bundles and supply extractors.
 */
package media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.w_2;

import notification.x_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import x2.C_2;

import B0.H_2;

import U.q_2;

public final class MediaCallbacks implements q_2, com.google.android.exoplayer2.f_2.a_2, Z2.l_2.a_2, o2.k_2, w6.f_2.a_2, n4.a_2, T1.g_2 {
    public final int kind;

    public MediaCallbacks(int n) {
        this.kind = n;
    }

    @Override
    public final String a(Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string when there is no ApplicationInfo or the platform is below API
        // 24, which lacks the minSdkVersion field.
        if (applicationInfo == null || Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public final Object apply(Object o) {
        final i6.b_2 obj = (i6.b_2) o;
        final X5.h_2 registry = x_2.a;
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            registry.a(obj, byteArrayOutputStream);
        } catch (IOException ex) {}
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final void c(Object o) {
        ((w_2.c_2) o).f();
    }

    @Override
    public final com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        final int kind = this.kind;
        boolean equal = true;
        switch (kind) {
            default: {
                final K2.a_2 f = K2.a_2.g;
                // Keys are integers rendered in base 36, so key 1 is "1" and key 4 is "4"; a
                // missing list yields an empty array rather than null.
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(1, 36));
                K2.a_2.a_3[] array;
                if (parcelableArrayList == null) {
                    array = new K2.a_2.a_3[0];
                } else {
                    array = new K2.a_2.a_3[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); ++i) {
                        array[i] = (K2.a_2.a_3) K2.a_2.a_3.h.d((Bundle) parcelableArrayList.get(i));
                    }
                }
                return new K2.a_2(array, bundle.getLong(Integer.toString(2, 36), 0L), bundle.getLong(Integer.toString(3, 36), -9223372036854775807L), bundle.getInt(Integer.toString(4, 36)));
            }
            case 3: {
                // equal stays true only when key 0 holds 1; a missing key reads as -1 and turns it
                // false before it goes to H_2.b.
                if (bundle.getInt(Integer.toString(0, 36), -1) != 1) {
                    equal = false;
                }
                H_2.b(equal);
                final float float1 = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // A value of -1.0, which is also what a missing key 1 reads as, selects the
                // no-argument u_2 constructor; any other value is passed in.
                if (float1 == -1.0f) {
                    return new u_2();
                }
                return new u_2(float1);
            }
        }
    }

    @Override
    public final o2.h_2[] e(final Uri uri, final Map map) {
        return createExtractors();
    }

    public final o2.h_2[] createExtractors() {
        return new o2.h_2[]{new C_2()};
    }
    @Override
    public final Object h(final n4.g_2 task) {
        Object placeholder = h6.o_2.c;
        return -1;
    }
}
