/*
 * Exposes banner and guide-list LiveData for a guide screen, with loader methods meant to fill
 * them that observers subscribe to through the getters.
 */
package com.gardetia.cloud.architecture.viewmodel

import androidx.lifecycle.MutableLiveData

import com.gardetia.cloud.storage.bean.GuideBannerBean
import com.gardetia.cloud.storage.bean.GuideListBean
import com.dranelio.easyexplorer.common.base.BaseViewModel

class GuideViewModel : BaseViewModel() {
    private val banners = MutableLiveData<List<GuideBannerBean>>()
    private val guideList = MutableLiveData<List<GuideListBean>>()

    /**
     * The body is empty, so banners keeps no value and observers of getBanners receive nothing
     * yet.
     */
    fun loadBanners() {

    }

    fun getBanners(): MutableLiveData<List<GuideBannerBean>> {
        return banners
    }

    fun loadGuideList() {

    }

    /**
     * The mutable LiveData itself is returned, so callers can also post values into it.
     */
    fun getGuideList(): MutableLiveData<List<GuideListBean>> {
        return guideList
    }
}
