/*
 * Runs the shared checkout steps for carts and group checkouts: it fills in defaults, sets an
 * address, shipping option or payment method, prices the checkout and places a group order along
 * with its analytics events. Each setter branches on CheckoutType. Cart types go through
 * CartRepository with the current cart id, most group-style types read, change and write back the
 * single current GroupCheckout row under checkoutRowLock, and NONE sends the change for an
 * existing order to OrdersClient. Prices are pushed into a LiveData of (total, Pricing?) pairs,
 * and updatingPrice makes a price run that starts during one of this class's own price writes
 * return early. The repositories, DAOs and clients are lateinit and must be assigned before any
 * method that uses them runs.
 */
package com.bratevex.core.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.order
import com.bratevex.analytics.placed
import com.bratevex.analytics.productCategory
import com.bratevex.core.R
import com.bratevex.core.cart.view.CartProgressDialog
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.GroupShippingMethod
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao
import com.bratevex.models.room.dao.orders.OrderDao
import com.bratevex.models.room.dao.products.ProductsDao
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.orders.OrderBook
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.orders.OrderShippingAddress
import com.bratevex.models.room.model.orders.RoomShippingOptions
import com.bratevex.models.room.model.payment.PaymentMethodsResponse
import com.bratevex.models.room.model.orders.Shipping
import com.bratevex.models.room.model.orders.SubscriptionNickname
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.products.Products
import com.bratevex.network.GroupsClient
import com.bratevex.network.OrdersClient
import com.bratevex.network.PaymentMethodsClient
import com.bratevex.network.ProductsClient
import com.bratevex.repositories.AddressRepository
import com.bratevex.repositories.CartRepository
import com.bratevex.repositories.OrdersRepository
import com.bratevex.repositories.ProductsRepository
import com.bratevex.repositories.Resource
import com.bratevex.repositories.ResourceProcessor
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.nonNull
import com.bratevex.utils.strings.AppStringer
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponse
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes an AppStringer, used here to resolve string resources such as genericError and the minis
 * region error.
 */
