/*
 * Each invocation re-runs the fragment's initCommonFolders, and nothing is kept between calls.
 */
package com.gardetia.cloud.ui.dranelio.fragment

internal class CommonFoldersRefreshAction(private val fragment: AppCenterFragment) : () -> Unit {
    override fun invoke() {
        fragment.initCommonFolders()
    }
}
