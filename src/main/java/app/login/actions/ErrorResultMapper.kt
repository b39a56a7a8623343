/*
 * Turns an RxJava stream value into a result picked by the kind code, casting target and payload
 * to the types that kind expects, so a mismatched pairing throws ClassCastException when apply
 * runs. Kinds 0, 1 and every code other than 2 and 3 treat the input as a Throwable, map it to a
 * message, log it to analytics and return a failure value.
 */
package app.login.actions

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginService
import com.elleria.app.remoteunlock.RemoteUnlockService
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.app.visitors.list.VisitorAccessListViewModel
import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.VisitorAccess
import io.reactivex.functions.Function
import java.io.IOException

class ErrorResultMapper(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any): Any = when (kind) {
        0 -> {
            val err = it as Throwable
            val msg = (target as LoginService).mapper.mapError(err)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.signup, "get_sso_login_url", msg,
                mapOf("type" to (payload as String))
            )
            // The failure wraps only the mapped message, so the original Throwable's type and
            // stack trace are not passed downstream.
            Result.failure<Any>(Exception(msg))
        }
        1 -> {
            val err = it as Throwable
            val msg = (target as VisitorAccessCreateViewModel).errorMapper.mapError(err)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.visitors,
                payload as String,
                msg
            )
            Result.failure<Any>(Exception(msg))
        }
        // Kinds 2 and 3 ignore the incoming value, and a VisitorAccess whose id is null throws
        // NullPointerException here.
        2 -> (target as VisitorAccessCreateViewModel).service.loadById((payload as VisitorAccess).id!!)
        3 -> (target as VisitorAccessListViewModel).service.loadById((payload as VisitorAccess).id!!)
        else -> {
            val err = it as Throwable
            val msg = (target as RemoteUnlockService).mapper.mapError(err)
            val data = payload as DoorUnlockData
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.doors, "remote_unlock_fail", msg,
                mapOf("door_id" to data.doorId, AnalyticsConstant.SESSION_ID to data.sessionId)
            )
            // The last argument is true only when the failure was an IOException.
            Unlock(data.doorId, Unlock.Status.FAILED, msg, err is IOException)
        }
    }
}
