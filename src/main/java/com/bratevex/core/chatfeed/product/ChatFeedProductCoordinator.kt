/*
 * Base type and factory for the coordinators that pick a chat feed's product screen, its title and
 * how its settings open. Callers get one from create, then call loadProduct before
 * showProductSettings, because subclasses keep their fragment only once it is loaded.
 */
package com.bratevex.core.chatfeed.product

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bratevex.core.Bratevex
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.strings.AppStringer

open class ChatFeedProductCoordinator(private val feedId: Int, var group: Group? = null) {
    val app: AppStringer = Bratevex.app

    companion object {
        /**
         * A null group gives the chooser. Monthbook or mini is checked before series, so a group
         * with both flags gets the subscription coordinator.
         */
        fun create(feedId: Int, group: Group?): ChatFeedProductCoordinator {
            if (group == null)
                return ChatFeedProductChooserCoordinator(feedId)
            return when {
                group.isMonthbook || group.isMini ->
                    ChatFeedSubscriptionProductCoordinator(feedId, group)
                group.isSeries ->
                    ChatFeedSeriesProductCoordinator(feedId, group)
                else ->
                    ChatFeedStandardProductCoordinator(feedId, group)
            }
        }
    }

    /**
     * Subclasses must override this, because the base version throws.
     */
    open fun getProductTitle(): String { throw NullPointerException() }

    open fun getShouldShowProductSettings(): Boolean = true

    open fun loadProduct(fragmentManager: FragmentManager, containerId: Int, completion: () -> Unit) {
        throw NullPointerException()
    }

    open fun showProductSettings(context: Context) { }
}
