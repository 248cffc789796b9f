/*
 * Callbacks for a tap on a book item and for continuing a gift.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.subs.SubHubBook

interface SubAdapterClick {
	fun onItemClick(book: SubHubBook)
	fun onContinueGiftClick()
}
