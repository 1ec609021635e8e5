/*
 * Wraps a mutable list of MediaBean entries, which is empty by default.
 */
package com.gardetia.cloud.storage.media

data class MediaSettingBean(var medias: MutableList<MediaBean> = mutableListOf())
