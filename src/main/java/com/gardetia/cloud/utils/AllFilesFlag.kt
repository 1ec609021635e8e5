/*
 * Holds a single mutable all-files boolean in one lazily created shared instance.
 */
package com.gardetia.cloud.utils

// 简易标记
class AllFilesFlag {
    var allFiles: Boolean = false
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AllFilesFlag()
        }
    }
}
