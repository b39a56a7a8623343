/*
 * Keeps the state of one advertising BLE device and decides whether it is close and ready enough
 * to act on. parseAdvertisement fills type, code, version, flags and bit fields from the raw
 * bytes, and getDeviceType and getPathLossIndex then classify the device by code. getAverageRssi
 * returns either one strong sample or an average of recent ones, judged against thresholds from
 * getRssiThreshold, and estimateDistance turns that into a scaled distance. isReady combines the
 * pending flag, which scheduleTimeout sets, with RSSI and lock-screen checks. clone builds an
 * independent copy by re-parsing copied raw bytes.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import com.evrivo.developmentkit.Util;

import helpers.StringAppender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BleDeviceSession {
    public byte code;
    public Context context;
    public boolean flagBit0;
    public boolean flagBit1;
    public boolean flagBit2;
    public boolean flagBit3;
    public boolean flagBit4;
    public boolean flagNine;
    public boolean flagPin;
    public byte header2;
    public byte valueA;
    public byte valueB;
    public byte valueC;
    public byte valueD;
    public byte valueE;
    public byte version;
    public BluetoothDevice bluetoothDevice;
    public boolean pending;
    /**
     * Integer RSSI readings; getAverageRssi reads the last requiredSamples entries, so insertion
     * order matters.
     */
    public ArrayList rssiSamples;
    public Handler handler;
    public ListenerDispatcher timeoutTask;
    public boolean requiresUnlock;
    public byte type;
    public boolean active;
    public byte[] buffer;

    /**
     * Default thresholds with five rows of two columns, the column picked by getPathLossIndex.
     * getAverageRssi reads row 0, row 3 or the row given by valueA, and estimateDistance reads row
     * 4.
     */
    public static final int[][] rssiThresholds = {new int[]{-45, -56}, new int[]{-49, -57}, new int[]{-52, -59}, new int[]{-56, -64}, new int[]{-64, -74}};

    public byte[] payloadPair;

    public byte bandBits;

    public short packedWord;

    public byte[] rawAdvertisement;

    /**
     * Setting pending and removing any queued post first makes repeated calls restart the
     * three-second delay instead of queuing several runs of timeoutTask. handler and timeoutTask
     * must be non-null, as clone sets them.
     */
    public final void scheduleTimeout() {
        ListenerDispatcher dispatcher = this.timeoutTask;
        Handler handler = this.handler;
        this.pending = true;
        try {
            handler.removeCallbacks(dispatcher);
        } catch (Exception e) {
        e.printStackTrace();
        }
        handler.postDelayed(dispatcher, 3000L);
    }

    /**
     * Lookup order: a matrix parsed from the preferences string under keyD when
     * PrefsStore.isOptionC holds; otherwise the first RssiProfiles entry whose key occurs in the
     * device model code; otherwise the static table. If several keys match, the map's iteration
     * order decides. A row or column outside the chosen matrix throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int getRssiThreshold(int row, int col) {
        Context ctx = this.context;
        if (PrefsStore.isOptionC(ctx)) {
        return Util.parseMatrix(ctx.getSharedPreferences(PrefsStore.prefsFileName, 0).getString(PrefsStore.keyD, null))[row][col];
        }
        Set entries = RssiProfiles.profiles.entrySet();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        if (CardProtocol.getDeviceModelCode().contains((CharSequence) entry.getKey())) {
            return ((int[][]) RssiProfiles.profiles.get(entry.getKey()))[row][col];
        }
        }
        return rssiThresholds[row][col];
    }

    // Log-distance path loss estimate against the reference RSSI in row 4, scaled by 100.
    public final int estimateDistance(Context ctx) {
        // The -999 sentinel from getAverageRssi means there is no usable reading, and it is
        // reported as 99999.
        int avgRssi = getAverageRssi(ctx);
        if (avgRssi == -999) {
        return 99999;
        }
        int idx = getPathLossIndex();
        Context ctx2 = this.context;
        // This is the same three-step lookup as getRssiThreshold(4, idx), written out inline.
        int rssiThreshold = 0;
        if (PrefsStore.isOptionC(ctx2)) {
        rssiThreshold = Util.parseMatrix(ctx2.getSharedPreferences(PrefsStore.prefsFileName, 0).getString(PrefsStore.keyD, null))[4][idx];
        } else {
        Set entries = RssiProfiles.profiles.entrySet();
        Iterator it = entries.iterator();
        boolean found = false;
        while (true) {
            if (!it.hasNext()) {
            break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (CardProtocol.getDeviceModelCode().contains((CharSequence) entry.getKey())) {
            rssiThreshold = ((int[][]) RssiProfiles.profiles.get(entry.getKey()))[4][idx];
            found = true;
            break;
            }
        }
        if (!found) {
            rssiThreshold = rssiThresholds[4][idx];
        }
        }
        // Example: an average of -70 against a reference of -60 gives alpha (-70 + 60) / -20 =
        // 0.5, and 10^0.5 is about 3.162, so 316 is returned. A reading equal to the reference
        // yields 100.
        double alpha = (avgRssi - rssiThreshold) / (-20.0d);
        return (int) Math.round(Math.pow(10.0d, alpha) * 100.0d);
    }

    public final int getAverageRssi(Context ctx) {
        // Six samples are required when no context is given. Otherwise PrefsStore.stateA is used,
        // or stateB when PowerManager is missing or the screen is not interactive. An exception
        // while asking keeps stateA.
        int requiredSamples = 6;
        if (ctx != null) {
        requiredSamples = PrefsStore.stateA;
        try {
            PowerManager pm = (PowerManager) ctx.getSystemService("power");
            if (pm == null || !pm.isInteractive()) {
            requiredSamples = PrefsStore.stateB;
            }
        } catch (Exception e) {
        }
        }
        if (this.rssiSamples == null || this.rssiSamples.size() == 0) {
        return -999;
        }
        int latestRssi = ((Integer) StringAppender.getFromEnd(this.rssiSamples, 1)).intValue();
        // Fast path: one strong sample is returned without waiting for a full window. Version 8
        // and up uses valueA as the threshold row. Below 8, the row is 3 when bit 0 of valueA is
        // set and 0 otherwise.
        if (this.version >= 8) {
        int threshold = getRssiThreshold(this.valueA, getPathLossIndex());
        if (latestRssi >= threshold) {
            return latestRssi;
        }
        } else if (this.version != 8 ? Util.isBitSet(this.valueA, 0) : this.valueA != 0) {
        if (latestRssi >= getRssiThreshold(3, getPathLossIndex())) {
            return latestRssi;
        }
        } else if (latestRssi >= getRssiThreshold(0, getPathLossIndex())) {
        return latestRssi;
        }
        // Below the fast-path threshold an average is needed, so too few samples also yield -999.
        if (this.rssiSamples.size() < requiredSamples) {
        return -999;
        }
        // Averages the newest requiredSamples readings. Example: -60, -62, -64, -66, -68 and -71
        // total -391, and -391 / 6 truncates toward zero to -65. With requiredSamples 0 the window
        // is empty and 0 is returned.
        int[] buffer = new int[requiredSamples];
        int offset = this.rssiSamples.size() - requiredSamples;
        for (int i = 0; i < requiredSamples; i++) {
        buffer[i] = ((Integer) this.rssiSamples.get(offset + i)).intValue();
        }
        int sum = 0;
        if (requiredSamples != 0) {
        long total = 0;
        for (int sample : buffer) {
            total += sample;
        }
        sum = (int) (total / requiredSamples);
        }
        return sum;
    }

    /**
     * The first byte picks the layout. Codes 16 to 37, 48 to 69 and 80 to 101 are type 1 and read
     * bytes 0 to 9. Any byte below 16 is type 2; since Java bytes are signed, this includes every
     * byte of 0x80 and above. Other values leave all fields unchanged. Both layouts read index 9,
     * so the array needs at least ten bytes.
     */
    public final void parseAdvertisement(byte[] advBytes) {
        if ((advBytes[0] >= 16 && advBytes[0] <= 37) || ((advBytes[0] >= 48 && advBytes[0] <= 69) || (advBytes[0] >= 80 && advBytes[0] <= 101))) {
        this.type = (byte) 1;
        byte firstByte = advBytes[0];
        this.code = firstByte;
        this.version = advBytes[1];
        byte secondByte = advBytes[2];
        this.header2 = secondByte;
        this.requiresUnlock = Util.isBitSet(advBytes[3], 0);
        boolean pinFlag = Util.isBitSet(advBytes[3], 2);
        this.flagPin = pinFlag;
        this.bandBits = Util.maskShiftedBits(6, (short) advBytes[3], 2);
        this.flagBit0 = Util.isBitSet(advBytes[4], 0);
        this.flagBit1 = Util.isBitSet(advBytes[4], 1);
        this.flagBit2 = Util.isBitSet(advBytes[4], 2);
        this.flagBit3 = Util.isBitSet(advBytes[4], 3);
        this.flagBit4 = Util.isBitSet(advBytes[4], 4);
        // payloadPair must already hold two bytes; byte 5 goes to index 0 and byte 6 to index 1.
        byte[] pair = this.payloadPair;
        byte thirdByte = advBytes[6];
        pair[1] = thirdByte;
        byte pairLow = advBytes[5];
        pair[0] = pairLow;
        // Bytes 7 and 8 form an unsigned big-endian 16-bit word.
        short highByte = (short) (advBytes[7] < 0 ? advBytes[7] + 256 : advBytes[7]);
        // Example: bytes 0x12 and 0xF0. 0xF0 reads as -16, and adding 256 restores 240, giving the
        // word 0x12F0.
        short shiftedHigh = (short) (highByte << 8);
        byte lowByte = advBytes[8];
        short unsignedByte = (short) (shiftedHigh | (lowByte < 0 ? lowByte + 256 : lowByte));
        this.packedWord = unsignedByte;
        this.valueA = Util.maskShiftedBits(0, unsignedByte, 2);
        this.valueB = Util.maskShiftedBits(2, this.packedWord, 3);
        this.valueC = Util.maskShiftedBits(5, this.packedWord, 2);
        this.valueD = Util.maskShiftedBits(8, this.packedWord, 2);
        this.valueE = Util.maskShiftedBits(11, this.packedWord, 2);
        this.flagNine = ((advBytes[9] >> 1) & 1) == 1;
        } else if (advBytes[0] < 16) {
        this.type = (byte) 2;
        byte firstByte2 = advBytes[0];
        this.code = firstByte2;
        this.version = advBytes[1];
        byte secondByte2 = advBytes[2];
        this.header2 = secondByte2;
        // Type 2 sets only code, version, header2 and the unlock bit; every other parsed field
        // keeps its earlier value.
        this.requiresUnlock = (advBytes[3] & 1) == 1;
        // Byte 9 is read but not used for this advertisement type.
        byte trailingByte = advBytes[9];
        }
    }

    /**
     * Builds a session with its own Handler and timeoutTask and copies device, context, pending,
     * active, the raw bytes and each sample. It then re-parses the copied bytes so the parsed
     * fields match them. new Handler() binds to the calling thread's Looper, so the clone must be
     * made on a thread that has one.
     */
    @Override // java.lang.Object
    public final BleDeviceSession clone() {
        BluetoothDevice device = this.bluetoothDevice;
        boolean isPending = this.pending;
        Context ctx = this.context;
        ArrayList samples = this.rssiSamples;
        byte[] rawData = this.rawAdvertisement;
        boolean isActive = this.active;
        BleDeviceSession clone = new BleDeviceSession();

        clone.buffer = new byte[16];
        clone.pending = false;
        clone.payloadPair = new byte[2];
        clone.valueA = (byte) 0;
        clone.valueB = (byte) 0;
        clone.valueC = (byte) 0;
        clone.valueD = (byte) 0;
        clone.valueE = (byte) 0;
        clone.active = true;
        clone.handler = new Handler();
        clone.timeoutTask = new ListenerDispatcher(clone, 0);
        clone.context = ctx;

        clone.bluetoothDevice = device;
        // A pending source gets a fresh three-second timeout on the clone's own handler, not on
        // the original's.
        if (isPending) {
        clone.scheduleTimeout();
        }
        clone.pending = isPending;
        clone.active = isActive;
        clone.rawAdvertisement = new byte[rawData.length];
        for (int i = 0; i < rawData.length; i++) {
        clone.rawAdvertisement[i] = rawData[i];
        }
        clone.rssiSamples = new ArrayList();
        if (samples != null && samples.size() > 0) {
        Iterator it = samples.iterator();
        while (it.hasNext()) {
            clone.rssiSamples.add((Integer) it.next());
        }
        }
        clone.parseAdvertisement(clone.rawAdvertisement);
        return clone;
    }

    /**
     * Maps the three type-1 code ranges to 2, 4 and 3; every other code, type 2 devices included,
     * gives -1.
     */
    public final int getDeviceType() {
        if (this.code >= 16 && this.code <= 37) {
        return 2;
        }
        if (this.code >= 48 && this.code <= 69) {
        return 4;
        }
        if (this.code >= 80 && this.code <= 101) {
        return 3;
        }
        return -1;
    }

    /**
     * Every branch requires pending. Type 2 also needs a getAverageRssi result of at least -45,
     * computed with a null context and so over six samples; -999 fails this check. When
     * requiresUnlock is set, types 1 and 2 also need a screen lock configured and the device
     * unlocked.
     */
    public final boolean isReady() {
        byte bt = this.type;
        Context ctx = this.context;
        if (bt == 2 && this.requiresUnlock) {
            return this.pending && Util.isScreenLockSet(ctx) && !Util.isDeviceLocked(ctx) && getAverageRssi(null) >= -45;
        } else if (bt == 1 && this.requiresUnlock) {
            return this.pending && Util.isScreenLockSet(ctx) && !Util.isDeviceLocked(ctx);
        } else if (bt == 2) {
            return this.pending && getAverageRssi(null) >= -45;
        } else {
            return this.pending;
        }
    }

    public final boolean isTypeOne() {
        return this.type == 1;
    }

    /**
     * Returns column 1 for codes 32, 37, 64, 69, 96 and 101, which all lie in the type-1 ranges,
     * and 0 for any other code.
     */
    public final int getPathLossIndex() {
        return (this.code == 32 || this.code == 37 || this.code == 64 || this.code == 69 || this.code == 96 || this.code == 101) ? 1 : 0;
    }
}
