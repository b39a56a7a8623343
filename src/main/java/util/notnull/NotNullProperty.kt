package util.notnull

import io.reactivex.functions.Predicate
import io.reactivex.internal.functions.ObjectHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for a property that must be set before it is read, replacing a pattern like:
 *
 *   private var to: Byte? = null
 *     get() = field ?: throw IllegalStateException("Property 'to' should be initialized before get.")
 *
 * An instance created with a value also works as a [Predicate] that tests equality with that value.
 */
class NotNullProperty<T : Any> private constructor(private val asPredicate: Boolean) : Predicate<T?>, ReadWriteProperty<Any?, T> {
    private var value: T? = null

    /**
     * Starts unset, so reading before the first set throws IllegalStateException.
     */
    constructor() : this(false)

    /**
     * Marks the instance as a predicate and seeds the value, so reads succeed at once.
     */
    constructor(value: T) : this(true) {
        this.value = value
    }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    /**
     * Null tests true only while no value is set. Otherwise it compares by equals.
     */
    override fun test(t: T): Boolean = ObjectHelper.equals(t, value)

    override fun toString(): String {
        // Predicate instances keep the default Object text instead of showing the value.
        if (asPredicate) {
            return super.toString()
        }
        return "NotNullProperty(${if (value != null) "value=$value" else "value not initialized yet"})"
    }
}
