package com.bratevex.fragment

import com.bratevex.models.room.model.groups.MomentFilterPreviews
import com.google.gson.JsonElement

// Orders filter entries by the value stored for their key in the preview's filters, missing ones as 0.
internal class BatchPhotoFilterComparator<T>(private val momentFilterPreviews: MomentFilterPreviews) :
    Comparator<MutableMap.MutableEntry<String, JsonElement>> {
    /**
     * Sorts ascending. A missing key or null filters counts as 0, so values 3 and missing give 0
     * before 3. A non-numeric value makes asInt throw.
     */
    override fun compare(
        map: MutableMap.MutableEntry<String, JsonElement>,
        mapb: MutableMap.MutableEntry<String, JsonElement>
    ): Int = compareValues(
        momentFilterPreviews.filters?.get(map.key)?.asInt ?: 0,
        momentFilterPreviews.filters?.get(mapb.key)?.asInt ?: 0
    )
}
