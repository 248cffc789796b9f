package com.bratevex.core.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bratevex.core.R
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.CustomItem
import com.bratevex.core.checkout.common.CustomItemStyle
import com.bratevex.core.checkout.common.OrderOption
import com.bratevex.core.checkout.common.OrderOptionType
import com.bratevex.core.checkout.fragment.ReviewOrderCustomItemRow
import com.bratevex.core.checkout.fragment.ReviewOrderHeaderRow
import com.bratevex.core.checkout.fragment.ReviewOrderOptionRow
import com.bratevex.core.checkout.fragment.ReviewOrderPriceRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.core.checkout.fragment.ReviewOrderSpacerRow
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.series.sundry.SeriesProductPicker
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.groups.SeriesTimelineResponse
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.repositories.observeOnce
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.DateUtil
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.strings.AppStringer
import java.text.NumberFormat
import java.util.Locale
import kotlin.Triple
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckoutViewModel(application: Application) : BaseCheckoutViewModel(application) {

    private val booksRepository: BooksRepository = BooksRepository(application)

    fun getPrices(owner: LifecycleOwner, seriesPlan: Long? = null, completion: (prices: Prices) -> Unit) {
        booksRepository.getPrices(requiresCalculation = true, seriesPlan = seriesPlan).observeResourceOnce(owner) {
            it.process { prices ->
                completion(prices)
            }
        }
    }

    fun getPricesAsync(seriesPlan: Long? = null, onComplete: (prices: Prices) -> Unit) {
        launch {
            var attempt = 0
            val maxRetries = 5
            while (attempt < maxRetries) {
                val response = withContext(Dispatchers.IO) {
                    try {
                        booksRepository.getPricesCallAsync(seriesPlan = seriesPlan)
                    } catch (ex: Exception) {
                        if (ex.toString().contains("com.apollographql.apollo3.network.NetworkMessage\$Exception")) {
                            attempt += 1
                        } else {
                            attempt = maxRetries
                        }
                        null
                    } as? ApiResponse.Success
                }
                response?.body?.let { prices ->
                    onComplete(prices)
                    return@launch
                }
            }
        }
    }

    fun getEstimatedPrice(onComplete: (estimate: ShoppingCartChargeEstimate) -> Unit) {
        launch {
            var attempt = 0
            val maxRetries = 5
            while (attempt < maxRetries) {
                val response = withContext(Dispatchers.IO) {
                    try {
                        booksRepository.getEstimatedPrice()
                    } catch (ex: java.lang.Exception) {
                        if (ex.toString().contains("ApolloNetworkException")) {
                            attempt += 1
                        } else {
                            attempt = maxRetries
                        }
                        null
                    } as? ApiResponse.Success
                }
                val estimate = response?.body?.chargeEstimate
                if (estimate != null) {
                    onComplete(estimate)
                    return@launch
                }
            }
        }
    }

    fun getSeriesProducts(
        groupId: Long,
        groupDuplicationId: Long?,
        pricingTier: String?,
        onComplete: (subscription: Subscription) -> Unit,
    ) {
        launch {
            var attempt = 0
            val maxRetries = 5
            while (attempt < maxRetries) {
                val response = withContext(Dispatchers.IO) {
                    try {
                        booksRepository.getSeriesProductsAsync(
                            groupId, groupDuplicationId, pricingTier
                        )
                    } catch (ex: Exception) {
                        if (ex.toString().contains("ApolloNetworkException")) {
                            attempt += 1
                        } else {
                            attempt = maxRetries
                        }
                        null
                    } as? ApiResponse.Success
                }
                response?.body?.let { subscription ->
                    onComplete(subscription)
                    return@launch
                }
            }
        }
    }

    fun getPrices(seriesPlan: Long? = null) =
        booksRepository.getPrices(requiresCalculation = true, seriesPlan = seriesPlan)

    // Series reactivation checkout rows

    private fun getSeriesReactivationReviewOrderRows(
        owner: LifecycleOwner,
        resourceProvider: AppStringer,
        activity: Activity?,
        completion: (
            rows: List<ReviewOrderRow>, error: CheckoutErrorViewData?,
            estimate: ShoppingCartChargeEstimate?
        ) -> Unit
    ) {
        groupCheckoutDao.getCurrent().observe(owner) { checkout ->
            if (checkout != null) {

                // Add reactivation message
                val rows = mutableListOf<ReviewOrderRow>()

                val reactivationCustomItem = CustomItem(
                    style = CustomItemStyle.DETAIL,
                    title = SpannableString(resourceProvider.str(R.string.series_reactivate_details)).apply {
                        setSpan(
                            ForegroundColorSpan(activity?.resources?.getColor(R.color.brand_primary) ?: Color.BLACK),
                            0,
                            this.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    },
                    priceText = null,
                    billingCycle = null,
                    subtitle = null,
                    null,
                )

                rows.add(ReviewOrderCustomItemRow(customItem = reactivationCustomItem))

                // With more than one product to choose from, add the catch-up row
                if ((checkout.products?.size ?: 0) > 1) {
                    val catchUpPictureBookText = resourceProvider.strPlural(
                        R.string.series_catch_up_1_book_per_month,
                        R.string.series_catch_up_multiple_book_per_month,
                        checkout.product.bookbatchCount,
                    )
                    val catchUpOption = OrderOption(
                        type = OrderOptionType.SERIES_CATCH_UP,
                        title = resourceProvider.str(R.string.series_catch_up_title),
                        subtitle = catchUpPictureBookText,
                        logoLdUrl = "",
                        null,
                        null,
                        null,
                        clickListener = {
                            if (activity != null) {
                                SeriesProductPicker.pick(
                                    activity,
                                    checkout.products ?: emptyList(),
                                    checkout.product,
                                    resourceProvider,
                                ) { product ->
                                    checkout.product = product
                                    groupCheckoutDao.update(checkout)
                                }
                            }
                        },
                    )
                    rows.add(ReviewOrderOptionRow(orderOption = catchUpOption))
                }

                val addressOption = OrderOption.shippingAddressOption(
                    shippingAddress = checkout.shippingAddress,
                    activity = activity,
                    type = CheckoutType.SERIES_REACTIVATION,
                    fullScreenClickListener = null,
                    app = resourceProvider,
                )

                rows.add(ReviewOrderOptionRow(orderOption = addressOption))

                val paymentOption = OrderOption.paymentMethodOption(
                    paymentMethod = checkout.paymentMethod,
                    activity = activity,
                    type = CheckoutType.SERIES_REACTIVATION,
                    fullScreenClickListener = null,
                    app = resourceProvider,
                )

                rows.add(ReviewOrderOptionRow(orderOption = paymentOption))

                completion(rows, null, null)
            }
        }
    }

    private fun getSeriesBuyAllReviewOrderRows(
        owner: LifecycleOwner,
        resourceProvider: AppStringer,
        activity: Activity?,
        completion: (
            rows: List<ReviewOrderRow>, error: CheckoutErrorViewData?,
            estimate: ShoppingCartChargeEstimate?
        ) -> Unit
    ) {
        getPrices(owner = owner) { prices ->
            groupCheckoutDao.getCurrent().observe(owner) { groupCheckout ->
                if (groupCheckout != null) {
                    groupsClient.getSeriesTimeline(
                        id = groupCheckout.group.id,
                        subscriptionId = groupCheckout.subscription?.id,
                        order = "asc",
                    ).observeOnce(owner, Observer<ApiResponse<SeriesTimelineResponse>> {
                        val response = it.body ?: return@Observer

                        val modelBooks = response.seriesTimeline?.books ?: return@Observer

                        val rows = mutableListOf<ReviewOrderRow>()

                        // Add the books
                        Triple(
                            activity,
                            groupCheckout.group.type,
                            groupCheckout.group.bookSize,
                        ).let { _, _, _ ->
                            modelBooks.forEach { book ->
                                rows.add(
                                    ReviewOrderCustomItemRow(
                                        customItem = CustomItem(
                                            style = CustomItemStyle.DETAIL,
                                            title = SpannableString(book.title.orEmpty()),
                                            priceText = null,
                                            billingCycle = null,
                                            subtitle = null,
                                            null,
                                        ),
                                    ),
                                )
                            }
                        }

                        rows.add(
                            ReviewOrderSpacerRow(
                                sizeDp = 16f,
                            ),
                        )

                        val headerText = resourceProvider.str(
                            R.string.order_summary_header,
                        )

                        rows.add(
                            element = ReviewOrderHeaderRow(
                                title = headerText,
                            ),
                        )

                        rows.add(
                            element = ReviewOrderRow(
                                type = ReviewOrderRowType.SEPARATOR,
                            ),
                        )

                        groupCheckout.price?.let {
                            // Add the price rows
                            rows.add(ReviewOrderPriceRow(price = it))
                        }

                        completion(rows, null, null)
                    })
                }
            }
        }
    }

    // Minis subscription checkout rows

    private fun getMinisReactivationReviewOrderRows(
        owner: LifecycleOwner,
        resourceProvider: AppStringer,
        activity: Activity?,
        completion: (
            rows: List<ReviewOrderRow>, error: CheckoutErrorViewData?,
            estimatedCharge: ShoppingCartChargeEstimate?
        ) -> Unit
    ) {
        groupCheckoutDao.getCurrent().observe(owner) { checkout ->
            if (checkout != null) {

                subInfoDao.getSubscriptionInfoByGroupId(checkout.group.id)
                    .observe(owner) { subscriptionInfo ->
                    val rows = mutableListOf<ReviewOrderRow>()

                    val formattedPrice = NumberFormat.getCurrencyInstance(Locale.US).format(checkout.product.price)

                    // First row: charged today, or the price struck through when already paid
                    if (subscriptionInfo.willReactChargeImmediately) {
                        rows.add(ReviewOrderCustomItemRow(
                            customItem = CustomItem(
                                style = CustomItemStyle.DETAIL,
                                title = SpannableString(resourceProvider.str(R.string.minis_subscription_today)),
                                priceText = SpannableString(formattedPrice),
                                billingCycle = SpannableString(DateUtil.sMonthYearFormat.format(subscriptionInfo.subNextPayment?.toDate()).uppercase(Locale.getDefault())),
                                subtitle = SpannableString(resourceProvider.str(R.string.minis_subscription_charged_today)),
                                null,
                            )
                        ))
                    } else {
                        rows.add(ReviewOrderCustomItemRow(
                            customItem = CustomItem(
                                style = CustomItemStyle.DETAIL,
                                title = SpannableString(resourceProvider.str(R.string.minis_subscription_ongoing)),
                                priceText = SpannableString(formattedPrice).apply {
                                    setSpan(StrikethroughSpan(), 0, formattedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                },
                                billingCycle = SpannableString(DateUtil.sMonthYearFormat.format(subscriptionInfo.subNextPayment?.toDate()).uppercase(Locale.getDefault())),
                                subtitle = SpannableString(resourceProvider.str(R.string.minis_subscription_paid)),
                                null,
                            )
                        ))
                    }

                    rows.add(
                        element = ReviewOrderRow(
                            type = ReviewOrderRowType.SEPARATOR,
                        ),
                    )

                    rows.add(ReviewOrderCustomItemRow(
                        customItem = CustomItem(
                            style = CustomItemStyle.DETAIL,
                            title = SpannableString(resourceProvider.str(R.string.minis_subscription_ongoing)),
                            priceText = SpannableString(formattedPrice),
                            billingCycle = SpannableString(resourceProvider.str(R.string.minis_subscription_billed_monthly)),
                            subtitle = SpannableString(resourceProvider.str(R.string.minis_subscription_first_day_of_each_month)),
                            null,
                        )
                    ))

                    rows.add(
                        element = ReviewOrderRow(
                            type = ReviewOrderRowType.SEPARATOR,
                        ),
                    )

                    val addressOption = OrderOption.shippingAddressOption(
                        shippingAddress = checkout.shippingAddress,
                        activity = activity,
                        type = CheckoutType.SUBS_REACTIVATION,
                        fullScreenClickListener = null,
                        app = resourceProvider,
                    )

                    rows.add(ReviewOrderOptionRow(orderOption = addressOption))

                    val paymentOption = OrderOption.paymentMethodOption(
                        paymentMethod = checkout.paymentMethod,
                        activity = activity,
                        type = CheckoutType.SUBS_REACTIVATION,
                        fullScreenClickListener = null,
                        app = resourceProvider,
                    )

                    rows.add(ReviewOrderOptionRow(orderOption = paymentOption))

                    rows.add(
                        element = ReviewOrderSpacerRow(
                            sizeDp = 16f,
                        ),
                    )

                    checkout.price?.let {
                        // Add the price rows
                        rows.add(ReviewOrderPriceRow(price = it))
                    }

                    completion(rows, null, null)
                }
            }
        }
    }

    private fun getMinisSingleReviewOrderRows(
        activity: Activity?,
        owner: LifecycleOwner,
        resourceProvider: AppStringer,
        completion: (
            rows: List<ReviewOrderRow>, error: CheckoutErrorViewData?,
            estimatedCharge: ShoppingCartChargeEstimate?
        ) -> Unit
    ) {
        groupCheckoutDao.getCurrent().observe(owner) { checkout ->
            buildMinisSingleReviewOrderRows(activity, resourceProvider, completion, checkout)
        }
    }

}
