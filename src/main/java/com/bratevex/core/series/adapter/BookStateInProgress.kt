package com.bratevex.core.series.adapter

/**
 * The volume being filled now. The type is fixed to IN_PROGRESS.
 */
data class BookStateInProgress(
    override val position: TimelinePosition
) : BookState(BookStateType.IN_PROGRESS, position)
