/*
 * Base type and factory for the product shown inside a chat feed. `create` picks a subclass from
 * the group's flags. Each subclass supplies the title, loads its fragment into a container and may
 * open settings. Callers read `productTitle`, call `loadProduct`, and later may check
 * `shouldShowProductSettings` before calling `showProductSettings`.
 */
package com.bratevex.chatfeed.product

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bratevex.Bratevex
import com.bratevex.models.room.model.groups.Group
import com.bratevex.strings.AppStringer

open class ChatFeedProductCoordinator(feedId: Int, val group: Group?) {

    val app: AppStringer = Bratevex.app

    /**
     * Subclasses must override this, because the base getter throws.
     */
    open val productTitle: String
        get() = throw NullPointerException()

    /**
     * Subclasses must override this, because the base version throws instead of loading anything.
     */
    open fun loadProduct(fragmentManager: FragmentManager, containerId: Int, completion: () -> Unit) {
        throw NullPointerException()
    }

    /**
     * The subscription coordinator overrides this default.
     */
    open val shouldShowProductSettings: Boolean
        get() = true

    open fun showProductSettings(context: Context) {

    }

    companion object {
        /**
         * The checks run in order, so a group flagged both monthbook or mini and series goes to
         * the subscription coordinator.
         */
        fun create(feedId: Int, group: Group?): ChatFeedProductCoordinator {

            val group = group
            val coordinator = when {
                group == null -> null
                group.isMonthbook || group.isMini -> ChatFeedSubscriptionProductCoordinator(feedId, group)
                group.isSeries -> {
                    ChatFeedSeriesProductCoordinator(feedId, group)
                }
                else -> {
                    // Standard Group case
                    ChatFeedStandardProductCoordinator(feedId, group)
                }
            }
            // A null group falls through to the chooser coordinator.
            return coordinator ?: ChatFeedProductChooserCoordinator(feedId)
        }
    }
}
