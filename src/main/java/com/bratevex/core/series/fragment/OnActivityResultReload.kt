/*
 * No-argument callback that reloads the fragment's series data; it has the same effect as
 * DelayShipmentReload.
 */
package com.bratevex.core.series.fragment

class OnActivityResultReload(private val fragment: SeriesFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadSeriesData()
    }
}
