package app.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.media.ToneGenerator;
import android.os.Handler;

import androidx.appcompat.app.h_2;
import com.google.common.util.concurrent.f3_2;
import com.evrivo.developmentkit.ArcBlue;
import com.evrivo.developmentkit.BleScanner2;
import com.evrivo.developmentkit.TaptapService;
import com.evrivo.developmentkit.Util;
import com.evrivo.developmentkit.Vcard;
import work.alarm.DelayedWrite;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates one GATT session with a card reader: it queues writes on the main thread, re-arms
 * the timeout tasks, walks the transaction's card list one block per call, and on close tears down
 * the link and resets the shared scanner and session state.
 */
public final class GattManager {
    public static boolean closing;
    public static GattManager instance;
    public static boolean enabled = false;
    public final Context context;

    public final Handler mainHandler;
    public final ArcBlue reader;

    public final BleScanner2 manager;

    public BleDeviceSession device;

    /**
     * Both this flag and idle start true in the constructor.
     */
    public volatile boolean ready;
    public volatile boolean idle;
    public ApduCommand transaction;
    public BluetoothGatt gatt;
    /**
     * Entries are cast to Integer in closeGatt, so every element must be an Integer.
     */
    public ArrayList pendingCodes;
    /**
     * Both timeouts are delays in milliseconds that restartTimers passes to postDelayed.
     */
    public int hardTimeout;
    public int softTimeout;
    public int retryCount = 0;
    /**
     * Read by closeGatt to decide whether the device listener is notified and what
     * DisconnectNotifier receives; closeGatt clears it afterwards.
     */
    public volatile boolean closePending = false;
    public volatile boolean busy = false;
    public VcardDatabase callback;
    public boolean paused = false;
    /**
     * Starts at 99 and is set to 3 just before sendNextCommand writes its frame.
     */
    public int stage;
    public final GattCallbackHandler onWriteTask;
    public final Handler timeoutHandler = new Handler();
    public final FlagUpdater softTimeoutTask;
    public final FlagUpdater hardTimeoutTask;
    public final Handler watchdogHandler = new Handler();
    public final FlagUpdater watchdogTask;

