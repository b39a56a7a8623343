/*
 * Reports one door unlock to an Rx subscriber as a PROCESSING status followed by the final Unlock
 * result. The constructor's mode picks the backend, and the BLE branch turns a coroutine flow into
 * this Rx callback by blocking the subscribing thread.
 */
package app.callbacks5

import com.elleria.app.DoorService
import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.Unlock
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class DoorUnlockObservable(
    private val unlockData: DoorUnlockData,
    private val service: DoorService,
    private val mode: Int,
) : ObservableOnSubscribe<Unlock> {
    override fun subscribe(emitter: ObservableEmitter<Unlock>) {
        // Mode 0 unlocks through stidService, any other mode through BLE.
        when (mode) {
            0 -> {
                emitter.onNext(Unlock(unlockData.doorId, Unlock.Status.PROCESSING))
                emitter.onNext(service.stidService.unlock(unlockData))
            }
            else -> {
                emitter.onNext(Unlock(unlockData.doorId, Unlock.Status.PROCESSING))
                // runBlocking holds this thread until the BLE service reports a status other than
                // PROCESSING. The unlock request is sent before the wait starts, so the first
                // event that passes the filter becomes the result.
                val unlock = runBlocking {
                    service.bleConsumerService.unlock(unlockData)
                    service.bleConsumerService.unlockEvent.filter { it.status != Unlock.Status.PROCESSING }.first()
                }
                SentryLogcatAdapter.e("BLE", "unlock event: $unlock")
                emitter.onNext(unlock)
            }
        }
    }
}
