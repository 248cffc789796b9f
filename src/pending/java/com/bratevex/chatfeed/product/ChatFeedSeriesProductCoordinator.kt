/*
 * Loads a series fragment for the group and keeps a reference to it, so that later settings
 * requests can be passed on to that fragment's options.
 */
package com.bratevex.chatfeed.product

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bratevex.R
import com.bratevex.models.room.model.groups.Group
import com.bratevex.series.fragment.SeriesFragment

class ChatFeedSeriesProductCoordinator(feedId: Int, private val seriesGroup: Group) : ChatFeedProductCoordinator(feedId, seriesGroup) {

    /**
     * Stays null until `loadProduct` runs, so `showProductSettings` before that does nothing.
     */
    private var seriesFragment: SeriesFragment? = null

    override val productTitle: String
        get() = app.str(R.string.chatfeed_product_series)

    override fun loadProduct(fragmentManager: FragmentManager, containerId: Int, completion: () -> Unit) {
        val sfrag = SeriesFragment.newInstance(seriesGroup.id, null, null, false, true)
        fragmentManager.beginTransaction()
            .replace(containerId, sfrag)
            .commit()

        this.seriesFragment = sfrag
        // `completion` runs right after `commit`, which is asynchronous, so the fragment may not
        // be attached yet.
        completion()
    }

    override fun showProductSettings(context: Context) {
        this.seriesFragment?.showOptions()
    }
}
