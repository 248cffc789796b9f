package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.moments.Moment

// Content type lookup: every moment shares the same (null) content type.
class MomentItemLookup(
    private val items: List<Moment>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Out-of-range indexes throw here, as in the other lookups.
        items[index]
        return null
    }
}
