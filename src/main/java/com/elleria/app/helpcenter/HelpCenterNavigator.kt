/*
 * Maps each help center Screen value to an action. The two in-app screens replace the fragment
 * shown by HelpCenterActivity, and the web page starts its own activity. The FAQ and chat open
 * Intercom's UI, and e-mail contact opens a mail app with a prefilled subject.
 */
package com.elleria.app.helpcenter

import android.content.Intent
import android.content.IntentCompat
import android.os.Build
import com.elleria.app.support.SupportWebActivity
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

object HelpCenterNavigator {

    fun navigate(activity: HelpCenterActivity, screen: Screen) = when (screen) {
        Screen.HelpCenter -> activity.replaceToFragment(HelpCenterFragment())
        Screen.ContactAdmin -> activity.replaceToFragment(HelpCenterContactAdminFragment.create(HelpCenterEnum.API))
        Screen.SupportWeb -> activity.startActivity(Intent(activity, SupportWebActivity::class.java))
        Screen.SupportFaQ -> Intercom.client().present(IntercomSpace.HelpCenter)
        Screen.ContactSupport -> Intercom.client().present(IntercomSpace.Messages)
        // The subject text is built first, with the device's SDK level inlined. It is then passed
        // to the mail helper along with the address.
        Screen.ContactViaEmail -> "Ticket from logged out user, Android ${Build.VERSION.SDK_INT}, app 1.50.20".let {
            IntentCompat.startSendEmailApp(activity, "support@helpdesk.example", it)
        }
    }

    sealed class Screen {
        object HelpCenter : Screen()
        object ContactAdmin : Screen()
        object SupportWeb : Screen()
        object SupportFaQ : Screen()
        object ContactSupport : Screen()
        object ContactViaEmail : Screen()
    }
}
