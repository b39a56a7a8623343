/*
 * Provides AES, SHA-256 and HMAC-SHA256 helpers over hex strings and byte arrays, plus two
 * generators. Each generator fills a 32-byte work buffer through a chain of small arithmetic
 * routines and returns its first 16 bytes as hex. deriveKey hashes a generated hex prefix, a
 * caller secret and, optionally, the device id into a 16-byte AES key, and hmac gets its key
 * through deriveKey. The cipher factories return null on failure, and runCipher and runCipherInput
 * stream data through an already initialised Cipher. Three static key slots start from one
 * generated value at class load and are replaced through setKeySlot.
 */
package app.ble2;

import com.evrivo.developmentkit.ArcBlue;
import com.evrivo.developmentkit.Util;
import app.mathutil.ComposeHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtil {
	
	/**
	 * Sixteen 0xff bytes as hex, giving 32 characters; it is built during class load, before the
	 * key slots below.
	 */
	public static final String ffBlock1 = obtainFfBlock();
	public static final String zeroBlock1 = obtainZeroBlock();
	
    /**
     * Set by generateKey at class load. keyAlt and keyTemp are declared after it, so their
     * initialisers read this value once it is set, and all three slots start equal.
     */
    public static String keyDefault = generateKey();
    public static String keyAlt = keyDefault;
    public static String keyTemp = keyDefault;

    /**
     * Hashes the generated prefix, sk1 and, when deviceIdOk is true, the device id with SHA-256,
     * and returns the first 16 digest bytes; returns null if SHA-256 is unavailable.
     */
    public static byte[] deriveKey(String sk1, boolean deviceIdOk) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        // The three parts are joined as text and decoded as one hex string, so each part must be
        // hex for the bytes to line up. The device path also needs ArcBlue.instance and its
        // appContext to be set.
        if (deviceIdOk) md.update(Util.hexToBytes(generateSecondKey()+sk1 + CardProtocol.getDeviceId(ArcBlue.instance.appContext)));
        else md.update(Util.hexToBytes(generateSecondKey()+sk1));
        byte[] sha = md.digest();
        // Only the first 16 of the 32 digest bytes are kept, which is the length of an AES-128
        // key.
        byte[] key = new byte[16];
        System.arraycopy(sha, 0, key, 0, key.length);
        return key;
    }
    
    /**
     * Decrypts hex ciphertext under a hex AES key in ECB mode without padding and returns the
     * plaintext as hex. Because there is no padding, the ciphertext must be a whole number of
     * 16-byte blocks.
     */
    public static String decryptString(String cardKey, String cypherLocation) {
        Cipher cipher = createDecryptCipher(Util.hexToBytes(cardKey));
        return Util.toHexString(runCipher(cipher, Util.hexToBytes(cypherLocation)));
    }

    public static byte[] sha256(byte[] input) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        md.update(input);
        return md.digest();
    }

    /**
     * The MAC key comes from deriveKey(keyValue, true), so the tag depends on the device id as
     * well as on keyValue. Returns null if the MAC cannot be created or initialised.
     */
    public static byte[] hmac(String keyValue, byte[] message) {
        byte[] sha = null;
        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKeySpec = new SecretKeySpec(deriveKey(keyValue,true),"HmacSHA256");
            hmac.init(secretKeySpec);
            sha = hmac.doFinal(message);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return sha;
    }

    /**
     * pad is appended directly to "AES/CBC", so it must carry its own leading slash, as in
     * "/NoPadding". If setup fails, cipher stays null and runCipherInput returns null. The input
     * is passed through Util.padToBlock before it is encrypted.
     */
    public static byte[] encryptAesCbc(byte[] key, String pad, byte[] input, byte[] iv) {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = null;
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher = Cipher.getInstance("AES/CBC".concat(pad));
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return runCipherInput(cipher, input);
    }

    /**
     * The transformation is built the same way as in encryptAesCbc, with pad appended to
     * "AES/CBC". The output is collected through runCipher, which writes the whole input and then
     * closes the stream.
     */
    public static byte[] decryptAesCbc(byte[] key, String pad, byte[] cypher, byte[] iv) {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/CBC".concat(pad));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return runCipher(cipher, cypher);
    }

    /**
     * Slot 0 replaces keyDefault, slot 1 replaces keyAlt, slot 2 replaces both, and 0xFF replaces
     * keyTemp. Any other slot value leaves all three keys unchanged.
     */
    public static void setKeySlot(String nextKey, byte slot) {
        switch (slot) {
            case 0:
                keyDefault = nextKey;
                break;
            case 1:
                keyAlt = nextKey;
                break;
            case 2:
                keyDefault = nextKey;
                keyAlt = nextKey;
                break;
            // slot is a signed byte, so an incoming 0xFF holds -1; the cast makes this case label
            // that same -1.
            case (byte)0xFF:
                keyTemp = nextKey;
                break;
        }
    }

    /**
     * Builds an AES/ECB/NoPadding decryptor with no IV. It returns null when the algorithm is
     * unavailable or the key length is not a valid AES size.
     */
    public static Cipher createDecryptCipher(byte[] key) {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return cipher;
    }

    /**
     * Encrypts with createEncryptCipher's ECB cipher. runCipherInput first runs the input through
     * Util.padToBlock, since NoPadding accepts only whole blocks.
     */
    public static byte[] encryptBlock(byte[] key, byte[] input) {
    	Cipher cipher = createEncryptCipher(key);
    	return runCipherInput(cipher,input);
    }

    public static Cipher createEncryptCipher(byte[] key) {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return cipher;
    }

    private static String obtainFfBlock() {
    	byte[] temp= new byte[16];
    	for(int i = 0; i < 16; i++) temp[i] = (byte)0xff;
    	return Util.toHexString(temp);
    }
 
    private static String obtainZeroBlock() {
    	byte[] temp= new byte[16];
    	for(int i = 0; i < 16; i++) temp[i] = (byte)0x0;
    	return Util.toHexString(temp);
    }
    
    /**
     * The close call is what makes the cipher emit its final block; without it the last block of
     * output would be missing. If an IOException occurs, whatever bytes were collected up to then
     * are returned.
     */
    public static byte[] runCipher(Cipher cipher, byte[] input) {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
        CipherOutputStream os = new CipherOutputStream(baos, cipher);
        try {
			os.write(input);
			os.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        return baos.toByteArray();
    }
    
    /**
     * Reads the cipher stream one byte at a time until it returns -1, collecting the output. A
     * null cipher, which the factories return on failure, gives null here.
     */
    public static byte[] runCipherInput(Cipher cipher, byte[] input) {
        if (cipher == null) return null;
        input = Util.padToBlock(input);
        ByteArrayInputStream bais = new ByteArrayInputStream(input);
        CipherInputStream is = new CipherInputStream(bais, cipher);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
	        int a;
	        while(true) {
	        	a = is.read();
	        	if(a < 0) break;
	        	baos.write(a);
	        }
        } catch (IOException e) {
			e.printStackTrace();
		}
        return baos.toByteArray();
    }
    
    /**
     * Accumulates (input % 2 + 1) * 3 while input is above zero, stepping input down by 1. For
     * input 6.0 the steps add 3, 6, 3, 6, 3, 6, so out is 27 and input ends at 0. The result is
     * then either remapped through the round and series helpers or returned as is. Callers use the
     * result as an index into their 32-byte buffer.
     */
    public static int computeIndex(float input, int offset) {
        float out = 0;
        while(!(input <= 0)) {
        	out += (input % 2 + 1) * 3;
        	input-=1;
        }
        int cycle = (int) out;
        int m = (int) ((cycle % (7 - computeSeriesByte(cycle))) / (out % 6)) - 1;
        int slot2 = deriveRoundByte(cycle) - 1 + m;
        // Results below 6 are remapped. For a positive whole-number input the loop leaves input at
        // 0, so slot2 + input equals slot2 here.
        if(slot2 < 6) {
            return deriveRoundByte(offset + slot2) - computeSeriesByte((int) (slot2 + input));
        }
        return slot2;
    }

    /**
     * Uses the same series sum as deriveRoundByte, but adds 2 instead of 1, so for any count it is
     * one more than deriveRoundByte unless both return 0. The result is truncated to a byte, so
     * large sums wrap.
     */
    public static byte deriveOffsetByte(int count) {
        float sum = 0;
        while (count > 0) {
            sum = (float) ComposeHelpers.seriesStep(count, 4.0, 1.0, sum);
            count--;
        }

        if (ComposeHelpers.scaledCompare(Math.pow(3.14, 4.0) / 90.0, sum, 100.0, 100.0) > 1.0) {
            return 0;
        }
        return (byte) (int) ((sum + 2) * (sum + 1) + 1 + 1);
    }

    /**
     * computeIndex(count, iteration) halved, with integer division truncating toward zero, then
     * cast to a byte.
     */
    public static byte deriveHalfByte(int count, int iteration) {
        return (byte) ((int) computeIndex((float)count, iteration) / 2);
    }

    /**
     * Adds one ComposeHelpers.seriesStep term for each value from count down to 1. It returns 0
     * when the scaled comparison exceeds 1.0, and otherwise the truncated sum. For count 0 the
     * loop does not run and sum is 0, so this returns 0, deriveRoundByte returns 3 and
     * deriveOffsetByte returns 4, unless the comparison forces 0.
     */
    public static byte computeSeriesByte(int count) {
        float sum = 0;
        while (count > 0) {
            sum = (float) ComposeHelpers.seriesStep(count, 4.0, 1.0, sum);
            count--;
        }

        if (ComposeHelpers.scaledCompare(Math.pow(3.14, 4.0) / 90.0, sum, 100.0, 100.0) > 1.0) {
            return 0;
        }
        return (byte) (int) sum;
    }

    /**
     * Applies (sum + 2) * (sum + 1) + 1 to the same series sum as computeSeriesByte, then
     * truncates to a byte.
     */
    public static byte deriveRoundByte(int count) {
        float sum = 0;
        while (count > 0) {
            sum = (float) ComposeHelpers.seriesStep(count, 4.0, 1.0, sum);
            count--;
        }

        if (ComposeHelpers.scaledCompare(Math.pow(3.14, 4.0) / 90.0, sum, 100.0, 100.0) > 1.0) {
            return 0;
        }
        return (byte) (int) ((sum + 2) * (sum + 1) + 1);
    }

    /**
     * Returns ComposeHelpers.multiplyMod applied to count squared and count + 1, cast to a byte.
     * The generators use it as a buffer index, so it has to fall within 0 to 31 there.
     */
    public static byte deriveByte(int count) {
        int next = count + 1;
        return (byte) ComposeHelpers.multiplyMod(count * count, next, next, 4);
    }

    /**
     * Each draw is 2 to 18, because sqrt(6) is about 2.45 and sqrt(255) is about 15.97. Draws
     * repeat until rand1 >= rand2, so the result, rand2 plus 0 to rand1 - 1, lies between 2 and
     * 35.
     */
    public static byte pickRandomByte() {
        int rand1, rand2, randResult;
        do {
            rand1 = (int) (Math.sqrt(6) + Math.random() * Math.sqrt(255));
            rand2 = (int) (Math.sqrt(6) + Math.random() * Math.sqrt(255));
        } while (rand1 < rand2);

        randResult = rand2 + (int) (Math.random() * rand1);
        return (byte) randResult;
    }

    /**
     * Math.random() lies in [0, 1), so the remainder by 255 leaves it unchanged, adding 6 gives
     * [6, 7), and truncation always yields 6.
     */
    public static byte randomByte() {
        return (byte) (int) (Math.random() % 255.0 + 6.0);
    }

    /**
     * Fills a 32-byte work buffer through fixed writes and writes at computed indices, then
     * returns bytes 0 to 15 as 32 hex characters. Bytes 16 to 31 serve only as scratch that later
     * lookups may read. Order matters, because later steps read bytes such as 3, 6 and 11 after
     * earlier steps have written them.
     */
    public static String generateSecondKey() {
        byte[] buffer = new byte[32];

        int base = Math.abs(randomByte());
        int seed = Math.abs(Math.abs(randomByte()) * base);
        randomByte();

        byte cache = pickRandomByte();

        // Byte 13 is written again near the end, so its final value holds even if a computed index
        // lands on it in between.
        buffer[13] = 0x16;
        if (seed >= 105) {

            if (seed > Math.pow(63, 2)) {
                int newCnt = (seed * 2) + 1;
                buffer[6] = (byte) (int) ComposeHelpers.seriesStep(newCnt, 2.0, 1.0, buffer[6]);
                seed = seed + 1;
            }
            else {
                int next = cache + 1;
                if (seed % 2 == ComposeHelpers.multiplyMod(cache * cache, next, next, 4)) {
                    int newCnt = (seed * 2) + 1;
                    buffer[1] = (byte) (int) ComposeHelpers.seriesStep(newCnt, 2.0, 1.0, buffer[1]);
                }
            }
        }

        buffer[10] = (byte) 0x38;
        int m = seed + 2;
        int n2 = seed + m;

        // With m = seed + 2 and n2 = 2 * seed + 2, the quotient is 1 for any non-negative seed.
        // For example, seed 36 gives 74 / 38 = 1.
        buffer[0] = (byte) (n2 / m);
        buffer[deriveByte(n2)] = (byte) (deriveOffsetByte(m) + 42);
        buffer[5] = (byte) (buffer[deriveByte(n2)] + 82);
        buffer[7] = (byte) 0x83;

        // Each pass either increments n2, increments m, or conditionally updates byte 1. It then
        // writes byte 16 + (m % 16), so passes that leave m unchanged rewrite the same cell.
        for (int i = 0; i < 3; i++) {
            if (m < 105) {
                n2++;
            }
            else if (m > Math.pow(63, 2)) {
                int newCnt = (m * 2) + 1;
                buffer[6] = (byte) (int) ComposeHelpers.seriesStep(newCnt, 2.0, 1.0, buffer[6]);
                m = m + 1;
            }
            else {
                int next = cache + 1;
                if (m % 2 == ComposeHelpers.multiplyMod(cache * cache, next, next, 4)) {
                    int newCnt = (m * 2) + 1;
                    buffer[1] = (byte) (int) ComposeHelpers.seriesStep(newCnt, 2.0, 1.0, buffer[1]);
                }
            }
            int inner = m % 16;
            buffer[16 + inner] = (byte) ((byte) m * cache + base);
        }

        buffer[11] = (byte) 0xd3;
        float baseValue = base;
        int slot1 = computeIndex(baseValue, m);
        int val1 = buffer[deriveRoundByte(0x5D)];
        int x1 = deriveByte(buffer[0]) * 24 + val1;
        x1 = x1 - 0x3c;

        buffer[slot1] = (byte) x1;

        int slot2 = deriveByte(n2);
        int val2 = buffer[slot2];
        buffer[2] = (byte) (val2 - 21);

        slot2 = deriveOffsetByte(n2);
        buffer[slot2] = (byte) 0x96;

        byte round = deriveRoundByte(m);
        // The target index is the sum of two deriveRoundByte results, and the source index is
        // deriveHalfByte minus 1. Both must land within 0 to 31, or the exception goes to the
        // caller uncaught.
        buffer[deriveRoundByte(cache) + round] = (byte) (buffer[deriveHalfByte(base, n2) - 1] * 7 + 0xE);

        int remainder = (m * n2) - n2;
        int sum = 0;
        boolean checkSum = false;

        try {
            // If deriveByte(base) is 0, the division throws ArithmeticException. That exception,
            // like an out-of-range index inside the block, falls to the catch branch, which writes
            // a different set of bytes.
            if (remainder / deriveByte(base) == 12) {
                while (m > 0) {
                    // 1 / m^4 is below 1 for every m >= 2, so the truncated sum stays 0 until m
                    // reaches 1 and then becomes 1.
                    sum = (int) (1.0 / Math.pow(m, 4.0) + sum);
                    m = m - 1;
                    buffer[m % 32] = (byte) sum;
                }
                checkSum = true;
            }
        } catch (Exception ex) {
            buffer[deriveHalfByte(m, n2)] = (byte) 0x61;
            buffer[4] = (byte) 0x8b;
            buffer[9] = deriveRoundByte(base);
        }

        // checkSum is set only after the loop has run m down to 0. The expression is then -1 /
        // 1^2, so n2 becomes -1 before the last computeIndex call.
        if (checkSum && ComposeHelpers.scaledCompare(Math.pow(3.140000104904175, 4.0) / 90.0, sum, 100.0, 100.0) < 1.0) {
            n2 = (int) (-1.0 / Math.pow((m * 2) + 1, 2.0));
        }

        buffer[1] = (byte) (buffer[3] + 1);
        buffer[13] = 0x16;

        // The doubled index must stay below 32. Byte 11, written earlier, supplies the value
        // stored there.
        int slot3 = computeIndex(baseValue, n2) * 2;
        int val3 = buffer[11];
        buffer[slot3] = (byte) (val3 - 183);
        buffer[15] = (byte) 0xB1;

        // Only the first half of the work buffer is returned; bytes 16 to 31 are discarded.
        return Util.toHexString(Util.copyRange(buffer, 0 ,16));
    }

    /**
     * Follows the same buffer-filling sequence as generateSecondKey, but with different fixed
     * bytes and adjustments and a different catch branch. Its 32-character hex result seeds all
     * three key slots at class load.
     */
    public static String generateKey() {
        byte[] buffer = new byte[32];

        int base = Math.abs(randomByte());
        int seed = Math.abs(Math.abs(randomByte()) * base);
        randomByte();

        byte cache = pickRandomByte();

        buffer[13] = (byte) 0x6A;

        if (seed >= 105) {
            if (seed > Math.pow(63, 2)) {
                int i = (seed * 2) + 1;
                buffer[6] = (byte) (int) ComposeHelpers.seriesStep(i, 2.0, 1.0, buffer[6]);
                seed = seed + 1;
            } else {
                int next = cache + 1;
                if (seed % 2 == ComposeHelpers.multiplyMod(cache * cache, next, next, 4)) {
                    int newCnt = (seed * 2) + 1;
                    buffer[1] = (byte) (int) ComposeHelpers.seriesStep(newCnt, 2.0, 1.0, buffer[1]);
                }
            }
        }

        buffer[10] = (byte) 0x66;

        int m = seed + 2;
        int n2 = seed + m;

        buffer[0] = (byte) (n2 / m);

        // This index reuses deriveByte(n2), and the next line reads the same cell back, so byte 5
        // is derived from the value just written.
        buffer[deriveByte(n2)] = (byte) (deriveOffsetByte(m) * 24 - 10);
        int p1 = deriveByte(n2);
        int val1 = buffer[p1];
        buffer[5] = (byte) (val1 + 29);
        buffer[7] = (byte) 0x27;

        for (int i = 0; i < 3; i++) {
            if (m < 105) {
                n2 = n2 + 1;
            }
            else if (m > Math.pow(63, 2)) {
                int newCnt = (m * 2) + 1;
                buffer[6] = (byte) (int) ComposeHelpers.seriesStep(newCnt, 2.0, 1.0, buffer[6]);
                m = m + 1;
            }
            else {
                int getIndex = m % 2;
                int next = cache + 1;
                if(getIndex == ComposeHelpers.multiplyMod(cache * cache, next, next, 4)) {
                    int newCnt = (m * 2) + 1;
                    buffer[1] = (byte) (int) ComposeHelpers.seriesStep(newCnt, 2.0, 1.0, buffer[1]);
                }
            }

            int rounds = m % 16;
            buffer[16 + rounds] = (byte) ((byte) m * cache + base);
        }

        buffer[11] = (byte) 0x74;

        float baseValue = base;
        int slot4 = computeIndex(baseValue, m);
        // The lookup index comes from byte 7, which is written just above, so these two steps must
        // stay in this order.
        int val4 = buffer[deriveRoundByte(buffer[7])];

        int s4 = val4 + (deriveByte(buffer[0]) * 24);
        s4 = s4 + 0x1B;

        buffer[slot4] = (byte) s4;

        slot4 = deriveByte(n2);
        val4 = buffer[slot4];
        buffer[2] = (byte) (val4 + 1);

        slot4 = deriveOffsetByte(n2);
        buffer[slot4] = (byte) 0xAB;

        byte round = deriveRoundByte(m);
        buffer[deriveRoundByte(cache) + round] = (byte) (buffer[deriveHalfByte(base, n2) - 1] - 3);

        int remainder = (m * n2) - n2;
        int sum = 0;
        boolean checkSum = false;

        try {
            if (remainder / deriveByte(base) == 12) {
                while (m > 0) {
                    sum = (int) (1.0 / Math.pow(m, 4.0) + sum);
                    m = m - 1;
                    buffer[m % 32] = (byte) sum;
                }
                checkSum = true;
            }
        } catch (Exception ex) {
            // This branch runs only when the guarded block throws. It rewrites byte 4 and reuses m
            // as an index, buffer[7] / 4, to place a byte built from the cell at
            // deriveOffsetByte(n2).
            buffer[deriveHalfByte(m, n2)] = (byte) 0x93;
            buffer[4] = 1;
            m = buffer[7] / 4;
            byte val = buffer[deriveOffsetByte(n2)];
            buffer[m] = (byte) (buffer[7] / 4 + val - 2);
        }

        if (checkSum && ComposeHelpers.scaledCompare(Math.pow(3.140000104904175, 4.0) / 90.0, sum, 100.0, 100.0) < 1.0) {
            n2 = (int) (-1.0 / Math.pow((m * 2) + 1, 2.0));
        }

        // Byte 1 is rebuilt from bytes 6 and 3 after every branch, so the final value of byte 1
        // does not come from the earlier conditional updates.
        buffer[1] = (byte) (buffer[6] + buffer[3] - 92);
        buffer[13] = (byte) 0xBE;

        slot4 = computeIndex(baseValue, n2);
        slot4 = slot4 * 2;
        val4 = buffer[11];
        buffer[slot4] = (byte) (val4 - 10);
        buffer[15] = 0x5E;


        return Util.toHexString(Util.copyRange(buffer, 0 ,16));
    }
}
