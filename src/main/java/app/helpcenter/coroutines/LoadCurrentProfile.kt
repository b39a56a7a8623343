/*
 * Returns profileService.currentOrNull(); setupIntercomUser treats a null result as having no
 * profile.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterViewModel

suspend fun HelpCenterViewModel.loadCurrentProfile() = profileService.currentOrNull()
