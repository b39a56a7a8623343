/*
 * Keeps one RSA signing key pair per workspace in the Android Keystore, under an alias derived
 * from the workspace id. The private key never leaves the Keystore. The Base64 public key and an
 * "uploaded" flag are stored in that workspace's prefs. generateKeysIfNeeded must run before
 * getPrivateKey or getPublicKeyWithHeaders return anything useful. clearKeys undoes both the
 * Keystore entry and the prefs state.
 */
package com.elleria.cryptography

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import com.elleria.appcomponent.interfaces.IPrefsFactory

import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey

class DeviceKeysRepository(private val prefsFactory: IPrefsFactory) {
    /**
     * Opens the Keystore on each call. Both branches yield null when the alias has no entry, which
     * callers use as the sign that no key exists yet.
     */
    private fun loadPrivateKey(workspaceId: Long): PrivateKey? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyStore.getKey(getKeyAlias(workspaceId), null) as PrivateKey?
        } else {
            val entry = keyStore.getEntry(getKeyAlias(workspaceId), null) as KeyStore.PrivateKeyEntry?
            entry?.privateKey
        }
    }

    /**
     * Throws rather than returning null, so signing for a workspace whose key was never generated
     * or was cleared fails loudly.
     */
    fun getPrivateKey(workspaceId: Long): PrivateKey {
        return loadPrivateKey(workspaceId) ?: throw RuntimeException("KeyStore not initialized")
    }

    fun getPublicKeyWithHeaders(workspaceId: Long): String {
        return buildString {
            val key = prefsFactory.getWorkspacePrefs(workspaceId).getHandshakePublicKey()
            append("-----BEGIN PUBLIC KEY-----\n")
            // Base64.DEFAULT wraps lines and ends the stored text with a newline, which puts the
            // END line on its own line. With no stored key, only the two header lines remain.
            append(key ?: "")
            append("-----END PUBLIC KEY-----")
        }
    }

    fun generateKeysIfNeeded(workspaceId: Long) {
        val privateKey = loadPrivateKey(workspaceId)

        if (privateKey == null) {
            val keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA,
                "AndroidKeyStore"
            )

            // A sign-only key with SHA-256 and PSS padding. These must match the
            // "SHA256withRSA/PSS" algorithm used in DeviceKeysService.signValue, or initSign or
            // signing fails.
            val parameterSpec = KeyGenParameterSpec
                .Builder(
                    getKeyAlias(workspaceId),
                    KeyProperties.PURPOSE_SIGN
                )
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                .build()

            keyPairGenerator.initialize(parameterSpec)

            val keyPair = keyPairGenerator.generateKeyPair()

            prefsFactory.getWorkspacePrefs(workspaceId).setHandshakePublicKey(
                Base64.encodeToString(keyPair.public.encoded, Base64.DEFAULT))
            // make sure we upload it later
            prefsFactory.getWorkspacePrefs(workspaceId).setHandshakePublicKeyUploaded(false)
        }
    }

    fun isPublicKeyUploaded(workspaceId: Long): Boolean {
        return prefsFactory.getWorkspacePrefs(workspaceId).isHandshakePublicKeyUploaded()
    }

    fun setPublicKeyUploaded(workspaceId: Long) {
        prefsFactory.getWorkspacePrefs(workspaceId).setHandshakePublicKeyUploaded(true)
    }

    /**
     * Resets the flag along with the key, so the next upload pass generates a fresh pair and sends
     * it.
     */
    fun clearKeys(workspaceId: Long) {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }

        if (keyStore.containsAlias(getKeyAlias(workspaceId))) {
            keyStore.deleteEntry(getKeyAlias(workspaceId))
        }

        val workspacePrefs = prefsFactory.getWorkspacePrefs(workspaceId)
        workspacePrefs.setHandshakePublicKey(null)
        workspacePrefs.setHandshakePublicKeyUploaded(false)
    }

    companion object {
        /**
         * For example, workspace 42 gives "elleria-key-pair-42".
         */
        fun getKeyAlias(workspaceId: Long): String {
            return "elleria-key-pair-$workspaceId"
        }
    }
}
