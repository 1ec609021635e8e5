/*
 * Describes one purchasable product: id, name, type, a nested level, a due-day count, and several
 * price strings for the current, original, monthly and per-period amounts, plus a canBuy flag. All
 * price values are kept as given strings, and no getter computes one from another.
 */
package com.gardetia.cloud.storage.bean;

public class ProductsBean {
    private int dueDays;
    private int id;
    private LevelBean level;
    private String name;
    private String originPrice;
    private String originPricePeriod;
    private String price;
    /**
     * Stored independently of price and dueDays; nothing here derives the monthly amount.
     */
    private String priceMonthly;
    private String pricePeriod;
    private int productType;

    /**
     * Boxed Boolean that starts at false, so if (getCanBuy()) works on a fresh bean, but after
     * setCanBuy(null) the same unboxing throws NullPointerException.
     */
    private Boolean canBuy = false;

    public Boolean getCanBuy() {
        return canBuy;
    }

    public int getDueDays() {
        return dueDays;
    }

    public int getId() {
        return id;
    }

    public LevelBean getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getOriginPricePeriod() {
        return originPricePeriod;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceMonthly() {
        return priceMonthly;
    }

    public String getPricePeriod() {
        return pricePeriod;
    }

    public int getProductType() {
        return productType;
    }

    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setDueDays(int dueDays) {
        this.dueDays = dueDays;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setOriginPricePeriod(String originPricePeriod) {
        this.originPricePeriod = originPricePeriod;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceMonthly(String priceMonthly) {
        this.priceMonthly = priceMonthly;
    }

    public void setPricePeriod(String pricePeriod) {
        this.pricePeriod = pricePeriod;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
