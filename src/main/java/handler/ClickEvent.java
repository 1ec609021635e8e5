/*
 * Getters only: FileOpener picks the action from getName, and the actions read the rest.
 */
package handler;

/**
 * A file the user clicked, as the open actions read it.
 */
public interface ClickEvent {

    String getName();

    String getRootPath();

    String getDeviceId();

    String getSize();

    String getIconType();

    int getItemType();
}
