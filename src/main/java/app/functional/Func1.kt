/*
 * Function type taking one P1 argument and returning R through invoke().
 */
package app.functional

public interface Func1<
        in P1,
        out R,
        > : Function<R> {
    public operator fun invoke(p1: P1): R
}
