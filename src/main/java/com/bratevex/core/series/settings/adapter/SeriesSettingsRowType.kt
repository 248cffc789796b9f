/*
 * Row kinds; the adapter uses each ordinal as the RecyclerView view type.
 */
package com.bratevex.core.series.settings.adapter

enum class SeriesSettingsRowType {
    PRICE,
    HEADER,
    SUBSCRIPTION,
    SETTING
}
