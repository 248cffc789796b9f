/*
 * Callback for a list item click, which carries its SubHubBook, and for the rewards entry.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.SubHubBook

interface SubAdapterClick {
    fun onItemClick(item: SubHubBook)
    fun onRewardsClick()
}
