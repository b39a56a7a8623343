/*
 * Pager page view model for the enabled confirmation screen: binding logs a page view and forwards
 * OK taps to a relay the owner subscribes to through onOkButtonTapped. The constructor flag
 * optionally hides the descriptive text.
 */
package com.elleria.app.ui.dordavel

import android.view.View
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ElleriaEnabledLayoutBinding
import com.elleria.recyclerview.ItemViewModelAbs
import io.reactivex.Observable

class ElleriaEnabledViewModel(val hideDescription : Boolean=false) : ItemViewModelAbs<ElleriaEnabledLayoutBinding>(R.layout.elleria_enabled_layout){

    internal val okButtonRelay = PublishRelay.create<Unit>()

    override fun bindInternal(binding: ElleriaEnabledLayoutBinding) {
        AnalyticsTracker.trackPageView("facescan.elleria_enabled")
        binding.okButton.setOnClickListener { okButtonRelay.accept(Unit) }
        // INVISIBLE keeps both text views' space, so the layout does not shift when the
        // description is hidden.
        if(hideDescription)
        {
            binding.impDescription.visibility = View.INVISIBLE
            binding.importantText.visibility = View.INVISIBLE
        }
    }
    override fun unbindInternal(binding: ElleriaEnabledLayoutBinding) {
    }

    fun onOkButtonTapped() : Observable<Unit> = okButtonRelay.hide()

}
