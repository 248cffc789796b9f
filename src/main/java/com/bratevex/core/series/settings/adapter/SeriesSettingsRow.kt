/*
 * Base for adapter rows; type selects both the view holder and the casts used when binding.
 */
package com.bratevex.core.series.settings.adapter

open class SeriesSettingsRow(val type:SeriesSettingsRowType)
