package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.OrderOption
import com.bratevex.core.checkout.fragment.ReviewOrderEarlyChargeRow
import com.bratevex.core.checkout.fragment.ReviewOrderOptionRow
import com.bratevex.core.checkout.fragment.ReviewOrderPriceRow
import com.bratevex.core.checkout.fragment.ReviewOrderPromoCodeRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.core.checkout.fragment.ReviewOrderSeriesRow
import com.bratevex.core.checkout.fragment.ReviewOrderSpacerRow
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.models.room.model.cart.MasterOrderItem
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.repositories.BaseRepository
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.repositories.observeOnce
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CheckoutViewModel @Inject constructor(
        context: BaseCheckoutViewModel.ApplicationContext,
        groupCheckoutDao: GroupCheckoutDao,
        seriesBookDao: SeriesBookDao,
        subscriptionDao: SubscriptionDao,
        cartRepository: CartRepository,
        val subInfoDao: SubInfoDao,
        orderDao: OrderDao
) : BaseCheckoutViewModel(context, groupCheckoutDao, seriesBookDao, subscriptionDao, cartRepository, orderDao) {
    /**
     * This is read once when the view model is created. A later change to the default locale does
     * not affect the price strings.
     */
    private var locale: Locale = Locale.getDefault()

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
     * A network failure or a non-2xx response completes with null and the network error string. On
     * success the item is stored before completion, so the database already holds it when the
     * caller is told.
     */
    fun getMasterOrderItem(userId: Long, orderId: Long, completion: (masterOrderItem: MasterOrderItem?, error: String?) -> Unit) {
        cartRepository.client.getMasterOrderItem(userId, orderId).enqueue(object: Callback<ApiMasterOrderItem> {
            override fun onFailure(call: Call<ApiMasterOrderItem>, t: Throwable) {
                Timber.e("Failed to get master checkout", t)
                completion(null, context.getString(R.string.error_network))
            }

            override fun onResponse(call: Call<ApiMasterOrderItem>, response: Response<ApiMasterOrderItem>) {
                if (!response.isSuccessful) {
                    Timber.e("Failed to get master checkout: ${response.code()} -- ${response.message()}")
                    completion(null, context.getString(R.string.error_network))
                    return
                }
                viewModelScope.launch {
                    val masterOrderItem = response.body()?.let { MasterOrderItem(it) }
                    // A null body leaves the coroutine here, so completion is not called for that
                    // case.
                    orderDao.upsertMasterOrderItem(masterOrderItem ?: return@launch)
                    completion(masterOrderItem, null)
                }
            }
        })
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


}
