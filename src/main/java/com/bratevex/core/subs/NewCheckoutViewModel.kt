/*
 * Runs a checkout screen for subscription and single-book orders around one current checkout row
 * kept in GroupCheckoutDao, which the screen observes through LiveData mapped from that row
 * (selected method, selected address, order summary). Setup paths build a fresh row, price it
 * through refreshPrice and replace whatever row was stored; user actions read the current row,
 * change it, price it again where needed and write it back, mostly under checkoutRowLock. Each new
 * row makes orderSummary rebuild the display strings and post whether checkout or adding a payment
 * is allowed. Placing the order reads the row again, sends it to OrdersRepository and then logs
 * analytics events, while the add-payment path changes an order already placed.
 */
package com.bratevex.core.subs

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.error
import com.bratevex.analytics.occurred
import com.bratevex.analytics.order
import com.bratevex.analytics.placed
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.extension.app
import com.bratevex.core.extension.bratevex.readyToPrintBooks
import com.bratevex.core.repository.GiftsRepository
import com.bratevex.core.utility.SkuUtil
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.duplos.DuploRepository
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.OrderBook
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.orders.SubscriptionNickname
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Products
import com.bratevex.network.GroupsClient
import com.bratevex.repositories.AddressRepository
import com.bratevex.repositories.CartRepository
import com.bratevex.repositories.CheckoutRepository
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.OrdersRepository
import com.bratevex.repositories.ProductsRepository
import com.bratevex.repositories.UserRepository
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.math.BigDecimal
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * Shared state lives mostly in the current GroupCheckoutDao row; the fields here hold the order
 * being paid for, a group created by subscribe, the payment method list and view flags.
 */
