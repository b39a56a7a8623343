/*
 * Each call builds one intent and passes it to start, which adds a new-task flag outside
 * activities and turns a missing handler into false.
 */
package android.content

import android.net.Uri

/**
 * Starts the apps that share text, compose an e-mail or dial a number. Each call returns false
 * when no app on the device can do it.
 */
object IntentCompat {

    /**
     * Wrapped in a chooser with no title, so the user picks the sharing app each time.
     */
    fun share(context: Context, text: String): Boolean = start(
        context,
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
    )

    /**
     * The mailto: data with ACTION_SENDTO keeps the choice to e-mail apps; EXTRA_EMAIL takes an
     * array of addresses.
     */
    fun startSendEmailApp(context: Context, email: String, subject: String): Boolean = start(
        context,
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, arrayOf(email)).putExtra(Intent.EXTRA_SUBJECT, subject)
    )

    fun startPhoneDialApp(context: Context, phone: String): Boolean = start(
        context,
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    )

    private fun start(context: Context, intent: Intent): Boolean = try {
        // A context that is not an activity needs a task of its own.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
