/*
 * Keeps the gift subscription form as one LiveData model and turns it into a cart item. Each UI
 * callback goes through setModelProperties, which merges its non-null arguments onto a copy of the
 * current model, or a fresh GiftSubModel, and posts the result. onContinue sets loading, takes a
 * snapshot of the model and hands it to addItem. addItem builds the gift details, resumes the cart
 * and adds the item with the chosen quantity. Success runs the caller's callback, while a missing
 * cart or a failed add shows a toast and clears loading.
 */
package com.bratevex.core.checkout.giftsub

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratevex.core.checkout.CartItem
import com.bratevex.models.room.model.cart.NewShoppingCartItem
import com.bratevex.models.room.model.cart.ShoppingCartGiftDetails
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.repositories.CartRepository
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.locale
import com.bratevex.utils.extension.priceString
import java.util.Date
import java.util.Locale

class GiftSubViewModel(
        val cartRepository: CartRepository
): ViewModel() {

    /**
     * The form state lives here and is written only through setModelProperties.
     */
    private val _currentGiftSubModel = MutableLiveData<GiftSubModel>()
    val currentGiftSubModel: LiveData<GiftSubModel> = _currentGiftSubModel

    /**
     * Product options offered for the gift, posted by setProductProperties.
     */
    private val _giftProductProperties = MutableLiveData<List<ProductProperties>>()
    val giftProductProperties: LiveData<List<ProductProperties>> = _giftProductProperties

    private val _selectedProductProperties = MutableLiveData<ProductProperties?>()

    fun setModelProperties(
        productId: Long?  = null,
        quantity: Int?  = null,
        recipientName: String?  = null,
        recipientEmail: String?  = null,
        note: String?  = null,
        date: Date?  = null,
        prices: List<String>?  = null,
        productName: String? = null,
        productProperties: ProductProperties? = null,
        loading: Boolean? = null
    ) {
        // A null argument leaves its field unchanged, so no field can be set back to null here.
        // postValue delivers later on the main thread, so the value can still show the earlier
        // model right after this returns.
        val model = currentGiftSubModel.value?.copy() ?: GiftSubModel()
        productId?.let { model.productId = it }
        quantity?.let { model.quantity = it }
        recipientName?.let { model.recipientName = it }
        recipientEmail?.let { model.recipientEmail = it }
        note?.let { model.note = it }
        date?.let { model.date = it }
        prices?.let { model.prices = it }
        productName?.let { model.productName = it }
        loading?.let { model.loading = it }
        productProperties?.let { model.productProperties = it }
        _currentGiftSubModel.postValue(model)
    }

    fun setProductProperties(properties: List<ProductProperties>) {
        _giftProductProperties.postValue(properties)
    }

    fun getGiftSubPrices(productProperties: ProductProperties): List<String> {
        val prices = arrayListOf<String>()

        val price = productProperties.price.toFloat()
        // The three prices, in order, are for 3, 6 and 12 times the unit price. A price of 5 gives
        // 15, 30 and 60, formatted in the currency's locale, or in Locale.US when the currency is
        // null.
        prices.add((3 * price).priceString(productProperties.currency?.locale() ?: Locale.US))
        prices.add((6 * price).priceString(productProperties.currency?.locale() ?: Locale.US))
        prices.add((12 * price).priceString(productProperties.currency?.locale() ?: Locale.US))

        return prices
    }

    fun onQuantityClick(quantity: Int) {
        setModelProperties(quantity = quantity)
    }
    fun onRecipientNameChange(name: String) {
        setModelProperties(recipientName = name)
    }

    fun onRecipientEmailChange(email: String) {
        setModelProperties(recipientEmail = email)
    }

    fun onDateChange(date: Date) {
        setModelProperties(date = date)
    }

    fun onNoteChange(note: String) {
        setModelProperties(note = note)
    }

    fun onContinue(activity: AppCompatActivity, onSuccess: () -> Unit) {
        setModelProperties(loading = true)
        // Because the loading flag was set with postValue, this snapshot may not include it yet;
        // addItem reads only the form fields.
        val model = currentGiftSubModel.value?.copy() ?: GiftSubModel()
        addItem(activity, "asdf", giftSubModel = model, onSuccess = onSuccess)
    }

    private fun addItem(
        activity: AppCompatActivity,
        externalId: String,
        productId: String? = null,
        giftSubModel: GiftSubModel,
        onSuccess: () -> Unit
    ) {
        val productIdInt = giftSubModel.productId

        val giftDetails = ShoppingCartGiftDetails().apply {
            note = giftSubModel.note
            recipientEmail = giftSubModel.recipientEmail
            recipientName = giftSubModel.recipientName
            notifyRecipient = com.bratevex.models.room.model.common.Date().apply {
                // The date is encoded as /Date(millis)/, so a time of 1000 gives /Date(1000)/. A
                // null date puts the text null between the parentheses.
                date = "/Date(${giftSubModel.date?.time})/"
            }
        }

        val cartItem = CartItem(
                productId = productIdInt,
                group = null,
                bookId = null,
                giftDetails = giftDetails
        )

        // The activity is the lifecycle owner while the resumed cart is observed. If no cart comes
        // back, the flow goes to bailOut.
        cartRepository.resumeCart().observeResourceOnce(activity) { resource ->
            resource.process { cart ->
                cart?.let {
                    // The group is reduced to its id for the cart request.
                    val newCartItem = NewShoppingCartItem(
                            productId = cartItem.productId,
                            groupId = cartItem.group?.id,
                            bookId = cartItem.bookId,
                            giftDetails = cartItem.giftDetails
                    )

                    // Quantity falls back to 3 when none was picked
                    cartRepository.addItemWithQuantity(it.id, newCartItem, giftSubModel.quantity ?: 3) { success ->
                        if (success) {
                            onSuccess()
                        } else {
                            bailOut(activity)
                        }
                    }
                } ?: bailOut(activity)
            }
        }
    }

    /**
     * Clearing loading after the toast lets the form be submitted again.
     */
    private fun bailOut(activity: AppCompatActivity) {
        Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show()
        setModelProperties(loading = false)
    }
}
