package com.bratevex.core.series.adapter

/**
 * Where a row sits on the series timeline. NONE draws only the dotted line.
 */
enum class TimelinePosition {
    NONE, FIRST, MIDDLE, LAST, SINGLE, FIRST_HIGHLIGHTED, MIDDLE_HIGHLIGHTED;

    fun isHighlighted() = this == FIRST_HIGHLIGHTED || this == MIDDLE_HIGHLIGHTED
}
