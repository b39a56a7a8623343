/*
 * Resets the Intercom session, then logs in an anonymous or an identified user, depending on
 * whether a current profile exists. Nothing happens when the first value of the remote-config
 * support flag is false. The profile is read on the IO dispatcher. For a present profile, the user
 * hash from helpCenterService is set before login. The registration carries the profile id, the
 * workspace as the company, and device details. LoadDataIntercomCallback receives the login
 * result.
 */
package app.helpcenter.coroutines

import android.os.Build
import android.util.Log
import com.elleria.app.helpcenter.LoadDataIntercomCallback
import com.elleria.app.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.Company
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun HelpCenterViewModel.setupIntercomUser() {
    if (remoteConfigHelper.intercomSupportEnabled().first().not()) return
    // Logging out first clears any earlier session before either login path below runs.
    Intercom.client().logout()
    val profile = withContext(Dispatchers.IO) { loadCurrentProfile() }
    Objects.toString(profile)

    if (profile == null) {
        Intercom.client().loginUnidentifiedUser()
        Log.d("IntercomSupport", "setupUser: unidentified")
        return
    }
    val hashIdentifier = helpCenterService.getIntercomSupportJwt()
    // here we use hash identifier
    Intercom.client().setUserHash(hashIdentifier)
    // Ids are converted to strings because the registration and company builders take string
    // identifiers.
    val registration = Registration.create()
        .withUserId(profile.id.toString())
        .withUserAttributes(
            UserAttributes.Builder()
                .withCompany(
                    Company.Builder()
                        .withCompanyId(profile.workspaceId.toString())
                        .build()
                )
                .withCustomAttribute("app_version", "1.50.20")
                .withCustomAttribute(
                    "phone_manufacturer",
                    Build.MANUFACTURER
                )
                .withCustomAttribute("phone_model", Build.MODEL)
                .withCustomAttribute("phone_os_version", Build.VERSION.SDK_INT.toString())
                .build()
        )

    Intercom.client().loginIdentifiedUser(registration, LoadDataIntercomCallback(this))
}
