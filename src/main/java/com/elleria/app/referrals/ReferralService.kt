/*
 * Keeps a stored referral offer in step with a remote-config switch and shows it in a dialog.
 * refreshData fetches the offer while the switch is on and writes it to prefs, and
 * observeReferralData streams it back from there. The dialog takes a Referral from the caller and
 * hands off to share or e-mail intents, and flowId is sent as the session id of its analytics
 * event.
 */
package com.elleria.app.referrals

import android.content.Context
import android.content.IntentCompat
import android.content.toast
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.setOnSingleClickListener
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.IReferralApi
import com.elleria.app.databinding.DialogReferralBinding
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.http.ErrorMapper
import com.elleria.persistence.Referral
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import retrofit2.HttpException

class ReferralService(
    private val referralApi: IReferralApi,
    private val remoteConfigHelper: IRemoteConfigHelper,
    private val prefs: IPrefs,
    private val errorMapper: ErrorMapper
) {
    var flowId: String = "1"

    fun observeReferralData(): Observable<Optional<Referral>> {
        return prefs.observeReferralData()
    }

    /**
     * Callers get Unit only after a new value has been written to prefs, so they must read the
     * data through observeReferralData.
     */
    fun refreshData(): Observable<Unit> {
        // distinctUntilChanged stops a repeated flag value from refetching or clearing again, so
        // only a change to true starts a new request.
        return remoteConfigHelper.observeCustomReferralsEnabled()
            .distinctUntilChanged()
            .flatMap { customReferralsEnabled ->
                if (!customReferralsEnabled) {
                    // Switching off clears the stored data and emits nothing, so subscribers get
                    // no Unit for that change.
                    prefs.setReferralData(null)
                    return@flatMap Observable.empty()
                }

                // Only a 404 becomes an empty Optional, and any other failure is rethrown and ends
                // the stream with that error.
                referralApi.getReferralCode()
                    .map { Optional.of(Referral(it.data.long_desc, it.data.short_desc, it.data.url)) }
                    // The backend answers 404 when the workspace runs no referral event.
                    .onErrorReturn { if (it is HttpException && it.code() == 404) Optional.empty() else throw it }
                    .toObservable()
            }.distinctUntilChanged()
            .doOnNext {
                // Without a referral event the stored data is removed.
                prefs.setReferralData(it.getOrNull())
            }.map {}
    }

    fun showReferralAlert(context: Context, data: Referral) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.referral,
            "referral_alert_shown",
            mapOf(AnalyticsConstant.SESSION_ID to flowId)
        )

        // The dialog is shown before its views are filled, which works because the binding fields
        // refer to the views it displays.
        val view = DialogReferralBinding.inflate(LayoutInflater.from(context))
        val alert: AlertDialog = AlertDialog.Builder(context)
            .setView(view.root)
            .show()

        view.apply {
            title.text = data.shortDescription
            message.text = data.longDescription

            // Every button dismisses the dialog before any follow-up action.
            closeButton.setOnSingleClickListener {
                alert.dismiss()
            }

            shareButton.setOnSingleClickListener {
                alert.dismiss()
                share(context, data)
            }

            composeButton.setOnSingleClickListener {
                alert.dismiss()
                compose(context)
            }
        }

        // The transparent window background keeps the default dialog frame from showing behind the
        // inflated layout.
        alert.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
    }

    private fun share(context: Context, data: Referral) {
        // The shared text is the short description, a line break, then the URL, and when the
        // helper returns false a toast shows share_not_available.
        if (!IntentCompat.share(context, "${data.shortDescription}\n${data.url}")) {
            context.toast(context.getString(R.string.share_not_available))
        }
    }

    // False from the e-mail app start means no app could compose the e-mail.
    private fun compose(context: Context) {
        if (!IntentCompat.startSendEmailApp(context, "contact@northgate.example", "Northgate Introduction")) {
            // The failure is logged as an analytics error and also shown to the user.
            AnalyticsTracker.trackErrorAction(AnalyticsConstant.referral, "referral_compose_activity_not_found")
            context.toast("Your device has not matched app to compose email.")
        }
    }
}
