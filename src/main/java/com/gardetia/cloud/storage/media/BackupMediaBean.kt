/*
 * Wraps a mutable list of MySection entries, which is empty by default.
 */
package com.gardetia.cloud.storage.media

import com.gardetia.cloud.storage.bean.MySection

data class BackupMediaBean(var medias: MutableList<MySection> = mutableListOf())
