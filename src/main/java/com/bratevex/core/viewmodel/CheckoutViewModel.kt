/*
 * Runs the checkout flows for the cart and for group checkouts such as series, series
 * reactivation, series buy-all and the subscription and minis types. Most public methods branch on
 * CheckoutType. The CART branch reads and updates the shopping cart through cartRepository and its
 * LiveData resources. The group branches read or replace the single current GroupCheckout through
 * groupCheckoutDao on a background call, then pass the result to a named handler object that gets
 * this view model. Review screens ask for a list of ReviewOrderRow values, which come back through
 * a completion together with an optional checkout error and charge estimate. The view model shares
 * locale, cartUpdated, estimatedTotal and checkoutAction with its observers, and
 * getItemsPriceAndErrors posts the latest cart estimate to estimatedTotal.
 */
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
import com.bratevex.core.checkout.fragment.ReviewOrderHeaderRow
import com.bratevex.core.checkout.fragment.ReviewOrderOptionRow
import com.bratevex.core.checkout.fragment.ReviewOrderPriceRow
import com.bratevex.core.checkout.fragment.ReviewOrderPromoCodeRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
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
import com.bratevex.repositories.Resource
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
import com.bratevex.network.utils.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Takes repositories, network clients and a product DAO. cartRepository, productsClient,
 * groupsClient, ordersClient, groupCheckoutDao, subInfoDao and orderDao are used throughout but
 * are not constructor parameters here. Many steps hand `this` to a separate handler class, so
 * changes to internal members can affect those handlers.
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

    /**
     * Starts as US only until init replaces it with the stored preference. Outside code can read
     * it but cannot assign it.
     */
    var locale: Locale = Locale.US
        private set

    /**
     * The property is a var with a private setter, so outside code can post to this
     * MutableLiveData but only this class can swap the instance.
     */
    var cartUpdated = MutableLiveData<Boolean>()
        private set

    /**
     * Holds the latest cart charge estimate, or null when the repository has none.
     * getItemsPriceAndErrors posts to it each time it gets past the cart id check.
     */
    private val _estimatedTotal = MutableLiveData<ShoppingCartChargeEstimate?>()
    val estimatedTotal: LiveData<ShoppingCartChargeEstimate?>
        get() = _estimatedTotal
    val checkoutAction = MutableLiveData<Boolean>()


    /**
     * The locale is read with the constructor context. The estimate is seeded with null through
     * postValue, so the first value observers get is null and not unset.
     */
    init {
        locale = Preferences.getLocale(context)
        _estimatedTotal.postValue(null)
    }

    /**
     * Logs one completed order to the app's analytics, the Facebook app events logger and Branch.
     * The Facebook completed-registration event and the combined Branch purchase are sent only for
     * a first order. Then every order item gets its own Branch purchase and Facebook purchase, and
     * each one is valued at the whole order total rather than the item's price. For example, a
     * two-item order totalling 30.0 logs two purchases of 30.0.
     */
    internal fun sendCartOrderEvents(
        act: Activity,
        cart: ShoppingCart,
        checkoutInfo: ShoppingCartCheckoutInfo,
        order: MasterOrder
    ) {
        // A checkout info with no price, or no total, gives 0.0, and that zero is then reported in
        // every event below.
        val total = checkoutInfo.price?.total ?: 0.0F
        // The group id and product category lists are mapped from order.items, so an order with
        // null items passes null lists to getEventProperties.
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
        // This single string map feeds the Facebook registration bundle and the Branch metadata.
        // attr2 is "1" for a guest person and attr3 is "1" only when the cart's payment method
        // reports isGooglePay; a null payment method gives "0".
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
        // fb_registration_method is added to the map before the Branch block below reads it, so on
        // a first order the Branch metadata also carries that key.
        if (order.isFirstOrder) {
            bundle["fb_registration_method"] = "Facebook" // assume facebook
            // Log the first order as a completed registration, valued at the order total
            AppEventsLogger.newLogger(act)
                .logEvent(
                    AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION,
                    total.toDouble(),
                    Bundle().apply { bundle.forEach { putString(it.key, it.value) } }
                )
        }

        // The Branch purchase for a first order carries first_purchase plus every entry of the map
        // above as custom metadata.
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
            // A fresh Bundle is built for every item and carries the first-order flag and a
            // currency code. It is filled in but is not passed to either logger below.
            b.putBoolean("firstorder", order.isFirstOrder)
            b.putString(
                "fb_currency",
                Currency.getInstance("USD").currencyCode.uppercase(Locale.getDefault())
            )

            val contentObj = BranchUniversalObject()
            val metadata = ContentMetadata()
            metadata.addCustomMetadata("total", total.toString())

            // Subscription products are tagged series when the item has no bookId (ongoing series)
            // and series_single when it has one (single volume). Every other item, including one
            // with a null product, is tagged custom.
            if (item.product?.isSubscription == true) {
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
            // Each item logs a Facebook purchase for the full order total in USD, whatever type
            // the item is.
            AppEventsLogger.newLogger(act).logPurchase(
                total.toDouble().toBigDecimal(),
                Currency.getInstance("USD")
            )
        }
    }


    /**
     * Returns the repository's resumeCart result unchanged. The two flags are passed straight
     * through.
     */
    fun resumeCart(updateItems: Boolean = true, withGroups: Boolean = true) =
        this.cartRepository.resumeCart(updateItems, withGroups)


    /**
     * Runs the suspend resume in viewModelScope and discards its result. The work is cancelled if
     * the view model is cleared first.
     */
    fun resumeCartOnly(
        updateItems: Boolean = true,
        withGroups: Boolean = true
    ) {
        viewModelScope.launch {
            resumeCartOnlySuspend(updateItems, withGroups)
        }
    }

    fun items(updateItems: Boolean, withGroups: Boolean = true) =
        cartRepository.items(updateItems, withGroups)

    /**
     * onComplete runs inside the coroutine started by the launch extension, once itemsAsync
     * returns.
     */
    fun getItems(onComplete: (List<ShoppingCartItem>) -> Unit) {
        launch {
            onComplete(cartRepository.itemsAsync())
        }
    }

    fun getCartItemsCount(): LiveData<Int> {
        return cartRepository.getCartItemsCount()
    }

    /**
     * Looks up a cart item by group and optional bookId and reports whether one exists. The
     * trailing predicate returns true for any value, unlike the one in removeItem, which waits
     * until the resource is past LOADING.
     */
    fun isGroupInCart(
        owner: LifecycleOwner,
        groupId: Long,
        bookId: String? = null,
        completion: (found: Boolean) -> Unit
    ) {
        this.cartRepository.findCartItemWithGroupAndBook(groupId, bookId).observeOnce(
            owner,
            {
                completion(it != null)
            },
            { true }
        )
    }

    fun getBookAndCoverBundle(
        owner: LifecycleOwner,
        groupId: Long,
        bookId: String,
        completion: (
            seriesTimelineBook: SeriesTimelineBook,
            coverBundleInfo: CoverBundleInfo?
        ) -> Unit
    ) {
        // bookId looks like "book:volume(N)", where N is the 1-based volume number
        val matchResult = Regex("""^book:volume\((\d+)\)""").find(bookId)
        // Group 1 holds the volume digits, which are turned into a zero-based index. For example,
        // "book:volume(3)" asks for index 2. A bookId that does not match the pattern does
        // nothing, and completion is never called.
        matchResult?.groups?.get(1)?.let {
            booksRepository.getBook(true, groupId, it.value.toInt() - 1)
                .observeResourceOnce(owner) { provider ->
                    // The book's timeline entry and the group's current cover bundle go to completion.
                    provider.process(BookCoverBundleRequest(this, groupId, completion))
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
        // Runs on the launchIO coroutine, so onComplete is called from there and not from the
        // caller's thread.
        launchIO {
            val cachedProduct = productDao.getProductByTypeAndLocaleAsync(type, locale)
            // A cached product returns at once, unless forceFetch is set.
            cachedProduct?.let {
                if (!forceFetch) {
                    onComplete(it)
                    return@launchIO
                }
            }
            // Without a forced refresh the locally stored product is used
            if (!forceFetch) {
                onComplete(cachedProduct)
                return@launchIO
            }
            // A forced refresh fetches the singles product for the book id built from the volume
            // and group. A missing product reports null and leaves the cached row as it was.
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
            // The await result is used without a try/catch, unlike getProductPricingTiers, so a
            // failed request does not reach onComplete.
            val price = productsClient.getPriceDeferred(products).await()
            onComplete(price.price)
        }
    }

    /**
     * Asks for singles prices with a null filter and returns the first product. It returns null
     * when the response has no products or an empty list.
     */
    suspend fun getSinglesProduct(bookId: String?): Product? {
        val subscription = productsClient.getSinglesPriceDeferred(bookId, null).await()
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
        // Callers that already show progress, such as the groupId overload, pass false so the
        // indicator is not started twice.
        if (showProgress) {
            showProgress(activity)
        }
        // The cart repository's product filter for the group narrows the singles price request.
        // AddSubscriptionCallback then handles the response and the cart update.
        val productFilter = cartRepository.getProductFilter(activity, group)
        productsClient.getSinglesPrice(bookId, productFilter)
            .enqueue(AddSubscriptionCallback(group, bookId, this, activity, analyticsScreen, showError))
    }

    fun add(
        activity: AppCompatActivity,
        bookId: String,
        groupId: Long,
        analyticsScreen: String,
        showError: (String?, String?) -> Unit
    ) {
        // Shows progress, fetches the group, and then re-enters the Group overload with
        // showProgress false.
        showProgress(activity)
        groupsClient.getGroup(groupId).enqueue(object : Callback<GroupResponse>() {
            override fun onResponse(call: Call<GroupResponse>, response: Response<GroupResponse>) {
                // A response without a group only hides the progress. showError is not called in
                // that case.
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
        // A null attribute becomes an empty string for AddGiftCardCallback.
        productsClient.getGiftCardProduct(amount)
            .enqueue(AddGiftCardCallback(amount, attribute.orEmpty(), this, activity, showError))
    }

    fun add(
        activity: AppCompatActivity,
        cartItem: CartItem,
        analyticsScreen: String,
        attribute: String?,
        showError: (String?, String?) -> Unit
    ) {
        // Items without a group skip validation and are added directly. With a group,
        // AddErrorLambda gets the title and message pair, and addItem runs only when that lambda
        // returns null.
        cartItem.group?.let { group ->
            // The item is only added when the group passes validation
            validateGroup(group) { title, message ->
                (title to message).let(AddErrorLambda(this, showError))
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
        // The cart is resumed once and its resource goes to AddItemCartLambda, which receives only
        // the view model, the item, the activity and showError.
        cartRepository.resumeCart().observeResourceOnce(activity) { resource ->
            resource.process(AddItemCartLambda(this, cartItem, activity, showError))
        }
    }

    // Ends a failed add: hides the progress and shows the generic error (addItem's bailOut, called
    // from its cart lambdas).
    internal fun addItemBailOut(showError: (String?, String?) -> Unit) {
        hideProgress()
        showError(null, genericError)
    }

    fun validateCartItemProducts(context: Context, owner: LifecycleOwner, cartItems: List<ShoppingCartItem>) {
        // Every cart item's validator shares this dispatch group and the productsAvailable flag,
        // which starts false as a Kotlin Ref.BooleanRef. CartItemResume is registered with notify
        // only after all validators have been started, and it gets the same flag. An empty list
        // registers the notify with no validators.
        val dispatch = DispatchGroup()
        val productsAvailable = Ref.BooleanRef()
        for (cartItem in cartItems) {
            (cartItem.group to cartItem.bookId).let(
                CartItemValidate(dispatch, this, context, cartItem, productsAvailable, owner)
            )
        }
        dispatch.notify(CartItemResume(productsAvailable, this, owner))
    }

    fun setItemProductId(owner: LifecycleOwner, cartItemId: Long, productId: Long, completion: () -> Unit){
        // When there is no cart id, completion is still called, with no product change.
        cartId(CheckoutType.CART) { cartId ->
            if (cartId != null) {
                cartRepository.setItemProductId(cartId, cartItemId, productId, completion)
            } else {
                completion()
            }
        }
    }

    /**
     * Inside HomeActivity the cart is shown in place. From any other context a new HomeActivity is
     * started that clears the task and carries EXTRA_SHOW_CART. In that path the context must be
     * an Activity, or the cast throws.
     */
    internal fun showCart(context: Context) {
        (context as? HomeActivity)?.let {
            it.showCart()
        } ?: run {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("EXTRA_SHOW_CART", true)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            (context as Activity).runOnUiThread {
                // Progress is hidden on the UI thread just before the new activity starts.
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
        // Observes the active cart with groups until its resource leaves LOADING, then
        // RemoveItemCartCallback removes the item and reports through completion.
        cartRepository.activeCart(withGroups = true).observeOnce(
            owner,
            { cartResource ->
                cartResource.process(RemoveItemCartCallback(this, cartItemId, owner, completion))
            }, { it.status != Resource.Status.LOADING }
        )
    }

    fun setItemQuantity(
        owner: LifecycleOwner,
        cartItemId: Long,
        quantity: Int,
        completion: (String?) -> Unit
    ) {
        // Without a cart id the completion gets genericError and no quantity request is made.
        cartId(CheckoutType.CART) {
            cartId ->
            if (cartId != null) {
                cartRepository.setItemQuantity(cartId, cartItemId, quantity, ItemQuantityCallback(this, owner, completion))
            } else {
                completion(genericError)
            }
        }
    }

    private fun validateGroup(group: Group, completion: (title: String?, message: String?) -> Unit) {
        // Card groups skip the page count and syncing checks and always pass.
        if (group.isCards()) {
            completion(null, null)
        } else {
            validatePhotoCountAndSyncing(group, completion)
        }
    }

    private fun validatePhotoCountAndSyncing(group: Group, completion: (title: String?, message: String?) -> Unit) {
        // Null counts become 0, so a group with neither count set passes this check. For example,
        // 18 pages against a minimum of 20 fails, and the formatted message carries 20.
        val pageCount = group.totalPageCount ?: 0
        val minimumPageCount = group.minimumPageCount ?: 0
        if (pageCount < minimumPageCount) {
            val title: String
            val message: String
            // Print groups get the "not enough prints" wording and all other groups the "not
            // enough pages" wording. Both use the same minimum.
            if (group.isPrints()) {
                title = app.str("cart_not_enough_prints_title", R.string.cart_not_enough_prints_title)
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

    fun getGiftNoteTextLayoutValues(completion: ((giftNoteTextLayoutValues: GiftNoteTextLayoutValues?) -> Unit)) {
        // A missing body reaches the completion as null.
        ordersClient.getGiftNoteTextLayoutValues().enqueue(GiftNoteTextLayoutValuesCallback(completion))
    }

    fun setGiftNote(owner: LifecycleOwner, checkoutType: CheckoutType, note: String, completion: ((errorMessage: String?) -> Unit)) {
        // CART stores the note on the cart through the repository. The listed group types store it
        // on the current group checkout, and SUBS_SETTINGS is among them here. Any other type
        // reports null without storing anything.
        when (checkoutType) {
            CheckoutType.CART -> {
                cartId(checkoutType) {
                    if (it != null) {
                        cartRepository.setGiftNote(it, note, SetGiftNoteCallback(this, owner, completion))
                    } else {
                        // A missing cart id reports genericError and nothing is stored.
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
                // With no current group checkout the note is not stored and completion is never
                // called.
                background({ groupCheckoutDao.getCurrentSync() }, GiftNoteCallback(note, this, completion))
            }
            else -> { completion(null) }
        }
    }


    fun setPromoCode(owner: LifecycleOwner, checkoutType: CheckoutType, code: String?, completion: ((errorMessage: String?) -> Unit)) {
        // A non-null code is first looked up on the server, and PromoCodeCallback applies the
        // result. A null code skips the lookup and clears the coupon directly. An empty string is
        // still sent to the server.
        code?.let {
            codesClient.getCode(it, null, null).enqueue(PromoCodeCallback(completion, this, checkoutType, owner))
        } ?: run {
            updateCode(checkoutType, this, completion, owner, null)
        }
    }

    companion object {
        /**
         * Sets (or, with a null coupon, clears) the coupon of the cart or of the current group
         * checkout. Without a current group checkout nothing is updated and completion is not
         * called.
         */
        fun updateCode(type: CheckoutType, viewModel: CheckoutViewModel, completion: (String?) -> Unit, owner: LifecycleOwner, couponCode: CouponCode?) {
            // SUBS_SETTINGS is not listed here, unlike in setGiftNote, so it falls to the else
            // branch and only gets completion(null).
            when (type) {
                // For the cart, UpdateCodeCallback receives the cart id and applies or clears the
                // coupon.
                CheckoutType.CART -> viewModel.cartId(type, UpdateCodeCallback(viewModel, couponCode, owner, completion))
                CheckoutType.SERIES,
                CheckoutType.SERIES_REACTIVATION,
                CheckoutType.SUBS_SUBSCRIPTION,
                CheckoutType.SUBS_REACTIVATION,
                CheckoutType.SUBS_SINGLE -> {
                    background({ viewModel.groupCheckoutDao.getCurrentSync() }, PromoCodeCheckoutHandler(couponCode, viewModel, owner, type, completion))
                }
                else -> { completion(null) }
            }
        }
    }

    fun getShippingAddress(owner: LifecycleOwner, checkoutType: CheckoutType, completion: ((address: Address?) -> Unit)) {
        // The cart address comes from one read of the active cart, and group checkout addresses
        // come from the current group checkout. Other types report null.
        when (checkoutType) {
            CheckoutType.CART -> {
                activeCart().observeResourceOnce(owner) {
                    it.process(CartShippingAddressCallback(completion))
                }
            }
            CheckoutType.SERIES,
            CheckoutType.SERIES_REACTIVATION,
            CheckoutType.SUBS_SUBSCRIPTION,
            CheckoutType.SUBS_REACTIVATION,
            CheckoutType.SUBS_SETTINGS,
            CheckoutType.SUBS_SINGLE -> {
                background({ groupCheckoutDao.getCurrentSync() }, GroupCheckoutShippingAddressCallback(completion))
            }
            else -> { completion(null) }
        }
    }

    fun shippingMethods(owner: LifecycleOwner, checkoutType: CheckoutType): LiveData<List<ShippingMethod>> {
        // Every call returns a new LiveData that the handlers fill later. A type not listed, such
        // as SERIES_REACTIVATION, gets a LiveData that is never set.
        val observable = MutableLiveData<List<ShippingMethod>>()
        when (checkoutType) {
            CheckoutType.CART -> {
                activeCart().observeResourceOnce(owner) {
                    // The cart branch reads the active cart once, and ShoppingCartShippingObserver
                    // posts its methods into observable.
                    it.process(ShoppingCartShippingObserver(this, owner, observable))
                }
            }
            CheckoutType.SERIES,
            CheckoutType.SUBS_SUBSCRIPTION,
            CheckoutType.SUBS_REACTIVATION,
            CheckoutType.SUBS_SETTINGS,
            CheckoutType.SUBS_SINGLE -> {
                // This branch re-queries shipping methods whenever the current checkout changes.
                groupCheckoutDao.getCurrent().observe(owner, Observer { checkout ->
                    Pair(checkout, checkout?.shippingAddress).let(ShippingOptionsRequest(this, observable))
                })
            }
            else -> {}
        }

        return observable
    }

    fun selectShippingMethod(owner: LifecycleOwner, checkoutType: CheckoutType, shippingMethod: ShippingMethod) {
        when (checkoutType) {
            CheckoutType.CART -> {
                // The cast means only a CartShippingMethodPresentation can be used with CART; any
                // other ShippingMethod throws. The empty observer ignores the values and only
                // keeps the returned LiveData observed while owner is alive.
                cartRepository.selectShippingOptionPresentation((shippingMethod as CartShippingMethodPresentation).actual).observe(owner, Observer { })
            }
            CheckoutType.SERIES,
            CheckoutType.SUBS_SUBSCRIPTION,
            CheckoutType.SUBS_REACTIVATION,
            CheckoutType.SUBS_SETTINGS,
            CheckoutType.SUBS_SINGLE -> {
                // Group checkouts apply the choice through SelectShippingMethodCallback with the
                // current checkout read on a background call.
                background({ groupCheckoutDao.getCurrentSync() }, SelectShippingMethodCallback(shippingMethod, this))
            }
            else -> {}
        }
    }

    fun getPaymentMethod(owner: LifecycleOwner, checkoutType: CheckoutType, completion: ((paymentMethod: PaymentMethod?) -> Unit)) {
        // The cart's payment method comes from one read of the active cart, and group types read
        // it from the current group checkout. Other types report null.
        when (checkoutType) {
            CheckoutType.CART -> {
                activeCart().observeResourceOnce(owner) {
                    it.process(ShoppingCartPaymentMethodHandler(completion))
                }
            }
            CheckoutType.SERIES,
            CheckoutType.SERIES_REACTIVATION,
            CheckoutType.SUBS_SUBSCRIPTION,
            CheckoutType.SUBS_REACTIVATION,
            CheckoutType.SUBS_SETTINGS,
            CheckoutType.SUBS_SINGLE -> {
                background({ groupCheckoutDao.getCurrentSync() }, GroupCheckoutPaymentMethodHandler(completion))
            }
            else -> { completion(null) }
        }
    }

    fun startCartCheckout(context: Context, owner: LifecycleOwner) {
        // The refs are created for this run and shared by every emission of the resumed cart. This
        // lets CartCheckoutHandler keep the cart, the items and whether it already started the
        // checkout activity between emissions.
        showProgress(context)
        val hasStartedActivity = Ref.BooleanRef()

        // Defaults for the CART checkout are updated first. The cart is resumed only inside that
        // completion.
        updateDefaults(owner, CheckoutType.CART) {
            val cart = Ref.ObjectRef<ShoppingCart?>()
            val cartItems = Ref.ObjectRef<List<ShoppingCartItem>?>()
            // This uses observe and not observeOnce, so every later emission reaches
            // CartCheckoutHandler while owner is active.
            cartRepository.resumeCart(false, false, false).observe(owner, Observer { resource ->
                resource.process(CartCheckoutHandler(cart, cartItems, this, hasStartedActivity, context))
            })
        }
    }

    private fun startCheckout(context: Context, group: Group, additionalSubscription: Boolean, subscriptionNickname: String? = null) {
        showProgress(context)
        // Stored group checkout rows are cleared before the series products are requested.
        background({ groupCheckoutDao.deleteAll() }, SeriesProductsLoader(group, context, this, subscriptionNickname, additionalSubscription))
    }

    fun startSeriesReview(context: Context, group: Group, existingCheckouts: List<Order>?, isReactivation: Boolean, additionalSubscription: Boolean) {
        // An additional subscription first asks for a nickname in a dialog, and checkout starts
        // only when its positive button is pressed, with the text as entered. The context must
        // then be a BratevexActivity, or the cast throws.
        if (additionalSubscription) {
            val activity = context as BratevexActivity
            // The suggested nickname is the group title followed by the formatted nickname string,
            // using the number of existing checkouts, or 2 when that list is null. For example,
            // three existing checkouts format the suffix with 3.
            val suggestedEditText = group.title + "${app.str(R.string.subscription_nickname_format, existingCheckouts?.size ?: 2)}"
            var components = arrayListOf<DialogComponent>()
            components.add(DialogComponentLabel(activity.app.str(R.string.series_nickname_dialog_title), DialogComponentTextStyle.title))
            components.add(DialogComponentEditText(suggestedEditText, activity.app.str(R.string.series_nickname_placeholder)))
            components.add(DialogComponentLabel(activity.app.str(R.string.series_nickname_dialog_message), DialogComponentTextStyle.message))
            components.add(DialogComponentButton(app.str(R.string.series_nickname_dialog_primary_button), DialogComponentButtonStyle.POSITIVE, DialogComponentButtonActionBlock { subscriptionNickname ->
                startCheckout(context, group, additionalSubscription, subscriptionNickname)
            }))

            Dialog.show(activity, components)
        } else {
            // Without an additional subscription there is no dialog and no nickname.
            startCheckout(context, group, additionalSubscription)
        }
    }

    fun updateSeriesProduct(context: Context, completion: (String?) -> Unit) {
        showProgress(context)
        // CurrentGroupCheckoutProvider supplies the current checkout on the background side, and
        // SeriesProductUpdate applies the series product change and reports through completion.
        background(CurrentGroupCheckoutProvider(this), SeriesProductUpdate(context, this, completion))
    }

    fun updateSeriesCatchUpProduct(owner: LifecycleOwner, orderId: Long, catchUpProductId: Long, completion: () -> Unit) {
        // The response is ignored; completion runs on the first emission whatever it holds.
        ordersClient.updateProduct(OrderProduct(orderId, catchUpProductId)).observeOnce(owner, Observer { _ ->
            completion()
        })
    }

fun startSeriesCheckout(context: Context, owner: LifecycleOwner, additionalSubscription: Boolean) {
    showProgress(context)
    // The SERIES defaults are updated first. Then the current group checkout goes to
    // SeriesCheckoutHandler with the additional-subscription flag.
    updateDefaults(owner, CheckoutType.SERIES) {
        background(CurrentGroupCheckoutProvider(this), SeriesCheckoutHandler(this, additionalSubscription, owner, context))
    }
}

fun getMinisProducts(seriesId: Long, completion: (List<Product>) -> Unit) {
    // Fetches all products of the series with no duplication id or pricing tier.
    // MinisProductsCallback passes the list to completion.
    productsClient.getSeriesProducts(seriesId, null, null).enqueue(MinisProductsCallback(completion))
}

/**
 * Loads the monthly minis credits of the group and hands them to
 * the completion on the UI thread.
 */
fun getMinisCredits(context: Context, groupId: Long, completion: (List<MonthlyMiniCredit>) -> Unit) {
    launchIO {
        // A response with null credits makes no call. The context must be an Activity, or the cast
        // throws.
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
    // The stored group checkouts are deleted before the single book's price is requested, and
    // SingleSubscriptionCallback then sets up the new checkout.
    background({ groupCheckoutDao.deleteAll() }, {
        productsClient.getSinglesPrice(book.bookId, null).enqueue(
            SingleSubscriptionCallback(group, book, this, owner, context)
        )
    })
}

fun startMinisReactivationCheckout(context: Context, group: Group, subscription: Order) {
    showProgress(context)
    // Same order as the single checkout: delete the stored checkouts first, then fetch the series
    // products for SingleSubscriptionCallback's reactivation counterpart to build the checkout.
    background({ groupCheckoutDao.deleteAll() }, {
        productsClient.getSeriesProducts(group.id, null, null).enqueue(
            ReactivationSubscriptionCallback(group, subscription, this, context)
        )
    })
}

fun getGroupBooks(owner: LifecycleOwner, group: Group, completion: (List<Book>) -> Unit) {
    // Uses observe, so completion can run again on every later emission of the books resource.
    booksRepository.getBooksForGroup(true, group.id).observe(owner) {
        it.process(GroupBooksLambda(completion))
    }
}

fun getGroupCheckout(): LiveData<GroupCheckout?> {
    return groupCheckoutDao.getCurrent()
}

fun groupCheckoutSync(onComplete: (GroupCheckout?) -> Unit) {
    // GroupCheckoutSyncAction does the sync inside the launched coroutine and reports the checkout
    // or null.
    launch { GroupCheckoutSyncAction(onComplete, this@CheckoutViewModel).sync() }
}

fun selectGroupCheckoutProduct(product: Product) {
    // The chosen product is applied to the current group checkout read on a background call.
    background({ groupCheckoutDao.getCurrentSync() }, SelectGroupCheckoutProductCallback(product, this))
}

fun getReviewOrderRows(
    activity: Activity?,
    owner: LifecycleOwner,
    checkoutType: CheckoutType,
    app: AppStringer,
    completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit
) {
    // The else branch is reached only by NONE, since checkoutIsReadonly below lists every
    // CheckoutType and this when names the other nine. NONE gets an empty row list with no error
    // or estimate.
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
    // The launched coroutine is passed as scope to CartReviewOrderRowsTripleHandler, so the
    // handler can start more work in the same scope.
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
    // Items come from the local database or, failing that, from the network, as the repository
    // decides.
    val items = cartRepository.itemsDbOrAsync()
    // Without prices the function returns here too, and onComplete is never called.
    val prices = booksRepository.getPricesAsync() ?: return
    val data = Pair(items, prices)
    // Without a current cart id the function returns after logging, and onComplete is never
    // called.
    val cartId = cartRepository.currentCartId() ?: run {
        Log.e("Doodoo", "doo doo 3")
        Log.e("CheckoutViewModel", "getItemsPriceAndErrors (line 1693): CartId null")
        return
    }
    var price: ShoppingCartChargeEstimate? = null
    // The estimate is posted to estimatedTotal and also kept in price for the handler. A null
    // estimate posts null, so observers are cleared.
    cartRepository.getEstimatedPrice()?.let {
        price = it
        _estimatedTotal.postValue(it)
    } ?: _estimatedTotal.postValue(null)

    // ItemsPriceAndErrorsHandler gets the checkout error for the cart and then calls onComplete
    // with the items, the prices, that error and the estimate. The estimate is wrapped in an
    // ObjectRef.
    cartRepository.getCheckoutError(cartId, ItemsPriceAndErrorsHandler(onComplete, data, Ref.ObjectRef<ShoppingCartChargeEstimate?>().also { it.element = price }))
}

    fun getPrices(owner: LifecycleOwner, seriesPlan: Long? = null, completion: (prices: Prices) -> Unit) {
        // Only a successful resource reaches completion, through process; the observation ends
        // after the first emission.
        booksRepository.getPrices(true, seriesPlan).observeResourceOnce(owner) {
            it.process { prices ->
                completion(prices)
            }
        }
    }

    fun getPricesAsync(seriesPlan: Long? = null, onComplete: (prices: Prices) -> Unit) {
        // No prices, no call.
        launch { loadPrices(seriesPlan) { prices -> prices?.let(onComplete) } }
    }

    fun getEstimatedPrice(onComplete: (estimate: ShoppingCartChargeEstimate) -> Unit) {
        // A null estimate makes no call.
        launch { cartRepository.getEstimatedPrice()?.let(onComplete) }
    }

    fun getSeriesProducts(
        groupId: Long,
        groupDuplicationId: Long?,
        pricingTier: String?,
        onComplete: (subscription: Subscription) -> Unit,
    ) {
        launch {
            // A null subscription makes no call.
            loadSeriesProducts(groupId, groupDuplicationId, pricingTier) { subscription -> subscription?.let(onComplete) }
        }
    }

    /**
     * Returns the repository LiveData directly, with the fetch flag always true.
     */
    fun getPrices(seriesPlan: Long? = null) =
        booksRepository.getPrices(true, seriesPlan)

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
        // The rows are rebuilt and completion runs on every emission of the current checkout, and
        // a null checkout produces nothing. The row order is the reactivation message, then the
        // optional catch-up option, then the shipping address, then the payment method.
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
                    // The catch-up detail uses the one-book or multiple-books plural form, chosen
                    // by the current product's bookbatchCount.
                    val catchUpPictureBookText = resourceProvider.strPlural(
                        R.string.series_catch_up_1_book_per_month,
                        R.string.series_catch_up_multiple_book_per_month,
                        checkout.product.bookbatchCount,
                    )
                    val catchUpOption = OrderOption(
                        type = OrderOptionType.SERIES_CATCH_UP,
                        title = resourceProvider.str(R.string.series_catch_up_title),
                        details = catchUpPictureBookText,
                        detailsRight = "",
                        footer = null,
                        error = null,
                        tip = null,
                        onClickListener = {
                            if (activity != null) {
                                SeriesProductPicker.pick(
                                    activity,
                                    checkout.products ?: emptyList(),
                                    checkout.product,
                                    resourceProvider,
                                ) { product ->
                                    // A cancelled picker (null) leaves the checkout unchanged.
                                    checkout.product = product ?: return@pick
                                    // The chosen product is written back to the current checkout.
                                    // Because these rows are built inside an observer of
                                    // getCurrent, a new emission from that write builds them again
                                    // with the new product.
                                    groupCheckoutDao.update(checkout)
                                }
                            }
                        },
                    )
                    rows.add(ReviewOrderOptionRow(option = catchUpOption))
                }

                val addressOption = OrderOption.shippingAddressOption(
                    address = checkout.shippingAddress,
                    fromActivity = activity,
                    checkoutType = CheckoutType.SERIES_REACTIVATION,
                    bookId = null,
                    app = resourceProvider,
                )

                rows.add(ReviewOrderOptionRow(option = addressOption))

                val paymentOption = OrderOption.paymentMethodOption(
                    method = checkout.paymentMethod,
                    fromActivity = activity,
                    checkoutType = CheckoutType.SERIES_REACTIVATION,
                    bookId = null,
                    app = resourceProvider,
                )

                rows.add(ReviewOrderOptionRow(option = paymentOption))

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
        // Prices are loaded once first. Then every emission of the current checkout fetches the
        // series timeline in ascending order and reports rows once per fetch.
        getPrices(owner = owner) { prices ->
            groupCheckoutDao.getCurrent().observe(owner) { groupCheckout ->
                if (groupCheckout != null) {
                    groupsClient.getSeriesTimeline(
                        id = groupCheckout.group.id,
                        subscriptionId = groupCheckout.subscription?.id,
                        order = "asc",
                    ).observeOnce(owner, Observer<ApiResponse<SeriesTimelineResponse>> {
                        // A response with no body, or a timeline without books, returns without
                        // calling completion.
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

                        // The price row is added only when the checkout has a price. The rows
                        // always end with the spacer, the header and the separator.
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
        // Rebuilt on every emission of the current checkout and again on every emission of its
        // subscription info, so completion can run many times.
        groupCheckoutDao.getCurrent().observe(owner) { checkout ->
            if (checkout != null) {

                subInfoDao.getSubscriptionInfoByGroupId(checkout.group.id)
                    .observe(owner) { subscriptionInfo ->
                    val rows = mutableListOf<ReviewOrderRow>()

                    // The product price is formatted as US currency whatever the view model's
                    // locale.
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

                    // This second row shows the recurring monthly charge at the same price, always
                    // unstruck.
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
                        address = checkout.shippingAddress,
                        fromActivity = activity,
                        checkoutType = CheckoutType.SUBS_REACTIVATION,
                        bookId = null,
                        app = resourceProvider,
                    )

                    rows.add(ReviewOrderOptionRow(option = addressOption))

                    val paymentOption = OrderOption.paymentMethodOption(
                        method = checkout.paymentMethod,
                        fromActivity = activity,
                        checkoutType = CheckoutType.SUBS_REACTIVATION,
                        bookId = null,
                        app = resourceProvider,
                    )

                    rows.add(ReviewOrderOptionRow(option = paymentOption))

                    rows.add(
                        element = ReviewOrderSpacerRow(
                            dp = 16f,
                        ),
                    )

                    // The price row appears only when the checkout has a price, after the address,
                    // payment and spacer rows.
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
        // Every emission of the current checkout rebuilds the rows; a null checkout produces
        // nothing.
        groupCheckoutDao.getCurrent().observe(owner) { checkout ->
            minisSingleReviewOrderRowsCallback(activity, resourceProvider, completion, checkout)
        }
    }

    private fun minisSingleReviewOrderRowsCallback(
        activity: Activity?,
        stringer: AppStringer,
        onComplete: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit,
        groupCheckout: GroupCheckout?) {
        // The first book and the checkout price go to MinisSingleReviewOrderRowAdder, which adds
        // the book rows first. The fixed rows then follow: spacer, address, payment, spacer, promo
        // code, separator, spacer and the optional price.
        groupCheckout?.let { chk ->
            val rows = mutableListOf<ReviewOrderRow>()

            (chk.books?.firstOrNull() to chk.price).let(MinisSingleReviewOrderRowAdder(rows, chk, stringer))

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
                // Calendar.MONTH is zero-based, so m + 1 is the calendar month. In March m is 2,
                // so a first book with month 3 of the current year adds the early-charge alert row
                // last.
                val m = cal[Calendar.MONTH]
                val y = cal[Calendar.YEAR]
                if(it.month == m + 1 && it.year == y){
                    rows.add(ReviewOrderRow(ReviewOrderRowType.EARLY_CHARGE_ALERT))
                }
            }
            onComplete(rows, null, null)
        }
    }


    /**
     * This builds the subscription-settings review rows by chaining LiveData observers: current
     * checkout, then subscription info, then subscriptions. The outer two use observe, not
     * observe-once, so every new emission from either one runs the whole chain again and calls
     * onComplete again. The rows come from SubsSettingsReviewOrderRowsBuilder.
     */
    private fun getSubsSettingsReviewOrderRows(
        context: Context?,
        lifecycleOwner: LifecycleOwner,
        stringer: AppStringer,
        onComplete: (List<ReviewOrderRow>, CheckoutErrorViewData?, chargeEstimate: ShoppingCartChargeEstimate?) -> Unit
    ){
        // A null checkout produces no rows. The nested observers are added again each time the
        // outer LiveData emits.
        groupCheckoutDao.getCurrent().observe(lifecycleOwner) { checkout ->
            checkout?.let {  chk ->
                subInfoDao.getSubscriptionInfoByGroupId(chk.group.id).observe(lifecycleOwner) { subInfo ->
                    // context must be a FragmentActivity, or this cast throws; the SubsViewModel
                    // is scoped to that activity. observeOnce means only the first subscriptions
                    // emission builds rows.
                    val activity = context as FragmentActivity
                    val subsVM = ViewModelProvider(activity).get(SubsViewModel::class.java)
                    subsVM.subscriptions(chk.group.id).observeOnce(lifecycleOwner, Observer { subscriptions ->
                        lifecycleOwner.lifecycleScope.launch {
                            SubsSettingsReviewOrderRowsBuilder(stringer, subscriptions, activity, subInfo, chk, this@CheckoutViewModel, lifecycleOwner, subsVM, onComplete).buildRows()
                        }
                    })
                }
            }
        }
    }

    /**
     * The same chain as getSubsSettingsReviewOrderRows for FLUT_SUBS_SETTINGS; the rows come from
     * CheckoutViewModelFlutSubsSettingsReviewOrderRows.
     */
    private fun getFlutSubsSettingsReviewOrderRows(
            context: Context?,
            lifecycleOwner: LifecycleOwner,
            stringer: AppStringer,
            onComplete: (List<ReviewOrderRow>, CheckoutErrorViewData?, chargeEstimate: ShoppingCartChargeEstimate?) -> Unit){
        groupCheckoutDao.getCurrent().observe(lifecycleOwner) { checkout ->
            checkout?.let { chk ->
                subInfoDao.getSubscriptionInfoByGroupId(chk.group.id).observe(lifecycleOwner) { subInfo ->
                    val activity = context as FragmentActivity
                    val subsVM = ViewModelProvider(activity).get(SubsViewModel::class.java)
                    subsVM.subscriptions(chk.group.id).observeOnce(lifecycleOwner, Observer { subscriptions ->
                        lifecycleOwner.lifecycleScope.launch {
                            // The builder object is invoked directly and not through a buildRows
                            // method.
                            CheckoutViewModelFlutSubsSettingsReviewOrderRows(stringer, subscriptions, activity, subInfo, chk, this@CheckoutViewModel, lifecycleOwner, subsVM, onComplete)()
                        }
                    })
                }
            }
        }
    }
    /**
     * This starts the auto-ship setting fetch and then observes the setting flow as LiveData.
     * AutoShipRowLambda adds the auto-ship row to the same rows list on every emission.
     */
    internal suspend fun addAutoShipRow(
        lifecycleOwner: LifecycleOwner, 
        subsVM: SubsViewModel, 
        rows: MutableList<ReviewOrderRow>, 
        groupId: Long, 
        onComplete: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit){
        // The fetch is started before the setting flow is observed. Every emission of the flow
        // runs AutoShipRowLambda on the same rows list and onComplete.
        subsVM.getAutoShipSettingAsync(groupId)
        subsVM.autoShipSetting.asLiveData().observe(lifecycleOwner, Observer { optIn ->
            AutoShipRowLambda(this, rows, onComplete)(optIn)
        })

    }

    override fun checkout(checkoutActivity: FragmentActivity,
                 owner: LifecycleOwner,
                 checkoutType: CheckoutType,
                 completion: (Any?) -> Unit){

        // Only the cart and the three series types are placed here. Every subscription and minis
        // type reports null and does nothing.
        when (checkoutType) {
            CheckoutType.CART -> cartCheckout(owner, checkoutActivity, completion)
            CheckoutType.SERIES -> seriesCheckout(checkoutActivity, completion)
            CheckoutType.SERIES_REACTIVATION -> seriesReactivationCheckout(checkoutActivity, completion)
            CheckoutType.SERIES_BUY_ALL -> seriesBuyAllCheckout(checkoutActivity, completion)
            else -> completion(null)
        }
    }

    fun getCartItemErrors(cartItemId: Long, onComplete: (CheckoutErrorViewData?) -> Unit) {
        cartRepository.getCartItemError(cartItemId, onComplete)
    }

    fun getCartErrors(cartId: Long, onComplete: (CheckoutErrorViewData?) -> Unit) {
        cartRepository.getCheckoutError(cartId, onComplete)
    }

    /**
     * This checks the active cart once; CartCheckoutCompletion takes it from there.
     */
    private fun cartCheckout(
        lifecycleOwner: LifecycleOwner,
        activity: Activity,
        onComplete: (CheckoutErrorViewData?) -> Unit) {
        // The active cart is read once, and CartCheckoutCompletion takes it from there.
        activeCart().observeResourceOnce(lifecycleOwner) {
            it.process(CartCheckoutCompletion(this, lifecycleOwner, activity, onComplete))
        }
    }

    /**
     * SeriesCheckoutCallback opens home and then the order confirmation.
     */
    private fun seriesCheckout(activity: Activity, onComplete: (String?) -> Unit) {
        // groupCheckout is given SeriesCheckoutCallback to run after the group checkout goes
        // through.
        groupCheckout(activity, onComplete, SeriesCheckoutCallback(activity))
    }

    private fun seriesReactivationCheckout(activity: Activity, onComplete: (String?) -> Unit) {
        // Without a current checkout or subscription nothing happens and onComplete is not called.
        background({groupCheckoutDao.getCurrentSync()}) { checkout ->
            checkout?.subscription?.let { sub ->
                viewModelScope.launch {
                    // Runs in viewModelScope, so it stops if the view model is cleared
                    // mid-checkout.
                    runSeriesReactivationCheckout(sub, activity, onComplete)
                }
            }
        }
    }


    private fun seriesBuyAllCheckout(activity: Activity, onComplete: (String?) -> Unit) {
        // The same flow as seriesReactivationCheckout, with the buy-all checkout.
        background({groupCheckoutDao.getCurrentSync()}) { checkout ->
            checkout?.subscription?.let { sub ->
                viewModelScope.launch {
                    runSeriesBuyAllCheckout(sub, activity, onComplete)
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

    fun checkoutIsReadonly(checkoutType: CheckoutType): Boolean {
        // The when has no else, so adding a CheckoutType value makes this stop compiling until the
        // new value is listed. True marks types whose review screen is read-only: CART,
        // SUBS_SETTINGS, NONE and FLUT_SUBS_SETTINGS.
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
                // The series title depends on the current group checkout, so
                // ReviewOrderTitleHandler gets it from a background read.
                background(
                    function = { groupCheckoutDao.getCurrentSync() },
                    function1 = ReviewOrderTitleHandler(completion, app))
            }
            CheckoutType.SERIES_REACTIVATION -> {
                completion(app.str(R.string.series_reactivate_title))
            }
            // Both of these types get an empty title.
            CheckoutType.SUBS_REACTIVATION, CheckoutType.SUBS_SETTINGS -> {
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
        // Only SUBS_SETTINGS acts, through ModifyCustomItemAction on the current checkout; every
        // other type ignores the call.
        when(checkoutType) {
            CheckoutType.SUBS_SETTINGS -> {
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
            // A missing market becomes -1.
            val market = userRepo.selectedUserMarket()
            val marketId = market?.id ?: -1
            // && binds tighter than ||, so this branch covers the same market as before or no
            // market at all. With no market and no previous id, or a different one, the result is
            // the error text; with the same market, including -1 against -1, the result is null.
            // For example, previous 4 with selected 4 gives null and makes no request.
            if(previouslySelectedMarketId != null && previouslySelectedMarketId == marketId || marketId == -1) {
                if(previouslySelectedMarketId == null || previouslySelectedMarketId != marketId) {
                    onComplete("Something went wrong")
                } else {
                    onComplete(null)
                }
            } else {
                // A changed market, for example previous 4 with selected 7 and order 12, asks the
                // server to set market 7 on order 12. The returned order is stored and the
                // server's error, or null, is reported. A null orderId reports nothing.
                if(orderId != null) {
                    val response = ordersClient.setMarketForOrder(orderId, marketId).invoke()
                    response?.order?.let {
                        orderDao.updateAsync(it)
                    }
                    onComplete(response?.error)
                }
            }
            // re-insert the current group checkout to refresh it
            if(updateGroupCheckout) {
                // This runs in every branch above when updateGroupCheckout is set, even after an
                // error was reported.
                val currentGC = groupCheckoutDao.currentAsync()
                if(currentGC != null) {
                    groupCheckoutDao.insertAsync(currentGC)
                }
            }
        }
    }

    fun setMinisColorSet(context: Context, colorId: Int, completion: (errorMessage: String?) -> Unit) {
        // Without a current checkout nothing is applied and completion is never called. Otherwise
        // applyMinisColorSet runs on a new IO coroutine.
        background(groupCheckoutDao::getCurrentSync,  {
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
        // MinisSubscriptionUpdate gets the current checkout from a background read, which may be
        // null.
        background(groupCheckoutDao::getCurrentSync, MinisSubscriptionUpdate(context, this))
    }

    fun canContinueWithoutPaymentMethod(checkoutType: CheckoutType, owner: LifecycleOwner,
                                        completion: (Boolean) -> Unit) {
        when(checkoutType) {
            /**
             * In specific use cases, we can CONTINUE without ANY payment method
             */
            CheckoutType.CART -> {
                // The cart is resumed, not only read as the active cart, before
                // CanContinueWithoutPaymentLambda decides. Every other checkout type always needs
                // a payment method.
                resumeCart().observeResourceOnce(owner) {
                    it.process(CanContinueWithoutPaymentLambda(completion))
                }
            }
            else -> {
                completion(false)
            }
        }
    }

    fun getEffectivePromoForId(promoId: Long, completion: (promo: Promo?) -> Unit) {
        // GetEffectivePromoForIdCallback reports the promo or null.
        promosClient.getEffectivePromo(promoId)
            .enqueue(GetEffectivePromoForIdCallback(completion))
    }

    fun getEffectivePromo(completion: (promo: Promo?) -> Unit) {
        // Fetches all promos, and GetEffectivePromoCallback, which also gets the view model, picks
        // the one to report.
        promosClient.getPromos()
            .enqueue(GetEffectivePromoCallback(completion, this))
    }

    fun getManagementPromos(completion: (promos: List<Promo>) -> Unit) {
        promosClient.getManagementPromos()
            .enqueue(ManagementPromosCallback(completion))
    }

    fun setPageLayoutType(context: Context, owner: LifecycleOwner, pageLayoutType: PageLayoutType,
                          completion: (errorMessage: String?) -> Unit) {
        // Same pattern as setMinisColorSet: no current checkout means no change and no completion.
        background(groupCheckoutDao::getCurrentSync,  {
            if(it != null) {
                launchIO {
                    applyPageLayoutType(this@CheckoutViewModel, it, pageLayoutType,
                        context, owner, completion)
                }
            }
        })
    }

    fun getProductProperties(owner: LifecycleOwner, productId: Long, completion: (productProperties: ProductProperties?) -> Unit) {
        // ProductPropertiesCompletion gets only a successful resource, and the observation ends
        // after the first emission.
        accessoryRepository.getProductProperties(productId).observeResourceOnce(owner) {
            it.process(ProductPropertiesCompletion(completion))
        }
    }

    fun getProductAvailability(owner: LifecycleOwner, productId: Long, quantity: Int = 1, completion: (Boolean) -> Unit) {
        // The product counts as available when the response or its body is null, and unavailable
        // when the body is a ProductAvailabilityError. A body of any other type makes the cast
        // throw. Completion runs on each emission.
        productsClient.checkProductAvailability(productId, quantity)
            .observe(owner, { response ->
                completion((response?.body as ProductAvailabilityError?) == null)
            })
    }

    fun getProductPricingTiers(productId: Long, completion: (productPricingTiers: List<PricingTier>?) -> Unit) {
        launchIO {
            // A false success flag and a thrown exception both report null, so callers cannot tell
            // an empty answer from a failure.
            try {
                val response = productsClient.getProductPricingTiers(productId).await()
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
            // Any exception from the repository reports null instead of a list.
            try {
                val promos = cartRepository.getCartSuggestedPromosAsync(cartId, limit)
                completion(promos)
            } catch (throwable: Throwable) {
                completion(null)
            }
        }
    }

    /**
     * Completion runs on every emission and may get a null body.
     */
    fun getPromoProductIds(owner: LifecycleOwner, id: Long, completion: (List<Long>?) -> Unit) =
        promosClient.getPromoProductIds(id)
                .observe(owner) { response -> completion(response.body) }

    fun armCartSuggestedPromoId(cartId: Long, promoId: Long) {
        cartRepository.armCartSuggestedPromoId(cartId, promoId)
    }

    fun startSeriesReactivationCheckout(context: Context, group: Group, subscription: Order) {
        showProgress(context)
        // Deletes the stored group checkouts first, then fetches the series products.
        // SeriesReactivationCallback builds the reactivation checkout for the subscription.
        background({
            groupCheckoutDao.deleteAll()
        }) {
            productsClient.getSeriesProducts(group.id, null, null)
                    .enqueue(SeriesReactivationCallback(subscription, group, this, context))
        }
    }

    fun startSeriesBuyAllCheckout(context: Context, group: Group, subscription: Order, seriesCoverBundleInfo: CoverBundleInfo?) {
        showProgress(context)
        // Deletes the stored group checkouts first, then SeriesBuyAllRequest builds the buy-all
        // checkout, including the series cover bundle info when given.
        background(
                {
                    groupCheckoutDao.deleteAll()
                }
        ) {
            SeriesBuyAllRequest(group, seriesCoverBundleInfo, subscription, this, context).invoke()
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

    fun shippingMethodCta(): LiveData<CallToAction?> = cartRepository.shippingMethodCta()

    fun currentCart(onComplete: (ShoppingCart?) -> Unit) {
        // onComplete gets the repository's current cart, or null, from inside the launched
        // coroutine.
        launch { onComplete(cartRepository.currentCartAsync()) }
    }
}
