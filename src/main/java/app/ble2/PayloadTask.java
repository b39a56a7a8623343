/*
 * Fills a fresh 16-byte buffer using arithmetic that mixes random draws with fixed steps, chosen
 * by taskMode, then calls Util.copyRange on it with 0 and 8 and notifies a static holder for that
 * mode. Modes 0, 1 and 2 call signal on the first, second and third holders; any other mode counts
 * down the CountDownLatch held in defaultTaskHolder.first, so a waiting thread can resume once the
 * buffer is written. Each mode follows the same outline: derive base, scaled and a retried salt,
 * write fixed slots, run a short update loop, then run a guarded block whose fallback writes
 * happen only on an exception, and finally set buffer[1].
 */
package app.ble2;

import app.dispatch.MultiTypeHolder;
import com.evrivo.developmentkit.Util;
import app.mathutil.ComposeHelpers;

import java.util.concurrent.CountDownLatch;

public final class PayloadTask implements Runnable {
    /**
     * The holder for each mode is read from a static field when run finishes. It must be assigned
     * before a task of that mode runs, or the call on it throws NullPointerException.
     */
    public static MultiTypeHolder firstTaskHolder;
    public static MultiTypeHolder secondTaskHolder;
    public static MultiTypeHolder thirdTaskHolder;
    public static MultiTypeHolder defaultTaskHolder;
    /**
     * Replaced by a new zeroed 16-byte array on every run and left readable afterwards.
     */
    public byte[] buffer;
    public final int taskMode;

    public PayloadTask(final int taskMode) {
        this.taskMode = taskMode;
    }

    /**
     * Folds computePowerRatio over n down to 1 in float precision; when n is 0 or less the loop is
     * skipped and sum stays 0. If the later check does not exceed 1, the result is
     * (sum+2)*(sum+1)+2 cast to byte, so a sum of 0 gives 2*1+2 = 4.
     */
    public static byte computeSeedByte(int n) {
        float sum = 0.0f;
        for (; n > 0; n--) {
            sum = (float) ComposeHelpers.computePowerRatio(n, 4.0, 1.0, sum);
        }
        if (ComposeHelpers.computeLinear(Math.pow(3.14, 4.0) / 90.0, sum, 100.0, 100.0) > 1.0) {
            return 0;
        }
        return (byte) ((sum + 2.0f) * (sum + 1.0f) + 1.0f + 1.0f);
    }

    /**
     * Same computation as computeSeedByte; the default mode calls this copy.
     */
    public static byte computeSeedByteAlt(int n) {
        float sum = 0.0f;
        for (; n > 0; n--) {
            sum = (float) ComposeHelpers.computePowerRatio(n, 4.0, 1.0, sum);
        }
        if (ComposeHelpers.computeLinear(Math.pow(3.14, 4.0) / 90.0, sum, 100.0, 100.0) > 1.0) {
            return 0;
        }
        return (byte) ((sum + 2.0f) * (sum + 1.0f) + 1.0f + 1.0f);
    }

