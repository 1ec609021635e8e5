/*
 * Carries one backup progress snapshot: total and sent counts, target path and error text.
 */
package com.gardetia.cloud.storage.media

data class BackupEvent(val total: Long, val sent: Long, val targetPath: String, val errStr: String)
