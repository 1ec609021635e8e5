/*
 * Wraps a shared integer reference as a function, so a callback's argument overwrites the backup
 * count it holds.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import kotlin.jvm.internal.Ref

internal class BackupCountSetter(private val backupCount: Ref.IntRef): Function1<Int, Unit> {
    fun updateBackupCount(count: Int) {
        backupCount.element = count
    }

    override fun invoke(count: Int) {
        updateBackupCount(count)
    }
}
