/*
 * Composable body that decides what the payment section shows from the saved methods and the
 * current selection. While the method list is null, it shows the add-payment view with horizontal
 * padding. If nothing is selected, it selects the first saved method through the view model and
 * draws nothing on that pass, or shows the padded add view when there are no saved methods. Once a
 * method is selected, an empty list shows an unpadded add view and a non-empty list shows the
 * selector.
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratevex.core.checkout.giftsub.AddPaymentMethodView
import com.bratevex.core.checkout.giftsub.PaymentMethodSelector
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod
import kotlin.collections.firstOrNull

class PaymentMethodsContent(
    private val scope: ColumnScope,
    private val methodsState: State<List<PaymentMethod>?>,
    private val selectedMethodState: State<PaymentMethod?>,
    private val activity: SubAddPaymentActivity,
    private val selectedAddressState: State<Address?>,
    private val checkoutViewModel: NewCheckoutViewModel,
    private val context: Context,
    private val cartIdState: State<Long>
) : @Composable () -> Unit {
    // Each lambda of the original body was compiled to its own class; the ones this body names
    // (add/cart/address actions) do what PaymentMethodSelectAction, AddCreditCardOnSelect and
    // StartPaypalAction do, and are written with those.
    @Composable
    override fun invoke() {
        val methods = methodsState.value
        // A null list shows the add view at once, without checking the selection.
        if (methods == null) {
            AddPaymentMethodView(
                Modifier.Companion.padding(16.dp, 0.dp),
                activity.paymentMethodViewModel,
                null,
                selectedAddressState.value,
                StartPaypalAction(activity),
                PaymentMethodSelectAction(checkoutViewModel)
            )
            return
        }
        if (selectedMethodState.value == null) {
            // Nothing selected yet: select the first saved method if there is one
            val paymentMethod = methods.firstOrNull()
            if (paymentMethod != null) {
                // This returns without drawing anything; what appears next depends on the view
                // model updating the selection state and causing a recomposition.
                checkoutViewModel.onPaymentMethodSelect(paymentMethod)
                return
            } else {
                AddPaymentMethodView(Modifier.Companion.padding(16.dp, 0.dp), activity.paymentMethodViewModel, null, selectedAddressState.value, StartPaypalAction(activity), PaymentMethodSelectAction(checkoutViewModel))
                return
            }
        }
        if (methods.isEmpty()) {
            // Reached only when a method is selected but the list is empty; this add view has no
            // padding, unlike the two above.
            AddPaymentMethodView(Modifier, activity.paymentMethodViewModel, null, selectedAddressState.value, StartPaypalAction(activity), PaymentMethodSelectAction(checkoutViewModel))
        } else {
            // The card handler gets the address and cart id read on this pass, so later changes
            // reach it only after a recomposition.
            PaymentMethodSelector(Modifier, activity.paymentMethodViewModel, methods, selectedAddressState.value, PaymentMethodSelectAction(checkoutViewModel), AddCreditCardOnSelect(context, selectedAddressState.value, cartIdState.value), StartPaypalAction(activity))
        }
    }
}
