/*
 * Refreshes the current user's profile and hides the tab's progress indicator when the request
 * ends.
 */
package app.ui.actions

import android.view.View
import com.elleria.app.databinding.ProfileTabBinding
import com.elleria.app.ui.ProfileTabViewModel
import com.elleria.appcomponent.rx.subscribeDefault
import io.reactivex.android.schedulers.AndroidSchedulers

class UserProfileRefresher(
    private val vm: ProfileTabViewModel,
    private val binding: ProfileTabBinding
) {
    fun refresh() {
        val single = vm.profileService
            .refreshCurrentUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { binding.progress.visibility = View.GONE }
        vm.disposables.add(single.subscribeDefault())
    }
}
