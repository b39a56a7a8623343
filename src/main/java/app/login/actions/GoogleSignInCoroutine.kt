/*
 * Runs the Google credential request for the login screen and turns each outcome into a view-model
 * call, an error dialog or an analytics event. The credential is parsed into a Google ID token,
 * connectivity is checked, and only a non-blank token reaches the view model's Google login.
 */
package app.login.actions

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginActivity
import com.elleria.app.utils.NetworkUtils

suspend fun googleSignInCoroutine(credentialManager: CredentialManager, activity: LoginActivity, request: GetCredentialRequest) {
  try {
    val result = credentialManager.getCredential(activity, request)
    if (result.credential is CustomCredential) {
      try {
        val idToken = GoogleIdTokenCredential.createFrom((result.credential as CustomCredential).data).idToken
        // Connectivity is checked after the token is parsed, so an offline device still obtains a
        // token but stops here with a no-internet dialog before any login call.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
          AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, AnalyticsConstant.A_GOOGLE_SIGN_IN, "No Internet connection")
          activity.showErrorDialog(activity.getString(R.string.no_internet_connection_error))
          return
        }
        if (!idToken.isNullOrBlank()) {
          AnalyticsTracker.trackAction(AnalyticsConstant.signup, "google_sign_in_token_received")
          activity.viewModel.onGoogleLogin(idToken)
        } else {
          AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, AnalyticsConstant.A_GOOGLE_SIGN_IN, "Google Sign-In returned null instead of token")
          activity.showErrorDialog(activity.getString(R.string.error_string))
        }
      } catch (e: GoogleIdTokenParsingException) {
        // A token that cannot be parsed is only recorded in analytics; no dialog is shown and the
        // view model is not called, as with a credential of another type below.
        AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, AnalyticsConstant.A_GOOGLE_SIGN_IN, "GoogleIdTokenParsingException: ${e.message}")
      }
    } else {
      AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, AnalyticsConstant.A_GOOGLE_SIGN_IN, "Credential is not CustomCredential, it is " + result.credential::class.java.simpleName)
    }
  } catch (e: GetCredentialCancellationException) {
    // Cancellation is caught before the general GetCredentialException because it is a subclass of
    // it; with the catches swapped, dismissing the account picker would show an error dialog
    // instead of reporting a cancelled login.
    AnalyticsTracker.trackAction(AnalyticsConstant.signup, "google_sign_in_user_cancelled")
    activity.viewModel.onSsoLoginCancelled()
  } catch (e: GetCredentialException) {
    AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, AnalyticsConstant.A_GOOGLE_SIGN_IN, "GetCredentialException: type=${e.type}, message=${e.errorMessage}")
    e.printStackTrace()
    activity.showErrorDialog(activity.getString(R.string.error_string))
  }
}
