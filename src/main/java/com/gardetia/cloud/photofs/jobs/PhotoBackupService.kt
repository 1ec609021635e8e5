/*
 * Runs as a sticky foreground service that shows a fixed backup notification. Each start command
 * promotes it to the foreground and then calls prepareBackup.
 */
package com.gardetia.cloud.photofs.jobs

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dranelio.easyexplorer.R

class PhotoBackupService : Service() {

    private fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(
            this,
            "2"
        )
            .setContentTitle("Backup Service")
            .setContentText("Backup in progress")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        return builder.build()
    }

    /**
     * Stub!
     */
    private fun prepareBackup() {
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The service enters the foreground before any other work, using notification id 1001 on
        // the channel with id "2".
        startForeground(1001, buildNotification())
        prepareBackup()
        return START_STICKY
    }
}
