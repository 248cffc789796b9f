/*
 * Currency settings entry holding the current market, which may be null.
 */
package com.bratevex.core.series.settings.adapter

import com.bratevex.models.room.model.users.UserMarket

data class SeriesSettingCurrency(val currentMarket: UserMarket?):SeriesSetting(SeriesSettingType.CURRENCY)
