/*
 * Presents one workspace's SharedPreferences through IWorkspacePrefs as typed getters and setters
 * over fixed key names. Each setter writes through a core-ktx edit block, and each getter returns
 * false, null or a stored value when a key is missing. Policy state is kept as an accepted flag
 * plus a separate version entry, both derived from the PolicyType.
 */
package com.elleria.app.preference

import android.content.SharedPreferences
import androidx.core.content.edit
import com.elleria.appcomponent.PolicyType
import com.elleria.appcomponent.interfaces.IWorkspacePrefs

/**
 * Every construction stores workspaceId under "id" and overwrites any earlier value, so id works
 * on a fresh instance.
 */
internal class WorkspacePrefsImpl(val prefs: SharedPreferences, workspaceId: Long) : IWorkspacePrefs {
    init {
        prefs.edit { putLong("id", workspaceId) }
    }

    /**
     * Passing null removes the stored key, so getHandshakePublicKey then returns null.
     */
    override fun setHandshakePublicKey(key: String?) = prefs.edit { putString(
        RSA_PUBLIC_KEY, key) }
    override fun getHandshakePublicKey(): String? = prefs.getString(RSA_PUBLIC_KEY, null)

    override fun setHandshakePublicKeyUploaded(value: Boolean) = prefs.edit { putBoolean(PUBLIC_KEY_UPLOADED_KEY, value) }
    override fun isHandshakePublicKeyUploaded(): Boolean = prefs.getBoolean(PUBLIC_KEY_UPLOADED_KEY, false)

    override fun updateHasPendingAnnouncement(hasPendingAnnouncement: Boolean) = prefs.edit { putBoolean(
        PENDING_ANNOUNCEMENT, hasPendingAnnouncement) }
    override fun hasPendingAnnouncement(): Boolean = prefs.getBoolean(PENDING_ANNOUNCEMENT, false)

    /**
     * These flags can only be set to true here; nothing in this class resets them.
     */
    override fun registerDordaVelCompleted() = prefs.edit { putBoolean(FACE_REGISTRATION_COMPLETED_KEY, true) }
    override fun setDordaVelSkipped() = prefs.edit { putBoolean(FACE_REGISTRATION_SKIPPED_KEY, true) }
    override fun isDordaVelCompleted(): Boolean = prefs.getBoolean(FACE_REGISTRATION_COMPLETED_KEY, false)
    override fun isDordaVelSkipped(): Boolean = prefs.getBoolean(FACE_REGISTRATION_SKIPPED_KEY, false)

    override fun setSkipShowElleriaEnabledWithoutDescription() = prefs.edit {
        putBoolean(SKIP_SHOW_ELLERIA_ENABLED_WITHOUT_DESCRIPTION_KEY, true)
    }
    override fun isSkipShowElleriaEnabledWithoutDescription(): Boolean = prefs.getBoolean(SKIP_SHOW_ELLERIA_ENABLED_WITHOUT_DESCRIPTION_KEY, false)

    /**
     * Both writes sit in one edit block, so they are applied together. For example, BIOMETRIC with
     * version 3 stores "biometric_policy_accepted_key" = isAccepted and
     * "version_biometric_policy_accepted_key" = 3.
     */
    override fun setPolicyAcceptedVersion(type: PolicyType, isAccepted: Boolean, version: Int) = prefs.edit {
        val policyKey = getPolicyPrefKey(type)
        putBoolean(policyKey, isAccepted)
        putInt(POLICY_VERSION_KEY_PREFIX + policyKey, version)
    }
    override fun isPolicyAccepted(type: PolicyType): Boolean = prefs.getBoolean(getPolicyPrefKey(type), false)
    override fun getPolicyAcceptedVersion(type: PolicyType): Int? {
        val key = getPolicyPrefKey(type)
        // The contains check tells "never stored" (null) apart from a stored 0, which the getInt
        // default alone could not do.
        return if (prefs.contains(POLICY_VERSION_KEY_PREFIX + key))
            prefs.getInt(POLICY_VERSION_KEY_PREFIX + key, 0)
        else
            null
    }
    /**
     * Only these three types have keys; any other PolicyType throws, so adding a type needs a new
     * key here.
     */
    private fun getPolicyPrefKey(type: PolicyType): String = when (type) {
        PolicyType.APP_USAGE -> PRIVACY_POLICY_ACCEPTED_KEY
        PolicyType.BIOMETRIC -> BIOMETRIC_POLICY_ACCEPTED_KEY
        PolicyType.TERMS_OF_USE -> TERMS_ACCEPTED_KEY
        else -> throw UnsupportedOperationException("policy type is undefined: \"$type\"")
    }

    override fun setLoginType(loginType: String?) = prefs.edit { putString(LOGIN_TYPE, loginType) }
    override fun getLoginType(): String? = prefs.getString(LOGIN_TYPE, null)

    override val id: Long
        get() = prefs.takeIf { prefs.contains("id") }?.getLong("id", -1)
            ?: throw UnsupportedOperationException("workspace prefs doesn't have ID, probabaly was cleared before")

    /**
     * These strings are the stored format, so renaming one makes previously saved values
     * unreadable.
     */
    private companion object {
        const val RSA_PUBLIC_KEY = "RSA_PUBLIC_KEY"
        const val PUBLIC_KEY_UPLOADED_KEY = "PUBLIC_KEY_UPLOADED_KEY"
        const val PENDING_ANNOUNCEMENT = "pending_announcement_notification"
        const val FACE_REGISTRATION_COMPLETED_KEY = "face_registration_completed_key"
        const val FACE_REGISTRATION_SKIPPED_KEY = "face_registration_skipped_key"
        const val SKIP_SHOW_ELLERIA_ENABLED_WITHOUT_DESCRIPTION_KEY = "skip_show_elleria_enabled_without_description_key"
        const val POLICY_VERSION_KEY_PREFIX = "version_"
        const val PRIVACY_POLICY_ACCEPTED_KEY = "privacy_policy_accepted_key"
        const val BIOMETRIC_POLICY_ACCEPTED_KEY = "biometric_policy_accepted_key"
        const val TERMS_ACCEPTED_KEY = "terms_accepted_key"
        const val LOGIN_TYPE = "login_type"
    }
}
