/*
 * Function object that appends a buy-all books row for a series to the shared review order list.
 * It decides hard or soft cover from the checkout's group for the given activity, asks Prices for
 * the cost of that type, size, cover and optional cover bundle, and formats it as US currency.
 * Everything is wrapped in a SeriesOrderItem inside a ReviewOrderBooksRow whose title is a plural
 * string keyed on the book count.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import com.bratevex.core.R
import com.bratevex.core.checkout.common.SeriesOrderItem
import com.bratevex.core.checkout.fragment.ReviewOrderBooksRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.products.Prices
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.strings.AppStringer
import java.text.NumberFormat
import java.util.Locale

internal class SeriesBuyAllRowAdder(
    private val groupCheckout: GroupCheckout,
    private val prices: Prices,
    private val reviewOrderRows: MutableList<ReviewOrderRow>,
    private val app: AppStringer,
    private val books: List<SeriesTimelineBook>
) : (Activity, BookCreationModelType, BookSize) -> Boolean {

    override fun invoke(activity: Activity, type: BookCreationModelType, bookSize: BookSize): Boolean {
        val hardcover = groupCheckout.group.isHardcover(activity)
        // The bundle flag is true whenever any cover bundle is set; the same bundle object is also
        // passed to the price calculation.
        val bundle = groupCheckout.coverBundle != null
        // The cover type passed here follows the hardcover check above, so the computed price and
        // the row's hardcover flag agree.
        val price = prices.calculatePrice(
            type,
            bookSize,
            if (hardcover) CoverType.HARD else CoverType.SOFT,
            groupCheckout.coverBundle
        )
        // Currency formatting is fixed to the US locale rather than the device locale.
        val priceFormat = NumberFormat.getCurrencyInstance(Locale.US)

        // The title uses the singular or multiple resource depending on books.size; the row
        // carries both the freshly formatted price and the checkout's own price field, and the add
        // result is returned.
        return reviewOrderRows.add(
            ReviewOrderBooksRow(
                app.strPlural(
                    R.string.series_review_books_today_singular,
                    R.string.series_review_books_today_multiple,
                    books.size
                ),
                groupCheckout.group,
                books,
                SeriesOrderItem(
                    activity,
                    groupCheckout.group,
                    books,
                    hardcover,
                    bundle,
                    priceFormat.format(price),
                    groupCheckout.price,
                    app
                )
            )
        )
    }
}
