/*
 * Extends LazyFactory with a way to wrap a value already at hand as a Kotlin Lazy.
 */
package util;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public abstract class InitializedLazyFactory extends LazyFactory {
	@NotNull
	public static <T> Lazy<T> lazyOf(T value) {
		// Already initialized, so no initializer ever runs and isInitialized is true.
		return new InitializedLazyImpl<>(value);
	}
}
