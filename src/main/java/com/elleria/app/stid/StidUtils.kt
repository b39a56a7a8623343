/*
 * Converts integer codes from the card SDK and the backend into readable text for logs and the UI.
 * It also checks whether another app package is installed on the device.
 */
package com.elleria.app.stid

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import com.elleria.app.R

/**
 * This tag is shared by every logging call in the package.
 */
internal val TAG = "StidService"

// Negative download end codes report a successful download or upgrade.
internal fun isSuccessfulStatus(code: Int): Boolean {
    // These three codes are the same ones that get the success messages in
    // getVcardDownloadEndStatusMessage.
    return code == -3 || code == -2 || code == -1
}

/**
 * Codes 4 and 7 share one message. Because 11 is matched first, 9, 10 and 12 return an empty
 * string. Any other code gets text that contains the code, for example 13 gives "Unknown
 * error(statusCode=13)".
 */
internal fun getVcardDownloadEndStatusMessage(context: Context, statusCode: Int): String {
    return when (statusCode) {
        -1 -> context.getString(R.string.stid_vcard_downloaded_successfully)
        -2 -> context.getString(R.string.stid_csn_upgraded_successfully)
        -3 -> context.getString(R.string.stid_vcard_transferred_downloaded_successfully)
        // Code 0 has its own message, but isSuccessfulStatus returns false for it.
        0 -> context.getString(R.string.stid_ok)
        1 -> context.getString(R.string.stid_err_bad_uuid)
        2 -> context.getString(R.string.stid_err_link_expired)
        3 -> context.getString(R.string.stid_err_key_mismatch)
        4 -> context.getString(R.string.stid_err_bad_data)
        5 -> context.getString(R.string.stid_err_csn_already_upgraded)
        6 -> context.getString(R.string.stid_err_mismatch_card_type)
        7 -> context.getString(R.string.stid_err_bad_data)
        8 -> context.getString(R.string.stid_err_insufficient_credits)
        11 -> context.getString(R.string.stid_err_server_side)
        14 -> context.getString(R.string.stid_err_domain_not_allowed)
        15 -> context.getString(R.string.stid_err_update_failure)
        16 -> context.getString(R.string.stid_err_incompatible_card)
        in 9..12 -> ""
        else -> "Unknown error(statusCode=$statusCode)"
    }
}

/**
 * An unmatched mode keeps its number in the text, for example 9 gives "Unknown (mode=9)".
 */
internal fun modeToString(mode: Int): String {
    return when (mode) {
        1 -> "Remote"
        2 -> "Card"
        3 -> "Hand"
        4 -> "Auto"
        5 -> "TapTap"
        else -> "Unknown (mode=$mode)"
    }
}

internal fun authenticationStatusToString(statusCode: Int): String {
    return when (statusCode) {
        0 -> "Success"
        1 -> "Bad Key"
        2 -> "Bad Parameter Data"
        3 -> "Bad Frame Count"
        else -> "Unknown (statusCode=$statusCode)"
    }
}

internal fun verificationStatusToString(statusCode: Int): String {
    return when (statusCode) {
        0 -> "No error"
        19 -> "No secure Vcard found"
        20 -> "Secure code expired"
        21 -> "Invalid secure code"
        else -> "Unknown(statusCode=$statusCode)"
    }
}

/**
 * Any code that is not listed is reported as a server error, for example 2 gives "Server side
 * error(statusCode=2)".
 */
internal fun getUUIDReceivedStatusMessage(statusCode: Int): String {
    return when (statusCode) {
        1 -> "Invalid access token"
        33 -> "Site not exists"
        62 -> "Vcard not exists in site"
        63 -> "Site not exists in company"
        98 -> "Vcard already activated"
        99 -> "Vcard pending revoke"
        else -> "Server side error(statusCode=$statusCode)"
    }
}

/**
 * When the package is not found, no toast is shown and nothing else happens.
 */
internal fun showToastIfMobileIDInstalled(context: Context) {
    if (isMobileIDInstalled(context)) {
        Toast.makeText(context, R.string.stid_mobileid_error, Toast.LENGTH_LONG).show()
    }
}

/**
 * getPackageInfo throws NameNotFoundException when the package is absent, and the catch turns that
 * into false.
 */
internal fun isMobileIDInstalled(ctx: Context): Boolean {
    val pm: PackageManager = ctx.getPackageManager()
    return try {
        @Suppress("DEPRECATION")
        pm.getPackageInfo("com.stid.evrivo", PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
