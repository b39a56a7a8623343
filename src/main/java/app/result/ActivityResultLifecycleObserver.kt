/*
 * Ties a registered activity-result callback to a lifecycle owner. On start it registers the
 * callback and contract with the registry, then delivers any already-parsed result and any raw
 * ActivityResult stored while no callback was active. On stop it removes the callback so that
 * later results wait in the registry, and on destroy it unregisters the key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistry.CallbackAndContract
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityResultLifecycleObserver(val registry: ActivityResultRegistry, val key: String, val callback: ActivityResultCallback<Any?>, val contract: ActivityResultContract<Any?, Any?>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        if (Event.ON_START == event) {
            registry.keyToCallback[key] = CallbackAndContract<Any?>(callback,
                contract
            )
            // Uses containsKey rather than a null check, because a stored parsed result may itself
            // be null.
            if (registry.parsedPendingResults.containsKey(key)) {
                val result = registry.parsedPendingResults[key]
                // The result is removed before delivery so that a later start cannot deliver it
                // twice.
                registry.parsedPendingResults.remove(key)
                callback.onActivityResult(result)
            }
            val intent = registry.pendingResults
            // Raw results are parsed with the contract only now, once the callback is active.
            val activityResult = BundleCompat.getParcelable(intent, key, ActivityResult::class.java)
            if (activityResult != null) {
                intent.remove(key)
                callback.onActivityResult(
                    contract.parseResult(
                        activityResult.resultCode,
                        activityResult.data
                    )
                )
            }
        } else if (Event.ON_STOP == event) {
            registry.keyToCallback.remove(key)
        } else if (Event.ON_DESTROY == event) {
            registry.unregister(key)
        }
    }
}
