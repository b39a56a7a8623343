/*
 * Hands each search result from UserSearchFlowCollector to the view model's handleSearchResult,
 * cast to a result holding a possibly null paginated list of user models.
 */
package app.lanvelia.userselection

import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel
import com.common.models.PaginatedDataModel
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.appcomponent.interfaces.model.Result

class SearchResultHandler(
    private val `$this`: UserSelectionFragmentViewModel
) {
    suspend operator fun invoke(p1: Result<*>) {
        @Suppress("UNCHECKED_CAST")
        `$this`.handleSearchResult(p1 as Result<PaginatedDataModel<UserSelectionModel>?>)
    }
}
