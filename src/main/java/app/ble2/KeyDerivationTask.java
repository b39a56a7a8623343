/*
 * Recovers a 16-byte session key on a worker thread and signals completion through
 * result.keyLatch. Mode 0 reads 33 bytes from a file in the app's files directory, and any other
 * mode reads a hex string from shared preferences. Either way the bytes pass through unshuffle,
 * KeystoreCipher.decrypt and hex decoding, and the first 16 resulting bytes are decrypted with a
 * cipher keyed by the first 16 bytes of deviceKey. deviceKey is either kept as the caller set it
 * or rebuilt from DeviceInfo.deviceIdentifier plus the app's first-install time. The caller sets
 * context, result, keyMaterial and deviceKey before run and reads sessionKey once the latch opens.
 */
package app.ble2;

import android.content.Context;
import android.content.pm.PackageManager;

import app.mathutil.ComposeHelpers;

import com.evrivo.developmentkit.Util;

import java.io.FileInputStream;
import java.io.IOException;

public final class KeyDerivationTask implements Runnable {
    public Context context;
    /**
     * Shared with the waiting thread: run fills in the offsets (mode 0 only) and then counts down
     * keyLatch.
     */
    public KeyResult result;
    /**
     * Holds the decrypted key once run finishes. Before that it aliases keyMaterial and takes
     * scratch writes.
     */
    public byte[] sessionKey;
    /**
     * Caller-supplied key bytes. Mode 0 uses them as ciphertext when the file can't be read, and
     * the other mode uses them as the preferences default. At the end they are replaced by a
     * 16-byte prefix that goes to Util.fillRandom.
     */
    public byte[] deviceKey;
    /**
     * Scratch array that sessionKey aliases during derivation. Indices up to 4 are read (acc % 5),
     * and it is passed to Util.fillRandom at the end.
     */
    public byte[] keyMaterial;
    /**
     * App first-install time in milliseconds. A value of 0 means not yet known, which triggers a
     * lookup on the fallback path.
     */
    public long installTime;
    /**
     * 0 reads the stored key from a file and sets the result offsets; any other value reads it
     * from shared preferences.
     */
    public final int mode;

    public KeyDerivationTask(int mode) {
        this.mode = mode;
    }

