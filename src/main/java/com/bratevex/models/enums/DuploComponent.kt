package com.bratevex.models.enums

/**
 * The duplo JSON carries the component as an ordinal ("id").
 */
enum class DuploComponent {
    MASTER_IMAGE,
    MASTER_TEXT,
    PAGED_IMAGE,
    CTA,
    SEPARATOR,
    SPACE,
    HORIZONTAL_SCROLL,
    COLLAPSIBLE_ELEMENT,
    REVIEW_HEADER,
    REVIEW_ITEM;

    companion object {
        /**
         * Null or an out-of-range number gives null.
         */
        fun fromOrdinal(ordinal: Int?) = ordinal?.let { values().getOrNull(it) }
    }
}
