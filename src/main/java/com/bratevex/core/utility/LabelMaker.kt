/*
 * Builds display labels for a group: a dollar price and a page count. The price method works in
 * stages. It picks a base price by group kind, then adds a size upgrade, a hardcover upgrade,
 * charges for extra page batches and surcharges, and formats the total. The pages method picks the
 * singular or plural string resource. The companion keeps no state between calls.
 */
package com.bratevex.core.utility

import android.content.Context
import com.bratevex.core.R
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.CoverTemplate
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Prices
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.strings.AppStringer
import kotlin.math.roundToInt

class LabelMaker {
    companion object {
        fun price(
            context: Context,
            prices: Prices?,
            group: Group?,
            showCents: Boolean = true,
            info: CoverBundleInfo? = null,
            template: CoverTemplate? = null,
            pageCountOverride: Int? = null,
            isHardcoverRequested: Boolean = false
        ): String {
            // A missing group or prices table yields an empty string, not "$0.00".
            if (group == null || prices == null) {
                return ""
            }

            // A softcover group can still be quoted at hardcover prices when the caller requests
            // it.
            val isHardCover = group.isHardcover(context) || isHardcoverRequested

            // The first matching branch wins, so a group flagged as both monthbook and sub book is
            // priced as a monthbook. The literals are used only when the matching price field is
            // null.
            var price = when {
                group.isMonthbook && isHardCover -> prices.monthbooksHardcover ?: 15.0
                group.isMonthbook -> prices.monthbooksSoftcover ?: 10.0
                group.isSubBook -> prices.minis ?: 5.0
                group.isCustomPrints -> prices.prints?.basePrice?.toDouble() ?: 5.0
                group.isCustom -> prices.custom?.basePrice?.toDouble() ?: 15.0
                group.isLayflat -> prices.layflat?.basePrice?.toDouble() ?: 70.0
                else -> prices.series?.basePrice?.toDouble() ?: 0.0
            }

            // Layflat groups skip this step. For all other kinds, including series and monthbooks,
            // the size upgrade is read from the custom price table.
            if (!group.isLayflat) {
                price += when (group.bookSize) {
                    BookSize.SIZE_8X8 -> prices.custom?.eightByEightUpgradePrice?.toDouble() ?: 0.0
                    BookSize.SIZE_10X10 -> prices.custom?.tenByTenUpgradePrice?.toDouble() ?: 0.0
                    else -> 0.0
                }
            }

            if (isHardCover) {
                // Only custom and series groups get a hardcover upgrade. Any size other than 8x8
                // or 10x10 uses the 6x6 upgrade price.
                price += (if (group.isCustom) {
                    when (group.bookSize) {
                        BookSize.SIZE_8X8 -> prices.custom?.hardcover8X8UpgradePrice ?: 0
                        BookSize.SIZE_10X10 -> prices.custom?.hardcover10X10UpgradePrice ?: 0
                        else -> prices.custom?.hardcover6X6UpgradePrice ?: 0
                    }
                } else if (group.isSeries) {
                    when (group.bookSize) {
                        BookSize.SIZE_8X8 -> prices.series?.hardcover8X8UpgradePrice ?: 0
                        BookSize.SIZE_10X10 -> prices.series?.hardcover10X10UpgradePrice ?: 0
                        else -> prices.series?.hardcover6X6UpgradePrice ?: 0
                    }
                } else {
                    0
                }).toDouble()
            }

            if (group.isCustomPrints) {
                // A null totalPageCount gives 0, so no batches are charged. Example: 25 pages with
                // 20 included and a batch size of 4 gives 5 extra pages. The loop runs twice (5,
                // then 1) and adds two batch prices.
                var pages = (group.totalPageCount?.minus(
                    (prices.prints?.pagesIncludedInBasePrice ?: 0)
                ) ?: 0)

                // Each started batch of extra pages is charged at the whole-dollar batch price
                while (pages > 0) {
                    // The batch price is cut to whole dollars by toInt, so 2.99 adds 2.
                    price += (prices.prints?.pageBatch6X6Price ?: 0.0).toInt()
                    // If no batch size is set, every extra page is charged as its own batch.
                    pages -= prices.prints?.pageBatchSize ?: 1
                }
            }

            if (group.isCustom) {
                // pageCountOverride takes precedence over the group's own count, and 30 pages are
                // included when unset. Example: an 8x8 book with 45 pages, a batch size of 10 and
                // a batch price of 5.0 has 15 extra pages. That makes two batches, adding 10.0.
                var pages = (pageCountOverride ?: group.totalPageCount ?: 0) -
                    (prices.custom?.pagesIncludedInBasePrice ?: 30)

                while (pages > 0) {
                    price += when (group.bookSize) {
                        BookSize.SIZE_8X8 -> prices.custom?.pageBatch8X8Price
                        BookSize.SIZE_10X10 -> prices.custom?.pageBatch10X10Price
                        else -> prices.custom?.pageBatch6X6Price
                    } ?: 0.0

                    pages -= prices.custom?.pageBatchSize ?: 1
                }
            } else if (group.isLayflat) {
                var pages = (pageCountOverride ?: group.totalPageCount ?: 0) -
                    (prices.layflat?.pagesIncludedInBasePrice ?: 20)

                while (pages > 0) {
                    // Layflat always uses the 10x10 batch price, whatever the book size, with 1.5
                    // as the fallback.
                    price += prices.layflat?.pageBatch10X10Price ?: 1.5
                    pages -= prices.layflat?.pageBatchSize ?: 1
                }
            }


            // The bundle surcharge is rounded to the nearest whole number, while the template
            // surcharge below is truncated by toInt.
            price += info?.surcharge?.roundToInt() ?: 0
            price += (template?.attributes?.surcharges?.custom ?: 0.0f).toInt()

            // For example, 42.5 gives "$42.50" with cents and "$43" without. String.format uses
            // the default locale here, so the decimal separator can differ.
            return if (showCents) {
                String.format("$%.2f", price)
            } else {
                String.format("$%d", price.roundToInt())
            }
        }

        fun pages(app: AppStringer, count: Int): String {
            // Only a count of exactly 1 is singular, so 0 gives "0 pages".
            return "${count} ${if (count == 1) app.str(R.string.page) else app.str(R.string.pages)}"
        }
    }
}
