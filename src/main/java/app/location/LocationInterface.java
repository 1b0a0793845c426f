/*
 * Binder interface for location delivery that adds no methods to IInterface.
 */
package app.location;

import android.os.IInterface;

public interface LocationInterface extends IInterface {
}
