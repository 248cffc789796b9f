/*
 * The six tags a BookState can carry, each subclass fixing its own.
 */
package com.bratevex.core.series.adapter

enum class BookStateType {
    LOADING, IN_PROGRESS, IN_TRANSIT, PRINTING, COMPLETE, DELIVERED
}
