/*
 * Pairs card text with its moment text item and an edited flag.
 */
package com.bratevex.core.activity.cards

import com.bratevex.models.room.model.moments.MomentTextItem

data class CardTextItem(
        val text: String,
        val textItem: MomentTextItem,
        val isEdited: Boolean) {
}
