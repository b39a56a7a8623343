/*
 * Stores app-wide settings in one SharedPreferences, each exposed as a property or setter that
 * reads or writes a fixed key with a default. Writes use apply, so the in-memory value changes at
 * once and the disk write follows. Three settings also feed streams: the selected workspace pushes
 * to a BehaviorRelay and a MutableStateFlow, the health flag to a BehaviorRelay, and referral
 * changes ping a PublishRelay that makes subscribers reread the stored fields. onMigrate removes
 * or resets keys for specific version numbers.
 */
package com.elleria.app.preference

import android.content.SharedPreferences
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.persistence.Referral
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart

class PrefsImpl(val prefs: SharedPreferences) : IPrefs {
    /**
     * A BehaviorRelay replays the last value set through isHealthEnabled, so a subscriber to
     * onHealthEnabledChanged arriving after a set gets the stored value and then that same value
     * again from the relay.
     */
    private val healthEnabledRelay = BehaviorRelay.create<Boolean>()

    /**
     * Must stay above currentWorkspaceState, whose initializer calls the currentWorkspace getter
     * that reads this key; properties initialize in declaration order, so otherwise the getter
     * would find it still unset.
     */
    private val workspaceKey = "selected_workspace_id_key"
    /**
     * Starts with the stored workspace.
     */
    private val currentWorkspaceState = MutableStateFlow<Long?>(currentWorkspace)
    /**
     * Carries -1 for no workspace because an RxJava relay cannot emit null;
     * observeCurrentWorkspace maps -1 back to an empty Optional.
     */
    private val currentWorkspaceRelay = BehaviorRelay.create<Long>()
    /**
     * Carries no data; each Unit only tells observeReferralData subscribers to reread the referral
     * keys.
     */
    private val referralRelay = PublishRelay.create<Unit>()

    override val emailAddress: String
        get() = prefs.getString("email_address_key", "")!!
    override var healthCheckHour: Int
        get() = prefs.getInt("health_check_hour", 7)
        set(value) {
            prefs.edit().putInt("health_check_hour", value).apply()
        }
    override var healthCheckHoursFrequency: Long
        get() = prefs.getLong("health_check_hours_frequency", 0L)
        set(value) {
            prefs.edit().putLong("health_check_hours_frequency", value).apply()
        }
    override val isOnboardingCompleted: Boolean
        get() = prefs.getBoolean("onboarding_completed_key", false)
    override var isBackupHostEnabled: Boolean
        get() = prefs.getBoolean("is_backup_host_enabled", false)
        set(value) {
            prefs.edit().putBoolean("is_backup_host_enabled", value).apply()
        }
    override val isAudioOutputSourceSpeaker: Boolean
        get() = prefs.getBoolean("is_audio_output_source_speaker", true)
    override val isLocationPermissionRequested: Boolean
        get() = prefs.getBoolean("location_permission_requested_key", false)

    /**
     * -1 is the sentinel for no workspace, so a missing key or a stored -1 both read as null,
     * while a stored 0 reads as 0.
     */
    override var currentWorkspace: Long?
        get() = prefs.getLong(workspaceKey, -1).takeIf { it != -1L }
        set(value) {
            // A null workspace is stored and emitted on the relay as -1; the flow carries null.
            prefs.edit().putLong(workspaceKey, value ?: -1).apply()
            // The prefs write comes before both notifications, so a subscriber that reads
            // currentWorkspace on an emission sees the new id.
            currentWorkspaceRelay.accept(value ?: -1)
            // tryEmit on a MutableStateFlow always succeeds; setting the id it already holds
            // reaches no collector, since a StateFlow drops equal values.
            currentWorkspaceState.tryEmit(value)
        }

    /**
     * A new collector gets the stored id from onStart and then the state flow's current value, so
     * it receives the current id twice before any change.
     */
    override val currentWorkspaceFlow: Flow<Long?>
        get() = currentWorkspaceState.onStart { emit(currentWorkspace) }

    /**
     * The startWith value is read when this getter is called, not on subscribe. The BehaviorRelay
     * then replays its last id if one was ever set. Both pass through the map, so -1 becomes
     * empty.
     */
    override val observeCurrentWorkspace: Observable<Optional<Long>>
        get() = currentWorkspaceRelay
            .startWith(currentWorkspace ?: -1)
            .map { id -> Optional.ofNullable(id.takeIf { it != -1L }) }

