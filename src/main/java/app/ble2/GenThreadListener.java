/*
 * Callback interface that reports which numbered thread has finished.
 */
package app.ble2;

public interface GenThreadListener {
    void onGenThreadCompleted(final int threadIndex);
}
