/*
 * Shows a photobook series as a checkout order item and builds its detail rows. The details
 * property runs seriesDetails again on every read, so the rows follow the current books and price.
 * The item has no quantity, can't be edited and has no image, so loadImage does nothing.
 */
package com.bratevex.core.checkout.common

import android.content.Context
import com.bratevex.core.R
import com.bratevex.core.view.SmartSkewyViewB
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.utils.strings.AppStringer

class SeriesOrderItem(private val context: Context, private val group: Group, private val books: List<SeriesTimelineBook>,
                      private val isHardcover: Boolean, private val isPremium: Boolean, private val bookPrice: String,
                      override val price: Pricing?, private var appStringer: AppStringer): OrderItemWrapper<Group>(group, appStringer) {
    override val title
        get() = group.title ?: ""
    override val details
        get() = seriesDetails(context, group, books, isHardcover, isPremium, bookPrice, app)
    override val quantity: Int?
        get() = null
    override val quantityEditable: Boolean
        get() = false
    override val hasImage: Boolean
        get() = false

    override fun loadImage(orderItem: OrderItem, skewyView: SmartSkewyViewB) {

    }

    companion object {
        /**
         * Returns a header row followed by one row for each book that has a bookLabel, each with
         * the same bookPrice, and every Triple's Boolean is false. Example: two books, one without
         * a label, give two rows: the header with an empty price, then the labelled book.
         */
        fun seriesDetails(context: Context, group: Group, books: List<SeriesTimelineBook>, isHardcover: Boolean, isPremium: Boolean, bookPrice: String, app: AppStringer, isAdditionalCopy: Boolean = false): List<Triple<String, String, Boolean>> {
            val details: MutableList<Triple<String, String, Boolean>> = mutableListOf()

            // Any size other than SIZE_6X6, including null, shows as 8x8.
            val bookSize = if (group.bookSize == BookSize.SIZE_6X6) app.str(R.string.series_checkout_6x6) else app.str(R.string.series_checkout_8x8)

            val productType = if(isAdditionalCopy) app.str(R.string.series_checkout_additional_copy) else app.str(R.string.series_checkout_photobook_series)
            // isPremium and isHardcover together choose one of four binding labels.
            val bindingType = when {
                (isPremium && isHardcover) -> app.str(R.string.series_checkout_premium_hardcover)
                (isPremium && !isHardcover) -> app.str(R.string.series_checkout_premium_softcover)
                (!isPremium && isHardcover) -> app.str(R.string.series_checkout_hardcover)
                else -> app.str(R.string.series_checkout_softcover)
            }
            val detailHeader = "$bookSize $bindingType $productType"
            details.add(Triple(detailHeader, "", false))

            books.forEach {
                it.bookLabel?.let { label ->
                    details.add(Triple(label, bookPrice, false))
                }
            }
            return details
        }
    }
}
