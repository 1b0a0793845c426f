package app.util3;

import D5.f_2;
import D5.t_2;

import lifecycle.Lifecycle;

import com.google.android.exoplayer2.n_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import i2.b_2;

import java.util.List;

import k2.h_2;

public final class SessionComponent implements f_2, Lifecycle.Callback {

    @Override
    public Object b(t_2 componentContainer) {
        return FirebaseSessionsRegistrar.a(componentContainer);
    }

    @Override
    public void releaseResources(Object obj) {
        b_2 listener = (b_2) obj;
        listener.m0();
        listener.r();
        listener.v();

    }
    // Opening bracket for the structure kinds 1 to 4; any other kind throws.
    public static char bracketOpen(int i) {
        if (i < 1 || i > 4) {
            throw null;
        }
        return i != 1 ? i != 2 ? i != 3 ? '[' : '{' : '[' : '{';
    }

    // Closing bracket for the structure kinds 1 to 4; any other kind throws.
    public static char bracketClose(int i) {
        if (i < 1 || i > 4) {
            throw null;
        }
        return i != 1 ? i != 2 ? i != 3 ? ']' : '}' : ']' : '}';
    }

    // The arguments are not used.
    public SessionComponent(b_2.a_2 eventData, n_2 format, h_2 evaluation) {
    }
    public SessionComponent() {
    }

    // Returns (list.hashCode() + i) * j.
    public static int combineHash(List<? extends Object> list,int i,int j) {
        return (list.hashCode() + i) * j;
    }
    // i is only the initial capacity of the builder, it is not part of the result.
    public static String formatIndexed(int i, String otherString, int intValue) {
        return new StringBuilder(i).append(otherString).append(intValue).toString();
    }
    public static String concat5(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }
    public static String appendLong(StringBuilder stringBuilder, long longValue, String otherString) {
        stringBuilder.append(longValue);
        stringBuilder.append(otherString);
        return stringBuilder.toString();
    }
    public static void fail(Object obj) {
        throw null;
    }



}
