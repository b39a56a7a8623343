/*
 * Registers the device's FCM token with the backend and maps every outcome to a Result, logging
 * each one through the service.
 */
package app.fcm.intercom

import com.elleria.app.fcm.RegisterFcmTokenService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.CoroutineScope

class RegisterFcmTokenAction(
    private val service: RegisterFcmTokenService,
    private val token: String,
    private val forceRegister: Boolean,
) : suspend (CoroutineScope) -> Result<Boolean> {

    override suspend operator fun invoke(scope: CoroutineScope) = try {
        // Checks run in order: a missing user profile is not an error and yields Success(false),
        // while an empty token yields an Error without calling the backend.
        when {
            !service.profileService.hasUserProfile() -> {
                service.logFailure("user profile is empty"); Result.Success(false)
            }

            token.isEmpty() -> {
                service.logFailure("token is empty")
                Result.Error(Exception("token is empty"))
            }

            else -> {
                // getOrThrow rethrows a failed call, which lands in the catch below; an
                // unsuccessful HTTP response instead uses its error body, possibly null, as the
                // message.
                val response = service.registerFcmToken(token, forceRegister).getOrThrow()
                if (response.isSuccessful) {
                    service.logCompleted(); Result.Success(true)
                } else {
                    val errorStr = response.errorBody()?.string()
                    service.logFailure(errorStr)
                    Result.Error(Exception(errorStr))
                }
            }
        }
    } catch (e: Throwable) {
        service.logError(e);
        Result.Error(Exception(e.message))
    }
}
