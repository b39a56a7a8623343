// Stand-in for Nordic ble-ktx's ProgressIndication (no.nordicsemi.android:ble-ktx is not served);
// the code only hands it on to a channel.
package no.nordicsemi.android.ble.ktx

class ProgressIndication
