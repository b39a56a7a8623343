/*
 * Per-workspace preference store identified by id. It holds the handshake key and its upload flag,
 * accepted versions per PolicyType, the pending-announcement flag, the DordaVel completed and
 * skipped flags, the login type and a description-skip flag.
 */
package com.elleria.appcomponent.interfaces

import com.elleria.appcomponent.PolicyType

interface IWorkspacePrefs {
    val id: Long

    fun getHandshakePublicKey(): String?
    fun setHandshakePublicKey(value: String?)

    fun isHandshakePublicKeyUploaded(): Boolean
    fun setHandshakePublicKeyUploaded(value: Boolean)

    fun isPolicyAccepted(policyType: PolicyType): Boolean
    /**
     * Returns a nullable version, so callers must handle the no-version case.
     */
    fun getPolicyAcceptedVersion(policyType: PolicyType): Int?
    fun setPolicyAcceptedVersion(policyType: PolicyType, isAccepted: Boolean, version: Int)

    fun updateHasPendingAnnouncement(hasPendingAnnouncement: Boolean)

    fun isDordaVelCompleted(): Boolean
    /**
     * The DordaVel and skip setters take no argument, so they can only set their flag; the
     * interface offers no way to clear it.
     */
    fun registerDordaVelCompleted()

    fun isDordaVelSkipped(): Boolean
    fun setDordaVelSkipped()

    fun setLoginType(loginType: String?)
    fun getLoginType(): String?

    fun setSkipShowElleriaEnabledWithoutDescription()
    fun isSkipShowElleriaEnabledWithoutDescription(): Boolean

    fun hasPendingAnnouncement(): Boolean
}
