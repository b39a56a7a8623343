/*
 * Derives a per-install key, runs it through an HMAC and a block-cipher step, scrambles the result
 * and stores it, with the task number choosing which of three near-identical pipelines runs. Task
 * 0 and the default task write the scrambled bytes to a file in the app's files directory, while
 * task 1 saves them as hex in SharedPreferences. Each pipeline fills four slots of the instance
 * buffer, builds its static key from KeySeed.fromContext plus the app's first-install time (cached
 * through ReaderPrefs), interleaves the buffer with filler bytes and HMACs it under that key. It
 * then hands the key, buffer and output to Util.fillRandom and calls its static listener. The
 * static contexts, names and listeners and the instance buffer are read but never assigned in this
 * class, so callers set them before run.
 */
package app.ble2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.mathutil.ComposeHelpers;

import com.evrivo.developmentkit.ArcBlue;
import com.evrivo.developmentkit.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Each instance carries one run's counter, buffer and install time, while the key arrays,
 * contexts, names and listeners are static and shared by every instance; task 0 uses the A fields,
 * task 1 the B fields and any other task the C fields.
 */
public final class KeyGenerator2 implements Runnable {
    /**
     * Completion listeners: after storing its output, each task calls onGenThreadCompleted on its
     * own field when that field is non-null, passing 33 for task 0, 44 for task 1 and 22
     * otherwise.
     */
    public static ArcBlue arcBlueA;
    public static ArcBlue arcBlueB;
    public static ArcBlue arcBlueC;
    /**
     * Next buffer slot to fill; it is 0 on a new instance, and each task's fill loop leaves it at
     * 4.
     */
    public int counter;
    /**
     * Contexts for the three tasks; each one supplies the install-time lookup, the KeySeed input
     * and either the files directory or the SharedPreferences used for its output.
     */
    public static Context contextA;
    public static Context contextB;
    public static Context contextC;
    /**
     * Work buffer; the fill loops write indices up to 3 and read index (counter + 1) % length, so
     * it must be a non-null array of at least four bytes before run.
     */
    public byte[] buffer;
    /**
     * Install time in milliseconds, from PackageInfo.firstInstallTime or the value cached by
     * ReaderPrefs; 0 means not yet loaded and triggers the package lookup followed by the cache
     * write.
     */
    public long installTime;
    /**
     * Name of task 0's output file in contextA's files directory; the default task takes its name
     * from PrefKeys.keyFileName() instead.
     */
    public static String fileName;
    /**
     * SharedPreferences file and entry under which task 1 saves its output as a hex string.
     */
    public static String prefsName;
    public static String prefsKey;
    /**
     * Per-task key material: each task replaces its array with seed plus install-time bytes, cuts
     * it to the first 16 bytes for the cipher step and finally passes it to Util.fillRandom, so
     * the next run builds it again.
     */
    public static byte[] keyA = new byte[16];
    public static byte[] keyB = new byte[16];
    public static byte[] keyC = new byte[16];
    /**
     * Selects the pipeline in run: 0, 1, or any other value for the default branch.
     */
    public final int taskType;

