/*
 * Immutable rating out of maxStars stars. One constructor builds an unrated value and the other a
 * rating checked against its range. equals and hashCode compare both fields.
 */
package com.google.android.exoplayer2;

import app.db.BundleParser;
import app.view.NavViewFinder;

import java.util.Arrays;

public final class StarRating extends y_2 {
    public static final BundleParser d = new BundleParser(2);
    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        NavViewFinder.checkArgument("maxStars must be a positive integer", maxStars > 0);
        this.maxStars = maxStars;
        // -1 marks no rating. It lies below the 0 floor that the two-argument constructor accepts,
        // so an unrated instance never equals a rated one with the same maxStars.
        this.starRating = -1.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StarRating)) {
            return false;
        }
        StarRating starRating = (StarRating) obj;
        return this.maxStars == starRating.maxStars && this.starRating == starRating.starRating;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxStars), Float.valueOf(this.starRating)});
    }

    public StarRating(float starRating, int maxStars) {
        NavViewFinder.checkArgument("maxStars must be a positive integer", maxStars > 0);
        // The range is inclusive: with maxStars 5, ratings of 0 and 5 meet the condition, while
        // 5.5 does not.
        NavViewFinder.checkArgument("starRating is out of range [0, maxStars]", starRating >= 0.0f && starRating <= ((float) maxStars));
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
