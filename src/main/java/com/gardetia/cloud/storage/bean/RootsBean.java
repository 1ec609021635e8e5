/*
 * Describes one serializable root entry: a name, an absolute path, a description, a display name,
 * two search flags and the device the entry comes from. Two accessor pairs point at the same
 * display-name field. The two search flags are separate fields with no link between them.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

public class RootsBean implements Serializable {
    private String absPath;
    private String description;
    private String displayName;
    /**
     * Java serialization of this object succeeds only if the referenced DeviceBean is serializable
     * too, or if this field is null.
     */
    private DeviceBean fromDevice;
    private String name;
    private boolean searchSupport;
    private boolean searchSupported;

    public String getAbsPath() {
        return this.absPath;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Alias of getDisplayName, since both read displayName; a value set through setDisplay or
     * setDisplayName is seen by both getters.
     */
    public String getDisplay() {
        return this.displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public DeviceBean getFromDevice() {
        return this.fromDevice;
    }

    public String getName() {
        return this.name;
    }

    public boolean isSearchSupport() {
        return this.searchSupport;
    }

    public boolean isSearchSupported() {
        return this.searchSupported;
    }

    public void setAbsPath(String absPath) {
        this.absPath = absPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFromDevice(DeviceBean fromDevice) {
        this.fromDevice = fromDevice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchSupport(boolean searchSupport) {
        this.searchSupport = searchSupport;
    }

    public void setSearchSupported(boolean searchSupported) {
        this.searchSupported = searchSupported;
    }

    public RootsBean() {
    }

    public RootsBean(String name) {
        this.name = name;
    }

    /**
     * The display name comes first and the name second; passing them the other way round stores
     * each value in the wrong field.
     */
    public RootsBean(String displayName, String name) {
        this.displayName = displayName;
        this.name = name;
    }
}
