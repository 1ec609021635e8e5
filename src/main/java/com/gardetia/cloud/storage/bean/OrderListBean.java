/*
 * Wraps a list of OrderNewBean orders under an orders field, which stays null until setOrders is
 * called.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class OrderListBean {
    private List<OrderNewBean> orders;

    public List<OrderNewBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderNewBean> orders) {
        this.orders = orders;
    }
}
