/*
 * Provides one shared callback that accepts any view binding and ignores it.
 */
package app.binding

import androidx.viewbinding.ViewBinding

internal class NoOpBindingCallback private constructor() : (ViewBinding) -> Unit {

    override fun invoke(binding: ViewBinding) {}

    companion object {
        val NO_OP = NoOpBindingCallback()
    }
}