    /**
     * The three FlagUpdater tasks share this instance and differ only by the mode 0, 1 or 2;
     * mainHandler posts to the context's main looper.
     */
    public GattManager(final Context context, final ArcBlue bleReader, final BleScanner2 bleScanner, final VcardDatabase store) {
        this.ready = true;
        this.idle = true;
        this.onWriteTask = new GattCallbackHandler(this);
        this.softTimeoutTask = new FlagUpdater(this, 0);
        this.hardTimeoutTask = new FlagUpdater(this, 1);
        this.watchdogTask = new FlagUpdater(this, 2);
        this.stage = 99;
        this.context = context;
        this.reader = bleReader;
        this.manager = bleScanner;
        this.callback = store;
        this.mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Scans the services in getServices order and returns the first characteristic whose UUID
     * string contains str, inside the first services whose UUID string contains the fixed
     * fragment; matching is by substring, not equality, and null is returned when nothing matches.
     */
    public static BluetoothGattCharacteristic findCharacteristic(final BluetoothGatt bluetoothGatt, final String str) {
        for (final BluetoothGattService bluetoothGattService : bluetoothGatt.getServices()) {
            if (!bluetoothGattService.getUuid().toString().contains("00005301")) {
                continue;
            }
            for (final BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService.getCharacteristics()) {
                if (bluetoothGattCharacteristic.getUuid().toString().contains(str)) {
                    return bluetoothGattCharacteristic;
                }
            }
        }
        return null;
    }

    /**
     * Blocks the calling thread; an interrupt only ends the sleep early and prints its trace.
     */
    public static void pause(final int n) {
        try {
            Thread.sleep(n);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Disconnect and close are guarded separately, so a failing disconnect still lets close run,
     * and the rest of the teardown runs even if both throw.
     */
    public final void closeGatt(final BluetoothGatt bluetoothGatt) {
        try {
            bluetoothGatt.disconnect();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            bluetoothGatt.close();
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        if (this.closePending) {
            // Each notification is posted to the main looper with a 1 ms delay, so they run after
            // this method returns.
            new Handler(this.context.getMainLooper()).postDelayed((Runnable)new ListenerDispatcher(device, 4), 1L);
        }

        new Handler(context.getMainLooper()).postDelayed(new f3_2(13), 1L);
        new Handler(context.getMainLooper()).postDelayed(new DisconnectNotifier(this.closePending), 1L);

        if (this.pendingCodes != null) {
            // Cards are persisted at most once, on the first code that ReaderPrefs reports as a
            // command code.
            for (final Object code : this.pendingCodes) {
                if (ReaderPrefs.isCommandCode((Integer) code)) {
                    this.reader.getCardStore().persistCards();
                    break;
                }
            }
        }
        final VcardDatabase callback = this.callback;
        if (callback != null) {
            callback.closeDatabase(null);
        }
        final TaptapService instance = TaptapService.getInstance();
        if (instance != null) {
            instance.securityCheckStart();
        }
        // Session flags are cleared only after the listeners were posted, so DisconnectNotifier
        // above was given the old closePending value.
        this.retryCount = 0;
        new h_2(this, this.context.getMainLooper(), 6).obtainMessage(0, null).sendToTarget();
        closing = false;
        this.busy = false;
        this.closePending = false;
        final BleScanner2 manager = this.manager;
        final BleDeviceSession device = this.device;
        if (device != null) {
            for (final BleDeviceSession bleDeviceSession : manager.devices) {
                // The scanner's entry is found by address rather than by reference, and only the
                // first match is reset.
                if (bleDeviceSession.bluetoothDevice.getAddress().equals(device.bluetoothDevice.getAddress())) {
                    bleDeviceSession.rssiSamples = new ArrayList<>();
                    bleDeviceSession.resetPending = true;
                    break;
                }
            }
        }
        try {
            // Removing the pending scan task keeps a scheduled scan from firing during teardown.
            manager.scanHandler.removeCallbacks(manager.scanTask);
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        if (device != null) {
            device.rssiSamples = new ArrayList<>();
            device.resetPending = true;
        }
    }

    /**
     * True only when a transaction exists and its command is 64 or 65, the same values as the 0x40
     * and 0x41 that sendNextCommand assigns.
     */
    public final boolean isSessionActive() {
        final ApduCommand connectionHandler = this.transaction;
        return connectionHandler != null && (connectionHandler.command == 64 || this.transaction.command == 65);
    }

    /**
     * A delay of 0 still defers the write to a later main-thread message, so the caller never
     * writes inline.
     */
    public final void sendBytes(final BluetoothGatt bluetoothGatt, final byte[] array) {
        mainHandler.postDelayed(new DelayedWrite(10, this, bluetoothGatt, array, false), 0L);
    }

    /**
     * Timers are re-armed and scanning restarted before the connection is closed.
     */
    public final void resetAndClose(BluetoothGatt gatt) {
        restartTimers();
        closeGatt(gatt);
    }

    public final void restartTimers() {
        final int softTimeout = this.softTimeout;
        final int hardTimeout = this.hardTimeout;
        final BleScanner2 manager = this.manager;

        // When a scan is already running, sendPending is set instead of starting a second one.
        if (!manager.scanning) {
            manager.startScan();
        }
        else {
            manager.sendPending = true;
        }

        // Removing before posting leaves at most one pending copy of each task; with softTimeout
        // 5000 and hardTimeout 15000 they fire 5 s and 15 s from now.
        timeoutHandler.removeCallbacks((Runnable)softTimeoutTask);
        timeoutHandler.removeCallbacks((Runnable)hardTimeoutTask);
        timeoutHandler.postDelayed((Runnable)softTimeoutTask, (long)softTimeout);
        timeoutHandler.postDelayed((Runnable)hardTimeoutTask, (long)hardTimeout);
    }

    public final void writeCharacteristic(final BluetoothGatt bluetoothGatt, final BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        mainHandler.postDelayed(new DelayedWrite(11, this, bluetoothGatt, bluetoothGattCharacteristic, false), 0L);
    }

    /**
     * Each call sends one frame; when a session is active it first advances to the next card, and
     * it disconnects instead once the card list is exhausted.
     */
    public final void sendNextCommand(BluetoothGatt gatt) {
        if (isSessionActive()) {
            // notify
            new Handler(context.getMainLooper()).postDelayed(new BleDataNotifier(device, transaction.command), 1L);

            final ApduCommand t = transaction;
            // restore the previous command while keeping offset and total
            byte c = t.lastCommand;
            int offset = t.offset;
            int total = t.total;

            t.setCommand(c);

            t.offset = offset;
            t.total  = total;

            List cards = t.cards;
            // With three cards, cardIndex 3 gives 3 <= 3, so the run ends here.
            if (cards != null && cards.size() <= t.cardIndex) {
                // Checked again because setCommand has just restored lastCommand, so tone and
                // vibration happen only when that command is 64 or 65.
                if (isSessionActive()) {

                    final ToneGenerator toneGenerator = new ToneGenerator(4, 50);
                    toneGenerator.startTone(93, 750);
                    CardProtocol.vibrateFeedback(this.context);
                }

                CardProtocol.postResponseTask(transaction, context);
                CardProtocol.postIntTask(context, transaction.phase);

                gatt.disconnect();
                return;
            }
            Vcard card = (Vcard) t.cards.get(t.cardIndex);
            // CSN and CSNplus cards on a device of version 7 or higher use 0x41; every other case
            // uses 0x40.
            if (t.device != null
                    && (card.isCSN() || card.isCSNplus())
                    && t.device.version >= 7) {
                t.command = 0x41;
            } else {
                t.command = 0x40;
            }
            t.phase = 1;
            t.pid = card.decryptPid();
            String data = card.getData();
            byte[] block;
            if (data != null && data.length() > 0) {
                block = Util.hexToBytes(data);
            } else {
                // Without data a 16-byte zero block is padded in its place.
                block = new byte[16];
            }
            t.setBlock(Util.padToBlock(block));
            // Advancing here makes the next call pick the following card.
            t.cardIndex++;
        }
        byte[] key = CardProtocol.sessionKey;
        // Without a session key, 16 zero bytes fill the frame.
        if(key == null) {
            key = new byte[16];
        }

        // The frame is two header bytes followed by the key, 18 bytes for a 16-byte key, with the
        // command byte first and zero second.
        byte[] data = Util.concat(new byte[2], key);
        final ApduCommand command = transaction;
        data[0] = command.command;
        command.flag = 0x01;
        data[1] = 0x00;

        stage = 0x03;
        sendBytes(gatt, data);
    }

}
