/*
 * Casts its argument to a keyed computation and returns the result of running it.
 */
package util.lock;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor implements Function1 {
	@Override
	public final Object invoke ( Object e ) {
		return ( ( LockManager . KeyedComputation ) e ) . computation . invoke ( ) ;
	}
}
