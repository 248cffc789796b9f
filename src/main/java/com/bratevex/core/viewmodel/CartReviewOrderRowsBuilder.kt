/*
 * Turns a cart and its items into ordered review rows for a cart checkout and passes them to a
 * completion callback. Each item takes one of three paths: series items go to
 * ReviewOrderGroupHandler, accessory products wait on a product-properties lookup before reaching
 * ReviewOrderProductHandler, and all others become CartOrderItem entries at once. The handlers
 * share one DispatchGroup and one orderItems list. createRows runs either directly or through
 * ReviewOrderLaunchBlock passed to group.notify, and lays out error, item, shipping, payment,
 * spacer and price rows in that order.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.checkout.common.CartOrderItem
import com.bratevex.core.checkout.common.CartShippingMethodPresentation
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.OrderOption
import com.bratevex.core.checkout.fragment.ReviewOrderAllItemsRow
import com.bratevex.core.checkout.fragment.ReviewOrderErrorRow
import com.bratevex.core.checkout.fragment.ReviewOrderOptionRow
import com.bratevex.core.checkout.fragment.ReviewOrderPriceRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderSpacerRow
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.CartError
import com.bratevex.models.room.model.cart.ShippingOptionPresentation
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.Prices
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.let
import com.bratevex.utils.strings.AppStringer
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the full list of review rows for a multi-item cart order.
 * Series and accessory items are resolved asynchronously; once all are done,
 * the error, item, shipping, payment, spacer and price rows are created.
 */
internal class CartReviewOrderRowsBuilder(
    private val activity: Activity?,
    private val stringer: AppStringer,
    private val model: CheckoutViewModel,
    private val owner: LifecycleOwner,
    private val prices: Prices?,
    private val topLevelErrors: List<CartError>?,
    private val completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit,
    private val triple: Triple<List<ShoppingCartItem>, Prices, CheckoutErrorViewData?>,
    private val estimatedPrice: ShoppingCartChargeEstimate?,
    private val scope: CoroutineScope,
) : (ShoppingCart, List<ShoppingCartItem>) -> Unit {

    override operator fun invoke(cart: ShoppingCart, cartItems: List<ShoppingCartItem>) {
        val group = DispatchGroup()
        val orderItems = mutableListOf<CartOrderItem>()
        // One US-locale currency formatter is made per call and shared by every series handler
        // built in the loop.
        val nf = NumberFormat.getCurrencyInstance(Locale.US)
        for (item in cartItems) {
            // The series check comes first, so a series item goes to the group handler even when
            // its product is also an accessory.
            if (item.group?.isSeries == true) {
                // Each enter here and in the accessory branch makes the isEmpty check after the
                // loop fail, routing row building through group.notify.
                group.enter()
                // The group and book id pair reaches the handler through the imported let
                // extension, along with the shared orderItems list and the group itself.
                Pair(item.group, item.bookId)
                    .let(
                        ReviewOrderGroupHandler(
                            viewModel = model,
                            owner = owner,
                            activity = activity!!,
                            prices = prices,
                            dispatchGroup = group,
                            cartOrderItems = orderItems,
                            cartItem = item,
                            currencyFormat = nf,
                            app = stringer,
                        )
                    )
            } else if (item.product != null && item.product!!.isAccessory) {
                group.enter()
                item.product?.run {
                    val productId = this.id
                    // Properties are read with observeResourceOnce and only then handed to a
                    // ReviewOrderProductHandler built with the same orderItems list and group as
                    // the series path.
                    model.accessoryRepository.getProductProperties(productId)
                        .observeResourceOnce(owner) {
                            val cb = ReviewOrderProductHandler(
                                cartOrderItems = orderItems,
                                activity = activity!!,
                                cartItem = item,
                                app = stringer,
                                dispatchGroup = group,
                            )
                            it.process(cb)
                        }
                }
            } else {
                // Items that are neither series nor accessory are added during the loop with
                // review set to true and need no group entry.
                orderItems.add(
                    CartOrderItem(
                        activity!!, item,
                        app = stringer,
                        review = true,
                    )
                )
            }
        }
        // Empty means no series or accessory item was seen, so rows are built at once. Example:
        // three plain items give three CartOrderItem entries and an immediate createRows call.
        if (group.isEmpty) {
            createRows(
                topLevelErrors,
                orderItems,
                cartItems,
                cart,
                activity,
                stringer,
                completion,
                triple,
                estimatedPrice,
                scope = scope,
            )
        } else {
            // The same arguments are bundled into ReviewOrderLaunchBlock and handed to
            // group.notify instead of building rows here.
            group.notify(
                ReviewOrderLaunchBlock(
                    topLevelErrors,
                    orderItems,
                    cartItems,
                    cart,
                    activity,
                    stringer,
                    completion,
                    triple,
                    estimatedPrice,
                    coroutineScope = scope,
                )
            )
        }
    }
}

