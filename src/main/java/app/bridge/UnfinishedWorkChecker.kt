package app.bridge

import androidx.work.Logger
import androidx.work.impl.a
import androidx.work.impl.b
import kotlin.math.min
import kotlinx.coroutines.delay

class UnfinishedWorkChecker {

    // Logs the failure, waits 30 s per attempt (capped at b), then asks for a retry.
    suspend fun check(exception: Throwable, attempt: Long): Boolean {

        Logger.get().error(a, "Cannot check for unfinished work", exception)

        // Example: attempt 3 gives min(90000, b) milliseconds.
        val backoffDelayDuration: Long = min(attempt * 30000, b)
        delay(backoffDelayDuration)

        // The check always asks for a retry, whatever the exception.
        return true
    }
}
