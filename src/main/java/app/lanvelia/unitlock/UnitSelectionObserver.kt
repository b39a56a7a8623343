/*
 * Reacts to three observed values for a UnitSelectionFragment, picked by caseIndex: a message
 * string, the list of units and a loading status. Each branch casts p1 to its expected type, then
 * updates the fragment's views or navigates, and always returns Unit. Because every branch touches
 * the binding, the context or the nav controller, it must run only while the fragment's view
 * exists.
 */
package app.lanvelia.unitlock

import android.view.View
import android.widget.Toast
import com.elleria.persistence.UnitModel
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elleria.app.R
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionAdapter
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragment
import com.elleria.configs.LoadingStatus

class UnitSelectionObserver(
    @JvmField val fragment: UnitSelectionFragment,
    @JvmField val caseIndex: Int,
) : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                p1 as String

                // An empty message is ignored. A non-empty one is shown as a toast and then leads
                // straight to navigation, carrying the lock id.
                if (p1.isNotEmpty()) {
                    Toast
                        .makeText(
                            fragment.requireContext(),
                            p1,
                            Toast.LENGTH_SHORT,
                        ).show()

                    // Null arguments throw, but a Bundle without "lockId" passes 0L on.
                    val args =
                        fragment.arguments ?: throw IllegalArgumentException("Lock id can't be null or empty")

                    val bundle =
                        bundleOf(
                            Pair("lockId", args.getLong("lockId")),
                        )

                    fragment
                        .findNavController()
                        .navigate(
                            R.id.action_unitSelectionFragment_to_smartDrateTorFragment,
                            bundle,
                        )
                }
                Unit
            }

            1 -> {
                // Only List is checked here, and its elements are not checked until the adapter
                // uses them as UnitModel.
                p1 as List<*>

                (fragment.adapter as UnitSelectionAdapter).updateList(p1 as List<UnitModel>)

                // The placeholder is shown only for an empty list and is hidden otherwise.
                fragment.binding.emptyPlaceholder.visibility =
                    if (p1.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                Unit
            }

            else -> {
                p1 as LoadingStatus

                // Loading is compared by equality, while Failed is matched by type. Every other
                // status just hides the loader.
                if (p1 == LoadingStatus.Loading) {
                    fragment.binding.pbLoader.visibility = View.VISIBLE
                } else if (p1 is LoadingStatus.Failed) {
                    // The toast falls back to error_string when getOrNull returns null or errMsg
                    // is null.
                    Toast
                        .makeText(
                            fragment.requireContext(),
                            p1
                                .getOrNull()
                                ?.errMsg ?: fragment.getString(R.string.error_string),
                            Toast.LENGTH_SHORT,
                        ).show()

                    fragment.binding.pbLoader.visibility = View.GONE
                } else {
                    fragment.binding.pbLoader.visibility = View.GONE
                }
                Unit
            }
        }
}
