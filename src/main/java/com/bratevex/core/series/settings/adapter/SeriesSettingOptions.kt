/*
 * Options entry carrying the group, an optional cover bundle and a list of cover colors, typed as
 * OPTIONS.
 */
package com.bratevex.core.series.settings.adapter

import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.Group

data class SeriesSettingOptions(val group:Group, val coverBundle:CoverBundleInfo?,val coverColors:List<BookColor>): SeriesSetting(SeriesSettingType.OPTIONS)
