/*
 * Progress callback that sets the isRoxie flag to false and passes the progress and max values to
 * the fragment.
 */
package com.bratevex.core.series.fragment

import kotlin.jvm.internal.Ref

class DownloadProgressCallback(
    private val isRoxie: Ref.BooleanRef,
    private val fragment: SeriesFragment
) : (Int, Int) -> Unit {
    override fun invoke(progress: Int, max: Int) {
        isRoxie.element = false
        fragment.downloadingStatus(progress, max)
    }
}
