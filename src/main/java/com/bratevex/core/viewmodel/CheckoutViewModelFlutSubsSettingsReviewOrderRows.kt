/*
 * Assembles the ordered list of review rows for a subscription settings screen and hands it to a
 * completion callback. invoke walks the orders in the order set by OrderIdComparator. For each
 * order it adds rows for name and price, shipping address, optional payment, optional currency and
 * status, each followed by a separator. It then adds a product options section with cover color,
 * page layout and contributors. Finally it passes the same mutable list, the group id and the
 * completion to viewModel.addAutoShipRow, and afterwards calls the completion itself with the rows
 * and no error or estimate.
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
import com.bratevex.core.checkout.fragment.ReviewOrderCustomItemRow
import com.bratevex.core.checkout.fragment.ReviewOrderHeaderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.enums.PaymentMethodType
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.orders.Order
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.utils.extension.getSpannable
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer

/**
 * Builds the review rows of the subscription settings screen and passes them to the completion.
 */
class CheckoutViewModelFlutSubsSettingsReviewOrderRows(
    private val app: AppStringer,
    private val subscriptions: List<Order>,
    private val context: Context,
    private val subInfo: SubscriptionInfo,
    private val groupCheckout: GroupCheckout,
    private val viewModel: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val subsViewModel: SubsViewModel,
    private val completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit
)
{
    /**
     * Rows are appended in display order into one mutable list, which addAutoShipRow also receives
     * at the end.
     */
    suspend operator fun invoke() {
        val rows: MutableList<ReviewOrderRow> = mutableListOf()
        rows.add(ReviewOrderHeaderRow(app.str(R.string.minis_settings_subscriptions_header)))
        // Only the first order in sorted order gets the main subscription name; the flag is
        // cleared at once, so every later order takes the additional-subscription branch.
        var isFirst = true
        // Sorting happens before naming, so which order counts as main depends on
        // OrderIdComparator and not on the order of the input list. With an empty list no
        // per-order rows are added, and the header is followed directly by the product options
        // header.
        val sortedSubscriptions = subscriptions.sortedWith(OrderIdComparator<Order>())

        sortedSubscriptions.forEach { order ->
            val itemName: String
            val locale = order.getLocale(context)
            // formattedPrice is null when the order has no product or no price, which leaves the
            // top right of the name row empty.
            val formattedPrice = order.product?.price?.priceString(locale)
            if (isFirst) {
                isFirst = false
                itemName = app.str(R.string.minis_main_subscription_name)
            } else {
                //get secondary sub names
                itemName = subInfo.otherOrders?.firstOrNull { it.orderId == order.id }?.let {
                    it.nickname ?: app.str(R.string.minis_additional_subscription_name)
                } ?: app.str(R.string.minis_additional_subscription_name)
            }
            // The annual footer is chosen only when isAnnual is exactly true; a null product or
            // false gives the monthly end-of-month footer.
            val subscFooterRes =
                if (order.product?.isAnnual == true) R.string.minis_settings_price_annual_footer else R.string.minis_settings_price_monthly_end_of_month_footer
            rows.add(
                ReviewOrderCustomItemRow(
                    CustomItem(
                        style = CustomItemStyle.DETAIL,
                        topLeft = SpannableString(itemName).apply {
                            // The color span covers the whole name, from 0 to its length.
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
                            // being colored.
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.brand_primary
                                    )
                                ), 0, itemName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        },
                        topRight = formattedPrice?.getSpannable(),
                        bottomLeft = null,
                        bottomRight = app.str(subscFooterRes).getSpannable(),
                        tag = null,
                        identifier = null
                    )
                )
            )
            rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
            // This row carries the tag "shipping" and the order id, so each order's address row
            // can be told apart. street1 and city may each be null, leaving that side blank.
            rows.add(
                ReviewOrderCustomItemRow(
                    CustomItem(
                        style = CustomItemStyle.SETTING,
                        topLeft = app.str(R.string.minis_settings_address_header)
                            .getSpannable(),
                        topRight = order.shippingAddress?.street1?.getSpannable(),
                        bottomLeft = null,
                        bottomRight = order.shippingAddress?.city?.getSpannable(),
                        tag = "shipping",
                        identifier = order.id
                    )
                )
            )
            rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))

            // The payment row and its separator are added only when the order has a payment
            // method.
            order.paymentMethod?.let { paymentMethod ->
                var paymentTitle: String? = null
                var paymentCardNumberLabel: String? = null
                // The three card types use stripeCardType, or the generic credit card title when
                // it is null. If last4 is present, it is shown through the card format string.
                // PayPal types set a title but no card label. Any other type leaves both null, so
                // the row shows only the payment header.
                when (paymentMethod.type) {
                    PaymentMethodType.STRIPE, PaymentMethodType.CYBER_SOURCE, PaymentMethodType.BRAINTREE_CREDIT_CARD -> {
                        paymentTitle = paymentMethod.stripeCardType ?: app.str(R.string.credit_card)
                        paymentCardNumberLabel = paymentMethod.stripeCardLast4?.let {
                            app.str(R.string.minis_settings_cc_format, it)
                        }
                    }
                    PaymentMethodType.PAYPAL, PaymentMethodType.PAYPAL_BRAINTREE -> {
                        paymentTitle = app.str(R.string.paypal)
                    }
                    else -> {
                        // do nothing
                    }
                }

                rows.add(
                    ReviewOrderCustomItemRow(
                        CustomItem(
                            style = CustomItemStyle.SETTING,
                            topLeft = app.str(R.string.minis_settings_payment_header)
                                .getSpannable(),
                            topRight = paymentTitle?.getSpannable(),
                            bottomLeft = null,
                            bottomRight = paymentCardNumberLabel?.getSpannable(),
                            tag = "payment",
                            identifier = order.id
                        )
                    )
                )
                rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
            }

            // The currency row and its separator exist only when userMarket is set; its value
            // comes from emjoiAndCode.
            order.userMarket?.let { userMarketId ->
                rows.add(
                    ReviewOrderCustomItemRow(
                        CustomItem(
                            style = CustomItemStyle.SETTING,
                            topLeft = app.str(R.string.minis_settings_currency_header)
                                .getSpannable(),
                            topRight = userMarketId.emjoiAndCode().getSpannable(),
                            bottomLeft = null,
                            bottomRight = null,
                            tag = "currency",
                            identifier = order.id
                        )
                    )
                )
                rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
            }
            // The status shows active when order.isActive() is true and cancelled otherwise.
            val statusValue =
                if (order.isActive()) app.str(R.string.minis_settings_active_status) else app.str(
                    R.string.minis_settings_cancelled_status
                )
            rows.add(
                ReviewOrderCustomItemRow(
                    CustomItem(
                        style = CustomItemStyle.SETTING,
                        topLeft = app.str(R.string.minis_settings_status_header)
                            .getSpannable(),
                        topRight = statusValue.getSpannable(),
                        bottomLeft = null,
                        bottomRight = null,
                        tag = "status",
                        identifier = order.id
                    )
                )
            )
            // Every order's block ends with a separator after its status row, so consecutive
            // orders stay visually divided.
            rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
        }

        rows.add(
            ReviewOrderHeaderRow(
                app.str(
                    R.string.minis_settings_product_options_header
                )
            )
        )
        rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))

        // The cover color row is added only when a color sequence is present. It has no tag or
        // identifier, unlike the other setting rows.
        subInfo?.coverColorSequence?.let {
            rows.add(
                ReviewOrderCustomItemRow(
                    CustomItem(
                        style = CustomItemStyle.SETTING,
                        topLeft = app.str(R.string.minis_settings_color_footer)
                            .getSpannable(),
                        topRight = it.name?.getSpannable(),
                        bottomLeft = null,
                        bottomRight = null,
                        tag = null,
                        identifier = null
                    )
                )
            )
            rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
        }
        // The default page layout is mapped to a label, with FIT and STANDARD_OR_FIT sharing one
        // label and NORMAL and STANDARD_SQUARE sharing another. Any other value yields null,
        // leaving the layout row's value empty while the row itself is still added.
        val layout = when (groupCheckout.group.defaultPageLayout) {
            PageLayoutType.FIT, PageLayoutType.STANDARD_OR_FIT -> app.str(R.string.minis_settings_page_layout_fit_to_page)
            PageLayoutType.FULL -> app.str(R.string.minis_settings_page_layout_full)
            PageLayoutType.NORMAL, PageLayoutType.STANDARD_SQUARE -> app.str(R.string.minis_settings_page_layout_standard)
            else -> null
        }
        rows.add(
            ReviewOrderCustomItemRow(
                CustomItem(
                    style = CustomItemStyle.SETTING,
                    topLeft = app.str(R.string.minis_settings_page_layout_header)
                        .getSpannable(),
                    topRight = layout?.getSpannable(),
                    bottomLeft = null,
                    bottomRight = null,
                    tag = "layout",
                    identifier = null
                )
            )
        )
        rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))

        // Contributors count people in the group, with a null list counted as 0. A count of 0
        // shows the invite text. A count of 1 or 3 is passed to strPlural along with the singular
        // and multiple resources.
        rows.add(
            ReviewOrderCustomItemRow(
                CustomItem(
                    style = CustomItemStyle.SETTING,
                    topLeft = app.str(R.string.minis_settings_contributors_header)
                        .getSpannable(),
                    topRight = if ((groupCheckout.group.people?.size
                            ?: 0) > 0
                    ) app.strPlural(
                        R.string.minis_settings_contributors_singular,
                        R.string.minis_settings_contributors_multiple,
                        groupCheckout.group.people?.size ?: 0
                    ).getSpannable() else app.str(
                        R.string.minis_settings_contributors_invite
                    ).getSpannable(),
                    bottomLeft = null,
                    bottomRight = null,
                    tag = "contributors",
                    identifier = null
                )
            )
        )

        rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
        // The auto-ship step receives the lifecycle owner, subsViewModel, the accumulated rows,
        // the group id and the same completion.
        viewModel.addAutoShipRow(
            owner,
            subsViewModel,
            rows,
            groupCheckout.group.id,
            completion
        )

        // Called after addAutoShipRow returns, with the rows built so far and null for both the
        // error and the charge estimate.
        completion(rows, null, null)
    }
}
