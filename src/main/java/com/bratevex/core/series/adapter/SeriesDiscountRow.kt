/*
 * A row of type DISCOUNT wrapping a single promo tile.
 */
package com.bratevex.core.series.adapter

import com.bratevex.models.room.model.promos.PromoTile

data class SeriesDiscountRow(
    val promoTile: PromoTile
) : SeriesRow(SeriesRowType.DISCOUNT)