    override var lastTimeHealthCheck: Long?
        get() {
            // contains separates a missing key, returned as null, from a stored time; the -1
            // default is not used while the key exists.
            return if (prefs.contains("last_time_health_check")) {
                prefs.getLong("last_time_health_check", -1)
            } else {
                null
            }
        }
        set(value) {
            // Null removes the key instead of storing a sentinel, so the getter's contains check
            // yields null again.
            prefs.edit().apply {
                if (value != null) {
                    this.putLong("last_time_health_check", value)
                } else {
                    this.remove("last_time_health_check")
                }
            }.apply()
        }
    override var isHealthCheckReminderScheduled: Boolean
        get() = prefs.getBoolean("is_health_check_reminder_scheduled", false)
        set(value) {
            prefs.edit().putBoolean("is_health_check_reminder_scheduled", value).apply()
        }

    override var isHealthEnabled: Boolean
        get() = prefs.getBoolean("health_enabled", false)
        set(value) {
            prefs.edit()
                .putBoolean("health_enabled", value)
                .apply()
            // Emitted after the write, so a subscriber that reads isHealthEnabled sees the new
            // value.
            healthEnabledRelay.accept(value)
        }

    /**
     * Starts with the value stored when a subscriber comes; later values come from
     * setHealthEnabled.
     */
    override var onHealthEnabledChanged: Observable<Boolean> = Observable.defer { healthEnabledRelay.startWith(isHealthEnabled) }

    override var isIntercomEnabled: Boolean
        get() = prefs.getBoolean("intercom_enabled", false)
        set(value) {
            prefs.edit().putBoolean("intercom_enabled", value).apply()
        }
    /**
     * The type is nullable, but the empty-string default makes a missing key read as "" rather
     * than null.
     */
    override val intercomRingtone: String?
        get() = prefs.getString("intercom_ringtone", "")

    override var intercomRingingTimeoutSeconds: Long
        get() = prefs.getLong("intercom_ringing_timeout", 30)
        set(value) {
            prefs.edit().putLong("intercom_ringing_timeout", value).apply()
        }

    /**
     * Setting null removes the key, after which the getter returns the empty default set; the set
     * SharedPreferences returns must not be modified.
     */
    override var zendeskVisitorTags: Set<String>?
        get() = prefs.getStringSet("zendesk_visitor_tags", setOf())
        set(value) {
            prefs.edit().putStringSet("zendesk_visitor_tags", value).apply()
        }

    override var skipAskEnableBluetooth: Boolean
        get() = prefs.getBoolean("skip_ask_enable_bluetooth", false)
        set(value) {
            prefs.edit().putBoolean("skip_ask_enable_bluetooth", value).apply()
        }

    override var isElleriaContactSaved: Boolean
        get() = prefs.getBoolean("elleria_contact_saved", false)
        set(value) {
            prefs.edit().putBoolean("elleria_contact_saved", value).apply()
        }

    override val isStidOnboardingCompleted: Boolean
        get() = prefs.getBoolean("stid_onboarding_completed", false)

    override var tapLongPressToUnlockDialogShown: Boolean
        get() = prefs.getBoolean("tap_long_press_to_unlock_dialog_shown", false)
        set(value) {
            prefs.edit().putBoolean("tap_long_press_to_unlock_dialog_shown", value).apply()
        }

