/*
 * Displays a Compose page with a print order's image, order id, price, title, shipping and payment
 * details, all read from intent extras. Callers build the intent with newIntent, which writes the
 * values under private keys that onCreate reads back. Missing strings become empty and a missing
 * order id becomes 0. The page's callbacks open the account screen's SMS section, log a support
 * tap and then open a messaging app addressed to the support number, or finish the activity.
 */
package com.bratevex.core.subs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.R
import com.bratevex.core.activity.AccountActivity
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.editbook.compose.pages.PostSendToPrintPage
import com.bratevex.core.fragment.AccountFragment

class PostSendToPrintActivity : BratevexActivity() {

    companion object {
        /**
         * The extra keys are private, so this is the way callers set them. Some parameters are
         * stored under other names: amount as the price string, shipmentStatus as the estimated
         * delivery, and shippingOption as the shipping grade.
         */
        fun newIntent(
            context: Context,
            imageUrl: String,
            orderId: Long,
            amount: String,
            productName: String,
            shipmentStatus: String,
            shippingOption: String,
            shippingAddress: String,
            paymentMethod: String
        ): Intent {
            return Intent(context, PostSendToPrintActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URL, imageUrl)
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_PRICE_STRING, amount)
                putExtra(EXTRA_TITLE, productName)
                putExtra(EXTRA_ESTIMATED_DELIVERY, shipmentStatus)
                putExtra(EXTRA_SHIPPING_GRADE, shippingOption)
                putExtra(EXTRA_SHIPPING_ADDRESS, shippingAddress)
                putExtra(EXTRA_PAYMENT_NAME, paymentMethod)
            }
        }

        /**
         * Each key is used once when writing in newIntent and once when reading in onCreate, so
         * both sides stay in step.
         */
        private const val EXTRA_IMAGE_URL = "extra_image_url"
        private const val EXTRA_ORDER_ID = "extra_order_id"
        private const val EXTRA_PRICE_STRING = "extra_price_string"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_ESTIMATED_DELIVERY = "extra_estimated_delivery"
        private const val EXTRA_SHIPPING_GRADE = "extra_shipping_grade"
        private const val EXTRA_SHIPPING_ADDRESS = "extra_shipping_address"
        private const val EXTRA_PAYMENT_NAME = "extra_payment_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Falling back to an empty string means the page always receives non-null text, even for
        // an intent not built by newIntent.
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL) ?: ""
        // An intent without this extra yields order id 0.
        val orderId = intent.getLongExtra(EXTRA_ORDER_ID, 0L)
        val priceString = intent.getStringExtra(EXTRA_PRICE_STRING) ?: ""
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val estimatedDelivery = intent.getStringExtra(EXTRA_ESTIMATED_DELIVERY) ?: ""
        val shippingGrade = intent.getStringExtra(EXTRA_SHIPPING_GRADE) ?: ""
        val shippingAddress = intent.getStringExtra(EXTRA_SHIPPING_ADDRESS) ?: ""
        val paymentName = intent.getStringExtra(EXTRA_PAYMENT_NAME) ?: ""

        super.onCreate(savedInstanceState)
        // The extras are read into locals above, so the composable lambdas capture fixed values
        // rather than reading the intent again.
        setContent {
            BreakfastTheme {
                PostSendToPrintPage(
                    Modifier.fillMaxSize(),
                    imageUrl,
                    orderId,
                    priceString,
                    title,
                    estimatedDelivery,
                    shippingGrade,
                    shippingAddress,
                    paymentName,
                    onSmsOpen = {
                        AccountActivity.newIntent(this, AccountFragment.AccountSection.SMS)
                            .also { startActivity(it) }
                    },
                    onSupportOpen = {
                        Analytics.Event.screen.let { screen ->
                            Analytics.log(
                                this,
                                screen.tapped(
                                    properties = hashMapOf(
                                        "screen" to "support",
                                        "button_action" to "sms"
                                    )
                                )
                            )
                        }
                        with(app.str("support_sms_number", R.string.support_sms_number)) {
                            // The support number string is prefixed with the sms: scheme, and an
                            // ACTION_VIEW intent on that URI lets the system choose a messaging
                            // app.
                            Intent(Intent.ACTION_VIEW).also {
                                it.data = Uri.parse("sms:$this")
                                startActivity(it)
                            }
                        }
                    },
                    onDone = {
                        finish()
                    }
                )
            }
        }
    }

}
