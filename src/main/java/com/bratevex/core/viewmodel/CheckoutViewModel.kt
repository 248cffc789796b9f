package com.bratevex.core.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.getProductCategory
import com.bratevex.analytics.order
import com.bratevex.analytics.placed
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.core.checkout.CartItem
import com.bratevex.core.checkout.common.CartShippingMethodPresentation
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.CustomItem
import com.bratevex.core.checkout.common.CustomItemStyle
import com.bratevex.core.checkout.common.OrderOption
import com.bratevex.core.checkout.common.OrderOptionType
import com.bratevex.core.checkout.common.ShippingMethod
import com.bratevex.core.checkout.fragment.ReviewOrderCustomItemRow
import com.bratevex.core.checkout.fragment.ReviewOrderEarlyChargeRow
import com.bratevex.core.checkout.fragment.ReviewOrderHeaderRow
import com.bratevex.core.checkout.fragment.ReviewOrderOptionRow
import com.bratevex.core.checkout.fragment.ReviewOrderPriceRow
import com.bratevex.core.checkout.fragment.ReviewOrderPromoCodeRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.core.checkout.fragment.ReviewOrderSeriesRow
import com.bratevex.core.checkout.fragment.ReviewOrderSpacerRow
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.dialog.DialogComponent
import com.bratevex.core.dialog.DialogComponentButton
import com.bratevex.core.dialog.DialogComponentButtonActionBlock
import com.bratevex.core.dialog.DialogComponentButtonStyle
import com.bratevex.core.dialog.DialogComponentEditText
import com.bratevex.core.dialog.DialogComponentLabel
import com.bratevex.core.dialog.DialogComponentTextStyle
import com.bratevex.core.extension.bratevex.checkout.getMinisSubscriptionReviewOrderRows
import com.bratevex.core.extension.bratevex.checkout.getSeriesReviewOrderRows
import com.bratevex.core.repository.AccessoryRepository
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.series.sundry.SeriesProductPicker
import com.bratevex.core.subs.SubsRepository
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.utility.BookUtils
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.dao.products.ProductDao
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.cart.Cart
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.cart.MasterOrderItem
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartCheckoutInfo
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.groups.SeriesTimelineResponse
import com.bratevex.models.room.model.minis.MonthlyMiniCredit
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.orders.GiftNoteTextLayoutValues
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.OrderProduct
import com.bratevex.models.room.model.orders.ProductEstimatie
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.products.PricingTier
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.ProductAvailabilityError
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.models.room.model.products.Products
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.models.room.model.promos.Promo
import com.bratevex.models.room.model.promos.SuggestedPromo
import com.bratevex.network.CodesClient
import com.bratevex.network.PromosClient
import com.bratevex.network.utils.ApiError
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.BaseRepository
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.ProductsRepository
import com.bratevex.repositories.ResourceProcessor
import com.bratevex.repositories.UserRepository
import com.bratevex.repositories.observeOnce
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.DateUtil
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.strings.AppStringer
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import java.text.NumberFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlin.Triple
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Checkout state on top of BaseCheckoutViewModel, adding suggested promo lookups and series
 * checkout starts.
 */
