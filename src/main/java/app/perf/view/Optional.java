package app.perf.view;

import java.util.NoSuchElementException;

/**
 * The value constructor rejects null, so only the no-arg form is empty and makes get() throw.
 */
public final class Optional<T>{
	public final T value;

	public Optional() {
		this.value = null;
	}

	public final T get() {
		T t = this.value;
		if (t == null) {
			throw new NoSuchElementException("No value present");
		}
		return t;
	}

	public final boolean isPresent() {
		return this.value != null;
	}

	public Optional(T value) {
		if (value == null) {
			throw new NullPointerException("value for optional is empty.");
		}
		this.value = value;
	}
}
