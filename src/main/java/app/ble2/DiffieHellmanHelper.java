/*
 * Performs a finite-field Diffie-Hellman exchange over a fixed prime with generator 2.
 * generateLocalPublicKey creates a key pair, initializes a KeyAgreement with its private key and
 * returns the public value Y as bytes. computeSharedSecret later feeds the peer's Y into that same
 * agreement to produce the secret. Both methods share the keyPair and keyAgreement fields, so
 * generateLocalPublicKey must run first, and both report any failure by returning null.
 */
package app.ble2;

import com.evrivo.developmentkit.Util;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;

import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;

public final class DiffieHellmanHelper {
    /**
     * This is the private-value length in bits, the third DHParameterSpec argument; the modulus
     * size comes from primeModulus.
     */
    public final int keySize = 256;
    /**
     * Signum 1 keeps a high first byte of primeModulus from being read as a sign bit; as a static
     * field, primeModulus is initialized before any instance field.
     */
    public final BigInteger prime = new BigInteger(1, primeModulus);

    public final BigInteger generator = BigInteger.valueOf(0x02);
    public KeyPair keyPair;
    public KeyAgreement keyAgreement;


    public final byte[] generateLocalPublicKey() {
        try {
            DHParameterSpec DHParam = new DHParameterSpec(prime, generator, keySize);
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("DiffieHellman");
            // Initialize the KeyPairGenerator
            keyPairGenerator.initialize(DHParam);

            keyPair = keyPairGenerator.generateKeyPair();


            keyAgreement = KeyAgreement.getInstance("DiffieHellman");
            keyAgreement.init(keyPair.getPrivate());
            // toByteArray is big-endian two's complement, so the result may carry a leading zero
            // byte; computeSharedSecret reads such bytes back as unsigned.
            return ((DHPublicKey) keyPair.getPublic()).getY().toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    public final byte[] computeSharedSecret(byte[] remotePublicKey) {
        // This stays null until generateLocalPublicKey has succeeded.
        if (keyAgreement == null) {
            return null;
        } else if (remotePublicKey == null) {
            return null;
        } else try {
            KeyFactory keyFactory = KeyFactory.getInstance("DiffieHellman");
            // Signum 1 reads the peer bytes as an unsigned big-endian Y, so a leading 0x00 and a
            // high first byte both give a positive value.
            BigInteger remotePublicKeyY = new BigInteger(0x01, remotePublicKey);
            DHPublicKeySpec remotePublicKeySpec = new DHPublicKeySpec(remotePublicKeyY, prime, generator);
            PublicKey remoteKey = keyFactory.generatePublic(remotePublicKeySpec);
            // lastPhase true completes the two-party agreement. generateSecret resets it to its
            // initialized state, so a later call reuses the same private key unless
            // generateLocalPublicKey runs again.
            keyAgreement.doPhase(remoteKey, true);
            return keyAgreement.generateSecret();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * These are the big-endian bytes of the modulus p; both sides need this value and generator 2
     * for their secrets to match.
     */
    public static final byte[] primeModulus = Util.hexToBytes(
            "9E329176B700F096DB68C95CEB92F074B12F46D31590A7798729F687541320463CF1CE156D76FE379D5E546CF9F68E929"
                    + "2451F714E733FAA505D2D582400D9A7DD6F46F294B1EC25BD5ADD1DCA5090AA1CAC7ADE7B7F451191E06F6474C1F3FD4AC4BBF23"
                    + "3F300848E023F71A7D91EBF96A33FB50C3F2F8B9D06810B8FEB3CC640126FAA54A6E1D1090A5E8F5C2915BCA756BA8E82177F5EEB"
                    + "D7672609DEE93F64B9AFC97FB8E597A95BC0F4E3D18882CD2A3E06AEBD12E108243AE3B61BDA32C2F1944BE4A3D1BA5DADB70DA79"
                    + "EE4D525568B2EF6411CCC6ECA8DA27949E2B4972D7CBD608042FD786398431244D865CD3E8EAD325768C71A7D08337F369F2B");
}
