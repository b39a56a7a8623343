/*
 * Defines app-wide preferences, from health-check scheduling and onboarding flags to intercom and
 * referral settings, with some values also exposed as Observable or Flow so callers can react to
 * changes. Optional carries absence through the RxJava streams, which cannot emit null, while the
 * Flow uses a nullable Long instead.
 */
package com.elleria.appcomponent.interfaces

import com.elleria.persistence.Referral
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface IPrefs {

    val onHealthEnabledChanged: Observable<Boolean>

    val observeCurrentWorkspace: Observable<Optional<Long>>

    fun observeReferralData(): Observable<Optional<Referral>>

    val emailAddress: String

    val currentWorkspaceFlow: Flow<Long?>

    var currentWorkspace: Long?

    var isHealthEnabled: Boolean

    var healthCheckHour: Int

    /**
     * Stored as Long while healthCheckHour is an Int, so the two cannot be mixed without
     * conversion.
     */
    var healthCheckHoursFrequency: Long

    var isHealthCheckReminderScheduled: Boolean

    var lastTimeHealthCheck: Long?

    var skipAskEnableBluetooth: Boolean

    var tapLongPressToUnlockDialogShown: Boolean

    /**
     * These onboarding and permission flags are read-only here; they change only through
     * registerOnboardingCompleted, registerStidOnboardingCompleted, skipStidOnboarding and
     * locationPermissionRequested.
     */
    val isOnboardingCompleted: Boolean

    val isStidOnboardingCompleted: Boolean

    val isStidOnboardingSkipped: Boolean

    fun registerStidOnboardingCompleted()

    fun skipStidOnboarding()

    val isLocationPermissionRequested: Boolean

    fun locationPermissionRequested()

    var isBackupHostEnabled: Boolean

    var isElleriaContactSaved: Boolean

    fun registerOnboardingCompleted()

    fun storeEmailAddress(emailAddress: String)

    fun setReferralData(data: Referral?)

    /**
     * Read-only; written through setAudioOutputSource, as intercomRingtone is written through
     * setIntercomRingtone.
     */
    val isAudioOutputSourceSpeaker: Boolean

    fun setAudioOutputSource(isSpeaker: Boolean)

    fun setIntercomRingtone(ringtone: String)

    val intercomRingtone: String?

    var isIntercomEnabled: Boolean

    var intercomRingingTimeoutSeconds: Long

    var zendeskVisitorTags: Set<String>?
}