    @Override
    public final void run() {
        // Each case returns from inside its endless retry loop, so control never falls through to
        // the next case even without break statements.
        switch (this.taskMode) {
            case 0: {
                // Math.random() is in [0,1), so % 22.0 leaves it unchanged and 6.0 plus it casts
                // to byte 6; base is therefore 6.
                final int base = Math.abs((byte)(6.0 + Math.random() % 22.0));
                // With both factors equal to 6, scaled is 36.
                int scaled = Math.abs(Math.abs((byte)(6.0 + Math.random() % 22.0)) * base);
                Math.random();
                // Each try gives upper and lower between 2 and 7, since 2.449 plus up to 4.690 is
                // truncated. The loop repeats until upper is at least lower.
                while (true) {
                    final double firstRandom = Math.random();
                    final double sqrtSix = Math.sqrt(6.0);
                    final double sqrtTwentyTwo = Math.sqrt(22.0);
                    final double secondRandom = Math.random();
                    final int upper = (int)(sqrtSix + firstRandom * sqrtTwentyTwo);
                    final int lower = (int)(Math.sqrt(6.0) + secondRandom * sqrtTwentyTwo);
                    if (upper >= lower) {
                        // salt is lower plus 0 to upper-1, so it lies between 2 and 13, and salt +
                        // 1 is never 0 in the divisions below.
                        final byte salt = (byte)(lower + (int)(Math.random() * upper));
                        this.buffer = new byte[16];
                        final byte[] buffer = this.buffer;
                        // At 36, scaled is below 105, so this block is skipped and step and total
                        // start at 38 and 74.
                        if (scaled >= 105) {
                            if (scaled > Math.pow(5.0, 2.0)) {
                                buffer[6] = (byte) ComposeHelpers.computePowerRatio(2 * scaled + 1, 2.0, 1.0, buffer[6]);
                                ++scaled;
                            }
                            else if (scaled % 2 == ComposeHelpers.multiplyModulo(salt * salt, salt + 1, salt + 1, 4)) {
                                buffer[1] = (byte) ComposeHelpers.computePowerRatio(2 * scaled + 1, 2.0, 1.0, buffer[1]);
                            }
                        }
                        int step = scaled + 2;
                        int total = scaled + step;
                        // 74 / 38 gives 1.
                        buffer[0] = (byte)(total / step);
                        // The index comes from scrambleByte and must fall in 0..15. This write
                        // sits outside any try, so an out-of-range index ends run with
                        // ArrayIndexOutOfBoundsException and no holder is notified.
                        buffer[KeyDeriver.scrambleByte(total)] = (byte)(200 + KeyDeriver.seriesPoly(step));
                        buffer[5] = (byte)(Math.pow(KeyDeriver.seriesBase(step), 3.0) - 26.0);
                        buffer[7] = (byte)(8 * KeyDeriver.seriesPoly(salt));
                        // With step at 38 the first branch applies every round, so total ends at
                        // 77, step is unchanged, and buffer[7] drops by 3.
                        for (int round = 0; round < 3; ++round) {
                            if (step < 105) {
                                ++total;
                            }
                            else if (step > Math.pow(5.0, 2.0)) {
                                buffer[6] = (byte) ComposeHelpers.computePowerRatio(2 * step + 1, 2.0, 1.0, buffer[6]);
                                ++step;
                            }
                            else if (step % 2 == ComposeHelpers.multiplyModulo(salt * salt, salt + 1, salt + 1, 4)) {
                                buffer[1] = (byte) ComposeHelpers.computePowerRatio(2 * step + 1, 2.0, 1.0, buffer[1]);
                            }
                            --buffer[7];
                        }
                        buffer[KeyDeriver.seriesBase(base)] = 9;
                        buffer[2] = 100;
                        fill: {
                            recover: {
                                int sum;
                                double pow;
                                try {
                                    // Any exception in this try, such as ArithmeticException when
                                    // scrambleByte(base) returns 0, jumps to the fallback writes.
                                    // A quotient other than 12 skips them. With step 38 and total
                                    // 77 the numerator is 37 * 77 = 2849.
                                    if ((step * total - total) / KeyDeriver.scrambleByte(base) != 12) {
                                        break fill;
                                    }
                                    sum = 0;
                                    // From step 38, every pass but the last leaves sum at 0,
                                    // because 1/step^4 is below 1. The pass with step 1 makes sum
                                    // 1. Slots 1 to 15 therefore get 0, slot 0 gets 1, and step
                                    // ends at 0, which overwrites everything written earlier.
                                    while (step > 0) {
                                        sum = (int)(1.0 / Math.pow(step, 4.0) + sum);
                                        --step;
                                        buffer[step % buffer.length] = (byte) sum;
                                    }
                                    pow = Math.pow(3.140000104904175, 4.0);
                                }
                                catch (Exception ex) {
                                    break recover;
                                }
                                // A check result of 1 or more leaves the buffer as the loop left
                                // it.
                                if (!(ComposeHelpers.computeLinear(pow / 90.0, sum, 100.0, 100.0) < 1.0)) {
                                    break fill;
                                }
                                try {
                                    // With step at 0 this is -1.0 / 1, so total becomes -1.
                                    // Floating-point division does not throw, so this path always
                                    // leaves the fill block.
                                    total = (int)(-1.0 / Math.pow(step * 2 + 1, 2.0));
                                    break fill;
                                }
                                catch (Exception ex) {
                                    // continues with the recovery writes below
                                }
                            }
                            // Only reached when the checks above threw
                            buffer[KeyDeriver.halfSeriesByte(step)] = (byte)(86 - KeyDeriver.seriesSum(salt));
                            // salt + 1 is at least 3, so this division cannot be by zero.
                            final int quotient = step / (salt + 1);
                            final int factor = step * 2 + quotient % base;
                            buffer[4] = (byte)(KeyDeriver.scrambleByte(quotient + 12) * factor + 38);
                        }
                        // Written last, so it replaces any earlier value in slot 1. The source
                        // slot depends on the final total, which is 77 or -1.
                        buffer[1] = (byte)(buffer[KeyDeriver.scrambleByte(total)] + 29);
                        final MultiTypeHolder holder = firstTaskHolder;
                        Util.copyRange(this.buffer, 0, 8);
                        // Notifies whatever waits on the first holder after the buffer is
                        // complete.
                        holder.signal();
                        return;
                    }
                }
            }
            // Same setup as mode 0. The differences are the constants written, the handling of
            // total after the check, and the final buffer[1].
            case 1: {
                final int base = Math.abs((byte)(6.0 + Math.random() % 22.0));
                int scaled = Math.abs(Math.abs((byte)(6.0 + Math.random() % 22.0)) * base);
                Math.random();
                while (true) {
                    final double firstRandom = Math.random();
                    final double sqrtSix = Math.sqrt(6.0);
                    final double sqrtTwentyTwo = Math.sqrt(22.0);
                    final double secondRandom = Math.random();
                    final int upper = (int)(sqrtSix + firstRandom * sqrtTwentyTwo);
                    final int lower = (int)(Math.sqrt(6.0) + secondRandom * sqrtTwentyTwo);
                    if (upper >= lower) {
                        final byte salt = (byte)(lower + (int)(Math.random() * upper));
                        this.buffer = new byte[16];
                        final byte[] buffer = this.buffer;
                        if (scaled >= 105) {
                            if (scaled <= Math.pow(5.0, 2.0)) {
                                if (scaled % 2 == ComposeHelpers.multiplyModulo(salt * salt, salt + 1, salt + 1, 4)) {
                                    buffer[1] = (byte) ComposeHelpers.computePowerRatio(2 * scaled + 1, 2.0, 1.0, buffer[1]);
                                }
                            }
                            else {
                                buffer[6] = (byte) ComposeHelpers.computePowerRatio(2 * scaled + 1, 2.0, 1.0, buffer[6]);
                                ++scaled;
                            }
                        }
                        int step = scaled + 2;
                        int total = scaled + step;
                        buffer[0] = (byte)(total / step);
                        buffer[KeyDeriver.scrambleByte(total)] = (byte)(229 + KeyDeriver.seriesPoly(step));
                        buffer[5] = (byte)(227 * KeyDeriver.seriesSum(salt));
                        // Starts at 39, and the three rounds reduce it to 36.
                        buffer[7] = 39;
                        for (int round = 0; round < 3; ++round) {
                            if (step < 105) {
                                ++total;
                            }
                            else if (step > Math.pow(5.0, 2.0)) {
                                buffer[6] = (byte) ComposeHelpers.computePowerRatio(2 * step + 1, 2.0, 1.0, buffer[6]);
                                ++step;
                            }
                            else if (step % 2 == ComposeHelpers.multiplyModulo(salt * salt, salt + 1, salt + 1, 4)) {
                                buffer[1] = (byte) ComposeHelpers.computePowerRatio(2 * step + 1, 2.0, 1.0, buffer[1]);
                            }
                            --buffer[7];
                        }
                        // The source slot depends on total, which is 77 after the loop, and both
                        // indexes must fall in 0..15.
                        buffer[KeyDeriver.seriesBase(base)] = (byte)(buffer[KeyDeriver.scrambleByte(total)] - 17);
                        buffer[2] = (byte)(3 + KeyDeriver.seriesBase(step));
                        fill: {
                            recover: {
                                int sum;
                                double pow;
                                try {
                                    if ((step * total - total) / KeyDeriver.scrambleByte(base) != 12) {
                                        break fill;
                                    }
                                    sum = 0;
                                    while (step > 0) {
                                        sum = (int)(1.0 / Math.pow(step, 4.0) + sum);
                                        --step;
                                        buffer[step % buffer.length] = (byte) sum;
                                    }
                                    pow = Math.pow(3.140000104904175, 4.0);
                                }
                                catch (Exception ex) {
                                    break recover;
                                }
                                if (!(ComposeHelpers.computeLinear(pow / 90.0, sum, 100.0, 100.0) < 1.0)) {
                                    break fill;
                                }
                                try {
                                    // Unlike mode 0, total is not reassigned here, so it stays 77
                                    // when the check passes.
                                    Math.pow(step * 2 + 1, 2.0);
                                    break fill;
                                }
                                catch (Exception ex) {
                                    // continues with the recovery writes below
                                }
                            }
                            // Only reached when the checks above threw
                            buffer[KeyDeriver.halfSeriesByte(step)] = -123;
                            final int quotient = step / (salt + 1);
                            final int factor = step * 2 + quotient % base;
                            buffer[4] = (byte)(KeyDeriver.scrambleByte(quotient + 12) * factor + 54);
                        }
                        // step is 0 here if the sum loop ran, and 38 if the quotient test skipped
                        // it.
                        buffer[1] = (byte)(KeyDeriver.halfSeriesByte(step) * 63 + 2);
                        final MultiTypeHolder holder = secondTaskHolder;
                        Util.copyRange(this.buffer, 0, 8);
                        // Notifies the second holder.
                        holder.signal();
                        return;
                    }
                }
            }
            // Same setup as mode 0, but it also writes into the upper half of the buffer during
            // the loop.
            case 2: {
                final int base = Math.abs((byte)(6.0 + Math.random() % 22.0));
                int scaled = Math.abs(Math.abs((byte)(6.0 + Math.random() % 22.0)) * base);
                Math.random();
                while (true) {
                    final double firstRandom = Math.random();
                    final double sqrtSix = Math.sqrt(6.0);
                    final double sqrtTwentyTwo = Math.sqrt(22.0);
                    final double secondRandom = Math.random();
                    final int upper = (int)(sqrtSix + firstRandom * sqrtTwentyTwo);
                    final int lower = (int)(Math.sqrt(6.0) + secondRandom * sqrtTwentyTwo);
                    if (upper >= lower) {
                        final byte salt = (byte)(lower + (int)(Math.random() * upper));
                        this.buffer = new byte[16];
                        final byte[] buffer = this.buffer;
                        if (scaled >= 105) {
                            if (scaled > Math.pow(5.0, 2.0)) {
                                buffer[6] = (byte) ComposeHelpers.computePowerRatio(2 * scaled + 1, 2.0, 1.0, buffer[6]);
                                ++scaled;
                            }
                            else if (scaled % 2 == ComposeHelpers.multiplyModulo(salt * salt, salt + 1, salt + 1, 4)) {
                                buffer[1] = (byte) ComposeHelpers.computePowerRatio(2 * scaled + 1, 2.0, 1.0, buffer[1]);
                            }
                        }
                        int step = scaled + 2;
                        int total = scaled + step;
                        buffer[0] = (byte)(total / step);
                        // computeSeedByte runs over step 38.
                        buffer[KeyDeriver.scrambleByte(total)] = (byte)(12 + computeSeedByte(step));
                        buffer[5] = (byte)(Math.pow(KeyDeriver.seriesPoly(step), 2.0) + 55.0);
                        buffer[7] = (byte)(19 * KeyDeriver.seriesPoly(salt));
                        for (int round = 0; round < 3; ++round) {
                            if (step < 105) {
                                ++total;
                            }
                            else if (step > Math.pow(5.0, 2.0)) {
                                buffer[6] = (byte) ComposeHelpers.computePowerRatio(2 * step + 1, 2.0, 1.0, buffer[6]);
                                ++step;
                            }
                            else if (step % 2 == ComposeHelpers.multiplyModulo(salt * salt, salt + 1, salt + 1, 4)) {
                                buffer[1] = (byte) ComposeHelpers.computePowerRatio(2 * step + 1, 2.0, 1.0, buffer[1]);
                            }
                            // Writes into slots 8..15: 38 % 8 + 8 = 14 each round. With salt 2,
                            // for example, the value is 38*2+6 = 82.
                            buffer[step % (buffer.length / 2) + 8] = (byte)((byte) step * salt + base);
                        }
                        buffer[KeyDeriver.seriesBase(base)] = (byte)(9 * KeyDeriver.seriesPoly(salt) + 5);
                        buffer[2] = -3;
                        fill: {
                            recover: {
                                int sum;
                                double pow;
                                try {
                                    if ((step * total - total) / KeyDeriver.scrambleByte(base) != 12) {
                                        break fill;
                                    }
                                    sum = 0;
                                    while (step > 0) {
                                        sum = (int)(1.0 / Math.pow(step, 4.0) + sum);
                                        --step;
                                        buffer[step % buffer.length] = (byte) sum;
                                    }
                                    pow = Math.pow(3.140000104904175, 4.0);
                                }
                                catch (Exception ex) {
                                    break recover;
                                }
                                if (!(ComposeHelpers.computeLinear(pow / 90.0, sum, 100.0, 100.0) < 1.0)) {
                                    break fill;
                                }
                                try {
                                    Math.pow(step * 2 + 1, 2.0);
                                    break fill;
                                }
                                catch (Exception ex) {
                                    // continues with the recovery writes below
                                }
                            }
                            // Only reached when the checks above threw
                            buffer[KeyDeriver.halfSeriesByte(step)] = (byte)(computeSeedByte(salt) * 30 + 6);
                            final byte combined = KeyDeriver.combineBytes(step, salt);
                            // The fallback uses the current total, which is 77 after the loop.
                            buffer[4] = (byte)(Math.pow(computeSeedByte(total) * combined, 2.0) - 771.0);
                        }
                        // When the sum loop has run, buffer[7] is 0 and buffer[0] is 1, so this
                        // gives -6.
                        buffer[1] = (byte)(buffer[7] + buffer[0] - 7);
                        final MultiTypeHolder holder = thirdTaskHolder;
                        Util.copyRange(buffer, 0, 8);
                        // Notifies the third holder.
                        holder.signal();
                        return;
                    }
                }
            }
            // Any taskMode other than 0, 1 or 2 lands here. salt is an int so the code below can
            // reassign it.
            default: {
                final int base = Math.abs((byte)(6.0 + Math.random() % 22.0));
                int scaled = Math.abs(Math.abs((byte)(6.0 + Math.random() % 22.0)) * base);
                Math.random();
                while (true) {
                    final double firstRandom = Math.random();
                    final double sqrtSix = Math.sqrt(6.0);
                    final double sqrtTwentyTwo = Math.sqrt(22.0);
                    final double secondRandom = Math.random();
                    final int upper = (int)(sqrtSix + firstRandom * sqrtTwentyTwo);
                    final int lower = (int)(Math.sqrt(6.0) + secondRandom * sqrtTwentyTwo);
                    if (upper >= lower) {
                        int salt = (byte)(lower + (int)(Math.random() * upper));
                        this.buffer = new byte[16];
                        final byte[] buffer = this.buffer;
                        if (scaled >= 105) {
                            if (scaled <= Math.pow(5.0, 2.0)) {
                                if (scaled % 2 == ComposeHelpers.multiplyModulo(salt * salt, salt + 1, salt + 1, 4)) {
                                    buffer[1] = (byte) ComposeHelpers.computePowerRatio(2 * scaled + 1, 2.0, 1.0, buffer[1]);
                                }
                            }
                            else {
                                buffer[6] = (byte) ComposeHelpers.computePowerRatio(2 * scaled + 1, 2.0, 1.0, buffer[6]);
                                ++scaled;
                            }
                        }
                        int step = scaled + 2;
                        int total = scaled + step;
                        buffer[0] = (byte)(total / step);
                        buffer[KeyDeriver.scrambleByte(total)] = -92;
                        // The round count comes from seriesPoly(salt); with step at 38 each round
                        // raises total and rewrites slot 14.
                        for (int round = 0; round < KeyDeriver.seriesPoly(salt); ++round) {
                            if (step < 105) {
                                ++total;
                            }
                            else if (step > Math.pow(5.0, 2.0)) {
                                buffer[6] = (byte) ComposeHelpers.computePowerRatio(2 * step + 1, 2.0, 1.0, buffer[6]);
                                ++step;
                            }
                            else if (step % 2 == ComposeHelpers.multiplyModulo(salt * salt, salt + 1, salt + 1, 4)) {
                                buffer[1] = (byte) ComposeHelpers.computePowerRatio(2 * step + 1, 2.0, 1.0, buffer[1]);
                            }
                            buffer[step % (buffer.length / 2) + 8] = (byte)((byte) step * salt + base);
                        }
                        // This index and the seriesPoly(salt) index below must fall in 0..15.
                        buffer[KeyDeriver.combineBytes(salt, total) + 1] = -34;
                        buffer[KeyDeriver.seriesPoly(salt)] = (byte)(KeyDeriver.seriesPoly(salt) * 27);
                        // total starts at 74 and only rises. For 74 the test is 74 < 2812 plus a
                        // byte, which holds for any byte value.
                        if (total < step * total + buffer[total % 5]) {
                            // step is positive here, so sum is 0 and step then drops to 37.
                            final int sum = step <= 0 ? (int) ComposeHelpers.computePowerRatio(step, 4.0, 1.0, 0) : 0;
                            --step;
                            buffer[step % (buffer.length / 2) + 8] = (byte)((byte) step * salt + base);
                            if (ComposeHelpers.computeLinear(Math.pow(3.140000104904175, 4.0) / 90.0, sum, 100.0, 100.0) < 1.0) {
                                // With step 37 this is (int)(-1.0/5625), which truncates to 0.
                                total = (int)(-1.0 / Math.pow(step * 2 + 1, 2.0));
                            }
                        }
                        if (buffer[7] < buffer[KeyDeriver.combineBytes(salt, total) + 1]) {
                            buffer[KeyDeriver.seriesPoly(salt)] -= 6;
                        }
                        int index;
                        shift: {
                            recover: {
                                // Skipped when step is positive, such as 37 after the branch
                                // above.
                                if (step <= 0) {
                                    final double saltValue = salt;
                                    final double stepValue = step;
                                    try {
                                        salt = (int)(1.0 / Math.pow(stepValue, 4.0) + saltValue);
                                    }
                                    catch (Exception ex) {
                                        break recover;
                                    }
                                }
                                // From step 37, index is 36, and the next write goes to slot 36 %
                                // 8 + 8 = 12.
                                index = step - 1;
                                try {
                                    buffer[index % (buffer.length / 2) + 8] = (byte)((byte) index * salt + base);
                                    final int target = KeyDeriver.seriesBase(base);
                                    final int divisor = salt + 1;
                                    final int remainder = index / divisor % base;
                                    final int doubled = index * 2;
                                    final int product = (remainder + doubled) * KeyDeriver.scrambleByte(index / divisor + 12);
                                    buffer[target] = (byte)(computeSeedByteAlt(base) * 19 + product);
                                    final int slot = KeyDeriver.seriesSum(index) + KeyDeriver.seriesSum(salt);
                                    // This divides by step and by total + 1, so a step of 0 or a
                                    // total of -1 throws and moves to the fallback writes.
                                    final int offset = (base / step % salt + doubled) * KeyDeriver.scrambleByte(index / (total + 1) + 17);
                                    buffer[slot] = (byte)(computeSeedByteAlt(base) * 31 + offset + 1);
                                    break shift;
                                }
                                catch (Exception ex) {
                                    // On any exception step takes the decremented index, so the
                                    // fallback writes use that value.
                                    step = index;
                                }
                            }
                            // Only reached when the writes above threw
                            buffer[KeyDeriver.seriesBase(base)] = (byte)(computeSeedByteAlt(base) * 19);
                            final byte stepSum = KeyDeriver.seriesSum(step);
                            buffer[KeyDeriver.seriesSum(salt) + stepSum] = (byte)(computeSeedByteAlt(base) * 31 + 1);
                            // Both paths leave index set, so spread below is always defined.
                            index = step;
                        }
                        final int spread = index * total - total;
                        fill: {
                            recover: {
                                int sum;
                                double pow;
                                try {
                                    if (spread / KeyDeriver.scrambleByte(base) == 12) {
                                        // When index is 0, 1.0/0.0 is Infinity and the cast gives
                                        // Integer.MAX_VALUE, so no exception occurs. For index 36,
                                        // sum is 0, index becomes 35, and slot 35 % 16 = 3 gets 0.
                                        if (index <= 0) {
                                            sum = (int)(1.0 / Math.pow(index, 4.0));
                                        }
                                        else {
                                            sum = 0;
                                        }
                                        --index;
                                        buffer[index % buffer.length] = (byte) sum;
                                    }
                                    else {
                                        sum = 0;
                                    }
                                    pow = Math.pow(3.140000104904175, 4.0);
                                }
                                catch (Exception ex) {
                                    break recover;
                                }
                                if (!(ComposeHelpers.computeLinear(pow / 90.0, sum, 100.0, 100.0) < 1.0)) {
                                    break fill;
                                }
                                try {
                                    Math.pow(index * 2 + 1, 2.0);
                                    break fill;
                                }
                                catch (Exception ex) {
                                    // continues with the recovery writes below
                                }
                            }
                            // Only reached when the checks above threw
                            buffer[KeyDeriver.halfSeriesByte(index)] = (byte)(KeyDeriver.seriesBase(salt) * 30 - 4);
                            buffer[4] = (byte)(KeyDeriver.seriesPoly(salt) * 3);
                        }
                        // Written last from slots 0 and 4, after every other write.
                        buffer[1] = (byte)(buffer[0] + buffer[4] + 12);
                        final MultiTypeHolder holder = defaultTaskHolder;
                        Util.copyRange(buffer, 0, 8);
                        ((CountDownLatch) holder.first).countDown();
                        return;
                    }
                }
            }
        }
    }
}
