package te

import com.google.crypto.tink.internal.Field25519
import java.math.BigInteger

/**
 * Arithmetic in GF(2^255 - 19) on numbers in ten limbs of alternately 26 and 25 bits (Tink's
 * Field25519 form): mul, square and invert write the reduced result into the first array, toBytes
 * gives the 32-byte little-endian form (Tink's public contract).
 */
object FieldOps {
    private val P: BigInteger = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19))

    @JvmStatic
    fun mul(output: LongArray?, a: LongArray?, b: LongArray?) {
        var rest = valueOf(a!!).multiply(valueOf(b!!)).mod(P)
        for (i in 0 until 10) {
            val bits = if (i % 2 == 0) 26 else 25
            output!![i] = rest.and(BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE)).toLong()
            rest = rest.shiftRight(bits)
        }
    }

    @JvmStatic
    fun square(output: LongArray, a: LongArray) {
        mul(output, a, a)
    }

    /** The inverse, a^(p-2) (Fermat); zero gives zero. */
    @JvmStatic
    fun invert(output: LongArray, a: LongArray) {
        val e = P.subtract(BigInteger.valueOf(2))
        val base = a.copyOf()
        output.fill(0)
        output[0] = 1
        for (i in e.bitLength() - 1 downTo 0) {
            square(output, output)
            if (e.testBit(i)) mul(output, output, base)
        }
    }

    @JvmStatic
    fun toBytes(limbs: LongArray): ByteArray = Field25519.contract(limbs)

    private fun valueOf(limbs: LongArray): BigInteger = BigInteger(1, toBytes(limbs).reversedArray())
}