    public KeyGenerator2(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Filler-byte sources, one per task: randomByte59 for task 0, randomByte37 for task 1 and
     * randomByte47 for the default task; each adds a fixed offset to Math.random() % m and narrows
     * the result to a byte.
     */
    public static byte randomByte59() { return (byte) (int) (Math.random() % 59 + 2); }
    public static byte randomByte37() { return (byte) (int) (Math.random() % 37 + 3); }
    public static byte randomByte47() { return (byte) (int) (Math.random() % 47 + 2); }
    /**
     * Harmonic number H(n) = 1 + 1/2 + ... + 1/n computed by recursion, for example H(3) = 1 + 0.5
     * + 0.333 = 1.833; the recursion stops only at 0, so n must not be negative, and each step
     * adds one stack frame.
     */
    public static double harmonic(int n) { return n == 0 ? 0.0 : 1.0 / n + harmonic(n - 1); }
    /**
     * Derives one prefix byte. While val > fib it halves val and triples fib. Then, if val exceeds
     * b1, it returns val | fib. Otherwise the divisor fib*fib*(fib+1)*(fib+1) % 4 is 0, because
     * fib*(fib+1) is even and its square is a multiple of 4. The division throws, and the catch
     * returns the middle entry of a Fibonacci table of length |val| + 2: for val = 4 the table is
     * 0,1,1,2,3,0 and index 3 gives 2.
     */
    public static byte mixBytes(int val, int fib) { if (val > fib) return mixBytes(val / 2, fib * 3); try { byte b1 = (byte) ((int) (100.0 * harmonic(fib % 50))); if (val > b1) return (byte) (val | fib); return (byte) (val * fib / (fib * fib * (fib + 1) * (fib + 1) % 4) > mixBytes(val / 3, fib * 4) ? val : fib); } catch (Exception e) { int[] fibSeq = new int[Math.abs(val) + 2]; fibSeq[0] = 0; fibSeq[1] = 1; for (int i = 2; i <= val; i++) { fibSeq[i] = fibSeq[i - 1] + fibSeq[i - 2]; } return (byte) fibSeq[fibSeq.length / 2]; } }
    /**
     * Same recursion as harmonic; task 1 calls harmonic2 and the default task calls harmonic3.
     */
    public static double harmonic2(int n) { return n == 0 ? 0.0 : 1.0 / n + harmonic2(n - 1); }
    public static double harmonic3(int n) { return n == 0 ? 0.0 : 1.0 / n + harmonic3(n - 1); }

    /**
     * Same logic as mixBytes but calling harmonic2, and mixBytes3 below calls harmonic3; task 1
     * uses mixBytes2 and the default task mixBytes3 for their prefix byte.
     */
    public static byte mixBytes2(int val, int fib) { if (val > fib) return mixBytes2(val / 2, fib * 3); try { byte b1 = (byte) ((int) (100.0 * harmonic2(fib % 50))); if (val > b1) return (byte) (val | fib); return (byte) (val * fib / (fib * fib * (fib + 1) * (fib + 1) % 4) > mixBytes2(val / 3, fib * 4) ? val : fib); } catch (Exception e) { int[] fibSeq = new int[Math.abs(val) + 2]; fibSeq[0] = 0; fibSeq[1] = 1; for (int i = 2; i <= val; i++) { fibSeq[i] = fibSeq[i - 1] + fibSeq[i - 2]; } return (byte) fibSeq[fibSeq.length / 2]; } }
    public static byte mixBytes3(int val, int fib) { if (val > fib) return mixBytes3(val / 2, fib * 3); try { byte b1 = (byte) ((int) (100.0 * harmonic3(fib % 50))); if (val > b1) return (byte) (val | fib); return (byte) (val * fib / (fib * fib * (fib + 1) * (fib + 1) % 4) > mixBytes3(val / 3, fib * 4) ? val : fib); } catch (Exception e) { int[] fibSeq = new int[Math.abs(val) + 2]; fibSeq[0] = 0; fibSeq[1] = 1; for (int i = 2; i <= val; i++) { fibSeq[i] = fibSeq[i - 1] + fibSeq[i - 2]; } return (byte) fibSeq[fibSeq.length / 2]; } }

    /**
     * Task 1's pipeline. It fills buffer[0..3] through the nested loops and builds keyB from
     * contextB's seed and install time. It then interleaves the buffer with filler, HMACs and
     * transforms it, and saves the scrambled result as hex under prefsName and prefsKey. Last, it
     * hands keyB, the buffer and the output to Util.fillRandom and notifies arcBlueB with 44.
     */
    private void generateKey() {
        while (true) {
            // Each pass of the outer loop fills the slot at counter; the inner loop below decides
            // when counter moves on.
            this.buffer[this.counter] = randomByte37();
            // index1 is the working value that ends up as mixBytes2's first argument.
            int index1 = randomByte37();
            int upper;
            int lower;
            // Each draw falls in roughly [1.73, 7.81) and truncates to 1..7, retrying until upper
            // >= lower; bound then lies in [lower, lower + upper - 1], so lower 2 and upper 5 give
            // a bound from 2 to 6.
            do {
                upper = (int) (Math.sqrt(37) * Math.random() + Math.sqrt(3));
                lower = (int) (Math.sqrt(37) * Math.random() + Math.sqrt(3));
            } while (upper < lower);
            byte bound = (byte) (lower + (int) (Math.random() * upper));
            // state starts as the byte just written to the current slot.
            int state = this.buffer[this.counter];

            // Walks state down by one per pass, through state = previous at the bottom, until
            // previous is at most bound; only then is the counter checked.
            while (true) {
                if (state < 100) {
                    index1++;
                } else if (state > Math.pow(9, 2)) {
                    if (state % 2 == 1) {
                        state++;
                    }
                } else if (state % 2 == ComposeHelpers.multiplyModulo(bound * bound, bound + 1, bound + 1, 4)) {
                    index1 = (int) ComposeHelpers.computePowerRatio(state * 2 + 1, 2.0, 1.0, index1);
                } else {
                    index1 = (int) (-1.0 / Math.pow(state * 2 + 1, 2.0));
                }

                int previous = state - 1;
                if (previous <= bound) {
                    // Post-increment test: with counter at 0, 1 and 2 the test fails, counter
                    // still advances, and the break below returns to the outer loop to fill the
                    // next slot. At 3 the test passes, so slots 0 to 3 are filled and counter ends
                    // at 4 before the key is built.
                    if (this.counter++ >= 3) {
                        byte[] buf = this.buffer;

                        // break finish passes over the seed fallback; break recover from any
                        // failing step lands on the fallback code that follows the recover block.
                        finish:
                        {
                            recover:
                            {
                                byte current;
                                int next;
                                int threshold;
                                try {
                                    current = buf[index1 % 4];
                                    next = index1 + 1;
                                    // index1*index1*next*next is the square of index1*(index1+1),
                                    // a product of consecutive ints and therefore even, so it is a
                                    // multiple of 4 and % 4 yields 0 even after int wraparound
                                    // (index1 = 5 gives 25*36 = 900, and 900 % 4 = 0). The
                                    // division throws ArithmeticException and control goes to
                                    // break recover.
                                    threshold = 27 / (index1 * index1 * next * next % 4);
                                } catch (Exception e) {
                                    break recover;
                                }

                                try {
                                    if (current >= threshold) {
                                        state = previous;
                                    } else if (previous < index1) {
                                        state = previous;
                                        index1 = next;
                                    } else if (previous <= Math.pow(9, 2)) {
                                        state = previous;
                                    } else if (previous % 2 != 1) {
                                        buf[index1 % 4] = randomByte37();
                                        state = previous;
                                    }
                                } catch (Exception e) {
                                    break recover;
                                }

                                boolean summed;
                                int sum = 0;
                                try {
                                    this.buffer = buf;
                                    summed = index1 < state * index1 / buf[index1 % 5];
                                    if (summed) {
                                        while (state > 0) {
                                            sum = (int) (1.0 / Math.pow(state, 4.0) + sum);
                                            state--;
                                            int slot = index1 % 4;
                                            index1++;
                                            buf[slot] = randomByte37();
                                        }
                                    }
                                } catch (Exception e) {
                                    break recover;
                                }
                                if (summed) {
                                    double chance = ComposeHelpers.computeLinear(Math.pow(3.14F, 4.0) / 90.0, sum, 100.0, 100.0);
                                    if (chance < 1.0) {
                                        index1 = (int) (-1.0 / Math.pow(state * 2 + 1, 2.0));
                                    }
                                }

                                try {
                                    this.installTime = ReaderPrefs.getCachedTime(contextB);

                                    if (this.installTime == 0L) {
                                        this.installTime = contextB.getPackageManager().getPackageInfo(contextB.getApplicationContext().getPackageName(), 0).firstInstallTime;
                                        ReaderPrefs.saveTime(contextB, this.installTime);
                                    }

                                    if ((state % 3 * index1 + 1) / this.buffer[index1 % 4] == 27) {
                                        int slot = index1 % 4;
                                        index1++;
                                        buf[slot] = randomByte37();
                                    }
                                } catch (Exception err) {
                                    break recover;
                                }

                                int product;
                                float p;
                                try {
                                    product = state * index1;
                                    float stateFloat = product / index1;
                                    p = 0.0F;
                                    for (; stateFloat > 0.0F; stateFloat -= 1.0F) {
                                        p = (float) (1.0 / Math.pow(stateFloat, 4.0) + p);
                                    }
                                } catch (Exception e) {
                                    break recover;
                                }

                                if (!(ComposeHelpers.computeLinear(Math.pow(3.14F, 4.0) / 90.0, p, 100.0, 100.0) < 1.0)) {
                                    break finish;
                                }

                                try {
                                    byte slotValue = this.buffer[index1 % 4];
                                    next = index1 + 1;
                                    if (index1 >= product / (slotValue / (index1 * index1 * next * next % 4))) {
                                        break finish;
                                    }
                                    int slot = index1 % 4;
                                    index1 = next;
                                    buf[slot] = (byte) (index1 - state);
                                } catch (Exception e) {
                                    break recover;
                                }
                                break finish;
                            }

                            // fallback: rebuild the key from the context seed and the install time
                            if (this.installTime == 0L) {
                                // installTime is still 0 on a new instance because the read inside
                                // the recover block is passed over, so it is loaded here: from the
                                // ReaderPrefs cache first, otherwise from the PackageManager's
                                // firstInstallTime, which is then cached.
                                try {
                                    this.installTime = ReaderPrefs.getCachedTime(contextB);

                                    if (this.installTime == 0L) {
                                        this.installTime = contextB.getPackageManager().getPackageInfo(contextB.getApplicationContext().getPackageName(), 0).firstInstallTime;
                                        ReaderPrefs.saveTime(contextB, this.installTime);
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            byte[] timeBytes = Util.longToBytes(this.installTime);
                            // keyB becomes the seed bytes from KeySeed.fromContext followed by the
                            // install-time bytes; it is cut to its first 16 bytes only after the
                            // HMAC below.
                            keyB = Util.concat(KeySeed.fromContext(contextB), timeBytes);
                        }

                        // Only iterator % 2 % 1 is used below, and that is 0 for any int, so the
                        // filler byte always goes into randomByte[0] and is copied from there.
                        byte iterator = (byte) (index1 % 3489);
                        // Doubled so that every source byte is followed by a filler byte: a buffer
                        // a,b,c,d becomes a,r1,b,r2,c,r3,d,r4.
                        byte[] newBuffer = new byte[buf.length * 2];

                        int index3 = 0;
                        int index2 = 0;
                        // interleave the buffer with filler bytes until the source runs out
                        while (true) {
                            try {
                                byte[] randomByte = new byte[1];

                                randomByte[iterator % 2 % 1] = randomByte37();

                                int second = index3 + 1;
                                // Copies source byte index2 into the even slot index3; once index2
                                // reaches buf.length this copy throws IndexOutOfBoundsException,
                                // which ends the loop with newBuffer fully written.
                                System.arraycopy(buf, index2, newBuffer, index3, 1);
                                index3 += 2;
                                System.arraycopy(randomByte, iterator % 2 % 1, newBuffer, second, 1);
                            } catch (Exception e) {
                                // Only the local buf is replaced; this.buffer still refers to the
                                // original array.
                                buf = newBuffer;
                                break;
                            }

                            index2++;
                            int ix = (int) Math.abs(Math.pow(randomByte37() + 3, 7.0D));
                            byte iter = (byte) (iterator + 1);
                            if ((iterator % 2) % 1 > ix) {
                                break;
                            }

                            iterator = iter;
                        }

                        // Prefix byte from mixBytes2 over index1, narrowed to a byte, and bound;
                        // it goes in front of the interleaved buffer.
                        byte[] temp2 = {mixBytes2((byte) index1, bound)};

                        byte[] concat = Util.concat(temp2, buf);
                        int hmm = (int) KeyGenerator2.harmonic2(bound);
                        // The same one-element array now carries (byte) harmonic2(bound) as the
                        // suffix; bound 4, for example, gives H(4) = 2.083 and the byte 2.
                        temp2[0] = (byte) hmm;

                        concat = Util.concat(concat, temp2);

                        // HMAC keyed with the hex string of keyB, not its raw bytes, over prefix,
                        // interleaved buffer and suffix.
                        byte[] hmac = CryptoUtil.hmac(Util.toHexString(keyB), concat);

                        // Takes Util.copyRange(hmac, 2, 8) of the MAC and runs it through
                        // Util.padRandom before the block step.
                        hmac = Util.copyRange(hmac, 2, 8);
                        hmac = Util.padRandom(hmac);
                        // keyB is narrowed to 16 bytes only after the HMAC has used the full
                        // seed-plus-time value, so the HMAC key and the cipher key differ.
                        KeyGenerator2.keyB = Util.copyRange(keyB, 0, 16);
                        // The block result goes through KeystoreCipher.encrypt, and that hex
                        // string is decoded back to bytes for scrambling.
                        byte[] encrypted = CryptoUtil.decryptBlock(keyB, hmac);
                        String cipher = KeystoreCipher.encrypt(encrypted);
                        encrypted = Util.hexToBytes(cipher);

                        byte[] toSave = null;

                        // The byte at index 10 selects one of two swap patterns and is also
                        // copied, unswapped, into the extra slot 32; both loops index up to 31, so
                        // they expect a 32-byte input.
                        if (encrypted != null && encrypted.length != 0) {
                            if (encrypted[10] > 0) {
                                toSave = new byte[encrypted.length + 1];
                                int b1 = 0;

                                // Sixteen swaps of b1 with b1 + 4, with b1 running 0..3, 8..11,
                                // 16..19 and 24..27: in each 8-byte block the two 4-byte halves
                                // trade places, so bytes 0..7 become 4,5,6,7,0,1,2,3.
                                for (int i = 0; i < encrypted.length / 2; i++) {
                                    byte store = encrypted[b1];
                                    toSave[b1] = encrypted[b1 + 4];
                                    int j = b1 + 4;
                                    toSave[j] = store;
                                    if (b1 % 4 == 3) {
                                        b1 += 5;
                                    } else {
                                        b1++;
                                    }
                                }

                                toSave[32] = encrypted[10];
                            } else {
                                toSave = new byte[encrypted.length + 1];
                                int b1 = 0;

                                // Sixteen swaps of b1 with b1 + 2, with b1 running 0,1, 4,5, 8,9
                                // and so on up to 28,29: in each 4-byte block the two pairs trade
                                // places, so bytes 0..3 become 2,3,0,1.
                                for (int i = 0; i < encrypted.length / 2; i++) {
                                    byte store = encrypted[b1];
                                    toSave[b1] = encrypted[b1 + 2];
                                    toSave[b1 + 2] = store;
                                    if (b1 % 2 == 0) {
                                        b1++;
                                    } else {
                                        b1 += 3;
                                    }
                                }

                                toSave[32] = encrypted[10];
                            }
                        }

                        // Mode 0 is Context.MODE_PRIVATE. The stored value is the String built
                        // here, so filling toSave afterwards does not change what apply()
                        // persists.
                        SharedPreferences.Editor editor = KeyGenerator2.contextB.getSharedPreferences(prefsName, 0).edit();
                        editor.putString(prefsKey, Util.toHexString(toSave));
                        editor.apply();

                        // The key, the original buffer and the output go to Util.fillRandom once
                        // the value is queued for saving.
                        Util.fillRandom(keyB);
                        Util.fillRandom(this.buffer);
                        Util.fillRandom(toSave);

                        // arcBlueB is used here as a GenThreadListener; a null listener is
                        // skipped, and 44 signals that task 1 has finished.
                        GenThreadListener listener = KeyGenerator2.arcBlueB;
                        if (listener != null) {
                            listener.onGenThreadCompleted(44);
                        }
                        return;
                    }
                    // Reached while counter was still below 3: leaves the inner loop so the outer
                    // loop fills the next slot with a fresh state and bound.
                    break;
                }

                // Moves state down by one for the next pass of the inner loop.
                state = previous;
            }
        }
    }

    /**
     * Dispatches on taskType; each case runs its whole pipeline on the calling thread and, when no
     * exception escapes, returns after notifying its listener.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            // Task 0: the same pipeline as generateKey, but with randomByte59, mixBytes and
            // harmonic, using contextA and keyA and writing to fileName in contextA's files
            // directory.
            case 0: {
                byte iteration = randomByte59();
                int divisor = randomByte59() / 4;
                int num = iteration + divisor;
                Math.sqrt(divisor * iteration * num);

                for (; num > iteration; num /= 2) {
                    for (; num < iteration; num--) {
                        if (num >= 105) {
                            if (num > Math.pow(14, 2)) {
                                if (num % 2 == 1) {
                                    ++num;
                                }
                            } else if (num % 2 == ComposeHelpers.multiplyModulo(iteration * iteration, iteration + 1, iteration + 1, 4)) {
                                Math.pow(num * 2 + 1, 2);
                            } else {
                                Math.pow(num * 2 + 1, 2);
                            }
                        }
                    }

                    if (num >= 105) {
                        if (num > Math.pow(14, 2)) {
                            if (num % 2 == 1) {
                                ++num;
                            } else {
                                for (; num > iteration; num--) {
                                    if (num >= 105) {
                                        if (num > Math.pow(14, 2)) {
                                            if (num % 2 == 1) {
                                                ++num;
                                            }
                                        } else if (num % 2 == ComposeHelpers.multiplyModulo(iteration * iteration, iteration + 1, iteration + 1, 4)) {
                                            Math.pow(num * 2 + 1, 2);
                                        } else {
                                            Math.pow(num * 2 + 1, 2);
                                        }
                                    }
                                }
                            }
                        } else if (num % 2 == ComposeHelpers.multiplyModulo(iteration * iteration, iteration + 1, iteration + 1, 4)) {
                            Math.pow(num * 2 + 1, 2);
                        } else {
                            Math.pow(num * 2 + 1, 2);
                        }
                    }
                }

                // temp1 and temp are the working values later passed to mixBytes, and temp also
                // feeds harmonic for the suffix byte; temp is randomByte59() / 4.
                int temp1 = randomByte59();
                int temp = randomByte59() / 4;

                // Post-increment fill loop: for cntr 0, 1 and 2, counter moves first and then
                // buffer[1], buffer[2] and buffer[3] are written; at cntr 3 the loop stops with
                // counter at 4. Slot 0 is not written here, unlike task 1 and the default task,
                // which fill slots 0 to 3.
                while (true) {
                    int cntr = this.counter;
                    this.counter = cntr + 1;

                    if (cntr >= 3) {
                        break;
                    }

                    this.buffer[this.counter] = randomByte59();

                    for (; num > 0; num--) {
                        Math.pow(num, 4.0);
                    }

                    byte[] buf = this.buffer;
                    // num is reseeded from the slot after the one just written, wrapping with %
                    // length; with counter 3 and a four-byte buffer, that is slot 0.
                    for (num = buf[(this.counter + 1) % buf.length]; num > temp; num--) {
                        if (num < 100) {
                            temp1++;
                        } else if (num > Math.pow(14, 2)) {
                            if (num % 2 == 1) {
                                num++;
                            }
                        } else if (num % 2 != ComposeHelpers.multiplyModulo(temp * temp, temp + 1, temp + 1, 4)) {
                            float fax = 0.0F;

                            for (; num > 0; num--) {
                                fax = (float) ComposeHelpers.computePowerRatio(num, 4.0, 1.0, fax);
                            }

                            if (ComposeHelpers.computeLinear(Math.pow(3.140000104904175, 4.0) / 90.0, fax, 100.0, 100.0) < 1.0) {
                                temp1 = (int) (-1.0 / Math.pow(num * 2 + 1, 2.0));
                            }
                        } else {
                            temp1 = (int) ComposeHelpers.computePowerRatio(num * 2 + 1, 2.0, 1.0, temp1);
                        }
                    }
                }

                byte[] buf = this.buffer;

                // Loaded before the recover block in this task, so the fallback below uses
                // installTime without a lookup of its own.
                try {
                    this.installTime = ReaderPrefs.getCachedTime(contextA);

                    if (this.installTime == 0L) {
                        this.installTime = contextA.getPackageManager().getPackageInfo(contextA.getApplicationContext().getPackageName(), 0).firstInstallTime;
                        ReaderPrefs.saveTime(contextA, this.installTime);
                    }
                } catch (PackageManager.NameNotFoundException ex) {
                    // install time stays as read from the cache
                }

                finish:
                {
                    recover:
                    {
                        boolean summed;
                        int sum = 0;
                        try {
                            byte current = this.buffer[temp1 % 4];
                            int next = temp1 + 1;
                            // Same divisor as in generateKey: temp1*temp1*next*next % 4 is 0
                            // because temp1*(temp1+1) is even. This throws ArithmeticException (or
                            // the array read fails first), and break recover leads to the fallback
                            // that sets keyA.
                            if (current < 27 / (temp1 * temp1 * next * next % 4)) {
                                if (num < temp1) {
                                    temp1 = next;
                                } else if (num > Math.pow(14, 2)) {
                                    if (num % 2 == 1) {
                                        num++;
                                    } else {
                                        buf[temp1 % 4] = randomByte59();
                                    }
                                }
                            }

                            this.buffer = buf;
                            summed = temp < num * temp1 / buf[temp1 % 5];
                            if (summed) {
                                while (num > 0) {
                                    sum = (int) (1.0 / Math.pow(num, 4.0) + sum);
                                    num--;
                                    int slot = temp1 % 4;
                                    temp1++;
                                    buf[slot] = randomByte59();
                                }
                            }
                        } catch (Exception e) {
                            break recover;
                        }
                        if (summed) {
                            double radians = ComposeHelpers.computeLinear(Math.pow(3.140000104904175, 4.0) / 90.0, sum, 100.0, 100.0);
                            if (radians < 1.0) {
                                temp1 = (int) (-1.0 / Math.pow(num * 2 + 1, 2.0));
                            }
                        }

                        try {
                            this.installTime = ReaderPrefs.getCachedTime(contextA);

                            if (this.installTime == 0L) {
                                this.installTime = contextA.getPackageManager().getPackageInfo(contextA.getApplicationContext().getPackageName(), 0).firstInstallTime;
                                ReaderPrefs.saveTime(contextA, this.installTime);
                            }

                            if ((num % 3 * temp + 1) / this.buffer[temp1 % 4] == 27) {
                                int slot = temp1 % 4;
                                temp1++;
                                buf[slot] = randomByte59();
                            }
                        } catch (Exception err) {
                            break recover;
                        }

                        float fax;
                        try {
                            float stateFloat = num * temp / temp1;
                            fax = 0.0F;
                            for (; stateFloat > 0.0F; stateFloat -= 1.0F) {
                                fax = (float) (1.0 / Math.pow(stateFloat, 4.0) + fax);
                            }
                        } catch (Exception e) {
                            break recover;
                        }

                        if (!(ComposeHelpers.computeLinear(Math.pow(3.140000104904175, 4.0) / 90.0, fax, 100.0, 100.0) < 1.0)) {
                            break finish;
                        }

                        try {
                            byte current = this.buffer[temp1 % 4];
                            int next = temp1 + 1;
                            if (temp >= num * temp1 / (current / (temp1 * temp1 * next * next % 4))) {
                                break finish;
                            }
                            int slot = temp1 % 4;
                            temp1 = next;
                            buf[slot] = (byte) (temp1 - num);
                        } catch (Exception e) {
                            break recover;
                        }
                        break finish;
                    }

                    // fallback: rebuild the key from the context seed and the install time
                    byte[] timeBytes = Util.longToBytes(this.installTime);
                    // keyA is rebuilt from contextA's seed bytes and the install time; this is the
                    // key the HMAC below uses.
                    keyA = Util.concat(KeySeed.fromContext(contextA), timeBytes);
                }

                // As in generateKey, iterator only matters through iterator % 2 % 1, which is 0.
                byte iterator = (byte) (temp1 % 8914);
                byte[] newBuffer = new byte[buf.length * 2];
                int index2 = 0;
                int index3 = 0;
                // interleave the buffer with filler bytes until the source runs out
                while (true) {
                    try {
                        byte[] randomByte = new byte[1];
                        randomByte[iterator % 2 % 1] = randomByte59();
                        int second = index3 + 1;
                        // The copy past the last source byte throws, and the catch prints a
                        // message and swaps in the doubled array: n source bytes become 2n bytes
                        // with filler at the odd indices.
                        System.arraycopy(buf, index2, newBuffer, index3, 1);
                        index3 += 2;
                        System.arraycopy(randomByte, iterator % 2 % 1, newBuffer, second, 1);
                    } catch (Exception e) {
                        System.out.println("Exception 2");
                        buf = newBuffer;
                        break;
                    }

                    index2++;
                    int ix = (int) Math.abs(Math.pow(randomByte59() + 3, 7.0));
                    byte iter = (byte) (iterator + 1);
                    if (iterator % 2 % 1 > ix) {
                        System.out.println("Breaking: i: " + (int) iter + " P: " + ix);
                        break;
                    }
                    iterator = iter;
                }

                // Prefix byte from mixBytes over temp1 and temp, both narrowed to bytes first.
                byte[] temp4 = {mixBytes((byte) temp1, (byte) temp)};

                byte[] concat = Util.concat(temp4, buf);
                // Suffix byte: harmonic(temp) truncated to an int, so temp 4 gives H(4) = 2.083
                // and the byte 2.
                temp4[0] = (byte) (int) KeyGenerator2.harmonic(temp);

                concat = Util.concat(concat, temp4);
                // HMAC under the hex string of the full keyA, before it is cut to 16 bytes two
                // lines further down.
                byte[] generated = CryptoUtil.hmac(Util.toHexString(keyA), concat);

                generated = Util.copyRange(generated, 2, 8);
                generated = Util.padRandom(generated);
                keyA = Util.copyRange(keyA, 0, 16);
                generated = CryptoUtil.decryptBlock(keyA, generated);
                // KeystoreCipher.encrypt returns hex text, which is decoded straight back to the
                // bytes that get scrambled.
                String getPotentialFileName = KeystoreCipher.encrypt(generated);
                generated = Util.hexToBytes(getPotentialFileName);

                byte[] toSave3 = null;

                // Same two swap patterns as task 1, chosen by byte 10 and sized for 32 input
                // bytes, with byte 10 copied into slot 32.
                if (generated != null && generated.length != 0) {
                    if (generated[10] > 0) {
                        toSave3 = new byte[generated.length + 1];
                        int b1 = 0;

                        for (int i = 0; i < generated.length / 2; i++) {
                            byte store = generated[b1];
                            toSave3[b1] = generated[b1 + 4];
                            int j = b1 + 4;
                            toSave3[j] = store;
                            if (b1 % 4 == 3) {
                                b1 += 5;
                            } else {
                                b1++;
                            }
                        }

                        toSave3[32] = generated[10];
                    } else {
                        toSave3 = new byte[generated.length + 1];
                        int b1 = 0;

                        for (int i = 0; i < generated.length / 2; i++) {
                            byte store = generated[b1];
                            toSave3[b1] = generated[b1 + 2];
                            toSave3[b1 + 2] = store;
                            if (b1 % 2 == 0) {
                                b1++;
                            } else {
                                b1 += 3;
                            }
                        }

                        toSave3[32] = generated[10];
                    }
                }

                FileOutputStream fos = null;
                // The output goes to fileName in contextA's files directory; FileOutputStream
                // without append replaces any earlier contents.
                File file = new File(contextA.getFilesDir(), fileName);

                try {
                    fos = new FileOutputStream(new File(file.getPath()));
                    // If toSave3 is null the write throws NullPointerException, which the
                    // Throwable handler passes on after closing the stream.
                    fos.write(toSave3, 0, toSave3.length);

                    fos.close();
                } catch (FileNotFoundException e2) {
                    // nothing was written
                } catch (IOException e3) {
                    // write failure is ignored
                } catch (Throwable th) {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e4) {
                        }
                    }
                    throw th;
                }
                // A second close on an already-closed FileOutputStream has no further effect, so
                // this covers both the success path and the caught exceptions.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e5) {
                    }
                }
                // keyA, this.buffer and toSave3 go to Util.fillRandom whether the write succeeded
                // or a caught exception occurred; the listener is still called with 33 either way.
                Util.fillRandom(keyA);
                Util.fillRandom(this.buffer);
                Util.fillRandom(toSave3);

                GenThreadListener listener = KeyGenerator2.arcBlueA;
                if (listener != null) {
                    listener.onGenThreadCompleted(33);
                }
                return;
            }
            // Task 1 runs the separate generateKey method, which stores its result in
            // SharedPreferences rather than a file.
            case 1:
                generateKey();
                return;
            // Default task: the same pipeline with randomByte47, mixBytes3 and harmonic3, using
            // contextC and keyC and writing to the file named by PrefKeys.keyFileName().
            default: {
                byte temp5 = randomByte47();
                String setFileName = PrefKeys.keyFileName();
                // accumulator and multiplier play the roles of temp1 and temp in task 0: they end
                // up as mixBytes3's inputs, and multiplier also feeds harmonic3.
                int count = randomByte47() / 4 * temp5;
                int accumulator = randomByte47();
                int multiplier = randomByte47() / 4;

                do {
                    if (count < 105) {
                        ++accumulator;
                    } else if (count > Math.pow(11, 2)) {
                        if (count % 2 == 1) {
                            ++count;
                        }
                    } else if (count % 2 == ComposeHelpers.multiplyModulo(multiplier * multiplier, multiplier + 1, multiplier + 1, 4)) {
                        accumulator = (int) ComposeHelpers.computePowerRatio(count * 2 + 1, 2.0, 1.0, accumulator);
                    } else {
                        accumulator = (int) (-1.0 / Math.pow(count * 2 + 1, 2.0));
                    }
                    count /= 2;
                } while (count > multiplier);

                while (true) {
                    this.buffer[this.counter] = randomByte47();

                    for (; count > 0; count--) {
                        Math.pow(count, 4.0);
                    }

                    // count is reseeded from the next slot, wrapping at the buffer length, before
                    // each reduction loop.
                    count = this.buffer[(this.counter + 1) % this.buffer.length];
                    do {
                        if (count < 100) {
                            ++accumulator;
                        } else if (count > Math.pow(11, 2)) {
                            if (count % 2 == 1) {
                                ++count;
                            }
                        } else if (count % 2 != ComposeHelpers.multiplyModulo(multiplier * multiplier, multiplier + 1, multiplier + 1, 4)) {
                            float acc = 0.0F;

                            for (; count > 0; count--) {
                                acc = (float) ComposeHelpers.computePowerRatio(count, 4.0, 1.0, acc);
                            }

                            double degrees = Math.pow(3.14, 4.0);
                            double radians = ComposeHelpers.computeLinear(degrees / 90.0, acc, 100.0, 100.0);
                            if (radians < 1.0) {
                                accumulator = (int) (-1.0 / Math.pow(count * 2 + 1, 2.0));
                            }
                        } else {
                            accumulator = (int) ComposeHelpers.computePowerRatio(count * 2 + 1, 2.0, 1.0, accumulator);
                        }
                        count /= 3;
                    } while (count > multiplier);

                    // Tests the pre-increment value: e1 of 0, 1 and 2 continue and 3 stops, so
                    // slots 0 to 3 are written and counter ends at 4.
                    int e1 = this.counter++;
                    if (e1 >= 3) {
                        break;
                    }
                }

                byte[] buf = this.buffer;
                try {
                    // The install time is loaded up front, as in task 0, so the keyC fallback uses
                    // it directly.
                    this.installTime = ReaderPrefs.getCachedTime(KeyGenerator2.contextC);

                    if (this.installTime == 0L) {
                        this.installTime = KeyGenerator2.contextC.getPackageManager().getPackageInfo(KeyGenerator2.contextC.getApplicationContext().getPackageName(), 0).firstInstallTime;
                        ReaderPrefs.saveTime(KeyGenerator2.contextC, this.installTime);
                    }
                } catch (PackageManager.NameNotFoundException e5) {
                    // install time stays as read from the cache
                }

                finish:
                {
                    recover:
                    {
                        try {
                            byte current = this.buffer[accumulator % 4];
                            int next = accumulator + 1;
                            // The divisor accumulator*accumulator*next*next % 4 is 0 for the same
                            // reason as in the other tasks, so this comparison throws and break
                            // recover reaches the keyC fallback.
                            if (current < 27 / (accumulator * accumulator * next * next % 4)) {
                                buf[accumulator % 4] = randomByte47();
                            }

                            this.buffer = buf;

                            if (multiplier < count * accumulator / buf[accumulator % 5]) {
                                int slot = accumulator % 4;
                                accumulator = next;
                                buf[slot] = randomByte47();
                            }
                        } catch (Exception e) {
                            break recover;
                        }

                        int quotient;
                        try {
                            this.installTime = ReaderPrefs.getCachedTime(KeyGenerator2.contextC);

                            if (this.installTime == 0L) {
                                this.installTime = KeyGenerator2.contextC.getPackageManager().getPackageInfo(KeyGenerator2.contextC.getApplicationContext().getPackageName(), 0).firstInstallTime;
                                ReaderPrefs.saveTime(KeyGenerator2.contextC, this.installTime);
                            }

                            quotient = (count % 3 * multiplier + 1) / this.buffer[accumulator % 4];
                        } catch (Exception e6) {
                            break recover;
                        }

                        if (quotient == 27) {
                            int slot = accumulator % 4;
                            accumulator++;
                            try {
                                buf[slot] = randomByte47();
                            } catch (Exception e) {
                                break recover;
                            }
                        }

                        int product = count * accumulator;
                        int next;
                        int limit;
                        try {
                            byte current = this.buffer[accumulator % 4];
                            next = accumulator + 1;
                            limit = product / (current / (accumulator * accumulator * next * next % 4));
                        } catch (Exception e) {
                            break recover;
                        }

                        if (multiplier >= limit) {
                            break finish;
                        }

                        int slot = accumulator % 4;
                        accumulator = next;
                        try {
                            buf[slot] = randomByte47();
                        } catch (Exception e) {
                            break recover;
                        }
                        break finish;
                    }

                    // fallback: rebuild the key from the context seed and the install time
                    byte[] timeBytes = Util.longToBytes(this.installTime);
                    // keyC becomes contextC's seed bytes followed by the install-time bytes.
                    keyC = Util.concat(KeySeed.fromContext(KeyGenerator2.contextC), timeBytes);
                }

                // Only iterator % 2 % 1 is used below, which is 0 for any value.
                byte iterator = (byte) (accumulator % 9764);
                byte[] newBuffer = new byte[buf.length * 2];
                int index2 = 0;
                int index3 = 0;
                // interleave the buffer with filler bytes until the source runs out
                while (true) {
                    try {
                        byte[] randomByte = new byte[1];
                        randomByte[iterator % 2 % 1] = randomByte47();
                        int second = index3 + 1;
                        System.arraycopy(buf, index2, newBuffer, index3, 1);
                        index3 += 2;
                        System.arraycopy(randomByte, iterator % 2 % 1, newBuffer, second, 1);
                    } catch (Exception e) {
                        buf = newBuffer;
                        break;
                    }

                    index2++;
                    int ix = (int) Math.abs(Math.pow(randomByte47() + 3, 7.0));
                    byte iter = (byte) (iterator + 1);
                    if (iterator % 2 % 1 > ix) {
                        break;
                    }
                    iterator = iter;
                }

                // Prefix byte from mixBytes3 over accumulator and multiplier; the same array then
                // carries (byte) harmonic3(multiplier) as the suffix.
                byte[] temp6 = {mixBytes3((byte) accumulator, (byte) multiplier)};

                byte[] concat = Util.concat(temp6, buf);
                temp6[0] = (byte) (int) KeyGenerator2.harmonic3(multiplier);

                concat = Util.concat(concat, temp6);
                // HMAC under the hex form of the full keyC, followed by the same slice, pad,
                // 16-byte key cut, block step and KeystoreCipher round trip as in the other tasks.
                byte[] generated = CryptoUtil.hmac(Util.toHexString(keyC), concat);

                generated = Util.copyRange(generated, 2, 8);
                generated = Util.padRandom(generated);
                keyC = Util.copyRange(keyC, 0, 16);
                generated = CryptoUtil.decryptBlock(keyC, generated);
                String cipher = KeystoreCipher.encrypt(generated);
                generated = Util.hexToBytes(cipher);

                byte[] toSave = null;

                // The swap patterns and the slot-32 copy of byte 10 match those of task 0 and task
                // 1.
                if (generated != null && generated.length != 0) {
                    if (generated[10] > 0) {
                        toSave = new byte[generated.length + 1];
                        int b1 = 0;

                        for (int i = 0; i < generated.length / 2; i++) {
                            byte store = generated[b1];
                            toSave[b1] = generated[b1 + 4];
                            int j = b1 + 4;
                            toSave[j] = store;
                            if (b1 % 4 == 3) {
                                b1 += 5;
                            } else {
                                b1++;
                            }
                        }

                        toSave[32] = generated[10];
                    } else {
                        toSave = new byte[generated.length + 1];
                        int b1 = 0;

                        for (int i = 0; i < generated.length / 2; i++) {
                            byte store = generated[b1];
                            toSave[b1] = generated[b1 + 2];
                            toSave[b1 + 2] = store;
                            if (b1 % 2 == 0) {
                                b1++;
                            } else {
                                b1 += 3;
                            }
                        }

                        toSave[32] = generated[10];
                    }
                }

                FileOutputStream fos = null;
                // File in contextC's files directory, named by the PrefKeys.keyFileName() value
                // read at the start of this case.
                File file = new File(KeyGenerator2.contextC.getFilesDir(), setFileName);

                try {
                    fos = new FileOutputStream(new File(file.getPath()));
                    // Unlike task 0, the stream is not closed inside the try; the close after the
                    // handlers covers both success and caught IOExceptions.
                    fos.write(toSave, 0, toSave.length);
                } catch (FileNotFoundException e2) {
                    // nothing was written
                } catch (IOException e3) {
                    // write failure is ignored
                } catch (Throwable th) {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e4) {
                        }
                    }
                    throw th;
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e7) {
                    }
                }

                // keyC, the buffer and the output go to Util.fillRandom, and arcBlueC is then
                // notified with 22 even if the write failed.
                Util.fillRandom(keyC);
                Util.fillRandom(this.buffer);
                Util.fillRandom(toSave);

                GenThreadListener listener = KeyGenerator2.arcBlueC;
                if (listener != null) {
                    listener.onGenThreadCompleted(22);
                }
                return;
            }
        }
    }
}
