/*
 * Maps a book size and cover type to a subscription SKU name and price string, for monthly or
 * yearly billing. Both methods use the same three-way choice.
 */
package com.bratevex.core.utility

import com.bratevex.duplos.DuploRepository
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType

object SkuUtil {

    fun getMonthlySkuForSizeCover(bookSize: BookSize, coverType: CoverType) : DuploRepository.SkuPrice {

        val skuPrice: DuploRepository.SkuPrice = if ( bookSize == BookSize.SIZE_5X5) {
            // A 5x5 book always gets the mini SKU, whatever its cover type.
            DuploRepository.SkuPrice("monthly-mini-sub", "5")

        } else if ( bookSize == BookSize.SIZE_5X7 && coverType == CoverType.SOFT){
            DuploRepository.SkuPrice("monthly-soft5x7-sub", "10")

        } else {
            // Every other case falls through to the hard 5x7 SKU, including other sizes with a
            // soft cover.
            DuploRepository.SkuPrice("monthly-hard5x7-sub", "15")
        }

        return skuPrice
    }

    fun getYearlySkuForSizeCover(bookSize: BookSize, coverType: CoverType) : DuploRepository.SkuPrice {

        val skuPrice: DuploRepository.SkuPrice = if ( bookSize == BookSize.SIZE_5X5) {
            DuploRepository.SkuPrice("annual-monthly-mini-sub", "50")

        } else if ( bookSize == BookSize.SIZE_5X7 && coverType == CoverType.SOFT){
            DuploRepository.SkuPrice("annual-monthly-soft5x7-sub", "100")

        } else {
            // Each yearly price string is ten times the matching monthly one.
            DuploRepository.SkuPrice("annual-monthly-hard5x7-sub", "150")
        }

        return skuPrice
    }
}
