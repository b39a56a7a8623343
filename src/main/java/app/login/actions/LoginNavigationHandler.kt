/*
 * Turns login view-model events into UI actions on the login activity, with the kind given at
 * construction choosing between two event shapes. Kind 0 builds and shows an alert dialog from a
 * dialog model; any other kind treats the argument as a Screen and swaps the visible fragment,
 * starts another activity or launches the Google credential flow. Every handled event returns
 * Unit, and a Screen not listed throws UnsupportedOperationException.
 */
package app.login.actions

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.common.models.AlertDialogModel
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.helpcenter.HelpCenterActivity
import com.elleria.app.inappupdate.AppUpdateStartingActivity
import com.elleria.app.login.LoginActivity
import com.elleria.app.login.LoginViewModel.Screen
import com.elleria.app.login.LoginViewModel.Screen.Code
import com.elleria.app.login.LoginViewModel.Screen.ContactSupport
import com.elleria.app.login.LoginViewModel.Screen.DontKnowWorkspace
import com.elleria.app.login.LoginViewModel.Screen.Email
import com.elleria.app.login.LoginViewModel.Screen.InAppUpdate
import com.elleria.app.login.LoginViewModel.Screen.OpenEmailApp
import com.elleria.app.login.LoginViewModel.Screen.Phone
import com.elleria.app.login.LoginViewModel.Screen.PhoneCode
import com.elleria.app.login.LoginViewModel.Screen.Splash
import com.elleria.app.login.LoginViewModel.Screen.SsoGoogle
import com.elleria.app.login.LoginViewModel.Screen.SsoWebview
import com.elleria.app.login.LoginViewModel.Screen.Welcome
import com.elleria.app.login.LoginViewModel.Screen.Workspace
import com.elleria.app.login.SSOLoginActivity
import com.elleria.app.login.fragments.DontKnowWorkspaceFragment
import com.elleria.app.login.fragments.EnterCodeFragment
import com.elleria.app.login.fragments.EnterEmailFragment
import com.elleria.app.login.fragments.EnterPhoneCodeFragment
import com.elleria.app.login.fragments.EnterPhoneFragment
import com.elleria.app.login.fragments.EnterWorkspaceFragment
import com.elleria.app.login.fragments.WelcomeFragment
import com.elleria.app.splash.SplashActivity
import com.elleria.utils.uiutils.UIUtils
import dialogs.AlertActionClickListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginNavigationHandler(private val activity: LoginActivity, private val kind: Int) : (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? {
    activity.run {
      when (kind) {
        0 ->
          AlertDialog.Builder(this).run {
            // Title and message are resolved against the activity context, and each button is
            // added only when the model carries that action, so a model with neither shows a
            // dialog without buttons.
            val model = p1 as AlertDialogModel
            setTitle(model.title.getString(context))
            setMessage(model.message.getString(context))
            model.positiveAction?.let {
              val string = it.text.getString(context)
              val alertActionClickListener = AlertActionClickListener(it, 1)
              setPositiveButton(string, alertActionClickListener)
            }
            model.negativeAction?.let {
              val string = it.text.getString(context)
              val alertActionClickListener = AlertActionClickListener(it, 2)
              setNegativeButton(string, alertActionClickListener)
            }
            show()
          }
        else ->
          when (val it = p1 as Screen) {
            // Fragment screens go through replaceToFragment with a new or factory-made instance,
            // except the workspace-help screen, which reuses the shared
            // DontKnowWorkspaceFragment.instance.
            Welcome -> replaceToFragment(WelcomeFragment())
            ContactSupport -> startActivity(Intent(this, HelpCenterActivity::class.java))
            Workspace -> replaceToFragment(EnterWorkspaceFragment.getInstance())
            DontKnowWorkspace -> replaceToFragment(DontKnowWorkspaceFragment.instance)
            Email -> replaceToFragment(EnterEmailFragment.getInstance())
            // The SSO web view screen below is started for result with request code 1, so its
            // outcome returns to this activity under that code.
            Code -> replaceToFragment(EnterCodeFragment())
            is SsoWebview -> startActivityForResult(SSOLoginActivity.create(this, it.url, it.type), 1)
            is SsoGoogle -> CredentialManager.create(this@run).run {
              // Accounts are not limited to ones already authorized for this app, so any Google
              // account on the device can be chosen; the server client id comes from the screen
              // event.
              val googleIdOption = GetGoogleIdOption.Builder().run {
                setFilterByAuthorizedAccounts(false)
                setServerClientId(it.clientId)
                build()
              }
              val getCredentialRequest = GetCredentialRequest.Builder().run {
                addCredentialOption(googleIdOption)
                build()
              }
              // The request runs in GlobalScope, so it is not cancelled when the activity
              // finishes; inside this block this@run is the CredentialManager, while the activity
              // is passed explicitly.
              GlobalScope.launch {
                googleSignInCoroutine(this@run, activity, getCredentialRequest)
              }
            }
            // The splash activity is started before this one finishes, and the slide transition is
            // set right after finish so it applies to that switch; the keyboard is then hidden.
            Splash -> {
              startActivity(Intent(this, SplashActivity::class.java))
              finish()
              overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
              UIUtils.hideKeyboard(this@run)
            }
            // When no email app intent is found nothing is opened and only an analytics error is
            // recorded.
            OpenEmailApp ->
              emailAppIntent()?.let { intent -> startActivity(intent) } ?: AnalyticsTracker.trackErrorAction(AnalyticsConstant.signup, "open_email_app_failed", "No email app detected")
            InAppUpdate -> AppUpdateStartingActivity.start(this@run)
            Phone -> replaceToFragment(EnterPhoneFragment.newInstance())
            is PhoneCode -> replaceToFragment(EnterPhoneCodeFragment.newInstance(it.phoneNo, it.countryCode))
            else -> throw UnsupportedOperationException("Unknown navigation: $it")
          }
      }
    }
    return Unit
  }
}
