/*
 * Publishes the profile's email to the view model's email flow, suspending while emit waits.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterViewModel
import com.elleria.persistence.UserProfile

suspend fun HelpCenterViewModel.emitProfileEmail(profile: UserProfile) {
    email.emit(profile.email)
}
