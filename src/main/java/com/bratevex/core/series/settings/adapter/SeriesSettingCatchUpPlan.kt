package com.bratevex.core.series.settings.adapter

import com.bratevex.models.room.model.products.Product

/**
 * Always tagged CATCH_UP_PLAN; the subscription's product gives the catch-up book count.
 */
data class SeriesSettingCatchUpPlan(val product: Product):SeriesSetting(SeriesSettingType.CATCH_UP_PLAN)
