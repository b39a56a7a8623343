/*
 * Holds either one non-null value or nothing. The value is kept as Any? and cast back to T on each
 * read, which is why unchecked casts are suppressed. Equality and hash depend only on the held
 * value, so every empty instance equals every other.
 */
package com.elleria.persistence.backward_compatibility

/**
 * Minimal stand-in for java.util.Optional.
 */

@Suppress("UNCHECKED_CAST")
class Optional<T : Any> private constructor(private val value: Any?) {

    companion object {
        private val EMPTY = Optional<Any>(null)

        fun <T : Any> empty(): Optional<T> = EMPTY as Optional<T>

        fun <T : Any> of(value: T): Optional<T> = Optional(value)

        /**
         * A null argument makes a new empty instance rather than returning EMPTY, but equals still
         * treats it as empty.
         */
        fun <T : Any> ofNullable(value: T?): Optional<T> = Optional(value)
    }

    fun get(): T = (value as T?) ?: throw NoSuchElementException("No value present")

    fun getOrNull(): T? = value as T?

    fun isPresent(): Boolean = value != null

    override fun toString(): String = if (value != null) "Optional[$value]" else "Optional.empty"

    /**
     * Kotlin's hashCode on a null receiver gives 0, so empty instances hash alike.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Optional<*> -> false
        else -> value == other.value
    }

    fun orElseGet(other: T): T = (value as T?) ?: other

    fun <V : Any> mapOptional(mapper: (T) -> V): Optional<V> =
            if (isPresent()) ofNullable(mapper(get())) else empty()
}

/**
 * Returns null both for a null reference and for an empty Optional.
 */
fun <T : Any> Optional<T>?.getOrNull(): T? = this?.getOrNull()
