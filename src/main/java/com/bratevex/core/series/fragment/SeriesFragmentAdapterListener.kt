/*
 * Bridges row actions from the series adapter back to the fragment. State queries read from
 * runFragment, while action callbacks call into seriesFragment, except that the reconnect action
 * takes its group id from runFragment.
 */
package com.bratevex.core.series.fragment

import android.view.View
import com.bratevex.core.series.adapter.SeriesAdapterListener
import com.bratevex.models.room.model.groups.SeriesTimelineBook

class SeriesFragmentAdapterListener(
    private val runFragment: SeriesFragment,
    private val seriesFragment: SeriesFragment
) : SeriesAdapterListener {
    /**
     * True when the fragment's own subscribe button is visible, so the adapter does not show a
     * second one; a null binding gives false.
     */
    override fun shouldHideSubscribeButton(): Boolean =
        runFragment.binding?.subscribeButton?.visibility == View.VISIBLE

    /**
     * Returns the fragment's current delayDisabled value on each call, so the result is never
     * stale.
     */
    override fun isDelayDisabled(): Boolean = runFragment.delayDisabled

    override fun delayShipment() {
        seriesFragment.delayShipment()
    }

    override fun printNow() {
        seriesFragment.printNow()
    }

    override fun trackShipment(url: String) {
        seriesFragment.trackShipment(url)
    }

    override fun changeStartDate() {
        seriesFragment.changeStartDate()
    }

    override fun addPhotos() {
        seriesFragment.addPhotos()
    }

    override fun onReconnectClick() {
        seriesFragment.showInstagramReAuthDialog(runFragment.groupId)
    }

    override fun onReconnectInfoClick() {
        seriesFragment.showReAuthLearnMoreBottomSheet()
    }

    /**
     * Asking for an additional copy has no effect from this screen.
     */
    override fun additionalCopy(book: SeriesTimelineBook) {}
}
