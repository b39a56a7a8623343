/*
 * Sends a help-center message. It emits Loading, turns the attached file items into FileModels and
 * posts them with the subject, body and email through the service. It then emits Failed with the
 * error text or LoadedData on success.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.FileModel
import com.elleria.app.helpcenter.HelpCenter
import com.elleria.app.helpcenter.HelpCenterViewModel
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus

suspend fun HelpCenterViewModel.submitHelpCenterMessage(subject: String, body: String, email: String) {
    // Loading is emitted before the request so that the fragment shows its loading state while the
    // post runs.
    loadingStatusState.emit(LoadingStatus.Loading)
    val value = viewItems.value
    val list = if (value != null) {
        value.map { item ->
            FileModel(
                item.name,
                item.ext,
                item.mimeType,
                item.file
            )
        }
    } else {
        // With no attachments, an empty list is sent rather than null.
        emptyList()
    }
    val helpCenter = HelpCenter(subject, body, email, list)
    val result = helpCenterService.postHelpCenterMessage(helpCenter)
    if (result is Result.Error) {
        val e = result.exception
        // An exception without a localized message is reported as "N/A".
        val s = e.localizedMessage ?: "N/A"
        loadingStatusState.emit(LoadingStatus.Failed(s))
    } else if (result is Result.Success) {
        loadingStatusState.emit(LoadingStatus.LoadedData(Unit))
    }
}
