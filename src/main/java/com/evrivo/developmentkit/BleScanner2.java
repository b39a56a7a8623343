/*
 * Filters BLE advertisements from readers, keeps one BleDeviceSession per reader address with a
 * rolling RSSI window, and picks a reader for access when the scan status allows it. Scan results
 * enter through handleScanResult, which passes accepted payloads to updateDevice. updateDevice
 * either appends a new session or refreshes a known one; for a known one it runs the tap, slide
 * and hands-free selection passes in that order and stops at the first that succeeds. A successful
 * pass leaves selectedDevice set, and startSession needs it: startSession screens visitor cards,
 * builds the SessionRequest and session key, and hands off to a ScannerTask on the main thread.
 * startScan and stopScan wrap the platform scanner, which initScanner creates lazily.
 */
package com.evrivo.developmentkit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Handler;
import android.os.ParcelUuid;
import android.os.Vibrator;
import android.widget.Toast;

import androidx.emoji2.text.flatbuffer.c;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ble2.BleDeviceSession;
import app.ble2.BleReaderSession;
import app.ble2.BleScanCallback;
import app.ble2.ByteMessage;
import ble.DeviceSecurity;
import ble.DeviceTask;
import ble.ListResultHandler;
import app.ble2.ReaderPrefs;
import ble.RequestQueueHolder;
import ble.ScannerTask;
import ble.SessionRequest;
import ble.TimeErrorListener;
import ble.TimeResponseListener;
import util.ListUtil;

public final class BleScanner2 {
    public static BleScanner2 instance;
    /**
     * Exact content a type-3 advertisement record must have for handleScanResult to accept a scan
     * result.
     */
    public static final byte[] SIGNATURE = {1, 'S'};
    public Context context;
    public ArcBlue arcBlue;
    public BleReaderSession readerSession;
    public volatile Object lock;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeScanner scanner;
    /**
     * Built once by initScanner and passed to every startScan call.
     */
    public ArrayList scanFilters;
    /**
     * BleDeviceSession objects, one per reader address; updateDevice appends new readers and sorts
     * the list before selection, so the passes try readers in sorted order.
     */
    public ArrayList devices;
    /**
     * Reader picked by the last selection pass or finder; startSession returns -1 when it is null,
     * and isSignalReady reads it without a null check.
     */
    public BleDeviceSession selectedDevice;
    /**
     * These flags are volatile so that every thread reading them sees the latest write; isScanning
     * stops startScan from starting a second scan.
     */
    public volatile boolean isScanning;
    public volatile boolean idle;
    public volatile boolean selecting;
    /**
     * Times of the last toasts; each toast method stays silent within 2000 ms of its own last
     * toast.
     */
    public long lastSelectionToastTime;
    public long lastVisitorToastTime;
    public int scanMode;
    /**
     * Address of the last reader that passed selection; the passes refuse the same reader with
     * code 10 unless readerSession.allowSameReader is set.
     */
    public volatile String lastDeviceAddress;
    public BleScanCallback scanCallback;
    /**
     * Created on the first scheduleRestart and reused, so a pending restartTask can be cancelled.
     */
    public Handler restartHandler;
    public ScannerTask restartTask;
    public Handler delayHandler;
    public ScannerTask delayTask;

    /**
     * Accepts a scan result only when its records include a 12-byte manufacturer record with the
     * expected two-byte prefix and a type-3 record equal to SIGNATURE. A bad record of either type
     * rejects the whole result, and records of other types are ignored. Any exception, such as
     * from a malformed record list, also drops the result silently.
     */
    public static void handleScanResult(BleScanner2 scanner, BluetoothDevice device, int rssi, byte[] scanRecord) {
        try {
            byte[] parsedPayload = null;
            boolean hasParsedPayload = false;
            boolean hasSignature = false;
            for (Object item : ListResultHandler.instance.parse(scanRecord)) {
                ByteMessage message = (ByteMessage) item;
                int type = message.type;
                byte[] payload = message.payload;
                // Type 255 is the Bluetooth manufacturer-specific data record.
                if (type == 255) {
                    // Manufacturer data must start with 0xBC 0x51
                    if (payload != null && payload.length == 12) {
                        int prefixA = payload[0];
                        int prefixB = payload[1];
                        // Java bytes are signed, so 0xBC reads as -68; adding 256 gives 188, which
                        // is compared with the unsigned prefix.
                        if (prefixA < 0) {
                            prefixA += 256;
                        }
                        if (prefixB < 0) {
                            prefixB += 256;
                        }
                        if (prefixA == 188 && prefixB == 81) {
                            // Only the bytes after the two prefix bytes go on to updateDevice,
                            // which parses them into the session.
                            parsedPayload = Util.copyRange(payload, 2, 10);
                            hasParsedPayload = true;
                            continue;
                        }
                    }
                    return;
                }
                // Type 3 is the complete list of 16-bit service UUIDs; its payload must equal
                // SIGNATURE byte for byte.
                if (type == 3) {
                    if (Util.arraysEqual(payload, SIGNATURE)) {
                        hasSignature = true;
                        continue;
                    }
                    return;
                }
            }
            // Both records must have been seen; a result with only one of them is dropped.
            if (hasParsedPayload && hasSignature) {
                scanner.updateDevice(device, parsedPayload, rssi);
            }
        } catch (Exception ignored) {
            // malformed advertisement
        }
    }

