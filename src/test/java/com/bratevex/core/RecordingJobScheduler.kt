package com.bratevex.core

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/**
 * Robolectric's JobScheduler keeps the job of a JobIntentService.enqueueWork but drops its work
 * (the intent). This one keeps the work too, so [JobTests.runQueuedWork] can run it as the system
 * would. Every test has it (robolectric.properties).
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class RecordingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        synchronized(enqueued) { enqueued.add(job to work) }
        return super.enqueue(job, work)
    }

    companion object {
        val enqueued = mutableListOf<Pair<JobInfo, JobWorkItem>>()
    }
}
