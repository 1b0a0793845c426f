/*
 * Deprecated subclass that adds only a public no-argument constructor to
 * TransformationBehaviorBase.
 */
package ui.transition;

import behaviorbase.TransformationBehaviorBase;

@java.lang.Deprecated
public final class DeprecatedTransformationBehavior extends TransformationBehaviorBase {
    public DeprecatedTransformationBehavior() {
    }
}