    /**
     * Returns -1 when no reader is selected, 85 after sending the server-time request, 81 to 84
     * when visitor screening leaves no cards, and 5 once the session is started. The cards list is
     * changed in place, so the caller also sees removed visitor cards.
     */
    public final int startSession(int trigger, List cards, boolean serverTimeChecked) {
        if (this.selectedDevice == null) {
            this.readerSession.passed = false;
            this.selecting = false;
            this.idle = true;
            return -1;
        }
        // The first call only checks whether any visitor card has state 0. When one does and the
        // network is up, the decision is deferred to the server-time listeners, which receive the
        // same trigger and cards.
        if (!serverTimeChecked) {
            boolean hasInactiveVisitor = false;
            for (Object item : cards) {
                Vcard vcard = (Vcard) item;
                if (vcard != null && vcard.isVisitor() && vcard.getState() == 0) {
                    hasInactiveVisitor = true;
                    break;
                }
            }
            if (hasInactiveVisitor && Util.isNetworkConnected(this.context)) {
                Context context = this.context;
                RequestQueueHolder holder;
                // Creates the shared RequestQueueHolder lazily under its class lock, so concurrent
                // callers get one instance and one Volley queue.
                synchronized (RequestQueueHolder.class) {
                    if (RequestQueueHolder.instance == null) {
                        RequestQueueHolder created = new RequestQueueHolder(0, false);
                        created.context = context;
                        if (created.queue == null) {
                            created.queue = Volley.newRequestQueue(context);
                        }
                        RequestQueueHolder.instance = created;
                    }
                    holder = RequestQueueHolder.instance;
                }
                // An existing holder can still have a null queue, so the queue is created here
                // from the holder's own context.
                if (holder.queue == null) {
                    holder.queue = Volley.newRequestQueue((Context) holder.context);
                }
                // Ask the server for its time before deciding on inactive visitor cards
                ((RequestQueue) holder.queue)
                        .add(new StringRequest(0,
                        "https://server.example/api/MobileUtil/GetServerCurrentTime",
                        new TimeResponseListener(trigger, this, cards), new TimeErrorListener(trigger, this, cards)));
                // No session is started yet, and selectedDevice and the flags are left untouched.
                return 85;
            }
        }
        // Visitor screening runs once, at the first visitor card, and then breaks; a list without
        // visitors goes straight to the session setup.
        for (Vcard vcard : (List<Vcard>) cards) {
            if (vcard == null || !vcard.isVisitor()) {
                continue;
            }
            Context context = this.context;
            boolean removeAllVisitors = context.getSharedPreferences(ReaderPrefs.PREFS_NAME, 0)
                    .getBoolean(ReaderPrefs.KEY_VISITORS_REVOKED, false);
            // The age check runs only when visitors are not already revoked and job 380 is not
            // pending.
            if (!removeAllVisitors && !Util.isJobPending(context, 380)) {
                String now = Util.getCurrentTimeString();
                // The stored time is cut to its first 23 characters and given a +0000 offset
                // before it is compared with the current time.
                String lastServerTime = context.getSharedPreferences(ReaderPrefs.PREFS_NAME, 0)
                        .getString(ReaderPrefs.KEY_SERVER_TIME, "1970-01-01T00:00:00.0000000Z").substring(0, 23) + "+0000";
                // Drop all visitor cards when the last server time is more than an hour old
                removeAllVisitors = Util.getTimeDifferenceInMillis(lastServerTime, now) > 3600000L;
            }
            int result;
            if (!removeAllVisitors) {
                int removed = 0;
                // Iterates over a copy because cards is changed inside the loop; removing from the
                // list being iterated would throw ConcurrentModificationException.
                for (Object item : new ArrayList<>(cards)) {
                    Vcard candidate = (Vcard) item;
                    if (candidate != null && candidate.isVisitor() && candidate.getState() == 0) {
                        cards.remove(candidate);
                        removed++;
                    }
                }
                // Example: two inactive visitor cards and nothing else, with the network up, give
                // removed 2 and result 83. One such card gives 82. With no network the result is
                // 84, whatever the count.
                if (cards.isEmpty()) {
                    if (!Util.isNetworkConnected(this.context)) {
                        result = 84;
                    } else if (removed > 1) {
                        result = 83;
                    } else {
                        result = 82;
                    }
                    showVisitorToast(trigger, result);
                    this.readerSession.passed = false;
                    this.idle = true;
                    this.selecting = false;
                } else {
                    result = 5;
                }
            } else {
                // Here every visitor card is removed, active or not; 81 is returned only when
                // nothing else remains.
                for (Object item : new ArrayList<>(cards)) {
                    Vcard candidate = (Vcard) item;
                    if (candidate != null && candidate.isVisitor()) {
                        cards.remove(candidate);
                    }
                }
                if (cards.isEmpty()) {
                    result = 81;
                    showVisitorToast(trigger, 81);
                    this.readerSession.passed = false;
                    this.idle = true;
                    this.selecting = false;
                } else {
                    result = 5;
                }
            }
            // Any code other than 5 ends the call; the flags were already reset where that code
            // was chosen.
            if (result != 5) {
                return result;
            }
            break;
        }
        // Triggers 5 and 1 skip the 80 ms vibration. It also needs the VIBRATE permission (0 is
        // PERMISSION_GRANTED) and a vibrator.
        if (trigger != 5 && trigger != 1) {
            Context context = this.context;
            if (context.checkCallingOrSelfPermission("android.permission.VIBRATE") == 0) {
                Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(80);
                }
            }
        }
        BleReaderSession session = this.readerSession;
        // Arms the 10 s session timeout before the request is built, so timeoutRunnable runs 10 s
        // later even if the request never completes.
        BleReaderSession.timeoutArmed = true;
        session.timeoutHandler.postDelayed(session.timeoutRunnable, 10000L);
        session.status = 99;
        session.allowSameReader = false;
        session.ready = false;
        // A fresh request replaces any previous one: mode 1, a 5000 timeout and a 2000 retry
        // interval, then command 64 with the screened cards.
        SessionRequest request = new SessionRequest();
        request.completed = false;
        request.cards = new ArrayList<>();
        request.index = 0;
        request.setMode((byte) 1);
        request.timeout = 5000;
        request.retryInterval = 2000;
        this.readerSession.request = request;
        BleReaderSession current = this.readerSession;
        SessionRequest currentRequest = current.request;
        currentRequest.command = 64;
        currentRequest.cards = cards;
        // The card manager is attached once and kept for later sessions.
        if (current.cardManager == null) {
            current.cardManager = this.arcBlue.getCardManager();
        }
        this.arcBlue.getCardManager().setActive(true);
        Context context = this.context;
        // The 16 random bytes form the whole key. The device-id mixing then overwrites the bytes
        // from index 8 onwards, one for each device-id byte.
        byte[] random = new byte[16];
        new SecureRandom().nextBytes(random);
        byte[] key = Arrays.copyOf(random, 16);
        byte[] deviceId = DeviceSecurity.getDeviceId(context);
        // Mix the device id into the second half of the session key
        byte seed = key[0];
        // Each step advances seed with seed*137+187 mod 256 and XORs the result with the next
        // device-id byte. Example: key[0] = 0 gives seed 187, stored as byte -69, so key[8] =
        // deviceId[0] ^ -69. Because seed is a signed byte, Java's % can give a negative remainder
        // before the cast.
        for (int index = 0; index < deviceId.length; index++) {
            seed = (byte) ((seed * 137 + 187) % 256);
            key[index + 8] = (byte) (deviceId[index] ^ seed);
        }
        // Published through the static DeviceSecurity.sessionKey, replacing the previous session's
        // key.
        DeviceSecurity.sessionKey = key;
        BleReaderSession target = this.readerSession;
        // Both the reader session and its request point at the selected reader; request was
        // assigned above, so this step must come after it.
        BleDeviceSession device = target.device = this.selectedDevice;
        target.request.device = device;
        System.currentTimeMillis();
        // The session continues in ScannerTask on the main looper; selecting is cleared only after
        // that task is posted.
        new Handler(this.context.getMainLooper()).post(new ScannerTask(this, 0));
        this.selecting = false;
        return 5;
    }

    /**
     * Shows the toast for code 50 or 79 at most once per 2000 ms; other codes show nothing and do
     * not reset the timer.
     */
    public final void showSelectionToast(int code) {
        if (System.currentTimeMillis() < this.lastSelectionToastTime + 2000L) {
            return;
        }
        Context context = this.context;
        if (code == 50) {
            Toast.makeText(context, context.getResources().getString(R.string.toast_contact_NoSiteCode), 0).show();
            this.lastSelectionToastTime = System.currentTimeMillis();
        } else if (code == 79) {
            Toast.makeText(context, context.getResources().getString(R.string.toast_phone_not_secured), 0).show();
            this.lastSelectionToastTime = System.currentTimeMillis();
        }
    }

    /**
     * Refreshes the session whose address matches and, when the scan status is 0, runs the three
     * selection passes. An unknown address gets a new session appended instead. The loop returns
     * at the first match, so only one session per address is touched.
     */
    public final void updateDevice(BluetoothDevice device, byte[] payload, int rssi) {
        for (int index = 0; index < this.devices.size(); index++) {
            if (!((BleDeviceSession) this.devices.get(index)).device.getAddress().equals(device.getAddress())) {
                continue;
            }
            BleDeviceSession session = (BleDeviceSession) this.devices.get(index);
            // Samples outside -99 to -3 are ignored, though the device task is still posted for
            // the session.
            if (rssi >= -99 && rssi <= -3) {
                session.reset();
                session.device = device;
                session.parsePayload(payload);
                // Keep the last six RSSI samples
                if (session.rssiValues.size() < 6) {
                    session.rssiValues.add(Integer.valueOf(rssi));
                } else {
                    session.warmingUp = false;
                    session.rssiValues.remove(0);
                    session.rssiValues.add(Integer.valueOf(rssi));
                }
                session.lastPayload = payload;
            }
            // DeviceTask mode 2 is posted to the main looper for every sighting of a known reader.
            new Handler(this.context.getMainLooper())
                    .postDelayed(new DeviceTask((BleDeviceSession) this.devices.get(index), 2), 1L);
            int status = getScanStatus();
            if (status == 77) {
                ArrayList sorted = this.devices;
                if (sorted != null && sorted.size() != 0) {
                    Collections.sort(sorted, new c(this, 3));
                }
            } else if (status == 0) {
                ArrayList sorted = this.devices;
                if (sorted != null && sorted.size() != 0) {
                    Collections.sort(sorted, new c(this, 3));
                }

                // First pass: tap mode
                this.selecting = true;
                this.selectedDevice = null;
                ArrayList tapCards = null;
                // The first reader that passes the filters is recorded even without cards, and
                // later passing readers overwrite it. Only a reader with cards ends the loop, and
                // then a clone is stored. If no reader has cards, the last recorded reader gives
                // code 50.
                for (BleDeviceSession candidate : (ArrayList<BleDeviceSession>) this.devices) {
                    if (!candidate.isValid()) {
                        continue;
                    }
                    // With tapMode below 2, NFC takes over when the user prefers NFC (the default
                    // is true).
                    if (candidate.tapMode < 2) {
                        Context deviceContext = candidate.context;
                        if (deviceContext.getSharedPreferences(ReaderPrefs.PREFS_NAME, 0)
                                .getBoolean(ReaderPrefs.KEY_PREFER_NFC, true)) {
                            NfcManager nfcManager = (NfcManager) deviceContext.getSystemService("nfc");
                            NfcAdapter nfcAdapter;
                            if (nfcManager != null) {
                                nfcAdapter = nfcManager.getDefaultAdapter();
                            } else {
                                nfcAdapter = null;
                            }
                            // Leave the reader to NFC when it supports it
                            if (nfcAdapter != null && nfcAdapter.isEnabled()
                                    && (candidate.getReaderType() == 2 && candidate.firmwareVersion >= 9
                                    || candidate.getReaderType() == 3 && candidate.firmwareVersion >= 5
                                    || candidate.getReaderType() == 4 && candidate.firmwareVersion >= 12)) {
                                continue;
                            }
                        }
                    }
                    byte firmwareVersion = candidate.firmwareVersion;
                    int antenna;
                    // Firmware 8 and later use tapMode as the antenna directly; older firmware
                    // maps bit 0 of tapMode to antenna 3, otherwise to 0.
                    if (firmwareVersion >= 8) {
                        antenna = candidate.tapMode;
                    } else if (Util.getByteBit(candidate.tapMode, 0)) {
                        antenna = 3;
                    } else {
                        antenna = 0;
                    }
                    // The signal strength must reach the minimum for that antenna and the reader's
                    // sensitivity.
                    if (!candidate.isReady() || !candidate.tapEnabled
                            || candidate.getSignalStrength(this.context) < candidate.getMinSignal(antenna, candidate.getSensitivity())) {
                        continue;
                    }
                    this.selectedDevice = candidate;
                    ArrayList found = this.arcBlue.getCardManager().getCardsForReader(candidate, false);
                    if (found != null && found.size() > 0) {
                        this.selectedDevice = candidate.clone();
                        tapCards = found;
                        break;
                    }
                }
                int tapResult;
                // Result order: no reader gives 6, firmware too old gives 1, the same reader as
                // last time gives 10, and found cards give 5, with the selection stored and
                // notified with mode 2; anything else gives 50.
                if (this.selectedDevice == null) {
                    this.selecting = false;
                    tapResult = 6;
                } else if (!isSignalReady()) {
                    this.selecting = false;
                    tapResult = 1;
                } else if (this.selectedDevice.device.getAddress().equals(this.lastDeviceAddress) && !this.readerSession.allowSameReader) {
                    this.selecting = false;
                    tapResult = 10;
                } else if (tapCards != null && tapCards.size() != 0) {
                    this.lastDeviceAddress = this.selectedDevice.device.getAddress();
                    BleReaderSession.pass = true;
                    this.readerSession.passed = true;
                    this.idle = false;
                    ReaderPrefs.notifySelection(this.context, 2, tapCards);
                    tapResult = 5;
                } else {
                    this.selecting = false;
                    tapResult = 50;
                }
                // Success ends the handler; otherwise the toast is shown and the slide pass runs.
                // A later pass's toast is suppressed when it comes within 2000 ms of this one.
                if (tapResult == 5 || tapResult == 85) {
                    return;
                }
                showSelectionToast(tapResult);

                // Second pass: slide mode
                this.selecting = true;
                this.selectedDevice = null;
                ArrayList slideCards = null;
                for (BleDeviceSession candidate : (ArrayList<BleDeviceSession>) this.devices) {
                    // Slide needs a reader that is valid, ready, slide-enabled and slide-allowed.
                    if (!candidate.isValid() || !candidate.isReady() || !candidate.slideEnabled || !candidate.slideAllowed) {
                        continue;
                    }
                    int distance = candidate.estimateDistance(this.context);
                    byte range = candidate.slideRange;
                    // slideRange 0 to 4 maps to 100 to 500; any other value gives 0, so only a
                    // distance of 0 or less passes. Example: range 2 gives 300, and an estimated
                    // distance of 250 passes.
                    int limit = range == 0 ? 100
                            : range == 1 ? 200
                            : range == 2 ? 300
                            : range == 3 ? 400
                            : range == 4 ? 500 : 0;
                    if (distance > limit) {
                        continue;
                    }
                    this.selectedDevice = candidate;
                    ArrayList found = this.arcBlue.getCardManager().getCardsForReader(candidate, true);
                    if (found != null && found.size() > 0) {
                        this.selectedDevice = candidate.clone();
                        slideCards = found;
                        break;
                    }
                }
                int slideResult;
                if (this.selectedDevice == null) {
                    this.selecting = false;
                    slideResult = 6;
                } else if (!isSignalReady()) {
                    this.selecting = false;
                    slideResult = 1;
                } else if (this.selectedDevice.device.getAddress().equals(this.lastDeviceAddress) && !this.readerSession.allowSameReader) {
                    this.selecting = false;
                    slideResult = 10;
                } else if (slideCards != null && slideCards.size() != 0) {
                    this.lastDeviceAddress = this.selectedDevice.device.getAddress();
                    BleReaderSession.pass = true;
                    this.readerSession.passed = true;
                    this.idle = false;
                    // Slide selections are notified with mode 3.
                    ReaderPrefs.notifySelection(this.context, 3, slideCards);
                    slideResult = 5;
                } else {
                    this.selecting = false;
                    slideResult = 50;
                }
                if (slideResult == 5 || slideResult == 85) {
                    return;
                }
                showSelectionToast(slideResult);

                // Third pass: hands-free mode
                this.selecting = true;
                this.selectedDevice = null;
                ArrayList handsFreeCards = null;
                for (BleDeviceSession candidate : (ArrayList<BleDeviceSession>) this.devices) {
                    // Hands-free candidates skip the slideAllowed check and only need hands-free
                    // enabled.
                    if (!candidate.isValid() || !candidate.isReady() || !candidate.handsFreeEnabled) {
                        continue;
                    }
                    int distance = candidate.estimateDistance(candidate.context);
                    byte range = candidate.handsFreeRange;
                    // handsFreeRange 0, 1 and 2 map to 300, 500 and 1000; other values give 0.
                    int limit = range == 0 ? 300
                            : range == 1 ? 500
                            : range == 2 ? 1000 : 0;
                    if (distance > limit) {
                        continue;
                    }
                    this.selectedDevice = candidate;
                    ArrayList found = this.arcBlue.getCardManager().getCardsForReader(candidate, true);
                    if (found != null && found.size() > 0) {
                        this.selectedDevice = candidate.clone();
                        handsFreeCards = found;
                        break;
                    }
                }
                // Starts at 1, so the firmware-too-old branch, which sets nothing, reports 1 as
                // the other passes do.
                int handsFreeResult = 1;
                if (this.selectedDevice == null) {
                    this.selecting = false;
                    handsFreeResult = 6;
                } else if (!isSignalReady()) {
                    this.selecting = false;
                } else if (this.selectedDevice.device.getAddress().equals(this.lastDeviceAddress) && !this.readerSession.allowSameReader) {
                    this.selecting = false;
                    handsFreeResult = 10;
                } else if (handsFreeCards != null && handsFreeCards.size() != 0) {
                    this.lastDeviceAddress = this.selectedDevice.device.getAddress();
                    BleReaderSession.pass = true;
                    this.readerSession.passed = true;
                    this.idle = false;
                    // Hands-free selections are notified with mode 4.
                    ReaderPrefs.notifySelection(this.context, 4, handsFreeCards);
                    handsFreeResult = 5;
                } else {
                    this.selecting = false;
                    handsFreeResult = 50;
                }
                if (handsFreeResult != 5 && handsFreeResult != 85) {
                    showSelectionToast(handsFreeResult);
                }
            }
            return;
        }
        // No session matched the address. A new session is built with zeroed ranges and siteCode,
        // warmingUp set and a single RSSI sample, then appended.
        ArrayList deviceList = this.devices;
        Context deviceContext = this.context;
        BleDeviceSession session = new BleDeviceSession();
        session.buffer = new byte[16];
        session.busy = false;
        session.siteCode = new byte[2];
        session.tapMode = 0;
        session.slideRange = 0;
        session.nearbyRange = 0;
        session.remoteRange = 0;
        session.handsFreeRange = 0;
        session.warmingUp = true;
        // new Handler() binds to the calling thread's looper.
        session.handler = new Handler();
        session.timeoutTask = new DeviceTask(session, 0);
        session.context = deviceContext;
        session.reset();
        session.device = device;
        (session.rssiValues = new ArrayList<>()).add(Integer.valueOf(rssi));
        session.parsePayload(payload);
        session.lastPayload = payload;
        deviceList.add(session);
        // New readers get DeviceTask mode 1, where known readers get mode 2.
        BleDeviceSession added = (BleDeviceSession) ListUtil.getFromEnd(this.devices, 1);
        new Handler(this.context.getMainLooper()).postDelayed(new DeviceTask(added, 1), 1L);
    }

    /**
     * Debounces restarts: any pending restartTask is removed before it is posted again, so
     * repeated calls within 3501 ms lead to a single run.
     */
    public final void scheduleRestart() {
        if (this.restartHandler == null) {
            this.restartHandler = new Handler(this.context.getMainLooper());
        }
        try {
            this.restartHandler.removeCallbacks(this.restartTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.restartHandler.postDelayed(this.restartTask, 3501);
    }

    /**
     * Clears selectedDevice and returns a clone of the first valid reader whose hex site code
     * equals the card's. The reader qualifies when it is ready, remote-enabled, on the channel and
     * within remote range, or when it is still warming up. A channelFilter of -1 accepts any
     * channel, because the reader's own channel is then compared with itself.
     */
    public final BleDeviceSession findDeviceForCard(Vcard vcard, byte channelFilter) {
        this.selectedDevice = null;
        for (BleDeviceSession session : (ArrayList<BleDeviceSession>) this.devices) {
            if (session.isValid() && vcard.getSiteCode().equals("" + Util.toHexString(session.siteCode))) {
                byte channel = channelFilter == -1 ? session.channel : channelFilter;
                if (session.isReady() && session.remoteEnabled && session.channel == channel) {
                    int distance = session.estimateDistance(session.context);
                    byte range = session.remoteRange;
                    // remoteRange 0 to 3 maps to 500, 1000, 2000 and 9999; other values give 0.
                    int limit = range == 0 ? 500
                            : range == 1 ? 1000
                            : range == 2 ? 2000
                            : range == 3 ? 9999 : 0;
                    if (distance <= limit) {
                        return session.clone();
                    }
                }
                // Once warmed up, a matching reader that is out of range or not ready is skipped.
                if (!session.warmingUp) {
                    continue;
                }
                return session.clone();
            }
        }
        return null;
    }

    /**
     * Throttled like showSelectionToast; codes outside 81 to 84 show nothing. When throttled, the
     * method returns before trigger 5 can clear TaptapService.connected.
     */
    public final void showVisitorToast(int trigger, int code) {
        if (System.currentTimeMillis() < this.lastVisitorToastTime + 2000L) {
            return;
        }
        Context context = this.context;
        switch (code) {
            case 81:
                Toast.makeText(context, context.getResources().getString(R.string.toast_revoke_defunct), 0).show();
                this.lastVisitorToastTime = System.currentTimeMillis();
                break;
            case 82:
                Toast.makeText(context, context.getResources().getString(R.string.toast_card_inactive), 0).show();
                this.lastVisitorToastTime = System.currentTimeMillis();
                break;
            case 83:
                Toast.makeText(context, context.getResources().getString(R.string.toast_cards_inactive), 0).show();
                this.lastVisitorToastTime = System.currentTimeMillis();
                break;
            case 84:
                Toast.makeText(context, context.getResources().getString(R.string.toast_no_internet_visitor), 0).show();
                this.lastVisitorToastTime = System.currentTimeMillis();
                break;
            default:
                break;
        }
        if (trigger == 5) {
            TaptapService.connected = false;
        }
    }

    /**
     * Each guard returns silently: no Bluetooth permission, a missing or disabled adapter,
     * scanning disabled in ReaderPrefs, a scanner still missing after initScanner, or a scan
     * already running.
     */
    public final void startScan() {
        if (!DeviceSecurity.hasBluetoothPermission(this.context)) {
            return;
        }
        BluetoothAdapter adapter = this.bluetoothAdapter;
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        if (!ReaderPrefs.isScanEnabled(this.arcBlue.context)) {
            return;
        }
        if (this.scanner == null || this.bluetoothAdapter == null) {
            initScanner();
        }
        if (this.scanner != null && this.bluetoothAdapter != null) {
            if (this.isScanning) {
                return;
            }
            // Settings are rebuilt on each start, so a changed scanMode takes effect.
            ScanSettings settings = new ScanSettings.Builder().setScanMode(this.scanMode).build();
            this.scanner.startScan(this.scanFilters, settings, this.scanCallback);
            this.isScanning = true;
            // idle is true while a scan runs; stopScan clears it together with isScanning.
            this.idle = true;
        }
    }

    public final void stopScan() {
        // The flags are cleared first, so the scanner counts as stopped even when the permission
        // or adapter checks below skip the platform call.
        this.isScanning = false;
        this.idle = false;
        if (DeviceSecurity.hasBluetoothPermission(this.context)) {
            BluetoothAdapter adapter = this.bluetoothAdapter;
            if (adapter != null && adapter.isEnabled()) {
                if (this.scanner == null || this.bluetoothAdapter == null) {
                    initScanner();
                }
                BluetoothLeScanner leScanner = this.scanner;
                if (leScanner != null && this.bluetoothAdapter != null) {
                    try {
                        leScanner.stopScan(this.scanCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns 12 when the adapter is off or no scan runs, 7 when no reader is known, and 18 when
     * the reader session has data ready or has passed. It returns 10 when the session is not ready
     * or ArcBlue.defaultEnabled is false, 15 when the security monitor is active, and 0 otherwise;
     * only 0 lets updateDevice select a reader.
     */
    public final int getScanStatus() {
        BluetoothAdapter adapter = this.bluetoothAdapter;
        if (adapter == null || !adapter.isEnabled() || !this.isScanning) {
            return 12;
        }
        if (this.devices.size() == 0) {
            return 7;
        }
        if (!this.readerSession.isDataReady && !this.readerSession.passed) {
            if (this.readerSession.ready && ArcBlue.defaultEnabled) {
                TaptapService service = TaptapService.getInstance();
                if (service != null && service.securityMonitor.active) {
                    return 15;
                }
                return 0;
            }
            return 10;
        }
        return 18;
    }

    /**
     * Returns the cards of the first valid reader that is within nearby range with nearby mode
     * enabled in ReaderPrefs, or that is still warming up, and stores a clone of it in
     * selectedDevice. Returns null, leaving selectedDevice null, when no reader has cards.
     */
    public final ArrayList findCardsInRange() {
        this.selectedDevice = null;
        for (BleDeviceSession session : (ArrayList<BleDeviceSession>) this.devices) {
            if (!session.isValid()) {
                continue;
            }
            boolean inRange = false;
            if (session.isReady() && session.nearbyEnabled) {
                int distance = session.estimateDistance(this.context);
                byte range = session.nearbyRange;
                // nearbyRange 0 to 3 maps to 300, 500, 1000 and 1500; other values give 0.
                int limit = range == 0 ? 300
                        : range == 1 ? 500
                        : range == 2 ? 1000
                        : range == 3 ? 1500 : 0;
                if (distance <= limit && ReaderPrefs.nearbyModeEnabled) {
                    inRange = true;
                }
            }
            if (!inRange && !session.warmingUp) {
                continue;
            }
            ArrayList cards = this.arcBlue.getCardManager().getCardsForReader(session, true);
            if (cards != null && cards.size() > 0) {
                this.selectedDevice = session.clone();
                return cards;
            }
        }
        return null;
    }

    /**
     * Creates the adapter and scanner only when they are missing. The filter list is built
     * together with the scanner, and its single filter requires both the device name and the
     * service UUID to match.
     */
    public final void initScanner() {
        if (this.bluetoothAdapter == null) {
            this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (this.scanner == null) {
            this.scanner = this.bluetoothAdapter.getBluetoothLeScanner();
            new ScanSettings.Builder().setScanMode(this.scanMode).build();
            this.scanFilters = new ArrayList<>();
            ScanFilter.Builder builder = new ScanFilter.Builder();
            builder.setDeviceName("ARCblue");
            builder.setServiceUuid(ParcelUuid.fromString("00005301-0000-1000-8000-00805f9b34fb"));
            this.scanFilters.add(builder.build());
        }
    }

    /**
     * Needs selectedDevice to be set. Reader types 2 and 3 need firmware 5.1 or later, type 4
     * needs 12.1 or later, and other types are refused. Example: version 5 revision 0 fails, while
     * version 6 passes whatever the revision.
     */
    public final boolean isSignalReady() {
        int readerType = this.selectedDevice.getReaderType();
        if (readerType == 2) {
            BleDeviceSession session = this.selectedDevice;
            return session.firmwareVersion > 5 || session.firmwareVersion == 5 && session.firmwareRevision >= 1;
        }
        if (this.selectedDevice.getReaderType() == 3) {
            BleDeviceSession session = this.selectedDevice;
            return session.firmwareVersion > 5 || session.firmwareVersion == 5 && session.firmwareRevision >= 1;
        }
        if (this.selectedDevice.getReaderType() == 4) {
            BleDeviceSession session = this.selectedDevice;
            return session.firmwareVersion > 12 || session.firmwareVersion == 12 && session.firmwareRevision >= 1;
        }
        return false;
    }
}