/**
 * Builds rows top to bottom and passes them, with triple.third and estimatedPrice, to completion
 * once per call.
 */
internal fun createRows(
    errors: List<CartError>?,
    orderItems: List<CartOrderItem>,
    cartItems: List<ShoppingCartItem>,
    cart: ShoppingCart,
    activity: Activity?,
    stringer: AppStringer,
    completion: (List<ReviewOrderRow>, CheckoutErrorViewData?, ShoppingCartChargeEstimate?) -> Unit,
    triple: Triple<List<ShoppingCartItem>, Prices, CheckoutErrorViewData?>,
    estimatedPrice: ShoppingCartChargeEstimate?,
    scope: CoroutineScope,
) {
    val mutableList = mutableListOf<ReviewOrderRow>()
    // A null error list adds nothing; otherwise each CartError becomes its own row, placed first,
    // in the given order.
    if (errors != null) {
        for (e in errors) {
            mutableList.add(ReviewOrderErrorRow(e))
        }
    }

    // All order items share one row, which is left out when none were produced.
    if (orderItems.isNotEmpty()) {
        mutableList.add(
            ReviewOrderAllItemsRow(
                orderItems,
            )
        )
    }

    // Shipping rows appear only when some item has a groupId or an accessory product; carts of
    // other items get neither address nor method row.
    val shippable =
        cartItems.find { it.groupId != null || (it.product?.isAccessory == true) }
    if (shippable != null) {
        val address = OrderOption.shippingAddressOption(
            cart.shippingAddress,
            activity,
            CheckoutType.CART,
            cart.id,
            stringer,
        )
        mutableList.add(ReviewOrderOptionRow(address))
        cart.shippingOption?.run {
            // A grade named PassThru is shown as International; any other grade name is shown as
            // it is.
            val displayName = if (this.shippingGrade.name == "PassThru") {
                "International"
            } else {
                this.shippingGrade.name
            }
            // The selected option becomes the summary, paired with its display name.
            val presentation = ShippingOptionPresentation()
            presentation.displayName = displayName
            presentation.summary = this
            val shippingOption = OrderOption.shippingMethodOption(
                CartShippingMethodPresentation(
                    presentation,
                ),
                activity,
                CheckoutType.CART,
                cart.id,
                stringer,
            )
            mutableList.add(ReviewOrderOptionRow(shippingOption))
        } ?: run {
            // With no shipping option set, a method row is still added, built from a null
            // presentation.
            val shippingOption = OrderOption.shippingMethodOption(
                null,
                activity,
                CheckoutType.CART,
                cart.id,
                stringer,
            )
            mutableList.add(ReviewOrderOptionRow(shippingOption))
        }
    }

    // A missing price counts as 0.0, so the payment row appears only for a total above zero; a
    // total of exactly 0.0 skips it.
    if ((cart.price?.total ?: 0.0f) > 0.0f) {
        mutableList.add(
            ReviewOrderOptionRow(
                OrderOption.paymentMethodOption(
                    cart.paymentMethod,
                    activity,
                    CheckoutType.CART,
                    cart.id,
                    stringer,
                ),
            ),
        )
    }

    // The 16.0 spacer is added only after at least one row, so it never leads the list.
    if (mutableList.size > 0) {
        mutableList.add(ReviewOrderSpacerRow(16.0F))
    }

    // The price row comes last and is skipped when cart.price is null. Example: no errors, items
    // or shipping with a zero total leaves only the price row, with no spacer.
    cart.price?.let {
        ReviewOrderPriceRow(it)
    }?.run {
        mutableList.add(this)
    }
    completion(mutableList, triple.third, estimatedPrice)
}
