package com.bratevex.core.series.adapter

/**
 * What tapping a status row does; SeriesFragment.handleStatusAction decides.
 */
enum class SeriesStatusAction {
    NONE, CHINDER, SHOW_EXCLUDES, ADD_PHOTOS, RECONNECT_DATASOURCE, SHOW_HIGHLIGHTED_BOOKS
}
