/*
 * Builder-style permission helper: from creates it, request and rationale return this for
 * chaining, and checkPermission ends the chain. The requested list, the rationale text and the
 * latest callback live in the instance. The one registered launcher's answer reaches that callback
 * through handlePermissionResults, so a later check replaces the callback an outstanding answer
 * would reach.
 */
package com.common.permissions

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * Asks the user for permissions on behalf of an activity: request(...) names them, rationale(...)
 * sets the text shown first when the system says an explanation is due, and checkPermission(...)
 * reports whether all of them are granted, asking only when some are missing. Made with from(),
 * before the activity is started (the system request is registered then).
 */
class PermissionManager private constructor(private val activity: ComponentActivity) {
    private val requested = mutableListOf<Permission>()
    private var rationale: String? = null
    private var callback: (Boolean) -> Unit = {}

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is started.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>>? =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            handlePermissionResults(results)
        }

    fun request(vararg permissions: Permission): PermissionManager {
        // Replaces rather than adds, so each chain asks only for the permissions it names.
        requested.clear()
        requested.addAll(permissions)
        return this
    }

    fun rationale(description: String): PermissionManager {
        rationale = description
        return this
    }

    /**
     * Calls back true at once when everything requested is granted; otherwise asks (after the
     * rationale, when one is set and due) and calls back with the user's answer.
     */
    fun checkPermission(callback: (Boolean) -> Unit) {
        // Stored before any branch, because the system's answer comes later through
        // handlePermissionResults and must reach this callback.
        this.callback = callback
        val text = rationale
        when {
            permissionsToRequest().all(::isGranted) -> callback(true)
            // The rationale shows only when text was set and the system flags at least one
            // permission. The dialog cannot be cancelled, so OK, which launches the request, is
            // its only way out.
            text != null && permissionsToRequest().any(activity::shouldShowRequestPermissionRationale) ->
                AlertDialog.Builder(activity)
                    .setMessage(text)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ -> permissionLauncher?.launch(permissionsToRequest()) }
                    .show()
            else -> permissionLauncher?.launch(permissionsToRequest())
        }
    }

    /**
     * Asks for precise location straight away, with no rationale and nobody waiting for the
     * answer.
     */
    fun requestFineLocation() {
        request(Permission.FOREGROUND_LOCATION)
        // Drops any earlier callback, so the answer to this request reaches no one.
        callback = {}
        permissionLauncher?.launch(permissionsToRequest())
    }

    /**
     * Flattens each Permission into its manifest strings; FOREGROUND_LOCATION yields fine and then
     * coarse.
     */
    fun permissionsToRequest(): Array<String> = requested.flatMap { it.permissions.asList() }.toTypedArray()

    /**
     * The system's answer: the callback gets true only when every permission asked for was
     * granted.
     */
    fun handlePermissionResults(results: Map<String, Boolean>) {
        // An empty result map counts as denial, where all() alone would return true.
        callback(results.isNotEmpty() && results.values.all { it })
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        fun from(activity: ComponentActivity): PermissionManager = PermissionManager(activity)
    }
}
