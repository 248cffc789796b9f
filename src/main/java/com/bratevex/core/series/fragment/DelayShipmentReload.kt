/*
 * No-argument callback that makes the fragment reload its series data each time it is invoked.
 */
package com.bratevex.core.series.fragment

class DelayShipmentReload(private val fragment: SeriesFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadSeriesData()
    }
}
