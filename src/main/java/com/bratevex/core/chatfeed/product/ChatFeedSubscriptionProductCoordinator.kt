/*
 * Handles monthbook and mini groups by loading a SubscriptionHubFragment and passing the settings
 * action to it. The title is the monthbook string when isMonthbook is true and the minis string
 * otherwise.
 */
package com.bratevex.core.chatfeed.product

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bratevex.core.R
import com.bratevex.core.subs.SubscriptionHubFragment
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubscriptionInfo

class ChatFeedSubscriptionProductCoordinator(private val feedId: Int, private val subscriptionGroup: Group) : ChatFeedProductCoordinator(feedId, subscriptionGroup) {
    private var subscriptionInfo: SubscriptionInfo? = null
    private var subscriptionHubFragment: SubscriptionHubFragment? = null

    override fun getProductTitle(): String = if (subscriptionGroup.isMonthbook)
        app.str(R.string.chatfeed_product_monthbooks)
    else
        app.str(R.string.chatfeed_product_minis)

    /**
     * True only when subscriptionInfo is set and its subscribed flag is true. A null
     * subscriptionInfo hides the settings.
     */
    override fun getShouldShowProductSettings(): Boolean =
            subscriptionInfo?.subscribed == true

    override fun loadProduct(fragmentManager: FragmentManager, containerId: Int, completion: () -> Unit) {
        val subscriptionHubFragment = SubscriptionHubFragment.newInstance(subscriptionGroup.id)
        fragmentManager.beginTransaction()
                .replace(containerId, subscriptionHubFragment).commit()
        // Stored for showProductSettings. Until loadProduct runs, the settings call does nothing.
        this.subscriptionHubFragment = subscriptionHubFragment
        completion()
    }

    override fun showProductSettings(context: Context) {
        subscriptionHubFragment?.showSettings()
    }
}
