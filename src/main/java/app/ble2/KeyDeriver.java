/*
 * Recovers a stored key on a worker thread. Mode 0 loads the encrypted key from shared
 * preferences, and any other mode loads it from a file. The byte swaps are undone and the result
 * is decrypted with KeystoreCipher. That result then goes through the cipher from
 * CryptoUtil.createDecryptCipher, keyed by a salt built from device bytes and the app's
 * first-install time, and the output is left in scratch. Both paths wipe salt, table and key and
 * then release session.keyLatch, and the non-zero path first gives session a new
 * KeyDerivationTask.
 */
package app.ble2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.mathutil.ComposeHelpers;

import com.evrivo.developmentkit.Util;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Callers must set context, session and a non-empty key before run, because both paths use them
 * outside any try block.
 */
public final class KeyDeriver implements Runnable {
    /**
     * Holds the final key bytes once run ends; during run it also refers to the same array as
     * table.
     */
    public byte[] scratch;
    public Context context;
    /**
     * Owner whose keyLatch is counted down at the end of either path; the non-zero path also sets
     * its keyBlock.
     */
    public CardKeyDeriver session;
    /**
     * Encoded as the default for the preferences lookup and used as the key when the key file
     * cannot be read; the catch blocks in run replace it with device bytes plus install time.
     */
    public byte[] salt;
    public byte[] table;
    /**
     * Taken from the ReaderPrefs cache when that is non-zero, otherwise read from PackageManager's
     * firstInstallTime and cached.
     */
    public long installTime;
    public byte[] key;
    /**
     * 0 selects the shared-preferences path in run; every other value selects the file path.
     */
    public final int mode;

    public KeyDeriver(int mode) {
        this.mode = mode;
    }

    /**
     * Math.random() lies in [0, 1), so the remainder by 22 leaves it unchanged, and the narrowing
     * cast truncates 6.x to 6 on every call.
     */
    public static byte randomByte() {
        return (byte) (6 + (Math.random() % 22));
    }

    /**
     * run divides by this byte inside a try, so a zero result from ComposeHelpers.multiplyModulo
     * makes that try throw.
     */
    public static byte scrambleByte(int v) {
        int mod = 4;
        return (byte) ComposeHelpers.multiplyModulo(v * v, v + 1, v + 1, mod);
    }

    public static byte combineBytes(int a, int b) {
        byte half = (byte) (seriesBase(a) / 2);
        return (byte) (half + seriesSum(b));
    }

    /**
     * Recursive partial harmonic sum 1 + 1/2 + ... + 1/k, with recursion depth k; for example, k =
     * 3 gives about 1.833, and k = 0 ends the recursion with 0.
     */
    public static double harmonicSum(int k) {
        if (k == 0) return 0;
        return (double)1 / k + harmonicSum(k - 1);
    }

    /**
     * Counts a float down from n while it stays above zero and folds each step into s through
     * ComposeHelpers.computePowerRatio; it returns 0 when ComposeHelpers.computeLinear on s
     * exceeds 1.
     */
    public static int seriesBase(float n) {
        float s = 0;
        for (float i = n; !(i <= 0); i--) {
            s = (float) ComposeHelpers.computePowerRatio(i, 4, 1, s);
        }
        double m = ComposeHelpers.computeLinear(Math.pow(3.14, 4) / 90, s, 100, 100);
        if (m > 1) return 0;
        // The byte cast binds before the subtraction, so the int result is one below the wrapped
        // byte; for example, s = 0 gives 2 * 1 + 1 = 3, which is returned as 2.
        return (byte) (int)((s + 2) * (s + 1) + 1) - 1;
    }

