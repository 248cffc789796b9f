package com.bratevex.core.editbook

import com.bratevex.models.room.model.groups.MomentFilterPreviews
import kotlin.comparisons.compareValues

// Orders map entries by the rank their key has in the preview filters; a missing rank counts as 0.
class CustomBookMomentFilterComparator<T>(
    private val momentFilterPreviews: MomentFilterPreviews
) : Comparator<T> {
    /**
     * Elements must be Map.Entry with String keys, or the casts throw ClassCastException. Example:
     * ranks 2 and 0 give a positive result.
     */
    override fun compare(o: T, o1: T): Int {
        val leftRank = momentFilterPreviews.filters?.get((o as Map.Entry<*, *>).key as String)?.asInt ?: 0
        val rightRank = momentFilterPreviews.filters?.get((o1 as Map.Entry<*, *>).key as String)?.asInt ?: 0
        return compareValues(leftRank, rightRank)
    }
}
