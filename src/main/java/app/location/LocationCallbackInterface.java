/*
 * Binder interface for location callbacks that declares nothing beyond IInterface.
 */
package app.location;

import android.os.IInterface;

public interface LocationCallbackInterface extends IInterface {

}
