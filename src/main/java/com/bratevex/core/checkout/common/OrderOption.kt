/*
 * Builds the rows of the checkout summary. Each companion factory turns one current choice
 * (address, shipping method, payment method or cover settings) into an OrderOption with display
 * text and a click listener. All text comes from AppStringer resource lookups, and a null choice
 * gives the matching empty prompt. The details and detailsRight strings form two columns whose
 * newline-separated lines pair up. Three listeners start a chooser activity for result from the
 * given activity, passing the current choice, checkout type and book id; the cover row calls a
 * supplied callback instead.
 */
package com.bratevex.core.checkout.common

import android.app.Activity
import android.view.View
import com.bratevex.core.R
import com.bratevex.core.checkout.activity.ChoosePaymentMethodActivity
import com.bratevex.core.checkout.activity.ChooseShippingAddressActivity
import com.bratevex.core.checkout.activity.ChooseShippingMethodActivity
import com.bratevex.models.enums.CyberSourcePaymentType
import com.bratevex.models.enums.PaymentMethodType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.strings.AppStringer
import java.util.Date

/**
 * A null footer, error or tip means the row has none of that text. The generated equals includes
 * onClickListener, and each factory call creates a new listener, so two options from separate
 * calls are never equal even with the same text.
 */
data class OrderOption(private val type: OrderOptionType,
                       val title: String,
                       val details: String,
                       val detailsRight: String,
                       val footer: String?,
                       val error: String?,
                       val tip: String?,
                       val onClickListener: View.OnClickListener) {

    companion object {
        fun shippingAddressOption(address: Address?, fromActivity: Activity?, checkoutType: CheckoutType, bookId: Long?, app: AppStringer): OrderOption {
            // With a null address the details show the empty prompt, and the right column, footer,
            // error and tip stay empty.
            return OrderOption(
                OrderOptionType.SHIPPING_ADDRESS,
                app.str(R.string.order_option_shipping_address_title),
                address?.displayString ?: app.str(R.string.order_option_shipping_address_empty),
                "",
                null,
                null,
                null,
                View.OnClickListener {
                    // A null fromActivity makes the click do nothing; request code 2 is returned
                    // to that activity's onActivityResult.
                    fromActivity?.startActivityForResult(
                        ChooseShippingAddressActivity.newIntent(
                            fromActivity,
                            address,
                            checkoutType,
                            bookId
                        ),
                        2
                    )
                }
            )
        }

        fun shippingMethodOption(method: ShippingMethod?, fromActivity: Activity?, checkoutType: CheckoutType, bookId: Long?, app: AppStringer): OrderOption {
            // The footer is used only when a method is chosen, and an asterisk is put in front of
            // it below.
            var footerText = app.str(R.string.list_item_shipping_method_footer_text)
            var details = app.str(R.string.order_option_shipping_method_empty)
            var detailsRight = ""
            if (method != null) {
                // Each line in details pairs with the same line in detailsRight: title with cost,
                // the estimate label with estimateText, the tracking label with trackingText.
                details = "${method.title}\n${app.str(R.string.order_option_shipping_method_estimated)}"
                // A null estimateText leaves a blank right-hand line so the rows stay aligned:
                // title Standard, cost 5.00 and no estimate give details Standard, newline,
                // estimated label, and detailsRight 5.00, newline, empty.
                detailsRight = "${method.costText}\n${method.estimateText ?: ""}"
                // A null includesTracking counts as false, and the tracking line also needs a
                // text, so both columns grow to three lines together or stay at two.
                if (method.includesTracking == true && method.trackingText != null) {
                    details += "\n${app.str(R.string.shipping_method_package_tracking)}"
                    detailsRight += "\n${method.trackingText}"
                }
            }
            return OrderOption(
                OrderOptionType.SHIPPING_METHOD,
                app.str(R.string.order_option_shipping_method_title),
                details,
                detailsRight,
                if (method != null) "*$footerText" else null,
                null,
                null,
                View.OnClickListener {
                    fromActivity?.startActivityForResult(
                        ChooseShippingMethodActivity.newIntent(
                            fromActivity,
                            method,
                            checkoutType,
                            bookId
                        ),
                        3
                    )
                }
            )
        }

        fun paymentMethodOption(method: PaymentMethod?, fromActivity: Activity?, checkoutType: CheckoutType, bookId: Long?, app: AppStringer): OrderOption {
            var details = ""
            var detailsRight = ""
            var error: String? = null
            // The type check also proves that method is non-null, so cyberSourcePaymentType can be
            // read directly. A Google Pay method shows only its label, with no card digits and no
            // expiry check.
            if (method?.type == PaymentMethodType.CYBER_SOURCE && method.cyberSourcePaymentType == CyberSourcePaymentType.GOOGLE_PAY) {
                details = app.str(R.string.google_pay)
            } else {
                // A null method or null type takes the empty-prompt branch, and any type not
                // listed gives empty details and an empty right column.
                details = when (method?.type) {
                    PaymentMethodType.CYBER_SOURCE, PaymentMethodType.STRIPE, PaymentMethodType.BRAINTREE_CREDIT_CARD -> {
                        detailsRight = app.str(R.string.payment_method_credit_card_last4, method.stripeCardLast4)
                        // The expired error is set only when toDate returns a date earlier than
                        // now; a null expiration or a null result leaves error null.
                        method.stripeCardExpirationDate?.toDate()?.let {
                            if (it < Date()) error = app.str(R.string.expired)
                        }
                        app.str(R.string.payment_method_type_credit_card)
                    }
                    PaymentMethodType.PAYPAL, PaymentMethodType.PAYPAL_BRAINTREE -> {
                        // A missing email becomes an empty string, and surrounding whitespace is
                        // trimmed.
                        detailsRight = method.email ?: ""
                        detailsRight = detailsRight.trim()
                        app.str(R.string.payment_method_type_paypal)
                    }
                    null -> {
                        app.str(R.string.order_option_payment_method_empty)
                    }
                    else -> ""
                }
            }
            return OrderOption(
                OrderOptionType.PAYMENT_METHOD,
                app.str(R.string.order_option_payment_method_title),
                details,
                detailsRight,
                null,
                error,
                null,
                View.OnClickListener {
                    fromActivity?.startActivityForResult(
                        ChoosePaymentMethodActivity.newIntent(
                            fromActivity,
                            method,
                            checkoutType,
                            bookId
                        ),
                        4
                    )
                }
            )
        }

        /**
         * Builds its columns only from whichever of coverType and format are non-null; if both are
         * null, details and detailsRight stay empty.
         */
        fun coverOption(format: String?, coverType: String?, fromActivity: Activity?, checkoutType: CheckoutType, bookId: Long?, app: AppStringer, onClick: () -> Unit): OrderOption {
            var details = ""
            var detailsRight = ""
            if (coverType != null) {
                // Cover type is added before format so both columns keep the same order. Nothing
                // is inserted between the two parts of details, so any spacing there must come
                // from the string resources.
                details += app.str(R.string.order_option_book_option_cover_type)
                detailsRight += "$coverType"
            }
            if (format != null) {
                details += app.str(R.string.order_option_book_option_color)
                // The separator is added only after a cover type, so Hard with Color gives Hard,
                // newline, Color, while Color alone gives Color with no leading blank line.
                if (detailsRight.isNotEmpty()) detailsRight += "\n"
                detailsRight += "$format"
            }
            return OrderOption(
                OrderOptionType.PAYMENT_METHOD,
                app.str(R.string.monthbook_options),
                details,
                detailsRight,
                null,
                null,
                null,
                View.OnClickListener { onClick() }
            )
        }
    }
}
