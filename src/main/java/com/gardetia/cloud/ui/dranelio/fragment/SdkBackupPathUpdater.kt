/*
 * Wraps the fragment as a function, so a callback stores the backup path it delivers on the
 * fragment.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import zallelia.SdkBackupPath

internal class SdkBackupPathUpdater(private val fragment: PhotoFsFragment) : Function1<SdkBackupPath, Unit> {
    fun setSdkBackupPath(sdkBackupPath: SdkBackupPath) {
        fragment.sdkBackupPath = sdkBackupPath
    }
    override fun invoke(path: SdkBackupPath) = setSdkBackupPath(path)
}
