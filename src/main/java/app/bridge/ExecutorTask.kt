/*
 * A Runnable whose run switches on kind: kinds 6 and 15 settle a CallbackToFutureAdapter
 * completer, and any other kind forwards arg to an observer. The file-level suppression lets it
 * reach CameraX and LiveDataObservable members that are not public to this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bridge

import androidx.camera.core.CameraExecutor
import androidx.camera.core.CameraX
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions

/**
 * A task handed to an executor: kind picks what it does with target and arg.
 * 6: CameraX's shutdown once its camera repository is down (arg: the shutdown completer);
 * 15: completes arg (a completer) with the current value of the LiveDataObservable target;
 * 28: sends the state arg to the observer target.
 */
class ExecutorTask(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val cameraX = target as CameraX
                cameraX.mCameraFactory.shutdown()
                // The scheduler thread exists only when CameraX made it itself.
                if (cameraX.mSchedulerThread != null) {
                    (cameraX.mCameraExecutor as? CameraExecutor)?.deinit()
                    cameraX.mSchedulerThread!!.quit()
                }
                (arg as CallbackToFutureAdapter.Completer<Void?>).set(null)
            }
            15 -> {
                val observable = target as LiveDataObservable<Any?>
                val completer = arg as CallbackToFutureAdapter.Completer<Any?>
                val result = observable.mLiveData.value
                // A null value means nothing has been posted yet, so the future fails rather than
                // completing with null.
                if (result == null) {
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else if (result.completedSuccessfully()) {
                    completer.set(result.value)
                } else {
                    // A result that did not complete successfully must carry an error;
                    // checkNotNull throws if it does not.
                    Preconditions.checkNotNull(result.error)
                    completer.setException(result.error!!)
                }
            }
            else -> (target as Observable.Observer<Any?>).onNewData(arg)
        }
    }
}
