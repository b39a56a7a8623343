/*
 * Callback contract that reports BLE device discovery and updates, connection changes, opcode
 * reads and integer status updates to a listener.
 */
package app.ble2;

public interface DeviceListener {
    void onNewDeviceFound(BleDeviceSession device);

    void onUpdateDeviceFound(BleDeviceSession device);

    void onDeviceDisconnect(BleDeviceSession device);

    void onDeviceConnect(BleDeviceSession device);

    void onOPcodeRead(BleDeviceSession device, byte opcode);

    void onStatusUpdate(int status);
}
