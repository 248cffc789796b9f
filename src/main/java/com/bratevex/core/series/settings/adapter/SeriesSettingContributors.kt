/*
 * Settings entry holding a contributor count, fixed to the CONTRIBUTORS type.
 */
package com.bratevex.core.series.settings.adapter

data class SeriesSettingContributors(val count:Int):SeriesSetting(SeriesSettingType.CONTRIBUTORS)
