/*
 * Applies view-model outputs to UserSelectionFragment's views, with $arity choosing how the single
 * argument is read: as search text, a user list, a message string or a loading status. Each branch
 * casts p0, so the caller must pair each arity with the matching value type.
 */
package app.lanvelia.userselection

import android.view.View
import android.widget.Toast
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionAdapter
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragment
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.extension.isTrue

class UserSelectionUiUpdater(
    private val `$this`: UserSelectionFragment,
    private val `$arity`: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p0: Any?) {
        val event: String
        val partialAndReturnList: List<*>
        val isAdminSuccess: String
        val loading: LoadingStatus
        when (`$arity`) {
            0 -> {
                event = p0 as String
                // The search uses trimmed text, but the clear button checks the untrimmed text, so
                // a query of only spaces shows the clear icon while searching an empty string.
                `$this`.viewModel.getUsers(event.trim())
                `$this`.binding.ivClear.visibility =
                    if (event.isNotEmpty()) View.VISIBLE else View.GONE
            }
            1 -> {
                partialAndReturnList = p0 as List<*>
                (`$this`.adapter as UserSelectionAdapter).updateList(
                    @Suppress("UNCHECKED_CAST")
                    (partialAndReturnList as List<UserSelectionModel>)
                )
                // The placeholder shows only when the list is empty and the search box holds text.
                // An empty list with an empty box keeps it hidden.
                `$this`.binding.emptyPlaceholder.visibility = if (
                    partialAndReturnList.isEmpty() &&
                    `$this`.binding.etSearch.text?.isNotEmpty().isTrue()
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            2 -> {
                isAdminSuccess = p0 as String
                // After the message is shown, the whole adapter is notified so that every visible
                // row is rebound.
                Toast.makeText(`$this`.requireContext(), isAdminSuccess, Toast.LENGTH_SHORT).show()
                (`$this`.adapter as UserSelectionAdapter).notifyDataSetChanged()
            }
            else -> {
                loading = p0 as LoadingStatus
                // Loading shows the loader. Failed shows its error message, or
                // R.string.error_string when there is none, and hides the loader. Any other status
                // just hides the loader.
                if (loading == LoadingStatus.Loading) `$this`.binding.pbLoader.visibility =
                    View.VISIBLE else if (loading is LoadingStatus.Failed) {
                    Toast.makeText(
                        `$this`.requireContext(),
                        loading.orNull?.errMsg
                            ?: `$this`.getString(R.string.error_string),
                        Toast.LENGTH_SHORT
                    ).show()
                    `$this`.binding.pbLoader.visibility = View.GONE
                } else `$this`.binding.pbLoader.visibility = View.GONE
            }
        }
    }
}
