/*
 * On each timer run, posts the fragment's subscribe-button and start-date refresh to the UI
 * thread, and skips it when the fragment has no activity.
 */
package com.bratevex.core.series.fragment

import java.util.TimerTask

class SeriesFragmentScheduledTask(private val fragment: SeriesFragment): TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread(SeriesFragmentUpdateRunnable(fragment))
    }
}
