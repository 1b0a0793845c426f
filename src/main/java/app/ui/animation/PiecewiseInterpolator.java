/*
 * Maps animation progress through a table of evenly spaced sample values. It finds the segment
 * holding the input and hands that segment's two end values, plus the position inside it, to
 * MathOps.interpolate.
 */
package app.ui.animation;

import app.math.MathOps;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Splits the 0 to 1 range into values.length - 1 equal segments; for example, 5 values
        // give a step of 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // Inputs at or beyond either end return exactly 1 or 0, whatever the table's first and
        // last entries are.
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // index of the segment that contains f
        int min = Math.min((int) ((values.length - 1) * f), values.length - 2);
        float step = this.step;
        float next = values[min + 1];
        float current = values[min];
        // With 5 values and f = 0.6, min is 2 and the fraction is (0.6 - 0.5) / 0.25 = 0.4, passed
        // with values[3] and values[2].
        return MathOps.interpolate(next, current, (f - (min * step)) / step, current);
    }
}
