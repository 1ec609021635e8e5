/*
 * Holds a list of product entries, each a flat record of id, type, name, member limit, due days,
 * meta text and two price and period pairs. Prices and periods stay strings exactly as set, so no
 * arithmetic or formatting happens here, and the int fields default to zero.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class GroupProductsBean {

    /**
     * Null until setProducts runs; the given list is stored and returned as the same reference, so
     * changes made through either side show in both.
     */
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * A static nested class, so each entry can be built without an outer GroupProductsBean
     * instance.
     */
    public static class ProductsBean {

        private int dueDays;
        private int id;
        private int memberLimit;
        private String meta;
        private String name;
        /**
         * originPrice and originPricePeriod sit beside price and pricePeriod as separate strings,
         * and nothing here compares them or keeps them consistent.
         */
        private String originPrice;
        private String originPricePeriod;
        private String price;
        private String pricePeriod;
        /**
         * A bare int; no fixed set of values is checked here.
         */
        private int productType;

        public int getDueDays() {
            return dueDays;
        }

        public int getId() {
            return id;
        }

        public int getMemberLimit() {
            return memberLimit;
        }

        public String getMeta() {
            return meta;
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

        public String getPricePeriod() {
            return pricePeriod;
        }

        public int getProductType() {
            return productType;
        }

        public void setDueDays(int dueDays) {
            this.dueDays = dueDays;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberLimit(int memberLimit) {
            this.memberLimit = memberLimit;
        }

        public void setMeta(String meta) {
            this.meta = meta;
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

        public void setPricePeriod(String pricePeriod) {
            this.pricePeriod = pricePeriod;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }
    }
}
