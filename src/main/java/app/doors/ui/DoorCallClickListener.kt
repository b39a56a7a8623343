/*
 * Handles taps on the door details screen with one of two behaviours fixed at construction:
 * requesting a live view, or starting a call back. The secondary constructor that is called sets
 * the private mode, so the same four values passed in a different order pick a different
 * behaviour. A call back first passes the limitation and microphone checks, then asks the view
 * model's network service to start a video call. The result of a successful call is handled on the
 * main thread by a ResultConsumer that wraps a CallbackDispatcher.
 */
package app.doors.ui

import android.view.View
import app.dispatch3.CallbackDispatcher
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentDoorDetailsBinding
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.persistence.Door
import extensions.PermissionUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class DoorCallClickListener private constructor(
    private val mode: Int,
    private val viewModel: DoorDetailsViewModel,
    private val door: Door,
    private val limited: Boolean,
    private val binding: FragmentDoorDetailsBinding,
) : View.OnClickListener {
    /**
     * Arguments starting with viewModel select mode 0, the live view behaviour; for example
     * DoorCallClickListener(vm, door, false, binding) requests a live view on tap.
     */
    constructor(
        viewModel: DoorDetailsViewModel,
        door: Door,
        limited: Boolean,
        binding: FragmentDoorDetailsBinding,
    ) : this(0, viewModel, door, limited, binding)

    /**
     * Arguments starting with limited select mode 1, the call back behaviour, so
     * DoorCallClickListener(false, vm, door, binding) starts a call back on tap.
     */
    constructor(
        limited: Boolean,
        viewModel: DoorDetailsViewModel,
        door: Door,
        binding: FragmentDoorDetailsBinding,
    ) : this(1, viewModel, door, limited, binding)

    override fun onClick(view: View) {
        when (mode) {
            // The liveViewRequested check stops a second tap from issuing another request while
            // the view model reports one as already requested.
            0 -> viewModel.run {
                // live view
                if (!liveViewRequested) {
                    door.id
                    requestLiveView(door, limited, binding)
                }
            }
            else -> viewModel.run {
                // call back__________________________________________________
                when {
                    // The checks run in order, so a limited door goes to the restriction screen
                    // even when microphone permission is missing.
                    limited -> {
                        AnalyticsTracker.trackAction(AnalyticsConstant.doorDetails, "on_callback_click_limited")
                        toRestrictionScreen.accept((door to "Call Back is unavailable"))
                    }
                    !PermissionUtils.hasMicrophonePermission(view.context) -> {
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.doorDetails,
                            "skip_callback_no_mic_permission",
                            mapOf("ID" to door.id)
                        )
                        requestMicPermission.accept(Unit)
                    }
                    else -> {
                        // Disabling the background blocks repeated taps while the call starts;
                        // nothing in this listener turns it back on.
                        binding.callbackBackground.isEnabled = false
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.doorDetails,
                            "request_start_video_call",
                            mapOf("ID" to door.id)
                        )
                        // prefs.currentWorkspace!! throws if no workspace is set, observeOn moves
                        // the success handler to the main thread so it can touch views, and the
                        // subscription is kept in the view model's disposables.
                        disposables.add(
                            intercomNetworkService.startVideoCall(
                                prefs.currentWorkspace!!,
                                door.id.toString(),
                                door.name
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(
                                    ResultConsumer(
                                        CallbackDispatcher(
                                            door, viewModel, 3, binding
                                        ),
                                        18
                                    )
                                )
                                .subscribeDefault()
                        )
                    }
                }
            }
        }
    }
}
