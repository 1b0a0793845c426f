/*
 * Easing value whose name is fixed to "identity" by its constructor and is also its string form.
 */
package app.util3;

public class AnimationEasing {
    // Names of the predefined easing curves.
    public static final String[] NAMED_EASINGS = {"standard", "accelerate", "decelerate", "linear"};
    public final String name;

    public AnimationEasing() {
        this.name = "identity";
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
