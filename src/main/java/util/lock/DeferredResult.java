/*
 * LockManager lazy value over a request function, whose re-entry result pairs Unit with a false
 * flag.
 */
package util.lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredResult extends LockManager . LazyValue < Object > {
	/**
	 * Handed back as the value whenever the computation is re-entered.
	 */
	public final Object defaultValue = Unit . INSTANCE ;

	public DeferredResult ( LockManager deferred , Function0 request ) {
		super ( deferred , request ) ;
	}

	// A re-entered computation yields the default value instead of failing.
	@Override
	public final LockManager . ReentryResult < Object > onReentry ( boolean firstTime ) {
		return new LockManager . ReentryResult < Object > ( defaultValue , false ) ;
	}
}