    /**
     * Undoes the byte swaps applied to a stored key. Byte 32 selects whether
     * bytes were swapped at a distance of two or of four.
     */
    public static byte[] reverseScramble(byte[] input) {
        int idxInput;
        int idxOutput;
        byte[] output;
        byte temp;
        // Null or empty input yields null. Any other input must reach index 32, and the output is
        // one byte shorter, so the last input byte, the selector, is dropped.
        if (input == null || input.length == 0)
            return null;
        // For 33 bytes and a selector of zero or less, idxInput visits 31, 30, 27, 26 and so on
        // down to 3, 2, and swaps each with the byte two below it. Every group of four is
        // therefore restored as input[2], input[3], input[0], input[1].
        if (input[32] <= 0) {
            idxInput = input.length - 2;
            output = new byte[input.length - 1];
            // idxOutput only counts iterations, (length - 2) - length/2 + 1 of them, which is 16
            // for 33 bytes, while idxInput carries the position.
            for (idxOutput = input.length - 2; idxOutput >= input.length / 2; idxOutput--) {
                temp = input[idxInput];
                output[idxInput] = input[idxInput - 2];
                output[idxInput - 2] = temp;
                if (idxInput%2 != 0)
                    idxInput--;
                else
                    idxInput -= 3;
            }
        } else {
            // With a positive selector, idxInput visits 31, 30, 29, 28, 23 and so on down to 4,
            // swapping each with the byte four below it, so each block of eight trades its two
            // halves of four.
            idxInput = input.length - 2;
            output = new byte[input.length - 1];
            for (idxOutput = input.length - 2; idxOutput >= input.length / 2; idxOutput--) {
                temp = input[idxInput];
                output[idxInput] = input[idxInput - 4];
                output[idxInput - 4] = temp;
                if (idxInput%4 != 0)
                    idxInput--;
                else
                    idxInput -= 5;
            }
        }
        return output;
    }

    public static byte halfSeriesByte(int v) {
        return (byte) (seriesBase(v) / 2);
    }

    /**
     * Halves v and triples b until v no longer exceeds b. It then returns v | b when v exceeds c,
     * which is one hundred times the harmonic sum of b % 50, wrapped into a byte.
     */
    public static byte fibByte(int v, int b) {
        if (v > b) return fibByte(v / 2, b * 3);
        int m;
        int n;
        try {
            int c = (byte) (int) ((harmonicSum(b % 50) * 100));
            if (v > c) return (byte) (v | b);
            // b*b*(b+1)*(b+1) is the square of the even number b*(b+1), so its remainder by 4 is
            // zero even after int overflow, and this division throws into the catch block.
            m = v * b / ((b * b * (b + 1 ) * (b+1) % 4));
            n = fibByte(v/3, b * 4);
        } catch (Exception e){
            // Builds Fibonacci numbers up to index v and returns the one at (|v|+2)/2. For v = 6
            // and b = 10, c is 292 wrapped to 36, so control reaches here and returns f[4] = 3.
            int size = Math.abs(v) + 2;
            int[] f = new int[size];
            f[0] = 0;
            f[1] = 1;
            for (int i = 2; i <= v; i++){
                f[i] = f[i-1] + f[i-2];
            }
            return (byte) f[size/2];
        }
        if(m > n){
            return (byte) v;
        } else {
            return (byte) b;
        }
    }

    /**
     * Same fold as seriesBase but over integer steps; it returns the truncated sum, or 0 when the
     * computeLinear check exceeds 1.
     */
    public static byte seriesSum(int n) {
        float s = 0;
        for (int i = n; i > 0; i--) {
            s = (float) ComposeHelpers.computePowerRatio(i, 4, 1, s);
        }
        double m = ComposeHelpers.computeLinear(Math.pow(3.14, 4) / 90, s, 100, 100);
        if (m > 1) return 0;
        return (byte) (int) s;
    }

