package com.elleria.appcomponent.interfaces

import io.reactivex.Single

import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException

interface IDeviceKeysService {

    fun setup()

    val isPublicKeyUploaded: Boolean

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun uploadPublicKeyForce()

    /**
     * Scoped by workspace id, like signValue.
     */
    fun clear(workspaceId: Long)

    @Throws(
            InvalidKeyException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            SignatureException::class,
            UnrecoverableEntryException::class,
            CertificateException::class
    )
    fun signValue(value: ByteArray, workspaceId: Long): ByteArray

    /**
     * The current workspace's public key as uploaded (PEM with headers); empty when there is no
     * current workspace or no key yet.
     */
    fun getDevicePublicKey(): Single<String>
}
