/*
 * A no-argument callback that runs the fragment's initCommonFolders each time.
 */
package com.gardetia.cloud.ui.dranelio.fragment

internal class CommonFoldersInitAction(private val fragment: AppCenterFragment) : () -> Unit {
    override fun invoke() {
        fragment.initCommonFolders()
    }
}
