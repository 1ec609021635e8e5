package com.gardetia.cloud.storage.media

import com.gardetia.cloud.storage.bean.MySection

/**
 * 该bean对应册图界面，分section显示
 */
data class SmilerMedia(
   val tip: String = "",
    var selectAll: Boolean = false,
   val smilerList: MutableList<MySection> = mutableListOf()
)
