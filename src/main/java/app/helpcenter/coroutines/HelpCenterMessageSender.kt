/*
 * Uploads a help-center message and its attachments as one multipart request, returning a Result
 * instead of throwing. Each entry in center.files becomes a form part, the center is mapped to the
 * accompanying request map, and the service logs either completion or the mapped error.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenter
import com.elleria.app.helpcenter.HelpCenterService
import com.elleria.appcomponent.interfaces.model.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class HelpCenterMessageSender(
    private val center: HelpCenter,
    private val service: HelpCenterService,
) {

    suspend fun send(): Result<Unit> {
        try {
            val parts = ArrayList<MultipartBody.Part>()
            center.files.forEach { fileModel ->
                val body = fileModel.file.asRequestBody(
                    fileModel.mimeType.toMediaTypeOrNull()
                )
                parts.add(
                    MultipartBody.Part.createFormData(
                        name = "files",
                        filename = fileModel.file.name,
                        body = body
                    )
                )
            }

            val body = service.mapToRequestMap(center)
            service.api.postHelpCenterMessage(parts, body)

            service.logCompleted()
            return Result.Success(Unit)
        } catch (e: Exception) {
            val errorMessage = service.errorMapper.mapError(e)
            service.logError(errorMessage)
            return Result.Error(Exception(errorMessage))
        }
    }
}
