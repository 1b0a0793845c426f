/*
 * Binder interface for the location service that declares nothing beyond IInterface.
 */
package app.location;

import android.os.IInterface;

public interface LocationServiceInterface extends IInterface {
}
