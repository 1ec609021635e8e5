/*
 * Describes a payment status: whether an active plan exists, its longest due date in two string
 * forms, the plan id, the attached product, and a list of orders not tied to a plan, plus owner
 * and ignore-plan flags. The outer bean nests one ProductBean and a list of UnplanOrdersBean. All
 * three classes implement Serializable, so the whole graph can go through Java serialization
 * together. The fields are stored independently, and nothing here derives one from another.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;
import java.util.List;

public class PayInfoBean implements Serializable {

    /**
     * Primitive flag, false when never set, so a missing value reads as having no active plan.
     */
    private boolean hasActivePlan;
    /**
     * Stored as given; the Local variant is a separate string, and no conversion between the two
     * happens here.
     */
    private String longestPlanDueDate;
    private String longestPlanDueDateLocal;
    /**
     * 0 when never set.
     */
    private int planId;
    /**
     * Null until set, so a caller iterating it must check for null first; it must hold a
     * serializable List for the outer bean to serialize.
     */
    private List<UnplanOrdersBean> unplanOrders;

    /**
     * Null until set, so a chain such as getProduct().getPrice() needs a null check on the product
     * first.
     */
    private ProductBean product;

    /**
     * Two more independent flags, both false by default; no code in this class links them to
     * hasActivePlan.
     */
    private boolean owner;
    private boolean ignorePlan;

    public String getLongestPlanDueDate() {
        return longestPlanDueDate;
    }

    public String getLongestPlanDueDateLocal() {
        return longestPlanDueDateLocal;
    }

    public int getPlanId() {
        return planId;
    }

    public ProductBean getProduct() {
        return product;
    }

    public List<UnplanOrdersBean> getUnplanOrders() {
        return unplanOrders;
    }

    public boolean isHasActivePlan() {
        return hasActivePlan;
    }

    public boolean isIgnorePlan() {
        return ignorePlan;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setHasActivePlan(boolean hasActivePlan) {
        this.hasActivePlan = hasActivePlan;
    }

    public void setIgnorePlan(boolean ignorePlan) {
        this.ignorePlan = ignorePlan;
    }

    public void setLongestPlanDueDate(String longestPlanDueDate) {
        this.longestPlanDueDate = longestPlanDueDate;
    }

    public void setLongestPlanDueDateLocal(String longestPlanDueDateLocal) {
        this.longestPlanDueDateLocal = longestPlanDueDateLocal;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setUnplanOrders(List<UnplanOrdersBean> unplanOrders) {
        this.unplanOrders = unplanOrders;
    }

    /**
     * Serializable because serializing a PayInfoBean also writes the product it holds; without
     * this, Java serialization would throw NotSerializableException.
     */
    public static class ProductBean implements Serializable {
        private String category;
        /**
         * Whole days as an int, 0 when unset.
         */
        private int dueDays;
        /**
         * originalPrice and price are two independent strings; no discount or difference is
         * computed from them here.
         */
        private String originalPrice;
        private String price;
        private String productBrief;
        private String productDescription;
        private int productId;
        private String productName;

        public String getCategory() {
            return category;
        }

        public int getDueDays() {
            return dueDays;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getProductBrief() {
            return productBrief;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDueDays(int dueDays) {
            this.dueDays = dueDays;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductBrief(String productBrief) {
            this.productBrief = productBrief;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

    /**
     * Serializable for the same reason as ProductBean: each element of unplanOrders is written
     * along with the outer bean.
     */
    public static class UnplanOrdersBean implements Serializable {
        private int dueDays;
        /**
         * Numeric order id, kept apart from the string uuidFromClient below.
         */
        private int orderId;
        private String price;
        private String productBrief;
        private String productDescription;
        /**
         * Expiry stays the string as given; no date parsing takes place in this class.
         */
        private String productExpiredAt;
        private String uuidFromClient;

        public int getDueDays() {
            return dueDays;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getPrice() {
            return price;
        }

        public String getProductBrief() {
            return productBrief;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getProductExpiredAt() {
            return productExpiredAt;
        }

        public String getUuidFromClient() {
            return uuidFromClient;
        }

        public void setDueDays(int dueDays) {
            this.dueDays = dueDays;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductBrief(String productBrief) {
            this.productBrief = productBrief;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public void setProductExpiredAt(String productExpiredAt) {
            this.productExpiredAt = productExpiredAt;
        }

        public void setUuidFromClient(String uuidFromClient) {
            this.uuidFromClient = uuidFromClient;
        }
    }
}
