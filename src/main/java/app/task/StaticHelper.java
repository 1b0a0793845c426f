/*
 * Bundles small stand-alone checks and string helpers with two callback implementations: an
 * identity transform that casts its input to Record, and an observer that refreshes the Task it
 * receives.
 */
package app.task;

import model.Record;
import runtime.KotlinIntrinsics;
import tasks.Task;
import transform.Transformer;
import util.Observable;

// Utility class containing various static helper methods
public final class StaticHelper implements Observable.Observer, Transformer {
    public StaticHelper(Task.TaskBuilder builder, int verb, int noun) {
        // The constructor arguments are not stored
    }


    /**
     * Only codes 1 to 6 map to a name; any other code throws a NullPointerException.
     */
    public static String codeToName(int code) {
        switch (code) {
            case 1:
                return "_fstec";
            case 2:
                return "_fsntc";
            case 3:
                return "_tsns";
            case 4:
                return "_fr_tot";
            case 5:
                return "_fr_slo";
            case 6:
                return "_fr_fzn";
            default:
                throw null;
        }
    }

    /**
     * Appends b and c to a. A null b or c becomes the text "null", so joinParts("x", null, "y")
     * returns "xnully", while a null a throws a NullPointerException.
     */
    public static String joinParts(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Only zero fails; every other value, negatives included, passes.
     */
    public static void checkNotZero(int i) {
        if (i == 0) {
            NullPointerException e = new NullPointerException();
            KotlinIntrinsics.sanitizeStackTrace(KotlinIntrinsics.class.getName(), e);
            throw e;
        }
    }

    /**
     * The inverse of a null check: null passes and any non-null object throws ClassCastException.
     */
    public static void checkNull(Object target) {
        if (target != null) {
            throw new ClassCastException();
        }
    }

    @Override // Transformer
    public Object apply(Object obj) {
        return (Record) obj;
    }

    @Override // Observable.Observer
    public void onEvent(Object obj) {
        ((Task) obj).refresh();
    }

    public StaticHelper() {}
}
