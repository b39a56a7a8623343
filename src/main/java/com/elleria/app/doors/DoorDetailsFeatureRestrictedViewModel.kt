/*
 * Binds the restricted-feature door details layout to relays. The door, explanation-text and
 * user-profile values are handed to DoorDetailsBinder as they arrive, and the email button emits
 * on emailMeWayToActivate. bindInternal opens the subscriptions and unbindInternal clears them, so
 * each bind needs an unbind before the next, or the older subscriptions stay active alongside the
 * new ones.
 */
package com.elleria.app.doors

import app.doors.ui.DoorDetailsBinder
import android.widget.setOnSingleClickListener
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.elleria.app.R
import com.elleria.app.databinding.FragmentDoorDetailsFeatureRestrictedBinding
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.persistence.Door
import com.elleria.persistence.UserProfile
import com.elleria.recyclerview.ItemViewModelAbs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class DoorDetailsFeatureRestrictedViewModel : ItemViewModelAbs<FragmentDoorDetailsFeatureRestrictedBinding>(R.layout.fragment_door_details_feature_restricted) {

    private val disposables = CompositeDisposable()

    /**
     * These BehaviorRelays replay their latest value, so values accepted before bindInternal still
     * reach the binding once it subscribes.
     */
    val door: BehaviorRelay<Door> = BehaviorRelay.create<Door>()
    /**
     * As a PublishRelay, it replays nothing, so only subscribers present at the time of the click
     * receive it.
     */
    val emailMeWayToActivate: Relay<Unit> = PublishRelay.create<Unit>()
    val explanationText: BehaviorRelay<String> = BehaviorRelay.create<String>()
    val userProfile: BehaviorRelay<UserProfile> = BehaviorRelay.create<UserProfile>()

    override fun bindInternal(binding: FragmentDoorDetailsFeatureRestrictedBinding) {
        disposables.add(
            door
                .doOnNext { DoorDetailsBinder(binding, 0).invoke(it) }
                .subscribeDefault()
        )
        disposables.add(
            explanationText
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { DoorDetailsBinder(binding, 1).invoke(it) }
                .subscribeDefault()
        )

        disposables.add(
            userProfile
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { DoorDetailsBinder(binding, 2).invoke(it) }
                .subscribeDefault()
        )

        binding.emailMeButton.setOnSingleClickListener { emailMeWayToActivate.accept(Unit) }
    }

    override fun unbindInternal(binding: FragmentDoorDetailsFeatureRestrictedBinding) {
        // clear() disposes this bind's subscriptions but leaves the container usable, so a later
        // bindInternal can add to it again.
        disposables.clear()
    }
}
