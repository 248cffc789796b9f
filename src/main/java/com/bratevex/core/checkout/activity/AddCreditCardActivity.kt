/*
 * Collects a card number, expiry date and CVV in a Compose screen, optionally with a billing
 * address, and turns them into a stored payment method. addCard either uses the shipping address
 * from the intent, or validates and saves an entered address through AddressViewModel and asks the
 * user to choose when the saved form differs. createPaymentMethodCompletion then fetches a client
 * token, tokenizes the card with Braintree and posts the nonce through OrderViewModel. A shared
 * loading state swaps the buttons for a spinner while this runs, and createPaymentMethodError
 * resets it and shows a toast. When the intent names a payment method, a remove button opens a
 * dialog once the number of products using that method has loaded.
 */
package com.bratevex.core.checkout.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.bratevex.composestyles.components.CustomTextField
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.R
import com.bratevex.core.checkout.subs.BillingAddressForm
import com.bratevex.core.databinding.DialogRemoveCardBinding
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.models.room.model.payment.PaymentMethod
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrimaryButton
import unnamed.SecondaryButton

/**
 * Adds a credit card (or replaces one): the card goes to Braintree for a nonce, which is stored as
 * a payment method. The billing address is the shipping address or one entered here.
 */
@AndroidEntryPoint
class AddCreditCardActivity : Hilt_AddCreditCardActivity() {

    /**
     * Supplies the Braintree token, posts the card nonce and counts the products tied to a card.
     */
    val viewModel: OrderViewModel by viewModels()
    /**
     * Holds the billing form's entries and validates and saves them.
     */
    val addressViewModel: AddressViewModel by viewModels()

