/*
 * Turns a list of data sources into quoted display names, returned as a Pair of the leading part
 * and the last part.
 */
package com.bratevex.core.extension.bratevex

import com.bratevex.models.room.model.sources.DataSource
import kotlin.Pair

fun List<DataSource>.nameListString(): Pair<String, String> {
    val trailingCommaIndex = size - 1
    // With exactly two sources, each name is quoted on its own, with no commas.
    if (trailingCommaIndex == 1) {
        with(get(0)) {
            val sourceA = "\"${name()}\""
            val sourceB = "\"${get(1).name()}\""
            return Pair(sourceA, sourceB)
        }
    }
    // For A, B, C the first part is "\"A,\" \"B,\"" and the second is "\"C\"". The comma sits
    // inside the quotes, and no space follows the penultimate entry. A single source gives an
    // empty first part, and an empty list gives two empty strings.
    val penultimate = size - 2
    var formatted = ""
    var last = ""
    forEachIndexed { index, source ->
        if (index == trailingCommaIndex) last = "\"${source.name()}\""
        else {
            formatted += "\"${source.name()},\""
            if (index != penultimate) formatted += " "
        }
    }
    return Pair(formatted, last)
}
