/*
 * Acts as a callback that updates the face-registration screen, with the mode fixed by which
 * constructor built it. Mode 0 takes a Boolean and switches between the error view and the
 * registration help panel. Mode 1 takes a view-model State and redraws the help panel for that
 * step of the five-pose scan. Both modes share the `scanning` BooleanRef. The State renderer sets
 * it to true during a scan step and false at completion or upload. The error toggle reads it, so
 * the two instances must be built with the same ref for the error view to follow the scan.
 */
package app.dordavel.ui

import android.view.View
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivity
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel
import io.intercom.android.sdk.helpcenter.articles.DispatchRunnable
import kotlin.jvm.internal.Ref

// mode 0: toggle between the error view and the help view, 1: render the help view for a registration state
class RegistrationHelpUpdater private constructor(
    private val scanning: Ref.BooleanRef,
    private val activity: MLKitDordaVelActivity,
    private val mode: Int
) : Function1<Any?, Unit> {
    /**
     * Activity-first argument order selects mode 1, the State renderer.
     */
    constructor(activity: MLKitDordaVelActivity, scanning: Ref.BooleanRef) : this(scanning, activity, 1)

    /**
     * Scanning-first argument order selects mode 0, the error toggle. The two constructors differ
     * only in argument order, so swapping the arguments silently swaps the behaviour.
     */
    constructor(scanning: Ref.BooleanRef, activity: MLKitDordaVelActivity) : this(scanning, activity, 0)

    /**
     * The value is cast without a check, so a value of the wrong type throws ClassCastException.
     * In mode 0 a null also throws, because it is cast to a non-null Boolean, while in mode 1 a
     * null State is ignored.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> (value as Boolean).let { showError ->
                activity.binding.run {
                    // The error view appears only when an error is reported during an active scan
                    // step. For example, `true` arriving after COMPLETED_FRONT has set `scanning`
                    // to false keeps the help panel visible and the error view hidden.
                    if (showError && scanning.element) {
                        registrationHelp.root.visibility = View.GONE
                        errorView.visibility = View.VISIBLE
                    } else {
                        errorView.visibility = View.GONE
                        registrationHelp.root.visibility = View.VISIBLE
                    }
                }
            }
            else -> (value as MLKitDordaVelActivityViewModel.State?)?.let {
                it.toString()
                activity.binding.registrationHelp.run {
                    // Every optional view is hidden first, so each branch below only has to turn
                    // on what its step needs. Without this, the arrow or "all done" mark from the
                    // previous step would stay on screen. `title` is not reset, so each branch
                    // sets it itself.
                    left.visibility = View.GONE
                    right.visibility = View.GONE
                    top.visibility = View.GONE
                    bottom.visibility = View.GONE
                    allDone.visibility = View.GONE
                    uploading.visibility = View.GONE
                    description.visibility = View.GONE
                    finishingBackground.visibility = View.GONE
                    finishingIcon.visibility = View.GONE
                    when (it) {
                        // The starting and running front steps render the same way, with the
                        // description but no direction arrow.
                        MLKitDordaVelActivityViewModel.State.SCAN_FRONT_STARTING,
                        MLKitDordaVelActivityViewModel.State.SCAN_FRONT -> {
                            scanning.element = true
                            title.text = "Elleria ID"
                            description.text = "Look Forward"
                            description.visibility = View.VISIBLE
                        }

                        // Each COMPLETED_* branch clears `scanning` and shows the allDone mark
                        // with a running count out of five. The five poses are front, left, right,
                        // top and bottom, so COMPLETED_BOTTOM shows "5/5".
                        MLKitDordaVelActivityViewModel.State.COMPLETED_FRONT -> {
                            scanning.element = false
                            allDone.visibility = View.VISIBLE
                            title.text = "Great!"
                            description.text = "1/5 Captured"
                            description.visibility = View.VISIBLE
                        }

                        // Each side-scan branch sets `scanning` and shows the single arrow view
                        // matching the requested head turn.
                        MLKitDordaVelActivityViewModel.State.SCAN_LEFT -> {
                            scanning.element = true
                            left.visibility = View.VISIBLE
                            title.text = "Elleria ID"
                            description.text = "Turn your face Left"
                            description.visibility = View.VISIBLE
                        }

                        MLKitDordaVelActivityViewModel.State.COMPLETED_LEFT -> {
                            scanning.element = false
                            allDone.visibility = View.VISIBLE
                            title.text = "Great!"
                            description.text = "2/5 Captured"
                            description.visibility = View.VISIBLE
                        }

                        MLKitDordaVelActivityViewModel.State.SCAN_RIGHT -> {
                            scanning.element = true
                            right.visibility = View.VISIBLE
                            title.text = "Elleria ID"
                            description.text = "Turn your face Right"
                            description.visibility = View.VISIBLE
                        }

                        MLKitDordaVelActivityViewModel.State.COMPLETED_RIGHT -> {
                            scanning.element = false
                            allDone.visibility = View.VISIBLE
                            title.text = "Great!"
                            description.text = "3/5 Captured"
                            description.visibility = View.VISIBLE
                        }

                        MLKitDordaVelActivityViewModel.State.SCAN_TOP -> {
                            scanning.element = true
                            top.visibility = View.VISIBLE
                            title.text = "Elleria ID"
                            description.text = "Turn your face Up"
                            description.visibility = View.VISIBLE
                        }

                        MLKitDordaVelActivityViewModel.State.COMPLETED_TOP -> {
                            scanning.element = false
                            allDone.visibility = View.VISIBLE
                            title.text = "Great!"
                            description.text = "4/5 Captured"
                            description.visibility = View.VISIBLE
                        }

                        MLKitDordaVelActivityViewModel.State.SCAN_BOTTOM -> {
                            scanning.element = true
                            bottom.visibility = View.VISIBLE
                            title.text = "Elleria ID"
                            description.text = "Turn your face Down"
                            description.visibility = View.VISIBLE
                        }

                        MLKitDordaVelActivityViewModel.State.COMPLETED_BOTTOM -> {
                            scanning.element = false
                            allDone.visibility = View.VISIBLE
                            title.text = "Great!"
                            description.text = "5/5 Captured"
                            description.visibility = View.VISIBLE
                        }

                        // The upload step blanks the title and shows only the uploading view. The
                        // description stays hidden from the reset above.
                        MLKitDordaVelActivityViewModel.State.UPLOADING -> {
                            scanning.element = false
                            title.text = ""
                            uploading.visibility = View.VISIBLE
                        }

                        // When the upload is done, the finishing icon is added over the uploading
                        // view.
                        MLKitDordaVelActivityViewModel.State.UPLOADING_COMPLETED -> {
                            scanning.element = false
                            title.text = ""
                            uploading.visibility = View.VISIBLE
                            finishingIcon.visibility = View.VISIBLE
                            // The DispatchRunnable is posted to the root view's queue, so it runs
                            // on the main thread after this callback returns. It receives the
                            // activity and this help-panel binding.
                            activity.binding.root.post(
                                DispatchRunnable(
                                    28,
                                    activity,
                                    this
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
