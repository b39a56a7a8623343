/*
 * Runs as a foreground service that publishes itself through the static instance field and joins
 * the shared listener lists in ReaderPrefs and CardProtocol, so BLE and device events reach it.
 * onCreate posts the notification, gets the ArcBlue singleton, may start scanning, applies the
 * stored sensitivity level, launches the integrity task at most once per flag cycle and may start
 * the ScanController. The accelerometer is not started at creation: onUpdateDeviceFound registers
 * it when a type-one device is seen and notifications are enabled, then loads thresholds from
 * ReaderPrefs.profileTable. onDestroy undoes the registrations, clears the static state, stops the
 * sensor and cancels the pending ScanController check.
 */
package com.evrivo.developmentkit;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;

import androidx.appcompat.app.f0_2;

import java.util.ArrayList;

import app.ble2.ApduCommand;
import app.ble2.AppIntegrity;
import app.ble2.BleCommListener;
import app.ble2.BleDeviceSession;
import app.ble2.CardProtocol;
import app.ble2.DeviceListener;
import app.ble2.ReaderPrefs;
import app.ble2.ScanController;
import app.ble2.ScanControllerTask;
import app.ble2.ScreenWakeLockReceiver;
import app.ble2.TamperCheckTask;
import app.ble2.TapDetector;

