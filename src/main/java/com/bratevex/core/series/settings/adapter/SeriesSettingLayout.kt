/*
 * Layout settings entry wrapping a group, fixed to the LAYOUT type.
 */
package com.bratevex.core.series.settings.adapter

import com.bratevex.models.room.model.groups.Group

data class SeriesSettingLayout(val group:Group):SeriesSetting(SeriesSettingType.LAYOUT)
