package com.bratevex.models.enums

/**
 * The duplo JSON carries the alignment as an ordinal.
 */
enum class DuploAlignment {
    LEFT,
    CENTER,
    RIGHT;

    companion object {
        /**
         * Null or an out-of-range number gives null.
         */
        fun fromOrdinal(ordinal: Int?) = ordinal?.let { values().getOrNull(it) }
    }
}
