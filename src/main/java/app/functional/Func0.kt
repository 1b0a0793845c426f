/*
 * Function type that takes no arguments and produces R through invoke().
 */
package app.functional

public interface Func0<out R> : Function<R> {
    public operator fun invoke(): R
}
