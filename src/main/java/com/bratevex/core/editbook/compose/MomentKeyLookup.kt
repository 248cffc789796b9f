package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.moments.Moment

// Maps a grid index to the key of the moment at that index.
class MomentKeyLookup(
    private val key: (Int, Moment) -> Any,
    private val items: List<Moment>
) : (Int) -> Any {
    /**
     * The index must be within items, or this throws.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
