/*
 * Nine-parameter function type marker with contravariant inputs and a covariant result R.
 */
package app.functional

public interface Func9<
        in P1,
        in P2,
        in P3,
        in P4,
        in P5,
        in P6,
        in P7,
        in P8,
        in P9,
        out R,
        > : Function<R>
