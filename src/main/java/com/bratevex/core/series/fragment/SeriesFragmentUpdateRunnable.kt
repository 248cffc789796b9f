/*
 * Calls the fragment's subscribe-button refresh, then its start-date refresh, on whichever thread
 * runs it.
 */
package com.bratevex.core.series.fragment

class SeriesFragmentUpdateRunnable(private val fragment: SeriesFragment): Runnable {
    override fun run() {
        fragment.updateSubscribeButton()
        fragment.updateStartDate()
    }
}
