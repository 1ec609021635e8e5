/*
 * Takes a new filter type and vision from a filter callback, logs both, stores them on the
 * fragment and re-renders its list with the current filter status.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import util.Logger

internal class FilterChangeHandler(private val fragment: PhotoFsFragment): Function2<String, String, Unit> {
    fun onFilterChanged(type: String, vision: String) {
        Logger.log(type)
        Logger.log(vision)
        this.fragment.filterType = type
        this.fragment.visionType = vision
        this.fragment.updateVision(this.fragment.visionType, this.fragment.filterType, this.fragment.filterStatus)
    }

    override fun invoke(type: String, vision: String)
        = onFilterChanged(type, vision)

}
