/*
 * Runs a new user search for one query, passing 20 and the current pageNumber.
 */
package app.lanvelia.userselection

import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel

class SearchUsersLambda(
    private val `$this`: UserSelectionFragmentViewModel
) {
    suspend operator fun invoke(p1: String) = run {
        // Pagination is reset first, so the pageNumber read below is the reset value and not a
        // page left over from the previous query.
        `$this`.resetPagination()
        `$this`.smartLocksService.searchUser(
            p1,
            20,
            `$this`.pageNumber
        )
    }
}
