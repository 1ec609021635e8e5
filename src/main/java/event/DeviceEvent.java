/*
 * Holds a device id together with a refresh flag. Both are set once in the constructor and read
 * back through getters.
 */
package event;

/**
 * The device a screen should switch to after a bind; an empty id when none was bound.
 */
public class DeviceEvent {

    private final String deviceId;
    private final boolean refresh;

    public DeviceEvent(String deviceId, boolean refresh) {
        this.deviceId = deviceId;
        this.refresh = refresh;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
