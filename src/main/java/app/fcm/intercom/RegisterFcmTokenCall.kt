/*
 * Sends one token registration request for a workspace and returns the API's response unchanged.
 */
package app.fcm.intercom

import com.elleria.app.api.RegisterFcmRequestDTO
import com.elleria.app.fcm.RegisterFcmTokenService
import com.elleria.persistence.Workspace
import com.elleria.utils.uiutils.UIUtils

class RegisterFcmTokenCall(
    private val service: RegisterFcmTokenService,
    private val workspace: Workspace,
    private val forceRegister: Boolean,
    private val token: String,
) : suspend () -> Any {

    override suspend operator fun invoke(): Any {
        service.TAG
        workspace.id
        workspace.commonId
        // The request tags the token with the device type, the fixed client "employee_app", the
        // workspace's commonId and the force flag; a workspace with no stored access token sends
        // an empty bearer string.
        return service.api.registerFCMToken(
            RegisterFcmRequestDTO(
                token,
                UIUtils.getDeviceType(service.context),
                "employee_app",
                workspace.commonId,
                forceRegister,
            ),
            service.accessTokenRepository.getAccessToken(workspace.id)?.getBearerToken()
                ?: "",
        )
    }
}
