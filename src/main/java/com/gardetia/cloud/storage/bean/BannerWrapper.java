/*
 * Carries the banner list a banners request returns, reusing the home page banner type; the list
 * may be null.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Banners response.
 */
public class BannerWrapper {
    private List<MainInfoBean.PageInfoBean.BannersBean> banners;

    public List<MainInfoBean.PageInfoBean.BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<MainInfoBean.PageInfoBean.BannersBean> banners) {
        this.banners = banners;
    }
}
