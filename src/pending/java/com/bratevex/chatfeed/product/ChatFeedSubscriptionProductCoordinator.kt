/*
 * Loads the subscription hub fragment for a monthbook or mini group and passes settings requests
 * to that fragment. Whether settings are offered depends on the stored subscription info, not on
 * the fragment.
 */
package com.bratevex.chatfeed.product

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bratevex.R
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.subs.SubscriptionHubFragment

class ChatFeedSubscriptionProductCoordinator(feedId: Int, private val subscriptionGroup: Group) : ChatFeedProductCoordinator(feedId, subscriptionGroup) {

    private var subscriptionInfo: SubscriptionInfo? = null
    private var subscriptionHubFragment: SubscriptionHubFragment? = null

    /**
     * The factory sends both monthbook and mini groups here, so a group that is not a monthbook
     * gets the minis title.
     */
    override val productTitle: String
        get() = if (subscriptionGroup.isMonthbook) app.str(R.string.chatfeed_product_monthbooks) else app.str(R.string.chatfeed_product_minis)

    /**
     * This is false while `subscriptionInfo` is null or its `subscribed` value is false.
     */
    override val shouldShowProductSettings: Boolean
        get() = subscriptionInfo?.subscribed ?: false

    override fun loadProduct(fragmentManager: FragmentManager, containerId: Int, completion: () -> Unit) {
        val subfrag = SubscriptionHubFragment.newInstance(subscriptionGroup.id)
        fragmentManager.beginTransaction()
            .replace(containerId, subfrag)
            .commit()
        // The reference is kept so that `showProductSettings` can reach the hub; before load, that
        // call does nothing.
        this.subscriptionHubFragment = subfrag
        completion()
    }

    override fun showProductSettings(context: Context) {
        this.subscriptionHubFragment?.showSettings()
    }
}
