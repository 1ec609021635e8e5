package com.gardetia.cloud.ui.dranelio.viewmodel

import com.dranelio.easyexplorer.common.base.BaseViewModel

/**
 * The home screens' view model. The device detail screen holds one but reads nothing from it yet.
 */
class HomeViewModel : BaseViewModel()
