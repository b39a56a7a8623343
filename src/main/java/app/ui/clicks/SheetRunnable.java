/*
 * Delivers one int to one of many unrelated targets as a Runnable. kind picks the target's type
 * and the call that receives value, ranging from side-sheet settling and encoder input to audio
 * focus, scan retries, camera callbacks and capture progress. Each run casts target afresh, so a
 * target of the wrong type fails only when the runnable executes. Several branches skip delivery
 * when a guard fails, for example when a reference yields null, an encoder flag is set, a
 * registration or tracker is missing, or a value is unchanged.
 */
package app.ui.clicks;

import android.view.View;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.core.Logger;
import androidx.camera.core.CallbackTargetHolder;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.r_2;
import androidx.camera.view.CameraController;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.AudioAttributes;

import analytics.AnalyticsEvents;

import capture.CaptureProgressHolder;
import capture.CaptureProgressTracker;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.opentok.android.Publisher;

import java.util.Iterator;
import java.util.LinkedHashSet;

import location.LocationFlushRelay;
import location.LocationRegistration;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import playback.FocusChangeListener;
import playback.FocusController;

import scanning.ScanSession;
import scanning.ScanSessionHolder;

import strings.Concat;

import util.StringAppender;

/**
 * Delivers {@code value} to {@code target}; {@code kind} selects what the target is and how it is called.
 */
