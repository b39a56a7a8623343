/*
 * Adapts a one-argument action to several calling shapes chosen by caseId. Depending on the case,
 * it returns the argument itself, casts and logs it, calls the action only when an Optional holds
 * a value, turns a Duration result into delay milliseconds, or filters a recovered Throwable.
 * Cases other than 0 through 5 expect a VisitorAccess.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Date
import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

class ActionWrapper(@JvmField val action: Function1<Any?, Any?>, @JvmField val caseId: Int) :
  Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (caseId) {
      0 -> {
        action(p1)

        // Returns the argument rather than the action's result, so the action runs only for its
        // side effect.
        p1
      }
      1 -> {
        val granted = p1 as Boolean
        SentryLogcatAdapter.e(
          "DMS",
          "location permission granted=" +
              granted
        )
        action(granted)
        Unit
      }
      2 -> {
        action(p1 as Date)
        Unit
      }
      3 -> (action(p1) as Duration).toDelayMillis()
      4 -> {
        // Keeps the recovered exception only if its message matches the original one.
        val exception = p1 as Throwable
        runCatching {
          val recovered = action(exception) as Throwable
          // A recovered throwable is kept when its message equals the original message or the
          // original's toString; an exception thrown inside the action also gives null.
          if (
            exception.message != recovered.message &&
            recovered.message != exception.toString()
          ) null
          else recovered
        }.getOrNull()
      }
      5 -> {
        val optional = p1 as Optional<*>
        if (optional.isPresent()) {
          action(optional.get())
        }
        Unit
      }
      else -> {
        val access = p1 as VisitorAccess?
        action(access!!)
        Unit
      }
    }
  }
}
