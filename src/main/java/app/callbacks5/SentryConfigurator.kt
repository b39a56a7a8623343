/*
 * Configures Sentry: configure reads the DSN from a string resource and installs a
 * SentryConfigurator for the same app as beforeSend, whose execute filters each event.
 */
package app.callbacks5

import com.elleria.app.App
import com.elleria.app.R
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions

class SentryConfigurator(
  @JvmField val app: App,
) : SentryOptions.BeforeSendCallback, Sentry.OptionsConfiguration<SentryOptions> {

  /**
   * The cast throws for any options that are not SentryAndroidOptions.
   */
  override fun configure(options: SentryOptions) = (options as SentryAndroidOptions).let {
    it.dsn = app.getString(R.string.sentry_dsn)
    it.beforeSend = SentryConfigurator(app)
  }

  // Drops events whose message contains one of the excluded texts.
  override fun execute(event: SentryEvent, hint: Hint): SentryEvent? {
    // An event with no message matches nothing and is always sent.
    val message = event.message?.message
    val excluded = app.resources.getStringArray(R.array.excluded_error_messages)
        .find { text -> message?.contains(text) == true }
    return if (excluded != null) null else event
  }
}
