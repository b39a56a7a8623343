/*
 * Applies each value a flow emits to the fragment's e-mail field as soon as it arrives, without
 * suspending.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The contact-admin form's e-mail field: kind 0 shows the profile's e-mail, kind 1 lets the user
 * edit the field or not.
 */
class FragmentCollector(
    private val fragment: HelpCenterContactAdminFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 accepts null, which clears the text; any other kind needs a non-null Boolean
            // or throws.
            0 -> fragment.binding.userEmail.setText(value as String?)
            else -> fragment.binding.userEmail.isEnabled = value as Boolean
        }
    }
}
