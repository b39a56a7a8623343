package app.ble2;

/**
 * Receives tamper and intrusion events. The eventCode values are set by whoever raises them.
 */
public interface TamperListener {
    void onTamperAndIntrusionDetected(final int eventCode);
}
