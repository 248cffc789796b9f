package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.getProductCategory
import com.bratevex.analytics.order
import com.bratevex.analytics.placed
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.core.repository.AccessoryRepository
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.subs.SubsRepository
import com.bratevex.models.room.dao.products.ProductDao
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartCheckoutInfo
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.network.CodesClient
import com.bratevex.network.PromosClient
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.ProductsRepository
import com.bratevex.repositories.UserRepository
import com.bratevex.repositories.observeOnce
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.launch
import com.bratevex.utils.strings.AppStringer
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.launch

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
    private val checkoutAction = MutableLiveData<Boolean>()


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
}
