/*
 * Serves as an (Int) -> Unit callback that writes each progress count into the shared backupCount,
 * so its holder sees the latest value.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import kotlin.jvm.internal.Ref
import util.Logger

internal class RemoteBackupCountUpdater(private val backupCount: Ref.IntRef) :
    (Int) -> Unit {
    fun setRemoteBackupCount(progressCount: Int) {
        backupCount.element = progressCount
        Logger.log("远程已备份数量：${backupCount.element}")
    }

    override fun invoke(count: Int) = setRemoteBackupCount(count)
}
