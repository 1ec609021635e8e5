/*
 * Carries only the id of the device that changed; the id is fixed when the event is built.
 */
package event;

/**
 * Posted when a device was added, removed or changed, so screens that depend on the device list
 * reload it.
 */
public class DeviceChangeEvent {

    private final String deviceId;

    public DeviceChangeEvent(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
