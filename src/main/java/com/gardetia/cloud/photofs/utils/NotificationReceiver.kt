/*
 * Handles a tap on the playback notification and opens the activity named in the broadcast's
 * bundle, passing the song id. When the player's playlist is empty, it starts the home activity
 * with the target stacked on top. Otherwise it starts only the target in a new task.
 */
package com.gardetia.cloud.photofs.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import be.ClassResolver
import com.gardetia.cloud.ui.dranelio.activity.DraneLioActivity
import com.lzx.starrysky.SongInfo
import player.MusicPlayer

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val songInfo = intent?.getParcelableExtra<SongInfo>("songInfo")
        val bundle = intent?.getBundleExtra("bundleInfo")

        val targetClassName = bundle?.getString("targetClass")
        // Gives null when there is no bundle or no "targetClass" entry. The resulting intent then
        // names no component.
        val targetClass: Class<*>? = if (bundle != null && targetClassName != null) {
            ClassResolver.resolve(targetClassName)
        } else {
            null
        }

        val playlist: Collection<SongInfo?>? = MusicPlayer.playlist.songs
        // Starting both intents together puts the home activity beneath the target, so leaving the
        // target returns to home.
        if (playlist == null || playlist.isEmpty()) {
            // 构建第一个 Intent
            val homeIntent = Intent(context, DraneLioActivity::class.java)
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // 构建第二个 Intent
            val detailIntent = Intent(context, targetClass)
            detailIntent.putExtra("songId", songInfo?.songId)

            val intents = arrayOf<Intent>(homeIntent, detailIntent)
            context?.startActivities(intents)
        } else {
            val intent = Intent(context, targetClass)
            intent.putExtra("songId", songInfo?.songId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }
}
