/*
 * Holds one order as it travels as JSON. It carries the product and price shown to the user, the
 * order id and whether it is paid, and the subscriber and club state the order grants once paid.
 * It also holds a group of payment-signing values: app id, nonce, package, partner id, prepay id,
 * sign and timestamp. Every field is plain storage behind a getter and setter with no checks, and
 * packageX is public as well. Prices, dates and the timestamp are stored as strings exactly as
 * given.
 */
package com.gardetia.cloud.storage.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so an order can pass through Java serialization; every field is a String, int or
 * boolean, so nothing further is needed for that to work.
 */
public class OrderNewBean implements Serializable {

    /**
     * Kept as text, so any arithmetic or comparison on it needs parsing first; null until set.
     */
    private String price;
    private String productBrief;
    private String productName;
    /**
     * Stored verbatim; no format or uniqueness is checked here.
     */
    private String uuidFromClient;
    private int id;
    private int productId;
    /**
     * Starts false, so a new or partly filled order reads as unpaid until setPayed(true) or a
     * payload sets it.
     */
    private boolean payed = false;
    /**
     * This and the other two after-pay strings start empty rather than null, so their getters
     * return "" when nothing was set; a setter given null still replaces the default with null.
     */
    private String subscriberExpiredDateAfterPay = "";
    private String subscriberLevelAfterPay = "";
    private String payUrl;
    private String clubExpiredDateAfterPay = "";
    /**
     * Ints default to 0 when never set, so a clubId or member limit of 0 looks the same as one
     * that was never supplied.
     */
    private int clubId;
    private int clubMemberLimitAfterPay;
    private String appId;
    private String nonceStr;
    /**
     * package is a reserved word in Java, so the field is named packageX and the annotation maps
     * it to the JSON key "package" both when reading and when writing.
     */
    @SerializedName("package")
    public String packageX;
    private String partnerId;

    private String prepayId;
    private String sign;
    private String timeStamp;

    private String originPrice; // 原价

    /**
     * 0 when never set; this value and originPrice do not appear in toString.
     */
    private int productType;

    public String getAppId() {
        return appId;
    }

    public String getClubExpiredDateAfterPay() {
        return clubExpiredDateAfterPay;
    }

    public int getClubId() {
        return clubId;
    }

    public int getClubMemberLimitAfterPay() {
        return clubMemberLimitAfterPay;
    }

    public int getId() {
        return id;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    /**
     * Returns the same value that callers can also read or change directly through the public
     * field.
     */
    public String getPackageX() {
        return packageX;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPrice() {
        return price;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getSign() {
        return sign;
    }

    public String getSubscriberExpiredDateAfterPay() {
        return subscriberExpiredDateAfterPay;
    }

    public String getSubscriberLevelAfterPay() {
        return subscriberLevelAfterPay;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getUuidFromClient() {
        return uuidFromClient;
    }

    public boolean isPayed() {
        return payed;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClubExpiredDateAfterPay(String clubExpiredDateAfterPay) {
        this.clubExpiredDateAfterPay = clubExpiredDateAfterPay;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setClubMemberLimitAfterPay(int clubMemberLimitAfterPay) {
        this.clubMemberLimitAfterPay = clubMemberLimitAfterPay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPayed(boolean payed) {
        this.payed = payed;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubscriberExpiredDateAfterPay(String subscriberExpiredDateAfterPay) {
        this.subscriberExpiredDateAfterPay = subscriberExpiredDateAfterPay;
    }

    public void setSubscriberLevelAfterPay(String subscriberLevelAfterPay) {
        this.subscriberLevelAfterPay = subscriberLevelAfterPay;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUuidFromClient(String uuidFromClient) {
        this.uuidFromClient = uuidFromClient;
    }

    /**
     * Lists every field except originPrice and productType, in declaration order; the signing
     * values, sign included, appear in full, so logging the result writes them out as well.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes and ints and the boolean print bare, so an
        // unset price prints as price='null' and an unset id as id=0.
        return "OrderNewBean{" +
                "price='" + price + '\'' +
                ", productBrief='" + productBrief + '\'' +
                ", productName='" + productName + '\'' +
                ", uuidFromClient='" + uuidFromClient + '\'' +
                ", id=" + id +
                ", productId=" + productId +
                ", payed=" + payed +
                ", subscriberExpiredDateAfterPay='" + subscriberExpiredDateAfterPay + '\'' +
                ", subscriberLevelAfterPay='" + subscriberLevelAfterPay + '\'' +
                ", payUrl='" + payUrl + '\'' +
                ", clubExpiredDateAfterPay='" + clubExpiredDateAfterPay + '\'' +
                ", clubId=" + clubId +
                ", clubMemberLimitAfterPay=" + clubMemberLimitAfterPay +
                ", appId='" + appId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", packageX='" + packageX + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", sign='" + sign + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                '}';
    }
}