class CheckoutViewModel(
    private val context: Context,
    internal val accessoryRepository: AccessoryRepository,
    internal val booksRepository: BooksRepository,
    internal val subsRepository: SubsRepository,
    internal val productsRepository: ProductsRepository,
    private val groupsRepo: GroupsRepository,
    private val userRepo: UserRepository,
    app: AppStringer,
    internal val codesClient: CodesClient,
    private val promosClient: PromosClient,
    private val productDao: ProductDao
) : BaseCheckoutViewModel(app) {
    private var lastProductsComparisonString = ""

    var locale: Locale = Locale.US
        private set

    var cartUpdated = MutableLiveData<Boolean>()
        private set

    private val _estimatedTotal = MutableLiveData<ShoppingCartChargeEstimate?>()
    val estimatedTotal: LiveData<ShoppingCartChargeEstimate?>
        get() = _estimatedTotal
    val checkoutAction = MutableLiveData<Boolean>()


    init {
        // Replaces the Locale.US default before any method can read it.
        locale = Preferences.getLocale(context)
        // Observers see null until a charge estimate is posted. postValue delivers it on the main
        // thread later, not at once.
        _estimatedTotal.postValue(null)
    }

    internal fun sendCartOrderEvents(
        act: Activity,
        cart: ShoppingCart,
        checkoutInfo: ShoppingCartCheckoutInfo,
        order: MasterOrder
    ) {
        // With no price on the checkout info, every event below reports a total of 0.0.
        val total = checkoutInfo.price?.total ?: 0.0F
        Analytics.log(
            act,
            Analytics.Event.order.placed(
                properties = getEventProperties(
                    order.id,
                    order.shippingAddress,
                    order.paymentMethod,
                    order.items?.map { it.groupId },
                    order.items?.map { it.product?.getProductCategory() },
                    order.price,
                    order.isFirstOrder
                ))
        )
        // All values are strings because the map is copied into both an Android Bundle and Branch
        // custom metadata. attr2 and attr3 use "1" and "0" as flags.
        val bundle = hashMapOf<String, String>(
            "Value" to total.toString(),
            "ValueString" to total.toString(),
            "sum" to total.toString(),
            "firstorder" to order.isFirstOrder.toString(),
            "attr1" to order.id.toString(),
            "attr2" to if (Preferences.person(act)
                    .isGuest
            ) "1" else "0", // is guest
            "attr3" to if (cart.paymentMethod?.isGooglePay == true) "1" else "0" // google pay
        )
        // Only a first order is logged as a completed registration.
        if (order.isFirstOrder) {
            // This key is added before the Branch block below copies the map, so Branch's
            // first-purchase metadata carries it too.
            bundle["fb_registration_method"] = "Facebook" // assume facebook
            // Log the first order as a completed registration, valued at the order total
            AppEventsLogger.newLogger(act)
                .logEvent(
                    AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION,
                    total.toDouble(),
                    Bundle().apply { bundle.forEach { putString(it.key, it.value) } }
                )
        }

        // Only a first order gets this order-level Branch purchase. Every order, first or not,
        // still gets the per-item events below.
        if (order.isFirstOrder) {
            val contentObj = BranchUniversalObject()
            val metadata = ContentMetadata()
            metadata.addCustomMetadata("first_purchase", "true")
            // add the order details
            bundle.forEach { metadata.addCustomMetadata(it.key, it.value) }
            contentObj.setContentMetadata(metadata)
            BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                .addContentItems(contentObj)
                .logEvent(act)
        }
        // log individual purchases
        order.items?.forEach { item ->
            val b = Bundle()
            b.putBoolean("firstorder", order.isFirstOrder)
            b.putString(
                "fb_currency",
                Currency.getInstance("USD").currencyCode.uppercase(Locale.getDefault())
            )

            val contentObj = BranchUniversalObject()
            val metadata = ContentMetadata()
            metadata.addCustomMetadata("total", total.toString())

            if (item.product?.isSubscription == true) {
                // A subscription item with no bookId is the ongoing series; one with a bookId is a
                // single volume.
                b.putString("type", if (item.bookId == null) "series" else "series_single")
                metadata.addCustomMetadata(
                    "product",
                    if (item.bookId == null) "ongoing_series" else "single_volume"
                )
            } else {
                b.putString("type", "custom")
                metadata.addCustomMetadata("product", "custom_book")
            }
            contentObj.setContentMetadata(metadata)

            BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                .addContentItems(contentObj)
                .logEvent(act)
            // Called once per item, each time with the whole order total.
            AppEventsLogger.newLogger(act).logPurchase(
                total.toDouble().toBigDecimal(),
                Currency.getInstance("USD")
            )
        }
    }


    fun resumeCart(updateItems: Boolean = true, withGroups: Boolean = true) =
        this.cartRepository.resumeCart(updateItems, withGroups)


    fun resumeCartOnly(
        updateItems: Boolean = true,
        withGroups: Boolean = true
    ) {
        // Launched in viewModelScope, so the work is cancelled when this ViewModel is cleared and
        // callers get no result.
        viewModelScope.launch {
            resumeCartOnlySuspend(updateItems, withGroups)
        }
    }

    fun items(updateItems: Boolean, withGroups: Boolean = true) =
        cartRepository.items(updateItems, withGroups)

    fun getItems(onComplete: (List<ShoppingCartItem>) -> Unit) {
        // onComplete runs inside the launched coroutine, after the items have been loaded.
        launch {
            onComplete(cartRepository.itemsAsync())
        }
    }

    fun getCartItemsCount(): LiveData<Int> {
        return cartRepository.cartItemsCount
    }

    fun isGroupInCart(
        owner: LifecycleOwner,
        groupId: Long,
        bookId: String? = null,
        completion: (found: Boolean) -> Unit
    ) {
        this.cartRepository.findCartItemWithGroupAndBook(groupId, bookId).observeOnce(
            owner,
            {
                // Any matching cart item counts as found, whatever its quantity.
                completion(it != null)
            },
            { }
        )
    }

    fun getBookAndCoverBundle(
        owner: LifecycleOwner,
        groupId: Long,
        bookId: String,
        completion: (
            seriesTimelineBook: SeriesTimelineBook,
            coverBundleInfo: CoverBundleInfo
        ) -> Unit
    ) {
        // bookId looks like "book:volume(N)", where N is the 1-based volume number
        val matchResult = Regex("""^book:volume\((\d+)\)""").find(bookId)
        // With no match, nothing is fetched and completion is never called. The pattern is
        // anchored only at the start, so trailing text after the closing parenthesis still
        // matches.
        matchResult?.groups?.get(1)?.let {
            // The volume number in bookId is 1-based but getBook takes a 0-based index, so
            // "book:volume(3)" asks for index 2. A digit run too long for an Int makes toInt
            // throw.
            booksRepository.getBook(true, groupId, it.value.toInt() - 1)
                .observeResourceOnce(owner) { provider ->
                    provider.process { book: SeriesTimelineBook ->
                        accessoryRepository.getCoverBundleInfo(groupId) { coverBundleInfo ->
                            completion(book, coverBundleInfo)
                        }
                    }
                }
        }
    }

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

    private fun validateGroup(group: Group, completion: (title: String?, message: String?) -> Unit) {
        // Card groups skip the page-count and syncing checks and always pass.
        if (group.isCards()) {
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
            if (group.isPrints()) {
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
                                    liveData.observeOnce(owner, Observer {
                                        completion(null)
                                    })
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
                                    liveData.observeOnce(owner, Observer {
                                        completion(null)
                                    })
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
                                            viewModel.repository.getGroupCheckout(it.id).observeOnce(owner, Observer {
                                                completion(null)
                                            })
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
                                            viewModel.repository.getGroupCheckout(it.id).observeOnce(owner, Observer {
                                                completion(null)
                                            })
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
        ordersClient.updateProduct(OrderProduct(orderId, catchUpProductId)).observeOnce(owner, Observer { _ ->
            completion()
        })
    }

fun startSeriesCheckout(context: Context, owner: LifecycleOwner, additionalSubscription: Boolean) {
    showProgress(context)
    updateDefaults(owner, CheckoutType.SERIES) {
        background(CurrentGroupCheckoutProvider(this), SeriesCheckoutHandler(this, additionalSubscription, owner, context))
    }
}

fun getMinisProducts(seriesId: Long, completion: (List<Product>) -> Unit) {
    productsClient.getSeriesProducts(seriesId, null, null).enqueue(MinisProductsCallback(completion))
}

/**
 * Loads the monthly minis credits of the group and hands them to
 * the completion on the UI thread.
 */
fun getMinisCredits(context: Context, groupId: Long, completion: (List<MonthlyMiniCredit>) -> Unit) {
    launchIO {
        groupsClient.getMonthlyMinisCreditsAsync(groupId).await().monthlyPurchaseCredits?.let {
            (context as Activity).runOnUiThread {
                completion(it)
            }
        }
    }
}

/**
 * Start and handle the checkout process for a single subbook.
 */
fun startMinisSingleCheckout(context: Context, group: Group, book: SubBook, owner: LifecycleOwner) {
    showProgress(context)
    // The stored group checkout is deleted before the price request is sent.
    background({ groupCheckoutDao.deleteAll() }, {
        productsClient.getSinglesPrice(book.bookId, null).enqueue(
            SingleSubscriptionCallback(group, book, this, owner, context)
        )
    })
}

fun startMinisReactivationCheckout(context: Context, group: Group, subscription: Order) {
    showProgress(context)
    // As in the single checkout, stored group checkout rows are cleared before the products
    // request.
    background({ groupCheckoutDao.deleteAll() }, {
        productsClient.getSeriesProducts(group.id, null, null).enqueue(
            ReactivationSubscriptionCallback(group, subscription, this, context)
        )
    })
}

fun getGroupBooks(owner: LifecycleOwner, group: Group, completion: (List<Book>) -> Unit) {
    // The observer stays attached while the owner is active, so completion can run once per
    // emission. Each call adds another observer.
    booksRepository.getBooksForGroup(true, group.id).observe(owner) {
        it.process(GroupBooksLambda(completion))
    }
}

fun getGroupCheckout(): LiveData<GroupCheckout> {
    return groupCheckoutDao.getCurrent()
}

fun groupCheckoutSync(onComplete: (GroupCheckout) -> Unit) {
    launch { GroupCheckoutSyncAction(onComplete, this@CheckoutViewModel).sync() }
}

fun selectGroupCheckoutProduct(product: Product) {
    background({ groupCheckoutDao.getCurrentSync() }, SelectGroupCheckoutProductCallback(product, this))
}

fun getReviewOrderRows(
    activity: Activity?,
    owner: LifecycleOwner,
    checkoutType: CheckoutType,
    app: AppStringer,
    completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit
) {
    // Checkout types not listed below complete at once with no rows, no error and no estimate.
    when (checkoutType) {
        CheckoutType.CART -> getCartReviewOrderRows(activity, owner, app, completion)
        CheckoutType.SUBS_SUBSCRIPTION -> getMinisSubscriptionReviewOrderRows(owner, app, activity, completion)
        CheckoutType.SUBS_SETTINGS -> getSubsSettingsReviewOrderRows(activity, owner, app, completion)
        CheckoutType.FLUT_SUBS_SETTINGS -> getFlutSubsSettingsReviewOrderRows(activity, owner, app, completion)
        CheckoutType.SUBS_SINGLE -> getMinisSingleReviewOrderRows(activity, owner, app, completion)
        CheckoutType.SUBS_REACTIVATION -> getMinisReactivationReviewOrderRows(owner, app, activity, completion)
        CheckoutType.SERIES -> getSeriesReviewOrderRows(owner, app, activity, completion)
        CheckoutType.SERIES_REACTIVATION -> getSeriesReactivationReviewOrderRows(owner, app, activity, completion)
        CheckoutType.SERIES_BUY_ALL -> getSeriesBuyAllReviewOrderRows(owner, app, activity, completion)
        else -> completion.invoke(listOf(), null, null)
    }
}

private fun getCartReviewOrderRows(activity: Activity?, owner: LifecycleOwner, app: AppStringer, completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit) {
    // The launched coroutine's scope is handed to the callback as coroutineScope.
    launch {
        getItemsPriceAndErrors(
            onComplete = CartReviewOrderRowsTripleHandler(
                activity, this@CheckoutViewModel, owner, app, completion,
                scope = this
            )
        )
    }
}

/**
 * Loads the cart items, the prices and the estimated total, then hands
 * them together with the checkout errors of the current cart to onComplete.
 */
suspend fun getItemsPriceAndErrors(onComplete: (Triple<List<ShoppingCartItem>, Prices, CheckoutErrorViewData?>, ShoppingCartChargeEstimate?) -> Unit) {
    Log.e("Doodoo", "doo doo 1")
    val items = cartRepository.itemsDbOrAsync()
    val prices = booksRepository.getPricesAsync()
    val data = Pair(items, prices)
    // With no current cart id the function returns here, and onComplete is never called, so
    // callers waiting on it get no rows, errors or estimate.
    val cartId = cartRepository.currentCartId() ?: run {
        Log.e("Doodoo", "doo doo 3")
        Log.e("CheckoutViewModel", "getItemsPriceAndErrors (line 1693): CartId null")
        return
    }
    var price: ShoppingCartChargeEstimate? = null
    // A missing estimate posts null rather than leaving the field alone, so observers of the
    // estimated total do not keep the previous cart's amount. postValue is used because this
    // suspend function may run off the main thread.
    cartRepository.getEstimatedPrice()?.let {
        price = it
        _estimatedTotal.postValue(it)
    } ?: _estimatedTotal.postValue(null)

    // The estimate passed on is the value read just above, or null when none was returned.
    cartRepository.getCheckoutError(cartId, ItemsPriceAndErrorsHandler(onComplete, data, Ref.ObjectRef<ShoppingCartChargeEstimate?>().also { it.element = price }))
}

    fun getPrices(owner: LifecycleOwner, seriesPlan: Long? = null, completion: (prices: Prices) -> Unit) {
        booksRepository.getPrices(requiresCalculation = true, seriesPlan = seriesPlan).observeResourceOnce(owner) {
            it.process { prices ->
                completion(prices)
            }
        }
    }

    fun getPricesAsync(seriesPlan: Long? = null, onComplete: (prices: Prices) -> Unit) {
        launch {
            var attempt = 0
            val maxRetries = 5
            while (attempt < maxRetries) {
                val response = withContext(Dispatchers.IO) {
                    try {
                        booksRepository.getPricesCallAsync(seriesPlan = seriesPlan)
                    } catch (ex: Exception) {
                        if (ex.toString().contains("com.apollographql.apollo3.network.NetworkMessage\$Exception")) {
                            attempt += 1
                        } else {
                            attempt = maxRetries
                        }
                        null
                    } as? ApiResponse.Success
                }
                response?.body?.let { prices ->
                    onComplete(prices)
                    return@launch
                }
            }
        }
    }

    fun getEstimatedPrice(onComplete: (estimate: ShoppingCartChargeEstimate) -> Unit) {
        launch {
            var attempt = 0
            val maxRetries = 5
            while (attempt < maxRetries) {
                val response = withContext(Dispatchers.IO) {
                    try {
                        booksRepository.getEstimatedPrice()
                    } catch (ex: java.lang.Exception) {
                        if (ex.toString().contains("ApolloNetworkException")) {
                            attempt += 1
                        } else {
                            attempt = maxRetries
                        }
                        null
                    } as? ApiResponse.Success
                }
                val estimate = response?.body?.chargeEstimate
                if (estimate != null) {
                    onComplete(estimate)
                    return@launch
                }
            }
        }
    }

    fun getSeriesProducts(
        groupId: Long,
        groupDuplicationId: Long?,
        pricingTier: String?,
        onComplete: (subscription: Subscription) -> Unit,
    ) {
        launch {
            var attempt = 0
            val maxRetries = 5
            while (attempt < maxRetries) {
                val response = withContext(Dispatchers.IO) {
                    try {
                        booksRepository.getSeriesProductsAsync(
                            groupId, groupDuplicationId, pricingTier
                        )
                    } catch (ex: Exception) {
                        if (ex.toString().contains("ApolloNetworkException")) {
                            attempt += 1
                        } else {
                            attempt = maxRetries
                        }
                        null
                    } as? ApiResponse.Success
                }
                response?.body?.let { subscription ->
                    onComplete(subscription)
                    return@launch
                }
            }
        }
    }

    fun getPrices(seriesPlan: Long? = null) =
        booksRepository.getPrices(requiresCalculation = true, seriesPlan = seriesPlan)

    // Series reactivation checkout rows

    private fun getSeriesReactivationReviewOrderRows(
        owner: LifecycleOwner,
        resourceProvider: AppStringer,
        activity: Activity?,
        completion: (
            rows: List<ReviewOrderRow>, error: CheckoutErrorViewData?,
            estimate: ShoppingCartChargeEstimate?
        ) -> Unit
    ) {
        groupCheckoutDao.getCurrent().observe(owner) { checkout ->
            if (checkout != null) {

                // Add reactivation message
                val rows = mutableListOf<ReviewOrderRow>()

                val reactivationCustomItem = CustomItem(

                    style = CustomItemStyle.DETAIL,

                    topLeft = SpannableString(resourceProvider.str(R.string.series_reactivate_details)).apply {
                        setSpan(
                            ForegroundColorSpan(activity?.resources?.getColor(R.color.brand_primary) ?: Color.BLACK),
                            0,
                            this.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    },

                    topRight = null,

                    bottomLeft = null,

                    bottomRight = null,

                    tag = null

                )

                rows.add(ReviewOrderCustomItemRow(customItem = reactivationCustomItem))

                // With more than one product to choose from, add the catch-up row
                if ((checkout.products?.size ?: 0) > 1) {
                    val catchUpPictureBookText = resourceProvider.strPlural(
                        R.string.series_catch_up_1_book_per_month,
                        R.string.series_catch_up_multiple_book_per_month,
                        checkout.product.bookbatchCount,
                    )
                    val catchUpOption = OrderOption(
                        type = OrderOptionType.SERIES_CATCH_UP,
                        title = resourceProvider.str(R.string.series_catch_up_title),
                        subtitle = catchUpPictureBookText,
                        logoLdUrl = "",
                        null,
                        null,
                        null,
                        clickListener = {
                            if (activity != null) {
                                SeriesProductPicker.pick(
                                    activity,
                                    checkout.products ?: emptyList(),
                                    checkout.product,
                                    resourceProvider,
                                ) { product ->
                                    checkout.product = product
                                    groupCheckoutDao.update(checkout)
                                }
                            }
                        },
                    )
                    rows.add(ReviewOrderOptionRow(orderOption = catchUpOption))
                }

                val addressOption = OrderOption.shippingAddressOption(
                    shippingAddress = checkout.shippingAddress,
                    activity = activity,
                    type = CheckoutType.SERIES_REACTIVATION,
                    fullScreenClickListener = null,
                    app = resourceProvider,
                )

                rows.add(ReviewOrderOptionRow(orderOption = addressOption))

                val paymentOption = OrderOption.paymentMethodOption(
                    paymentMethod = checkout.paymentMethod,
                    activity = activity,
                    type = CheckoutType.SERIES_REACTIVATION,
                    fullScreenClickListener = null,
                    app = resourceProvider,
                )

                rows.add(ReviewOrderOptionRow(orderOption = paymentOption))

                completion(rows, null, null)
            }
        }
    }

    private fun getSeriesBuyAllReviewOrderRows(
        owner: LifecycleOwner,
        resourceProvider: AppStringer,
        activity: Activity?,
        completion: (
            rows: List<ReviewOrderRow>, error: CheckoutErrorViewData?,
            estimate: ShoppingCartChargeEstimate?
        ) -> Unit
    ) {
        getPrices(owner = owner) { prices ->
            groupCheckoutDao.getCurrent().observe(owner) { groupCheckout ->
                if (groupCheckout != null) {
                    groupsClient.getSeriesTimeline(
                        id = groupCheckout.group.id,
                        subscriptionId = groupCheckout.subscription?.id,
                        order = "asc",
                    ).observeOnce(owner, Observer<ApiResponse<SeriesTimelineResponse>> {
                        val response = it.body ?: return@Observer

                        val modelBooks = response.seriesTimeline?.books ?: return@Observer

                        val rows = mutableListOf<ReviewOrderRow>()

                        // Add the books
                        Triple(
                            activity,
                            groupCheckout.group.type,
                            groupCheckout.group.bookSize,
                        ).let { _, _, _ ->
                            modelBooks.forEach { book ->
                                rows.add(
                                    ReviewOrderCustomItemRow(
                                        customItem = CustomItem(
                                            style = CustomItemStyle.DETAIL,
                                            topLeft = SpannableString(book.title.orEmpty()),
                                            topRight = null,
                                            bottomLeft = null,
                                            bottomRight = null,
                                            tag = null
                                        ),
                                    ),
                                )
                            }
                        }

                        rows.add(
                            ReviewOrderSpacerRow(
                                dp = 16f,
                            ),
                        )

                        val headerText = resourceProvider.str(
                            R.string.order_summary_header,
                        )

                        rows.add(
                            element = ReviewOrderHeaderRow(
                                text = headerText,
                            ),
                        )

                        rows.add(
                            element = ReviewOrderRow(
                                rowType = ReviewOrderRowType.SEPARATOR,
                            ),
                        )

                        groupCheckout.price?.let {
                            // Add the price rows
                            rows.add(ReviewOrderPriceRow(price = it))
                        }

                        completion(rows, null, null)
                    })
                }
            }
        }
    }

    // Minis subscription checkout rows

    private fun getMinisReactivationReviewOrderRows(
        owner: LifecycleOwner,
        resourceProvider: AppStringer,
        activity: Activity?,
        completion: (
            rows: List<ReviewOrderRow>, error: CheckoutErrorViewData?,
            estimatedCharge: ShoppingCartChargeEstimate?
        ) -> Unit
    ) {
        groupCheckoutDao.getCurrent().observe(owner) { checkout ->
            if (checkout != null) {

                subInfoDao.getSubscriptionInfoByGroupId(checkout.group.id)
                    .observe(owner) { subscriptionInfo ->
                    val rows = mutableListOf<ReviewOrderRow>()

                    val formattedPrice = NumberFormat.getCurrencyInstance(Locale.US).format(checkout.product.price)

                    // First row: charged today, or the price struck through when already paid
                    if (subscriptionInfo.willReactChargeImmediately) {
                        rows.add(ReviewOrderCustomItemRow(
                            customItem = CustomItem(
                                style = CustomItemStyle.DETAIL,
                                topLeft = SpannableString(resourceProvider.str(R.string.minis_subscription_today)),
                                topRight = SpannableString(formattedPrice),
                                bottomLeft = SpannableString(resourceProvider.str(R.string.minis_subscription_charged_today)),
                                bottomRight = SpannableString(DateUtil.sMonthYearFormat.format(subscriptionInfo.subNextPayment?.toDate()).uppercase(Locale.getDefault())),
                                tag = null
                            )
                        ))
                    } else {
                        rows.add(ReviewOrderCustomItemRow(
                            customItem = CustomItem(
                                style = CustomItemStyle.DETAIL,
                                topLeft = SpannableString(resourceProvider.str(R.string.minis_subscription_ongoing)),
                                topRight = SpannableString(formattedPrice).apply {
                                    setSpan(StrikethroughSpan(), 0, formattedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                },
                                bottomLeft = SpannableString(resourceProvider.str(R.string.minis_subscription_paid)),
                                bottomRight = SpannableString(DateUtil.sMonthYearFormat.format(subscriptionInfo.subNextPayment?.toDate()).uppercase(Locale.getDefault())),
                                tag = null
                            )
                        ))
                    }

                    rows.add(
                        element = ReviewOrderRow(
                            rowType = ReviewOrderRowType.SEPARATOR,
                        ),
                    )

                    rows.add(ReviewOrderCustomItemRow(
                        customItem = CustomItem(
                            style = CustomItemStyle.DETAIL,
                            topLeft = SpannableString(resourceProvider.str(R.string.minis_subscription_ongoing)),
                            topRight = SpannableString(formattedPrice),
                            bottomLeft = SpannableString(resourceProvider.str(R.string.minis_subscription_first_day_of_each_month)),
                            bottomRight = SpannableString(resourceProvider.str(R.string.minis_subscription_billed_monthly)),
                            tag = null
                        )
                    ))

                    rows.add(
                        element = ReviewOrderRow(
                            rowType = ReviewOrderRowType.SEPARATOR,
                        ),
                    )

                    val addressOption = OrderOption.shippingAddressOption(
                        shippingAddress = checkout.shippingAddress,
                        activity = activity,
                        type = CheckoutType.SUBS_REACTIVATION,
                        fullScreenClickListener = null,
                        app = resourceProvider,
                    )

                    rows.add(ReviewOrderOptionRow(orderOption = addressOption))

                    val paymentOption = OrderOption.paymentMethodOption(
                        paymentMethod = checkout.paymentMethod,
                        activity = activity,
                        type = CheckoutType.SUBS_REACTIVATION,
                        fullScreenClickListener = null,
                        app = resourceProvider,
                    )

                    rows.add(ReviewOrderOptionRow(orderOption = paymentOption))

                    rows.add(
                        element = ReviewOrderSpacerRow(
                            dp = 16f,
                        ),
                    )

                    checkout.price?.let {
                        // Add the price rows
                        rows.add(ReviewOrderPriceRow(price = it))
                    }

                    completion(rows, null, null)
                }
            }
        }
    }

    private fun getMinisSingleReviewOrderRows(
        activity: Activity?,
        owner: LifecycleOwner,
        resourceProvider: AppStringer,
        completion: (
            rows: List<ReviewOrderRow>, error: CheckoutErrorViewData?,
            estimatedCharge: ShoppingCartChargeEstimate?
        ) -> Unit
    ) {
        groupCheckoutDao.getCurrent().observe(owner) { checkout ->
            buildMinisSingleReviewOrderRows(activity, resourceProvider, completion, checkout)
        }
    }

    private fun minisSingleReviewOrderRowsCallback(
        activity: Activity?,
        stringer: AppStringer,
        onComplete: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit,
        groupCheckout: GroupCheckout?) {
        // When groupCheckout is null nothing is built and onComplete is never called, so the
        // caller gets no rows at all for that case.
        groupCheckout?.let { chk ->
            val rows = mutableListOf<ReviewOrderRow>()

            (chk.books?.firstOrNull() to chk.price).let { book, _ ->
                rows.add(ReviewOrderSeriesRow(book))
            }

            rows.add(ReviewOrderSpacerRow(16f))
            rows.add(ReviewOrderOptionRow(OrderOption.shippingAddressOption(chk.shippingAddress, activity,
                    CheckoutType.SUBS_SINGLE, null, stringer)))
            rows.add(ReviewOrderOptionRow(OrderOption.paymentMethodOption(chk.paymentMethod, activity, CheckoutType.SUBS_SINGLE,
                    null, stringer)))
            rows.add(ReviewOrderSpacerRow(16f))
            rows.add(ReviewOrderPromoCodeRow(chk.couponCode))
            rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
            rows.add(ReviewOrderSpacerRow(16f))
            chk.price?.let {
                rows.add(ReviewOrderPriceRow(it))
            }

            chk.books?.firstOrNull()?.let {
                val cal = Calendar.getInstance()
                val curDate = java.util.Date()
                cal.time = curDate
                val m = cal[Calendar.MONTH]
                val y = cal[Calendar.YEAR]
                // Calendar.MONTH counts from 0 while the book's month counts from 1, hence m + 1.
                // For example, in March cal[MONTH] is 2, so a book with month 3 and the current
                // year gets the early-charge row.
                if(it.month == m + 1 && it.year == y){
                    rows.add(ReviewOrderEarlyChargeRow(""))
                }
            }
            // This completes once, synchronously, with no error and no charge estimate.
            onComplete(rows, null, null)
        }
    }


    /**
     * This builds the subscription-settings review rows by chaining LiveData observers: current
     * checkout, then subscription info, then subscriptions. The outer two use observe, not
     * observe-once, so every new emission from either one runs the whole chain again and calls
     * onComplete again.
     */
    private fun getSubsSettingsReviewOrderRows(
        context: Context?,
        lifecycleOwner: LifecycleOwner,
        stringer: AppStringer,
        onComplete: (List<ReviewOrderRow>, CheckoutErrorViewData?, chargeEstimate: ShoppingCartChargeEstimate?) -> Unit
    ){
        groupCheckoutDao.getCurrent().observe(lifecycleOwner) { checkout ->
            checkout?.let {  chk ->
                subInfoDao.getSubscriptionInfoByGroupId(chk.group.id).observe(lifecycleOwner) { subInfo ->
                    //Load Price
                    val rows = mutableListOf<ReviewOrderRow>()
                    val cost = chk.product.price.priceString(this@CheckoutViewModel.locale)

                    //Subscription
                    val subsVM = ViewModelProvider(context as FragmentActivity).get(SubsViewModel::class.java)
                    // context must be a FragmentActivity, or the cast above throws; the
                    // SubsViewModel is scoped to that activity. observeOnce means only the first
                    // subscriptions emission builds rows.
                    subsVM.subscriptions(chk.group.id).observeOnce(lifecycleOwner, Observer { subscriptions ->
                        lifecycleOwner.lifecycleScope.launch {
                            val rows = mutableListOf<ReviewOrderRow>()
                            // This stays 0 when there is no subscription, so the cancellation row
                            // below needs both an active subscription and a positive date from the
                            // DAO.
                            var aslnLastPriceChange : Long = 0
                            subscriptions.firstOrNull()?.let { activeSub ->
                                aslnLastPriceChange = withContext(Dispatchers.IO) {
                                    subInfoDao.getSingleAutoshipLastPriceChangedDate(activeSub.id, activeSub.max_extras)
                                }
                            }

                            if (aslnLastPriceChange> 0) {
                                // The cancellation description is formatted with the subscription
                                // info's monthly_price.
                                rows.add(ReviewOrderCancellationRow(context.getString(R.string.pref_subs_cancel_button),
                                        context.getString(R.string.price_update_descke_not_at_early_phases, subInfo.monthly_price)))
                            }

                            rows.add(ReviewOrderOptionRow(OrderOption.shippingAddressOption(chk.shippingAddress,
                                    context, CheckoutType.SUBS_SETTINGS, stringer = stringer)))
                            rows.add(ReviewOrderOptionRow(OrderOption.paymentMethodOption(chk.paymentMethod, context,
                                    CheckoutType.SUBS_SETTINGS, activity=context as? Activity, stringer = stringer)))

                            subscriptions.firstOrNull()?.also{
                                // max_extras picks the price layout. With 0, the monthly price
                                // comes from the product. With 2, the extra option is EXTRA_BOOK.
                                // Any other value maps ad_bundle through ExtraOption.fromInt. The
                                // last two price the recurring_payment_amount in USD.
                                when (it.max_extras) {
                                    0 -> {
                                        rows.add(ReviewOrderPriceRow(description = stringer[R.string.checkout_monthly_subscription],
                                                price = chk.product.price,
                                                autoShip = chk.product.autoship_only,
                                                onlyPrice = true))
                                        rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))

                                        if(!chk.product.autoship_only) {
                                            addAutoShipRow(lifecycleOwner, subsVM, rows, chk.group.id, onComplete)
                                            // addAutoShipRow takes over and calls onComplete
                                            // itself. Leaving the coroutine here keeps the
                                            // shipment, order-item and upcoming rows below from
                                            // being added, and stops the final onComplete from
                                            // also firing.
                                            return@launch
                                        }
                                    }
                                    2 -> {
                                        rows.add(ReviewOrderExtraOptionTypeRow(stringer[R.string.pref_extras_type_label]))
                                        rows.add(ReviewOrderExtraOptionRow(ExtraOption.EXTRA_BOOK))

                                        rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
                                        rows.add(ReviewOrderPriceRow("${stringer[R.string.checkout_monthly_subscription]}:", ApiPrice(it.recurring_payment_amount, "USD")))
                                    }
                                    else -> {
                                        rows.add(ReviewOrderExtraOptionTypeRow(stringer[R.string.pref_extras_type_label]))
                                        rows.add(ReviewOrderExtraOptionRow(ExtraOption.fromInt(it.ad_bundle)))

                                        rows.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
                                        rows.add(ReviewOrderPriceRow("${stringer[R.string.checkout_monthly_subscription]}:", ApiPrice(it.recurring_payment_amount, "USD")))
                                    }
                                }
                            }

                            // A shipment row needs both a publisher and autoship_only == true. Its
                            // count is the order item's len.
                            chk.group.publisher?.also { pub ->
                                chk.product.autoship_only?.also { autoShipOnly ->
                                    if (autoShipOnly){
                                        rows.add(ReviewOrderShipmentRow(pub, chk.order_item.len))
                                    }
                                }
                            }

                            // If user is an auto-ship-only subscriber OR not this check will be done
                            subscriptions.firstOrNull()?.also {
                                //Order Items
                                val orderItemsObserver = subsVM.getOrderItems(context, chk.group.id)
                                // Registering this observer does not wait for it. Control goes on
                                // to the upcoming block and the onComplete below, so the caller
                                // first gets the rows built so far. Later, each order-items
                                // emission appends price rows to the same list and calls
                                // onComplete again.
                                orderItemsObserver.observe(lifecycleOwner) { orderItems ->
                                    //Load Credit
                                    chk.order_item.getOrderCredit()?.also {credit ->
                                        lifecycleOwner.lifecycleScope.launch() {
                                            // The credit fetch finishes on IO before the local
                                            // credits query is observed.
                                            withContext(Dispatchers.IO) {subsVM.getOrderCreditAsync(credit)  }
                                            val orderCredit: OrderCredit = credit
                                            subscriptionDao.getCreditsByOrder(orderCredit.order_id).observe(lifecycleOwner) { credits ->
                                                var creditBalance = 0.0
                                                credits.let {
                                                    // A null balance counts as 0. For example, balances
                                                    // 5.0, null and 2.5 sum to 7.5.
                                                    creditBalance = credits.sumByDouble { it.balance ?: 0.0 }
                                                    val orderItem = orderItems.firstOrNull()
                                                    // The total is the first order item's price plus its
                                                    // shipping, or 0.0 with no order items. With a
                                                    // balance of 7.5 against a total of 20.0, a "-"
                                                    // credit row of 7.5 is shown. When the balance
                                                    // covers the total, no credit row is added.
                                                    val creditTotal = orderItem?.price?.plus(orderItem.shipping_price) ?: 0.0
                                                    if (creditBalance < creditTotal) {
                                                        rows.add(ReviewOrderCreditRow("${stringer[R.string.store_credit]}", ApiPrice(creditBalance, orderCredit.currency), "-"))
                                                    }
                                                }

                                                // The balance is subtracted whether or not the
                                                // credit row was shown. For example, an order item
                                                // price of 20 with a balance of 7.5 gives 12.5.
                                                rows.add(ReviewOrderPriceRow(chk.product,
                                                        ApiPrice((chk.order_item.price.toDouble() - creditBalance), orderCredit.currency)))

                                                onComplete(rows, null, null)

                                            }
                                        }
                                        // This skips the no-credit price row below, because the
                                        // credit query adds its own price row.
                                        return@observe
                                    }
                                    rows.add(ReviewOrderPriceRow(chk.product,
                                            ApiPrice((chk.order_item.price.toDouble()), "USD")))

                                    onComplete(rows, null, null)
                                    return@observe

                                }

                            }
                            // With a subscription, the first upcoming price is used when present,
                            // else a product price row without an amount. Without one, the product
                            // price is shown in USD. The upcoming shipment always counts 1.
                            chk.group.upcoming?.also { upcoming ->

                                //Prices
                                if(subscriptions.firstOrNull() != null) {
                                    upcoming.prices?.firstOrNull()?.also {
                                        rows.add(ReviewOrderPriceRow(chk.product,
                                                ApiPrice(upcoming.prices?.firstOrNull()!!.price.toDouble(),
                                                        "USD")))
                                    }?:rows.add(ReviewOrderPriceRow(chk.product))
                                }else {
                                    rows.add(ReviewOrderPriceRow(chk.product,
                                            ApiPrice((chk.product.price.toDouble()), "USD")))

                                }

                                //Shipment Row
                                rows.add(ReviewOrderShipmentRow(upcoming.publisher, 1))

                            }
                            // This call runs before any order-items or credit results arrive, so
                            // it never includes their price rows.
                            onComplete(rows, null, null)


                        }
                    })
                }
            }
        }
    }

    /**
     * This mirrors getSubsSettingsReviewOrderRows for FLUT_SUBS_SETTINGS, without the max_extras
     * price rows, the shipment rows or the upcoming block. Here onComplete is only reached through
     * the order-items observer, so with no subscription it is never called.
     */
    private fun getFlutSubsSettingsReviewOrderRows(
            context: Context?,
            lifecycleOwner: LifecycleOwner,
            stringer: AppStringer,
            onComplete: (List<ReviewOrderRow>, CheckoutErrorViewData?, chargeEstimate: ShoppingCartChargeEstimate?) -> Unit){
        groupCheckoutDao.getCurrent().observe(lifecycleOwner) { checkout ->
            checkout?.let { chk ->
                subInfoDao.getSubscriptionInfoByGroupId(chk.group.id).observe(lifecycleOwner) { subInfo ->
                    //Load Price
                    val rows = mutableListOf<ReviewOrderRow>()
                    val cost = chk.product.price.priceString(this@CheckoutViewModel.locale)

                    //Subscription
                    val subsVM = ViewModelProvider(context as FragmentActivity).get(SubsViewModel::class.java)
                    subsVM.subscriptions(chk.group.id).observeOnce(lifecycleOwner, Observer { subscriptions ->
                        lifecycleOwner.lifecycleScope.launch {
                            val rows = mutableListOf<ReviewOrderRow>()
                            var aslnLastPriceChange: Long = 0
                            subscriptions.firstOrNull()?.let { activeSub ->
                                aslnLastPriceChange = withContext(Dispatchers.IO) {
                                    subInfoDao.getSingleAutoshipLastPriceChangedDate(activeSub.id, activeSub.max_extras)
                                }
                            }

                            if (aslnLastPriceChange > 0) {
                                rows.add(ReviewOrderCancellationRow(context.getString(R.string.pref_subs_cancel_button),
                                        context.getString(R.string.price_update_descke_not_at_early_phases, subInfo.monthly_price)))
                            }

                            rows.add(ReviewOrderOptionRow(OrderOption.shippingAddressOption(chk.shippingAddress,
                                    context, CheckoutType.FLUT_SUBS_SETTINGS, stringer = stringer)))
                            rows.add(ReviewOrderOptionRow(OrderOption.paymentMethodOption(chk.paymentMethod, context,
                                    CheckoutType.FLUT_SUBS_SETTINGS, activity=context as? Activity, stringer = stringer)))


                            // If user is an auto-ship-only subscriber OR not this check will be done
                            subscriptions.firstOrNull()?.also {
                                //Order Items
                                val orderItemsObserver = subsVM.getOrderItems(context, chk.group.id)
                                orderItemsObserver.observe(lifecycleOwner) { orderItems ->
                                    //Load Credit
                                    chk.order_item.getOrderCredit()?.also { credit ->
                                        lifecycleOwner.lifecycleScope.launch {
                                            withContext(Dispatchers.IO) { subsVM.getOrderCreditAsync(credit) }
                                            val orderCredit: OrderCredit = credit
                                            subscriptionDao.getCreditsByOrder(orderCredit.order_id).observe(lifecycleOwner) { credits ->
                                                var creditBalance = 0.0
                                                credits.let {
                                                    creditBalance = credits.sumByDouble { it.balance ?: 0.0 }
                                                    val orderItem = orderItems.firstOrNull()
                                                    val creditTotal = orderItem?.price?.plus(orderItem.shipping_price) ?: 0.0
                                                    if (creditBalance < creditTotal) {
                                                        rows.add(ReviewOrderCreditRow("${stringer[R.string.store_credit]}", ApiPrice(creditBalance, orderCredit.currency), "-"))
                                                    }
                                                }
                                                rows.add(ReviewOrderPriceRow(chk.product,
                                                        ApiPrice((chk.order_item.price.toDouble() - creditBalance), orderCredit.currency)))

                                                onComplete(rows, null, null)

                                            }
                                        }
                                        return@observe
                                    }
                                    rows.add(ReviewOrderPriceRow(chk.product,
                                            ApiPrice((chk.order_item.price.toDouble()), "USD")))

                                    onComplete(rows, null, null)
                                    return@observe

                                }

                            }

                        }
                    })
                }
            }
        }
    }
    /**
     * This starts the auto-ship setting fetch and then observes the setting flow as LiveData.
     * onComplete runs on every emission, including a null one. Each time it adds to the same rows
     * list it was given.
     */
    internal suspend fun addAutoShipRow(
        lifecycleOwner: LifecycleOwner, 
        subsVM: SubsViewModel, 
        rows: MutableList<ReviewOrderRow>, 
        groupId: Long, 
        onComplete: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit){
        subsVM.getAutoShipSettingAsync(groupId)
        subsVM.autoShipSetting.asLiveData().observe(lifecycleOwner, Observer { autoShipSetting ->
            if (autoShipSetting != null && autoShipSetting.frequency_type != "Never") {
                rows.add(ReviewOrderShipmentRow(null, autoShipSetting.frequency))
            }
            onComplete(rows, null, null)
        })

    }

    /**
     * Only CART and the three SERIES types start a checkout. Every other type completes
     * immediately with null.
     */
    override fun checkout(checkoutActivity: FragmentActivity,
                 owner: LifecycleOwner,
                 checkoutType: CheckoutType,
                 completion: (Any?) -> Unit){

        when (checkoutType) {
            CheckoutType.CART -> cartCheckout(owner, checkoutActivity, completion)
            CheckoutType.SERIES -> seriesCheckout(checkoutActivity, completion)
            CheckoutType.SERIES_REACTIVATION -> seriesReactivationCheckout(checkoutActivity, completion)
            CheckoutType.SERIES_BUY_ALL -> seriesBuyAllCheckout(checkoutActivity, completion)
            else -> completion(null)
        }
    }

    /**
     * Only Success results are forwarded. On any other result onComplete is never called.
     */
    fun getCartItemErrors(cartItemId: Long, onComplete: (CheckoutErrorViewData?) -> Unit) {
        cartRepository.getCartItemError(cartItemId, object: BaseRepository.ErrorResultListener<CheckoutErrorViewData> {
            override fun onComplete(result: BaseRepository.Result<CheckoutErrorViewData>) {
                when(result) {
                    is BaseRepository.Result.Success -> {
                        onComplete(result.data)
                    }
                }
            }
        })
    }

    /**
     * As with getCartItemErrors, a failure leaves onComplete uncalled.
     */
    fun getCartErrors(cartId: Long, onComplete: (CheckoutErrorViewData?) -> Unit) {
        cartRepository.getCheckoutError(cartId, object: BaseRepository.ErrorResultListener<CheckoutErrorViewData> {
            override fun onComplete(result: BaseRepository.Result<CheckoutErrorViewData>) {
                when(result) {
                    is BaseRepository.Result.Success -> {
                        onComplete(result.data)
                    }
                }
            }
        })
    }

    /**
     * This checks the active cart once. A non-null cart_status_sync routes to the cart errors
     * instead of checking out. onError is empty, so a failed cart load never calls onComplete.
     */
    private fun cartCheckout(
        lifecycleOwner: LifecycleOwner,
        activity: Activity,
        onComplete: (CheckoutErrorViewData?) -> Unit) {

        activeCart().observeResourceOnce(lifecycleOwner) {
            it.process(object: BaseRepository.ResourceResultListener<FullShoppingCart> {
                override fun onLoading() {
                    Timber.v("Loading shopping cart")
                }

                override fun onSuccess(data: FullShoppingCart) {
                    Timber.v("Success shopping cart")
                    lifecycleOwner.lifecycleScope.launch{
                        val settings = data.partial.settings
                        ShoppingCartSettings.from(settings)
                    }

                    // A pending sync status is reported as a checkout error
                    val cs = data.partial.cart_status_sync
                    if (cs != null) {
                        getCartErrors(data.partial.id, onComplete)
                        // Returning here keeps checkoutCurrentCart from running while a sync
                        // status is present.
                        return
                    }

                    checkoutCurrentCart(activity, onComplete)
                }

                override fun onError(data: FullShoppingCart?, message: String?) {
                }
            })
        }
    }

    /**
     * The series checkout screen opens only on Success, titled from the returned cart. Other
     * results do nothing here.
     */
    private fun seriesCheckout(activity: Activity, onComplete: (String?) -> Unit) {
        val callback = object: BaseRepository.GroupCheckoutResultListener {
            override fun onComplete(result: BaseRepository.Result<ShoppingCart>) {
                when(result) {
                    is BaseRepository.Result.Success -> {
                        launchSeriesCheckout(activity, title = result.data.title)
                    }
                }
            }
        }
        groupCheckout(activity, onComplete, callback)
    }

    /**
     * Without a current checkout or subscription nothing happens and onComplete is not called. Old
     * and new cost are both set to the current book price, and cross-sell is cleared before the
     * screen opens.
     */
    private fun seriesReactivationCheckout(activity: Activity, onComplete: (String?) -> Unit) {
        background({groupCheckoutDao.getCurrentSync()}) { checkout ->
            checkout?.subscription?.let { sub ->
                viewModelScope.launch {
                    val book = _seriesBook.value
                    _crossSell.value = null
                    _oldCost = book?.product_price
                    _newCost = book?.product_price


                    when (val subRepository = subscriptionDao.getSubscriptionRepositorySync(sub.id)) {
                        // With no subscription repository, this completes without opening the
                        // reactivation screen.
                        null -> {
                            onComplete(null)
                        }
                        else -> {
                            val repoWithSub = subscriptionDao.getSelectedRelationshipSync(sub.id)

                            launchReactivationCheckout(
                                activity,
                                prefillSubscriptionEntitlement = repoWithSub.subscriptionEntitlement,
                                prefillPaymentMethod = repoWithSub.paymentMethod?.displayText,
                                prefillShippingAddress = repoWithSub.shippingAddress?.displayText ?: ""
                            )
                            onComplete(null)
                        }
                    }

                }
            }
        }
    }


    private fun seriesBuyAllCheckout(activity: Activity, onComplete: (String?) -> Unit) {

        // This follows the same flow as seriesReactivationCheckout, but opens the buy-all screen.
        background({groupCheckoutDao.getCurrentSync()}) { checkout ->
            checkout?.subscription?.let { sub ->
                viewModelScope.launch {
                    val book = _seriesBook.value
                    _crossSell.value = null
                    _oldCost = book?.product_price
                    _newCost = book?.product_price


                    when (val subRepository = subscriptionDao.getSubscriptionRepositorySync(sub.id)) {
                        null -> {
                            onComplete(null)
                        }
                        else -> {
                            val repoWithSub = subscriptionDao.getSelectedRelationshipSync(sub.id)

                            launchBuyAllCheckout(
                                activity,
                                title = "${book?.product_title?.trim('\"')} | ${activity.getString(R.string.checkout_label_buy_all_catalog)}",
                                prefillSubscriptionEntitlement = repoWithSub.subscriptionEntitlement,
                                prefillPaymentMethod = repoWithSub.paymentMethod?.displayText,
                                prefillShippingAddress = repoWithSub.shippingAddress?.displayText ?: ""
                            )
                            onComplete(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * MasterOrderItemCallback reports the item, or a null item with the generic error when the
     * response has no body.
     */
    fun getMasterOrderItem(userId: Long, orderId: Long, completion: (masterOrderItem: MasterOrderItem?, error: String?) -> Unit) {
        cartRepository.client.getMasterOrderItem(userId, orderId).enqueue(MasterOrderItemCallback(completion, this))
    }

    /**
     * This when has no else branch, so every new CheckoutType entry must be listed here before it
     * compiles.
     */
    fun checkoutIsReadonly(checkoutType: CheckoutType): Boolean {
        return when(checkoutType) {
            CheckoutType.CART  -> true
            CheckoutType.SERIES  -> false
            CheckoutType.SUBS_SUBSCRIPTION  -> false
            CheckoutType.SUBS_REACTIVATION  -> false
            CheckoutType.SUBS_SINGLE  -> false
            CheckoutType.SUBS_SETTINGS  -> true
            CheckoutType.NONE  -> true
            CheckoutType.SERIES_REACTIVATION  -> false
            CheckoutType.SERIES_BUY_ALL  -> false
            CheckoutType.FLUT_SUBS_SETTINGS -> true
        }
    }

    fun getReviewOrderTitle(checkoutType: CheckoutType, app: AppStringer, completion: (String) -> Unit) {
        when(checkoutType) {
            CheckoutType.SERIES -> {
                // The series title depends on the current group checkout, so it is read off the
                // main thread first.
                background(
                    function = { groupCheckoutDao.getCurrentSync() },
                    function1 = ReviewOrderTitleHandler(completion, app))
            }
            CheckoutType.SERIES_REACTIVATION -> {
                completion(app.str(R.string.series_reactivate_title))
            }
            CheckoutType.SUBS_REACTIVATION, CheckoutType.SUBS_SETTINGS -> {
                // Subscription flows get an empty title rather than a string resource.
                completion("")
            }
            CheckoutType.SERIES_BUY_ALL -> {
                completion(app.str(R.string.series_buy_all_title))
            }
            else -> {
                completion(app.str(R.string.checkout_review_order_title))
            }
        }
    }

    /**
     * Modifies a custom item in the checkout
     */
    fun modifyCustomItem(activity: BratevexActivity, checkoutType: CheckoutType, tag: String, itemId: Long?, owner: LifecycleOwner) {
        when(checkoutType) {
            CheckoutType.SUBS_SETTINGS -> {
                // Only subscription settings can modify a custom item; every other type does
                // nothing and runs no callback.
                background(groupCheckoutDao::getCurrentSync, ModifyCustomItemAction(tag, this, activity, checkoutType, itemId, owner))
            }
            else -> {}
        }
    }

    /**
     * # setMarketForOrder
     * Sets the user's selected market for an order
     */
    fun setMarketForOrder(previouslySelectedMarketId: Int?, orderId: Long?, updateGroupCheckout: Boolean,
                          onComplete: (errorMessage: String?) -> Unit) {
        launchIO {
            val market = userRepo.selectedUserMarket()
            val marketId = market?.id ?: -1
            // && binds tighter than ||, so this branch runs when the stored market is unchanged or
            // no market is selected; -1 marks "no selected market".
            if(previouslySelectedMarketId != null && previouslySelectedMarketId == marketId || marketId == -1) {
                // Reached with marketId -1 unless the previous id was also -1, so this is the
                // no-market case and reports an error.
                if(previouslySelectedMarketId == null || previouslySelectedMarketId != marketId) {
                    onComplete("Something went wrong")
                } else {
                    // The market is already the previous one, so no request is sent.
                    onComplete(null)
                }
            } else {
                // When orderId is null nothing is sent and onComplete is never called.
                if(orderId != null) {
                    // A returned order is saved locally before the error, if any, is passed on.
                    val response = ordersClient.setMarketForOrder(orderId, marketId).invoke()
                    response?.order?.let {
                        orderDao.updateAsync(it)
                    }
                    onComplete(response?.error)
                }
            }
            // re-insert the current group checkout to refresh it
            if(updateGroupCheckout) {
                val currentGC = groupCheckoutDao.currentAsync()
                if(currentGC != null) {
                    groupCheckoutDao.insertAsync(currentGC)
                }
            }
        }
    }

    fun setMinisColorSet(context: Context, colorId: Int, completion: (errorMessage: String?) -> Unit) {
        background(groupCheckoutDao::getCurrentSync,  {
            // With no current group checkout the completion is never called.
            if(it != null) {
                launchIO {
                    applyMinisColorSet(this@CheckoutViewModel, it, colorId, context, completion)
                }
            }
        })
    }

    /**
     * Entry function for pausing a subscription
     */
    fun pauseSubscription(context: Context, order: Order?, completion: (errorMessage: String?) -> Unit) {
        background(groupCheckoutDao::getCurrentSync,
            PauseSubscriptionAction(order, this, context, completion))
    }

    /**
     * Entry function for re-activating a subscription
     */
    fun activateSubscription(context: Context, order: Order?, completion: (errorMessage: String?) -> Unit) {
        background(groupCheckoutDao::getCurrentSync,
            ActivateSubscriptionLambda(order, this, context, completion))
    }

    fun updateMinisSubscriptionInfo(context: Context) {
        background(groupCheckoutDao::getCurrentSync, MinisSubscriptionUpdate(context, this))
    }

    fun canContinueWithoutPaymentMethod(checkoutType: CheckoutType, owner: LifecycleOwner,
                                        completion: (Boolean) -> Unit) {
        when(checkoutType) {
            /**
             * In specific use cases, we can CONTINUE without ANY payment method
             */
            CheckoutType.CART -> {
                // Only the first emitted resource is handled.
                resumeCart().observeResourceOnce(owner) {
                    it.process(CanContinueWithoutPaymentLambda(completion))
                }
            }
            else -> {
                // Only the cart may continue without a payment method.
                completion(false)
            }
        }
    }

    fun getEffectivePromoForId(promoId: Long, completion: (promo: Promo?) -> Unit) {
        promosClient.getEffectivePromo(promoId)
            .enqueue(GetEffectivePromoForIdCallback(completion))
    }

    fun getEffectivePromo(completion: (promo: Promo?) -> Unit) {
        promosClient.getPromos()
            .enqueue(GetEffectivePromoCallback(completion, this))
    }

    fun getManagementPromos(completion: (promos: List<Promo>) -> Unit) {
        promosClient.getManagementPromos()
            .enqueue(ManagementPromosCallback(completion))
    }

    fun setPageLayoutType(context: Context, owner: LifecycleOwner, pageLayoutType: PageLayoutType,
                          completion: (errorMessage: String?) -> Unit) {
        background(groupCheckoutDao::getCurrentSync,  {
            // With no current group checkout the completion is never called.
            if(it != null) {
                launchIO {
                    applyPageLayoutType(this@CheckoutViewModel, it, pageLayoutType,
                        context, owner, completion)
                }
            }
        })
    }

    fun getProductProperties(owner: LifecycleOwner, productId: Long, completion: (productProperties: ProductProperties?) -> Unit) {
        accessoryRepository.getProductProperties(productId).observeResourceOnce(owner) {
            it.process(ProductPropertiesCompletion(completion))
        }
    }

    fun getProductAvailability(owner: LifecycleOwner, productId: Long, quantity: Int = 1, completion: (Boolean) -> Unit) {
        productsClient.checkProductAvailability(productId, quantity)
            .observe(owner, { response ->
                completion((response?.body as ProductAvailabilityError?) == null)
            })
    }

    fun getProductPricingTiers(productId: Long, completion: (productPricingTiers: List<PricingTier>?) -> Unit) {
        launchIO {
            try {
                val response = productsClient.getProductPricingTiers(productId).await()
                // An unsuccessful response and a thrown error both report null, so callers cannot
                // tell them apart.
                if (response.success) {
                    completion(response.tieredPrices)
                } else {
                    completion(null)
                }
            } catch (t: Throwable) {
                completion(null)
            }
        }
    }

    fun getCartSuggestedPromos(
        cartId: Long,
        limit: Int,
        completion: (List<SuggestedPromo>?) -> Unit
    ) {
        launchIO {
            try {
                val promos = cartRepository.getCartSuggestedPromosAsync(cartId, limit)
                completion(promos)
            } catch (throwable: Throwable) {
                // Any Throwable from the repository is turned into a null result instead of being
                // thrown, so callers cannot tell a failed lookup from a null promo list.
                completion(null)
            }
        }
    }

    /**
     * The completion follows the owner's lifecycle and may receive a null body.
     */
    fun getPromoProductIds(owner: LifecycleOwner, id: Long, completion: (List<Long>?) -> Unit) =
        promosClient.getPromoProductIds(id)
                .observe(owner) { response -> completion(response.body) }

    fun armCartSuggestedPromoId(cartId: Long, promoId: Long) {
        cartRepository.armCartSuggestedPromoId(cartId, promoId)
    }

    fun startSeriesReactivationCheckout(context: Context, group: Group, subscription: Order) {
        // Both callback outcomes below hide this progress, so it is dismissed whether the request
        // succeeds or fails.
        showProgress(context)
        class SeriesReactivationCallback<T>(private val subscription: Order, private val group: Group, private val viewModel: CheckoutViewModel, private val context: Context) : Callback<T> {
            override fun onResponse(call: Call<T>?, response: retrofit2.Response<T>?) {
                hideProgress()
            }

            override fun onFailure(call: Call<T>?, error: Throwable?) {
                hideProgress()
            }
        }
        // Existing group checkout rows are deleted first; the series products request is issued
        // from the follow-up block passed to background.
        background({
            groupCheckoutDao.deleteAll()
        }) {
            productsClient.getSeriesProducts(group.id, null, null)
                    .enqueue(SeriesReactivationCallback(subscription, group, this, context))
        }
    }

    fun startSeriesBuyAllCheckout(context: Context, group: Group, subscription: Order, seriesCoverBundleInfo: CoverBundleInfo?) {
        showProgress(context)
        background(
                {
                    groupCheckoutDao.deleteAll()
                }
        ) {
        }
    }

    fun updateGroupCheckoutCoverType(context: Context, includeAll: Boolean, completion: () -> Unit) {
        background(
            {
                groupCheckoutDao.getCurrentSync()
            }
        ) {
        }
    }

    fun updateGroupCheckoutStartingVolume(startVolume: Int, completion: () -> Unit) {
        background(
                {
                    groupCheckoutDao.getCurrentSync()
                }
        ) {
        }
    }

    fun shippingMessages(): LiveData<List<ShippingMessage>> = cartRepository.shippingMessage()

    fun shippingMethodCta(): LiveData<CallToAction> = cartRepository.shippingMethodCta()

    fun currentCart(onComplete: (ShoppingCart?) -> Unit) {
        launch { onComplete(cartRepository.currentCartAsync()) }
    }
}
