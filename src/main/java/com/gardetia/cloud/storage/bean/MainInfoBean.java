/*
 * Nests the home page content as pageInfo, then top and center banner lists, and then each
 * banner's image url and target url.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Home page content.
 */
public class MainInfoBean {
    /**
     * Null when the reply has no pageInfo, so check it before reading any banners.
     */
    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * The banners of the home page.
     */
    public static class PageInfoBean {

        /**
         * A banner picture.
         */
        public static class BannersBean {
            /**
             * BannersBean has getters only, so its instances come only from deserialization.
             */
            private String imageUrl;
            private String url;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * The top and center lists are independent of each other, and either may be null or empty.
         */
        private List<BannersBean> topBanners;
        private List<BannersBean> centerBanners;

        public List<BannersBean> getTopBanners() {
            return topBanners;
        }

        public void setTopBanners(List<BannersBean> topBanners) {
            this.topBanners = topBanners;
        }

        public List<BannersBean> getCenterBanners() {
            return centerBanners;
        }

        public void setCenterBanners(List<BannersBean> centerBanners) {
            this.centerBanners = centerBanners;
        }
    }
}
