/*
 * Deprecated subclass adding only a no-argument constructor to TransformationHelperBase.
 */
package ui.transition;

import helperbase.TransformationHelperBase;

@java.lang.Deprecated
public final class DeprecatedTransformationHelper extends TransformationHelperBase {
    public DeprecatedTransformationHelper() {
    }
}
