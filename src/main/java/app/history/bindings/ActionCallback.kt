/*
 * Maps an integer kind to one of eight small actions and casts the target and the invoke argument
 * to the types that action needs. Kinds 0, 2 and 6 change view state, 1 navigates, 4 enables or
 * disables a dialog button, and 5 reports a consent error. Kind 3 reads a stored referral and
 * returns it wrapped in an Optional. Every other kind either shows an update prompt or closes the
 * activity.
 */
package app.history.bindings

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.UserConsentRequestDTO
import com.elleria.app.databinding.ActivityImageFullscreenBinding
import com.elleria.app.databinding.ItemHistoryVisitorRecordBinding
import com.elleria.app.inappupdate.AppUpdateBanner
import com.elleria.app.inappupdate.AppUpdateStartingActivity
import com.elleria.app.preference.PrefsImpl
import com.elleria.app.visitors.list.VisitorAccessListActivity
import com.elleria.app.visitors.list.VisitorNavigator
import com.elleria.persistence.Referral
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.utils.uiutils.customfonts.ElleriaAlertDialog

// Shared callback whose behaviour is selected by [kind]; [target] is the object the callback acts on.
class ActionCallback(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any> {

    /**
     * If the target or value has the wrong type for the chosen kind, the cast throws
     * ClassCastException. Every branch except 3 returns Unit.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val prefs = target as PrefsImpl
            // A referral is only returned when description, title and url are all stored.
            val description = prefs.prefs.getString("referral_description", null)
            // The reads stop at the first missing key; for example, a stored description with no
            // title returns empty without reading the url.
            if (description == null) {
                Optional.empty<Referral>()
            } else {
                val title = prefs.prefs.getString("referral_title", null)
                if (title == null) {
                    Optional.empty<Referral>()
                } else {
                    val url = prefs.prefs.getString("referral_url", null)
                    if (url == null) Optional.empty<Referral>() else Optional.of(Referral(description, title, url))
                }
            }
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val activity = target as VisitorAccessListActivity
            // Here the invoke argument must be a VisitorNavigator.Screen, which is passed straight
            // to the navigator together with the activity.
            val screen = value as VisitorNavigator.Screen
            VisitorNavigator.navigate(activity, screen)
            Unit
        }

        0 -> {
            @Suppress("UNCHECKED_CAST")
            val b = target as ItemHistoryVisitorRecordBinding
            b.image.isEnabled = true
            Unit
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            val b = target as ActivityImageFullscreenBinding
            b.image.visibility = View.VISIBLE
            Unit
        }

        4 -> {
            @Suppress("UNCHECKED_CAST")
            val builder = target as ElleriaAlertDialog.Builder
            val text = value as String
            // Blank text, including whitespace only such as "  ", disables the positive button;
            // any other visible character enables it.
            builder.setPositiveButtonEnabled(text.isNotBlank())
            Unit
        }

        5 -> {
            val request = target as UserConsentRequestDTO
            // The value must be a Throwable; its message may be null and is sent unchanged, and
            // the policy type goes under the key "type".
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.policy,
                "post_consent_failed",
                (value as Throwable).message,
                mapOf("type" to request.policy_type.value)
            )
            Unit
        }

        6 -> {
            @Suppress("UNCHECKED_CAST")
            val banner = target as AppUpdateBanner
            // True shows the banner, and false hides it with GONE, so it also takes no layout
            // space.
            if (value as Boolean) {
                banner.banner.visibility = View.VISIBLE
            } else {
                banner.banner.visibility = View.GONE
            }
            Unit
        }

        else -> {
            // Any kind outside 0 to 6 falls through to this branch.
            @Suppress("UNCHECKED_CAST")
            val ctx = target as AppUpdateStartingActivity
            if (value as Boolean) {
                // On true, the update service is read through updateServiceLazy.value and shows
                // its notification with the activity's launcher; on false, the activity finishes.
                ctx.updateServiceLazy.value.showUpdateNotification(ctx.updateLauncher)
            } else {
                ctx.finish()
            }
            Unit
        }
    }
}
