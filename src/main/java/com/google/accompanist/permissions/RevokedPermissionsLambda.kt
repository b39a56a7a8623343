/*
 * A function object that, on each invoke, filters e's permissions down to those whose status is
 * anything but Granted, recomputing the list on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.accompanist.permissions

@OptIn(ExperimentalPermissionsApi::class)
internal class RevokedPermissionsLambda(
  @JvmField val e: MutableMultiplePermissionsState
) : Function0<List<PermissionState>> {
    // permissions that are not granted yet
    override fun invoke(): List<PermissionState> =
        e.permissions.filter { it.status != PermissionStatus.Granted }
}
