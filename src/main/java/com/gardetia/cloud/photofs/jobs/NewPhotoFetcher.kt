/*
 * Schedules a job that the system runs when external images or videos change, then scans the
 * changed items. onStartJob hands the scan to a background task, and that task posts
 * finishRunnable back to the handler. finishJob then schedules the job again and reports it
 * finished. The pending parameters are kept in jobParams so that finishJob can pass them to
 * jobFinished.
 */
package com.gardetia.cloud.photofs.jobs

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import mb.TaskRunner

@TargetApi(Build.VERSION_CODES.N)
class NewPhotoFetcher : JobService() {

    private var jobParams: JobParameters? = null
    private val handler = Handler()

    private val finishRunnable = Runnable {
        finishJob(this@NewPhotoFetcher)
    }

    /**
     * Job id 1 is fixed, so each call replaces the earlier schedule instead of adding another job.
     */
    fun scheduleJob(context: Context) {
        val builder =
            JobInfo.Builder(
                1,
                ComponentName(context, com.gardetia.cloud.photofs.jobs.NewPhotoFetcher::class.java))
        val imageContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val videoContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        builder.addTriggerContentUri(JobInfo.TriggerContentUri(imageContentUri,
            JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
        builder.addTriggerContentUri(JobInfo.TriggerContentUri(videoContentUri,
            JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
        // Flag 0 on the media root reports only changes to that exact URI, not to its descendants.
        builder.addTriggerContentUri(JobInfo.TriggerContentUri(mediaRootUri, 0))
        try {
            val scheduler = context.getSystemService(JobScheduler::class.java)
            if (scheduler != null) {
                scheduler.schedule(builder.build())
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Returning true tells the system the work goes on after this method returns. The job ends
     * only when finishJob calls jobFinished.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        jobParams = params
        // Finishing is posted once the scan task has completed.
        TaskRunner.execute { TriggeredPhotoScanTask(params, this)(); handler.post(finishRunnable) }
        return true
    }

    /**
     * A pending finish is dropped when the system stops the job, and returning false asks for no
     * retry.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        handler.removeCallbacks(finishRunnable)
        return false
    }

    companion object {
        private val mediaRootUri: Uri = Uri.parse("content://media/")
        val imagePathSegments = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.pathSegments
        val videoPathSegments = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.pathSegments

        /**
         * A content-trigger job fires once per schedule, so scheduling it again here re-arms it
         * for the next media change before the current run is reported done.
         */
        private fun finishJob(fetcher: NewPhotoFetcher) {
            fetcher.scheduleJob(fetcher)
            fetcher.jobFinished(fetcher.jobParams, false)
        }
    }
}
