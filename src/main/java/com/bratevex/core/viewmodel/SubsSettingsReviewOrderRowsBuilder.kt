/*
 * Builds the review-order rows for a subscription settings screen and hands them to a callback. It
 * starts with a header, then adds one block per subscription in order-id order. Each block has a
 * coloured, priced title row and setting rows for shipping, payment, currency and status. After
 * the blocks come an add-subscription button and product-option rows for cover colour, page layout
 * and contributors. Every title and setting row, and the product-options header, is followed by a
 * separator row. The finished list goes to the checkout view model's addAutoShipRow together with
 * the completion callback, and completion is then also invoked directly.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.R
import com.bratevex.core.checkout.common.CustomItem
import com.bratevex.core.checkout.common.CustomItemStyle
import com.bratevex.core.checkout.fragment.ReviewOrderButtonRow
import com.bratevex.core.checkout.fragment.ReviewOrderCustomItemRow
import com.bratevex.core.checkout.fragment.ReviewOrderHeaderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.enums.PaymentMethodType
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.orders.Order
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.utils.extension.getSpannable
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer

/**
 * The completion callback receives the row list, an optional checkout error and an optional charge
 * estimate. buildRows passes it on to addAutoShipRow and also calls it itself with null for both
 * optional values.
 */
class SubsSettingsReviewOrderRowsBuilder(
    private val app: AppStringer,
    private val subscriptions: List<Order>,
    private val context: Context,
    private val subInfo: SubscriptionInfo,
    private val groupCheckout: GroupCheckout,
    private val checkoutViewModel: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val subsViewModel: SubsViewModel,
    private val completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit
) {

    suspend fun buildRows() {
        // Counts finished loop passes so that only the first subscription after sorting gets the
        // main-subscription label. It is incremented only at the end of each pass.
        var index = 0
        val rows = mutableListOf<ReviewOrderRow>().apply {
            add(ReviewOrderHeaderRow(app.str(R.string.minis_settings_subscriptions_header)))
            // sortedWith works on a sorted copy, so OrderIdComparator decides both the display
            // order and which subscription is treated as the main one, not the order of the
            // constructor list.
            for(subscription in subscriptions.sortedWith(OrderIdComparator<Order>())) {
                // Each subscription formats its price with the locale that getLocale derives from
                // it and the context, so subscriptions in one list can be formatted differently.
                val locale = subscription.getLocale(context)


                // Is null when the subscription has no product or no price, which leaves the title
                // row's right side empty.
                val price = subscription.product?.price?.priceString(locale)

                // The first subscription is the main one; the others use their nickname if they have one
                val headerName = if (index == 0) {
                    app.str(R.string.minis_main_subscription_name)
                } else {
                    // Looks up the nickname by matching orderId against the subscription id. If
                    // otherOrders is null, no entry matches, or the match has no nickname, the
                    // generic additional-subscription name is used.
                    subInfo.otherOrders?.find { sub -> sub.orderId == subscription.id }?.nickname
                        ?: app.str(R.string.minis_additional_subscription_name)
                }


                // A missing product or a null isAnnual is treated as not annual, so the monthly
                // end-of-month footer is shown.
                val footerRes = if (subscription.product?.isAnnual == true) {
                    R.string.minis_settings_price_annual_footer
                } else {
                    R.string.minis_settings_price_monthly_end_of_month_footer
                }

                // The title text gets the brand_primary colour span over its whole length, from 0
                // to headerName.length.
                val row = ReviewOrderCustomItemRow(
                CustomItem(
                    style = CustomItemStyle.DETAIL,
                    topLeft = SpannableString(headerName).apply { setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.brand_primary)), 0, headerName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) },
                    topRight = price?.getSpannable(),
                    bottomLeft = null,
                    bottomRight = app.str(footerRes).getSpannable(),
                    tag = null
                ))
                add(row)
                add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
                // The street goes on the right of the top line and the city below it. A null
                // address leaves both empty. The tag "shipping" plus the subscription id identify
                // which subscription this row belongs to.
                val shippingRow = ReviewOrderCustomItemRow(
                CustomItem(
                    style = CustomItemStyle.SETTING,
                    topLeft = app.str(R.string.minis_settings_address_header).getSpannable(),
                    topRight = subscription.shippingAddress?.street1?.getSpannable(),
                    bottomLeft = null,
                    bottomRight = subscription.shippingAddress?.city?.getSpannable(),
                    tag = "shipping",
                    identifier = subscription.id
                ))
                add(shippingRow)

                add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))

                // The payment row and its separator are added only when the subscription has a
                // payment method. Without one, the block goes straight from shipping to currency.
                subscription.paymentMethod?.let { payment ->
                    val cardType = when (payment.type) {
                        // Card-backed types show the stored card type or fall back to the generic
                        // credit-card label. Both PayPal types show the PayPal label. Any other
                        // type yields null, and the row is still added with an empty right side.
                        PaymentMethodType.STRIPE,
                        PaymentMethodType.CYBER_SOURCE,
                        PaymentMethodType.BRAINTREE_CREDIT_CARD -> payment.stripeCardType
                            ?: app.str(R.string.credit_card)
                        PaymentMethodType.PAYPAL,
                        PaymentMethodType.PAYPAL_BRAINTREE -> {
                            app.str(R.string.paypal)
                        }
                        else -> null
                    }

                    // Only card-backed types get a detail line, and only when the last four digits
                    // are present; for example, a stored last4 is passed to the cc format string
                    // as its argument.
                    val cardDetails = when (payment.type) {
                        PaymentMethodType.STRIPE,
                        PaymentMethodType.CYBER_SOURCE,
                        PaymentMethodType.BRAINTREE_CREDIT_CARD -> {
                            payment.stripeCardLast4?.let { app.str(R.string.minis_settings_cc_format, it) }
                        }
                        else -> null
                    }

                    val cardRow = ReviewOrderCustomItemRow(
                    CustomItem(
                        style = CustomItemStyle.SETTING,
                        topLeft = app.str(R.string.minis_settings_payment_header).getSpannable(),
                        topRight = cardType?.getSpannable(),
                        bottomLeft = null,
                        bottomRight = cardDetails?.getSpannable(),
                        tag = "payment",
                        identifier = subscription.id
                    ))
                    add(cardRow)

                    add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
                }

                // The currency row and its separator appear only when userMarket is set.
                subscription.userMarket?.let { userMarket ->
                    val currencyRow = ReviewOrderCustomItemRow(
                            CustomItem(
                                style = CustomItemStyle.SETTING,
                                topLeft = app.str(R.string.minis_settings_currency_header)
                                    .getSpannable(),
                                topRight = userMarket.emjoiAndCode().getSpannable(),
                                bottomLeft = null,
                                bottomRight = null,
                                tag = "currency",
                                identifier = subscription.id
                            )
                        )
                    add(currencyRow)
                    add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))

                }

                // Any subscription for which isActive() is false is shown with the cancelled
                // label.
                val statusRow = ReviewOrderCustomItemRow(
                CustomItem(
                    style = CustomItemStyle.SETTING,
                    topLeft = app.str(R.string.minis_settings_status_header).getSpannable(),
                    topRight = if (subscription.isActive()) app.str(R.string.minis_settings_active_status)
                        .getSpannable() else app.str(R.string.minis_settings_cancelled_status)
                        .getSpannable(),
                    bottomLeft = null,
                    bottomRight = null,
                    tag = "status",
                    identifier = subscription.id
                ))
                add(statusRow)

                add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))

                index ++
            }


            // The button is added once after all subscription blocks. With an empty subscription
            // list, the rows are just the header, this button and the product-option rows.
            val additional = app.str(R.string.minis_additional_subscription_button)
            val addNewSubscription = ReviewOrderButtonRow(additional,
                CloseActivityWithResult(context))
            add(addNewSubscription)


            add(ReviewOrderHeaderRow(app.str(R.string.minis_settings_product_options_header)))
            add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
            // The colour row and its separator are added only when coverColorSequence is set. A
            // null name leaves the right side empty.
            val currentColorRow = subInfo?.coverColorSequence?.let { currentColorSequence ->
                ReviewOrderCustomItemRow(
                    CustomItem(
                        style = CustomItemStyle.SETTING,
                        topLeft = app.str(R.string.minis_settings_color_footer).getSpannable(),
                        topRight = currentColorSequence.name?.getSpannable(),
                        bottomLeft = null,
                        bottomRight = null,
                        tag = "color"
                    ))
            }
            if (currentColorRow != null) {
                add(currentColorRow)
                add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
            }

            // STANDARD_OR_FIT is shown as fit to page and STANDARD_SQUARE as standard. Any other
            // value maps to null, and the layout row is still added, with no right-hand text.
            val layout = when (groupCheckout.group.defaultPageLayout) {
                PageLayoutType.FULL -> app.str(R.string.minis_settings_page_layout_full)
                PageLayoutType.FIT, PageLayoutType.STANDARD_OR_FIT -> app.str(R.string.minis_settings_page_layout_fit_to_page)
                PageLayoutType.NORMAL, PageLayoutType.STANDARD_SQUARE -> app.str(R.string.minis_settings_page_layout_standard)
                else -> null
            }
            val currentLayoutRow = ReviewOrderCustomItemRow(
                    CustomItem(
                        style = CustomItemStyle.SETTING,
                        topLeft = app.str(R.string.minis_settings_page_layout_header).getSpannable(),
                        topRight = layout?.getSpannable(),
                        bottomLeft = null,
                        bottomRight = null,
                        tag = "layout"
                    ))
            add(currentLayoutRow)
            add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))

            val contributorRow = ReviewOrderCustomItemRow(
            CustomItem(
                style = CustomItemStyle.SETTING,
                topLeft = app.str(R.string.minis_settings_contributors_header).getSpannable(),
                topRight = if ((groupCheckout.group.people?.size
                        ?: 0) > 0
                ) {
                    app.strPlural(
                        R.string.minis_settings_contributors_singular,
                        R.string.minis_settings_contributors_multiple,
                        groupCheckout.group.people?.size ?: 0
                    ).getSpannable()
                } else {
                    app.str(R.string.minis_settings_contributors_invite).getSpannable()
                },
                bottomLeft = null,
                bottomRight = null,
                tag = "contributors"
            ))
            add(contributorRow)
            add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
        }

        // The group id comes from the same groupCheckout the layout and contributor rows were read
        // from.
        val groupId = groupCheckout.group.id

        // The same rows list object built above is passed, together with the lifecycle owner, the
        // subs view model, the group id and the completion callback.
        checkoutViewModel.addAutoShipRow(owner, subsViewModel, rows, groupId, completion)

        // Runs after addAutoShipRow returns, delivering the rows with no error and no charge
        // estimate.
        completion(rows, null, null)
    }
}
