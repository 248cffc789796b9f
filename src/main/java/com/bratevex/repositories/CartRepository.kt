/*
 * Keeps the shopping cart in step between a remote cart client and local DAOs for the cart, its
 * items, shipping options, shipping messages and a call to action. Reads come in three styles:
 * LiveData resources built on NetworkBoundResource or ShoppingCartResource, suspend functions that
 * try stored data before the network, and callback methods that enqueue a request and pass a
 * callback object the caller's completion. The stored cart row and item table are the shared
 * state. When server data replaces them, an item's missing group is copied from the stored item
 * with the same id. updateCart carries the shipping option, Google Pay and credit flags over from
 * the stored cart.
 */
package com.bratevex.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import com.bratevex.models.room.dao.cart.ShippingMessageDao
import com.bratevex.models.room.dao.cart.ShippingOptionPresentationDao
import com.bratevex.models.room.dao.cart.ShippingOptionSummaryDao
import com.bratevex.models.room.dao.cart.ShoppingCartDao
import com.bratevex.models.room.dao.cart.ShoppingCartItemDao
import com.bratevex.models.room.dao.common.CallToActionDao
import com.bratevex.models.room.model.cart.CouponCodeId
import com.bratevex.models.room.model.cart.NewShoppingCartItem
import com.bratevex.models.room.model.cart.PaymentMethodId
import com.bratevex.models.room.model.cart.PromoId
import com.bratevex.models.room.model.cart.ShippingAddressId
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.cart.ShippingOptionPresentation
import com.bratevex.models.room.model.cart.ShippingOptionSummary
import com.bratevex.models.room.model.cart.ShippingOptionView
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.ProductFilter
import com.bratevex.models.room.model.promos.SuggestedPromo
import com.bratevex.network.CodesClient
import com.bratevex.network.ProductsClient
import com.bratevex.network.ShoppingCartClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.success
import com.bratevex.utils.strings.AppStringer
import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponse

import java.net.URLEncoder
import java.util.concurrent.Executors

import retrofit2.Call
import retrofit2.Response

