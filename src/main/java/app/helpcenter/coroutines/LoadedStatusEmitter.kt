package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterViewModel
import com.elleria.configs.LoadingStatus

// Resets the form: clears the e-mail for users without a profile, drops the attached files
// and reports the screen as loaded.
suspend fun loadedStatusEmitter(model: HelpCenterViewModel) {
    // Only users without a profile have the e-mail cleared; a profile user's address is kept.
    if (!model.profileService.hasUserProfile()) {
        model.email.emit("")
    }
    model.viewItemsState.emit(null)
    // Loaded is emitted last, after the e-mail and file list are reset.
    model.loadingStatusState.emit(LoadingStatus.Loaded)
}
