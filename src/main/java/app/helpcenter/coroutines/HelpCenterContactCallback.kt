/*
 * Builds a callback that ignores the string it receives and, for any action, asks the fragment to
 * re-evaluate its submit state.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterContactAdminFragment

fun HelpCenterContactCallback(fragment: HelpCenterContactAdminFragment, action: Int): (String) -> Unit = block@ { value ->
    when (action) {
        0 -> {
            fragment.updateSubmitState()
            return@block
        }
        else -> {
            fragment.updateSubmitState()
            return@block
        }
    }
}
