package com.elleria.app.referrals

import android.content.Context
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

class ReferralService(
    private val referralApi: IReferralApi,
    private val remoteConfigHelper: IRemoteConfigHelper,
    private val prefs: IPrefs,
    private val errorMapper: ErrorMapper
) {
    /**
     * Sent as the session id on the alert analytics event. It stays "1" until a caller sets it.
     */
    var flowId: String = "1"

    fun observeReferralData(): Observable<Optional<Referral>> {
        return prefs.observeReferralData()
    }

    /**
     * Fetches and stores referral data whenever the remote flag turns on. When it turns off, the
     * stored data is deleted and nothing is emitted.
     */
    fun refreshData(): Observable<Unit> {
        // Repeated identical flag values do not trigger another fetch or delete.
        return remoteConfigHelper.observeCustomReferralsEnabled()
            .distinctUntilChanged()
            .flatMap { customReferralsEnabled ->
                if (!customReferralsEnabled) {
                    prefs.deleteReferralData()
                    return@flatMap Observable.empty()
                }

                // Whatever setReferralData returns is what the later steps compare and check.
                referralApi.getReferralData().map {
                    prefs.setReferralData(it)
                }
            }.distinctUntilChanged()
            .doOnNext {
                // On EVENT_NOT_FOUND the data stored just above is removed again.
                if (it.errorCode == ReferralError.EVENT_NOT_FOUND) {
                    prefs.deleteReferralData()
                }
            }.map {}
    }

    fun showReferralAlert(context: Context, data: Referral) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.referral,
            "referral_alert_shown",
            mapOf(AnalyticsConstant.SESSION_ID to flowId)
        )

        val view = DialogReferralBinding.inflate(LayoutInflater.from(context))
        // The dialog is already showing when the text and listeners are bound below.
        val alert: AlertDialog = AlertDialog.Builder(context)
            .setView(view.root)
            .show()

        view.apply {
            title.text = data.shortDescription
            message.text = data.longDescription

            closeButton.setOnSingleClickListener {
                alert.dismiss()
            }

            // Each button dismisses the dialog before acting, so it never stays open behind the
            // next screen.
            shareButton.setOnSingleClickListener {
                alert.dismiss()
                share(context, data)
            }

            composeButton.setOnSingleClickListener {
                alert.dismiss()
                compose(context)
            }
        }

        // Transparent window background, so only the inflated layout is visible.
        alert.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
    }
}
