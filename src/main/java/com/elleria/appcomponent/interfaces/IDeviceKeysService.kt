package com.elleria.appcomponent.interfaces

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
}