open class BaseCheckoutViewModel(
    val app: AppStringer
) : ViewModel() {

    /**
     * Each of these is assigned after construction; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupCheckoutDao: GroupCheckoutDao
    lateinit var addressRepository: AddressRepository
    lateinit var cartRepository: CartRepository
    lateinit var ordersRepo: OrdersRepository
    lateinit var orderDao: OrderDao
    lateinit var productsClient: ProductsClient
    lateinit var subInfoDao: SubscriptionInfoDao
    lateinit var productsDao: ProductsDao
    lateinit var ordersClient: OrdersClient
    lateinit var productsRepo: ProductsRepository
    lateinit var groupsClient: GroupsClient
    lateinit var paymentMethodsClient: PaymentMethodsClient
    /**
     * Only one progress dialog is held at a time; showProgress dismisses any earlier one before
     * replacing it.
     */
    private var dialog: Dialog? = null
    /**
     * Set by groupCheckoutSuspend once the order exists and read by groupCheckout when it shows
     * the confirmation; it stays 0 until an order is placed.
     */
    private var placedOrderId = 0L
    /**
     * Passed into both Products pricing requests built here; only this class can assign it.
     */
    var loyaltyFlowId: Long? = null
        private set
    /**
     * Resolved once, at construction, and reported for any failure that carries no server message.
     */
    val genericError: String = app.str(R.string.checkout_generic_error)
    /**
     * True while updatePrice writes a price back to the checkout row; getGroupCheckoutPrice
     * returns at once while it is set, so a pricing run started meanwhile posts nothing.
     */
    var updatingPrice = false
        private set
    /**
     * Set to true when updateGroupDefaults starts and lowered just before its completion runs;
     * nothing else in this class changes it.
     */
    var updatingDefaults = false

    /**
     * The group checkout row's read-modify-writes (an address, a shipping option, a method) run one at a time, in the order asked:
     * the defaults set the address and the method at once, and one wrote back the row it had read without the other's.
     */
    private val checkoutRowLock = Mutex()


    /**
     * Override
     */

    open fun checkout(
        checkoutActivity: FragmentActivity,
        owner: LifecycleOwner,
        checkoutType: CheckoutType,
        completion: (error: Any?) -> Unit
    ) {
        // Subclasses implement the whole checkout flow; reaching this base body signals a missing
        // override through debugThrow.
        ExceptionUtils.debugThrow("You must override this method, and not call super.")
    }


    /**
     * SETUP
     */

    fun cartId(
        checkoutType: CheckoutType,
        completion: (cartId: Long?) -> Unit
    ) {
        // Only a cart checkout has a cart id; every other type gets null at once, and the setters
        // report a null id as the generic error.
        when (checkoutType) {
            CheckoutType.CART -> {
                // The id is read inside launchIO, so completion is called from that coroutine
                // rather than directly from the caller.
                launchIO {
                    val cartId = cartRepository.currentCartId()
                    completion(cartId)
                }
            }
            else -> completion(null)
        }
    }


    /**
     * CHECKOUT
     */

    // This currently only handles group
    fun groupCheckout(
        checkoutActivity: Activity,
        completion: (error: String?) -> Unit,
        showConfirmation: (checkout: GroupCheckout, orderId: Long, isLoyalty: Boolean) -> Unit
    ) {
        // The current row is read through background, and the second block receives whatever the
        // DAO returned, which may be null.
        background(
            { groupCheckoutDao.getCurrentSync() },
            { checkout ->
                val result = Pair(checkout, checkout?.paymentMethod).let { c, _ ->
                    launch {
                        // Any exception from the ordering steps, including a failed request,
                        // becomes its message or the generic error; on success the confirmation
                        // gets the row read before the order, the id left in placedOrderId, and
                        // false for the loyalty flag.
                        try {
                            val order = groupCheckoutSuspend(checkoutActivity, completion)
                            showConfirmation(order, placedOrderId, false)
                        } catch (error: Exception) {
                            completion(error.message ?: genericError)
                        }
                    }
                    // The block yields Unit, so result can be null only when the let helper did
                    // not run the block for this pair, and that case is reported as the generic
                    // error.
                    Unit
                }
                if (result == null) completion(genericError)
            }
        )
    }

    /**
     * Logs one placed-order analytics event, then purchase events to Facebook and Branch; a first
     * order adds a Facebook registration event and an extra Branch purchase tagged first_purchase.
     */
    fun sendGroupOrderEvents(activity: Activity, groupCheckout: GroupCheckout, orderId: Long, firstOrder: Boolean) {
        val price = groupCheckout.price
        // A checkout without a price reports a total of 0F, which shows as "0.0" in every string
        // parameter below.
        val total = price?.total ?: 0F
        Analytics.log(
            activity,
            Analytics.Event.order.placed(
                groupCheckout.groupId,
                properties = getEventProperties(
                    orderId,
                    groupCheckout.shippingAddress,
                    groupCheckout.paymentMethod,
                    arrayListOf(groupCheckout.group.id),
                    arrayListOf(groupCheckout.group.productCategory),
                    groupCheckout.price,
                    firstOrder
                )
            )
        )
        // The same total string fills three keys, e.g. 24.99F gives "24.99" for Value, ValueString
        // and sum, while the attr flags are "1" or "0".
        val fbParams = HashMap<String, String>()
        fbParams["Value"] = total.toString()
        fbParams["ValueString"] = total.toString()
        fbParams["sum"] = total.toString()
        fbParams["firstorder"] = firstOrder.toString()
        fbParams["attr1"] = orderId.toString()
        fbParams["attr2"] = if (Preferences.person(activity).isGuest) "1" else "0" // is guest
        fbParams["attr3"] = if (groupCheckout.paymentMethod?.isGooglePay == true) "1" else "0" // is google pay
        if (firstOrder) {
            // These parameters, with the registration method added, go both into the registration
            // event's Bundle and into the first-purchase Branch metadata.
            fbParams[AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD] = "Facebook"
            AppEventsLogger.newLogger(activity).logEvent(
                AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION,
                total.toDouble(),
                Bundle().apply {
                    for ((key, value) in fbParams) putString(key, value)
                }
            )
            val buo = BranchUniversalObject().setContentMetadata(
                ContentMetadata().addCustomMetadata("first_purchase", "true").apply {
                    fbParams.forEach { key, value -> addCustomMetadata(key, value) }
                }
            )
            BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                .addContentItems(buo)
                .logEvent(activity)
        }

        // Everything from here runs for every order, first or not.
        val bundle = Bundle()
        bundle.putBoolean("firstorder", firstOrder)
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, Currency.getInstance("USD").currencyCode.uppercase(Locale.getDefault()))
        val metadata = ContentMetadata()
        metadata.addCustomMetadata("total", total.toString())
        // A subscription with no bookId is an ongoing series ("series" / "ongoing_series"), one
        // with a bookId is a single volume, and anything else is a custom book.
        if (groupCheckout.product.isSubscription) {
            bundle.putString("type", if (groupCheckout.bookId == null) "series" else "series_single")
            metadata.addCustomMetadata("product", if (groupCheckout.bookId == null) "ongoing_series" else "single_volume")
        } else {
            bundle.putString("type", "custom")
            metadata.addCustomMetadata("product", "custom_book")
        }
        BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
            .addContentItems(BranchUniversalObject().setContentMetadata(metadata))
            .logEvent(activity)
        // The purchase is logged in USD for the same float total, widened to double for
        // BigDecimal.
        AppEventsLogger.newLogger(activity).logPurchase(BigDecimal.valueOf(total.toDouble()), Currency.getInstance("USD"))
    }

    @SuppressLint("InflateParams")
    fun showProgress(context: Context) {
        // Dismissing first keeps a second call from leaving an earlier dialog on screen with no
        // reference left to it.
        hideProgress()
        dialog = CartProgressDialog(context)
        // Not cancelable, so only hideProgress removes it.
        dialog?.setCancelable(false)
        dialog?.show()
    }

    fun hideProgress() {
        dialog?.dismiss()
        // Clearing the field turns a repeated hideProgress call into a no-op.
        dialog = null
    }

    /**
     * Places the order for the current group checkout row and returns that row, not the order,
     * leaving the new order id in placedOrderId for the caller.
     */
    suspend fun groupCheckoutSuspend(activity: Activity, completion: (error: String?) -> Unit): GroupCheckout {
        // Each nonNull guard in this method is given a block that reports the generic error
        // through completion when the value is missing.
        val checkout = groupCheckoutDao.currentAsync().nonNull { completion(genericError) }
        // The group id falls back to group.id when groupId is null; address, shipping option and
        // coupon go in as null when absent, while the payment method id is guarded.
        val orderBook = OrderBook(
            checkout.product.id, checkout.groupId ?: checkout.group.id, checkout.bookId,
            checkout.paymentMethod?.id.nonNull { completion(genericError) },
            checkout.shippingAddress?.id, null, checkout.shippingOption?.shippingOption?.id, checkout.quantity, checkout.couponCode?.code
        )
        val orderResponse = ordersRepo.orderBook(orderBook)
        val order = orderResponse?.order.nonNull { completion(genericError) }
        // Stored before the analytics events and the nickname request run.
        placedOrderId = order.id
        // A missing response or flag counts as not a first order.
        val firstOrder = orderResponse?.firstOrder == true
        sendGroupOrderEvents(activity, checkout, order.id, firstOrder)
        val name = checkout.nickname
        // The nickname is attached to the new order only when the checkout has one.
        if (name != null) ordersRepo.setSubscriptionName(order.id, SubscriptionNickname(order.id, name))
        return checkout
    }

    /**
     * Builds the flat string map sent with the placed-order event; the two detail entries go
     * through Gson, while the lists are bracketed by hand.
     */
    protected fun getEventProperties(
        orderId: Long,
        address: Address?,
        method: PaymentMethod?,
        itemIds: List<Long?>?,
        itemCategories: List<Analytics.ProductCategory?>?,
        pricing: Pricing?,
        firstOrder: Boolean
    ): HashMap<String, String> {
        class ShippingDetails(val addressId: Long?)
        class PaymentDetails(val paymentId: Long?, val type: String?)
        // Ids [7, null] give "[7,null]" and a null list gives "[null]"; each category name is
        // quoted, so a null category becomes "\"null\"", and a missing price makes order_total
        // "0.0".
        return hashMapOf(
            "shipping_details" to Gson().toJson(ShippingDetails(address?.id)),
            "payment_details" to Gson().toJson(PaymentDetails(method?.id, method?.eventType)),
            "order_id" to orderId.toString(),
            "items" to "[${itemIds?.joinToString(",") { i -> i.toString() }}]",
            "products" to "[${itemCategories?.joinToString(",") { c -> "\"${c?.categoryName}\"" }}]",
            "is_first" to firstOrder.toString(),
            "order_total" to (pricing?.total ?: 0F).toString()
        )
    }


    /**
     * UPDATE
     */

    // Fills in a missing address, shipping, and payment method with defaults
    fun updateDefaults(
        owner: LifecycleOwner,
        checkoutType: CheckoutType,
        completion: () -> Unit
    ) {
        // Types not listed here complete at once with nothing filled in.
        when (checkoutType) {
            CheckoutType.CART -> updateCartDefaults(owner, completion)

            // Group checkout:

            // 1. If there is no shipping address, load the user's addresses.
            // 2. If there is an address but no shipping option, load the shipping options for that address.
            // 3. If there is no payment method, load the payment methods.
            CheckoutType.SERIES, CheckoutType.SUBS_SUBSCRIPTION, CheckoutType.SUBS_SINGLE -> {
                updateGroupDefaults(owner, checkoutType, completion)
            }

            else -> completion()
        }
    }

    // Fills a resumed cart's missing shipping address from the user's default address.
    private fun updateCartDefaults(owner: LifecycleOwner, completion: () -> Unit) {
        // Ref holders let the nested observer callbacks share what the resumed cart returned.
        val cart = Ref.ObjectRef<ShoppingCart?>()
        val cartItems = Ref.ObjectRef<List<*>?>()
        // Completion is called on each path the code handles: cart error, address already present,
        // and address lookup success or failure.
        cartRepository.resumeCart().observeResourceOnce(owner) { resource ->
            resource.process(success = { resumed ->
                    cart.element = resumed
                    cartItems.element = resumed.items
                    if (resumed.shippingAddress == null) {
                        addressRepository.getAddresses(true).observeResourceOnce(owner) { addressResponse ->
                            addressResponse.process(success = { addresses ->
                                    val defaultAddress = addresses.firstOrNull { it.isDefault }
                                    if (cart.element?.shippingAddress == null && defaultAddress != null) {
                                        // Only the first address marked default is used; with none
                                        // the cart keeps no address, and completion does not wait
                                        // for this write because its callback is empty.
                                        setShippingAddress(owner, CheckoutType.CART, defaultAddress, null) {}
                                    }
                                    completion()
                                },
                                error = { completion() })
                        }
                    } else completion()
                }, error = { completion() })
        }
    }

    // Set up group checkout object with default address, shipping, and payment method
    private fun updateGroupDefaults(owner: LifecycleOwner, type: CheckoutType, completion: () -> Unit) {
        // Raised before the row is read so callers can tell defaults are being filled; each
        // completion call below is preceded by lowering it.
        updatingDefaults = true
        background(
            { groupCheckoutDao.getCurrentSync() },
            { checkout ->
                if (checkout != null) {
                    // Each pending request enters the group and leaves it from its callback;
                    // completion waits until the group drains.
                    val group = DispatchGroup()

                    // Requests shipping options for an address and stores the first one returned;
                    // a null address, an empty list or a failed request just leaves the group.
                    fun updateShippingMethod(shippingAddress: Address? = checkout.shippingAddress) {
                        group.enter()
                        // enqueue returns Unit, so requested is null only when there was no
                        // address to ask about.
                        val requested = shippingAddress?.let { address ->
                            ordersClient.getRoomShippingOptions(
                                Shipping(address.id, checkout.group.id, checkout.product.id, null, null)
                            ).enqueue(object : Callback<RoomShippingOptions> {
                                override fun onResponse(call: Call<RoomShippingOptions>, response: Response<RoomShippingOptions>) {
                                    val option = response.body()?.shippingOptions?.firstOrNull()
                                    if (option != null) {
                                        setShippingMethod(owner, type, GroupShippingMethod(option)) { group.leave() }
                                    } else group.leave()
                                }

                                override fun onFailure(call: Call<RoomShippingOptions>, t: Throwable) {
                                    group.leave()
                                }
                            })
                        }
                        if (requested == null) group.leave()
                    }

                    // With no address, the default one is stored first and the shipping option is
                    // then looked up for it, since the options request needs an address id.
                    if (checkout.shippingAddress == null) {
                        group.enter()
                        addressRepository.getAddresses(true).observeResourceOnce(owner) { resource ->
                            resource.process(success = { addresses ->
                                    val address = addresses.firstOrNull { it.isDefault }
                                    if (address != null) {
                                        // updateShippingMethod enters the group before this
                                        // callback leaves it, so the count cannot reach zero
                                        // between the address step and the option step.
                                        setShippingAddress(owner, type, address, null) { error ->
                                            if (error == null && checkout.shippingOption == null) updateShippingMethod(address)
                                            group.leave()
                                        }
                                    } else group.leave()
                                },
                                error = { group.leave() })
                        }
                    } else if (checkout.shippingOption == null) {
                        // An address is already stored but no option, so options are looked up for
                        // the stored address.
                        updateShippingMethod()
                    }
                    // The payment step runs alongside the address steps; the first method the
                    // server lists becomes the default.
                    if (checkout.paymentMethod == null) {
                        group.enter()
                        paymentMethodsClient.paymentMethods().enqueue(object : Callback<PaymentMethodsResponse> {
                            override fun onResponse(call: Call<PaymentMethodsResponse>, response: Response<PaymentMethodsResponse>) {
                                val method = response.body()?.paymentMethods?.firstOrNull()
                                if (method != null) {
                                    setPaymentMethod(owner, type, method, null) { group.leave() }
                                } else group.leave()
                            }

                            override fun onFailure(call: Call<PaymentMethodsResponse>, t: Throwable) {
                                group.leave()
                            }
                        })
                    }
                    // isEmpty means no step above entered the group, so completion runs right away
                    // instead of through notify.
                    if (group.isEmpty) {
                        updatingDefaults = false
                        completion()
                    } else group.notify { updatingDefaults = false; completion() }
                } else {
                    // No current row means nothing to fill, so the flag is lowered and completion
                    // runs at once.
                    updatingDefaults = false
                    completion()
                }
            }
        )
    }


    /**
     * SET
     */

    fun setShippingAddress(
        owner: LifecycleOwner,
        checkoutType: CheckoutType,
        address: Address?,
        orderId: Long?,
        completion: (error: String?) -> Unit
    ) {
        when (checkoutType) {
            CheckoutType.CART -> {
                // A missing cart id is reported as the generic error; otherwise completion is
                // handed to the repository inside a SetShippingAddressResumeCart callback.
                cartId(checkoutType) { cartId ->
                    if (cartId != null) {
                        cartRepository.setShippingAddress(cartId, address?.id, SetShippingAddressResumeCart(this, owner, completion))
                    } else completion(genericError)
                }
            }
            CheckoutType.SERIES, CheckoutType.SUBS_SUBSCRIPTION, CheckoutType.SUBS_SINGLE -> {
                launch {
                    checkoutRowLock.withLock {
                        // When there is no current row nothing is written, but completion(null)
                        // still runs.
                        groupCheckoutDao.currentAsync()?.let {
                            it.shippingAddress = address
                            groupCheckoutDao.updateAsync(it)
                        }
                    }
                    completion(null)
                }
            }
            CheckoutType.SUBS_SETTINGS, CheckoutType.SERIES_REACTIVATION, CheckoutType.SUBS_REACTIVATION -> {
                // Minis types accept only US or CA addresses: countryCode "CA" passes, while "GB"
                // or a null address gets the region error and nothing is written.
                if (checkoutType.isMinis && address?.countryCode != "US" && address?.countryCode != "CA") {
                    completion(app.str(R.string.minis_subscription_us_only_error))
                    return
                }
                launch {
                    checkoutRowLock.withLock {
                        // With no current row the coroutine ends here and completion is not
                        // called.
                        val c = groupCheckoutDao.currentAsync() ?: return@launch
                        c.shippingAddress = address
                        groupCheckoutDao.updateAsync(c)
                    }
                    completion(null)
                }
            }
            CheckoutType.NONE -> {
                // A refusal (an error status or a body without success) reports the server's message.
                Pair(orderId, address?.id).let { oId, aId ->
                    ordersClient.updateShippingAddress(
                        OrderShippingAddress(oId, aId)
                    ).observe(owner) { completion(if (it.body?.success == true) null else it.body?.message ?: genericError) }
                }
            }
            else -> completion(null)
        }
    }

    /**
     * For the group-style types the method must be a GroupShippingMethod, and its actual option is
     * what gets stored on the row.
     */
    fun setShippingMethod(
        owner: LifecycleOwner,
        checkoutType: CheckoutType,
        shippingMethod: ShippingMethod,
        completion: (error: String?) -> Unit
    ) {
        when (checkoutType) {
            CheckoutType.CART -> {
                cartId(checkoutType) {
                    if (it != null) {
                        launch {
                            // The cart's shipping option is set, then the cart is resumed before completion.
                            setShippingMethodCart(this@BaseCheckoutViewModel, it, shippingMethod, owner, completion)
                        }
                    } else completion(genericError)
                }
            }
            CheckoutType.SERIES, CheckoutType.SUBS_SUBSCRIPTION, CheckoutType.SUBS_SINGLE,
            CheckoutType.SUBS_SETTINGS, CheckoutType.SUBS_REACTIVATION -> {
                launch {
                    checkoutRowLock.withLock {
                        val g = groupCheckoutDao.currentAsync() ?: return@launch
                        // Any other ShippingMethod makes this cast throw ClassCastException inside
                        // the coroutine.
                        g.shippingOption = (shippingMethod as GroupShippingMethod).actual
                        groupCheckoutDao.updateAsync(g)
                    }
                    completion(null)
                }
            }
            else -> completion(null)
        }
    }

    /**
     * Stores a payment method where the checkout type keeps it: the cart through CartRepository,
     * the group row directly, or an existing order through OrdersClient; a null method is passed
     * on as a null id.
     */
    fun setPaymentMethod(
        owner: LifecycleOwner,
        checkoutType: CheckoutType,
        method: PaymentMethod?,
        orderId: Long?,
        completion: (error: String?) -> Unit
    ) {
        when (checkoutType) {
            CheckoutType.CART -> {
                cartId(checkoutType) { cartId ->
                    if (cartId != null) {
                        // As with the address, a missing cart id is the generic error, and
                        // completion goes to the repository inside a PaymentMethodResumeCart
                        // callback.
                        cartRepository.setPaymentMethod(cartId, method?.id, PaymentMethodResumeCart(this, owner, completion))
                    } else completion(genericError)
                }
            }
            CheckoutType.SERIES, CheckoutType.SUBS_SUBSCRIPTION, CheckoutType.SUBS_SINGLE -> {
                launch {
                    checkoutRowLock.withLock {
                        // As in the address setter, a missing row ends the coroutine before
                        // completion.
                        val checkout = groupCheckoutDao.currentAsync() ?: return@launch
                        checkout.paymentMethod = method
                        groupCheckoutDao.updateAsync(checkout)
                    }
                    completion(null)
                }
            }
            CheckoutType.SERIES_REACTIVATION, CheckoutType.SUBS_SETTINGS, CheckoutType.SUBS_REACTIVATION -> {
                // These types read the row through background and write it from a new coroutine;
                // with no row, completion is never called.
                background(
                    { groupCheckoutDao.getCurrentSync() },
                    { checkout ->
                        if (checkout != null) {
                            checkout.paymentMethod = method
                            launch {
                                groupCheckoutDao.updateAsync(checkout)
                                completion(null)
                            }
                        }
                    }
                )
            }
            // Changes the payment method of the already placed order orderId, not the checkout
            // row.
            CheckoutType.NONE -> {
                Pair(orderId, method?.id).let { oId, pId ->
                    launch {
                        // A refusal reports the server's message, any other failure the generic error.
                        when (val response = ordersClient.updatePaymentMethod(OrderPaymentMethod(oId, pId))) {
                            is NetworkResponse.Success -> completion(if (response.body.success) null else response.body.message ?: genericError)
                            is NetworkResponse.ServerError -> completion(response.body?.message ?: genericError)
                            else -> completion(genericError)
                        }
                    }
                }
            }
            else -> completion(null)
        }
    }


    /**
     * LOAD
     */

    fun activeCart(
        resume: Boolean = true,
        refresh: Boolean = true
    ): LiveData<Resource<ShoppingCart>> = cartRepository.activeCart(resume, refresh)

    /**
     * Suspends until the repository resumes the cart with the given flags; nothing is returned.
     */
    suspend fun resumeCartOnlySuspend(
        resume: Boolean,
        refresh: Boolean
    ) {
        cartRepository.resumeCartOnly(resume, refresh)
    }


    /**
     * PRICING
     */

    fun checkoutPrice(
        owner: LifecycleOwner,
        checkoutType: CheckoutType,
        live: Boolean = true,
        errorCallback: (error: String) -> Unit = {}
    ): LiveData<Pair<Float, Pricing?>> {
        // The returned LiveData starts empty; branches post (total, Pricing) when a price is
        // known, (-1, null) when none can be had, or (0, null) when nothing is charged now.
        val data = MutableLiveData<Pair<Float, Pricing?>>()
        when (checkoutType) {
            CheckoutType.CART -> {
                // Active cart will pull from its cached data
                Log.d("CheckoutViewModel", "ACTIVE CART AUDIT -- price")
                // refresh = false makes the price come from the cached cart; only onSuccess is
                // handled, so a failed load posts nothing.
                activeCart(refresh = false).observe(owner) { resource ->
                    resource?.process(object : ResourceProcessor<ShoppingCart>() {
                        override fun onSuccess(cart: ShoppingCart?) {
                            val orderBookPrice = cart?.price
                            if (orderBookPrice != null) {
                                data.postValue(Pair(orderBookPrice.total, orderBookPrice))
                            } else data.postValue(Pair(-1.0F, null))
                        }
                    })
                }
            }
            CheckoutType.SERIES, CheckoutType.SUBS_SUBSCRIPTION, CheckoutType.SUBS_SINGLE, CheckoutType.SUBS_REACTIVATION -> {
                // Live mode prices the row again on every emission of the current checkout;
                // otherwise the row is priced once.
                if (live) {
                    groupCheckoutDao.getCurrent().observe(owner) { checkout ->
                        if (checkout != null) {
                            // Each emission launches its own pricing coroutine, and updatingPrice
                            // is the only check against overlapping runs.
                            launch {
                                getGroupCheckoutPrice(checkoutType, data, errorCallback, checkout)
                            }
                        }
                    }
                } else {
                    launch {
                        val checkout = groupCheckoutDao.currentAsync()
                        if (checkout != null) getGroupCheckoutPrice(checkoutType, data, errorCallback, checkout)
                    }
                }
            }
            // Series reactivation is always posted as costing 0 with no pricing.
            CheckoutType.SERIES_REACTIVATION -> data.postValue(Pair(0.0F, null))
            CheckoutType.SUBS_SETTINGS -> {
                launch {
                    val minisCheckout = groupCheckoutDao.currentAsync() ?: return@launch
                    val info = subInfoDao.getSubscriptionInfoByGroupIdAsync(minisCheckout.group.id)
                    // Settings show a real price only when reactivating charges right away;
                    // otherwise (0, null) is posted.
                    if (info?.willReactChargeImmediately == true) {
                        // The request carries the row's product, group, address, shipping option
                        // and gift id, with 1 in the slot updatePrice fills with startingVolume.
                        val products = Products(
                            minisCheckout.product.id, minisCheckout.group.id, null, null,
                            minisCheckout.shippingAddress?.id, null,
                            minisCheckout.shippingOption?.shippingOption?.id, null, null, null,
                            1, loyaltyFlowId, minisCheckout.group.giftId
                        )
                        Log.d("PRICE AUDIT", "2")
                        // This price comes straight from the repository, with no cache lookup and
                        // no write to the row.
                        val minisPricing = productsRepo.getProductPricing(products)
                        // A null pricing posts nothing and reports the generic error.
                        if (minisPricing != null) {
                            data.postValue(Pair(minisPricing.total, minisPricing))
                        } else errorCallback(genericError)
                    } else data.postValue(Pair(0.0F, null))
                }
            }
            CheckoutType.SERIES_BUY_ALL -> {
                launch {
                    // Buy-all uses only the price already stored on the row; with no row or no
                    // price nothing is posted.
                    val checkout = groupCheckoutDao.currentAsync()
                    if (checkout != null) {
                        val price = checkout.price
                        if (price != null) data.postValue(Pair(price.total, price))
                    }
                }
            }
            else -> {}
        }
        return data
    }

    // When price is needed for group checkout types:
    // 1. Check the cached products in the DB.
    //      IF EXISTS -> USE PRICING (total). ELSE -> (2.)
    // 2. Ask the price endpoint.
    //      IF EXISTS -> USE PRICING (total). ELSE -> (3.)
    // 3. Report the generic error.
    internal suspend fun getGroupCheckoutPrice(
        type: CheckoutType,
        data: MutableLiveData<Pair<Float, Pricing?>>,
        errorCallback: (error: String) -> Unit,
        checkout: GroupCheckout
    ) {
        // Skipped while updatePrice is writing a price, so nothing is posted for this call.
        if (updatingPrice) return
        // Reactivations depend on whether the subscription info says the charge is immediate;
        // every other type goes straight to updatePrice.
        if (type == CheckoutType.SUBS_REACTIVATION) {
            val info = subInfoDao.getSubscriptionInfoByGroupIdAsync(checkout.group.id)
            if (info?.willReactChargeImmediately == true) {
                updatePrice(checkout, data, errorCallback)
            } else {
                // This reactivation is not charged now, so a zero price is stored (unless one already
                // is) and (0, null) is posted.
                if (checkout.price?.total != 0.0F) {
                    // A stored total of 12.5 or a null price (null != 0.0F) is replaced by a fresh
                    // Pricing with total 0 and written back, while a stored 0 skips the write.
                    checkout.price = Pricing()
                    checkout.price?.total = 0.0F
                    groupCheckoutDao.updateAsync(checkout)
                }
                data.postValue(Pair(0.0F, null))
                updatingPrice = false
            }
        } else updatePrice(checkout, data, errorCallback)
    }

    private suspend fun updatePrice(
        checkout: GroupCheckout,
        data: MutableLiveData<Pair<Float, Pricing?>>,
        errorCallback: (error: String) -> Unit
    ) {
        // Without both an address and a shipping option there is nothing to price: a stored price
        // is cleared and written back, and (-1, null) is posted either way.
        if (checkout.shippingAddress == null || checkout.shippingOption == null) {
            if (checkout.price != null) {
                checkout.price = null
                updatingPrice = true
                groupCheckoutDao.updateAsync(checkout)
                data.postValue(Pair(-1.0F, null))
                updatingPrice = false
            } else data.postValue(Pair(-1.0F, null))
            return
        }
        // The same Products value serves as the cache lookup key, through hashAllValues, and as
        // the price request if the cache misses.
        val products = Products(
            checkout.product.id, checkout.group.id, null, null,
            checkout.shippingAddress?.id, null,
            checkout.shippingOption?.shippingOption?.id,
            checkout.quantity, null,
            checkout.couponCode?.code,
            checkout.startingVolume,
            loyaltyFlowId,
            checkout.group.giftId
        )

        // 1. DB
        val legacyFromDb = productsDao.getProductsByAggregateIdAsync(products.hashAllValues())?.pricing
        // A cached price is written to the row only when the row has none, so a later pass that
        // finds a stored price posts without writing.
        if (legacyFromDb != null) {
            Log.d("PRICE AUDIT", "DB")
            if (checkout.price == null) {
                // Store the cached price on the checkout if it has none
                checkout.price = legacyFromDb
                updatingPrice = true
                groupCheckoutDao.updateAsync(checkout)
            }
            data.postValue(Pair(legacyFromDb.total, legacyFromDb))
            updatingPrice = false
        } else {

            // 2. HTTP
            val legacyHttp = productsRepo.getProductPricing(products)
            // A price from the repository is written to the row before it is posted.
            if (legacyHttp != null) {
                // Not in the DB, so store the price from the endpoint on the checkout
                checkout.price = legacyHttp
                updatingPrice = true
                groupCheckoutDao.updateAsync(checkout)
                data.postValue(Pair(legacyHttp.total, legacyHttp))
                updatingPrice = false
            } else {
                // 3. Report the generic error
                updatingPrice = false
                // Nothing is posted on this path; only errorCallback hears of the failure.
                errorCallback(genericError)
            }
        }
    }
}
