/*
 * Collects four device settings into one UserDeviceState snapshot. The snapshot does not follow
 * later changes, so callers call get again when they need fresh values.
 */
package com.elleria.app.userdevicestate

import android.content.Context
import com.elleria.utils.uiutils.UIUtils
import extensions.PermissionUtils

/**
 * What the user has set on the device that decides whether an intercom call can reach them.
 */
data class UserDeviceState(
    val dndEnabled: Boolean,
    val silentModeEnabled: Boolean,
    val notificationEnabled: Boolean,
    val readPhoneStatePermissionEnabled: Boolean,
)

class UserDeviceStateProvider(private val context: Context) {

    /**
     * Reads the current settings on every call.
     */
    fun get(): UserDeviceState = with(UIUtils) {
        // with(UIUtils) brings its Context extensions, such as isDndEnabled, into scope; the
        // read-phone-state check comes from PermissionUtils instead.
        UserDeviceState(
            dndEnabled = context.isDndEnabled(),
            silentModeEnabled = context.isSilentModeEnabled(),
            notificationEnabled = context.isNotificationsEnabled(),
            readPhoneStatePermissionEnabled = PermissionUtils.hasReadPhoneStatePermission(context),
        )
    }
}
