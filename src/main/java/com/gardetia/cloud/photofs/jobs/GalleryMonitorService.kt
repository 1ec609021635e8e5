/*
 * Keeps a sticky service alive that watches external image storage for changes. The observer is
 * registered in onCreate and removed in onDestroy, so it lives exactly as long as the service.
 * Each change calls startService on this same service.
 */
package com.gardetia.cloud.photofs.jobs

import android.app.Service
import android.content.Intent
import android.database.ContentObserver
import android.os.IBinder
import android.provider.MediaStore

class GalleryMonitorService : Service() {
    private val contentObserver: ContentObserver = object : ContentObserver(null) {
        // The service is already running when this fires, so startService only delivers another
        // onStartCommand, which does nothing but return START_STICKY.
        override fun onChange(selfChange: Boolean) {
            val service = Intent(applicationContext, GalleryMonitorService::class.java)
            startService(service)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        applicationContext.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            contentObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        applicationContext.contentResolver.unregisterContentObserver(contentObserver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }
}
