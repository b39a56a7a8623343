/*
 * Clears a view target's request by setting it to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewtarget

import coil.request.ViewTargetRequestManager

internal suspend fun ViewTargetRequestManager.clearRequest() {
    setRequest(null)
}
