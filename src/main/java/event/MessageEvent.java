/*
 * Holds the changed device's id, set once, so the receiver can compare it with the device it
 * shows.
 */
package event;

/**
 * Tells the main screen that something changed on a device, so it refreshes unless that device
 * is the one already shown.
 */
public class MessageEvent {

    private final String deviceId;

    public MessageEvent(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
