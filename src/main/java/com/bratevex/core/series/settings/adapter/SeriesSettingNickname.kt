/*
 * Nickname entry bundling group, subscription id and timeline for the click handler.
 */
package com.bratevex.core.series.settings.adapter

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimeline

data class SeriesSettingNickname(val group:Group, val subscriptionId:Long, val seriesTimeline:SeriesTimeline):SeriesSetting(SeriesSettingType.NICKNAME)
