/*
 * Price row holding price and details text, bound by the adapter to a price view holder.
 */
package com.bratevex.core.series.settings.adapter

data class SeriesSettingsPriceRow(val price:String, val details:String):SeriesSettingsRow(SeriesSettingsRowType.PRICE)
