/*
 * Five shared singleton suppliers chosen by kind: kind 0 yields a random UUID string, kinds 1 to 3
 * return null, and kind 4 returns true.
 */
package app.backhandling

import java.util.UUID

/**
 * Constant value suppliers.
 *
 * @param kind selects which value is supplied.
 */
class ValueSupplier private constructor(
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // A new UUID is generated on each call; nothing is cached.
        0 -> UUID.randomUUID().toString()
        1, 2, 3 -> null
        else /* 4 */ -> true
    }

    companion object {
        @JvmField
        val uuidSupplier: ValueSupplier = ValueSupplier(0)

        @JvmField
        val nullSupplierOne: ValueSupplier = ValueSupplier(1)

        @JvmField
        val nullSupplierTwo: ValueSupplier = ValueSupplier(2)

        @JvmField
        val nullSupplierThree: ValueSupplier = ValueSupplier(3)

        @JvmField
        val trueSupplier: ValueSupplier = ValueSupplier(4)
    }
}
