/*
 * Turns card scanning on and off through a StidLazyClient and decides which detected cards get
 * authenticated. start restarts the scan, enables NFC and registers the authentication listener,
 * while stop halts the scan and disables NFC. When cards are detected, the listener keeps those
 * whose dataBytesOnly is in the provider's current pid set and hands them back to the client for
 * authentication. Each step is logged and tracked.
 */
package com.elleria.app.stid

import com.evrivo.developmentkit.OnAuthenticationEvent
import com.evrivo.developmentkit.Vcard
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import io.sentry.android.core.SentryLogcatAdapter

class StidScanner(
    private val client: StidLazyClient,
    private val stidPidsProvider: StidPidsProvider,
) {
    internal fun start() {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.stid,
            "scanning_start",
        )
        SentryLogcatAdapter.e(
            TAG,
            "updateScanningStatus: enable",
        )

        // stopScan always precedes startScan, so start issues the same sequence whether or not a
        // scan was already running.
        client.stopScan()

        SentryLogcatAdapter.e(
            TAG,
            "(${Thread.currentThread()})updateScanningStatus: startScan",
        )
        client.startScan()
        client.turnNfcFeature(true)

        // Reads client.vcardList just for this log line; it is empty before StidLazyClientImpl is
        // initialised.
        SentryLogcatAdapter.e(
            TAG,
            "(${Thread.currentThread()})updateScanningStatus: setDownloadListener, list=${
                client.vcardList
                    .map { resolver ->
                        resolver.nameASCII
                    }
            }",
        )
        SentryLogcatAdapter.e(
            TAG,
            "(${Thread.currentThread()})updateScanningStatus: setAuthListener",
        )

        client.setOnAuthenticationEventListener(authenticationEventListener)
    }

    internal fun stop() {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.stid,
            "scanning_stop",
        )
        SentryLogcatAdapter.e(
            TAG,
            "updateScanningStatus: disable",
        )

        client.stopScan()
        // The authentication listener stays registered; stop only halts scanning and NFC.
        client.turnNfcFeature(false)
    }

    /**
     * A single listener for the scanner's lifetime; it reads stidPidsProvider when each event
     * arrives, so pid changes apply without registering it again.
     */
    private val authenticationEventListener =
        object : OnAuthenticationEvent {
            override fun onAuthenticationCompleted(
                vCardName: String,
                rssi: Int,
                statusCode: Int,
            ) {
                SentryLogcatAdapter.e(
                    TAG,
                    "onAuthenticationCompleted: vCardName=$vCardName, rssi=$rssi, statusCode=${authenticationStatusToString(statusCode)}",
                )

                // Status 0 is tracked as a completion, and any other code as a failure carrying
                // its status text.
                if (statusCode == 0) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.stid,
                        "authentication_completed",
                        mapOf(
                            "card_name" to vCardName,
                            "rssi" to rssi,
                        ),
                    )
                } else {
                    AnalyticsTracker.trackErrorAction(
                        AnalyticsConstant.stid,
                        "authentication_failed",
                        authenticationStatusToString(statusCode),
                        mapOf(
                            "card_name" to vCardName,
                            "rssi" to rssi,
                            "status_code" to statusCode,
                        ),
                    )
                }
            }

            override fun onAuthenticationEventDetected(
                vCardList: MutableList<Vcard>,
                mode: Int,
            ) {
                SentryLogcatAdapter.e(
                    TAG,
                    "onAuthenticationEventDetected: " +
                            "vCardList size=${vCardList.size}, mode=${modeToString(mode)}",
                )

                // Reads the StateFlow's current value without suspending; before setup runs or
                // while STID is off the set is empty and no card is accepted.
                val pids = stidPidsProvider.allPidsFlow.value
                val acceptedCardList = vCardList.filter { resolver ->
                    pids.contains(resolver.dataBytesOnly)
                }

                SentryLogcatAdapter.e(
                    TAG,
                    "onAuthenticationEventDetected: acceptedCardList size=${acceptedCardList.size}, mode=${modeToString(mode)}",
                )

                AnalyticsTracker.trackAction(
                    AnalyticsConstant.stid,
                    "authentication_event_detected",
                    mapOf(
                        "card_list" to vCardList.map { it.nameASCII },
                        "accepted_card_list" to acceptedCardList.map { it.nameASCII },
                        "mode" to modeToString(mode),
                    ),
                )

                // Called even when acceptedCardList is empty; for example, three detected cards
                // with one matching pid are passed on as a list of one.
                client.authenticate(
                    acceptedCardList,
                    mode,
                )
            }
        }
}
