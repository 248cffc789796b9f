/*
 * Shows the shopping cart as a list of typed rows and lets the user swipe items away and start
 * checkout. Lifecycle callbacks observe the activity-scoped checkout view model's prices, active
 * cart and items, handing each result to a handler object built with this fragment. reload gathers
 * promos, book, accessory and pricing-tier lookups under a DispatchGroup. Once they finish,
 * addCartRows turns the collected tuples into rows for CartRowAdapter. The flags preventReloading
 * and processingGooglePaymentData block rebuilds, and deletedCartItems hides swiped items until
 * their undo snackbar is dismissed.
 */
package com.bratevex.core.cart.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.checkout
import com.bratevex.analytics.productCategory
import com.bratevex.analytics.started
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.cart.adapter.CartRowAdapter
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.databinding.FragmentCartBinding
import com.bratevex.core.extension.textColor
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.service.MomentUploadUtils
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.core.utility.SwipeToDeleteCallback
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.GdprViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.CartError
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.payment.GooglePaymentData
import com.bratevex.models.room.model.payment.GoogleShippingAddress
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.products.PricingTier
import com.bratevex.models.room.model.promos.Promo
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.invisibleOrVisible
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.text.Charsets

class CartFragment : Hilt_CartFragment() {
    companion object {
        fun newInstance() = CartFragment()

        /**
         * Joins one or two asynchronous Google Pay steps onto the caller's group: the payment
         * method always, and the shipping address only when the data carries one. Each finished
         * step appends its Boolean to successes, so after the group drains there is one entry per
         * step, e.g. two entries for data with an address. The token chain uses !!, so missing
         * tokenization data or token throws NullPointerException after the group has been entered.
         */
        internal fun handleAddressAndPaymentMethod(dispatchGroup: DispatchGroup, fragment: CartFragment, googlePaymentData: GooglePaymentData, successes: ArrayList<Boolean>){
            dispatchGroup.enter()
            fragment.createGooglePayPaymentMethod(googlePaymentData.paymentMethodData!!.tokenizationData!!.token!!){
                successes.add(it)
                dispatchGroup.leave()
            }
            googlePaymentData.shippingAddress?.let {
                dispatchGroup.enter()
                fragment.createGooglePayShippingAddress(it) {
                    successes.add(it)
                    dispatchGroup.leave()
                }
            }
        }
    }

