/*
 * Immutable value made of two booleans. The no-argument constructor leaves both false; the
 * one-argument constructor sets b to true and stores the given value in c. equals and hashCode use
 * both fields, so an unset instance never equals one built with false.
 */
package com.google.android.exoplayer2;

import app.bundle.BundleCreator;

import java.util.Arrays;

public final class C_2 extends y_2 {
    public static final BundleCreator d = new BundleCreator(3);
    // Whether a rating has been given.
    public final boolean b;
    // The value of the given rating.
    public final boolean c;

    public C_2() {
        this.b = false;
        this.c = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof C_2)) {
            return false;
        }
        C_2 other = (C_2) obj;
        return this.c == other.c && this.b == other.b;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.b), Boolean.valueOf(this.c)});
    }

    public C_2(boolean c) {
        this.b = true;
        this.c = c;
    }
}