    // Reverses the pairwise byte swapping applied to stored key material.
    public static byte[] unshuffle(byte[] data) {
        // Empty input gives null. Otherwise data[32] selects the swap pattern, so at least 33
        // bytes are needed, and the output is one byte shorter because the last input byte is left
        // out.
        if (data.length == 0) {
            return null;
        }
        // Flag byte zero or negative: each byte is swapped with the one two places lower. With 33
        // bytes, index runs 31, 30, 27, 26, ..., 3, 2, giving swaps 31/29, 30/28, 27/25, 26/24
        // down to 3/1 and 2/0, which fill all 32 output bytes.
        if (data[32] <= 0) {
            byte[] out = new byte[data.length - 1];
            int index = data.length - 2;
            // step only counts iterations, from length - 2 down to length / 2. For 33 bytes that
            // is 31 to 16, or 16 swaps that each fill two output slots.
            for (int step = data.length - 2; step >= data.length / 2; step--) {
                byte saved = data[index];
                int partner = index - 2;
                out[index] = data[partner];
                out[partner] = saved;
                if (index % 2 != 0) {
                    index--;
                } else {
                    index -= 3;
                }
            }
            return out;
        }
        // Positive flag byte: each byte is swapped with the one four places lower. With 33 bytes,
        // index runs 31, 30, 29, 28, 23, 22, 21, 20, ..., 7, 6, 5, 4, giving swaps 31/27 to 28/24,
        // 23/19 to 20/16, and so on down to 4/0, again 16 swaps.
        byte[] out = new byte[data.length - 1];
        int index = data.length - 2;
        for (int step = data.length - 2; step >= data.length / 2; step--) {
            byte saved = data[index];
            int partner = index - 4;
            out[index] = data[partner];
            out[partner] = saved;
            if (index % 4 != 0) {
                index--;
            } else {
                index -= 5;
            }
        }
        return out;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // seed, counter, acc and limit start from KeyDeriver.randomByte values and are
                // reshaped by the loops below. In this mode they never reach the file name, the
                // bytes read or the cipher inputs; they only steer the derive-block branches and
                // become the result offsets.
                int seed = Math.abs(KeyDeriver.randomByte());
                Math.abs(Math.abs(KeyDeriver.randomByte()) * seed);
                String fileName = PrefKeys.keyFileName();
                byte base = KeyDeriver.randomByte();
                int counter = KeyDeriver.randomByte() / 4 + base;
                int acc = KeyDeriver.randomByte();
                // The loop ends with counter no greater than base, and each pass with counter
                // below 105 adds one to acc.
                for (; counter > base; counter--) {
                    if (counter < 105) {
                        acc++;
                    } else if (counter > Math.pow(5.0, 2.0)) {
                        if (counter % 2 == 1) {
                            counter--;
                        }
                    } else {
                        int parity = counter % 2;
                        int next = base + 1;
                        if (parity == ComposeHelpers.multiplyModulo(base * base, next, next, 4)) {
                            acc = (int) ComposeHelpers.computePowerRatio(counter * 2 + 1, 2.0, 1.0, acc);
                        } else {
                            acc = (int) (-1.0 / Math.pow(counter * 2 + 1, 2.0));
                        }
                    }
                }
                KeyDeriver.randomByte();
                int limit = KeyDeriver.randomByte() / 5 % counter;
                // Whenever the inner loop runs, it leaves counter at or below limit, which is at
                // most 25 because randomByte() / 5 is. The outer body then only increments acc,
                // and the outer loop exits.
                for (; counter > limit; counter--) {
                    for (; counter > limit; counter--) {
                        if (counter < 105) {
                            acc++;
                        } else if (counter > Math.pow(5.0, 2.0)) {
                            if (counter % 2 == 1) {
                                counter--;
                            }
                        } else {
                            int parity = counter % 2;
                            int next = limit + 1;
                            acc = (int) (parity == ComposeHelpers.multiplyModulo(limit * limit, next, next, 4)
                                    ? ComposeHelpers.computePowerRatio(counter * 2 + 1, 2.0, 1.0, acc)
                                    : -1.0 / Math.pow(counter * 2 + 1, 2.0));
                        }
                    }
                    if (counter < 105) {
                        acc++;
                    } else if (counter > Math.pow(5.0, 2.0)) {
                        if (counter % 2 == 1) {
                            counter++;
                        } else {
                            for (; counter > limit; counter--) {
                                if (counter < 105) {
                                    acc++;
                                } else if (counter > Math.pow(5.0, 2.0)) {
                                    if (counter % 2 == 1) {
                                        counter++;
                                    }
                                } else {
                                    int parity = counter % 2;
                                    int next = limit + 1;
                                    acc = (int) (parity == ComposeHelpers.multiplyModulo(limit * limit, next, next, 4)
                                            ? ComposeHelpers.computePowerRatio(counter * 2 + 1, 2.0, 1.0, acc)
                                            : -1.0 / Math.pow(counter * 2 + 1, 2.0));
                                }
                            }
                        }
                    } else {
                        int parity = counter % 2;
                        int next = limit + 1;
                        acc = (int) (parity == ComposeHelpers.multiplyModulo(limit * limit, next, next, 4)
                                ? ComposeHelpers.computePowerRatio(counter * 2 + 1, 2.0, 1.0, acc)
                                : -1.0 / Math.pow(counter * 2 + 1, 2.0));
                    }
                }

                FileInputStream is = null;
                byte[] storedKey;
                try {
                    is = new FileInputStream(context.getFilesDir().getPath() + "/" + fileName);
                    // read may return fewer than 33 bytes, and slots it doesn't fill stay 0. Byte
                    // 32 is the pattern flag that unshuffle checks.
                    byte[] raw = new byte[33];
                    is.read(raw, 0, 33);
                    // unshuffle drops the flag byte, the decrypt result is hex-decoded, and only
                    // the first 16 decoded bytes are kept.
                    storedKey = Util.copyRange(Util.hexToBytes(KeystoreCipher.decrypt(unshuffle(raw))), 0, 16);
                } catch (IOException e) {
                    // Only IOException lands here, and the caller's deviceKey array itself becomes
                    // the ciphertext.
                    storedKey = this.deviceKey;
                } finally {
                    // Closing in finally releases the stream on both paths; a failed close is
                    // ignored because the bytes are already read.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                // From here buffer, sessionKey and keyMaterial are one array, so writes through
                // sessionKey change keyMaterial until sessionKey is reassigned after the derive
                // block.
                byte[] buffer = this.sessionKey = this.keyMaterial;
                // Breaking out of derive keeps deviceKey as it is. Leaving fallback, by break or
                // by falling through, first rebuilds deviceKey from the device identifier and
                // install time.
                derive: {
                    fallback: {
                        try {
                            byte b = buffer[acc % 4];
                            int next = acc + 1;
                            // acc and next are consecutive integers, so one is even and
                            // acc*acc*next*next is a multiple of 4, also after int wraparound. The
                            // divisor is therefore 0, the division throws ArithmeticException, and
                            // control breaks to fallback; an out-of-range buffer index throws
                            // there as well.
                            if (b < 27 / (acc * acc * next * next % 4)) {
                                if (counter < acc) {
                                    acc = next;
                                } else if (counter > Math.pow(5.0, 2.0)) {
                                    if (counter % 2 == 1) {
                                        counter++;
                                    } else {
                                        this.sessionKey[acc % 4] = KeyDeriver.randomByte();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            break fallback;
                        }
                        int quotient;
                        try {
                            // Assigning sessionKey to keyMaterial keeps the two aliased. A zero
                            // byte at acc % 5 or a negative index throws and goes to fallback.
                            quotient = counter * acc / (this.keyMaterial = this.sessionKey)[acc % 5];
                        } catch (Exception e) {
                            break fallback;
                        }
                        if (acc < quotient) {
                            int sum = 0;
                            while (counter > 0) {
                                try {
                                    sum = (int) (1.0 / Math.pow(counter, 4.0) + sum);
                                    counter--;
                                    // The index uses the current value; acc advances even if the store fails.
                                    this.sessionKey[acc++ % 4] = KeyDeriver.randomByte();
                                } catch (Exception e) {
                                    break fallback;
                                }
                            }
                            double pow = Math.pow(3.140000104904175, 4.0);
                            if (ComposeHelpers.computeLinear(pow / 90.0, sum, 100.0, 100.0) < 1.0) {
                                acc = (int) (-1.0 / Math.pow(counter * 2 + 1, 2.0));
                            }
                        }
                        try {
                            // ReaderPrefs caches the install time, and 0 means nothing is stored
                            // yet. In that case it is read once from PackageInfo.firstInstallTime
                            // and saved.
                            if ((this.installTime = ReaderPrefs.getInstallTime(context)) == 0L) {
                                this.installTime = context.getPackageManager()
                                        .getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                                ReaderPrefs.saveInstallTime(context, this.installTime);
                            }
                            if ((counter % 3 * acc + 1) / this.keyMaterial[acc % 4] == 27) {
                                this.sessionKey[acc++ % 4] = KeyDeriver.randomByte();
                            }
                        } catch (Exception e) {
                            break fallback;
                        }
                        int product = counter * acc;
                        float inverseSum;
                        try {
                            // product / acc is integer division done before the float conversion,
                            // and acc 0 throws into fallback. The loop then adds 1/r^4 for r
                            // counting down to 1; for example, 3 gives 1/81 + 1/16 + 1 ≈ 1.0748.
                            float remaining = product / acc;
                            inverseSum = 0.0F;
                            for (; !(remaining <= 0.0F); remaining -= 1.0F) {
                                inverseSum = (float) (1.0 / Math.pow(remaining, 4.0) + inverseSum);
                            }
                        } catch (Exception e) {
                            break fallback;
                        }
                        double pow = Math.pow(3.140000104904175, 4.0);
                        if (!(ComposeHelpers.computeLinear(pow / 90.0, inverseSum, 100.0, 100.0) < 1.0)) {
                            break derive;
                        }
                        try {
                            byte b = this.keyMaterial[acc % 4];
                            int next = acc + 1;
                            // The divisor here is the same zero as in the first check, so this
                            // throws, the empty catch swallows it, and execution falls through to
                            // the deviceKey rebuild.
                            if (acc >= product / (b / (acc * acc * next * next % 4))) {
                                break derive;
                            }
                            // The index uses the current value; acc advances even if the store fails.
                            this.sessionKey[acc++ % 4] = (byte) (acc - counter);
                            break derive;
                        } catch (Exception ignored) {
                        }
                    }
                    // installTime is still 0 unless the caller set it or the earlier try got that
                    // far. On NameNotFoundException the trace is printed and 0 is used.
                    if (this.installTime == 0L) {
                        try {
                            if ((this.installTime = ReaderPrefs.getInstallTime(context)) == 0L) {
                                this.installTime = context.getPackageManager()
                                        .getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                                ReaderPrefs.saveInstallTime(context, this.installTime);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    byte[] timeBytes = Util.longToBytes(this.installTime);
                    // The rebuilt key is the device identifier followed by the install-time bytes,
                    // and only its first 16 bytes are used below.
                    this.deviceKey = Util.combine(DeviceInfo.deviceIdentifier(context), timeBytes);
                }

                // deviceKey is cut to its first 16 bytes and decrypts storedKey. The plaintext
                // becomes sessionKey, which ends its alias with keyMaterial.
                this.sessionKey = CryptoUtil.runCipher(
                        CryptoUtil.createDecryptCipher(this.deviceKey = Util.copyRange(this.deviceKey, 0, 16)), storedKey);

                // The key inputs go to Util.fillRandom after use; sessionKey is not passed here.
                Util.fillRandom(this.deviceKey);
                Util.fillRandom(this.keyMaterial);
                Util.fillRandom(storedKey);

                KeyResult result = this.result;
                // Each offset is an absolute value plus a constant. For example, counter -3, acc 5
                // and seed 7 give first 5, fifth |-3 - 7 + 5| + 2 = 7, second 10, third 9 and
                // fourth |2| + 5 = 7.
                result.firstOffset = Math.abs(counter) + 2;
                result.fifthOffset = Math.abs(counter - seed + acc) + 2;
                result.secondOffset = Math.abs(seed) + 3;
                result.thirdOffset = Math.abs(acc) + 4;
                result.fourthOffset = Math.abs(counter + acc) + 5;
                // The latch is counted down last, so a thread waiting on keyLatch sees sessionKey
                // and the offsets already written.
                result.keyLatch.countDown();
                return;
            }
            default: {
                // Unlike mode 0, the derived counter and acc also feed deviceKey[0], which is part
                // of the default preference value.
                int seed = Math.abs(KeyDeriver.randomByte());
                String prefsName = PrefKeys.prefsFileName();
                int product0 = Math.abs(Math.abs(KeyDeriver.randomByte()) * seed);
                String prefKey = PrefKeys.keyPrefName();
                // Example: seed 3 and a second byte of -4 give product0 12, counter 14 and acc 26;
                // since counter is below 100, acc becomes 27.
                int counter = product0 + 2;
                int acc = product0 + counter;
                if (counter < 100) {
                    acc++;
                } else if (counter > Math.pow(5.0, 2.0)) {
                    if (counter % 2 == 1) {
                        counter = product0 + 3;
                    }
                } else {
                    int parity = counter % 2;
                    int next = seed + 1;
                    acc = (int) (parity == ComposeHelpers.multiplyModulo(seed * seed, next, next, 4)
                            ? ComposeHelpers.computePowerRatio(counter * 2 + 1, 2.0, 1.0, acc)
                            : -1.0 / Math.pow(counter * 2 + 1, 2.0));
                }
                int previous = counter - 1;
                // deviceKey must already hold at least one byte. Its first byte is overwritten
                // with a derived value, and if that value exceeds 6 in magnitude it is replaced by
                // acc divided by KeyDeriver.seedDivisor(seed).
                this.deviceKey[0] = (byte) (previous / KeyDeriver.pairDivisor(seed, acc));
                if (Math.abs(this.deviceKey[0]) > 6) {
                    this.deviceKey[0] = (byte) (acc / KeyDeriver.seedDivisor(seed));
                }
                // Mode 0 is Context.MODE_PRIVATE. When the key is absent, the hex of deviceKey
                // serves as the stored value.
                byte[] stored = Util.hexToBytes(context.getSharedPreferences(prefsName, 0)
                        .getString(prefKey, Util.bytesToHex(this.deviceKey)));
                // Null or empty decoded bytes pass null to KeystoreCipher.decrypt; otherwise
                // unshuffle needs at least 33 bytes.
                byte[] unshuffled = stored != null && stored.length != 0 ? unshuffle(stored) : null;
                byte[] storedKey = Util.copyRange(Util.hexToBytes(KeystoreCipher.decrypt(unshuffled)), 0, 16);

                // As in mode 0, buffer, sessionKey and keyMaterial are one array from here on.
                byte[] buffer = this.sessionKey = this.keyMaterial;
                derive: {
                    fallback: {
                        skipLoop: {
                            int sum;
                            int nextAcc;
                            double pow;
                            try {
                                byte b = buffer[acc % 4];
                                int next = acc + 1;
                                // The divisor is the same zero as in mode 0, so this throws and
                                // control breaks to fallback.
                                if (b < 27 / (acc * acc * next * next % 4)) {
                                    if (previous < acc) {
                                        counter = previous;
                                        acc = next;
                                    } else if (previous > Math.pow(5.0, 2.0)) {
                                        if (previous % 2 != 1) {
                                            this.sessionKey[acc % 4] = KeyDeriver.randomByte();
                                            counter = previous;
                                        }
                                    } else {
                                        counter = previous;
                                    }
                                } else {
                                    counter = previous;
                                }
                                if (acc >= counter * acc / (this.keyMaterial = this.sessionKey)[acc % 5]) {
                                    break skipLoop;
                                }
                                sum = counter <= 0 ? (int) (1.0 / Math.pow(counter, 4.0) + 0) : 0;
                                counter--;
                                byte[] target = this.sessionKey;
                                nextAcc = acc + 1;
                                target[acc % 4] = KeyDeriver.randomByte();
                                pow = Math.pow(3.140000104904175, 4.0);
                            } catch (Exception e) {
                                break fallback;
                            }
                            if (ComposeHelpers.computeLinear(pow / 90.0, sum, 100.0, 100.0) < 1.0) {
                                acc = (int) (-1.0 / Math.pow(counter * 2 + 1, 2.0));
                            } else {
                                acc = nextAcc;
                            }
                        }
                        int product;
                        float inverseSum;
                        try {
                            // Unlike mode 0, the install time is read from PackageInfo every time
                            // and not cached in ReaderPrefs.
                            this.installTime = context.getPackageManager()
                                    .getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                            if ((counter % 3 * acc + 1) / this.keyMaterial[acc % 4] == 27) {
                                this.sessionKey[acc % 4] = KeyDeriver.randomByte();
                                acc++;
                            }
                            product = counter * acc;
                            float remaining = product / acc;
                            inverseSum = 0.0F;
                            for (; !(remaining <= 0.0F); remaining -= 1.0F) {
                                inverseSum = (float) (1.0 / Math.pow(remaining, 4.0) + inverseSum);
                            }
                        } catch (Exception e) {
                            break fallback;
                        }
                        double pow = Math.pow(3.140000104904175, 4.0);
                        if (!(ComposeHelpers.computeLinear(pow / 90.0, inverseSum, 100.0, 100.0) < 1.0)) {
                            break derive;
                        }
                        try {
                            byte b = this.keyMaterial[acc % 4];
                            int next = acc + 1;
                            if (acc < product / (b / (acc * acc * next * next % 4))) {
                                this.sessionKey[acc % 4] = (byte) (next - counter);
                            }
                            break derive;
                        } catch (Exception ignored) {
                        }
                    }
                    // installTime is still 0 unless the caller set it. A failed lookup prints the
                    // trace and keeps 0.
                    if (this.installTime == 0L) {
                        try {
                            this.installTime = context.getPackageManager()
                                    .getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    byte[] timeBytes = Util.longToBytes(this.installTime);
                    this.deviceKey = Util.combine(DeviceInfo.deviceIdentifier(context), timeBytes);
                }

                // As in mode 0, the first 16 bytes of deviceKey decrypt storedKey into sessionKey.
                this.sessionKey = CryptoUtil.runCipher(
                        CryptoUtil.createDecryptCipher(this.deviceKey = Util.copyRange(this.deviceKey, 0, 16)), storedKey);

                Util.fillRandom(this.deviceKey);
                Util.fillRandom(this.keyMaterial);
                Util.fillRandom(storedKey);

                // This mode writes no offsets and only releases the latch.
                this.result.keyLatch.countDown();
                return;
            }
        }
    }


}