    /**
     * Each branch runs only when toVersion equals its number and any other version does nothing.
     * To drop both the 3 and 5 groups when moving from 2 to 6, this must be called for each step,
     * not once with 6.
     */
    fun onMigrate(toVersion: Int) {
        when (toVersion) {
            3 -> {
                prefs.edit().remove("user_profile_key")
                    .remove("user_profile_stored_key").apply()
            }
            5 -> {
                prefs.edit().remove("workspace_set_key")
                    .remove("selected_workspace_key").apply()
            }
            12 -> {
                prefs.edit().remove("active_visitor_pass_count").apply()
            }
            16 -> {
                prefs.edit().remove("active_visitor_access_count").apply()
            }
            // Clears login, consent, key and token entries in one edit; a second edit, applied
            // afterwards, stores false for stid_onboarding_completed, which reads the same as its
            // default.
            27 -> {
                prefs.edit().remove("login_type")
                    .remove("face_registration_completed_key")
                    .remove("version_privacy_policy_accepted_key")
                    .remove("privacy_policy_accepted_key")
                    .remove("version_biometric_policy_accepted_key")
                    .remove("biometric_policy_accepted_key")
                    .remove("version_terms_accepted_key")
                    .remove("terms_accepted_key")
                    .remove("skip_show_elleria_enabled_without_description_key")
                    .remove("face_registration_skipped_key")
                    .remove("RSA_PUBLIC_KEY")
                    .remove("PUBLIC_KEY_UPLOADED_KEY")
                    .remove("pending_announcement_notification")
                    .remove("REFRESH_TOKEN_KEY")
                    .remove("ACCESS_TOKEN_KEY")
                    .apply()
                // reset stid onboarding flag
                prefs.edit()
                    .putBoolean("stid_onboarding_completed", false)
                    .apply()

            }
        }
    }

    /**
     * startWith(Unit) makes each subscriber read the stored referral at once, and each
     * setReferralData call triggers a reread. The URL alone decides presence: without referral_url
     * the result is empty even if title or description remain, and a missing title or description
     * becomes an empty string.
     */
    override fun observeReferralData(): Observable<Optional<Referral>> = referralRelay
        .startWith(Unit)
        .map {
            val url = prefs.getString("referral_url", null)
            Optional.ofNullable(
                url?.let {
                    // longDescription comes from referral_description and shortDescription from
                    // referral_title, the same pairing setReferralData writes.
                    Referral(
                        longDescription = prefs.getString("referral_description", "").orEmpty(),
                        shortDescription = prefs.getString("referral_title", "").orEmpty(),
                        url = it
                    )
                }
            )
        }

    override fun setReferralData(data: Referral?) {
        if (data != null) {
            prefs.edit()
                .putString("referral_description", data.longDescription)
                .putString("referral_title", data.shortDescription)
                .putString("referral_url", data.url)
                .apply()
        } else {
            prefs.edit()
                .remove("referral_description")
                .remove("referral_title")
                .remove("referral_url")
                .apply()
        }

        // Fires after apply has updated the in-memory values, so the reread in observeReferralData
        // sees this write; it also fires for null, giving subscribers an empty Optional.
        referralRelay.accept(Unit)
    }

    override fun registerOnboardingCompleted() {
        // Inside the apply scope function, the inner apply() is the editor's own apply, which
        // commits the put.
        prefs.edit().apply {
            putBoolean("onboarding_completed_key", true)
            apply()
        }

    }

    override fun storeEmailAddress(emailAddress: String) {
        prefs.edit().apply {
            putString("email_address_key", emailAddress)
            apply()
        }

    }

    /**
     * Sets the key isAudioOutputSourceSpeaker reads, which defaults to true when never written.
     */
    override fun setAudioOutputSource(isSpeaker: Boolean) {
        prefs.edit().putBoolean("is_audio_output_source_speaker", isSpeaker).apply()
    }

    /**
     * Only ever writes true; no member of this class clears the key.
     */
    override fun locationPermissionRequested() {
        prefs.edit().putBoolean("location_permission_requested_key", true).apply()
    }

    override fun setIntercomRingtone(ringtone: String) {
        prefs.edit().putString("intercom_ringtone", ringtone).apply()
    }

    /**
     * onMigrate at version 27 sets this flag back to false.
     */
    override fun registerStidOnboardingCompleted() {
        prefs.edit().putBoolean("stid_onboarding_completed", true).apply()
    }

    /**
     * Reading consumes the flag: a true read removes the key. For example, after
     * skipStidOnboarding() the first read gives true and the second gives false.
     */
    override val isStidOnboardingSkipped: Boolean
        get() = prefs.getBoolean("stid_onboarding_skipped", false)
            .also { wasSkipped ->
                if (wasSkipped) prefs.edit().remove("stid_onboarding_skipped").apply()
            }

    override fun skipStidOnboarding() {
        prefs.edit().putBoolean("stid_onboarding_skipped", true).apply()
    }

}
