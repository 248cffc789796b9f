/*
 * Handles groups that are neither subscription nor series. isLayflat picks both the title string
 * and whether a LayflatBookFragment or a CustomBookFragment fills the container. Settings open
 * CustomBookSettingsActivity for the group's id.
 */
package com.bratevex.core.chatfeed.product

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bratevex.core.R
import com.bratevex.core.activity.CustomBookSettingsActivity
import com.bratevex.core.editbook.CustomBookFragment
import com.bratevex.core.editbook.LayflatBookFragment
import com.bratevex.models.room.model.groups.Group

class ChatFeedStandardProductCoordinator(private val feedId: Int, private val standardGroup: Group) : ChatFeedProductCoordinator(feedId, standardGroup) {
    override fun getProductTitle(): String = if (standardGroup.isLayflat)
        app.str(R.string.chatfeed_product_layflat)
    else
        app.str(R.string.chatfeed_product_standard)

    override fun loadProduct(fragmentManager: FragmentManager, containerId: Int, completion: () -> Unit) {
        val fragment = if (standardGroup.isLayflat)
            LayflatBookFragment.newInstance(standardGroup.id)
        else
            CustomBookFragment.newInstance(standardGroup.id)
        fragmentManager.beginTransaction()
                .replace(containerId, fragment).commit()
        completion()
    }

    override fun showProductSettings(context: Context) {
        // Reads the base group property, not standardGroup, so a group set by UpdateGroupCallback
        // decides which id is opened. A null group starts nothing.
        group?.let {
            context.startActivity(CustomBookSettingsActivity.newIntent(context, it.id))
        }
    }
}
