package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.core.checkout.common.CartShippingMethodPresentation
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.dialog.DialogComponent
import com.bratevex.core.dialog.DialogComponentButton
import com.bratevex.core.dialog.DialogComponentButtonActionBlock
import com.bratevex.core.dialog.DialogComponentButtonStyle
import com.bratevex.core.dialog.DialogComponentEditText
import com.bratevex.core.dialog.DialogComponentLabel
import com.bratevex.core.dialog.DialogComponentTextStyle
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.Cart
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.GiftNoteTextLayoutValues
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.OrderProduct
import com.bratevex.models.room.model.orders.ProductEstimatie
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.network.CodesClient
import com.bratevex.network.utils.ApiError
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.ResourceProcessor
import com.bratevex.repositories.observeOnce
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.let
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutViewModel : BaseCheckoutViewModel() {
    /**
     * Construction throws if the app has no codes client.
     */
    private val codesClient: CodesClient = app.codesClient!!

    private fun validateGroup(group: Group, completion: (title: String?, message: String?) -> Unit) {
        // Card groups skip the page-count and syncing checks and always pass.
        if (group.isCards) {
            completion(null, null)
        } else {
            validatePhotoCountAndSyncing(group, completion)
        }
    }

    private fun validatePhotoCountAndSyncing(group: Group, completion: (title: String?, message: String?) -> Unit) {
        // A missing page count or minimum is treated as 0. A null minimum therefore never fails
        // validation.
        val pageCount = group.totalPageCount ?: 0
        val minimumPageCount = group.minimumPageCount ?: 0
        // The page-count check comes before the syncing check. A group that is short on pages and
        // still syncing reports only the page-count problem.
        if (pageCount < minimumPageCount) {
            val title: String
            val message: String
            if (group.isPrints) {
                title = app.str("cart_not_enough_prints_title", R.string.cart_not_enough_prints_title)
                // The minimum count is substituted into the localized message, e.g. a minimum of
                // 20 fills the format's placeholder with 20.
                message = String.format(app.str("cart_not_enough_prints_message", R.string.cart_not_enough_prints_message), minimumPageCount)
            } else {
                title = app.str("cart_not_enough_pages_title", R.string.cart_not_enough_pages_title)
                message = String.format(app.str("cart_not_enough_pages_message", R.string.cart_not_enough_pages_message), minimumPageCount)
            }
            completion(title, message)
        } else if (group.isSyncing) {
            completion(app.str(R.string.cart_item_syncing_warning), app.str(R.string.syncing_message))
        } else {
            completion(null, null)
        }
    }

    fun getGiftNoteTextLayoutValues(completion: ((giftNoteTextLayoutValues: GiftNoteTextLayoutValues) -> Unit)) {
        ordersClient.giftNoteTextLayoutValues.enqueue(object : Callback<GiftNoteTextLayoutValues> {
            override fun onResponse(call: Call<GiftNoteTextLayoutValues>, response: Response<GiftNoteTextLayoutValues>) {
                response.body()?.let {
                    completion(it)
                } ?: run {
                    // An empty body is handled like a transport failure. Both paths end in the
                    // completion with a value.
                    onFailure(call, java.lang.Exception())
                }
            }

            override fun onFailure(call: Call<GiftNoteTextLayoutValues>, t: Throwable) {
                // On failure the callers get layout values with both fields null, never an error.
                // They must handle the nulls.
                completion(GiftNoteTextLayoutValues(null, null))
            }

        })
    }

    fun setGiftNote(owner: LifecycleOwner, checkoutType: CheckoutType, note: String, completion: ((errorMessage: String?) -> Unit)) {
        when (checkoutType) {
            CheckoutType.CART -> {
                cartId(checkoutType) {
                    if (it != null) {
                        cartRepository.setGiftNote(it, note, object : Callback<ApiResponse> {
                            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                                // The completion waits for the refreshed cart to emit once, so the
                                // caller reads the cart with the new gift note.
                                cartRepository.refreshCart(false, true, false)?.let { liveData ->
                                    liveData.observeOnce(owner) {
                                        completion(null)
                                    }
                                }
                            }

                            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                                completion(genericError)
                            }
                        })
                    } else {
                        completion(genericError)
                    }
                }
            }
            CheckoutType.SERIES,
            CheckoutType.SERIES_REACTIVATION,
            CheckoutType.SUBS_SUBSCRIPTION,
            CheckoutType.SUBS_REACTIVATION,
            CheckoutType.SUBS_SETTINGS,
            CheckoutType.SUBS_SINGLE -> {
                background({ groupCheckoutDao.getCurrentSync() }) {
                    val groupCheckoutDao = db.groupCheckoutDao()
                    // No current group checkout is reported as success (null error), and nothing
                    // is written.
                    val currentCheckout = it ?: return@background completion(null)
                    // The note is applied to a copy, and that copy is what gets written to the
                    // DAO.
                    val updated = currentCheckout.copy(gift_note = note)
                    groupCheckoutDao.update(updated)
                    completion(null)
                }
            }
            else -> { completion(null) }
        }
    }

    private fun updatePromoCode(type: CheckoutType, viewModel: CheckoutViewModel, completion: (String?) -> Unit, owner: LifecycleOwner, couponCode: CouponCode?) {
        when (type) {
            CheckoutType.CART -> {
                viewModel.cartId(type) {
                    if(it != null) {
                        // A null coupon sends a null promo code id to the cart.
                        viewModel.cartRepository.setPromoCodeId(it, couponCode?.id, object : Callback<ApiResponse> {
                            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                                viewModel.cartRepository.refreshCart(false, false, false)?.let { liveData ->
                                    liveData.observeOnce(owner) {
                                        completion(null)
                                    }
                                }
                            }

                            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                                completion(genericError)
                            }
                        })
                    } else {
                        completion(genericError)
                    }
                }
            }
            CheckoutType.SERIES,
            CheckoutType.SERIES_REACTIVATION,
            CheckoutType.SUBS_SUBSCRIPTION,
            CheckoutType.SUBS_REACTIVATION,
            CheckoutType.SUBS_SINGLE -> {
                // Without a current group checkout nothing is updated, and the completion is not
                // called.
                background({ viewModel.db.groupCheckoutDao().getCurrentSync() }) {
                    it?.let { groupCheckout ->
                        val db = viewModel.db
                        // The new coupon is set on a copy, and the copy is what gets persisted.
                        val groupCheckoutCopy = groupCheckout.copy()
                        groupCheckoutCopy.promo_code = couponCode
                        db.groupCheckoutDao().update(groupCheckoutCopy)

                        // The book count feeds the estimate request. A count of 0 is sent as null
                        // rather than as 0.
                        val count = groupCheckout.numberOfBooks()
                        when (type) {
                            // Reactivations are priced through the plan estimate endpoint. Every
                            // other listed type uses the plain order estimate.
                            CheckoutType.SERIES_REACTIVATION -> {
                                viewModel.cartRepository.getOrderTotalEstimateWithPlan(it.shippingAddress?.presentationCountryId, it.promo_code_id, it.id, it.group_id, if (count != 0) count else null, null, true).observe(owner, Observer { apiResourceData ->
                                    apiResourceData?.process(object : ResourceProcessor<ProductEstimatie>() {
                                        override fun onSuccess(data: ProductEstimatie?) {
                                            viewModel.repository.updateCheckoutWithEstimate(it.id, data, false, true)
                                            viewModel.repository.getGroupCheckout(it.id).observeOnce(owner) {
                                                completion(null)
                                            }
                                        }

                                        override fun onError(apiError: ApiError?) {
                                            completion(apiError?.message)
                                        }
                                    })
                                })
                            }
                            else -> {
                                viewModel.cartRepository.getOrderTotalEstimate(it.shippingAddress?.presentationCountryId, it.promo_code_id, it.id, it.group_id, if (count != 0) count else null, null, true).observe(owner, Observer { apiResourceData ->
                                    apiResourceData?.process(object : ResourceProcessor<ProductEstimatie>() {
                                        override fun onSuccess(data: ProductEstimatie?) {
                                            viewModel.repository.updateCheckoutWithEstimate(it.id, data, true, true)
                                            // The completion fires only after the updated group
                                            // checkout has been read back. Callers then see the
                                            // new estimate.
                                            viewModel.repository.getGroupCheckout(it.id).observeOnce(owner) {
                                                completion(null)
                                            }
                                        }

                                        override fun onError(apiError: ApiError?) {
                                            completion(apiError?.message)
                                        }
                                    })
                                })
                            }
                        }
                    }
                }
            }
            else -> { completion(null) }
        }
    }

    fun setPromoCode(owner: LifecycleOwner, checkoutType: CheckoutType, code: String?, completion: ((errorMessage: String?) -> Unit)) {
        code?.let {
            codesClient.getCode(it, null, null).enqueue(object : Callback<CouponCode> {
                override fun onResponse(call: Call<CouponCode>, response: Response<CouponCode>) {
                    // A 404 is routed to onFailure, which reports the missing-coupon message. Any
                    // other status continues with response.body(). Retrofit leaves that null on an
                    // unsuccessful response, and a null coupon clears the stored promo code.
                    if (response.code() == 404) onFailure(call, java.lang.Exception())
                    else {

                        updatePromoCode(checkoutType, this@CheckoutViewModel, completion, owner, response.body())
                    }
                }

                override fun onFailure(call: Call<CouponCode>, t: Throwable) {
                    completion(app.str(R.string.missing_coupon_code))
                }
            })
        } ?: run {
            // A null code never reaches the server. It clears the promo code for the given
            // checkout type.
            updatePromoCode(checkoutType, this, completion, owner, null)
        }
    }

    fun getShippingAddress(owner: LifecycleOwner, checkoutType: CheckoutType, completion: ((address: Address?) -> Unit)) {
        when (checkoutType) {
            CheckoutType.CART -> {
                activeCart().observeResourceOnce(owner) {
                    it.process(object : ResourceProcessor<Cart>() {
                        override fun onSuccess(data: Cart?) {
                            // A cart without shipping-address field values yields a null address.
                            completion(data?.shippingAddress?.fieldValues?.toAddress())
                        }
                    })
                }
            }
            CheckoutType.SERIES,
            CheckoutType.SERIES_REACTIVATION,
            CheckoutType.SUBS_SUBSCRIPTION,
            CheckoutType.SUBS_REACTIVATION,
            CheckoutType.SUBS_SETTINGS,
            CheckoutType.SUBS_SINGLE -> {

                background({ groupCheckoutDao.getCurrentSync() }) {
                    completion(it?.shippingAddress)
                }
            }
            else -> { completion(null) }
        }
    }

    fun shippingMethods(owner: LifecycleOwner, checkoutType: CheckoutType): LiveData<List<ShippingMethod>> {
        val observable = MutableLiveData<List<ShippingMethod>>()
        when (checkoutType) {
            CheckoutType.CART -> {
                activeCart().observeResourceOnce(owner) {
                    it.process(object : ResourceProcessor<Cart>() {
                        override fun onSuccess(data: Cart?) {
                            data?.let {cart ->
                                cartRepository.shippingMethods(cart.products?.fetchExternalIds(db)).observe(owner, Observer {
                                    it?.process(object : ResourceProcessor<List<CartShippingMethodPresentation>>() {
                                        override fun onSuccess(data: List<CartShippingMethodPresentation>?) {
                                            // A null list is published as empty, so observers
                                            // always get a non-null list.
                                            observable.value = data.orEmpty()
                                        }
                                    })
                                })
                            }
                        }

                        override fun onError(apiError: ApiError?) {
                            // A failed cart load publishes an empty list, not an error.
                            observable.value = listOf()
                        }
                    })
                }
            }
            // SERIES_REACTIVATION is not listed here. For it, and for the else branch, the
            // returned LiveData never receives a value.
            CheckoutType.SERIES,
            CheckoutType.SUBS_SUBSCRIPTION,
            CheckoutType.SUBS_REACTIVATION,
            CheckoutType.SUBS_SETTINGS,
            CheckoutType.SUBS_SINGLE -> {
                // This branch re-queries shipping methods whenever the current checkout changes.
                // Each change sets a new list on the returned LiveData.
                groupCheckoutDao.getCurrent().observe(owner, Observer { checkout ->
                    let(Pair(checkout, checkout?.shippingAddress)) { groupCheckout, shippingAddress ->
                        background({ groupCheckoutDao.getShippingMethodsSync(groupCheckout.group_id, shippingAddress.pkId) }) {
                            observable.value = it
                        }
                    }
                })
            }
            else -> {}
        }

        return observable
    }

    fun selectShippingMethod(owner: LifecycleOwner, checkoutType: CheckoutType, shippingMethod: ShippingMethod) {
        when (checkoutType) {
            CheckoutType.CART -> {
                // For CART the method must be a CartShippingMethodPresentation, or this cast
                // throws. The empty observer keeps the returned LiveData active; its result is not
                // used.
                cartRepository.selectShippingOptionPresentation((shippingMethod as CartShippingMethodPresentation).actual).observe(owner, Observer { })
            }
            CheckoutType.SERIES,
            CheckoutType.SUBS_SUBSCRIPTION,
            CheckoutType.SUBS_REACTIVATION,
            CheckoutType.SUBS_SETTINGS,
            CheckoutType.SUBS_SINGLE -> {
                background({ groupCheckoutDao.getCurrentSync() }) {
                    it?.let { groupCheckout ->
                        val groupCheckoutCopy = groupCheckout.copy()
                        // Only the copy gets the new method, and the copy is what is persisted.
                        groupCheckoutCopy.selected_shipping_method = shippingMethod
                        db.groupCheckoutDao().update(groupCheckoutCopy)
                    }
                }
            }
            else -> {}
        }
    }

    fun getPaymentMethod(owner: LifecycleOwner, checkoutType: CheckoutType, completion: ((paymentMethod: PaymentMethod?) -> Unit)) {
        when (checkoutType) {
            CheckoutType.CART -> {
                activeCart().observeResourceOnce(owner) {
                    it.process(object : ResourceProcessor<Cart>() {
                        override fun onSuccess(data: Cart?) {
                            // A null cart, or a cart without payment-method field values, yields
                            // null.
                            completion(data?.paymentMethod?.fieldValues?.toPaymentMethod())
                        }
                    })
                }
            }
            CheckoutType.SERIES,
            CheckoutType.SERIES_REACTIVATION,
            CheckoutType.SUBS_SUBSCRIPTION,
            CheckoutType.SUBS_REACTIVATION,
            CheckoutType.SUBS_SETTINGS,
            CheckoutType.SUBS_SINGLE -> {

                background({ groupCheckoutDao.getCurrentSync() }) {
                    // For group checkouts the stored payment method is returned as is. It may be
                    // null.
                    completion(it?.payment_method)
                }
            }
            else -> { completion(null) }
        }
    }

    fun startCartCheckout(context: Context, owner: LifecycleOwner) {
        showProgress(context)
        // This flag is shared by every emission of the cart LiveData below. It stays true once the
        // checkout screen has opened.
        var hasStartedActivity = false

        updateDefaults(owner, CheckoutType.CART) {
            var cart: Cart? = null
            var cartItems: List<*>? = null
            // observe rather than observeOnce is used because the resumed cart can emit more than
            // once before it has items.
            val liveData = cartRepository.resumeCart(false, false, false)
            liveData.observe(owner, Observer { resource ->
                resource.process(object : ResourceProcessor<Cart>() {
                    override fun onSuccess(data: Cart?) {
                        cart = data
                        // A cart with no items does not open the checkout. Progress stays shown
                        // until a later emission has items or an error arrives.
                        cartItems = data?.items
                        val currentCart = cart ?: return
                        // The cart may emit several times; open the checkout only once
                        if (!hasStartedActivity && !cartItems.isNullOrEmpty()) {
                            hasStartedActivity = true
                            dismissProgress()
                            showCheckoutWebView(context, currentCart, CheckoutType.CART)
                        }
                    }

                    override fun onError(apiError: ApiError?) {
                        dismissProgress()
                        showAlert(context, app.str(R.string.oops_error_occurred), apiError?.message)
                    }
                })
            })
        }
    }

    private fun startCheckout(context: Context, group: Group, additionalSubscription: Boolean, subscriptionNickname: String? = null) {
        showProgress(context)
        background({ db.groupCheckoutDao().getCurrentSync() }) {
            it?.let { groupCheckout ->
                val group_id = groupCheckout.group_id
                val reorder = groupCheckout.isReorder
                if (group_id != null) {
                    validateAndReturnProducts(group_id, reorder, false) { errorMessage, products ->
                        if (errorMessage != null) {
                            dismissProgress()
                            showAlert(context, app.str(R.string.oops_error_occurred), errorMessage)
                        } else {
                            // This observer is registered before createOrUpdateGroupCheckout runs,
                            // so it also receives the row change made by refreshOrderEstimate
                            // below. It acts on every emission of the current checkout, not just
                            // the first. The context must be a BratevexActivity, or this cast
                            // throws.
                            db.groupCheckoutDao().getCurrent().observe((context as BratevexActivity), Observer {
                                it?.let { groupCheckout ->
                                    when (groupCheckout.type) {
                                        CheckoutType.SERIES,
                                        CheckoutType.SERIES_REACTIVATION,
                                        CheckoutType.SUBS_SUBSCRIPTION,
                                        CheckoutType.SUBS_REACTIVATION,
                                        CheckoutType.SUBS_SETTINGS,
                                        CheckoutType.SUBS_SINGLE -> {
                                            // The payment-method prompt appears only when all
                                            // three hold: something is owed, no payment method is
                                            // stored, and this is not a reorder. For example, a
                                            // total of 0.0 or a reorder goes straight to the web
                                            // view even without a payment method.
                                            if (groupCheckout.totalAmount > 0.0F && groupCheckout.payment_method == null && !groupCheckout.isReorder) {
                                                dismissProgress()
                                                promptForPaymentMethod(context, app, group, additionalSubscription, subscriptionNickname)
                                            } else {
                                                // The current checkout is read again here. A reorder
                                                // opens the web view with that fresh row; otherwise
                                                // it uses the row this observer received.
                                                background({ db.groupCheckoutDao().getCurrentSync() }) {
                                                    if (it?.isReorder == true) {
                                                        showCheckoutWebView(context, it)
                                                    } else {
                                                        dismissProgress()
                                                        showCheckoutWebView(context, groupCheckout)
                                                    }
                                                }
                                            }
                                        }
                                        CheckoutType.KEEPSAKE -> { }
                                        else -> { }
                                    }
                                }
                            })
                            // On success only the order estimate is refreshed. The checkout screen
                            // is opened by the observer registered above once the row changes.
                            repository.createOrUpdateGroupCheckout(group_id, additionalSubscription, subscriptionNickname, reorder).observe(context, Observer {
                                it?.process(object : ResourceProcessor<GroupCheckout>() {
                                    override fun onSuccess(data: GroupCheckout?) {
                                        // This write is what drives the getCurrent() observer
                                        // above.
                                        db.groupCheckoutDao().refreshOrderEstimate(group_id)
                                    }

                                    override fun onError(apiError: ApiError?) {
                                        dismissProgress()
                                        showAlert(context, app.str(R.string.oops_error_occurred), apiError?.message)
                                    }
                                })
                            })
                        }
                    }
                }
            }
        }
    }

    fun startSeriesReview(context: Context, group: Group, existingCheckouts: List<Order>?, isReactivation: Boolean, additionalSubscription: Boolean) {
        if (additionalSubscription) {
            val activity = context as BratevexActivity
            // The nickname suffix is formatted with the number of existing checkouts. For example,
            // 3 existing checkouts give 3, and a null list falls back to 2.
            val suggestedEditText = group.title + "${app.str(R.string.subscription_nickname_format, existingCheckouts?.size ?: 2)}"
            var components = arrayListOf<DialogComponent>()
            components.add(DialogComponentLabel(activity.app.str(R.string.series_nickname_dialog_title), DialogComponentTextStyle.title))
            components.add(DialogComponentEditText(suggestedEditText, activity.app.str(R.string.series_nickname_placeholder)))
            components.add(DialogComponentLabel(activity.app.str(R.string.series_nickname_dialog_message), DialogComponentTextStyle.message))
            // The button passes its value to startCheckout as the subscription nickname.
            components.add(DialogComponentButton(app.str(R.string.series_nickname_dialog_primary_button), DialogComponentButtonStyle.POSITIVE, DialogComponentButtonActionBlock { subscriptionNickname ->
                startCheckout(context, group, additionalSubscription, subscriptionNickname)
            }))

            Dialog.show(activity, components)
        } else {
            // Without an additional subscription no nickname is asked for, and the nickname stays
            // null.
            startCheckout(context, group, additionalSubscription)
        }
    }

    fun updateSeriesProduct(context: Context, completion: (String?) -> Unit) {
        showProgress(context)
        background({ groupCheckoutDao.getCurrentSync() }) {
            it?.let { groupCheckout ->
                val group_id = groupCheckout.group_id
                if (group_id != null) {
                    // Series product updates are never reorders and never request extra-secure
                    // products.
                    validateAndReturnProducts(group_id, isReorder = false, includeExtraSecure = false) { errorMessage, products ->
                        if (errorMessage != null) {
                            dismissProgress()
                            completion(errorMessage)
                        } else {
                            var done = false
                            db.groupCheckoutDao().getCurrent().observe((context as BratevexActivity), Observer {
                                it?.let { groupCheckout ->
                                    val total = groupCheckout.total
                                    // Double.MIN_VALUE is the smallest positive double, not the
                                    // most negative, so this waits for a total that is strictly
                                    // above zero. A total of 0.0 or a null total never triggers
                                    // the completion.
                                    if (!done && total != null && total > Double.MIN_VALUE) {
                                        db.groupCheckoutDao().getCurrent().removeObservers(context)
                                        dismissProgress()
                                        completion(null)
                                    }
                                }
                            })
                            // The create or update sends no additional subscription and no
                            // nickname. The observer above completes once the refreshed total is
                            // positive.
                            repository.createOrUpdateGroupCheckout(group_id, isAdditionalSubscription = false, subscriptionNickname = null, isReorder = false).observe(context, Observer {
                                it?.process(object : ResourceProcessor<GroupCheckout>() {
                                    override fun onSuccess(data: GroupCheckout?) {
                                        db.groupCheckoutDao().refreshOrderEstimate(group_id)
                                    }

                                    override fun onError(apiError: ApiError?) {
                                        // An error from the create or update reaches the caller as
                                        // its message, which may be null.
                                        dismissProgress()
                                        completion(apiError?.message)
                                    }
                                })
                            })
                        }
                    }
                }
            }
        }
    }

    fun updateSeriesCatchUpProduct(owner: LifecycleOwner, orderId: Long, catchUpProductId: Long, completion: () -> Unit) {
        // The completion runs on the first emission, whatever its result. The caller learns
        // nothing about success.
        ordersClient.updateProduct(OrderProduct(orderId, catchUpProductId)).observeOnce(owner) { _ ->
            completion()
        }
    }

}
