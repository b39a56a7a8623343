/*
 * Runnable carrying one UUID result, including the error code, serial number, CSN flag and reason.
 * When run, it passes these to every listener in PrefsStore.vcardListeners, and it does nothing if
 * that list is null.
 */
package app.ble2;

import com.evrivo.developmentkit.OnVcardOnlineEvent;

import java.util.ArrayList;

/**
 * Delivers a UUID result to the registered OnVcardOnlineEvent listeners.
 */
public final class VcardOnlineNotifier implements Runnable {
    public final int errorCode;
    public final String uuid;
    public final String serialNumber;
    public final boolean hasCsn;
    public final String reason;

    public VcardOnlineNotifier(int errorCode, String uuid, String serialNumber, boolean hasCsn, String reason) {
        this.errorCode = errorCode;
        this.uuid = uuid;
        this.serialNumber = serialNumber;
        this.hasCsn = hasCsn;
        this.reason = reason;
    }

    @Override
    public final void run() {
        // The list is read when run executes, not when the notifier is built, so listeners
        // registered in between are called. Changing the ArrayList during the loop makes its
        // iterator throw ConcurrentModificationException.
        ArrayList<OnVcardOnlineEvent> vcardListeners = PrefsStore.vcardListeners;
        if (vcardListeners == null)
            return;
        for (OnVcardOnlineEvent listener : vcardListeners)
            listener.onUUIDReceived(errorCode, uuid, serialNumber, hasCsn, reason);
    }
}
