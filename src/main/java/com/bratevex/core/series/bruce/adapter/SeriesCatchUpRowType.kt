/*
 * Kinds of catch-up rows; their ordinals double as RecyclerView view types.
 */
package com.bratevex.core.series.bruce.adapter

enum class SeriesCatchUpRowType {
    BOOK, SPACER
}
