/*
 * Same shape as DeviceEvent: a device id and a refresh flag, both set in the constructor and
 * exposed through getters for the receivers.
 */
package event;

/**
 * Asks the device lists to reload; the id names the device that changed, or is empty.
 */
public class DeviceRefreshEvent {

    private final String deviceId;
    private final boolean refresh;

    public DeviceRefreshEvent(String deviceId, boolean refresh) {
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
