package com.bratevex.core.series.adapter

/**
 * A placeholder book while the timeline loads. The type is fixed to LOADING.
 */
data class BookStateLoading(
    override val position: TimelinePosition
) : BookState(BookStateType.LOADING, position)
