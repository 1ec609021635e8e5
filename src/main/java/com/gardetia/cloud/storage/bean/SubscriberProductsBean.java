/*
 * Wraps the list of products on offer; the list may be null, so check it before iterating.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Subscription products on offer.
 */
public class SubscriberProductsBean {
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }
}
