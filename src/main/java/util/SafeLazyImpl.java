/*
 * Thread-safe lazy value. The first getValue runs the initializer and publishes the result with a
 * compare-and-set on g. Concurrent callers may each run the initializer, but all see the one value
 * that won. Once a result is published, the initializer reference is dropped. Serialization
 * substitutes an already initialized lazy holding the value.
 */
package util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SafeLazyImpl implements Lazy, Serializable {

	public static final AtomicReferenceFieldUpdater valueUpdater;
	public volatile Function0 initializer;
	// Looked up by name through valueUpdater
	public volatile Object g = UNINITIALIZED_VALUE.INSTANCE;

	static {
		// The string must name the field g exactly, or newUpdater fails when the class loads.
		valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "g");
	}

	/**
	 * With this constructor the initializer stays null, so getValue returns the uninitialized
	 * sentinel itself.
	 */
	public SafeLazyImpl() {
	}

	public SafeLazyImpl(Function0 initializer) {
		this.initializer = initializer;
	}

	private final Object writeReplace() {
		return new InitializedLazyImpl<>(getValue());
	}

	@Override
	public final Object getValue() {
		Object value = this.g;
		UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
		if (value != uninitialized) {
			return value;
		}
		Function0 function0 = this.initializer;
		if (function0 != null) {
			Object invoke = function0.invoke();
			// If another thread published first, the CAS fails. The loop then ends once g is no
			// longer the sentinel, and that thread's value is returned below, discarding this
			// thread's result.
			do {
				if (valueUpdater.compareAndSet(this, uninitialized, invoke)) {
					this.initializer = null;
					return invoke;
				}
			} while (valueUpdater.get(this) == uninitialized);
		}
		return this.g;
	}

	@Override
	public final boolean isInitialized() {
		return g != UNINITIALIZED_VALUE.INSTANCE;
	}

	@Override
	public final String toString() {
		// Checking isInitialized first keeps toString from running the initializer.
		return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
	}
}
