/*
 * Callback with three events: device change, token error, user message.
 */
package zallelia;

public interface StateChange {
    public void onDeviceChanged(String deviceID, long stateCode, boolean userBind);
    public void onTokenError();
    public void onUserMessage(String contentType);
}
