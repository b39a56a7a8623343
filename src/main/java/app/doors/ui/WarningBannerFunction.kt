/*
 * Drives the banners of the doors view pager binding. Kind 0 shows or hides the referral row, kind
 * 1 sets the warning text for the current warning, and any other kind, including the secondary
 * constructor's 2, refreshes the connection banner. Each call changes views directly and returns
 * Unit, so calls belong on the thread that owns those views.
 */
package app.doors.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.gone
import android.widget.setOnSingleClickListener
import android.widget.visible
import com.elleria.app.R
import com.elleria.app.databinding.FragmentDoorsViewPagerBinding
import com.elleria.app.doors.DoorsTabViewPagerViewModel
import com.elleria.app.doors.LearnMoreClickableSpan
import com.elleria.app.overview.OverviewWarningCoordinator
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.persistence.Referral
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.disposables.Disposable

class WarningBannerFunction(val binding: FragmentDoorsViewPagerBinding,
                            val model: DoorsTabViewPagerViewModel, val kind: Int) :
    Function1<Any, Any> {

    /**
     * Takes the arguments in the opposite order and fixes kind to 2, which lands in the else
     * branch of invoke.
     */
    constructor(model: DoorsTabViewPagerViewModel, binding: FragmentDoorsViewPagerBinding) : this(binding, model, 2)

    override operator fun invoke(p : Any): Any {
        when (kind) {
            0 -> {
                (p as Optional<Referral?>).also {
                    if (it.isPresent) {
                        // get()!! assumes a present Optional also holds a non-null referral, and
                        // the click listener reads p again when clicked.
                        binding.referralText.text = it.get()!!.shortDescription
                        binding.referralLayout.setOnSingleClickListener { model.setupReferralOnClick(p.get()!!) }
                        binding.referralLayout.visibility = View.VISIBLE
                    } else {
                        // Hiding also clears the listener, so a hidden row keeps no referral click
                        // handler.
                        binding.referralLayout.visibility = View.GONE
                        binding.referralLayout.setOnSingleClickListener(null)
                    }
                }
                // This event fires on every call, with is_enabled true whenever the Optional is
                // present.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.referral, "referral_feature_status_update", mapOf(
                        "is_enabled" to p.isPresent
                    )
                )
            }
            1 -> {
                val warning = p as OverviewWarningCoordinator.Warning?
                when (warning) {
                    // A null warning throws instead of changing the banner, so callers must pass a
                    // value.
                    null -> throw NoWhenBranchMatchedException()
                    OverviewWarningCoordinator.Warning.DEX -> {
                        binding.warning.text = model.activity.getString(R.string.warning_dnd_mode_enabled)
                        binding.warning.visible()
                    }
                    OverviewWarningCoordinator.Warning.ANNOUNCEMENT_SYNC -> {
                        binding.warning.text = model.activity.getString(R.string.warning_pending_announcement)
                        binding.warning.visible()
                    }
                    OverviewWarningCoordinator.Warning.TURN_ON_GPS_BEFORE_LOCK_DOOR -> {
                        // Newlines in these strings become spaces so the banner text reads as one
                        // run.
                        binding.warning.text = model.activity.getString(R.string.turn_on_gps_text)
                            .replace("\n", " ")
                        binding.warning.visible()
                    }
                    OverviewWarningCoordinator.Warning.MISSING_BLUETOOTH_ADAPTER -> {
                        binding.warning.text =
                            model.activity.getString(R.string.missing_bluetooth_adapter_text)
                                .replace("\n", " ")
                        binding.warning.visible()
                    }
                    OverviewWarningCoordinator.Warning.TURN_ON_BLUETOOTH -> {
                        binding.warning.text =
                            model.activity.getString(R.string.turn_on_bluetooth_text)
                                .replace("\n", " ")
                        binding.warning.visible()
                    }
                    OverviewWarningCoordinator.Warning.NEARBY_UNLOCK_URL_NOT_RECOGNIZED -> {
                        binding.warning.setText(R.string.nearby_unlock_not_working)
                        binding.warning.visible()
                    }
                    OverviewWarningCoordinator.Warning.STID_UNLOCK_ERROR -> {
                        binding.warning.setText(R.string.stid_unlock_not_working)
                        binding.warning.visible()
                    }
                    OverviewWarningCoordinator.Warning.NOTIFICATION_DISABLED -> {
                        binding.warning.text =
                            model.activity.getString(R.string.notification_disabled_msg)
                        binding.warning.visible()
                    }
                    OverviewWarningCoordinator.Warning.NOT_IGNORING_BATTERY_OPTIMIZATION -> {
                        val spannableBuilder = SpannableStringBuilder()
                        spannableBuilder.append(model.activity.getString(R.string.not_ignoring_battery_optimization_msg))
                        val clickableSpan = LearnMoreClickableSpan(model)
                        // start sits before the separating space and end after it: for a
                        // 40-character message start is 40, end is 41, and after the 10 characters
                        // of Learn more the length is 51.
                        val start = spannableBuilder.length
                        spannableBuilder.append(" ")
                        val urlSpan = UnderlineSpan()
                        val end = spannableBuilder.length
                        spannableBuilder.append("Learn more")
                        // The underline covers only Learn more (41 to 51 above), while the
                        // clickable span also takes in the space (40 to 51).
                        spannableBuilder.setSpan(urlSpan, end, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannableBuilder.setSpan(clickableSpan, start, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        val str = SpannedString(spannableBuilder)
                        // LinkMovementMethod lets taps reach the clickable span; it is set only
                        // here and stays on the TextView after the other branches run.
                        binding.warning.movementMethod = LinkMovementMethod()
                        binding.warning.text = str
                        binding.warning.visible()
                    }
                    OverviewWarningCoordinator.Warning.ALL_CLEAR -> {
                        // ALL_CLEAR hides the banner but leaves its previous text in place.
                        binding.warning.gone()
                    }
                }
            }
            else -> {
                (p as Disposable).also {
                    // The cast only checks that p is a Disposable and throws ClassCastException
                    // otherwise; the banner follows the model's current connectivity state.
                    DoorsTabViewPagerViewModel.showConnectionBanner(binding, model.connectivityService.isConnected)
                }
            }
        }
        return Unit
    }
}
