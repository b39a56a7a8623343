package app.result

import kotlin.random.Random

object RandomRequestCodeFactory : () -> Int {
    // Yields a code in [0x10000, Int.MAX_VALUE], above the 16-bit range.
    override fun invoke(): Int = Random.nextInt(2147418112) + 65536
}
