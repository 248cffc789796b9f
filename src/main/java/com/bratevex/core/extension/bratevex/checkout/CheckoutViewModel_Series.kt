/*
 * Builds the review-order rows for a series checkout and hands them to a callback. Prices are
 * loaded first, then the current group checkout is observed; each non-null checkout it emits
 * starts one or two series timeline requests. The requests are joined through a DispatchGroup, so
 * rows are only built once every started request has answered. Book rows come first, then the
 * catch-up, address, shipping, payment, gift note, promo and price rows.
 */
package com.bratevex.core.extension.bratevex.checkout

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bratevex.core.R
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.GroupShippingMethod
import com.bratevex.core.checkout.common.OrderOption
import com.bratevex.core.checkout.common.OrderOptionType
import com.bratevex.core.checkout.common.SeriesOrderItem
import com.bratevex.core.checkout.fragment.ReviewOrderAdditionalSubscriptionRow
import com.bratevex.core.checkout.fragment.ReviewOrderBooksRow
import com.bratevex.core.checkout.fragment.ReviewOrderGiftNoteRow
import com.bratevex.core.checkout.fragment.ReviewOrderOptionRow
import com.bratevex.core.checkout.fragment.ReviewOrderPriceRow
import com.bratevex.core.checkout.fragment.ReviewOrderPromoCodeRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.core.checkout.fragment.ReviewOrderSpacerRow
import com.bratevex.core.series.bruce.SeriesCatchUpActivity
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.repositories.observeOnce
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer
import java.text.NumberFormat
import java.util.Locale

