/*
 * Asks the login API to send an SMS login code to the phone number. Any exception becomes a
 * failure Result holding the mapped message, with a phone-or-country-code text passed to the
 * mapper.
 */
package app.login.actions

import com.elleria.app.login.LoginService
import com.elleria.app.login.api.SMSLoginCodeRequestDTO

suspend fun LoginService.sendSmsCodeAction(
    phone: String,
    countryCode: String,
    zone: String
): Result<*> {
    return try {
        // On success the Result carries the response's message text.
        val ok =
            loginApi.sendSMSLoginCode(SMSLoginCodeRequestDTO(countryCode, zone, phone))
        Result.success(ok.data.msg)
    } catch (error: Exception) {
        val msg = mapper.mapError(error, "Invalid phone number or country code")
        Result.failure<Unit>(Exception(msg))
    }
}
