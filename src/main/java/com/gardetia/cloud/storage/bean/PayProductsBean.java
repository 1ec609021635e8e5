/*
 * Describes one plan record and is Serializable, so it can pass between screens in an Intent.
 * Prices and the expiry date stay text exactly as the reply sends them, while ids and the duration
 * are ints that read 0 when the reply omits them.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

/**
 * A purchasable or owned plan: price, duration, category, and the device it is bound to.
 */
public class PayProductsBean implements Serializable {
    /**
     * A primitive int, so it reads 0 when absent rather than null.
     */
    private int id;
    private String category;
    /**
     * Plan length in days; 0 means the reply gave none.
     */
    private int dueDays;
    /**
     * Kept as text, so nothing is rounded here. Parse it before any arithmetic, for example to
     * show a saving against originalPrice.
     */
    private String price;
    private String originalPrice;
    private String productDescription;
    private String productBrief;
    /**
     * Expiry stays as text and is never parsed as a date in this class.
     */
    private String productExpiredAt;
    /**
     * The bound device's string id. It is separate from deviceBusinessId, which is an int and
     * reads 0 when absent.
     */
    private String deviceId;
    private String deviceName;
    private int deviceBusinessId;
    /**
     * Reads 0 when the record carries no order.
     */
    private int orderId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getDueDays() {
        return dueDays;
    }

    public void setDueDays(int dueDays) {
        this.dueDays = dueDays;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public String getProductExpiredAt() {
        return productExpiredAt;
    }

    public void setProductExpiredAt(String productExpiredAt) {
        this.productExpiredAt = productExpiredAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceBusinessId() {
        return deviceBusinessId;
    }

    public void setDeviceBusinessId(int deviceBusinessId) {
        this.deviceBusinessId = deviceBusinessId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