public final class SheetRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    public SheetRunnable(Object obj, int value, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.v.get();
                if (view != null) {
                    // Kind 0: the view comes from the behavior's v.get(); when that yields null
                    // nothing happens, and otherwise c is called with value and false.
                    sideSheetBehavior.c(view, this.value, false);
                    return;
                }
                return;
            case 1:
                r_2 encoderHolder = (r_2) this.target;
                boolean codecReset = encoderHolder.j;
                EncoderImpl encoderImpl = encoderHolder.k;
                // Once the holder's j flag is set, input is logged and dropped instead of queued.
                if (codecReset) {
                    Logger.w(encoderImpl.a_3, "Receives input frame after codec is reset.");
                    return;
                }

                // Encoder state ordinals 0, 7 and 8 ignore the input, ordinals 1 to 6 queue value
                // and call c(), and any other ordinal throws, naming the state.
                switch (Concat.ordinalOf(encoderImpl.D)) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        encoderImpl.k.offer(this.value);
                        encoderImpl.c();
                        return;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(StringAppender.stateName(encoderImpl.D)));
                }
            case 2:
                Publisher.E((Publisher) this.target, this.value);
                return;
            case 3:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.value);
                return;
            case 4:
                FocusChangeListener focusListener = (FocusChangeListener) this.target;
                FocusController controller = focusListener.controller;
                controller.getClass();
                int focusChange = this.value;
                // Values -3 and -2 go to the branch below. -1 sends player command -1, abandons
                // focus and sets state 1. 1 sets state 2 and sends command 1. Any other value is
                // only logged as a warning.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            AnalyticsEvents.logWarning(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                            return;
                        }
                        controller.setFocusState(2);
                        androidx.media3.exoplayer.MediaMetadataChangedEvent gainControl = controller.playerControl;
                        if (gainControl != null) {
                            gainControl.executePlayerCommand(1);
                            return;
                        }
                        return;
                    }
                    androidx.media3.exoplayer.MediaMetadataChangedEvent lossControl = controller.playerControl;
                    if (lossControl != null) {
                        lossControl.executePlayerCommand(-1);
                    }
                    controller.abandonFocus();
                    controller.setFocusState(1);
                    return;
                }

                // A transient loss ducks, unless the content type is 1; then playback pauses instead.
                boolean pauseInsteadOfDuck = false;
                // -2 always pauses, sending command 0 and setting state 3. -3 sets state 4 unless
                // the content type is 1, in which case it takes the same pause path. Null
                // audioAttributes counts as not type 1.
                if (focusChange != -2) {
                    AudioAttributes audioAttributes = controller.audioAttributes;
                    if (audioAttributes != null && audioAttributes.contentType == 1) {
                        pauseInsteadOfDuck = true;
                    }
                    if (!pauseInsteadOfDuck) {
                        controller.setFocusState(4);
                        return;
                    }
                }
                // playerControl may be null; the focus state is updated either way.
                androidx.media3.exoplayer.MediaMetadataChangedEvent pauseControl = controller.playerControl;
                if (pauseControl != null) {
                    pauseControl.executePlayerCommand(0);
                }
                controller.setFocusState(3);
                return;
            case 5:
                ScanSession session = ((ScanSessionHolder) this.target).session;
                boolean useHardwareCallbackTypesIfSupported = session.settings.getUseHardwareCallbackTypesIfSupported();
                ScanCallback scanCallback = session.callback;
                // The restart path is taken only when the settings request hardware callback types
                // and the callback type is not 1; otherwise onScanFailed receives value as the
                // error code.
                if (useHardwareCallbackTypesIfSupported) {
                    ScanSettings scanSettings = session.settings;
                    if (scanSettings.getCallbackType() != 1) {
                        // Restart the scan with adjusted settings instead of reporting the failure.
                        scanSettings.o = false;
                        BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
                        try {
                            // An exception from stopScan does not prevent the restart call that
                            // follows.
                            scanner.stopScan(scanCallback);
                        } catch (Exception ignored) {
                        }
                        try {
                            scanner.b(session.filters, scanSettings, scanCallback, session.handler);
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }
                scanCallback.onScanFailed(this.value);
                return;
            case 6:
                LocationFlushRelay relay = (LocationFlushRelay) this.target;
                int requestCode = this.value;
                LocationRegistration registration = relay.registration;
                // Flush completion for requestCode is forwarded only while a registration is
                // present; with a null registration it is dropped.
                if (registration != null) {
                    registration.listener.onFlushComplete(requestCode);
                    return;
                }
                return;
            case 7:
                BufferedAudioStream bufferedAudioStream = (BufferedAudioStream) this.target;
                int oldSize = bufferedAudioStream.l;
                int newSize = this.value;
                // A changed size is rounded down to a whole number of frames of size h before
                // being stored and logged; for example, with h 4 a request of 1030 stores 1028.
                if (oldSize != newSize) {
                    int frameSize = bufferedAudioStream.h;
                    bufferedAudioStream.l = (newSize / frameSize) * frameSize;
                    StringBuilder message = Concat.builder(oldSize, "Update buffer size from ", " to ");
                    message.append(bufferedAudioStream.l);
                    Logger.d("BufferedAudioStream", message.toString());
                    return;
                }
                return;
            case 8:
                ((CameraController) this.target).b = this.value;
                return;
            case 9:
                androidx.camera.view.f_2 rotationRelay = (androidx.camera.view.f_2) this.target;
                // Rotation reaches listener a only while c.get() returns true.
                if (rotationRelay.c.get()) {
                    rotationRelay.a.onRotationChanged(this.value);
                    return;
                }
                return;
            case 10:
                ((CameraCaptureCallback) this.target).onCaptureCancelled(this.value);
                return;
            case 11:
                Iterator iterator = ((LinkedHashSet) this.target).iterator();
                while (iterator.hasNext()) {
                    ((SynchronizedCaptureSession) iterator.next()).onCameraDeviceError(this.value);
                }
                return;
            case 12:
                // Progress is forwarded only when a tracker exists and the value differs from
                // lastProgress, which is updated before the callback; repeating 40 after 40 calls
                // nothing.
                CaptureProgressTracker tracker = ((CaptureProgressHolder) ((CallbackTargetHolder) this.target).b).tracker;
                if (tracker != null) {
                    int lastProgress = tracker.lastProgress;
                    int progress = this.value;
                    if (lastProgress != progress) {
                        tracker.lastProgress = progress;
                        tracker.callback.onCaptureProcessProgressed(progress);
                        return;
                    }
                    return;
                }
                return;
            default:
                // For any kind not listed above, the on-disk callback takes precedence. The
                // in-memory callback gets progress only when no on-disk callback is set, and with
                // neither set nothing happens.
                TakePictureRequest takePictureRequest = (TakePictureRequest) this.target;
                if (takePictureRequest.getOnDiskCallback() != null) {
                    takePictureRequest.getOnDiskCallback().onCaptureProcessProgressed(this.value);
                    return;
                } else {
                    if (takePictureRequest.getInMemoryCallback() != null) {
                        takePictureRequest.getInMemoryCallback().onCaptureProcessProgressed(this.value);
                        return;
                    }
                    return;
                }
        }
    }
}
