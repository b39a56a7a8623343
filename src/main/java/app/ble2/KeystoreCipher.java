/*
 * Encrypts and decrypts byte arrays with a secret key held in a platform KeyStore, using
 * AES/CBC/PKCS7Padding and one fixed IV. The store type, the key alias and the IV are built once
 * at class load by picking characters from Util.ddParts() at computed positions. Both operations
 * load the store and return null when the alias is missing or any listed step fails; otherwise
 * they return hex output. Neither operation creates the key, so it must already exist under that
 * alias.
 */
package app.ble2;

import com.evrivo.developmentkit.Util;
import app.mathutil.ComposeHelpers;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public abstract class KeystoreCipher {

	/**
	 * The three constants are computed in declaration order when the class loads, and encrypt and
	 * decrypt read them on every call.
	 */
	public static final String keystoreType = obtainType();
	public static final String keyAlias = obtainAlias();
	public static final byte[] iv = obtainIv();

	/**
	 * Each entry of the index array is a position in Util.ddParts(), computed through
	 * Util.addOffset or ComposeHelpers. Entries 6 and 12 to 14 copy earlier entries, so characters
	 * repeat. Only the first 15 of the 100 slots are filled and read.
	 */
	private static String obtainType() {
        int[] _k_ = new int[100];
		_k_[0] = Util.addOffset(117) - 4;
		_k_[1] = ComposeHelpers.calcIndex(72, 10, 1);
		_k_[2] = Util.addOffset(100) * 7 + 1;
		_k_[3] = ComposeHelpers.calcIndex(109, 11, 1);
		_k_[4] = Util.addOffset(42) * 10;
		_k_[5] = ComposeHelpers.calcWithMultiply(94, 8, 2);
		_k_[6] = _k_[2];
		_k_[7] = ComposeHelpers.calcWithMultiply(60, 2, 2);
		_k_[8] = ComposeHelpers.calcWithMultiply(140, 7, 2);
		_k_[9] = ComposeHelpers.calcWithMultiply(48, 12, 2);
		_k_[10] = Util.addOffset(42) * 4 + 2;
		_k_[11] = ComposeHelpers.calcWithMultiply(24, 11, 1);
		_k_[12] = _k_[4];
		_k_[13] = _k_[3];
		_k_[14] = _k_[8];
        StringBuilder sb = new StringBuilder(100);
		final char[] keysArray = Util.ddParts();
		for(int i = 0; i < 15; i++) sb.append(keysArray[_k_[i]]);
        return sb.toString();
	}

	/**
	 * Builds the alias the same way, from 13 computed character positions; entries 6 to 8 and 12
	 * reuse earlier positions.
	 */
	private static String obtainAlias() {
        int[] _K_ = new int[100];
		_K_[0] = Util.addOffset(15) * 3;
		_K_[1] = ComposeHelpers.calcWithMultiply(48, 12, 2);
		_K_[2] = Util.addOffset(117) - 4;
        _K_[3] = ComposeHelpers.calcWithMultiply(140, 7, 2);
        _K_[4] = Util.addOffset(102) * 11;
		_K_[5] = ComposeHelpers.calcWithMultiply(60, 2, 2);
		_K_[6] = _K_[3];
		_K_[7] = _K_[1];
		_K_[8] = _K_[2];
		_K_[9] = Util.addOffset(94) * 9 + 1;
		_K_[10] = Util.addOffset(94) * 8 + 2;
		_K_[11] = ComposeHelpers.calcWithMultiply(99, 6, 2);
		_K_[12] = _K_[4];
        StringBuilder sb = new StringBuilder(100);
		final char[] keysArray = Util.ddParts();
		for(int i = 0; i < 13; i++) sb.append(keysArray[_K_[i]]);
        return sb.toString();
	}

	/**
	 * Assembles 32 characters in the same way and decodes them from hex to get the IV passed to
	 * every cipher init.
	 */
	private static byte[] obtainIv() {
        int[] _K_ = new int[100];
		_K_[0] = ComposeHelpers.calcWithMultiply(35, 14, 3);
		_K_[1] = Util.addOffset(52) + 1;
		_K_[2] = ComposeHelpers.calcWithMultiply(115, 16, 1);
		_K_[3] = ComposeHelpers.calcWithMultiply(135, 15, 1);
		_K_[4] = Util.addOffset(117) - 4;
		_K_[5] = Util.addOffset(30) - 1;
		_K_[6] = _K_[0];
		_K_[7] = _K_[0];
		_K_[8] = Util.addOffset(70) * 15;
		_K_[9] = Util.addOffset(72) * 16 + 2;
		_K_[10] = Util.addOffset(36) - 2;
		_K_[11] = Util.addOffset(36) - 2;
		_K_[12] = _K_[9];
		_K_[13] = Util.addOffset(55) * 16;
		_K_[14] = ComposeHelpers.calcWithMultiply(15, 14, 2);
		_K_[15] = _K_[3];
		_K_[16] = _K_[1];
		_K_[17] = Util.addOffset(33) - 3;
		_K_[18] = _K_[2];
		_K_[19] = _K_[2];
		_K_[20] = Util.addOffset(17) * 15 + 2;
		_K_[21] = Util.addOffset(72) * 16 + 3;
		_K_[22] = Util.addOffset(113);
		_K_[23] = _K_[4];
		_K_[24] = _K_[3];
		_K_[25] = _K_[20];
		_K_[26] = Util.addOffset(30) - 1;
		_K_[27] = Util.addOffset(30) - 1;
		_K_[28] = Util.addOffset(55) * 16;
		_K_[29] = Util.addOffset(72) * 16 + 3;
		_K_[30] = _K_[2];
		_K_[31] = _K_[30];
        StringBuilder sb = new StringBuilder(100);
		final char[] keysArray = Util.ddParts();
		for(int i = 0; i < 32; i++) sb.append(keysArray[_K_[i]]);
        return Util.hexToBytes(sb.toString());
	}

    /*** USE KEYSTORE **/
	public static synchronized String encrypt(byte[] clear) {
		String returnData = null;
		try {
			// Loading with a null parameter opens the store without an input stream or password.
			// The store is fetched and loaded on every call, not cached.
			KeyStore ks = KeyStore.getInstance(keystoreType);
			ks.load(null);
			if (!ks.containsAlias(keyAlias)) {
				return null;
			}
			// The key is read with a null password and cast to SecretKey, so the alias must hold a
			// secret-key entry.
			SecretKey secretKey = (SecretKey) ks.getKey(keyAlias, null);
			Cipher aesCipherForEncryption = Cipher.getInstance("AES/CBC/PKCS7Padding");
			aesCipherForEncryption.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
			returnData = Util.toHexString(aesCipherForEncryption.doFinal(clear));
		} catch (CertificateException | NoSuchPaddingException | NoSuchAlgorithmException | IOException 
				| KeyStoreException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException e) {
			// A missing alias and a failed operation both return null, so callers cannot tell the
			// two apart.
			return null;
		}
		return returnData;
	}

    /**
     * Mirrors encrypt but returns the decrypted bytes as hex. It also catches
     * IllegalArgumentException and returns null for it.
     */
    public static synchronized String decrypt(byte[] encrypted) {
		String returnData = null;
		try {
			KeyStore ks = KeyStore.getInstance(keystoreType);
			ks.load(null);
			if (!ks.containsAlias(keyAlias)) {
				return null;
			}
			SecretKey secretKey = (SecretKey) ks.getKey(keyAlias, null);
			Cipher aesCipherForEncryption = Cipher.getInstance("AES/CBC/PKCS7Padding");
			aesCipherForEncryption.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
			returnData =  Util.toHexString(aesCipherForEncryption.doFinal(encrypted));
		} catch (CertificateException | NoSuchPaddingException | NoSuchAlgorithmException | IOException
				| KeyStoreException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IllegalArgumentException e) {
			return null;
		}
		return returnData;
	}
}
