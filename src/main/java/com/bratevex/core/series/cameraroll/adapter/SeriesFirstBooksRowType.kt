/*
 * Row kinds whose ordinals double as RecyclerView view types in the adapter.
 */
package com.bratevex.core.series.cameraroll.adapter

enum class SeriesFirstBooksRowType {
    HEADER,
    BOOK,
    SETUP,
}
