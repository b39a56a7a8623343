/*
 * Delivers one device event, chosen by mode, to every DeviceListener in the static
 * CardProtocol.cardList. For mode 0 it only clears the device's pending flag and notifies no one.
 * Listeners are called in list order, with CardProtocol.pauseBriefly between calls.
 */
package app.ble2;

import java.util.ArrayList;

/**
 * <p>类说明：ListenerDispatcher类：Runnable接口实现，用于分发设备相关事件回调。</p>
 * <p>根据mode分支遍历监听器列表分别调用 onNewDeviceFound、onUpdateDeviceFound、onDeviceConnect、
 * onDeviceDisconnect，或重置设备的pending标志。</p>
 * @see CardProtocol
 */
public final class ListenerDispatcher implements Runnable  {
    public final int mode;
    public final BleDeviceSession device;

    public ListenerDispatcher(final BleDeviceSession device, final int mode) {
        this.mode = mode;
        this.device = device;
    }

    // 根据模式通知监听器或清除设备等待状态
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 touches only the session, and no listener hears about it.
                this.device.pending = false;
                break;
            case 1:
                // A null list means nothing is registered, and the event is dropped.
                if (CardProtocol.cardList != null)
                    for (DeviceListener observer : (ArrayList<DeviceListener>) CardProtocol.cardList) {
                        observer.onNewDeviceFound(this.device);
                        CardProtocol.pauseBriefly();
                    }
                break;
            case 2:
                if (CardProtocol.cardList != null)
                    for (DeviceListener observer : (ArrayList<DeviceListener>) CardProtocol.cardList) {
                        observer.onUpdateDeviceFound(this.device);
                        CardProtocol.pauseBriefly();
                    }
                break;
            case 3:
                if (CardProtocol.cardList != null)
                    for (DeviceListener observer : (ArrayList<DeviceListener>) CardProtocol.cardList) {
                        observer.onDeviceConnect(this.device);
                        CardProtocol.pauseBriefly();
                    }
                break;
            // Every mode outside 0 to 3 is treated as a disconnect, so an unexpected value
            // notifies onDeviceDisconnect rather than being ignored.
            default:
                if (CardProtocol.cardList != null)
                    for (DeviceListener observer : (ArrayList<DeviceListener>) CardProtocol.cardList) {
                        observer.onDeviceDisconnect(this.device);
                        CardProtocol.pauseBriefly();
                    }
                break;
        }
    }
}