    /**
     * Null when the intent carries no cart id.
     */
    var cartId: Long? = null
    /**
     * When set, the screen also offers a button that removes this method.
     */
    var methodToReplace: PaymentMethod? = null
    /**
     * When null, the same-as-shipping row is hidden and the billing form stays open.
     */
    private var shippingAddress: Address? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.run {
            shippingAddress = getParcelableExtra(EXTRA_ADDRESS)
            // -1 marks an absent cart id, since newIntent leaves the extra out for a null one.
            cartId = getLongExtra(EXTRA_CART_ID, -1L).takeIf { it != -1L }
            methodToReplace = getParcelableExtra(EXTRA_PAYMENT_METHOD)
        }
        setContent {
            AddCreditCardScreen()
        }
    }

    @Composable
    private fun AddCreditCardScreen() {
        // The buttons read the current values of these states when pressed.
        val cardNumber = remember { mutableStateOf("") }
        val cardExpiration = remember { mutableStateOf("") }
        val cvv = remember { mutableStateOf("") }
        val loading = remember { mutableStateOf(false) }
        // Without a shipping address the billing address has to be entered.
        val addressSameAsShipping = remember { mutableStateOf(shippingAddress != null) }
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current

        BreakfastTheme {
            Column(
                modifier = Modifier
                    .semantics(properties = ScreenTestTagsSemanticsLambda)
                    .testTag("add_credit_card_screen")
                    .fillMaxSize()
                    .background(Color.White)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = app.str(R.string.credit_card).orEmpty(),
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = BreakfastTheme.typography.circular.title1Bold
                )
                // Only digits are kept, so pasted spaces or dashes drop out. The length is not
                // limited here.
                CustomTextField(
                    modifier = Modifier.semantics(properties = FieldTestTagsSemanticsLambda).testTag("card_number").fillMaxWidth(),
                    placeholderText = "Card number",
                    text = cardNumber.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = MoveFocusDownAction(focusManager)),
                    onValueChange = { cardNumber.value = it.filter { c -> c.isDigit() } }
                )
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Up to four digits, read as MMYY and split into month and year when the card
                    // is tokenized.
                    CustomTextField(
                        modifier = Modifier.semantics(properties = FieldTestTagsSemanticsLambda).testTag("card_expiration").weight(1f),
                        placeholderText = "MMYY",
                        text = cardExpiration.value,
                        maxChar = 4,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = MoveFocusRightAction(focusManager)),
                        onValueChange = { cardExpiration.value = it.filter { c -> c.isDigit() } }
                    )
                    CustomTextField(
                        modifier = Modifier.semantics(properties = FieldTestTagsSemanticsLambda).testTag("card_cvv").weight(1f),
                        placeholderText = "CVV",
                        text = cvv.value,
                        maxChar = 4,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = ClearFocusHideKeyboardAction(focusManager, keyboardController)),
                        onValueChange = { cvv.value = it.filter { c -> c.isDigit() } }
                    )
                }
                // The choice of billing address is offered only when a shipping address exists.
                AnimatedVisibility(visible = shippingAddress != null, content = addressSameRowContent(addressSameAsShipping, this@AddCreditCardActivity))
                // The form shows whenever the shipping address is not used, including when there
                // is none.
                AnimatedVisibility(visible = !addressSameAsShipping.value) {
                    BillingAddressForm(addressViewModel = addressViewModel)
                }
                // The spinner replaces both buttons while loading is true, so no second submit or
                // removal can start in the meantime.
                if (loading.value) {
                    CircularProgressIndicator(modifier = Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
                } else {
                    PrimaryButton(
                        modifier = Modifier.semantics(properties = ActionTestTagsSemanticsLambda).testTag("add_card").fillMaxWidth().padding(top = 16.dp),
                        text = app.str(R.string.payment_method_view_add_card).orEmpty(),
                        onClick = {
                            addCard(loading, addressSameAsShipping.value, cardNumber.value, cardExpiration.value, cvv.value)
                        }
                    )
                    methodToReplace?.let { method ->
                        SecondaryButton(
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            text = app.str(R.string.remove).orEmpty(),
                            onClick = { showRemoveCardDialog(loading, method) }
                        )
                    }
                }
            }
        }
    }

    /**
     * With the shipping address as billing address the card is created at once; an entered
     * address is saved first, and when the address service suggests another form of it, the user
     * picks one.
     */
    private fun addCard(loading: MutableState<Boolean>, sameAsShipping: Boolean, cardNumber: String, cardExpiration: String, cvv: String) {
        // Set before any branch. Each failure path in this method goes through
        // createPaymentMethodError, which clears it again.
        loading.value = true
        if (sameAsShipping) {
            // The shipping address from the intent becomes the card's billing details.
            createPaymentMethodCompletion(this, loading, cardNumber, cardExpiration, cvv, shippingAddress)
            return
        }
        // A form that fails validation stops here, before anything is saved.
        addressViewModel.getAddressErrors()?.let { error ->
            createPaymentMethodError(this, loading, error)
            return
        }
        // The result is moved to the UI thread because it shows a dialog or a toast.
        addressViewModel.addAddress { recommendedAddress, enteredAddress, error, changed ->
            runOnUiThread {
                // A missing suggestion is an error, a changed one asks the user, and an unchanged
                // one is used directly as the billing address.
                when {
                    // No suggestion means saving failed, so the service's error, or a generic
                    // message, is shown.
                    recommendedAddress == null ->
                        createPaymentMethodError(this, loading, error ?: app.str(R.string.address_form_generic_error))
                    // The positive button goes on with the suggested address; the negative one
                    // passes both forms to CreatePaymentMethodConfirmAction.
                    changed -> {
                        val fragment = BreakfastDialogFragment()
                        fragment.setMessage(app.str(R.string.address_form_confirm_address_alert_message, recommendedAddress.formatted) + '\n')
                        fragment.setPositiveButton(app.str(R.string.address_form_confirm_address_positive_button)) {
                            CreatePaymentMethodAction(recommendedAddress, this, loading, cardNumber, cardExpiration, cvv).invoke()
                            fragment.dismiss()
                        }
                        fragment.setNegativeButton(app.str(R.string.address_form_confirm_address_negative_button)) {
                            CreatePaymentMethodConfirmAction(enteredAddress, recommendedAddress, this, fragment, loading, cardNumber, cardExpiration, cvv).invoke()
                            fragment.dismiss()
                        }
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons, and each of them carries the flow on.
                        fragment.isCancelable = false
                        fragment.show(supportFragmentManager, "address confirm")
                    }
                    else -> createPaymentMethodCompletion(this, loading, cardNumber, cardExpiration, cvv, recommendedAddress)
                }
            }
        }
    }

    private fun showRemoveCardDialog(loading: MutableState<Boolean>, paymentMethod: PaymentMethod) {
        // The spinner shows while the product count loads.
        loading.value = true
        // Inflated here on the UI thread, before the count request, and handed to the dialog setup
        // with the count.
        val dialogBinding = DialogRemoveCardBinding.inflate(layoutInflater)
        // The count arrives in a callback and is passed to DeleteCardDialogSetup on the UI thread.
        viewModel.getAssociatedProductCount(paymentMethod.id) { orderCount ->
            runOnUiThread {
                DeleteCardDialogSetup(loading, this, dialogBinding, paymentMethod).invoke(orderCount)
            }
        }
    }

    companion object {
        /**
         * Intent extra keys, read back in onCreate.
         */
        private const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
        private const val EXTRA_CART_ID = "EXTRA_CART_ID"
        private const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"

        /**
         * Null arguments are left out of the intent, and onCreate reads them back as null; the
         * cart id comes back through its -1 default.
         */
        fun newIntent(context: Context, address: Address?, cartId: Long?, method: PaymentMethod? = null): Intent =
            Intent(context, AddCreditCardActivity::class.java).apply {
                address?.let { putExtra(EXTRA_ADDRESS, it) }
                cartId?.let { putExtra(EXTRA_CART_ID, it) }
                method?.let { putExtra(EXTRA_PAYMENT_METHOD, it) }
            }

        /**
         * The card is tokenized by Braintree with a client token from the server; the nonce is
         * stored as the new payment method with the billing address.
         */
        fun createPaymentMethodCompletion(
            activity: AddCreditCardActivity,
            loading: MutableState<Boolean>,
            cardNumber: String,
            cardExpiration: String,
            cvv: String,
            address: Address?
        ) {
            // Set here too, so a caller that didn't set it still shows the spinner.
            loading.value = true
            activity.viewModel.getBraintreeToken { authorization ->
                run {
                    // A new client is built for each card from the token just received.
                    val cardClient = CardClient(BraintreeClient(activity, authorization))
                    val card = Card()
                    card.number = cardNumber
                    // Entered as MMYY, e.g. "0430" gives "04/30".
                    card.expirationDate = cardExpiration.take(2) + "/" + cardExpiration.drop(2)
                    card.cvv = cvv
                    // Without an address, the card carries no holder name or billing fields.
                    address?.let {
                        card.cardholderName = it.name
                        card.streetAddress = it.street1
                        card.extendedAddress = it.street2
                        card.locality = it.city
                        card.region = it.state
                        card.postalCode = it.postalCode
                        card.countryCode = it.countryCode
                    }
                    // Tokenizing goes over the network, and its result is handled on the UI
                    // thread.
                    cardClient.tokenize(card) { result, error ->
                        activity.runOnUiThread {
                            when {
                                // A tokenizing error without a message falls back to the generic
                                // address-form message.
                                error != null -> createPaymentMethodError(activity, loading, error.message ?: activity.app.str(R.string.address_form_generic_error))
                                // The nonce string is sent to the server, and observing with the
                                // activity ties the updates to its lifecycle. A failed resource's
                                // message goes to createPaymentMethodError. If both result and
                                // error are null, neither branch runs.
                                result != null -> activity.viewModel.addBraintreeCard(PayPalBraintreeNonce(result.string)).observe(activity) { resource ->
                                    resource?.process(PaymentMethodAddedHandler(activity)) { message ->
                                        createPaymentMethodError(activity, loading, message)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Clearing loading brings the buttons back, so the user can retry.
         */
        fun createPaymentMethodError(activity: AddCreditCardActivity, loading: MutableState<Boolean>, message: String) {
            loading.value = false
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
