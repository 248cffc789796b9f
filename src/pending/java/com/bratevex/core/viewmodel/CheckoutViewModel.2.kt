package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.core.checkout.CartItem
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.utility.BookUtils
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.dao.products.ProductDao
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.Products
import com.bratevex.network.utils.Callback
import com.bratevex.repositories.observeOnce
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.extension.let
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Response

class CheckoutViewModel(
    private val productDao: ProductDao
) : BaseCheckoutViewModel() {

    fun getProduct(
        context: Context,
        groupId: Long,
        type: BookCreationModelType,
        locale: String,
        volume: Int,
        forceFetch: Boolean,
        onComplete: (Product?) -> Unit
    ) {
        launchIO {
            // The stored product is looked up by type and locale, so the lookup key is the locale
            // passed in.
            val cachedProduct = productDao.getProductByTypeAndLocaleAsync(type, locale)
            cachedProduct?.let {
                if (!forceFetch) {
                    onComplete(it)
                }
            }
            // Without a forced refresh the locally stored product is used
            if (!forceFetch) {
                onComplete(cachedProduct)
                return@launchIO
            }
            // On a forced refresh the stored product is ignored and the singles price is fetched
            // for the book id built from volume and group.
            getSinglesProduct(BookUtils.getBookId(context, volume, groupId))?.let { product ->
                product.locale = locale
                productDao.insertAsync(product)
                onComplete(product)
            } ?: onComplete(null)
        }
    }

    fun getPricing(products: Products, onComplete: (Pricing?) -> Unit) {
        launchIO {
            Log.d("PRICE AUDIT", "6")
            val price = productsClient.getPriceDeferred(products).await()
            onComplete(price.price)
        }
    }

    suspend fun getSinglesProduct(bookId: String?): Product? {
        val subscription = productsClient.getSinglesPriceDeferred(bookId, null).await()
        // Null when the response has no products list or the list is empty.
        return subscription.products?.firstOrNull()
    }

    fun add(
        activity: AppCompatActivity,
        bookId: String,
        group: Group,
        analyticsScreen: String,
        showError: (String?, String?) -> Unit,
        showProgress: Boolean
    ) {
        if (showProgress) {
            showProgress(activity)
        }
        val productFilter = cartRepository.getProductFilter(activity, group)
        productsClient.getSinglesPrice(bookId, productFilter)
            .enqueue(SinglesPriceCallback(group, bookId, this, activity, analyticsScreen, showError))
    }

    fun add(
        activity: AppCompatActivity,
        bookId: String,
        groupId: Long,
        analyticsScreen: String,
        showError: (String?, String?) -> Unit
    ) {
        showProgress(activity)
        groupsClient.getGroup(groupId).enqueue(object : Callback<GroupResponse> {
            override fun onResponse(call: Call<GroupResponse>, response: Response<GroupResponse>) {
                // Progress is already showing, so the nested add is told not to show it again. A
                // missing body or group only hides progress and reports no error.
                response.body()?.group?.let { group ->
                    add(activity, bookId, group, analyticsScreen, showError, false)
                } ?: hideProgress()
            }
        })
    }

    fun add(
        activity: AppCompatActivity,
        amount: Int,
        attribute: String?,
        showError: (String?, String?) -> Unit
    ) {
        showProgress(activity)
        productsClient.getGiftCardProduct(amount)
            .enqueue(GiftCardProductCallback(amount, attribute, this, activity, showError))
    }

    fun add(
        activity: AppCompatActivity,
        cartItem: CartItem,
        analyticsScreen: String,
        attribute: String?,
        showError: (String?, String?) -> Unit
    ) {
        cartItem.group?.let { group ->
            // The item is only added when the group passes validation
            validateGroup(group) { title, message ->
                (title to message).let(ValidationErrorHandler(this, showError))
                    ?: addItem(activity, cartItem, analyticsScreen, attribute, showError)
            }
        } ?: addItem(activity, cartItem, analyticsScreen, attribute, showError)
    }

    private fun addItem(
        activity: AppCompatActivity,
        cartItem: CartItem,
        analyticsScreen: String?,
        attribute: String?,
        showError: (String?, String?) -> Unit
    ) {
        cartRepository.resumeCart().observeResourceOnce(activity) { resource ->
            fun bailOut() {
                hideProgress()
                showError(null, genericError)
            }
            resource.process(AddItemResourceHandler(this, cartItem, activity, showError))
        }
    }

    fun validateCartItemProducts(context: Context, owner: LifecycleOwner, cartItems: List<ShoppingCartItem>) {
        val dispatch = DispatchGroup()
        // One flag shared by every validator, so the notifier sees the combined result of all
        // items.
        val productsAvailable = Ref.BooleanRef()
        for (cartItem in cartItems) {
            (cartItem.group to cartItem.bookId).let(
                CartItemProductValidator(dispatch, this, context, cartItem, productsAvailable, owner)
            )
        }
        // Registered after the loop so that every validator has been started first. With an empty
        // list nothing is validated before notify.
        dispatch.notify(CartProductsNotifier(productsAvailable, this, owner))
    }

    fun setItemProductId(owner: LifecycleOwner, cartItemId: Long, productId: Long, completion: () -> Unit){
        cartId(CheckoutType.CART) { cartId ->
            if (cartId != null) {
                cartRepository.setItemProductId(cartId, cartItemId, productId, completion)
            } else {
                // Completion still runs without a cart so callers are not left waiting.
                completion()
            }
        }
    }

    /**
     * Outside HomeActivity the context must be an Activity, or the cast throws.
     */
    internal fun showCart(context: Context) {
        (context as? HomeActivity)?.let {
            it.showCart()
        } ?: run {
            val intent = Intent(context, HomeActivity::class.java)
            // Asks the new HomeActivity to open the cart.
            intent.putExtra("EXTRA_SHOW_CART", true)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            (context as Activity).runOnUiThread {
                hideProgress()
                context.startActivity(intent)
            }
        }
    }

    fun removeItem(
        owner: LifecycleOwner,
        cartItemId: Long,
        completion: (String?) -> Unit
    ) {
        // Attributes are included in the cart that the remove handler works on. Errors from the
        // observer are ignored.
        cartRepository.activeCart(includeAttributes = true).observeOnce(
            owner,
            { cartResource ->
                cartResource.process(RemoveItemResourceHandler(this, cartItemId, owner, completion))
            }, {}
        )
    }

    fun setItemQuantity(
        owner: LifecycleOwner,
        cartItemId: Long,
        quantity: Int,
        completion: (String?) -> Unit
    ) {
        cartId(CheckoutType.CART) {
            cartId ->
            if (cartId != null) {
                cartRepository.setItemQuantity(cartId, cartItemId, quantity, SetQuantityCallback(this, owner, completion))
            } else {
                // A missing cart is reported as the generic error.
                completion(genericError)
            }
        }
    }
}
