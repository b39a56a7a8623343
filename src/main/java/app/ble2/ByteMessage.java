/*
 * Holds one message as an integer type tag paired with a byte payload, both fixed when it is
 * constructed.
 */
package app.ble2;

import java.io.Serializable;

/**
 * A message consisting of an integer type tag and a byte array payload.
 */
public final class ByteMessage implements Serializable {
    final public int type;
    final public byte[] payload;

    public ByteMessage(int type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }
}
