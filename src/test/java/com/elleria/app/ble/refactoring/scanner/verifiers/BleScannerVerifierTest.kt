/*
 * Drives BleScannerVerifierImpl through Robolectric shadows. The fine-location permission and the
 * Bluetooth adapter state are flipped one at a time, while location services stay enabled
 * throughout. Each verify() call is checked for its boolean result and for the failure it
 * publishes into the MutableStateFlow handed to the verifier. The analytics tracker is a proxy
 * that answers every call with null.
 */
package com.elleria.app.ble.refactoring.scanner.verifiers

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The scan's preconditions: before scanning for door readers the app checks, in this order, the
 * location permission, that Bluetooth is on and that location services allow a scan; the first
 * failure is published for the warning banner (OverviewWarningCoordinator), and no scan starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleScannerVerifierTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The verifier publishes into this flow, and the test reads back from it what it published.
     */
    private val failures = MutableStateFlow(FailureType.NONE)
    private val tracker = Proxy.newProxyInstance(
        IAnalyticsTracker::class.java.classLoader, arrayOf(IAnalyticsTracker::class.java)
    ) { _, _, _ -> null } as IAnalyticsTracker

    @Test
    fun aScanNeedsThePermissionBluetoothAndLocation() {
        val verifier = BleScannerVerifierImpl(context, failures, tracker)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)

        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(adapter).setEnabled(true)
        // With Bluetooth on but the permission denied, the permission failure is the one reported.
        assertEquals(false to FailureType.PERMISSIONS_NOT_GRANTED, verify(verifier, FailureType.PERMISSIONS_NOT_GRANTED))

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(adapter).setEnabled(false)
        // With the permission granted and Bluetooth off, the Bluetooth failure is reported.
        assertEquals(false to FailureType.BLUETOOTH_DISABLED, verify(verifier, FailureType.BLUETOOTH_DISABLED))

        shadowOf(adapter).setEnabled(true)
        assertEquals(true to FailureType.NONE, verify(verifier, FailureType.NONE))
    }

    /** verify() publishes its result from a coroutine: wait for it (at most 5 s). */
    private fun verify(verifier: BleScannerVerifierImpl, expected: FailureType): Pair<Boolean, FailureType> {
        // The flow is first set to a value other than the expected one. A StateFlow already
        // holding the expected value would satisfy first{} before verify published anything. For
        // example, when NONE is expected, the flow starts at SERVICES_DISABLED.
        failures.value = if (expected == FailureType.NONE) FailureType.SERVICES_DISABLED else FailureType.NONE
        val passed = verifier.verify()
        // verify()'s return value is taken before the wait. withTimeout throws if the expected
        // value never appears within 5,000 ms.
        return passed to runBlocking { withTimeout(5_000) { failures.first { it == expected } } }
    }
}
