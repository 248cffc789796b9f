/*
 * Base book state: a type tag plus a timeline position, NONE unless given.
 */
package com.bratevex.core.series.adapter

open class BookState(
    val type: BookStateType,
    open val position: TimelinePosition = TimelinePosition.NONE
)
