/*
 * Lets the user pick a payment method and add PayPal through Braintree. initializeView returns the
 * view at once but requests a Braintree token. Once the token arrives, a PayPal client is built on
 * the UI thread, and the view is initialized after the shipping address is fetched. View events
 * refresh the done button, and PayPal nonces are added through the order view model.
 */
package com.bratevex.core.checkout.activity

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.paymentMethod
import com.bratevex.analytics.selected
import com.bratevex.core.R
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.view.PaymentMethodsView
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.repositories.Resource
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.gone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChoosePaymentMethodActivity : Hilt_ChoosePaymentMethodActivity<PaymentMethodsView, PaymentMethod>(),
    PayPalListener {

    /**
     * Gives callers a newIntent that targets this activity, with PaymentMethod as the preselected
     * option type.
     */
    companion object : ChooseOptionCompanion<PaymentMethod>(ChoosePaymentMethodActivity::class.java)

    private val orderViewModel: OrderViewModel by viewModels()

    override fun getScreenTitle(): String {
        return app.str(R.string.choose_payment_method_title)
    }

    override fun initializeView(method: PaymentMethod?): PaymentMethodsView {
        val paymentMethodsView = PaymentMethodsView(this)
        paymentMethodsView.setResultLauncher(this, orderViewModel)
        val braintreeTokenCallback: (String) -> Unit = { braintreeToken ->
            runOnUiThread {
                // runOnUiThread moves client creation onto the UI thread, whichever thread
                // delivers the token.
                val braintreeClient = BraintreeClient(
                    this,
                    braintreeToken,
                    "com.bratevex.cart.braintree"
                )
                // The activity itself receives PayPal results in onPayPalSuccess and
                // onPayPalFailure.
                val payPalClient = PayPalClient(this, braintreeClient)
                payPalClient.setListener(this)
                // The payment view is set up once the shipping address is known
                vm(CheckoutViewModel::class.java).getShippingAddress(this, checkoutType) { address ->
                    paymentMethodsView.initialize(
                        this,
                        this,
                        checkoutType,
                        payPalClient,
                        cartId,
                        method,
                        address
                    )
                }
            }
        }

        // initialize on the view happens only inside this token callback and the shipping-address
        // callback nested in it.
        orderViewModel.getBraintreeToken(braintreeTokenCallback)

        paymentMethodsView.showCredit = true
        // Load and selection events both refresh the done button. Selection also logs the method's
        // type name and id against the cart.
        paymentMethodsView.listener = object : PaymentMethodsView.Listener {
            override fun methodsLoaded(methods: List<PaymentMethod>) {
                updateDoneButton()
            }

            override fun methodSelected(method: PaymentMethod?) {
                Analytics.log(this@ChoosePaymentMethodActivity, Analytics.Event.paymentMethod.selected(firstId = cartId, properties = hashMapOf("method" to "${method?.type?.name}", "method_id" to "${method?.id}")))
                updateDoneButton()
            }

            override fun addCreditCard() {

            }

            override fun replaceCreditCard(creditCard: PaymentMethod?) {

            }

            override fun addGiftCard() {

            }

            override fun addPayPal(progressView: View) {

            }
        }

        // With CheckoutType.NONE, which is also the newIntent default, the done button is hidden.
        if (checkoutType == CheckoutType.NONE) {
            binding.doneButton.gone()
        }

        return paymentMethodsView
    }

    /**
     * Returns the view's current selection, or null when nothing is selected.
     */
    override fun getSelected(view: PaymentMethodsView): PaymentMethod? {
        return view.selectedMethod
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        Log.d("PayPal", "onPayPalSuccess: $payPalAccountNonce)")
        // Only the nonce string is kept, wrapped for the order view model.
        val nonce = PayPalBraintreeNonce(payPalAccountNonce.string)

        // An ERROR status shows a short generic toast, and every other status is only logged.
        orderViewModel.addPayPal(nonce).observe(this) { addResponse ->
            if (addResponse.status == Resource.Status.ERROR) {
                Toast.makeText(
                    this,
                    app.str(R.string.checkout_generic_error),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Log.d("PayPal", "onPayPalSuccess: added $payPalAccountNonce)")
            }

        }

    }

    /**
     * Failures are only logged, and no message is shown to the user.
     */
    override fun onPayPalFailure(error: Exception) {
        ExceptionUtils.logException(error)
    }
}
