/*
 * Holds the currently selected tab index in LiveData, so observers of getSelectedTab see each
 * change made through setSelectedTab.
 */
package com.gardetia.cloud.architecture.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dranelio.easyexplorer.common.base.BaseViewModel

class AppViewModel : BaseViewModel() {
    private val selectedTab = MutableLiveData<Int>()

    fun setSelectedTab(tab: Int) {
        // Assigning value directly means this must be called on the main thread.
        selectedTab.value = tab
    }

    fun getSelectedTab(): MutableLiveData<Int> {
        return selectedTab
    }

}
