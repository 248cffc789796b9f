/*
 * Status callback that sets the isRoxie flag to true and passes the status text and max value to
 * the fragment.
 */
package com.bratevex.core.series.fragment

import kotlin.jvm.internal.Ref

class DownloadStatusCallback(
    private val isRoxie: Ref.BooleanRef,
    private val fragment: SeriesFragment
) : (String, Int) -> Unit {
    override fun invoke(status: String, max: Int) {
        isRoxie.element = true
        fragment.updateRoxieStatus(status, max)
    }
}