    /**
     * Assigned from the host activity's ViewModelProvider in onCreate and again in
     * onActivityCreated; it is lateinit, so any read before assignment throws.
     */
    internal lateinit var viewModel: CheckoutViewModel
    internal val userViewModel by lazy { vm(UserViewModel::class.java) }
    private val gdprViewModel by lazy { vm(GdprViewModel::class.java) }
    private val addressViewModel by lazy { vm(AddressViewModel::class.java) }
    private val orderViewModel by lazy { vm(OrderViewModel::class.java) }
    internal var binding: FragmentCartBinding? = null
    internal var rowAdapter: CartRowAdapter? = null
    /**
     * Shared with CartRowAdapter; addCartRows clears and refills this same list, then passes it to
     * the adapter again.
     */
    internal var rows: MutableList<Row> = mutableListOf()
    internal var loaded = false
    internal var hasCheckedEstimatedPrice = false
    internal var cart: ShoppingCart? = null
    private var cartErrorViewData: CheckoutErrorViewData? = null
    /**
     * Items swiped away but not yet removed through the view model; reload and addCartRows skip
     * them, undo takes them back out, and snackbar dismissal removes those still present.
     */
    internal var deletedCartItems = HashSet<ShoppingCartItem>()
    internal var cartItems: List<ShoppingCartItem>? = null
    /**
     * True while reload is building rows; addCartRows sets it back to false at its end.
     */
    private var reloading = false
    /**
     * While true, reload returns at once; the checkout button and onPause set it, onResume clears
     * it.
     */
    internal var preventReloading = false
    /**
     * Checked by addCartRows before it runs CartItemsValidator; onPause resets it to false so the
     * next rebuild validates again.
     */
    internal var productsValidated = false
    /**
     * Also makes reload return at once while true.
     */
    private var processingGooglePaymentData = false
    internal var prices: Prices? = null
    private var recommendedAccessories: List<Accessory> = emptyList()
    private var userTarget: UserTarget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? BratevexActivity)?.let {
            // The checkout view model is scoped to the activity, so cart state is shared with
            // other screens of that activity; it is set only when the host is a BratevexActivity.
            viewModel = ViewModelProvider(it).get(CheckoutViewModel::class.java)
        }
        // Caches the user target; addCartRows reads its localization to decide whether to show the
        // currency row.
        userViewModel.getUserTarget { target ->
            userTarget = target
        }
        // Prices, active cart and items arrive on separate observers, each resource processed by
        // its own handler built with this fragment.
        viewModel.getPrices().observe(this) { it.process(OnCreatePricesHandler(this)) }
        viewModel.activeCart(true).observe(this) {
            it.process(
                OnCreateCartHandler(this),
                OnCreateErrorHandler(this)
            )
        }
        viewModel.items(
            false,
            true
        ).observe(this) {
            it.process(OnCreateItemsHandler(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentCartBinding.inflate(inflater, container, false)
        val view = binding?.root
        binding?.checkoutButton?.text = app.str(R.string.cart_checkout_button)
        binding?.empty?.configureEmptyState(
            app.str(R.string.empty_cart_title),
            app.str(R.string.empty_cart_subtitle),
            app.str(R.string.empty_cart_button_text),
            app.str(R.string.empty_cart_url_c),
            {
                activity?.let {
                    ActionUri.launch(it, app.str(R.string.empty_cart_action_uri))
                }
            },
            null
        )
        return view
    }

    override fun onDestroyView() {
        // Drops the binding so views are not held after destruction; every binding access is
        // null-safe, so callbacks arriving later change nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BratevexActivity)?.let {
            viewModel = ViewModelProvider(it).get(CheckoutViewModel::class.java)
        }
        userViewModel.getUserTarget { target ->
            userTarget = target
        }
        // Same streams as in onCreate, but bound to viewLifecycleOwner so these observers stop
        // with the view, and processed by the OnActivityCreated handler family.
        viewModel.getPrices().observe(viewLifecycleOwner) { it.process(OnActivityCreatedPricesHandler(this)) }
        viewModel.activeCart(true).observe(viewLifecycleOwner) {
            it.process(OnActivityCreatedCartHandler(this), OnActivityCreatedErrorHandler(this))
        }
        viewModel.items(
            false,
            true
        ).observe(viewLifecycleOwner) {
            it.process(OnActivityCreatedItemsHandler(this))
        }
        // A tap first starts the service for unuploaded photos and logs the analytics event, then
        // sets preventReloading so cart changes during checkout do not rebuild the rows underneath
        // it.
        binding?.checkoutButton?.setOnClickListener {
            context?.let {
                MomentUploadUtils.startUnuploadedPhotosService(it)
            }
            // Properties render as bracketed lists, e.g. group ids 12 and 15 give "[12,15]"; items
            // without a group id or category are dropped, and a null cart gives "[null]" with
            // firstId 0.
            Analytics.log(
                requireContext(), Analytics.Event.checkout.started(
                    firstId = cart?.id ?: 0L,
                    properties = hashMapOf(
                        "items" to "[${cart?.items?.mapNotNull { it.groupId }?.joinToString(",") { "$it" }}]",
                        "products" to "[${cart?.items?.mapNotNull { it.product?.productCategory?.categoryName }?.joinToString(",")}]"
                    )
                )
            )
            val context = context
            if (context != null) {
                preventReloading = true
                viewModel.startCartCheckout(context, this)
            }
        }
        activity?.let {
            // The first lambda maps a swiped view holder to its cart item, yielding null for rows
            // that are not CartItemRow; the second stages that item for removal.
            val touchCallback = SwipeToDeleteCallback(
                    it, {
                (rows[it.adapterPosition] as? CartItemRow)?.cartItem
            }, {
                stageCartItemForRemoval(it)
            })
            val touchHelper = ItemTouchHelper(touchCallback)
            touchHelper.attachToRecyclerView(binding?.recyclerView)
        }
        // On each cart update the cart is resumed and, once that resource arrives, the rows are
        // rebuilt; reload still honours preventReloading.
        viewModel.cartUpdated.observe(viewLifecycleOwner) { cartUpdated ->
            viewModel.resumeCart(true, true).observeResourceOnce(this) { cart ->
                reload()
            }
        }
    }

    @SuppressLint("UseSparseArrays")
    internal fun reload(fromError: Boolean = false) {
        // The guard comes first, so a blocked call leaves the loading indicator and the reloading
        // flag untouched.
        if (preventReloading || processingGooglePaymentData) return
        reloading = true
        binding?.loading?.visible()

        // Stays true unless some item passes the filter below; it decides whether addCartRows
        // shows the empty state.
        var emptyCartState = true

        // Card packs' tiers add their tuples from IO threads, alongside the main thread's adds.
        val cartItemTuples: MutableList<CartItemTuple> = Collections.synchronizedList(mutableListOf())

        // These locals are captured by the async callbacks below and handed to addCartRows once
        // every lookup has finished; the Ref wrapper lets PromoSelectedHandler set the suggested
        // banner row from outside this scope.
        var couponCodeAllowed = false
        var canAddGiftNote = false
        var effectivePromo: Promo? = null
        val accessoryIds = HashSet<Long>()
        val productPromoMap = hashMapOf<Long, ArrayList<Promo>>()
        val suggestedPromoBannerRow = Ref.ObjectRef<CartBannerRow?>()
        // Management promos keyed by id, used later to match promos applied to the price against
        // their required coupons.
        val managementPromoCache = hashMapOf<Long, Promo>()

        // Rebuild the rows from the already loaded cart without fetching anything
        if (fromError) {
            // With fromError and a cart that has items, rows are rebuilt at once with an empty
            // tuple list; an empty or missing cart falls through to a full reload.
            val items = cart?.items?.size ?: 0
            if (items > 0) {
                emptyCartState = false
                addCartRows(emptyCartState, suggestedPromoBannerRow, canAddGiftNote, cartItemTuples, productPromoMap, couponCodeAllowed, managementPromoCache)
                return
            }
        }
        val dispatchGroup = DispatchGroup()

        // Each enter is paired with a leave in its callback or is handed to a handler with the
        // group, so notify below waits for every lookup started in this call.
        dispatchGroup.enter()
        viewModel.getEffectivePromo {
            effectivePromo = it
            dispatchGroup.leave()
        }

        dispatchGroup.enter()
        viewModel.getManagementPromos { promos ->
            promos.forEach {
                managementPromoCache[it.id] = it
            }
            dispatchGroup.leave()
        }

        cart?.let { cart ->
            if ((cartItems?.size ?: 0) > 0) {
                dispatchGroup.enter()
                // Suggested promos are fetched only for a cart with items, passing twice the item
                // count, e.g. 6 for three items. Each promo id is resolved under an inner group,
                // and the outer group is left once that inner group drains, or at once for an
                // empty or null list.
                viewModel.getCartSuggestedPromos(cart.id, (cartItems?.size ?: 0) * 2) { promos ->
                    promos?.let { promoList ->
                        val promoGroup = DispatchGroup()
                        promoList.forEach { promo ->
                            promoGroup.enter()
                            viewModel.getEffectivePromoForId(promo.promoId, PromoSelectedHandler(this, cart, suggestedPromoBannerRow, promoGroup, productPromoMap))
                        }
                        if (promoGroup.isEmpty) {
                            dispatchGroup.leave()
                        } else {
                            promoGroup.notify {
                                dispatchGroup.leave()
                            }
                        }
                    } ?: dispatchGroup.leave()
                }
            }
        }

        val price = cart?.price
        if (price != null) {
            binding?.totalLayout?.visible()
            binding?.totalLabel?.visible()
            binding?.total?.visible()
            binding?.line?.visible()
            binding?.subTotalInfo?.visible()
            binding?.discountTotal?.visible()
            binding?.totalLabel?.text = app.str(R.string.cart_order_subtotal_title)
            // Example: subTotal 30 with totalDiscount -5 shows a total of 25 and, since abs drops
            // the sign, a saved amount of 5; a zero discount hides the saved line.
            val totalDiscount = price.totalDiscount?.subTotal ?: 0F
            val subTotal = price.subTotal + totalDiscount
            val locale = price.userMarket.getLocale(requireContext())
            binding?.total?.text = subTotal.priceString(locale, true)
            binding?.subTotalInfo?.text = app.str(R.string.cart_tax_and_ship_info)
            if (totalDiscount != 0f) {
                binding?.discountTotal?.visible()
                binding?.discountTotal?.text = app.str(
                        R.string.cart_you_saved_,
                        abs(totalDiscount).priceString(locale)
                )
            } else {
                binding?.discountTotal?.invisible()
            }
        } else {
            binding?.totalLayout?.gone()
            binding?.totalLabel?.invisible()
            binding?.total?.invisible()
            binding?.line?.invisible()
            binding?.subTotalInfo?.invisible()
            binding?.discountTotal?.invisible()
        }

        // Only items not staged for removal count, and an item with a groupId counts only once its
        // group is loaded; items with no groupId always count. Each counted item takes exactly one
        // branch below to produce its tuple.
        cartItems?.forEach { item ->
            if (!deletedCartItems.contains(item) && (item.group != null || item.groupId == null)) {
                emptyCartState = false
                // Series books are resolved by BookLookupHandler, which receives the group, the
                // book id and the tuple list for this item.
                if (item.group?.isSeries() == true) {
                    Pair(item.group, item.bookId).let(BookLookupHandler(dispatchGroup, this, cartItemTuples, item))
                } else if (item.product?.isAccessory ?: false) {
                    dispatchGroup.enter()
                    item.product?.let { product ->
                        val productId = product.id
                        accessoryIds.add(productId)
                        viewModel.getProductProperties(this, productId) { productProps ->
                            if (productProps != null) {
                                viewModel.getProductAvailability(this, productId, item.quantity, RelatedProductsHandler(productProps, this, cartItemTuples, item, dispatchGroup))
                            } else {
                                dispatchGroup.leave()
                            }
                        }
                    }
                } else if (item.product?.isCards ?: false) {
                    // Card products carry their fetched pricing tiers into the tuple through
                    // PricingTiersHandler.
                    dispatchGroup.enter()
                    item.product?.let { product ->
                        viewModel.getProductPricingTiers(product.id, PricingTiersHandler(cartItemTuples, item, dispatchGroup))
                    }
                } else {
                    // Other items need no lookup and get a tuple with no book, bundle or tiers
                    // right away.
                    cartItemTuples.add(CartItemTuple(item, null, null, null))
                }
                // The promo code row is offered once any counted item has a group, is an accessory
                // or is a gift monthly subscription.
                if (item.group != null) couponCodeAllowed = true
                if (item.product?.isAccessory ?: false) couponCodeAllowed = true
                if (item.product?.bookCreationModelType == BookCreationModelType.GIFT_MONTHLY_SUBSCRIPTION) couponCodeAllowed = true
            }
        }
        // With nothing pending, rows are built synchronously; otherwise notify's block moves to
        // the UI thread, and is skipped when the fragment has no activity.
        if (dispatchGroup.isEmpty) {
            addCartRows(emptyCartState, suggestedPromoBannerRow, canAddGiftNote, cartItemTuples, productPromoMap, couponCodeAllowed, managementPromoCache)
        } else {
            dispatchGroup.notify {
                activity?.runOnUiThread {
                    addCartRows(emptyCartState, suggestedPromoBannerRow, canAddGiftNote, cartItemTuples, productPromoMap, couponCodeAllowed, managementPromoCache)
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun addCartRows(
            empty: Boolean,
            suggestedPromoBannerRow: Ref.ObjectRef<CartBannerRow?>,
            canAddGiftNote: Boolean,
            cartItemTuples: MutableList<CartItemTuple>,
            productPromoMap: HashMap<Long, ArrayList<Promo>>,
            couponCodeAllowed: Boolean,
            managementPromoCache: HashMap<Long, Promo>
    ) {
        // Rows are rebuilt from scratch each time, in this order: top-level errors, currency, item
        // rows with their banners, suggested promo banner, gift note and promo code, each block
        // followed by a separator.
        rows.clear()
        var canAddGiftNote1 = canAddGiftNote
        if (!empty) {
            cartErrorViewData?.let { errorData ->
                errorData.topLevelErrors.forEach { topLevelCartError ->
                    rows.add(CartTopLevelErrorRow(topLevelCartError))
                    rows.add(SeparatorRow())
                }
            }

            // The currency row appears only when localization asks for currency options and a
            // current market is known; tapping it runs ShowCurrencySheetAction.
            userTarget?.localization?.let { localization ->
                if (localization.shouldShowCurrencyOptions()) {
                    localization.currentMarket?.let { currentMarket ->
                        rows.add(CurrencyRow(currentMarket, ShowCurrencySheetAction(this)))
                        rows.add(SeparatorRow())
                    }
                }
            }

            // Counts only the items that produced a row
            var index = 0
            cartItems?.forEach { item ->
                if (!deletedCartItems.contains(item)) {
                    // Items are matched to tuples by id, so an item whose lookup produced no tuple
                    // gets no row.
                    val tuple = cartItemTuples.indexOfFirst { it.cartItem.id == item.id }
                    if (item.product?.supportsGiftNotes ?: false) canAddGiftNote1 = true
                    if (tuple >= 0) {
                        val cartItemTuple = cartItemTuples[tuple]
                        val itemError = checkForCartItemError(item)
                        val cartItemRow = CartItemRow(
                                cartItemTuple.cartItem,
                                cartItemTuple.book,
                                cartItemTuple.coverBundle,
                                cartItemTuple.pricingTiers,
                                itemError
                        )
                        rows.add(cartItemRow)
                        // Every promo stored for the item's product id that has a banner URL adds
                        // a banner row right after the item.
                        item.product?.let { product ->
                            productPromoMap.get(product.id)?.forEach { promo ->
                                promo.bannerUrl?.let {
                                    rows.add(CartBannerRow(it))
                                }
                            }
                        }
                        // Example: with three items and none deleted, separators follow the first
                        // and second item only.
                        if (index < (cartItems?.size ?: 0) - 1) {
                            rows.add(SeparatorRow())
                        }
                        index++
                    }
                }
            }

            // Set by PromoSelectedHandler during reload; at most one suggested banner is shown.
            if (suggestedPromoBannerRow.element != null) {
                rows.add(suggestedPromoBannerRow.element!!)
                rows.add(SeparatorRow())
            }

            rows.add(SeparatorRow(thick = true))

            // The gift note row appears when any remaining item's product supports gift notes,
            // prefilled with the cart's current note.
            if (canAddGiftNote1) {
                val giftNote = cart?.giftNote
                rows.add(GiftNoteRow(giftNote))

                rows.add(SeparatorRow(thick = true))
            }
            cart?.price?.let { price ->
                var promoDiscount = 0F
                val subtotalDiscount = price.totalDiscount?.subTotal ?: 0F
                if (couponCodeAllowed) {
                    promoDiscount = price.couponDiscount
                    // When the coupon itself shows no discount but the subtotal has one and
                    // shipping was not coupon-discounted, the subtotal discount is credited to the
                    // coupon if a management promo applied to the price requires this coupon.
                    // Codes compare case-insensitively, so "save10" matches a required "SAVE10". A
                    // null summary skips this check.
                    if (promoDiscount == 0F && subtotalDiscount != 0F && price.summary?.couponDiscountedShipping == false) {
                        Pair(price.couponCode, price.promos).let { couponCode, pricePromos ->
                            pricePromos.forEach { promo ->
                                managementPromoCache[promo.promoId]?.requiredCoupons?.let { requiredCoupons ->
                                    if (requiredCoupons.any { it.lowercase(Locale.getDefault()) == couponCode.lowercase(Locale.getDefault()) }) {
                                        promoDiscount = subtotalDiscount
                                    }
                                }
                            }
                        }
                    }

                    // A zero promo discount is passed as null.
                    rows.add(PromoCodeRow(cart?.couponCode, if (promoDiscount != 0F) promoDiscount else null))

                    rows.add(SeparatorRow(thick = true))
                }
            }
        }
        // View changes go through the UI thread because addCartRows can be reached from async
        // callbacks; the adapter is created once, and later rebuilds only hand it the new rows.
        activity?.runOnUiThread {
            if (!empty) {
                if (rowAdapter != null) {
                    rowAdapter?.setRows(rows)
                    rowAdapter?.notifyDataSetChanged()
                } else {
                    Triple(cart, activity, fragmentManager).let { cart, activity, fragmentManager ->
                        rowAdapter = CartRowAdapter(activity, cart, rows, app, prices, viewModel, this@CartFragment, fragmentManager, { item ->
                            stageCartItemForRemoval(item)
                        }) {

                        }.apply {
                            setRows(rows)
                        }
                        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
                        binding?.recyclerView?.adapter = rowAdapter
                    }
                }
            }
            // The list and the empty view swap visibility on the empty flag.
            binding?.recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
            binding?.checkoutButton?.invisibleOrVisible(empty)
            binding?.empty?.visibility = if (empty) View.VISIBLE else View.GONE

        }
        // Cart items are validated only for a non-empty cart and while productsValidated is false.
        if (!productsValidated && !empty) {
            Pair(context, cartItems).let(CartItemsValidator(this))
        }
        // Cleared here whichever path produced the rows.
        reloading = false
        binding?.loading?.gone()

    }

    /**
     * True with no error data; otherwise true only when itemErrors exists and is empty, so a null
     * itemErrors disables checkout.
     */
    private fun shouldEnableCheckout(): Boolean =
            cartErrorViewData?.let { it.itemErrors != null && it.itemErrors!!.isEmpty() } ?: true

    /**
     * Returns the errors recorded under this item's id, or null when there is no error data or no
     * entry for the item.
     */
    private fun checkForCartItemError(item: ShoppingCartItem): List<CartError>? =
            if (cartErrorViewData == null) null else cartErrorViewData?.itemErrors?.let { errors ->
                if (errors.keys.contains(item.id)) {
                    errors[item.id]
                } else {
                    null
                }
            }


    /**
     * Stores the fetched errors and re-evaluates the checkout button; a null result keeps the
     * previous error data and button state.
     */
    internal fun checkCartForErrors() {
        cart?.let {
            viewModel.getCartItemErrors(it.id) { error ->
                error?.let {
                    cartErrorViewData = it
                    binding?.checkoutButton?.isEnabled = shouldEnableCheckout()
                }
            }
        }
    }

    /**
     * Pausing blocks reloads until onResume and forces validation again on the next rebuild.
     */
    override fun onPause() {
        super.onPause()
        preventReloading = true
        productsValidated = false
    }

    /**
     * Clears preventReloading, including the flag set by the checkout button, so returning from
     * checkout allows rebuilds again.
     */
    override fun onResume() {
        super.onResume()
        binding?.appBarLayout?.outlineProvider = null
        binding?.toolbarTitle?.text = app.str(R.string.cart)
        binding?.helpButton?.setOnClickListener {
            (activity as? HomeActivity)?.showIntercom()
        }
        hideToolbar()
        preventReloading = false
    }

    /**
     * Pairs one cart item with whatever its lookup returned; addCartRows turns it into a
     * CartItemRow.
     */
    data class CartItemTuple(val cartItem: ShoppingCartItem, val book: SeriesTimelineBook?, val coverBundle: CoverBundleInfo?, val pricingTiers: List<PricingTier>?)

    /**
     * Hides the item at once by staging it and rebuilding, then offers undo in a snackbar.
     */
    internal fun stageCartItemForRemoval(cartItem: ShoppingCartItem) {
        deletedCartItems.add(cartItem)
        reload()
        val snackbar: Snackbar?
        snackbar = binding?.recyclerView?.let { recyclerView ->
            Snackbar.make(recyclerView, app.str(R.string.cart_item_deleted), Snackbar.LENGTH_LONG).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                // Removes only this snackbar's item, unless it was restored by undo.
                override fun onDismissed(snackbar: Snackbar?, event: Int) {
                    super.onDismissed(snackbar, event)
                    // The resume action is registered on this group in both cases; when the item
                    // was restored, no removal is entered.
                    val group = DispatchGroup()
                    if (deletedCartItems.contains(cartItem)) {
                        group.enter()
                        viewModel.removeItem(this@CartFragment, cartItem.id, CartItemRemovalDismissed(group, this@CartFragment, cartItem))
                    }
                    group.notify(CartItemResumeAction(this@CartFragment))
                }
            })
        }
        snackbar?.textColor(Color.WHITE)
        snackbar?.setAction(app.str(R.string.cart_item_delete_undo)) {
            // The undo listener runs before the snackbar reports its dismissal, so the item is
            // already out of the set when onDismissed checks it.
            deletedCartItems.remove(cartItem)
            reload()
        }
        snackbar?.setActionTextColor(Color.WHITE)
        snackbar?.show()
    }

    private fun createGooglePayPaymentMethod(token: String, success: (Boolean) -> Unit) {
        // The wallet token is Base64-encoded from its UTF-8 bytes without line breaks before it
        // goes to the order view model. The result reaches success through
        // GooglePayPaymentMethodResultHandler, and the error stream reports false. The activity
        // cast throws ClassCastException for any other host type.
        val googlePayToken = String(Base64.encode(token.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
        val cyberSourceViewData = orderViewModel.addCyberSourceGooglePay(activity as BratevexActivity, googlePayToken)
        cyberSourceViewData.paymentMethodLiveData.observe(this) {
            viewModel.setPaymentMethod(this, CheckoutType.CART, it, null, GooglePayPaymentMethodResultHandler(success))
        }
        cyberSourceViewData.errorLiveData.observe(this) {
            success(false)
        }
    }

    private fun createGooglePayShippingAddress(shippingAddress: GoogleShippingAddress, success: (Boolean) -> Unit) {
        // Google Pay's address fields map onto Address in this order; the insert is observed once,
        // and its result goes to GooglePayShippingAddressHandler with the success callback.
        addressViewModel.insert(Address(
                shippingAddress.name,
                shippingAddress.address1,
                shippingAddress.address2,
                shippingAddress.locality,
                shippingAddress.administrativeArea,
                shippingAddress.postalCode,
                shippingAddress.countryCode
        )).observeResourceOnce(this) { address ->
            address.process(GooglePayShippingAddressHandler(this, success))
        }
    }

    /**
     * Base of every cart row; each subclass fixes its RowType, so a row's kind can be read without
     * type checks.
     */
    open class Row(val rowType: RowType)

    data class CartBannerRow(val bannerUrl: String) : Row(RowType.BANNER)

    data class CartItemRow(
            val cartItem: ShoppingCartItem,
            val book: SeriesTimelineBook?,
            val coverBundle: CoverBundleInfo?,
            val pricingTiers: List<PricingTier>?,
            val itemError: List<CartError>?
    ) : Row(RowType.CART_ITEM)

    data class CartTopLevelErrorRow(val error: CartError) : Row(RowType.ERROR)

    data class CurrencyRow(val currentMarket: UserMarket, val onClick: () -> Unit) : Row(RowType.CURRENCY)

    data class GiftNoteRow(val note: String?) : Row(RowType.GIFT_NOTE)

    data class GuaranteeRow(
            val label: String,
            val backgroundResource: Int,
            val colorResource: Int,
            val onClick: () -> Unit
    ) : Row(RowType.GUARANTEE)

    data class HeaderRow(val header: String) : Row(RowType.HEADER)

    data class PriceRow(val price: Float, val type: PriceType) : Row(RowType.PRICE)

    enum class PriceType {
        SUBTOTAL,
        DISCOUNT,
        CREDIT,
        SHIPPING,
        TAX
    }

    data class PromoCodeRow(val couponCode: CouponCode?, val amount: Float?) : Row(RowType.PROMO_CODE)

    enum class RowType {
        BANNER,
        CART_ITEM,
        GIFT_NOTE,
        PROMO_CODE,
        PRICE,
        SEPARATOR,
        ERROR,
        CURRENCY,
        GUARANTEE,
        HEADER
    }

    /**
     * Both flags default to false; addCartRows sets only thick, for the breaks after the items,
     * the gift note and the promo code.
     */
    data class SeparatorRow(val indented: Boolean = false, val thick: Boolean = false) : Row(RowType.SEPARATOR)
}