class CartRepository(
    val client: ShoppingCartClient,
    internal val cartDao: ShoppingCartDao,
    private val cartItemDao: ShoppingCartItemDao,
    private val shippingMessageDao: ShippingMessageDao,
    private val ctaDao: CallToActionDao,
    private val shippingOptionSummaryDao: ShippingOptionSummaryDao,
    private val shippingOptionPresentationDao: ShippingOptionPresentationDao,
    internal val loyaltyRepository: LoyaltyRepository,
    private val codesClient: CodesClient,
    private val productsClient: ProductsClient,
    internal val app: AppStringer
): BaseRepository() {
    var loyaltyEnabled = false
        private set

    /**
     * Returns null unless the group is custom or a series. Otherwise it serializes a ProductFilter
     * holding the group's hardcover flag and false, and URL-encodes the JSON. For example, a plain
     * group yields null, so callers can omit the filter entirely.
     */
    fun getProductFilter(context: Context, group: Group) : String? {
        val isCustomOrSeries = group.isCustom() || group.isSeries()

        if (!isCustomOrSeries) return null

        val filter = ProductFilter(group.isHardcover(context), false)
        val filterJson = ProductFilter.GsonTypeAdapter(Gson()).toJson(filter)

        // URL encoding escapes the JSON's braces, quotes and colons, so the result can be placed
        // directly in a query string.
        return URLEncoder.encode(filterJson, Charsets.UTF_8.name())
    }

    /**
     * ShoppingCartResource takes its arguments in a different order from this method's parameters
     * (useDb, tag, data, forceLoad, shouldFetch), so keep the mapping straight when changing
     * either signature. The tag is one of the two fixed strings used by resumeCart and activeCart.
     */
    private fun shoppingCartResource(
        shouldFetch: Boolean,
        forceLoad: Boolean,
        data: LiveData<ApiResponse<ShoppingCart>>,
        useDb: Boolean,
        tag: String,
    ): LiveData<Resource<ShoppingCart>> {
        return ShoppingCartResource(
            this,
            useDb, tag, data, forceLoad, shouldFetch, appExecutors
        ).asLiveData()
    }

    /**
     * Mutates and returns the server cart itself. When a stored cart exists, its shipping option,
     * Google Pay and credit flags overwrite the server's values, so those choices survive a
     * refresh. With no stored cart, the server cart is returned unchanged.
     */
    internal fun updateCart(cart: ShoppingCart, dbCart: ShoppingCart?): ShoppingCart {
        dbCart?.let {
            cart.shippingOption = it.shippingOption
            cart.usingGooglePay = it.usingGooglePay
            cart.usingCredit = it.usingCredit
        }
        return cart
    }

    /**
     * Replaces every stored item with the server's items. A server item without a group takes the
     * group of the stored item with the same id, looked up before the replacement. If the cart has
     * no item list at all, all stored items are deleted. Because apply returns the non-null list,
     * the elvis branch runs only when items is null. An empty list takes the first branch and
     * stores nothing.
     */
    internal fun updateItems(cart: ShoppingCart) {
        cart.items?.apply {
            // map hands back the same item objects after setting their group in place; it does not
            // build copies.
            val localItems = map { item ->
                item.group = item.group ?:
                        cartItemDao.getShoppingCartItemByIdSync(item.id)?.group
                item
            }
            cartItemDao.deleteAndInsertBackground(localItems)
        } ?: cartItemDao.deleteAll()

    }

    /**
     * Reads the stored cart before awaiting the server, so updateCart can carry its local fields
     * forward. The write runs on a fresh single-thread executor, and the method returns without
     * waiting for it. shutdown lets the queued task finish and then ends the thread. A null server
     * cart leaves all stored data untouched.
     */
    suspend fun resumeCartOnly(
        syncItems: Boolean = true,
        withGroups: Boolean = true
    ) {
        val dbCart = cartDao.current()
        val cart = client.resumeCartDeferred(withGroups).await()

        cart?.let {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                cartDao.deleteAndInsertBackground(updateCart(cart, dbCart))
                if (syncItems) {
                    updateItems(cart)
                }
            }
            executor.shutdown()
        }
    }
    /**
     * Always passes forceLoad as true. activeCart defaults forceLoad to false.
     */
    fun resumeCart(
        shouldFetch: Boolean = true,
        withGroups: Boolean = true,
        useDb: Boolean = true,
    ): LiveData<Resource<ShoppingCart>>{
        val apiResponse = client.resumeCart(withGroups)
        val tag = "ShoppingCartResume"
        return shoppingCartResource(shouldFetch, true, apiResponse, useDb, tag)
    }

    fun activeCart(
        shouldFetch: Boolean = true,
        withGroups: Boolean = true,
        forceLoad: Boolean = false,
        useDb: Boolean = true,
    ): LiveData<Resource<ShoppingCart>>{
        val apiResponse = client.activeCart(withGroups)
        val tag = "ShoppingCartActive"
        return shoppingCartResource(shouldFetch, forceLoad, apiResponse, useDb, tag)
    }

    /**
     * Uses the stored cart's id and never asks the server for a cart. It returns null when no cart
     * is stored or the estimate request does not succeed. The elvis return only runs when no cart
     * is stored, because apply returns the non-null cart.
     */
    suspend fun getEstimatedPrice(): ShoppingCartChargeEstimate?{
        cartDao.current()?.apply {
            val response = client.getEstimatedPrice(this.id)
            return if(response is NetworkResponse.Success){
                response.body
            } else {
                null
            }
        } ?: return null
    }

    /**
     * Emits stored items. The shouldFetch argument alone decides whether the server is asked, and
     * an empty stored list counts as having no data.
     */
    fun items(
        shouldFetch: Boolean = true,
        withGroups: Boolean = true
    ): LiveData<Resource<List<ShoppingCartItem>>> {

        return object : NetworkBoundResource<List<ShoppingCartItem>, ShoppingCart>(appExecutors) {
            override fun loadFromDb(): LiveData<List<ShoppingCartItem>> {
                return cartItemDao.all
            }

            override fun shouldFetch(data: List<ShoppingCartItem>?): Boolean {
                return shouldFetch
            }

            override fun createCall() = client.activeCart(withGroups)

            override fun hasData(data: List<ShoppingCartItem>): Boolean{
                return data.isNotEmpty()
            }

            override fun saveCallResult(item: ShoppingCart) {
                // onEach on a list runs at once. Every group lookup therefore finishes before
                // deleteAll below; in the other order the lookups would find nothing.
                val cartItems = item.items?.onEach { cartItem ->
                    cartItem.group = cartItem.group ?: cartItemDao.getShoppingCartItemByIdSync(cartItem.id)?.group
                }
                cartItemDao.deleteAll()
                cartItems?.forEach { cartItem ->
                    cartItemDao.insert(cartItem)
                }
            }
        }.asLiveData()
    }

    /**
     * On a failed response, or a cart with no item list, returns an empty list and leaves stored
     * items as they are. Only a successful response with items rewrites the item table.
     */
    suspend fun itemsAsync(withGroups: Boolean = true): List<ShoppingCartItem> {
        val response = client.activeCartAsync(withGroups)

        return if (response is NetworkResponse.Success) {
            response.body.items?.onEach { cartItem ->
                cartItem.group = cartItem.group ?: cartItemDao.getShoppingCartItemByIdAsync(cartItem.id)?.group
            }?.also { cartItems ->
                // Replace the stored items once, after all groups were looked up
                cartItemDao.deleteAllAsync()
                cartItems.forEach { cartItemDao.insertAsync(it) }
            } ?: listOf()
        } else {
            listOf()
        }
    }

    /**
     * Tries three sources in order and stops at the first non-empty one: the item table, the items
     * embedded in the stored cart row, then the server. For example, an empty item table plus a
     * stored cart holding two items returns those two items without writing anything.
     */
    suspend fun itemsDbOrAsync(withGroups: Boolean = true): List<ShoppingCartItem> {
        val dbItems = cartItemDao.allAsync()
        if (!dbItems.isNullOrEmpty()) return dbItems

        cartDao.current()?.items?.apply {
            if (isNotEmpty()) return this
        }
        val response = client.activeCartAsync(withGroups)

        return if (response is NetworkResponse.Success) {
            response.body.items?.onEach { cartItem ->
                cartItem.group = cartItem.group ?: cartItemDao.getShoppingCartItemByIdAsync(cartItem.id)?.group
            }?.also { cartItems ->
                // Replace the stored items once, after all groups were looked up
                cartItemDao.deleteAll()
                cartItems.forEach { cartItemDao.insert(it) }
            } ?: listOf()
        } else {
            listOf()
        }
    }

    /**
     * With a null orderedBookId, items are matched by group id alone.
     */
    fun findCartItemWithGroupAndBook(groupId: Long, orderedBookId: String?): LiveData<ShoppingCartItem?> {
        return if (orderedBookId != null) {
            cartItemDao.getShoppingCartItemWithGroupAndBook(groupId, orderedBookId)
        } else {
            cartItemDao.getShoppingCartItemWithGroup(groupId)
        }
    }

    /**
     * Nothing is written locally here; AddItemCallback reports the outcome through completion.
     */
    fun addItem(
        cartId: Long,
        shoppingCartItem: NewShoppingCartItem,
        completion: (success: Boolean) -> Unit
    ) {
        val call = client.addCartItem(cartId, shoppingCartItem)

        call.enqueue(AddItemCallback(completion))
    }

    /**
     * The add request does not carry the quantity. The cart id, the quantity and this repository
     * are handed to the success handler, while the failure handler only receives completion.
     */
    fun addItemWithQuantity(
        cartId: Long,
        shoppingCartItem: NewShoppingCartItem,
        quantity: Int,
        completion: (success: Boolean) -> Unit
    ) {
        val call = client.addCartItem(cartId, shoppingCartItem)

        call.enqueue(object : Callback<ShoppingCartItem>() {
            override fun onResponse(
                call: Call<ShoppingCartItem>,
                response: Response<ShoppingCartItem>
            ) {
                response.success(
                    AddItemWithQuantitySuccess(this@CartRepository, cartId, quantity, completion),
                    AddItemWithQuantityFailure(completion)
                )
            }

        })
    }
    /**
     * Stored items are not changed here; RemoveItemCallback only reports success or failure.
     */
    fun removeItem(cartId: Long, itemId: Long, completion: (success: Boolean) -> Unit) {
        val call = client.removeCartItem(cartId, itemId)

        call.enqueue(RemoveItemCallback(completion))
    }

    /**
     * The local quantity is written on its own thread, started before the request is enqueued. Its
     * outcome does not depend on the network result, and nothing orders the two. If no stored item
     * has this id, no local write happens but the request is still sent.
     */
    fun setItemQuantity(
        cartId: Long, itemId: Long, quantity: Int,
        completion: (success: Boolean) -> Unit
    ) {
        Thread {
            cartItemDao.getShoppingCartItemByIdSync(itemId)?.let { item ->
                item.quantity = quantity
                cartItemDao.update(item)
            }
        }.start()
        val call = client.setCartItemQuantity(cartId, itemId, quantity)

        call.enqueue(SetItemQuantityCallback(completion))
    }

    /**
     * An empty note sends the clear request rather than setting an empty note. Both paths share
     * one callback.
     */
    fun setGiftNote(cartId: Long, giftNote: String, completion: (success: Boolean) -> Unit) {
        val callback = GiftNoteCallback(completion)
        if(giftNote.isEmpty()){
            val call = client.clearCartGiftNote(cartId)
            call.enqueue(callback)
        } else {
            val call = client.setCartGiftNote(cartId, giftNote)
            call.enqueue(callback)
        }
    }

    /**
     * A null code clears the coupon. Otherwise only the code's id is sent, wrapped in
     * CouponCodeId. The completion also receives an error string from the callback.
     */
    fun setCouponCode(cartId: Long, code: CouponCode?, completion: (success: Boolean, error: String?) -> Unit) {
        val callback = CouponCodeCallback(completion)
        code?.let {
            val call = client.setCartCouponCode(cartId, CouponCodeId(it.id))
            call.enqueue(callback)
        } ?: kotlin.run {
            val call = client.clearCartCouponCode(cartId)
            call.enqueue(callback)
        }

    }


    /**
     * A null address id clears the cart's shipping address instead of setting one.
     */
    fun setShippingAddress(cartId: Long, addressId: Long?, completion: (success: Boolean) -> Unit) {
        val callback = SetShippingAddressCallback(completion)
        addressId?.let {
            val call = client.setCartShippingAddress(cartId, ShippingAddressId(addressId))
            call.enqueue(callback)
        } ?: kotlin.run {
            val call = client.clearCartShippingAddress(cartId)
            call.enqueue(callback)
        }
    }

    /**
     * The stored cart is updated only after the server accepts the option. A failed request
     * reports false and leaves the stored cart alone. If no cart is stored, the request may
     * succeed but completion is never called.
     */
    suspend fun setShippingOption(cartId: Long, presentation: ShippingOptionPresentation, completion: (success: Boolean) -> Unit) {
        val responseCall = client.setCartShippingOption(cartId, presentation.id)

        if (responseCall !is NetworkResponse.Success) {
            completion(false)
            return
        }

        cartDao.current()?.apply {
            this.shippingOption = presentation.summary
            cartDao.updateAsync(this)
            completion(true)
        }
    }

    /**
     * A null payment method id sends the clear request.
     */
    fun setPaymentMethod(cartId: Long, paymentMethodId: Long?, completion: (success: Boolean) -> Unit) {
        val callback = SetPaymentMethodAddressCallback(completion)
        paymentMethodId?.let {
            client.setCartPaymentMethod(cartId, PaymentMethodId(paymentMethodId)).enqueue(callback)
        } ?: kotlin.run {
            client.clearCartPaymentMethod(cartId).enqueue(callback)
        }
    }

    /**
     * The completion takes no arguments, so callers learn nothing about success from it.
     */
    fun setItemProductId(cartId: Long, itemId: Long, productId: Long, completion: () -> Unit) {
        val call = client.setCartItemProductId(cartId, itemId, productId)

        call.enqueue(SetItemProductIdCallback(completion))
    }

    /**
     * Reads only the stored messages, which shippingOptionPresentations writes from the shipping
     * options response.
     */
    fun shippingMessage(): LiveData<List<ShippingMessage>> {
        return shippingMessageDao.getAll()
    }

    /**
     * Reads only the stored call to action, which shippingOptionPresentations writes or deletes on
     * each fetch.
     */
    fun shippingMethodCta(): LiveData<CallToAction?> {
        return ctaDao.getFirst()
    }

    /**
     * Always fetches. hasData stores the list it is given in dbList, so saveCallResult can carry
     * each option's selected flag over to the new list. If hasData was never called, dbList stays
     * null and no selection is carried over.
     */
    fun shippingOptionPresentations(cartId: Long): LiveData<Resource<List<ShippingOptionPresentation>>> {
        return object: NetworkBoundResource<List<ShippingOptionPresentation>, ShippingOptionView>(appExecutors) {
            private var dbList: List<ShippingOptionPresentation>? = null

            override fun shouldFetch(data: List<ShippingOptionPresentation>?): Boolean = true

            override fun loadFromDb(): LiveData<List<ShippingOptionPresentation>?> {
                return shippingOptionPresentationDao.all
            }

            override fun hasData(data: List<ShippingOptionPresentation>): Boolean {
                dbList = data
                return data.isNotEmpty()
            }

            override fun createCall(): LiveData<ApiResponse<ShippingOptionView>>{
                return client.getCartShippingOptionsPresentation(cartId)
            }

            /**
             * Null options or messages leave the stored rows untouched, while an empty list
             * deletes them. A missing call to action, by contrast, always deletes the stored one.
             */
            override fun saveCallResult(optionsView: ShippingOptionView) {
                optionsView.options?.let { options ->
                    if(options.isEmpty()){
                        shippingOptionPresentationDao.deleteAll()
                    } else {
                        val maintainedSelectionOptions = maintainSelectedState(dbList, options)
                        shippingOptionPresentationDao.deleteAndInsertBackground(
                            maintainedSelectionOptions
                        )
                    }
                }
                optionsView.messages?.let { messages ->
                    if(messages.isEmpty()){
                        shippingMessageDao.deleteAll()
                    } else {
                        shippingMessageDao.deleteAndInsertBackground(messages)
                    }
                }

                optionsView.cta?.let { cta ->
                    ctaDao.deleteAndInsertBackground(cta)
                } ?: ctaDao.deleteAll()
            }

            /**
             * For each old option, the first new option with the same shipping grade id takes the
             * old option's selected flag. Options whose summary or grade is null compare as null
             * == null and so match each other. If no selected old option matched, the first new
             * option with a summary is selected. For example, old [A selected, B] and new [B, C]
             * gives B false from the copy, then B becomes selected as the first with a summary.
             * The new options are changed in place.
             */
            private fun maintainSelectedState(
                dbList: List<ShippingOptionPresentation>?,
                newList: List<ShippingOptionPresentation>
            ): List<ShippingOptionPresentation> {
                var selectIsSet = false
                var selectNextAvailable = false
                dbList?.forEach { originalOption ->
                    for( option in newList){
                        if (originalOption.summary?.shippingGrade?.id == option.summary?.shippingGrade?.id) {
                            if(originalOption.selected) selectIsSet = true
                            option.selected = originalOption.selected
                            break
                        }
                    }
                }
                if(!selectIsSet) {
                    for(option in newList){
                        // selectNextAvailable limits the default to a single option; later
                        // iterations do nothing.
                        if(!selectNextAvailable && option.summary != null){
                            option.selected = true
                            selectNextAvailable = true
                        }
                    }
                }
                return newList
            }

        }.asLiveData()
    }

    /**
     * The change is made locally only. The stored cart's shipping option is set to the
     * presentation's summary, and clearAndSelect marks this presentation in the presentations
     * table. createCall returns a dummy call. revertDbUpdate returns 1 without undoing anything.
     */
    fun selectShippingOptionPresentation(shippingOptionPresentation: ShippingOptionPresentation): LiveData<Resource<Unit>> {
        return object: OptimisticNetworkBoundResource<Unit, Unit>(appExecutors, false) {
            override fun updateDbFromLocal(): Long {
                cartDao.getCurrentSync()?.apply {
                    shippingOption = shippingOptionPresentation.summary
                    cartDao.update(this)
                }
                // The DAO result is converted because updateDbFromLocal must return a Long.
                return shippingOptionPresentationDao.clearAndSelect(shippingOptionPresentation).toLong()
            }

            override fun revertDbUpdate(): Long {
                return 1
            }

            override fun updateDbFromNetwork(doesntMatter: Unit) {
                // Update is done locally only; the network call is a dummy
                // with no response
            }

            override fun isLocalOnly(): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<Unit>> {
                return client.dummyCall()
            }

        }.asLiveData()
    }

    fun getSelectedShippingOptionSummary(): LiveData<ShippingOptionSummary> {
        return shippingOptionSummaryDao.selectedShippingOptionSummary
    }

    /**
     * Calls the same checkout error endpoint as getCheckoutError but handles the reply with
     * CartItemErrorCallback, which also gets this repository.
     */
    fun getCartItemError(cartId: Long, onComplete: (checkoutError: CheckoutErrorViewData?) -> Unit) {
        val callback = CartItemErrorCallback(onComplete, this)
        client.getCheckoutError(cartId).enqueue(callback)
    }

    fun getCheckoutError(cartId: Long, onComplete: (checkoutError: CheckoutErrorViewData?) -> Unit) {
        val callback = CheckoutErrorCallback(onComplete)
        client.getCheckoutError(cartId).enqueue(callback)
    }

    /**
     * Makes two requests in sequence. Any non-null checkout error ends the flow with
     * completion(null, error, null), and only a null error sends the checkout request.
     */
    fun checkout(cartId: Long, completion: (newBookId: Long?, checkoutError: CheckoutErrorViewData?, duploDialog: DuploDialog?) -> Unit) {
        getCheckoutError(cartId) { error ->
            error?.let {
                completion(null, it, null)
            } ?: kotlin.run {
                client.checkout(cartId).enqueue(CheckoutCallback(completion))
            }

        }
    }

    /**
     * A failed request returns an empty list, which looks the same as having no suggested promos.
     */
    suspend fun getCartSuggestedPromosAsync(cartId: Long, max: Int): List<SuggestedPromo> {
        val response = client.getCartSuggestedPromosAsync(cartId, max)

        return if(response is NetworkResponse.Success){
            response.body
        } else {
            listOf()
        }
    }

    /**
     * The caller gets no completion; ArmCartSuggestedPromoIdCallback handles the reply.
     */
    fun armCartSuggestedPromoId(cartId: Long, promoId: Long) {
        val promoIdBody = PromoId(promoId)
        client.armCartSuggestedPromoId(cartId, promoIdBody).enqueue(ArmCartSuggestedPromoIdCallback())

    }

    /**
     * Counts stored items only, so it changes only when the item table is rewritten.
     */
    fun getCartItemsCount(): LiveData<Int> {
        return cartItemDao.allCount()
    }

    /**
     * Prefers the stored cart's id. Otherwise it asks the server for the active cart without
     * storing it, and returns null if that fails.
     */
    suspend fun currentCartId(): Long? {

        cartDao.current()?.apply { return this.id }

        val serverCart = client.activeCartAsync()

        return if( serverCart is NetworkResponse.Success){
            serverCart.body.id
        } else {
            null
        }
    }

    /**
     * Tries the stored cart, then the server's active cart, then a resumed cart, returning the
     * first one available. Nothing fetched here is stored, and the result is null only when all
     * three fail.
     */
    suspend fun currentCartAsync(): ShoppingCart? {
        cartDao.current()?.apply { return this }

        val serverCart = client.activeCartAsync()

        if( serverCart is NetworkResponse.Success){
            return serverCart.body
        }

        val resumeCart = client.resumeCartAysnc()
        return if (resumeCart is NetworkResponse.Success) {
            resumeCart.body
        } else {
            null
        }
    }

}
