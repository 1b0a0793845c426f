/*
 * Creates a new, empty WindowInsets builder through one static factory method.
 */
package media;

import android.view.WindowInsets;

public final class WindowInsetsHelper {

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

}
