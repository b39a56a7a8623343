/*
 * Turns one untyped input into one output, with the branch fixed at construction by caseIndex.
 * Each branch casts the input to the type it expects, so a value of another type throws
 * ClassCastException. The branches build a LaunchDarkly context from optional ids, default a null
 * Long, report logout and system events to AnalyticsTracker, set Crashlytics keys, filter Doors
 * and lists, and route RxJava errors. Instances hold only the index and share no state between
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functional

import android.content.DialogInterface
import helpers.OptionalHelpers
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.launchdarkly.sdk.LDContext
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.http.UploadResponseDTO
import com.elleria.persistence.Door
import com.elleria.persistence.UserProfile
import com.elleria.persistence.Workspace
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.utils.uiutils.extension.isNull
import io.reactivex.Single
import io.reactivex.exceptions.UndeliverableException
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import java.net.SocketException
import kotlinx.coroutines.debug.internal.DebugProbesImpl

/** Function whose behaviour is selected by [caseIndex]. */
@Suppress("UNCHECKED_CAST")
class ActionSwitchFunction(val caseIndex: Int) : (Any?) -> Any? {

  /**
   * Any index outside 0..28 falls through to the final else branch.
   */
  override fun invoke(value: Any?): Any? = when (caseIndex) {
    CASE_0 -> (value as Optional<*>).let { ids ->
      if (!ids.isPresent()) {
        // An empty Optional gives an anonymous context with a fixed key, whatever ids were
        // expected.
        LDContext.builder("context_user_anonymous").anonymous(true).build()
      } else {
        // The Optional must hold a Pair whose first is a Number. For example, Pair(42, 7L) gives
        // context key "42" and workspaceId "7". A null second becomes the text "null" through
        // toString().
        val (contextKey, workspaceId) =
          (ids.get() as Pair<*, *>).first to (ids.getOrNull() as Pair<*, *>?)?.second as Long?
        LDContext.builder((contextKey as Number).toLong().toString())
          .set("workspaceId", workspaceId.toString())
          .build()
      }
    }

    // A null input becomes 0L, and a non-null Long passes through unchanged.
    CASE_1 -> (value as Long?) ?: 0L

    CASE_2 -> (value as Throwable).let { throwable_ ->
      AnalyticsTracker.trackErrorAction(
        AnalyticsConstant.logout,
        "current_workspace_cleanup_failed",
        throwable_.message,
        )
      // Returns Unit after reporting, so callers get no error value back.
      Unit
    }

    CASE_3 -> (value as List<*>).let {
      // The list contents are ignored, and even an empty list yields Single.just(true).
      Single.just(true)
    }

    CASE_4 -> (value as Throwable).let { throwable_ ->
      AnalyticsTracker.trackErrorAction(
        AnalyticsConstant.logout,
        "logout_failed",
        throwable_.message,
        )
      Unit
    }

    CASE_5 -> {
      // The input is not read, so any value, including null, is accepted.
      AnalyticsTracker.trackAction(
        AnalyticsConstant.logout,
        "logout_success",
        )
      Unit
    }

    // Returns true while the coroutine owner is not yet finished. isFinished is a DebugProbesImpl
    // extension, which is why the call sits inside with.
    CASE_6 -> (value as DebugProbesImpl.CoroutineOwner<*>).let { owner ->
      with(DebugProbesImpl) { owner.isFinished() }.not()
    }

    CASE_7 -> Unit

    CASE_8 -> true

    // Produces the pair of strings that CASE_10 consumes. For example, (Optional of 5L, empty
    // Optional) gives ("5", "").
    CASE_9 -> (value as Pair<*, *>).let { (workspaceIdOptional, profileOptional) ->
      val workspaceId = ((workspaceIdOptional as Optional<*>).getOrNull() as Long?)?.toString() ?: ""
      val profileId = ((profileOptional as Optional<*>).getOrNull() as UserProfile?)?.id?.toString() ?: ""
      Pair(workspaceId, profileId)
    }

    // Both strings are written in one setCustomKeys call.
    CASE_10 -> (value as Pair<String, String>).let { (workspaceId, profileId) ->
      Firebase.crashlytics
        .setCustomKeys(
          CustomKeysAndValues.Builder()
            .putString("workspace_id", workspaceId)
            .putString("profile_id", profileId)
            .build())
      Unit
    }

    // Cases 11 to 13 are identical, and each keeps a Door only when isNull() is false.
    CASE_11 -> (value as Door).let { door ->
      !door.isNull()
    }

    CASE_12 -> (value as Door).let { door ->
      !door.isNull()
    }

    CASE_13 -> (value as Door).let { door ->
      !door.isNull()
    }

    // An empty list gives false.
    CASE_14 -> (value as List<*>).let { workers ->
      workers.isNotEmpty()
    }

    CASE_15 -> (value as UploadResponseDTO).let {
      Unit
    }

    CASE_16 -> (value as DialogInterface).let { dialog ->
      Unit
    }

    // Cases 17 and 18 both map a Workspace to the string form of its id.
    CASE_17 -> (value as Workspace).let { workspace ->
      workspace.id.toString()
    }

    CASE_18 -> (value as Workspace).let { workspace ->
      workspace.id.toString()
    }

    CASE_19 -> (value as Throwable).let {
      AnalyticsTracker.trackErrorAction(
        AnalyticsConstant.system,
        "register_network_state_failure",
        it.message,
        )
      // Returns false after reporting.
      false
    }

    CASE_20 -> {
      AnalyticsTracker.trackAction(
        AnalyticsConstant.system,
        "power_state_changed",
        )
      Unit
    }

    // Cases 21 to 23 report the boolean under "is_enabled" and differ only in the analytics
    // category.
    CASE_21 -> (value as Boolean).let {
      AnalyticsTracker.trackAction(
        AnalyticsConstant.units,
        "on_enable_feature_state",
        mapOf("is_enabled" to it),
        )
      Unit
    }

    CASE_22 -> (value as Boolean).let {
      AnalyticsTracker.trackAction(
        AnalyticsConstant.intercom,
        "check_call_is_active_continuously_enabled",
        mapOf("is_enabled" to it),
        )
      Unit
    }

    CASE_23 -> (value as Boolean).let { isEnabled ->
      AnalyticsTracker.trackAction(
        AnalyticsConstant.doorDetails,
        "on_enable_feature_state",
        mapOf("is_enabled" to isEnabled),
        )
      Unit
    }

    CASE_24 -> (value as Boolean).let { isEnabled ->
      AnalyticsTracker.trackAction(
        AnalyticsConstant.fcm,
        "upload_fcm_when_app_is_connected_changed",
        mapOf("is_enabled" to isEnabled),
        )
      // Also writes the value to logcat at error level with tag FCM.
      SentryLogcatAdapter.e("FCM", "uploadFcmWhenAppIsConnected: value=$isEnabled")
      Unit
    }

    CASE_25 -> (value as Optional<*>).let { optionalValue ->
      OptionalHelpers.evaluate(optionalValue, "it")
    }

    CASE_26 -> {
      var error = value as Throwable
      if (error is UndeliverableException) {
        // Unwraps only one level, so the when below sees the wrapped cause.
        error = error.cause!!
      }
      // IO and interrupt errors are dropped. NullPointerException, IllegalArgumentException and
      // IllegalStateException go to the current thread's handler, and any other type is dropped.
      when (error) {
        // Network failures and interruptions are ignored
        is IOException, is SocketException -> Unit
        is InterruptedException -> Unit
        // Programming errors go to the thread's uncaught exception handler
        is NullPointerException, is IllegalArgumentException -> {
          Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error)
          Unit
        }
        is IllegalStateException -> {
          Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error)
          Unit
        }
        else -> Unit
      }
    }

    // The value inside the Optional must be a UserProfile, or the cast throws.
    CASE_27 -> (value as Optional<*>).let { optional ->
      optional.get() as UserProfile
    }

    // The profile id goes to both AnalyticsTracker and Crashlytics, so the two can be matched.
    CASE_28 -> (value as UserProfile).let { profile ->
      AnalyticsTracker.trackUser(profile.id, profile.workspaceId)
      Firebase.crashlytics.setUserId(profile.id.toString())
      Unit
    }

    else -> {
      AnalyticsTracker.trackAction(
        AnalyticsConstant.system,
        "network_state_changed",
        )
      Unit
    }
  }



  /**
   * Each constant equals its position, so caseIndex is the plain number 0 to 28.
   */
  private companion object {
    private const val CASE_0 = 0
    private const val CASE_1 = 1
    private const val CASE_2 = 2
    private const val CASE_3 = 3
    private const val CASE_4 = 4
    private const val CASE_5 = 5
    private const val CASE_6 = 6
    private const val CASE_7 = 7
    private const val CASE_8 = 8
    private const val CASE_9 = 9
    private const val CASE_10 = 10
    private const val CASE_11 = 11
    private const val CASE_12 = 12
    private const val CASE_13 = 13
    private const val CASE_14 = 14
    private const val CASE_15 = 15
    private const val CASE_16 = 16
    private const val CASE_17 = 17
    private const val CASE_18 = 18
    private const val CASE_19 = 19
    private const val CASE_20 = 20
    private const val CASE_21 = 21
    private const val CASE_22 = 22
    private const val CASE_23 = 23
    private const val CASE_24 = 24
    private const val CASE_25 = 25
    private const val CASE_26 = 26
    private const val CASE_27 = 27
    private const val CASE_28 = 28
  }
}
