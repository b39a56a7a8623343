/*
 * Device checks for the development kit: a heuristic emulator test that matches marker substrings
 * in Build fields, and a pass-through of TaptapService's running flag.
 */
package com.evrivo.developmentkit

import android.os.Build

/**
 * Holds no state; isEmulator reads only Build fields, which stay fixed while the process runs, so
 * callers may cache its result.
 */
object StidCompatibilityUtils {
    /**
     * Checks whether the device looks like an emulator, judging by its build properties.
     *
     * @return `true` if any emulator marker is found
     */
    fun isEmulator(): Boolean =
        (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.PRODUCT.contains("sdk_google")) ||
                (Build.PRODUCT.contains("google_sdk")) ||
                (Build.PRODUCT.contains("sdk")) ||
                (Build.PRODUCT.contains("sdk_x86")) ||
                (Build.PRODUCT.contains("sdk_gphone64_arm64")) ||
                (Build.PRODUCT.contains("vbox86p")) ||
                (Build.PRODUCT.contains("emulator")) ||
                (Build.PRODUCT.contains("simulator"))

    /**
     * Returns TaptapService.serviceRunning as is, so its accuracy depends on the service keeping
     * that flag current.
     */
    fun isForegroundServiceCreated(): Boolean = TaptapService.serviceRunning
}
