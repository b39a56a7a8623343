/*
 * Gives Java callers Kotlin's default lazy; if the initializer throws, nothing is stored and the
 * next read runs it again.
 */
package util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public abstract class LazyFactory {
	/**
	 * The initializer runs once, under a lock, on the first read.
	 */
	@NotNull
	public static <T> Lazy<T> lazy(@NotNull Function0<? extends T> initializer) {
		return LazyKt.lazy(initializer);
	}
}