public final class TaptapService extends IntentService implements
        DeviceListener, BleCommListener {

    /**
     * Posted 30 s after each type-one device update; every update first removes the pending copy,
     * so only the latest one is scheduled.
     */
    public final TamperCheckTask timeoutTask;
    public final Handler mainHandler;
    /**
     * The same instance is registered with the accelerometer and later passed to
     * unregisterListener and flush, so it must stay final.
     */
    public final TapDetector sensorListener;
    /**
     * Registered only when CardProtocol.hasBluetoothPermission passes, which is why onDestroy
     * wraps its unregistration in a try.
     */
    public final f0_2 stateReceiver;
    public final float[] samples;
    public final TamperCheckTask startScanTask;
    public final float[] history;
    public ArcBlue arcBlue;
    public ScanController securityMonitor;
    public int mode;
    public float[] accelValues;
    /**
     * Holds the last level given to applySensitivity, unclamped; loadThresholds clamps it again
     * when it reads the table.
     */
    public int sensitivity;
    public boolean enabled;
    public Handler handler;
    public int sampleCount;
    public long timestamp;
    public TaptapService service;
    /**
     * Together with accelerometer, non-null means the listener is registered; stopSensor nulls
     * both so the next type-one update registers again.
     */
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public long lastUpdate;
    public int historyIndex;

    /**
     * The default sensitivity of 4 matches the fallback used when the prefs file has no mode key.
     */
    public TaptapService() {
        super("TaptapService");
        new ScreenWakeLockReceiver();
        sensitivity = 4;
        mode = 0;
        enabled = false;
        lastUpdate = 0;
        sampleCount = 0;
        accelValues = new float[3];
        history = new float[5];
        historyIndex = 0;
        samples = new float[3];
        sensorListener = new TapDetector(this);
        new Handler();
        mainHandler = new Handler();
        startScanTask = new TamperCheckTask(this, 1);
        stateReceiver = new f0_2(this, 7);
        timeoutTask = new TamperCheckTask(this, 2);
    }

    /**
     * getInstance is null before onCreate and after onDestroy; the resulting NullPointerException
     * is swallowed, so calling this while stopped does nothing.
     */
    public static void stopTaptapService() {
        try {
            getInstance().stopSelf();
        } catch (Exception unused) {
        }
    }

    public static TaptapService getInstance() {
        return instance;
    }

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while the service is alive.
     */
    public static TaptapService instance;

    public static boolean serviceRunning;
    /**
     * Within this class it is only ever set to false, by onBleCommDisconnected.
     */
    public static boolean connected;

    /**
     * Columns 0 to 3 of the selected profileTable row, written by loadThresholds; static, so every
     * reader sees the latest level.
     */
    public static float thresholdA, thresholdB, thresholdC, thresholdD;
    public static int delayMs, intervalMs;

    /**
     * Reads row ReaderPrefs.clampLevel(level) and takes column 5 as intervalMs and column 4 as
     * delayMs; the cast through float and then int truncates toward zero, so a stored 120.7
     * becomes 120. Thresholds are not refreshed here, which is why onTaptapSensitivity calls
     * loadThresholds afterwards.
     */
    public final void applySensitivity(int level) {
        intervalMs = (int) (float) ReaderPrefs.profileTable[ReaderPrefs.clampLevel(level)][5];
        delayMs = (int) (float) ReaderPrefs.profileTable[ReaderPrefs.clampLevel(level)][4];
        sensitivity = level;
    }

    /**
     * When no sensor was started, only the two fields are cleared.
     */
    public final void stopSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorManager.flush(sensorListener);
        }
        sensorManager = null;
        accelerometer = null;
    }

    /**
     * Returns early while no accelerometer is registered; a level set while idle takes effect when
     * onUpdateDeviceFound registers the sensor and calls this.
     */
    public final void loadThresholds() {
        if (accelerometer == null) return;
        thresholdA = (float) ReaderPrefs.profileTable[ReaderPrefs.clampLevel(sensitivity)][0];
        thresholdB = (float) ReaderPrefs.profileTable[ReaderPrefs.clampLevel(sensitivity)][1];
        thresholdC = (float) ReaderPrefs.profileTable[ReaderPrefs.clampLevel(sensitivity)][2];
        thresholdD = (float) ReaderPrefs.profileTable[ReaderPrefs.clampLevel(sensitivity)][3];
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onHandleIntent(Intent intent) {
    }

    @Override
    public void onBleCommStart(byte reason) {
    }

    @Override
    public void onBleCommEnd(int reason) {
    }

    @Override
    public void onBleCommConnect() {
    }

    @Override
    public void onBleCommDisconnected(boolean terminated) {
        connected = false;
    }

    public void onBleCommAutoRestart(ApduCommand cmd) {
    }

    @Override
    public void onBleCommOpCode(byte opCode, byte flag) {
    }

    @Override
    public void onBleCommDataIn(byte code, byte[] data) {
    }

    @Override
    public void onBleCommDataOut(byte code, byte[] data, int len) {
    }

    /**
     * The static instance and serviceRunning are set before anything else, so stopTaptapService
     * and other callers can find the service during the rest of setup.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        serviceRunning = true;
        service = this;
        instance = this;
        // Channel id "2" with importance 4, which is NotificationManager.IMPORTANCE_HIGH; the
        // builder below must use the same id.
        NotificationChannel channel = new NotificationChannel(
                "2", "ForegroundService", 4);
        ((NotificationManager) getSystemService(
                NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this,
                "2")
                .setContentTitle(service.getApplicationInfo().loadLabel(
                        service.getPackageManager()).toString())
                .setColor(1991339)
                .setSmallIcon(R.drawable.notification_icon_foreground_service)
                .setContentText(service.getResources().getString(
                        R.string.foreground_notification_body)).build();
        // Notification id 2; startForeground must run promptly after the service is started as a
        // foreground service.
        startForeground(2, notification);
        arcBlue = ArcBlue.getInstance(service);
        if (ReaderPrefs.isScanOnStartEnabled(arcBlue.appContext)) {
            arcBlue.startScan();
        }

        // Register service listeners
        arcBlue.getClass();
        // The shared list is created on first use and this service is added only once, so a
        // repeated onCreate does not register it twice.
        if (ReaderPrefs.commListeners == null) {
            ReaderPrefs.commListeners = new ArrayList();
        }
        if (!ReaderPrefs.commListeners.contains(this)) {
            ReaderPrefs.commListeners.add(this);
        }
        arcBlue.getClass();
        if (CardProtocol.cardList == null) {
            CardProtocol.cardList = new ArrayList();
        }
        if (!CardProtocol.cardList.contains(this)) {
            CardProtocol.cardList.add(this);
        }

        // Listen for Bluetooth state changes
        if (CardProtocol.hasBluetoothPermission(service)) {
            registerReceiver(stateReceiver,
                    new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        }

        // Apply sensitivity from prefs
        applySensitivity(service.getSharedPreferences(
                        ReaderPrefs.prefsFileName, 0)
                .getInt(ReaderPrefs.modeKey, 4));

        // Stop the sensor when taptap is disabled
        onTaptapEnable(ReaderPrefs.isNotificationsEnabled(service));

        // Run integrity check
        ArcBlue arcBlue1 = arcBlue;
        // The static flag is set before the thread starts, so a second onCreate during a running
        // check starts no second TamperCheckTask.
        if (!AppIntegrity.checkInProgress && arcBlue1 != null) {
            AppIntegrity.checkInProgress = true;
            new Thread(new TamperCheckTask(this, 3)).start();
        }

        securityCheckStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, e.g. when the Bluetooth permission was missing in onCreate.
            unregisterReceiver(stateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        arcBlue.getClass();
        if (ReaderPrefs.commListeners != null &&
                ReaderPrefs.commListeners.size() >= 1) {
            ReaderPrefs.commListeners.remove(this);
        }
        arcBlue.getClass();
        if (CardProtocol.cardList != null) {
            CardProtocol.cardList.remove(this);
        }
        instance = null;
        serviceRunning = false;
        stopSensor();
        ScanController scanController = securityMonitor;
        if (scanController != null) {
            try {
                // Only checkTask on checkHandler is removed; tasks posted on other handlers keep
                // their schedule.
                scanController.checkHandler.removeCallbacks(scanController.checkTask);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Enabling does not start the sensor here; that waits for the next type-one device update.
     */
    public void onTaptapEnable(boolean enable) {
        if (!enable) {
            stopSensor();
        }
    }

    /**
     * Order matters: loadThresholds reads the sensitivity field that applySensitivity has just
     * set.
     */
    public void onTaptapSensitivity(int sensitivity) {
        applySensitivity(sensitivity);
        loadThresholds();
    }

    @Override
    public void onStatusUpdate(int status) {}

    /**
     * Returns START_STICKY (1) without calling super, so IntentService never queues the intent and
     * onHandleIntent is not invoked; the system recreates the service after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return 1;
    }

    @Override
    public void onDeviceConnect(BleDeviceSession device) {
    }

    @Override
    public void onNewDeviceFound(BleDeviceSession device) {
    }

    @Override
    public void onUpdateDeviceFound(BleDeviceSession device) {
        if (device.isTypeOne()) {
            // new Handler() binds to the looper of the thread making the first call, and every
            // later post goes to that thread.
            if (handler == null) handler = new Handler();
            try {
                handler.removeCallbacks(timeoutTask);
            } catch (Exception unused) {
            }
            handler.postDelayed(timeoutTask, 30000);

            // Registers only when not already registered, so repeated updates do not stack
            // listeners.
            if ((sensorManager == null || accelerometer == null)
                    && ReaderPrefs.isNotificationsEnabled(service)) {
                sensorManager = (SensorManager) getSystemService(
                        Context.SENSOR_SERVICE);
                // Sensor type 1 is Sensor.TYPE_ACCELEROMETER; the rate 0 below is
                // SENSOR_DELAY_FASTEST.
                accelerometer = sensorManager.getDefaultSensor(1);
                sensorManager.registerListener(sensorListener,
                        accelerometer, 0);
                loadThresholds();
            }
        }
    }

    @Override
    public void onDeviceDisconnect(BleDeviceSession device) {
    }

    @Override
    public void onOPcodeRead(BleDeviceSession device,
                             byte opcode) {
    }

    /**
     * The ScanController is built once with its two handlers and tasks (kinds 0 and 1) and reused;
     * start is called on every invocation while the pref is enabled.
     */
    public void securityCheckStart() {
        if (ReaderPrefs.isSecurityCheckEnabled(service)) {
            if (securityMonitor == null) {
                ScanController controller = new ScanController();
                controller.active = false;
                controller.checkHandler = new Handler();
                controller.checkTask = new ScanControllerTask(controller, 0);
                controller.followUpHandler = new Handler();
                controller.followUpTask = new ScanControllerTask(controller, 1);
                controller.arcBlue = arcBlue;
                controller.service = service;
                securityMonitor = controller;
            }
            securityMonitor.start();
        }
    }
}
