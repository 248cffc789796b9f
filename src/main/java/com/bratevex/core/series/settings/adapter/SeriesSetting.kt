/*
 * Base for settings entries; each subclass fixes type so handlers can branch on it.
 */
package com.bratevex.core.series.settings.adapter

open class SeriesSetting(val type: SeriesSettingType)
