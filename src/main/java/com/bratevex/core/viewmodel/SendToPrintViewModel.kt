/*
 * Drives a send-to-print checkout. previewSendToPrint stores the checkout context and asks
 * GroupsRepository for a priced preview. fetchCheckoutInfo turns the returned master order into
 * LiveData for the address, the payment method and an OrderSummary, plus a StateFlow that enables
 * the order button. Coupon, payment and address changes reuse the stored context to refetch the
 * preview, so previewSendToPrint must run first for them to have effect. sendToPrint repeats the
 * repository call with true as its first argument and hands the order or error string to the
 * caller.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bratevex.core.subs.NewCheckoutViewModel.OrderSummary
import com.bratevex.core.subs.NewCheckoutViewModel.ProductSummary
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.OrdersRepository
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.priceString

import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the checkout context between calls; the fields below are written by previewSendToPrint,
 * and couponCode also by updateCouponCode.
 */
class SendToPrintViewModel(private val ordersRepo: OrdersRepository, private val groupsRepo: GroupsRepository) :
    ViewModel() {

    /**
     * Set after each successful fetch and not read anywhere in this class.
     */
    private var masterOrder: SendToPrintCheckoutOrder? = null

    /**
     * The underscore fields are public, so other code can post to them as well as observe the
     * read-only views.
     */
    val _sendToPrintAddress: MutableLiveData<Address> = MutableLiveData()
    val sendToPrintAddress: LiveData<Address>
        get() = _sendToPrintAddress

    val _sendToPrintPaymentMethod: MutableLiveData<PaymentMethod> = MutableLiveData()
    val sendToPrintPaymentMethod: LiveData<PaymentMethod>
        get() = _sendToPrintPaymentMethod

    val _sendToPrintOrderSummary: MutableLiveData<OrderSummary> = MutableLiveData()
    val sendToPrintOrderSummary: LiveData<OrderSummary>
        get() = _sendToPrintOrderSummary

    /**
     * Starts in loading state with "Confirm" text until the first successful fetch replaces it.
     */
    private val _sendToPrintState: MutableStateFlow<SubsCheckoutState> = MutableStateFlow(SubsCheckoutState())
    val sendToPrintState: StateFlow<SubsCheckoutState> = _sendToPrintState.asStateFlow()

    /**
     * Null until previewSendToPrint runs; the refresh methods substitute 0 or an empty Order for
     * missing values.
     */
    private var personId: Long? = null
    private var subscription: Order? = null
    private var groupId: Long? = null
    private var parentGroupId: Long? = null
    private var locale: Locale = Locale.getDefault()
    private var subBook: SubBook? = null
    private var couponCode: String? = null
    private var orderId: Long? = null

    fun setMasterOrder(masterOrder: SendToPrintCheckoutOrder?) {
        this.masterOrder = masterOrder
    }

    /**
     * The coupon is stored even when no refetch happens, so a later refetch from
     * updatePaymentMethod or updateAddress still applies it.
     */
    fun updateCouponCode(couponCode: String?) {
        this.couponCode = couponCode
        // Refetch checkout with the new coupon once the checkout context is known
        val parentGroupId = this.parentGroupId ?: return
        val groupId = this.groupId ?: return
        // previewSendToPrint accepts a null subscription, and in that case a coupon change never
        // refetches.
        val subscription = this.subscription ?: return
        val personId = this.personId ?: return
        fetchCheckoutInfo(parentGroupId, groupId, subscription, personId, this.locale, couponCode)
    }

    /**
     * Only this entry passes onError and onSuccess; later refetches pass neither, so their
     * failures go unreported.
     */
    fun previewSendToPrint(
        personId: Long,
        subscription: Order?,
        groupId: Long,
        parentGroupId: Long,
        locale: Locale,
        subBook: SubBook?,
        couponCode: String?,
        onError: () -> Unit,
        onSuccess: ((Boolean) -> Unit)?,
        orderId: Long?
    ) {
        this.personId = personId
        this.subscription = subscription
        this.groupId = groupId
        this.parentGroupId = parentGroupId
        this.locale = locale
        this.subBook = subBook
        this.couponCode = couponCode
        this.orderId = orderId

        fetchCheckoutInfo(
            parentGroupId,
            groupId,
            subscription,
            personId,
            locale,
            couponCode,
            onError,
            onSuccess,
            orderId
        )
    }

    private fun fetchCheckoutInfo(
        parentGroupId: Long,
        groupId: Long,
        subscription: Order?,
        personId: Long,
        locale: Locale,
        couponCode: String?,
        onError: (() -> Unit)? = null,
        onSuccess: ((Boolean) -> Unit)? = null,
        orderId: Long? = null
    ) {
        launch {
            val pId = parentGroupId

            // Passes false and the coupon, while sendToPrint passes true and no coupon.
            val response = groupsRepo.checkountMonthlyPurchaseCredit(
                false,
                pId,
                groupId,
                orderId = orderId,
                personId = personId,
                couponCode = couponCode
            )

        // A null response only calls onError; every LiveData and the state keep their previous
        // values.
        if (response != null) {
            setMasterOrder(response.masterOrder)
            // Payment and address are posted only when present, so a missing one leaves the
            // earlier value in place rather than clearing it.
            response.masterOrder?.paymentMethod?.let { _sendToPrintPaymentMethod.postValue(it) }
            response.masterOrder?.shippingAddress?.let { _sendToPrintAddress.postValue(it) }

            val products: MutableList<ProductSummary> = mutableListOf()
            // Flattens every item's summary detail rows, e.g. two items with two and one rows give
            // three ProductSummary entries.
            response.masterOrder?.items?.forEach { orderItem ->
                val details = orderItem.price?.summary?.details
                details?.forEach { itemSummary ->
                    products.add(
                        ProductSummary(
                            itemSummary.subTitle.orEmpty(),
                            itemSummary.price?.toFloat()?.priceString(locale).orEmpty()
                        )
                    )
                }
            }

            val priceBreakdown = response.masterOrder?.price


            // abs makes the saved amount positive whatever its sign, e.g. -5.0 becomes "You saved"
            // plus 5.0 formatted for the locale.
            val discount = priceBreakdown?.totalDiscount?.total?.let {
                "You saved ${abs(it).priceString(locale)}"
            }
            // takeIf turns a zero amount into null rather than a formatted zero; discount above
            // and productDiscount below are not filtered this way.
            val credit = priceBreakdown?.creditApplied?.takeIf { it != 0F }?.priceString(locale)
            val adjustments = priceBreakdown?.adjustments?.takeIf { it != 0F }?.priceString(locale)
            val tax = priceBreakdown?.tax?.takeIf { it != 0F }?.priceString(locale)
            // Reads retailDeliveryFee; the summary's shipping field is filled separately from
            // price.shipping.
            val shipping = priceBreakdown?.retailDeliveryFee?.takeIf { it != 0F }?.priceString(locale)
            val promo = priceBreakdown?.promos?.firstOrNull()?.label
            // Formatted order total, falling back to "$0.00" when the total is missing.
            val title = response.masterOrder?.price?.total?.priceString(locale)

            val orderSummary = OrderSummary(
                products = products,
                productName = "${subBook?.title} ${subscription?.product?.shortName}",
                color = subscription?.productProperties?.color?.name ?: "",
                productImage =
                    subBook?.previewUrl
                        ?: response.masterOrder?.price?.summary?.cover
                        ?: "https://cdn.example/mk/empty_monthbook_4x.png",
                productTotalLabel = "Total",
                productTotal = response.masterOrder?.price?.total?.priceString(locale) ?: "$0.00",
                productDiscountLabel = promo,
                productDiscount = response.masterOrder?.price?.totalDiscount?.total?.priceString(locale).orEmpty(),
                subtotal = response.masterOrder?.price?.subTotal?.priceString(locale) ?: "$0.00",
                shipping = response.masterOrder?.price?.shipping?.priceString(locale),
                couponCode = response.masterOrder?.couponCode,
                creditsApplied = credit,
                adjustments = adjustments,
                taxes = tax,
                retailDeliveryFee = shipping,
                total = title ?: "$0.00",
                discount = discount,
                frequencyLabel = null,
                frequency = null,
                estimatedDelivery = null,
                hasEstimate = false
            )

            _sendToPrintOrderSummary.postValue(orderSummary)

            // A free order can be placed without a payment method or shipping address
            val validPrice = ((response.masterOrder?.price?.total ?: 0F) == 0F) ||
                ((response.masterOrder?.paymentMethod != null) && (response.masterOrder?.shippingAddress != null))
            // Ends loading and sets "Place Order". For example, a total of 12.5 with a payment
            // method but no address leaves the button disabled.
            val ctaSubtitle = SubsCheckoutState(false, "Place Order", ctaEnabled = validPrice)

            _sendToPrintState.value = ctaSubtitle

            // Reports whether a master order came back. A response without one still posts a
            // summary of "$0.00" defaults and enables the button, since a missing total counts as
            // 0.
            onSuccess?.invoke(response.masterOrder != null)
        } else {
            onError?.invoke()
        }
        }
    }

    /**
     * Uses the stored context with 0 for ids never set, no order id and no coupon; a null response
     * never calls onComplete.
     */
    fun sendToPrint(onComplete: ((String?, SendToPrintCheckoutOrder?, Long?) -> Unit)) {
        launch {
            val response = groupsRepo.checkountMonthlyPurchaseCredit(
                true,
                parentGroupId ?: 0,
                groupId ?: 0,
                orderId = null,
                personId = personId ?: 0
            )

            if (response != null) {
                if (response.success) {
                    // On success the error slot is null; on failure the order slot is null;
                    // groupId is passed either way.
                    onComplete(null, response.masterOrder, groupId)
                } else {
                    onComplete(response.error, null, groupId)
                }
            }
        }
    }

    /**
     * The new method is posted at once without waiting for the update and is not reverted if the
     * update fails; nothing is sent when subscription is null.
     */
    fun updatePaymentMethod(paymentMethod: PaymentMethod) {
        launch {
            subscription?.let { sub ->
                ordersRepo.updatePaymentMethodAsync(
                    OrderPaymentMethod(sub.id, paymentMethod.id),
                    callback = {
                        if (it == null) {
                            fetchCheckoutInfo(
                                parentGroupId ?: 0,
                                groupId ?: 0,
                                subscription ?: Order(),
                                personId ?: 0,
                                this@SendToPrintViewModel.locale,
                                couponCode
                            )
                        }
                    }
                )
            }
        }

        _sendToPrintPaymentMethod.postValue(paymentMethod)
    }

    fun updateAddress(address: Address) {
        launch {
            // Uses the subscription's id as the order id; without a subscription nothing is sent,
            // but the address is still posted below.
            val orderId = subscription?.id ?: return@launch
            val updated = ordersRepo.updateShippingAddressAsync(orderId, address)
            if (updated) {
                // Unlike the payment refresh, this refetch passes the order id.
                fetchCheckoutInfo(
                    parentGroupId ?: 0,
                    groupId ?: 0,
                    subscription ?: Order(),
                    personId ?: 0,
                    this@SendToPrintViewModel.locale,
                    couponCode,
                    orderId = orderId
                )
            }
        }

        _sendToPrintAddress.postValue(address)
    }

    /**
     * The defaults describe the initial loading state; fetchCheckoutInfo replaces it with loading
     * false and "Place Order".
     */
    data class SubsCheckoutState(
        val loading: Boolean = true,
        val ctaText: String = "Confirm",
        val ctaSecondaryText: String? = null,
        val ctaEnabled: Boolean = true
    )
}
