/*
 * Callback contract for a BLE exchange: connection, start of a command, data in and out, op codes,
 * end status and disconnection, with a flag telling whether it was expected.
 */
package app.ble2;

public interface BleCommListener {
    void onBleCommConnect();

    void onBleCommDataIn(byte command, byte[] data);

    void onBleCommDataOut(byte command, byte[] data, int size);

    void onBleCommDisconnected(boolean expected);

    void onBleCommEnd(int status);

    void onBleCommOpCode(byte command, byte opCode);

    void onBleCommStart(byte command);
}
