/*
 * Shows a series group as a SeriesFragment with the contributor invite hidden, and sends the
 * settings action to that fragment's options.
 */
package com.bratevex.core.chatfeed.product

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bratevex.core.R
import com.bratevex.core.series.fragment.SeriesFragment
import com.bratevex.models.room.model.groups.Group

class ChatFeedSeriesProductCoordinator(private val feedId: Int, private val seriesGroup: Group) : ChatFeedProductCoordinator(feedId, seriesGroup) {
    private var seriesFragment: SeriesFragment? = null

    override fun getProductTitle() = app.str(R.string.chatfeed_product_series)

    override fun loadProduct(fragmentManager: FragmentManager, containerId: Int, completion: () -> Unit) {
        val seriesFragment = SeriesFragment.newInstance(seriesGroup.id, shouldHideContributorInvite = true)
        fragmentManager.beginTransaction()
                .replace(containerId, seriesFragment)
                .commit()
        // Kept so showProductSettings can reach the fragment. Before loadProduct runs it is null,
        // and the settings call does nothing.
        this.seriesFragment = seriesFragment
        // completion runs right after commit, which is scheduled rather than immediate, so the
        // fragment may not be attached yet.
        completion()
    }

    override fun showProductSettings(context: Context) {
        seriesFragment?.showOptions()
    }
}
