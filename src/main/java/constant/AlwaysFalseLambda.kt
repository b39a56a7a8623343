/*
 * A no-argument function returning false, shared through a companion INSTANCE.
 */
package constant

class AlwaysFalseLambda : () -> Boolean {
    override fun invoke(): Boolean = false

    companion object {
        val INSTANCE = AlwaysFalseLambda()
    }
}
