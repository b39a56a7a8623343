/*
 * Page view model for the pager that binds the create-ID layout and turns its three buttons into
 * event streams for the owning screen. bindInternal sets the title, decides which optional
 * controls show, logs a page view and connects each click to its own relay. The owner subscribes
 * through the three Observable methods to react to taps. Binding needs a current workspace prefs
 * object and throws IllegalStateException if there is none.
 */
package com.elleria.app.ui.dordavel

import android.view.View
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.CreateElleriaIdLayoutBinding
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.recyclerview.ItemViewModelAbs
import io.reactivex.Observable

class CreateElleRiaIdViewModel(private val prefsFactory: IPrefsFactory,private val hideDontRemindAgainForce : Boolean) : ItemViewModelAbs<CreateElleriaIdLayoutBinding>(R.layout.create_elleria_id_layout){

    private val createNowRelay = PublishRelay.create<Unit>()
    private val skipRelay = PublishRelay.create<Unit>()

    private val faceScansRelay= PublishRelay.create<Unit>()



    override fun bindInternal(binding: CreateElleriaIdLayoutBinding) {
            binding.title.title.setText(R.string.create_elleria_id)
            val prefs = prefsFactory.getCurrWorkspacePrefs()?:throw IllegalStateException("Workspace is null")
            // INVISIBLE, not GONE, so the button keeps its layout space; it hides when the caller
            // forces it or when prefs already record a skip.
            binding.dontRemindAgain.visibility = if(hideDontRemindAgainForce||prefs.isDordaVelSkipped()) View.INVISIBLE else View.VISIBLE
            AnalyticsTracker.trackPageView("facescan.create_elleria_id")
            binding.createNowButton.setOnClickListener{createNowRelay.accept(Unit)}
            binding.dontRemindAgain.setOnClickListener{skipRelay.accept(Unit)}
            // The face scans button is only offered when the reminder is forced hidden
            binding.btnFaceScans.visibility = if(hideDontRemindAgainForce) View.VISIBLE else View.GONE
            binding.btnFaceScans.setOnClickListener{faceScansRelay.accept(Unit)}
    }
    override fun unbindInternal(binding: CreateElleriaIdLayoutBinding) {

    }

    /**
     * hide() hands out the relay only as an Observable, so subscribers can listen but cannot push
     * events into it.
     */
    fun onCreateNowButtonTapped(): Observable<Unit> = createNowRelay.hide()
    fun onSkipTapped(): Observable<Unit> = skipRelay.hide()
    fun onFaceScansTapped(): Observable<Unit> = faceScansRelay.hide()

}
