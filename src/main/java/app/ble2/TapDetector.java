/*
 * Turns accelerometer readings into a two-tap gesture and, on the second tap, tries once to start
 * a card exchange with the current reader. Each event updates a gravity estimate, a five-slot
 * amplitude history and the mode field, all stored on the TaptapService. It then advances a
 * four-step state machine: high, low, high again after 75 ms, low again. Each step reschedules
 * startScanTask on the service's main handler. The static TaptapService.connected flag blocks a
 * new attempt while one is running and stays set after a started exchange.
 */
package app.ble2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.widget.Toast;

import com.evrivo.developmentkit.BleScanner2;
import com.evrivo.developmentkit.R;
import com.evrivo.developmentkit.TaptapService;

import java.util.ArrayList;

/**
 * <p>类说明：TapDetector类 实现加速度计变化时回调的检测逻辑，根据加速度均值与不同阈值的比较结果切换检测模式，
 * 在识别到敲击手势后尝试发起连接并按结果显示提示。</p>
 * @see com.evrivo.developmentkit.TaptapService
 */
public final class TapDetector implements SensorEventListener   {
    public final TaptapService tapService;

    public TapDetector(TaptapService service) {
        this.tapService = service;
    }

    // 传感器精度变化时重新加载阈值
    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        // Any accuracy change reloads thresholds from the service, whatever sensor or accuracy is
        // reported.
        this.tapService.loadThresholds();
    }

    @Override
    public final void onSensorChanged(final SensorEvent event) {
        // 节流：与上次处理间隔不足 1ms 时忽略
        long currentTime = System.currentTimeMillis();
        // Events in the same millisecond as the last processed one are dropped, and only processed
        // events update timestamp.
        if (currentTime - this.tapService.timestamp < 1L)
            return;
        this.tapService.timestamp = currentTime;
        float[] history = this.tapService.history;
        int historySize = this.tapService.historyIndex;

        // 低通滤波估计重力分量
        float[] samples = this.tapService.samples;
        // Exponential smoothing with weights 0.8 and 0.2 on each axis. Starting from 0, a steady
        // reading of 9.8 gives 1.96, then 3.53, approaching 9.8 over many events.
        samples[0] *= 0.8F;
        float[] eventValues = event.values;
        samples[0] += eventValues[0] * 0.19999999F;

        samples[1] *= 0.8F;
        samples[1] = samples[1] + eventValues[1] * 0.19999999F;

        samples[2] *= 0.8F;
        samples[2] = samples[2] + eventValues[2] * 0.19999999F;

        // 去除重力分量后的线性加速度
        float[] currentAccel = new float[]{
                eventValues[0] - samples[0],
                eventValues[1] - samples[1],
                eventValues[2] - samples[2]};

        // 与上一次线性加速度之差的平均绝对值
        float amplitude = Math.abs(this.tapService.accelValues[0] - currentAccel[0]);
        amplitude = amplitude + Math.abs(this.tapService.accelValues[1] - currentAccel[1]);
        amplitude = amplitude + Math.abs(this.tapService.accelValues[2] - currentAccel[2]);
        // Mean of the three absolute changes: differences of 0.3, 0.6 and 0.9 give 1.8 / 3 = 0.6.
        amplitude = amplitude / 3.0F;
        // Stored after the comparison so the next event measures its change against this one.
        this.tapService.accelValues = currentAccel;
        // historySize is the index read before the increment below, so the newest amplitude
        // overwrites the oldest slot.
        history[historySize] = amplitude;

        // Wraps within five slots, so index 4 becomes 0.
        this.tapService.historyIndex = (this.tapService.historyIndex + 1) % 5;
        // sampleCount saturates at 5 and is zeroed on every mode change. The average below does
        // not use it.
        if (this.tapService.sampleCount < 5)
            this.tapService.sampleCount++;

        float[] historyValues = this.tapService.history;
        double sum = 0.0D;
        for (float val : historyValues) {
            sum += val;
        }
        // The sum is divided by the full array length regardless of sampleCount, so every slot
        // counts whether or not it was written since the last mode change.
        float avgAmplitude = (float) sum / historyValues.length;

        // Each transition removes any pending startScanTask before reposting it, so the latest
        // transition's delay replaces the earlier one.
        switch (this.tapService.mode) {

            case 0:

                // 第一次高值
                if (avgAmplitude > TaptapService.thresholdA) {
                    this.tapService.mode = 1;
                    this.tapService.mainHandler.removeCallbacks(this.tapService.startScanTask);
                    // High steps wait delayMs and low steps wait intervalMs before startScanTask
                    // runs.
                    this.tapService.mainHandler.postDelayed(this.tapService.startScanTask, TaptapService.delayMs);
                    this.tapService.sampleCount = 0;
                }
                break;
            case 1:

                // 第一次低值
                if (avgAmplitude <= TaptapService.thresholdB) {
                    this.tapService.mode = 2;
                    this.tapService.mainHandler.removeCallbacks(this.tapService.startScanTask);
                    this.tapService.mainHandler.postDelayed(this.tapService.startScanTask, TaptapService.intervalMs);
                    // Records the time of the first low so mode 2 can require a 75 ms gap before
                    // the second high.
                    this.tapService.lastUpdate = currentTime;
                    this.tapService.sampleCount = 0;
                }
                break;
            case 2:
                // 距上次低值至少 75ms 且再次出现高值
                if (currentTime - this.tapService.lastUpdate >= 75L
                        && avgAmplitude > TaptapService.thresholdC) {
                    this.tapService.mode = 3;
                    this.tapService.mainHandler.removeCallbacks(this.tapService.startScanTask);
                    this.tapService.mainHandler.postDelayed(this.tapService.startScanTask, TaptapService.delayMs);
                    this.tapService.sampleCount = 0;
                }
                break;
            case 3:
                // Once enabled is set, mode 3 does nothing further here, and nothing in this
                // method resets mode or enabled after the gesture.
                if (!this.tapService.enabled) {
                    // 第二次低值：识别为敲击手势
                    if (avgAmplitude <= TaptapService.thresholdD) {
                        this.tapService.enabled = true;
                        this.tapService.mainHandler.removeCallbacks(this.tapService.startScanTask);
                        this.tapService.mainHandler.postDelayed(this.tapService.startScanTask, TaptapService.intervalMs);
                        this.tapService.sampleCount = 0;
                        // connected is static, so only one attempt proceeds at a time across all
                        // detectors. It is cleared below unless the exchange started.
                        if (!TaptapService.connected) {
                            TaptapService.connected = true;

                            // Starts at 1, and a nonzero precondition status replaces it. The
                            // locked block below can set 5, 6, 10 or 50. When isReady() is false
                            // the value stays 1, which shows no toast.
                            int connectCallback = 1;
                            BleScanner2 scanner = this.tapService.arcBlue.stateManager;
                            int precondition = scanner.preconditionStatus();
                            if (precondition != 0) {
                                connectCallback = precondition;
                            } else {
                                // Holding scanner.lock keeps the session, busy flag and
                                // lastAddress checks together with their updates. connecting is
                                // set true on entry and reset on every path except a started
                                // exchange.
                                synchronized (scanner.lock) {
                                    scanner.connecting = true;
                                    ArrayList cards = scanner.collectCards();
                                    BleDeviceSession session = scanner.session;
                                    if (session == null) {
                                        scanner.connecting = false;
                                        connectCallback = 6;
                                    } else if (session.busy) {
                                        scanner.connecting = false;
                                        connectCallback = 10;
                                    } else if (!scanner.isReady()) {
                                        scanner.connecting = false;
                                    } else if (!scanner.session.device.getAddress().equals(scanner.lastAddress)
                                            || scanner.connectionState.forceReconnect) {
                                        // 新设备或需要重新连接时开始发送卡片
                                        if (cards != null && cards.size() != 0) {
                                            // Remembers this reader, so a later gesture on the
                                            // same address gets result 10 unless forceReconnect is
                                            // set.
                                            scanner.lastAddress = scanner.session.device.getAddress();
                                            ConnectionState connectionState = scanner.connectionState;
                                            // active is static on ConnectionState, while pending
                                            // belongs to this scanner's instance.
                                            ConnectionState.active = true;
                                            connectionState.pending = true;
                                            scanner.finished = false;
                                            // Uses 5, the same value stored as the result for the
                                            // toast and sensor logic below.
                                            ReaderPrefs.startExchange(scanner.context, 5, cards);
                                            connectCallback = 5;
                                        } else {
                                            scanner.connecting = false;
                                            // A new reader with no cards gives 50, which shows the
                                            // same no-site-code toast as 6.
                                            connectCallback = 50;
                                        }
                                    } else {
                                        scanner.connecting = false;
                                        connectCallback = 10;
                                    }
                                }
                            }

                            // 提示至少间隔 2 秒
                            BleScanner2 stateManager = this.tapService.arcBlue.stateManager;
                            // Toasts appear at most once per 2000 ms, and a result inside that
                            // window is silent. Codes 7, 12, 18 and 81 to 83 can only come from
                            // preconditionStatus, since the locked block never produces them.
                            if (stateManager != null && System.currentTimeMillis() >= stateManager.lastVisitorToastTime + 2000L) {
                                // Every shown toast updates lastVisitorToastTime. Codes without a
                                // branch, such as 1 or 5, leave the timer untouched.
                                if (connectCallback == 6) {
                                    stateManager.lastVisitorToastTime = System.currentTimeMillis();
                                    // Duration 0 is Toast.LENGTH_SHORT.
                                    Toast.makeText(this.tapService.service, this.tapService.service.getResources().getString(R.string.toast_taptap_NoSiteCode), 0).show();

                                } else if (connectCallback == 7) {
                                    Toast.makeText(this.tapService.service, this.tapService.service.getResources().getString(R.string.toast_remote_NoDevice), 0).show();
                                    this.tapService.arcBlue.stateManager.lastVisitorToastTime = System.currentTimeMillis();
                                } else if (connectCallback == 10) {
                                    Toast.makeText(this.tapService.service, this.tapService.service.getResources().getString(R.string.toast_remote_COOL), 0).show();
                                    this.tapService.arcBlue.stateManager.lastVisitorToastTime = System.currentTimeMillis();
                                } else if (connectCallback == 12) {
                                    Toast.makeText(this.tapService.service, this.tapService.service.getResources().getString(R.string.toast_remote_BLE), 0).show();
                                    this.tapService.arcBlue.stateManager.lastVisitorToastTime = System.currentTimeMillis();
                                } else if (connectCallback == 18) {
                                    Toast.makeText(this.tapService.service, this.tapService.service.getResources().getString(R.string.toast_remote_CONN), 0).show();
                                    this.tapService.arcBlue.stateManager.lastVisitorToastTime = System.currentTimeMillis();
                                } else if (connectCallback == 50) {
                                    stateManager.lastVisitorToastTime = System.currentTimeMillis();
                                    Toast.makeText(this.tapService.service, this.tapService.service.getResources().getString(R.string.toast_taptap_NoSiteCode), 0).show();
                                } else if (connectCallback == 81) {
                                    Toast.makeText(this.tapService.service, this.tapService.service.getResources().getString(R.string.toast_revoke_defunct), Toast.LENGTH_SHORT).show();
                                    this.tapService.arcBlue.stateManager.lastVisitorToastTime = System.currentTimeMillis();
                                } else if (connectCallback == 82) {
                                    Toast.makeText(this.tapService.service, this.tapService.service.getResources().getString(R.string.toast_card_inactive), Toast.LENGTH_SHORT).show();
                                    this.tapService.arcBlue.stateManager.lastVisitorToastTime = System.currentTimeMillis();
                                } else if (connectCallback == 83) {
                                    Toast.makeText(this.tapService.service, this.tapService.service.getResources().getString(R.string.toast_cards_inactive), Toast.LENGTH_SHORT).show();
                                    this.tapService.arcBlue.stateManager.lastVisitorToastTime = System.currentTimeMillis();
                                }
                            }
                            // On a started exchange the sensor is stopped and connected stays
                            // true. Any other result clears connected so the next gesture can
                            // retry.
                            if (connectCallback == 5) {
                                this.tapService.stopSensor();
                            } else {
                                TaptapService.connected = false;
                            }
                            // Runs 10 ms later on the service's main looper after every attempt,
                            // whatever the result.
                            new Handler(this.tapService.getMainLooper()).postDelayed(new TamperCheckTask(this.tapService, 0), 10L);
                        }
                    }
                }
                break;
            default:
                // Any unknown mode falls back to 0, the state that waits for the first high.
                this.tapService.mode = 0;
                break;
        }
    }
}
