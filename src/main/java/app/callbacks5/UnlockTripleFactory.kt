/*
 * Packs three Unlock values into a Triple in the order they are given.
 */
package app.callbacks5

import com.elleria.bluetoothapi.Unlock

object UnlockTripleFactory : (Unlock, Unlock, Unlock) -> Triple<Unlock, Unlock, Unlock> {
    override fun invoke(p1: Unlock, p2: Unlock, p3: Unlock): Triple<Unlock, Unlock, Unlock> {
        return Triple(p1, p2, p3)
    }
}