fun CheckoutViewModel.getSeriesReviewOrderRows(
        owner: LifecycleOwner,
        app: AppStringer,
        activity: Activity?,
        completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit
) {
    // The price table from getPrices is captured here and reused for every later checkout
    // emission, since the observer is registered inside this callback.
    getPrices(owner) { allPrices ->
        groupCheckoutDao.getCurrent().observe(owner) current@ { checkout ->
            checkout ?: return@current

            // These are vars because both lists are replaced with sorted copies once the requests
            // finish.
            var todayBooks: MutableList<SeriesTimelineBook> = mutableListOf()
            var allBooks: MutableList<SeriesTimelineBook> = mutableListOf()

            val dG = DispatchGroup()

            when {
                // Only variable-speed checkouts fetch the batch of books due today. It passes one
                // less than the starting volume and the product's batch count.
                checkout.product.isVariableShippingSpeed -> {
                    dG.enter()
                    // leave() runs even when the body or its book list is null, so notify still
                    // fires and the lists are simply empty.
                    groupsClient.getSeriesTimeline(checkout.group.id, checkout.subscription?.id, checkout.startingVolume - 1, checkout.product.bookbatchCount, "asc").observeOnce(owner, Observer { response ->
                        response.body?.seriesTimeline?.books?.let {
                            todayBooks.addAll(it)
                        }
                        dG.leave()
                    })
                }
            }
            when {
                // Together with the branch above, at least one request always starts, because one
                // of the two conditions holds for either value of isVariableShippingSpeed. The
                // full timeline is also fetched for nicknamed checkouts, which need allBooks for
                // the additional subscription row.
                checkout.nickname != null || !checkout.product.isVariableShippingSpeed -> {
                    dG.enter()
                    groupsClient.getSeriesTimeline(checkout.group.id, order = "asc").observeOnce(owner, Observer { response ->
                        response.body?.seriesTimeline?.books?.let {
                            // Only books with a full volume of pages are counted
                            allBooks.addAll(it.filter { book -> book.pageCount == checkout.group.pagesPerVolume })
                            if (!checkout.product.isVariableShippingSpeed) {
                                // In the fixed-speed case, every full volume from the starting one
                                // onward ships today. With startingVolume 3 and full volumes 1 to
                                // 5, todayBooks holds volumes 3, 4 and 5.
                                todayBooks.addAll(allBooks.filter { book -> book.volumeNumber >= checkout.startingVolume })
                            }
                        }
                        dG.leave()
                    })
                }
            }

            // Build the rows once all timeline requests have finished
            dG.notify {
                // Sorting puts books in ascending volume order no matter what order the response
                // used.
                todayBooks = todayBooks.sortedBy { it.volumeNumber }.toMutableList()
                allBooks = allBooks.sortedBy { it.volumeNumber }.toMutableList()

                val rows: MutableList<ReviewOrderRow> = mutableListOf()

                // With no books due today, neither the books row nor the additional subscription
                // row is added.
                if (todayBooks.size > 0) {
                    Triple(activity, checkout.group.type, checkout.group.bookSize).let { act, type, bookSize ->
                        val isHardcover = if (checkout.nickname != null) checkout.isHardcover else checkout.group.isHardcover(act)
                        val includesCoverBundle = (checkout.coverBundle != null)
                        // The unit price depends on group type, book size, cover type and the
                        // optional cover bundle. It is formatted as US currency when the order
                        // item is built below.
                        val price = allPrices.calculatePrice(type, bookSize, if (isHardcover) CoverType.HARD else CoverType.SOFT, checkout.coverBundle)

                        val booksRowTitle = app.strPlural(R.string.series_review_books_today_singular, R.string.series_review_books_today_multiple, todayBooks.size)

                        rows.add(ReviewOrderBooksRow(
                                booksRowTitle,
                                checkout.group,
                                todayBooks,
                                SeriesOrderItem(act, checkout.group, todayBooks, isHardcover, includesCoverBundle, NumberFormat.getCurrencyInstance(Locale.US).format(price), checkout.price, app)
                        ))

                        // The nickname is also what triggers the full-timeline request, so
                        // allBooks is filled whenever this row is added.
                        if (checkout.nickname != null) {
                            rows.add(ReviewOrderAdditionalSubscriptionRow(checkout.group, checkout.startingVolume, allBooks, checkout.isHardcover))
                        }
                    }
                }

                val (catchUpTitle, catchUpSubtitle, catchUpTip) = when {
                    checkout.product.isVariableShippingSpeed -> {
                        // For variable speed, the subtitle is pluralised on the batch count. The
                        // tip only appears when allBooksDiscount is present and non-zero, and it
                        // is shown as an absolute value, so -5f is formatted as 5.
                        val subtitle = app.strPlural(R.string.series_catch_up_1_book_per_month, R.string.series_catch_up_multiple_book_per_month, checkout.product.bookbatchCount)
                        val tip = checkout.allBooksDiscount?.let {
                            if (it != 0f) app.str(R.string.series_catch_up_all_books_tip, Math.abs(it).priceString(locale)) else null
                        }

                        Triple(app.str(R.string.series_catch_up_title), subtitle, tip)
                    }
                    else -> {
                        val subtitle = app.str(R.string.series_catch_up_all_books_today)
                        // For fixed speed, all books ship today and the tip is controlled by
                        // showCatchUpTip.
                        val tip = if (checkout.showCatchUpTip) app.str(R.string.series_catch_up_books_per_month_tip) else null

                        Triple(app.str(R.string.series_catch_up_title), subtitle, tip)
                    }
                }

                rows.add(ReviewOrderOptionRow(OrderOption(
                        OrderOptionType.SERIES_CATCH_UP,
                        catchUpTitle,
                        catchUpSubtitle,
                        "",
                        null,
                        null,
                        catchUpTip,
                        View.OnClickListener {
                            // Tapping opens the catch-up screen for this group only when an
                            // activity was given.
                            activity?.let { it.startActivity(SeriesCatchUpActivity.newIntent(it, checkout.group)) }
                        }
                )))

                rows.add(ReviewOrderOptionRow(OrderOption.shippingAddressOption(checkout.shippingAddress, activity, CheckoutType.SERIES, null, app)))

                checkout.shippingOption?.let {
                    // A shipping method row is always added, built with a null method when no
                    // shipping option is set.
                    rows.add(ReviewOrderOptionRow(OrderOption.shippingMethodOption(GroupShippingMethod(it), activity, CheckoutType.SERIES, null, app)))
                } ?: run { rows.add(ReviewOrderOptionRow(OrderOption.shippingMethodOption(null, activity, CheckoutType.SERIES, null, app))) }

                rows.add(ReviewOrderOptionRow(OrderOption.paymentMethodOption(checkout.paymentMethod, activity, CheckoutType.SERIES, null, app)))
                rows.add(ReviewOrderSpacerRow(16f))
                rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
                rows.add(ReviewOrderGiftNoteRow(checkout.giftNote))
                rows.add(ReviewOrderSpacerRow(16f))
                rows.add(ReviewOrderPromoCodeRow(checkout.couponCode))
                rows.add(ReviewOrderSpacerRow(16f))
                // The price row is omitted when the checkout has no price yet.
                checkout.price?.let { rows.add(ReviewOrderPriceRow(it)) }

                // No error or charge estimate is reported. Because the checkout is observed rather
                // than read once, completion runs again for each later non-null checkout.
                completion(rows, null, null)
            }
        }
    }
}
