/*
 * Handles a loaded shopping cart by filling in missing checkout defaults and then calling
 * completion. The cart and its items are published through the shared refs. The block then
 * receives both as non-null values and starts one asynchronous step, tracked by a DispatchGroup,
 * for each default it needs: a shipping address and option for carts with group items or
 * accessories, and a payment method when none is set. Choosing the shipping option is done by
 * updateShippingMethod, which takes over and ends the step that called it.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bratevex.core.checkout.common.CartShippingMethodPresentation
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.ShippingOptionPresentation
import com.bratevex.models.room.model.cart.ShippingOptionSummary
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethodsResponse
import com.bratevex.network.utils.Callback
import com.bratevex.repositories.Resource
import com.bratevex.repositories.observeOnce
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.models.util.let
import com.bratevex.utils.extension.let
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Response

private class UpdateCartDefaultsCartHandler(
    private val cartRef: Ref.ObjectRef<ShoppingCart?>,
    private val cartItemsRef: Ref.ObjectRef<List<ShoppingCartItem>?>,
    private val viewModel: BaseCheckoutViewModel,
    private val owner: LifecycleOwner,
    private val completion: () -> Unit
): (ShoppingCart?) -> Unit {
    override fun invoke(cart: ShoppingCart?) {
        // Writing through the refs lets whoever holds them read this cart afterwards; a null cart
        // also clears the items ref.
        cartRef.element = cart
        cartItemsRef.element = cart?.items
        Pair(cartRef.element, cartItemsRef.element).let { cart2: ShoppingCart, items: List<ShoppingCartItem> ->
            // Shipping defaults are needed only when the cart holds group items or accessories.
            val hasPhysicalItem: Boolean = items.any { item: ShoppingCartItem ->
                (item.groupId != null) || (item.product?.isAccessory == true)
            }

            // Each branch below enters the group once, and every outcome its callbacks handle
            // leaves exactly once, directly or through updateShippingMethod, so completion waits
            // for all started steps.
            val group: DispatchGroup = DispatchGroup()
            if (hasPhysicalItem) {
                if (cart2.shippingAddress == null) {
                    group.enter()
                    val addressesLiveData: LiveData<Resource<List<Address>>> = viewModel.addressRepository.getAddresses(true)
                    addressesLiveData.observeResourceOnce(owner) { addressesResource: Resource<List<Address>> ->
                        addressesResource.process { addresses: List<Address> ->
                            val finalAddress: Address? = (addresses.firstOrNull { it.isDefault }
                                ?: addresses.firstOrNull())
                            // The default address wins, else the first one: for [A, B(default)] B
                            // is used, for [A, B] A, and an empty list sets nothing and leaves.
                            if (finalAddress != null) {
                                viewModel.setShippingAddress(owner,
                                    CheckoutType.CART, finalAddress, null) { errorMessage: String? ->
                                    if (errorMessage == null) {
                                        // On success the leave for this entry is left to
                                        // updateShippingMethod, which chooses the option for the
                                        // new address.
                                        updateShippingMethod(viewModel, cart2, owner, group)
                                    }
                                    else {
                                        group.leave()
                                    }
                                }
                            }
                            else {
                                group.leave()
                            }
                        }
                    }
                }
                else {
                    group.enter()
                    val selectedShippingOptionLiveData: LiveData<ShippingOptionSummary> = viewModel.cartRepository.getSelectedShippingOptionSummary()
                    selectedShippingOptionLiveData.observeOnce(owner, { shippingOption: ShippingOptionSummary? ->
                        if ((shippingOption == null) || (cart2.shippingOption == null)) {
                            // An option is chosen when either the stored summary or the cart's own
                            // option is missing; only when both exist is the step left without
                            // changes.
                            updateShippingMethod(viewModel, cart2, owner, group)
                        }
                        else {
                            group.leave()
                        }
                    }) { true }
                }
            }

            if (cart2.paymentMethod == null) {
                group.enter()
                viewModel.paymentMethodsClient.paymentMethods().enqueue(
                    object: Callback<PaymentMethodsResponse>() {
                        override fun onResponse(
                            call: Call<PaymentMethodsResponse>,
                            response: Response<PaymentMethodsResponse>?
                        ) {
                            // A null response or body, or an empty list, means no method is set
                            // and the step just leaves.
                            val responseValue: PaymentMethodsResponse? = response?.body()
                            val finalPaymentMethod: PaymentMethod? = responseValue?.paymentMethods?.firstOrNull()
                            if (finalPaymentMethod != null) {
                                // The group is left whatever errorMessage says, so a failed update
                                // still lets completion run.
                                viewModel.setPaymentMethod(owner, CheckoutType.CART, finalPaymentMethod, null) { errorMessage: String? -> group.leave() }
                            }
                            else {
                                group.leave()
                            }
                        }
                    }
                )
            }
            
            // When no step entered the group, completion is called directly instead of through
            // notify.
            if (group.isEmpty) {
                completion()
            }
            else {
                group.notify(completion)
            }
        }
    }

    /**
     * Loads the shipping option presentations for the cart's id, picks the one whose id equals
     * cart.shippingGrade or else the first, and sets it as the cart's method. The caller must
     * already have entered group, and this method makes the matching leave on each handled
     * outcome. Example: with options of ids 1 and 2, grade 2 picks the second and grade 5 picks
     * the first.
     */
    private fun updateShippingMethod(
        viewModel: BaseCheckoutViewModel,
        cart: ShoppingCart,
        owner: LifecycleOwner,
        group: DispatchGroup
    ) {
        val shippingOptionsLiveData: LiveData<Resource<List<ShippingOptionPresentation>>> = viewModel.cartRepository.shippingOptionPresentations(cart.id)
        shippingOptionsLiveData.observeResourceOnce(owner) { shippingOptionsResource: Resource<List<ShippingOptionPresentation>> ->
            shippingOptionsResource.process { shippingOptions: List<ShippingOptionPresentation> ->
                val finalShippingOption: ShippingOptionPresentation? = (shippingOptions.firstOrNull { it.id == cart.shippingGrade } ?: shippingOptions.firstOrNull())
                if (finalShippingOption != null) {
                    viewModel.setShippingMethod(owner, CheckoutType.CART,
                        CartShippingMethodPresentation(finalShippingOption)) { errorMessage: String? ->
                        group.leave()
                    }
                }
                else {
                    group.leave()
                }
            }
        }
    }
}
