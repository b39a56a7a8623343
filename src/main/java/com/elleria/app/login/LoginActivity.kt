/*
 * Hosts the login flow and relays between the view model and the platform. Navigation intents from
 * the view model are started with request code 1. The matching SSO result is read in
 * onActivityResult and passed back through onSsoLogin or onSsoLoginCancelled. Error messages,
 * dialog models and screen events are observed in onCreate, which also hands the view model an
 * optional SSO workspace name. emailAppIntent builds a chooser over the installed mail apps.
 */
package com.elleria.app.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.getEnumExtra
import android.content.getStringOrThrow
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.login.actions.LoginNavigationHandler
import com.common.models.AlertDialogModel
import com.common.models.EventObserver
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.analytics.AnalyticsTracker

class LoginActivity : BaseFragmentActivity() {
    internal val viewModel: LoginViewModel by viewModels()

    /**
     * Returns null when no activity handles mailto:. Otherwise the first match becomes the
     * chooser's main target and every later match is added as an extra labeled choice. With three
     * mail apps, for example, the chooser wraps app 0 and app 1, and app 2 is listed in
     * EXTRA_INITIAL_INTENTS.
     */
    fun emailAppIntent(): Intent? {
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val intentList = packageManager.queryIntentActivities(emailIntent, 0)
        return if (intentList.isEmpty()) {
            null
        } else {
            val packageName = intentList[0].activityInfo.packageName
            // The chooser title is an empty string.
            val intent = Intent.createChooser(packageManager.getLaunchIntentForPackage(packageName), "")

            val emailApps: MutableList<LabeledIntent> = ArrayList()
            for (i in 1 until intentList.size) {
                val packageNameToIgnore = intentList[i].activityInfo.packageName
                val launchIntent = packageManager.getLaunchIntentForPackage(packageNameToIgnore)
                val labeledIntent = LabeledIntent(
                    launchIntent,
                    packageNameToIgnore,
                    intentList[i].loadLabel(packageManager),
                    intentList[i].icon
                )
                emailApps.add(labeledIntent)
            }
            // putExtra returns the same Intent, so this chooser is the value of the else branch
            // and of the function.
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailApps.toTypedArray())
        }
    }

    internal fun showErrorDialog(message: String) {
        // Posting to the UI thread lets observers or background callers request the dialog from
        // any thread.
        runOnUiThread {
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A RESULT_OK for any request code other than 1, or with null data, takes no action and
        // does not reach super. RESULT_CANCELED reports a cancelled SSO login whatever the request
        // code.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Request code 1 is the SSO login flow
                if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
                    val authorizationCode = data.getStringOrThrow("code")
                    val state = data.getStringOrThrow("state")
                    // A missing provider_type extra falls back to ProviderType.UNKNOWN.
                    val providerType = data.getEnumExtra("provider_type", LoginViewModel.ProviderType.UNKNOWN)
                    viewModel.onSsoLogin(providerType, authorizationCode, state)
                }
            }
            Activity.RESULT_CANCELED -> viewModel.onSsoLoginCancelled()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.trackPageView("signup.login")
        viewModel.dialog().observe(this, EventObserver<String> { message -> showErrorDialog(message) })
        viewModel.navigation().observe(this, EventObserver<Intent> { destination ->
            startActivityForResult(destination, 1)
        })
        // A missing extra is stored as an empty string rather than null.
        viewModel.workspaceForSSOSignIn = intent.getStringExtra("extra_sso_workspace_name") ?: ""
        // Dialog models use handler index 0 and screen events use index 1.
        viewModel.dialogs.observe(this, EventObserver<AlertDialogModel> { LoginNavigationHandler(this, 0)(it) })
        viewModel.screens.observe(this, EventObserver<LoginViewModel.Screen> { LoginNavigationHandler(this, 1)(it) })
    }

    private companion object {
        const val defaultResult = 0
    }
}
