// Stand-in for the phone's Android Keystore (a device: the keystore daemon and its secure
// hardware), which Robolectric does not provide. It registers a JCA provider under the name the
// app asks for, "AndroidKeyStore", offering the KeyStore, the RSA KeyPairGenerator that the
// app's device-key code calls and the AES KeyGenerator behind androidx.security's MasterKey (the
// app's EncryptedSharedPreferences). Keys are real keys (the size the spec asks for, else 2048-bit
// RSA / 256-bit AES), made by the JDK and held in memory by alias; the private and secret keys
// never leave this process.
// Nothing installs it by itself: a test or the start command calls install() before the app runs.
package com.elleria.devices

import android.security.keystore.KeyGenParameterSpec
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Keeps generated keys in process memory by alias and uses only the alias and key size of a
 * KeyGenParameterSpec, ignoring the purposes, digests, paddings and user-authentication settings
 * that the Android Keystore enforces. Its keys are plain JDK keys whose getEncoded() returns the
 * key bytes, where Android Keystore keys return null. Unlike the Android Keystore, it gives null
 * for the certificate and certificate chain of a key pair, and it refuses with KeyStoreException
 * both the import of keys and trusted-certificate entries, which the Android Keystore accepts.
 */
class AndroidKeyStoreStandIn private constructor() : Provider("AndroidKeyStore", "1.0", "Stand-in for the Android Keystore") {

    private class Entry(val keyPair: KeyPair, val created: Date)

    private val keyEntries = Collections.synchronizedMap(LinkedHashMap<String, Entry>())
    private val secretEntries = Collections.synchronizedMap(LinkedHashMap<String, Pair<SecretKey, Date>>())

    init {
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        putService(object : Service(this, "KeyPairGenerator", "RSA", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Generator()
        })
        putService(object : Service(this, "KeyGenerator", "AES", SecretGenerator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = SecretGenerator()
        })
    }

    private inner class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keyEntries[alias]?.keyPair?.private ?: secretEntries[alias]?.first
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = keyEntries[alias]?.created ?: secretEntries[alias]?.second
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw KeyStoreException("Keys are only made by this keystore's generators")
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw KeyStoreException("Keys are only made by this keystore's generators")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw KeyStoreException("Certificates are not stored")
        override fun engineDeleteEntry(alias: String) { keyEntries.remove(alias); secretEntries.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keyEntries.keys.toList() + secretEntries.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keyEntries.containsKey(alias) || secretEntries.containsKey(alias)
        override fun engineSize(): Int = keyEntries.size + secretEntries.size
        override fun engineIsKeyEntry(alias: String): Boolean = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
    }

    private inner class Generator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun initialize(keysize: Int, random: SecureRandom?) =
            throw InvalidAlgorithmParameterException("The Android Keystore needs a KeyGenParameterSpec")

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("Not a KeyGenParameterSpec: $params")
        }

        override fun generateKeyPair(): KeyPair {
            val spec = spec ?: throw IllegalStateException("Not initialized")
            val generator = KeyPairGenerator.getInstance("RSA", Security.getProviders("KeyPairGenerator.RSA").first { it !is AndroidKeyStoreStandIn })
            generator.initialize(if (spec.keySize > 0) spec.keySize else 2048)
            return generator.generateKeyPair().also { keyEntries[spec.keystoreAlias] = Entry(it, Date()) }
        }
    }

    private inner class SecretGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) =
            throw InvalidAlgorithmParameterException("The Android Keystore needs a KeyGenParameterSpec")

        override fun engineInit(keysize: Int, random: SecureRandom?) =
            throw InvalidAlgorithmParameterException("The Android Keystore needs a KeyGenParameterSpec")

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("Not a KeyGenParameterSpec: $params")
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("Not initialized")
            val bytes = ByteArray((if (spec.keySize > 0) spec.keySize else 256) / 8).also(SecureRandom()::nextBytes)
            return SecretKeySpec(bytes, "AES").also { secretEntries[spec.keystoreAlias] = it to Date() }
        }
    }

    companion object {
        /** Puts a new, empty keystore in place of any earlier one. */
        @JvmStatic
        fun install() {
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
