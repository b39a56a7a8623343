/*
 * Sets the contact-admin state and emits the email-field flag, both true exactly when the profile
 * service reports no user profile.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterViewModel

suspend fun HelpCenterViewModel.setEmailFieldEnabled() {
    shouldDisableContactAdminState.value = profileService.hasUserProfile().not()
    shouldEnableEmailField.emit(profileService.hasUserProfile().not())
}