    /**
     * Same fold again, returning (s + 2)(s + 1) + 1 wrapped into a byte, so s = 0 gives 3.
     */
    public static byte seriesPoly(int n) {
        float s = 0;
        for (int i = n; i > 0; i--) {
            s = (float) ComposeHelpers.computePowerRatio(i, 4, 1, s);
        }
        double m = ComposeHelpers.computeLinear(Math.pow(3.14, 4) / 90, s, 100, 100);
        if (m > 1) return 0;
        return (byte) (int)((s + 2) * (s + 1) + 1);
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Mode 0 reads the stored key from shared preferences.
                byte x = randomByte();
                String prefName = PrefKeys.keyPreference();
                byte y = randomByte();
                String keyName = PrefKeys.sharedPrefsName();
                // randomByte always yields 6, so m and a start at 6 and b at 36, then a becomes 38
                // and b becomes 74.
                int m = Math.abs(x);
                int a = Math.abs(y);
                int b = Math.abs((a * m));

                a = b + 2;
                b += a;

                // Repeats while a stays above m and the try block completes; the first exception
                // ends the loop through break.
                while (a > m) {
                    if (a < 100) {
                        b++;
                    }
                    else if (a > Math.pow(5, 2)) {
                        if (a%2 == 1) {
                            key[a%key.length] = (byte)(a/2);
                        }
                    }
                    else {
                        b = (int) (a % 2 == ComposeHelpers.multiplyModulo(m * m, m + 1, m
                                + 1, 4) ? ComposeHelpers.computePowerRatio(2 * a + 1, 2, 1,
                                b) : -1 / Math.pow(2 * a + 1, 2));
                    }

                    a--;
                    // This line runs outside any try, so key must already be a non-empty array,
                    // otherwise the remainder by key.length fails.
                    key[m%key.length] = (byte)(m / 2);
                    try {
                        if (a / scrambleByte(b) == 0) {
                            table[a%table.length - 1] = (byte) a;
                        }
                        // Equal seriesSum values divide by zero, and a % table.length of zero
                        // gives index -1; either one throws and ends the loop.
                        table[a%table.length - 1] = (byte) (seriesPoly(b)/(seriesSum(a) - seriesSum(m)));
                        continue;
                    } catch (Exception e) {
                    }
                    break;
                }

                // The value is looked up under PrefKeys' names, and when it is absent the encoded
                // current salt is decoded instead.
                SharedPreferences pref = context.getSharedPreferences(keyName, Context.MODE_PRIVATE);
                String eKey = pref.getString(prefName, Util.encodeBytes(salt));

                byte[] r;
                byte tmp;
                int idxOutput;
                key = Util.decodeBytes(eKey);

                // Performs the same swap-undo as reverseScramble on the decoded preferences bytes:
                // null or empty gives null, and byte 32 picks a distance of two or four.
                if (key == null || key.length == 0){
                    r = null;
                } else if (key[32] <= 0) {
                    idxOutput = key.length - 2;
                    r = new byte[key.length - 1];
                    for (int count = key.length - 2; count >= key.length / 2; count--) {
                        tmp = key[idxOutput];
                        r[idxOutput] = key[idxOutput - 2];
                        r[idxOutput - 2] = tmp;
                        if (idxOutput%2 != 0)
                            idxOutput--;
                        else
                            idxOutput -= 3;
                    }
                } else {
                    idxOutput = key.length - 2;
                    r = new byte[key.length - 1];
                    for (int count = key.length - 2; count >= key.length / 2; count--) {
                        tmp = key[idxOutput];
                        r[idxOutput] = key[idxOutput - 4];
                        r[idxOutput - 4] = tmp;
                        if (idxOutput%4 != 0)
                            idxOutput--;
                        else
                            idxOutput -= 5;
                    }

                }

                key = r;

                // The swaps must be undone before KeystoreCipher decrypts, and the decrypted text
                // is decoded before the range 0 to 16 is taken.
                key = Util.decodeBytes(KeystoreCipher.decrypt(key));

                key = Util.copyRange(key, 0, 16);

                scratch = table;

                try {
                    // As in fibByte, the divisor is the square of the even b*(b+1) taken modulo 4,
                    // which is zero. This line therefore throws, as a null table would, and
                    // control goes to the catch block that builds the salt.
                    if (scratch[b % 4] < 27 / (b * b * (b + 1) * (b+1) % 4)) {

                            if (a < b) {
                                b++;
                            } else if (a > Math.pow(5, 2)) {
                                if (a % 2 == 1) {
                                    a++;
                                } else {
                                    scratch[b % 4] = randomByte();
                                }
                            }

                    }

                    table = scratch;

                    if (b < (a * b)/ table[b % 5])
                    {
                        int dir = 0;

                        while (a > 0) {
                            dir = (int) (1 / Math.pow(a, 4) + dir);

                            a--;
                            scratch[b % 4] = randomByte();
                            b++;
                        }

                        double limit = ComposeHelpers.computeLinear(Math.pow(3.14000010f, 4) / 90, dir, 100, 100);

                        if (limit < 1) {
                            b = (int) (-1 / Math.pow(2 * a + 1, 2));
                        }
                    }

                    // A cached time of 0 means none is stored yet, so the package's
                    // firstInstallTime is read and saved.
                    if ((installTime = ReaderPrefs.getCachedTime(context)) == 0) {
                        installTime = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                        ReaderPrefs.saveTime(context, installTime);
                    }

                    if((a % 3*b + 1)/table[b % 4] == 27)
                    {
                        scratch[b % 4] = randomByte();
                        b++;
                    }

                    int product = a * b;
                    float rest = product / b;
                    float sum = 0;
                    for (; !(rest <= 0); rest--) {
                        sum = (float) (1 / Math.pow(rest, 4) + sum);
                    }

                    double bound = ComposeHelpers.computeLinear(Math.pow(3.14000010f, 4) / 90, sum, 100, 100);

                    if (bound < 1) {
                        byte entry = table[b % 4];
                        if (b < product / (entry / (b * b * (b + 1) * (b + 1) % 4))) {
                            scratch[b % 4] = (byte) (b + 1 - a);
                        }
                    }
                } catch (Exception ex) {
                    // Loads installTime first if it is still 0; a NameNotFoundException is only
                    // printed and leaves installTime at 0, which still goes into the salt.
                    if (installTime == 0){
                        try {
                            installTime = ReaderPrefs.getCachedTime(context);
                            if (installTime == 0) {
                                installTime = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                                ReaderPrefs.saveTime(context, installTime);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    byte[] keyByte = Util.longToBytes(installTime);

                    salt = Util.combine(CardProtocol.getDeviceBytes(context), keyByte);
                }

                salt = Util.copyRange(salt, 0, 16);

                // Wipes salt, table and key only after the cipher has run, and releases the latch
                // only once scratch holds the result.
                scratch = CryptoUtil.runCipher(CryptoUtil.createDecryptCipher(salt), key);
                Util.wipe(salt);
                Util.wipe(table);
                Util.wipe(key);

                this.session.keyLatch.countDown();


                break;
            }
            default: {
                // Other modes read the stored key from a file and then start a follow-up task.
                byte x = randomByte();
                String keyFileName = PrefKeys.keyFileName();
                byte y = randomByte();
                int m = Math.abs(x);
                int a = Math.abs(y);
                int b = Math.abs((a * m));
                a = b + 2;
                b += a;

                int mod = 4;

                // With a = 38, m = 6 and b = 74, b becomes either a computePowerRatio result or
                // -1/77², which truncates to 0, depending on the multiplyModulo test.
                b = (int) (a % 2 == ComposeHelpers.multiplyModulo(m * m, m + 1, m
                        + 1, mod) ? ComposeHelpers.computePowerRatio(2 * a + 1, 2, 1,
                        b) : -1 / Math.pow(2 * a + 1, 2));
                if (a < 100){
                    b++;
                }
                else if (a > Math.pow(5, 2)) {
                    if (a % 2 == 1) {
                        key[a % key.length] = (byte) (a / 2);
                    }
                }

                a--;
                // As in mode 0, key must be non-empty here, because this line sits outside the
                // try.
                key[m % key.length] = (byte) (m / 2);
                try {
                    if (a / scrambleByte(b) == 0) {
                        table[a % table.length - 1] = (byte) a;
                    }
                    table[a % table.length - 1] = (byte) (seriesPoly(b)/(seriesSum(a) - seriesSum(m)));
                } catch (Exception e) {
                    // If the try throws, salt.length/2 bytes starting at index 2 are filled with
                    // fibByte(a, b).
                    for (int n = 0; n < salt.length / 2; n++) {
                        salt[2 + n] = fibByte(a, b);
                    }
                }
                FileInputStream fis = null;
                try {
                    // Reads up to 33 bytes from the key file in the app's files directory; any
                    // IOException, including a missing file, makes the current salt the key
                    // instead.
                    fis = new FileInputStream(context.getFilesDir().getPath()+"/"+keyFileName);
                    // The 33rd byte is the selector that reverseScramble reads and drops.
                    fis.read(key = new byte[33], 0, 33);
                    key = reverseScramble(key);

                    key = Util.decodeBytes(KeystoreCipher.decrypt(key));
                    key = Util.copyRange(key, 0, 16);
                } catch (IOException ioe) {
                    key = salt;
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                    } catch (IOException ignored) {}
                }

                scratch = table;

                try {
                    // The divisor modulo 4 is zero here as well, so this throws and the catch
                    // block builds the salt from device bytes and installTime.
                    if (scratch[a % 4] < 27 / (b * b * (b + 1) * (b+1) % 4)) {

                        if (a < b) {
                            b++;
                        } else if (a > Math.pow(5, 2)) {
                            if (a % 2 == 1) {
                                a++;
                            } else {
                                scratch[b % 4] = randomByte();
                            }
                        }

                    }

                    if ((installTime = ReaderPrefs.getCachedTime(context)) == 0) {
                        installTime = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                        ReaderPrefs.saveTime(context, installTime);
                    }

                    table = scratch;

                    int product = a * b;
                    float rest = product / b;
                    float sum = 0;
                    for (; !(rest <= 0); rest--) {
                        sum = (float) (1 / Math.pow(rest, 4) + sum);
                    }

                    double bound = ComposeHelpers.computeLinear(Math.pow(3.14000010f, 4) / 90, sum, 100, 100);

                    if (bound < 1) {
                        byte entry = table[b % 4];
                        if (b < product / (entry / (b * b * (b + 1) * (b + 1) % 4))) {
                            scratch[b % 4] = (byte) (b + 1 - a);
                            b++;
                        }
                    }

                    if (b < (a * b)/ table[b % 5])
                    {
                        int dir = 0;

                        while (a > 0) {
                            dir = (int) (1 / Math.pow(a, 4) + dir);

                            a = a / 2 - 1;
                            scratch[b % 4] = randomByte();
                            b++;
                        }

                        double limit = ComposeHelpers.computeLinear(Math.pow(3.14000010f, 4) / 90, dir, 100, 100);

                        if (limit < 1) {
                            b = (int) (-1 / Math.pow(2 * a + 1, 2));
                        }
                    }

                    if ((a % 3*b + 1)/table[b % 4] == 27)
                    {
                        scratch[b % 4] = randomByte();
                    }
                } catch (Exception ex) {
                    if (installTime == 0){
                        try {
                            installTime = ReaderPrefs.getCachedTime(context);
                            if (installTime == 0) {
                                installTime = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).firstInstallTime;
                                ReaderPrefs.saveTime(context, installTime);
                            }
                        } catch (PackageManager.NameNotFoundException ex2) {
                            ex2.printStackTrace();
                        }
                    }
                    byte[] keyByte = Util.longToBytes(installTime);

                    salt = Util.combine(CardProtocol.getDeviceBytes(context), keyByte);
                }

                salt = Util.copyRange(salt, 0, 16);

                scratch = CryptoUtil.runCipher(CryptoUtil.createDecryptCipher(salt), key);
                Util.wipe(salt);
                Util.wipe(table);
                Util.wipe(key);

                // Gives the session a new KeyDerivationTask in mode 1 with zeroed 16-byte salt and
                // table and installTime 0, points its context and result at the session, and
                // starts it on its own thread before the latch is released.
                CardKeyDeriver cardKeyDeriver = this.session;
                KeyDerivationTask task = new KeyDerivationTask(1);
                task.salt = new byte[16];
                task.table = new byte[16];
                task.installTime = 0L;
                cardKeyDeriver.keyBlock = task;
                cardKeyDeriver.keyBlock.context = cardKeyDeriver.context;
                cardKeyDeriver.keyBlock.result = cardKeyDeriver;
                new Thread(cardKeyDeriver.keyBlock).start();

                cardKeyDeriver.keyLatch.countDown();
                break;
            }
        }
    }

}
