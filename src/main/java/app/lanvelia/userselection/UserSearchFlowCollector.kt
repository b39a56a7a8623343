/*
 * Runs the search pipeline. Typed queries are debounced and deduplicated, passed through
 * ViewModelSearchFilter and turned into lock-service searches, and each distinct result goes to
 * handleSearchResult.
 */
package app.lanvelia.userselection

import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel
import com.elleria.app.lanvelia.presentation.userselection.ViewModelSearchFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat

class UserSearchFlowCollector(
    private val `$this`: UserSelectionFragmentViewModel
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        // Example: typing a, ab, abc within 500 ms emits only abc, and typing the same text again
        // after a pause is dropped.
        val searchUserString = `$this`.eventFlow
            .debounce(500L)
            .distinctUntilChanged()
        val flow = ViewModelSearchFilter(searchUserString)
            .flatMapConcat(SearchUsersLambda(`$this`)::invoke).distinctUntilChanged()
        // collectLatest cancels a handler that is still running when a newer result arrives.
        flow.collectLatest(SearchResultHandler(`$this`)::invoke)
    }
}
