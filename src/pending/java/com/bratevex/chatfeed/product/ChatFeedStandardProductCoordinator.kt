/*
 * Loads a layflat or custom book fragment for the group, depending on its layflat flag. Settings
 * open a separate activity rather than going through the fragment.
 */
package com.bratevex.chatfeed.product

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bratevex.R
import com.bratevex.activity.CustomBookSettingsActivity
import com.bratevex.activity.LayflatBookFragment
import com.bratevex.fragment.CustomBookFragment
import com.bratevex.models.room.model.groups.Group

class ChatFeedStandardProductCoordinator(feedId: Int, private val standardGroup: Group) : ChatFeedProductCoordinator(feedId, standardGroup) {

    /**
     * The title checks isLayflat, as loadProduct does when it chooses the fragment.
     */
    override val productTitle: String
        get() = if (standardGroup.isLayflat) app.str(R.string.chatfeed_product_layflat) else app.str(R.string.chatfeed_product_standard)


    override fun loadProduct(fragmentManager: FragmentManager, containerId: Int, completion: () -> Unit) {
        fragmentManager.beginTransaction()
            .replace(containerId, if (standardGroup.isLayflat) LayflatBookFragment.newInstance(standardGroup.id) else CustomBookFragment.newInstance(standardGroup.id))
            .commit()
        completion()
    }

    override fun showProductSettings(context: Context) {
        // `group` is the same object as `standardGroup`, which was passed to the base constructor.
        // Settings start an activity, so they work even before `loadProduct`.
        group?.apply {
            context.startActivity(CustomBookSettingsActivity.newIntent(context, id))
        }
    }
}