class NewCheckoutViewModel(
    private val repo: SubsRepository,
    private val duplosRepo: DuploRepository,
    private val addressRepository: AddressRepository,
    internal val groupCheckoutDao: GroupCheckoutDao,
    private val productsRepository: ProductsRepository,
    internal val ordersRepo: OrdersRepository,
    internal val checkoutRepo: CheckoutRepository,
    private val userRepo: UserRepository,
    private val app: AppStringer,
    private val cartRepository: CartRepository,
    private val groupsClient: GroupsClient,
    private val bookCoverColorSequenceDao: BookCoverColorSequenceDao,
    private val subInfoDao: SubscriptionInfoDao,
    private val groupsRepo: GroupsRepository,
    private val giftsRepository: GiftsRepository
) : ViewModel() {

    /**
     * Sections the screen can expand; onExpandClick keeps at most one of them open.
     */
    enum class CheckoutSection {
        SHIPPING_ADDRESS,
        PAYMENT_METHOD,
        BILLING_ADDRESS
    }

    /**
     * Set only through setOrder; while it is non-null, orderSummary also posts
     * canAddPaymentToOrder and addPaymentMethodToOrder attaches the method to this order.
     */
    private var _order: Order? = null
    /**
     * Holds the group that subscribe had to create, and is reset to null once checkoutGroup places
     * an order.
     */
    private var workingGroup: Group? = null
    private var _paymentMethods = MutableLiveData<List<PaymentMethod>>()
    /**
     * Starts true and is replaced by validateGroupCheckout each time orderSummary rebuilds from a
     * stored row.
     */
    private var _canCheckout = MutableLiveData(true)
    val paymentMethods: LiveData<List<PaymentMethod>> get() = _paymentMethods
    val canCheckout: LiveData<Boolean> get() = _canCheckout
    val order: Order? get() = _order
    private var _canAddPaymentToOrder = MutableLiveData(true)
    val canAddPaymentToOrder: LiveData<Boolean> get() = _canAddPaymentToOrder
    /**
     * Gate for checkForEstimatedPrice: it starts true so the first summary runs one check, is
     * cleared when a check starts, and is set again by onPaymentMethodSelect, so a check runs once
     * per method selection and not on every row change.
     */
    private var methodChanged = true

    /**
     * The checkout row's read-modify-writes (a new row, an address, a method, a price estimate) run one at a time, in the order asked:
     * an address priced over the network wrote back the method it had read over one selected meanwhile.
     */
    internal val checkoutRowLock = Mutex()

    /**
     * Null when no checkout row exists. As with any mapped LiveData, value follows the row only
     * while something observes it, so the .value reads in subscribe and
     * initializeAddPaymentGroupCheckout see the last observed row.
     */
    val selectedMethod = groupCheckoutDao.getCurrent().map { checkout ->
        checkout?.paymentMethod
    }

    /**
     * Used to format every price in orderSummary except the charge estimate, which is always
     * formatted with Locale.US.
     */
    private var locale = Locale.getDefault()


    val selectedAddress = groupCheckoutDao.getCurrent().map { checkout ->
        checkout?.shippingAddress
    }
    /**
     * Null means every section is collapsed.
     */
    private var _selectedSection = MutableLiveData<CheckoutSection?>()
    val selectedSection: LiveData<CheckoutSection?> get() = _selectedSection

    private var _cartId = MutableLiveData<Long>()
    val cartId: LiveData<Long> get() = _cartId

    /**
     * Hands the code to a function of the same name, which receives this view model; the result
     * comes back through onComplete.
     */
    fun setPromoCode(code: String?, onComplete: (promoCode: String?, promoError: String?) -> Unit) {
        launch {
            setPromoCode(this@NewCheckoutViewModel, code, onComplete)
        }
    }

    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    /**
     * Rebuilt each time the current row changes, and null when there is no row. Building it also
     * has side effects, run in the also block below.
     */
    val orderSummary =
        groupCheckoutDao.getCurrent().map { checkout ->
            if (checkout == null)
                null
            else {
                // An annual subscription shows one line, its short name and price. A non-annual
                // product shows a size-and-cover line only for subscription-book products, then
                // one line per price detail. An annual product that is not a subscription shows no
                // lines.
                val products = ArrayList<ProductSummary>()
                if (checkout.product.isSubscription) {
                    if (checkout.product.isAnnual) {
                        products.add(
                            ProductSummary(
                                checkout.product.shortName ?: "",
                                checkout.product.price.priceString(locale)
                            )
                        )
                    }
                }
                // For example, a monthly subscription book that is hardcover gets "<size>
                // Hardcover" with the product price, then the price summary's details.
                if (!checkout.product.isAnnual) {
                    if (checkout.product.bookCreationModelType == BookCreationModelType.SUBSCRIPTION_BOOK) {
                        products.add(
                            ProductSummary(
                                (checkout.product.bookSize?.displayString()
                                    ?: "") + " ${if (checkout.product.isHardcover) "Hardcover" else "Softcover"}",
                                checkout.product.price.priceString(locale)
                            )
                        )
                    }
                    // A detail with no title or no price shows an empty string in that place, not
                    // a dropped line.
                    checkout.price?.summary?.details?.forEach { detail ->
                        products.add(
                            ProductSummary(
                                detail.title ?: "",
                                detail.price?.let { it.toFloat().priceString(locale) } ?: ""
                            )
                        )
                    }
                }
                val discount: String?
                val creditsApplied: String?
                val adjustments: String?
                val tax: String?
                val retailDeliveryFee: String?
                val promoLabel: String?
                val hasEstimate: Boolean
                // price may be null here, so every value below goes through price?. and ends up
                // null when there is no price.
                checkout.price.let { price ->
                    discount = price?.totalDiscount?.let {
                        "You saved ${abs(it.total).priceString(locale)}"
                    }
                    // Zero amounts are hidden: a credit of 0f gives null, 2.5f gives a formatted
                    // 2.5. With no price, null != 0f is true, but the inner let on null also gives
                    // null.
                    creditsApplied =
                        if (price?.creditApplied != 0f) price?.creditApplied?.let {
                            it.priceString(
                                locale
                            )
                        } else null
                    adjustments =
                        if (price?.adjustments != 0f) price?.adjustments?.let {
                            it.priceString(
                                locale
                            )
                        } else null
                    retailDeliveryFee =
                        if (price?.retailDeliveryFee != 0f) price?.retailDeliveryFee?.let {
                            it.priceString(
                                locale
                            )
                        } else null
                    tax = if (price?.tax != 0f) price?.tax?.let {
                        it.priceString(
                            locale
                        )
                    } else null
                    // Only the first promo's label is shown, even when several promos apply.
                    promoLabel = price?.promos?.firstOrNull()?.label
                    // The charge estimate is formatted in Locale.US with the extra flag set,
                    // whatever locale the screen uses.
                    val estTotal = checkout.chargeEstimateModel?.let {
                        it.amount.priceString(
                            Locale.US, true
                        )
                    }
                    // When an estimate exists, it replaces the price total as the displayed total.
                    hasEstimate = (checkout.chargeEstimateModel != null)

                    // For example, a price total of 20 and an estimate of 18.50 show the estimate;
                    // with neither, total is null and the summary falls back to "$0.00".
                    var total =
                        if (!hasEstimate) price?.total?.let { it.priceString(locale) } else estTotal

                    // productTotal and subtotal always come from the price, even when total shows
                    // the estimate; the frequency fields are always empty strings.
                    OrderSummary(
                        products = products,
                        productName = checkout.product.name ?: "",
                        color = checkout.colorName,
                        productImage = checkout.price?.summary?.cover
                            ?: "https://cdn.photoprints.example/mk/empty_monthbook_4x.png",
                        productTotalLabel = "Total",
                        productTotal = checkout.price?.let { it.total.priceString(locale) }
                            ?: "\$0.00",
                        productDiscount = checkout.price?.totalDiscount?.let {
                            it.total.priceString(
                                locale
                            )
                        } ?: "",
                        subtotal = checkout.price?.let { it.subTotal.priceString(locale) }
                            ?: "\$0.00",
                        frequency = "",
                        frequencyLabel = "",
                        shipping = price?.let { it.shipping.priceString(locale) },
                        estimatedDelivery = checkout.price?.calculatedShippingOption?.estimatedRange?.let {
                            "Estimated delivery $it"
                        },
                        couponCode = checkout.couponCode?.code,
                        creditsApplied = creditsApplied,
                        hasEstimate = hasEstimate,
                        adjustments = adjustments,
                        taxes = tax,
                        retailDeliveryFee = retailDeliveryFee,
                        productDiscountLabel = promoLabel,
                        total = total ?: "\$0.00",
                        discount = discount
                    ).also {
                        // Each rebuild asks for an estimate (skipped unless methodChanged is set),
                        // posts whether checkout is allowed, and posts whether payment can be
                        // added only when an order has been set.
                        checkout.price?.let { price -> checkForEstimatedPrice(price.total) }
                        _canCheckout.postValue(validateGroupCheckout(checkout))
                        order?.let { _ ->
                            _canAddPaymentToOrder.postValue(validateAddPaymentGroupCheckout(checkout))
                        }
                    }
                }
            }
        }

    /**
     * equals is still generated over every constructor property, so two summaries that differ only
     * in, say, taxes are unequal but hash alike, which keeps the equals/hashCode contract.
     */
    data class OrderSummary(
        var products: List<ProductSummary>,
        var productName: String,
        var color: String?,
        var productImage: String,
        private var productTotalLabel: String,
        private var productTotal: String,
        var productDiscountLabel: String?,
        var productDiscount: String?,
        var subtotal: String,
        var frequencyLabel: String?,
        var frequency: String?,
        var shipping: String?,
        var estimatedDelivery: String?,
        var couponCode: String?,
        var creditsApplied: String?,
        var adjustments: String?,
        var taxes: String?,
        var retailDeliveryFee: String?,
        var total: String,
        var discount: String?,
        var hasEstimate: Boolean
    ) {
        // Only the product list, name and total take part in the hash
        override fun hashCode(): Int {
            return (products.hashCode() * 31 + productName.hashCode()) * 31 + total.hashCode()
        }
    }

    /**
     * One row of the summary's product list: a label and its formatted price.
     */
    data class ProductSummary(
        var productName: String,
        var productSubtotal: String
    )

    /**
     * Every order sends an analytics order-placed event, a Branch purchase and a Facebook
     * purchase; a first order also sends a completed-registration event and an extra Branch
     * purchase marked first_purchase. A row with no price reports a total of 0.
     */
    private fun sendGroupOrderEvents(
        context: Context,
        checkout: GroupCheckout,
        id: Long,
        firstOrder: Boolean
    ) {
        val total = checkout.price?.total ?: 0f
        Analytics.log(
            context, Analytics.Event.order.placed(
                checkout.groupId,
                properties = getEventProperties(id, checkout, firstOrder)
            )
        )

        /**
         * This map is sent only for a first order, as Facebook event parameters and Branch custom
         * metadata; attr2 is "1" for a guest user and attr3 is "1" when the method is Google Pay.
         */
        val firebaseProps: HashMap<String, String> = hashMapOf(
            "Value" to total.toString(),
            "ValueString" to total.toString(),
            "sum" to total.toString(),
            "firstorder" to firstOrder.toString(),
            "attr1" to id.toString(),
            "attr2" to if (Preferences.person(context).isGuest) "1" else "0",
            "attr3" to if (checkout.paymentMethod?.isGooglePay == true) "1" else "0",
        )

        if (firstOrder) {
            // Added before the map is copied into both the Bundle and the metadata, so both of
            // them carry it.
            firebaseProps["fb_registration_method"] = "Facebook"
            val logger = AppEventsLogger.newLogger(context)
            val params = Bundle().apply {
                firebaseProps.forEach { (key, value) ->
                    putString(
                        key,
                        value,
                    )
                }
            }
            logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, total.toDouble(), params)

            // Branch Event
            val metaData = ContentMetadata()
                .addCustomMetadata("first_purchase", "true")

            firebaseProps.forEach { key, value ->
                metaData.addCustomMetadata(key, value)
            }

            val buo = BranchUniversalObject()
                .setContentMetadata(metaData)

            BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                .addContentItems(buo)
                .logEvent(context)
        }

        val params = Bundle().apply {
            putBoolean("firstorder", firstOrder)
            putString(
                AppEventsConstants.EVENT_PARAM_CURRENCY,
                Currency.getInstance("USD").currencyCode.uppercase(Locale.getDefault())
            )
        }
        // Branch event
        val metaData = ContentMetadata()
            .addCustomMetadata("total", total.toString())

        /**
         * Subscription products are tagged ongoing_series when the row has no book id and
         * single_volume when it has one; every other product is tagged custom_book.
         */
        if (checkout.product.isSubscription) {
            params.putString("type", if (checkout.bookId == null) "series" else "series_single")

            metaData.addCustomMetadata(
                "product",
                if (checkout.bookId == null)
                    "ongoing_series"
                else
                    "single_volume"
            )
        } else {
            params.putString("type", "custom")
            metaData.addCustomMetadata("product", "custom_book")
        }

        BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
            .addContentItems(BranchUniversalObject().setContentMetadata(metaData))
            .logEvent(context)

        /**
         * The purchase value is the Float total turned into a BigDecimal and is always reported in
         * USD, whatever market the user is in.
         */
        AppEventsLogger.newLogger(context)
            .logPurchase(BigDecimal.valueOf(total.toDouble()), Currency.getInstance("USD"))
    }

    /**
     * A row can be checked out once it has a shipping address and a price, plus a payment method
     * unless the group has a gift id. For example, a gifted group with an address and a price
     * passes with no method selected.
     */
    private fun validateGroupCheckout(groupCheckout: GroupCheckout): Boolean {
        return (groupCheckout.shippingAddress != null &&
                (groupCheckout.paymentMethod != null || groupCheckout.group.giftId != null) &&
                groupCheckout.price != null)
    }

    /**
     * Adding payment to an existing order needs only a selected method.
     */
    private fun validateAddPaymentGroupCheckout(groupCheckout: GroupCheckout): Boolean {
        return groupCheckout.paymentMethod != null
    }

    /**
     * Runs in a coroutine; when the gate allows, it pairs the user's market currency id with the
     * currently observed method and passes that pair to an EstimatedPriceCheck built with this
     * view model and the amount.
     */
    fun checkForEstimatedPrice(amount: Float) {
        launch {
            if (!methodChanged) return@launch
            methodChanged = false
            val target = userRepo.userTarget()
            Pair(target?.localization?.currentMarket?.currency?.id, selectedMethod.value).let(
                EstimatedPriceCheck(this@NewCheckoutViewModel, amount)
            )
        }
    }

    /**
     * Tapping the open section closes it, and tapping any other section opens that one instead.
     */
    fun onExpandClick(section: CheckoutSection?) {
        if (_selectedSection.value == section) {
            _selectedSection.postValue(null)
        } else {
            _selectedSection.postValue(section)
        }
    }

    /**
     * The address is priced before the row is written back, and the lock makes a payment-method
     * selection made meanwhile wait for it. With no current row, nothing happens.
     */
    fun onAddressSelect(address: Address) {
        launch { checkoutRowLock.withLock {
            groupCheckoutDao
                .currentAsync()?.apply {
                    shippingAddress = address
                    refreshPrice(this)
                    groupCheckoutDao.insertAsync(this)
                }
        } }
    }

    /**
     * The method is not priced here; setting methodChanged after the write lets the next summary
     * rebuild run an estimate check. With no current row, the flag stays as it is.
     */
    fun onPaymentMethodSelect(method: PaymentMethod) {
        launch { checkoutRowLock.withLock {
            groupCheckoutDao
                .currentAsync()?.apply {
                    this.paymentMethod = method
                    Log.d("ESTP", "91: ${chargeEstimateModel?.amount}")
                    groupCheckoutDao.insertAsync(this)
                    methodChanged = true
                }
        } }
    }

    fun submitPaymentMethods(methods: List<PaymentMethod>) {
        // Set at once (its callers run on the main thread), so a checkout row stored next selects this list's first.
        _paymentMethods.value = methods
        // The selection runs in its own coroutine under checkoutRowLock, so it lands after any row
        // write already holding the lock. An empty list leaves the current selection as it is.
        methods.firstOrNull()?.let {
            onPaymentMethodSelect(it)
        }
    }

    /**
     * Builds a row for buying one book. groupId is the child group while group is the parent, and
     * refreshPrice prefers groupId, so the child group is the one priced. A missing price product
     * reports "Error getting price" and stores nothing.
     */
    fun initializeSingleCheckout(
        bookId: String,
        group: Group,
        childGroupId: Long,
        orderId: Long,
        address: Address?,
        paymentMethod: PaymentMethod?,
        locale: Locale?,
        onError: (String?) -> Unit
    ) {
        setLocale(locale ?: Locale.getDefault())
        launch {
            val product =
                productsRepository.getSinglesPriceAsync(bookId, orderId)?.products?.firstOrNull()

            if (product == null) {
                onError("Error getting price")
                return@launch
            }

            // A shipping option is looked up only when an address is given, and the first option
            // returned is used.
            var shippingOption: ShippingOptionDetails? = null
            address?.apply {
                shippingOption = ordersRepo.getShippingOptions(product.id, group.id, id)?.firstOrNull()
            }
            // deleteAndInsert replaces whatever row was stored with this priced one.
            groupCheckoutDao.deleteAndInsert(
                refreshPrice(
                    GroupCheckout().apply {
                        this.shippingOption = shippingOption
                        this.bookId = bookId
                        this.groupId = childGroupId
                        this.group = group
                        this.product = product
                        this.shippingAddress = address
                        this.paymentMethod = paymentMethod
                        // A single book is always one volume at quantity one.
                        startingVolume = 1
                        quantity = 1
                    }
                )
            )
        }
    }

    /**
     * Resolves the cover color name from its id first, because subscribe stores that name on the
     * new row.
     */
    fun initializeCheckout(context: Context, groupViewModel: GroupViewModel, sku: String, bookSize: BookSize, colorId: Int, startingVolume: Int, group: Group?, onComplete: () -> Unit, onGroupCreated: (Group) -> Unit) {
        launch {
            val coverColor = getCoverColorName(colorId)
            subscribe(
                context = context,
                group = group,
                model = groupViewModel,
                sku = sku,
                size = bookSize,
                startingVolume = startingVolume,
                colorName = coverColor,
                onGroupCreated = onGroupCreated,
                onComplete = { onComplete() }
            )
        }
    }

    suspend fun resumeCartOnlySuspend(clearCheckoutCache: Boolean, clearCart: Boolean) {
        cartRepository.resumeCartOnly(
            clearCheckoutCache, clearCart
        )
    }


    /**
     * Switches the row between the monthly and yearly SKU, keeping the cover type and the size
     * (5x7 when none is set). An unknown SKU leaves the row as it is, and withLock still releases
     * the lock on that early return.
     */
    fun onFrequencyClick(isMonthly: Boolean) {
        launch { checkoutRowLock.withLock {
            groupCheckoutDao
                .currentAsync()?.apply {
                    val coverType = if (product.isHardcover) {
                        CoverType.HARD
                    } else
                        CoverType.SOFT

                    val bookSize = product.bookSize ?: BookSize.SIZE_5X7
                    val sku = getSkuForProduct(bookSize, isMonthly, coverType)
                    product = duplosRepo.getProductBySku(sku) ?: return@launch
                    refreshPrice(this)
                    // All rows are cleared before the re-priced row is stored, so it is the only
                    // one left.
                    groupCheckoutDao.deleteAllAsync()
                    groupCheckoutDao.insertAsync(this)
                }
        } }
    }
    /**
     * For example, monthly with a hardcover 5x7 returns SkuUtil's monthly SKU for that size and
     * cover; otherwise the yearly one.
     */
    fun getSkuForProduct(
        bookSize: BookSize, isMonthly: Boolean, coverType: CoverType
    ): String {
        return if (isMonthly) {
            SkuUtil.getMonthlySkuForSizeCover(
                bookSize = bookSize, coverType = coverType
            ).sku
        } else {
            SkuUtil.getYearlySkuForSizeCover(bookSize = bookSize, coverType = coverType).sku
        }
    }

    /**
     * Steps run in order: clear the cart and checkout cache, use the given group or create one,
     * mark prepaid months, load the series products, then store one priced row. If no group comes
     * out of creation, it returns without calling onGroupCreated or onComplete.
     */
    suspend fun subscribe(
        context: Context,
        group: Group?,
        model: GroupViewModel,
        sku: String,
        size: BookSize,
        startingVolume: Int,
        colorName: String?,
        onGroupCreated: (Group) -> Unit,
        onComplete: () -> Unit
    ) {
        resumeCartOnlySuspend(clearCheckoutCache = true, clearCart = true)

        // The name is used only when a new group has to be created: one title for 5x7, another for
        // every other size.
        val groupName = if (size == BookSize.SIZE_5X7) {
            context.app().str(R.string.product_title_monthbook)
        } else {
            context.app().str(R.string.product_title_monthly_minis)
        }

        // Create a new group if one doesn't exist
        val newGroup = group ?: model.createGroupSuspend(
            context = context,
            intent = null,
            title = groupName,
            groupCreationManager = Bratevex.getGroupCreationManager()
        )?.first

        // Worked out before newGroup is checked, because only a group created here becomes
        // workingGroup.
        val groupCreated = group == null
        if (newGroup == null) return
        // If we had to create the group, let's set the working group
        if (groupCreated) {
            workingGroup = newGroup
        }
        onGroupCreated(newGroup)

        // Get the book information if it exists
        val subInfo = repo.getSubscriptionInfo(newGroup.id)
        // Null when the group has no subscription info.
        val booksList = subInfo?.let { info ->
            info.readyToPrintBooks()
        }

        // Get the selected duplo
        val selectedProduct = duplosRepo.getProductBySku(sku)
        // Does nothing unless startingVolume is negative.
        insertPrepaidMonths(startingVolume, newGroup)

        // Get all available products
        productsRepository.getSeriesProducts(newGroup.id, null, null).let { products ->
            if (selectedProduct == null || products == null) {
                onComplete()
                return
            }

            val availableProducts = products.products ?: run {
                onComplete()
                return
            }

            // Create the checkout object
            val checkout = GroupCheckout(newGroup, selectedProduct, availableProducts, booksList, startingVolume).apply {
                shippingAddress = selectedAddress.value
                paymentMethod = selectedMethod.value
                this.colorName = colorName
            }

            groupCheckoutDao.deleteAllAsync()

            // Calculate the new price for the checkout
            val price = refreshPrice(checkout)
            Log.d("ESTP", "488: ${price.chargeEstimateModel?.amount}")

            // Finally insert all our data into the groupCheckoutDao so the UI refreshes asynchronously
            groupCheckoutDao.insertAsync(price)

            onComplete()
        }
    }

    /**
     * Builds the price request from the row: the product, groupId or else the group's id, the
     * book, the address id, the shipping option id, the quantity (1 when unset), the coupon code,
     * the starting volume, the loyalty flow and the gift id. The price is stored on the row, which
     * is returned.
     */
    private suspend fun refreshPrice(checkout: GroupCheckout) =
        checkout.apply {
            val products = Products(
                product.id,
                groupId ?: group.id,
                null,
                bookId,
                shippingAddress?.id,
                null,
                shippingOption?.shippingOption?.id,
                quantity ?: 1,
                null,
                couponCode?.code,
                startingVolume,
                loyaltyFlowId,
                group.giftId
            )

            price = productsRepository.getPrice(products)
        }

    /**
     * A negative startingVolume stands for months already paid for: each value from -1 down to it
     * adds one blank book. Info is read from the local DAO first and from the network only if it
     * is missing there.
     */
    suspend fun insertPrepaidMonths(startingVolume: Int, group: Group) {
        if (startingVolume >= 0) return

        // First - get the subscription info
        val subInfo = subInfoDao.getSubscriptionInfoByGroupIdAsync(group.id)
            ?: groupsClient.getSubscriptionInfo(group.id).invoke()?.subscriptionInfo
        subInfo?.let { info ->
            // Then - get the activeBooks - set it to mutable and create a blank list if needed
            val activeBooks = info.activeBooks?.toMutableList() ?: mutableListOf()

            Log.d("SubsCheckoutViewModel", "startMinisSubscriptionCheckout (line 187): ")
            // Then loop, starting at -1 down to 'starting volume'
            for (i in -1 downTo startingVolume) {
                Log.d("SubsCheckoutViewModel", "startMinisSubscriptionCheckout (line 189): $i and $startingVolume")
                // Create blank book
                val calendar = Calendar.getInstance().apply {
                    time = Date()
                    // Set it back by 1
                    add(Calendar.MONTH, i - 1)
                }
                // Calendar.MONTH counts from zero, which matches the index into the month names;
                // the stored month adds one so that it counts from one.
                val month = calendar[Calendar.MONTH]
                val year = calendar[Calendar.YEAR]
                val monthName =
                    DateFormatSymbols.getInstance(Locale.US).months[month] + " $year"
                val blankBook = SubBook().apply {
                    this.month = month + 1
                    this.year = year
                    this.title = monthName
                }

                // And insert into the activeBooks
                activeBooks.add(blankBook)
            }

            // Then set activeBooks with our mutated list and update our sub info record
            info.activeBooks = activeBooks

            // The info is written locally even when it came from the network.
            subInfoDao.updateAsync(info)
        }
    }

    /**
     * SUBS_SUBSCRIPTION and SUBS_SINGLE both place the order through checkoutGroup; types outside
     * the four listed report failure with no order and no error text.
     */
    fun checkout(checkoutType: CheckoutType, context: Context, onComplete: (checkoutSuccess: Boolean, order: Order?, checkoutError: String?) -> Unit) {
        when (checkoutType) {
            CheckoutType.SUBS_REACTIVATION -> {

            }
            CheckoutType.SUBS_SETTINGS -> {

            }

            CheckoutType.SUBS_SUBSCRIPTION -> {
                launch {
                    checkoutGroup(context, onComplete)
                }
            }

            CheckoutType.SUBS_SINGLE -> {
                launch {
                    checkoutGroup(context, onComplete)
                }
            }
            else -> {
                onComplete(false, null, null)
            }
        }
    }

    /**
     * Places an order for the current row using the row's payment method id. A response with an
     * order counts as success; anything else reports the response's error text or the generic one.
     * With no row, the generic error is logged without a group id.
     */
    private suspend fun checkoutGroup(
        context: Context,
        onComplete: (checkoutSuccess: Boolean, order: Order?, checkoutError: String?) -> Unit
    ) {
        val checkoutGenericError = app.str(R.string.checkout_generic_error)
        groupCheckoutDao
            .currentAsync()
            ?.apply {
                // The order is placed first; the analytics events and the nickname below depend on
                // the id it returns.
                val checkoutOrder =
                    ordersRepo.orderBook(
                        OrderBook(
                            this,
                            paymentMethod?.id
                        )
                    )

                var orderComplete = false
                checkoutOrder?.order?.let {
                    orderComplete = true
                    val isFirstOrder = checkoutOrder.firstOrder == true
                    // Send all order events for analytics
                    sendGroupOrderEvents(context, this, it.id, isFirstOrder)
                    // Try to set a nickname if one exists (could be null or blank)
                    nickname?.let { name ->
                        // Call the setSubscriptionName
                        ordersRepo.setSubscriptionName(
                            it.id, SubscriptionNickname(
                                orderId = it.id, name = name
                            )
                        )
                    }
                    // Clearing the created group before onComplete means a later subscribe no
                    // longer treats it as the working group.
                    workingGroup = null
                    onComplete(true, it, null)
                }

                if (!orderComplete) {
                    val error = checkoutOrder?.error ?: checkoutGenericError
                    Analytics.log(
                        context = context,
                        Analytics.Event.error.occurred(
                            groupId,
                            properties = hashMapOf("additional_data" to error)
                        )
                    )
                    onComplete(false, null, error)
                }

            } ?: run {
            // send an error
            Analytics.log(
                context = context,
                Analytics.Event.error.occurred(
                    properties = hashMapOf("additional_data" to checkoutGenericError)
                )
            )
            onComplete(false, null, checkoutGenericError)
        }
    }

    /**
     * Serializes two small local classes with Gson, which leaves out null fields by default: an
     * address id of 12 gives {"addressId":12}, and no address gives {}.
     */
    private fun getEventProperties(
        orderId: Long,
        checkout: GroupCheckout,
        firstOrder: Boolean
    ): java.util.HashMap<String, String> {
        class ShippingDetails(val addressId: Long?)
        class PaymentDetails(val paymentMethodId: Long?, val paymentType: String?)

        return hashMapOf(
            "shipping_details" to Gson().toJson(ShippingDetails(checkout.shippingAddress?.id)),
            "payment_details" to Gson().toJson(
                PaymentDetails(
                    checkout.paymentMethod?.id,
                    checkout.paymentMethod?.eventType
                )
            ),
            "order_id" to orderId.toString(),
            "product_id" to checkout.product.id.toString(),
            "is_first" to firstOrder.toString(),
            "order_total" to (checkout.price?.total ?: 0f).toString()
        )
    }

    /**
     * Null id returns null, while an id with no stored sequence returns an empty string. Otherwise
     * the words Softcover, Hardcover and Monthbook are removed and the result trimmed, so "Navy
     * Softcover" becomes "Navy".
     */
    suspend fun getCoverColorName(colorId: Int?): String? {
        if (colorId == null) return null
        val colorSequence = bookCoverColorSequenceDao.getBookCoverColorSequenceByIdAsync(colorId.toLong())
        return colorSequence?.name?.replace("Softcover", "")?.replace("Hardcover", "")?.replace("Monthbook", "")?.trim() ?: ""

    }

    /**
     * Builds a row for adding payment to an existing order; the lock keeps other row writes out
     * until it is stored. If the order's group cannot be loaded, nothing changes.
     */
    fun initializeAddPaymentGroupCheckout(order: Order) {
        launch { checkoutRowLock.withLock {
            val group = groupsRepo.getGroupAsync(order.groupId) ?: kotlin.run { return@launch }
            groupCheckoutDao.deleteAllAsync()
            val groupCheckout = GroupCheckout()
            groupCheckout.group = group
            groupCheckout.paymentMethod = null
            order.product?.let {
                groupCheckout.product = it
            }
            // An address already chosen on screen takes precedence over the order's own shipping
            // address.
            groupCheckout.shippingAddress = selectedAddress.value ?: order.shippingAddress
            groupCheckout.paymentMethod = selectedMethod.value
            refreshPrice(groupCheckout)
            // The onPaymentMethodSelect launched after this write waits on the lock this coroutine
            // holds, so it runs once this row has been stored.
            groupCheckoutDao.insertAsync(groupCheckout)
            // Methods handed on before this row existed selected nothing: the first one shown is selected now.
            _paymentMethods.value?.firstOrNull()?.let { onPaymentMethodSelect(it) }

        } }
    }

    /**
     * First tries to attach the selected method to the order set by setOrder and passes on the id
     * that call reports. Otherwise, if the row's product differs from the order's product or the
     * order has none, the order's product is updated and that result passed on; every other case
     * passes null.
     */
    fun addPaymentMethodToOrder(onComplete: (orderId: String?) -> Unit) {
        launch {
            var paymentResponseId: String? = null
            groupCheckoutDao
                .currentAsync()
                ?.apply {
                    paymentMethod?.let { method ->
                        order?.let { currentOrder ->
                            ordersRepo.updatePaymentMethodAsync(OrderPaymentMethod().apply {
                                paymentMethodId = method.id
                                orderId = currentOrder.id
                            }) { paymentResponseId = it }
                        }
                    }
                }

            paymentResponseId?.let {
                onComplete(it)
            } ?: run {
                groupCheckoutDao
                    .currentAsync()
                    ?.apply {
                        val product = product ?: run { onComplete(null); return@launch }
                        order?.apply {
                            if (this.product == null || this.product?.id != product.id) {
                                val orderId =
                                    ordersRepo.updateOrderAsync(this.id, product.id)
                                onComplete(orderId)
                            } else {
                                onComplete(null)
                            }
                        }
                            ?: onComplete(null)
                    }
                    ?: onComplete(null)
            }
        }
    }

    /**
     * Must be called before the add-payment paths; without an order, orderSummary skips
     * canAddPaymentToOrder and addPaymentMethodToOrder ends up passing null.
     */
    fun setOrder(order: Order) {
        _order = order
    }

    /**
     * Logged when the payment section is edited with no payment method on file (SubAddPaymentActivity).
     * Nothing is logged before the application has set its context.
     */
    fun sendPaymentBillingErrorEvent() {
        val context = Bratevex.context ?: return
        // The event carries the group id of the set order, or null when none has been set.
        Analytics.log(
            context,
            Analytics.Event.error.occurred(
                _order?.groupId,
                properties = hashMapOf("additional_data" to "payment_billing_error")
            )
        )
    }
}
