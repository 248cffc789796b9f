/*
 * Connects remote order, payment, code and gift-code clients with the local order, payment-method,
 * credit and shipping-summary tables. Reads come in three forms: LiveData streams built on
 * NetworkBoundResource overrides, suspend calls that turn a non-success NetworkResponse into null,
 * false or an error string, and enqueued Retrofit callbacks that post into LiveData. Writes follow
 * a server-first pattern: the local table changes only after the matching remote call succeeds.
 * The selected flag on stored payment methods is shared state. Each add path deselects every row
 * before storing the new method as selected, which leaves one selected row.
 */
package com.bratevex.repositories

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratevex.R
import com.bratevex.models.room.dao.orders.CreditDao
import com.bratevex.models.room.dao.orders.OrderDao
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao
import com.bratevex.models.room.dao.payment.PaymentMethodDao
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.codes.Code
import com.bratevex.models.room.model.codes.CodeResponse
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.orders.Balance
import com.bratevex.models.room.model.orders.Credit
import com.bratevex.models.room.model.orders.CreditBalance
import com.bratevex.models.room.model.orders.CreditBalanceResponse
import com.bratevex.models.room.model.orders.Credits
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.OrderBook
import com.bratevex.models.room.model.orders.OrderBookResponse
import com.bratevex.models.room.model.orders.OrderProduct
import com.bratevex.models.room.model.orders.OrderShippingAddress
import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import com.bratevex.models.room.model.orders.Shipping
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.orders.SubscriptionNickname
import com.bratevex.models.room.model.orders.SubscriptionOrders
import com.bratevex.models.room.model.payment.ChargeEstimateRequest
import com.bratevex.models.room.model.payment.CyberSourcePaymentData
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethodResponse
import com.bratevex.models.room.model.payment.PaymentMethodsResponse
import com.bratevex.models.room.model.subs.SubsSeriesCreditDetailsResponse
import com.bratevex.models.room.model.subs.SubsSeriesCreditSummaryResponse
import com.bratevex.models.room.model.subs.SubsSeriesGroupResponse
import com.bratevex.network.CodesClient
import com.bratevex.network.GiftCodesClient
import com.bratevex.network.OrdersClient
import com.bratevex.network.PaymentMethodsClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.strings.AppStringer
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Response

/**
 * Holds no per-call state apart from internalCreditBalance. Each NetworkBoundResource below is a
 * fresh anonymous object, so every call starts its own load.
 */
class OrdersRepository(
    internal val ordersClient: OrdersClient,
    internal val paymentMethodsClient: PaymentMethodsClient,
    private val codesClient: CodesClient,
    internal val giftCodesClient: GiftCodesClient,
    val dao: OrderDao,
    internal val paymentMethodDao: PaymentMethodDao,
    private val creditDao: CreditDao,
    internal val outstandingShippingSummaryDao: OutstandingShippingSummaryDao,
    internal val app: AppStringer
): BaseRepository()
{
    /**
     * Shared by getCreditBalance and clearCreditBalance. Every caller of getCreditBalance observes
     * this same instance, so a later fetch or a clear reaches all earlier observers.
     */
    internal val internalCreditBalance = MutableLiveData<Double>()

    fun outstandingShippingSummaries(): Flow<List<OutstandingShippingSummary>> =
        outstandingShippingSummaryDao.allActive()

    /**
     * Always refetches (shouldFetch is true) while loadFromDb serves the cached rows for the
     * group.
     */
    fun getSubscriptionOrders(groupId: Long): LiveData<Resource<List<Order>>> = object : NetworkBoundResource<List<Order>, SubscriptionOrders>(appExecutors)
    {
        override fun loadFromDb() = dao.getOrdersByGroupId(groupId)
        override fun hasData(it: List<Order>?) = !it.isNullOrEmpty()
        override fun shouldFetch(data: List<Order>?) = true
        override fun createCall() = ordersClient.getSubscriptionOrdersLive(groupId)
        // Stamps each returned order with the requested groupId before inserting, so the group
        // query in loadFromDb matches the new rows. A null orders list stores nothing.
        override fun saveCallResult(res: SubscriptionOrders) {res.orders?.apply { forEach { it.groupId = groupId }; dao.insert(this) }}
    }.asLiveData()

    /**
     * Cache first: a non-empty stored list is returned without any network call. On a successful
     * response with null or empty orders, the empty cached list is returned. Any other response
     * yields null.
     */
    suspend fun getOrdersForSubAsync(groupId: Long):List<Order>? {
        var orders = dao.getOrdersByGroupIdAsync(groupId)
        if(orders.firstOrNull() != null)
            return orders

        return when(val response = ordersClient.getSubscriptionOrdersAsync(groupId))
        {
            is NetworkResponse.Success -> {
                // Only a non-empty remote list replaces the local result and is saved, again
                // stamped with groupId so later group lookups find it.
                response.body.orders?.takeIf { it.isNotEmpty() }?.let { subscriptionOrders ->
                    orders = subscriptionOrders
                    subscriptionOrders.forEach { it.groupId = groupId }
                    dao.insertAsync(subscriptionOrders)
                }
                orders
            };
            else -> null
        }
    }

    /**
     * Reads only the local table and never calls the network.
     */
    suspend fun getAllPaymentMethodsAsync(): List<PaymentMethod> = paymentMethodDao.allAsync()

    // Last payment method whose card expires within 30 days
    suspend fun getExpiringPaymentMethod(): PaymentMethod? = getPaymentMethodsAsync()?.lastOrNull { it.stripeCardExpirationDate
            ?.toDate()
            ?.let {
                // A negative difference means the card has already expired. For example, -10 days
                // passes the check below, so expired cards are also picked.
                val timeDiff = it.time - java.util.Date().time
                // TimeUnit.convert truncates toward zero. A card due in 30 days and 23 hours gives
                // 30 and is included, while 31 days gives 31 and is not.
                val daysUntilExpiration = TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS)
                daysUntilExpiration <= 30L
            } ?: false }

    /**
     * Builds the Shipping request from the three ids and returns only its shippingOptions. Any
     * non-success response gives null rather than an empty list.
     */
    suspend fun getShippingOptions(productId: Long, groupId: Long, shippingAddressId: Long): List<ShippingOptionDetails>? = when(val response = ordersClient.getShippingOptionsSuspend(Shipping().apply {
        this.productId = productId
        this.groupId = groupId
        this.shippingAddressId = shippingAddressId
    }))
    {
        is NetworkResponse.Success -> response.body.shippingOptions
        else -> null
    }

    /**
     * The caller decides whether to hit the network through shouldFetch. getProducts and
     * coroutineScope are used only after a successful save.
     */
    fun getPaymentMethods(shouldFetch: Boolean, getProducts: Boolean = false, coroutineScope: CoroutineScope? = null): LiveData<Resource<List<PaymentMethod>>> = object : NetworkBoundResource<List<PaymentMethod>, PaymentMethodsResponse>(appExecutors)
    {
        override fun loadFromDb() = paymentMethodDao.getAll()
        override fun hasData(it: List<PaymentMethod>?) = !it.isNullOrEmpty()
        override fun shouldFetch(data: List<PaymentMethod>?) = shouldFetch
        override fun createCall() = paymentMethodsClient.paymentMethodsLive()
        override fun saveCallResult(res: PaymentMethodsResponse)
        {
            fun processPaymentMethods(paymentMethods: List<PaymentMethod>?, selectedPaymentMethod: PaymentMethod?)
            {
                if (paymentMethods == null) return
                // Sets exactly one row's selected flag when a selection is passed. The call below
                // passes null, so the flags are stored as the response carries them.
                selectedPaymentMethod?.let { selectedMethod -> paymentMethods.forEach { it.selected = it.id == selectedMethod.id } }
                paymentMethodDao.insert(paymentMethods)
                if (getProducts)
                    // Runs after the insert, so setProductsStringAsync inside
                    // getAllPaymentMethodOrders finds the rows. With a null scope nothing is
                    // launched.
                    coroutineScope?.launch { getAllPaymentMethodOrders(paymentMethods) }
            }

            processPaymentMethods(res.paymentMethods, null)
        }
    }.asLiveData()

    /**
     * With fetchRemote false, this only reads the cache. Otherwise a failed call, or a null or
     * empty list, returns null and leaves the table as it was. It does not fall back to the cache.
     */
    suspend fun getPaymentMethodsAsync(fetchRemote: Boolean = true): List<PaymentMethod>? = if(!fetchRemote)
        paymentMethodDao.allAsync()
    else
    {
        when(val response = paymentMethodsClient.paymentMethodsAsync())
        {
            is NetworkResponse.Success ->
            {
                val paymentMethods = response.body.paymentMethods
                when
                {
                    paymentMethods.isNullOrEmpty() -> null
                    else ->
                    {
                        // Clearing before inserting makes the table mirror the server list, so
                        // methods removed remotely disappear locally.
                        paymentMethodDao.deleteAllAsync()
                        paymentMethodDao.insertAsync(paymentMethods)
                        paymentMethods
                    }
                };
            }
            else -> null
        };
    }

    fun getPaymentMethods() = paymentMethodDao.getAll()

    /**
     * The local row is deleted only when the server reports success. The callback is invoked in
     * both cases with the server's error value.
     */
    suspend fun deletePaymentMethodAsync(paymentMethodId: String, callback: (error: String?) -> Unit) = paymentMethodsClient.removeAsync(paymentMethodId).await().let {
        if(it.success) paymentMethodDao.deleteByIdAsync(paymentMethodId.toLong())
        callback.invoke(it.error)
    }

    /**
     * Sends the total and item count to the server for the chosen method. Any non-success response
     * gives null.
     */
    suspend fun getEstimatedPrice(paymentMethodId: Long, totalPrice: Float, itemCount: Int): ShoppingCartChargeEstimate? = when(val response = paymentMethodsClient.getEstimatedPrice(paymentMethodId.toString(), ChargeEstimateRequest(totalPrice, itemCount)))
    {
        is NetworkResponse.Success -> response.body
        else -> null
    }

    fun setSelectedPaymentMethod(paymentMethod: PaymentMethod?)
    {
        // Runs on AsyncTask's shared executor because the non-suspend DAO calls cannot run on the
        // calling thread. Deselecting first keeps at most one row selected. A null argument leaves
        // none selected.
        AsyncTask.execute {
            paymentMethodDao.deselectAll()
            paymentMethod?.apply { paymentMethodDao.select(id) }
        }
    }

    suspend fun setSelectedPaymentMethodAsync(paymentMethod: PaymentMethod?)
    {
        // Same two steps as setSelectedPaymentMethod, in the same order, but on the caller's
        // coroutine.
        paymentMethodDao.deselectAllAsync()
        paymentMethod?.apply { paymentMethodDao.selectAsync(id) }
    }

    fun getSelectedPaymentMethod() = paymentMethodDao.selectedPaymentMethod()

    /**
     * hasData is false and shouldFetch is true, so the server call always runs. loadFromDb builds
     * its LiveData from the local var, which holds an empty PaymentMethod until saveCallResult
     * reassigns it to the stored result.
     */
    fun addPayPal(payPalBraintreeNonce: PayPalBraintreeNonce): LiveData<Resource<PaymentMethod>>
    {
        var paymentMethod = PaymentMethod()
        return object : NetworkBoundResource<PaymentMethod, PaymentMethodResponse>(appExecutors)
        {
            override fun loadFromDb(): LiveData<PaymentMethod> = MutableLiveData(paymentMethod)
            override fun hasData(it: PaymentMethod?) = false
            override fun shouldFetch(data: PaymentMethod?) = true
            override fun createCall() = paymentMethodsClient.addPayPalLive(payPalBraintreeNonce)
            override fun saveCallResult(res: PaymentMethodResponse)
            {
                res.paymentMethod?.apply {
                    // Deselecting before inserting the returned method with selected set to true
                    // leaves it as the only selected row.
                    paymentMethodDao.deselectAll()
                    selected = true
                    paymentMethodDao.insert(this)
                    paymentMethod = this
                }
            }
        }.asLiveData()
    }

    /**
     * Same deselect-then-insert as the LiveData add paths, with suspend DAO calls. Returns the
     * stored method, or null on failure or when the body has no method.
     */
    suspend fun addNewPaymentMethodAsync(payPalBraintreeNonce: PayPalBraintreeNonce): PaymentMethod? = when(val result = paymentMethodsClient.addBraintree(payPalBraintreeNonce))
    {
        is NetworkResponse.Success ->
        {
            result.body.paymentMethod
                ?.apply {
                    paymentMethodDao.deselectAllAsync()
                    selected = true
                    paymentMethodDao.insertAsync(this)
                } };
        else -> null
    }

    /**
     * Identical flow to addPayPal, but the server call sends CyberSource data.
     */
    fun addCyberSource(cyberSourcePaymentData: CyberSourcePaymentData): LiveData<Resource<PaymentMethod>>
    {
        var paymentMethod = PaymentMethod()
        return object : NetworkBoundResource<PaymentMethod, PaymentMethodResponse>(appExecutors)
        {
            override fun loadFromDb(): LiveData<PaymentMethod> = MutableLiveData(paymentMethod)
            override fun hasData(it: PaymentMethod?) = false
            override fun shouldFetch(data: PaymentMethod?) = true
            override fun createCall() = paymentMethodsClient.addCyberSourceLive(cyberSourcePaymentData)
            override fun saveCallResult(res: PaymentMethodResponse)
            {
                res.paymentMethod?.apply {
                    paymentMethodDao.deselectAll()
                    selected = true
                    paymentMethodDao.insert(this)
                    paymentMethod = this
                }
            }
        }.asLiveData()
    }

    fun getCreditBalance() : LiveData<Double>
    {
        // Each call enqueues a new request but returns the shared LiveData. A null body leaves the
        // previous value in place, and postValue lets the callback thread update it.
        ordersClient.getCreditBalance().enqueue(object : Callback<com.bratevex.models.room.model.orders.CreditBalance>()
        {
            override fun onResponse(call: retrofit2.Call<com.bratevex.models.room.model.orders.CreditBalance>, response: Response<com.bratevex.models.room.model.orders.CreditBalance>)
            {
                val balance = response.body()
                if (balance != null)
                    internalCreditBalance.postValue(balance.balance)
            }
        })

        return internalCreditBalance
    }

    fun clearCreditBalance()
    {
        // Posts 0.0 rather than null, so observers of the shared value see a zero balance.
        internalCreditBalance.postValue(0.0)
    }

    /**
     * Returns a new LiveData per call. The return inside run leaves onResponse after posting the
     * balance, so null is posted only when the body is null.
     */
    fun getBalance(): LiveData<Double> = MutableLiveData<Double>().apply { ordersClient.getCreditBalance().enqueue(object:  Callback<CreditBalance>()
    {
        override fun onResponse(call: retrofit2.Call<CreditBalance>, response: Response<CreditBalance>) { response.body()?.run { return postValue(this.balance) }; postValue(null) }
    }) }

    fun getBalanceLocalized(): LiveData<Balance> = MutableLiveData<Balance>().apply { ordersClient.getCreditBalanceLocalized().enqueue(object:  Callback<CreditBalanceResponse>()
    {
        // Posts only when both body and balance are present. Otherwise the returned LiveData never
        // receives a value.
        override fun onResponse(call: retrofit2.Call<CreditBalanceResponse>, response: Response<CreditBalanceResponse>) { response.body()?.balance?.let { postValue(it) } }
    }) }

    /**
     * Always refetches and inserts the returned credits. A null credits list stores nothing.
     */
    fun getCredits(): LiveData<Resource<List<Credit>>> = object : NetworkBoundResource<List<Credit>, Credits>(appExecutors)
    {
        override fun loadFromDb() = creditDao.getCredits()
        override fun shouldFetch(data: List<Credit>?) = true
        override fun createCall() = ordersClient.getCreditsLive()
        override fun hasData(it: List<Credit>?) = it?.isNotEmpty() ?: false
        override fun saveCallResult(res: Credits) { res.credits?.apply { creditDao.insert(this) } }
    }.asLiveData()

    /**
     * Looks the code up with both extra parameters null. The completion gets the gift code id and
     * a null error. It gets 0 with a null error when the code has no gift code, and 0 with the
     * generic error string when the body or its code is missing.
     */
    fun redeemGiftCard(code: String, completion: (Long, String?) -> Unit) {
        codesClient.getCode(code, null, null).enqueue(object : Callback<CodeResponse>() {
            override fun onResponse(call: Call<CodeResponse>, response: Response<CodeResponse>) {
                response.body()?.code?.let {
                    completion(it.giftCode?.id ?: 0, null)
                } ?: completion(0, app.str(R.string.generic_error))
            }
        })
    }

    /**
     * Returns null on success and the generic error string on any other response. No local order
     * row is changed.
     */
    suspend fun updateOrderAsync(orderId: Long, productId: Long): String?
    {
        val orderProduct = OrderProduct().apply {
            this.orderId = orderId
            this.productId = productId
        }
        return when(ordersClient.updateProductAsync(orderProduct))
        {
            is NetworkResponse.Success -> null
            else -> app.str(R.string.generic_error)
        }
    }

    suspend fun updatePaymentMethodAsync(orderPaymentMethod: OrderPaymentMethod, callback: (error: String?) -> Unit)
    {
        val response = paymentMethodsClient.updateOrderPaymentMethod(orderPaymentMethod)
        when (response)
        {
            is NetworkResponse.Success -> callback.invoke(null)
            else -> callback.invoke(app.str(R.string.generic_error))
        }
    }

    /**
     * The cached order, if present, is updated before and regardless of body.success. So a success
     * response whose body says false still changes the local row while this returns false.
     */
    suspend fun updateShippingAddressAsync(orderId: Long, address: Address): Boolean
    {
        val orderShippingAddress = OrderShippingAddress(orderId, address.id)
        val response = ordersClient.updateShippingAddressAsync(orderShippingAddress)
        return when(response)
        {
            is NetworkResponse.Success ->
            {
                dao.getOrderByIdAsync(orderShippingAddress.orderId)?.apply {
                    shippingAddress = address
                    dao.updateAsync(this)
                }
                response.body.success
            };
            else -> false
        }
    }

    /**
     * loadFromDb emits a constant 0 and the cached order is updated only in saveCallResult.
     */
    fun updateShippingAddress(orderShippingAddress: OrderShippingAddress, address: Address): LiveData<Resource<Int>> = object : NetworkBoundResource<Int, SimpleResponse>(appExecutors)
    {
        override fun loadFromDb(): LiveData<Int> = MutableLiveData(0)
        override fun shouldFetch(data: Int?) = true
        override fun hasData(it: Int?) = false
        override fun createCall() = ordersClient.updateShippingAddressLive(orderShippingAddress)
        override fun saveCallResult(res: SimpleResponse)
        {
            // runBlocking bridges the non-suspend saveCallResult to the suspend DAO calls and
            // blocks whichever thread runs it until the update finishes.
            runBlocking { dao.getOrderByIdAsync(orderShippingAddress.orderId)?.apply { shippingAddress = address; dao.updateAsync(this) } }
        }
    }.asLiveData()

    /**
     * Same pattern as updateShippingAddress, storing the payment method on the cached order
     * instead of the address.
     */
    fun updatePaymentMethod(orderPaymentMethod: OrderPaymentMethod, paymentMethod: PaymentMethod): LiveData<Resource<Int>> = object : NetworkBoundResource<Int, SimpleResponse>(appExecutors)
    {
        override fun loadFromDb(): LiveData<Int> = MutableLiveData(0)
        override fun shouldFetch(data: Int?) = true
        override fun hasData(it: Int?) = false
        override fun createCall() = paymentMethodsClient.updateOrderPaymentMethodLive(orderPaymentMethod)
        override fun saveCallResult(res: SimpleResponse)
        {
            runBlocking {
                dao.getOrderByIdAsync(orderPaymentMethod.orderId)?.apply {
                    // Order and PaymentMethod carry no separate card-number fields anywhere in the
                    // tree; the cached order takes the whole payment method, where they live.
                    this.paymentMethod = paymentMethod
                    dao.updateAsync(this)
                }
            }
        }
    }.asLiveData()

    /**
     * Fetches each method's orders one after another with refresh set to true. A failure in one
     * call stops the rest.
     */
    suspend fun getAllPaymentMethodOrders(paymentMethods: List<PaymentMethod>) = paymentMethods.forEach { getPaymentMethodOrders(it.id, true) }

    /**
     * Awaits the remote orders and writes their product short names, comma-joined with null names
     * skipped, onto the payment method row. For example, products "A", none and "B" store "A,B".
     * An empty list stores an empty string. A null orders list stores nothing and returns null.
     */
    suspend fun getPaymentMethodOrders(paymentMethodId: Long, refresh: Boolean): List<Order>?
    {
        val response = ordersClient.getPaymentMethodOrdersAsync(paymentMethodId, refresh)
        return response.await().orders?.also {
            it.mapNotNull { order ->
                order.product?.shortName }
                .joinToString(",")
                .apply { paymentMethodDao.setProductsStringAsync(paymentMethodId = paymentMethodId, products = this) } }
    }

    /**
     * Same always-fetch, deselect-then-insert flow as addPayPal, using the Braintree card call.
     */
    fun addBraintreeCard(nonce: PayPalBraintreeNonce): LiveData<Resource<PaymentMethod>>
    {
        var paymentMethod = PaymentMethod()
        return object : NetworkBoundResource<PaymentMethod, PaymentMethodResponse>(appExecutors)
        {
            override fun loadFromDb(): LiveData<PaymentMethod> = MutableLiveData(paymentMethod)
            override fun hasData(it: PaymentMethod?) = false
            override fun shouldFetch(data: PaymentMethod?) = true
            override fun createCall() = paymentMethodsClient.addBraintreeLive(nonce)
            override fun saveCallResult(res: PaymentMethodResponse)
            {
                res.paymentMethod?.apply {
                    paymentMethodDao.deselectAll()
                    selected = true
                    paymentMethodDao.insert(this)
                    paymentMethod = this
                }
            }
        }.asLiveData()
    }

    /**
     * Reads the cached group only. Unlike getOrdersForSubAsync, it never calls the network.
     */
    suspend fun getOrdersForGroupAsync(groupId: Long) = dao.getOrdersByGroupIdAsync(groupId)

    /**
     * Errors from await are not caught here and reach the caller. The result is not cached.
     */
    suspend fun getOrderAsync(orderId: Long) = ordersClient.getOrderAsync(orderId, true).await().order

    suspend fun getShipmentAsync(shipmentId: Long) = ordersClient.getShipmentAsync(shipmentId).await().shipment

    /**
     * Marks the summary as dismissed and writes it back. fetchOutstandingShippingSummaries later
     * copies this flag onto the refreshed row with the same shipmentId.
     */
    suspend fun dismissShippingSummary(summary: OutstandingShippingSummary)
    {
        summary.userDismissed = true
        outstandingShippingSummaryDao.insertAsync(summary)
    }

    suspend fun fetchOutstandingShippingSummaries(): List<OutstandingShippingSummary>?
    {
        return when(val response = ordersClient.shipments())
        {
            is NetworkResponse.Success ->
            {
                response.body.outstandingShipments?.apply {
                    forEach { summary ->
                        summary.shipmentId?.run {
                            // Carries the stored dismissed flag over to the fresh server copy, so
                            // a refresh does not reset it. A summary with no stored row starts as
                            // not dismissed.
                            summary.userDismissed = (outstandingShippingSummaryDao.getOutstandingShippingSummaryByShipmentIdAsync(this.toLong()))?.userDismissed ?: false
                            // Summaries without a shipmentId skip this block. They are returned to
                            // the caller but never saved.
                            outstandingShippingSummaryDao.insertAsync(summary)
                        }
                    }
                }
            };
            else -> null
        }
    }

    /**
     * Returns the server's response body, or null for any non-success response, without touching
     * local tables.
     */
    suspend fun orderBook(orderBook: OrderBook): OrderBookResponse? = when(val response = ordersClient.orderBookAsync(orderBook))
    {
        is NetworkResponse.Success -> response.body
        else -> null
    }

    suspend fun getOrderDescriptors() = when(val response = ordersClient.getOrderDescriptors())
    {
        is NetworkResponse.Success -> response.body
        else -> null
    }

    suspend fun setSubscriptionName(subscriptionId: Long, nickname: SubscriptionNickname) = ordersClient.setSubNicknameAsync(
        subscriptionId,
        nickname
    ).invoke()

    /**
     * Any exception while awaiting the token request returns null at once. The when has only an
     * else branch, so it just reads clientToken, and a failure reading it also gives null.
     */
    suspend fun getBraintreeToken(): String? = when(val response = try { paymentMethodsClient.braintreeToken().await() } catch (e: Exception) { return null })
    {
        else -> try { response.clientToken } catch (e: Exception) { null }
    }

    /**
     * The three series lookups below share one pattern: the body on success, null otherwise, with
     * nothing cached.
     */
    suspend fun getSeriesOrderCreditSummary(seriesId: Long): SubsSeriesCreditSummaryResponse? = when(val response = ordersClient.getSeriesOrderCredits(seriesId))
    {
        is NetworkResponse.Success -> response.body
        else -> null
    }

    suspend fun getSeriesOrderCreditDetails(seriesId: Long): SubsSeriesCreditDetailsResponse? = when(val response = ordersClient.getSeriesOrderCreditDetails(seriesId))
    {
        is NetworkResponse.Success -> response.body
        else -> null
    }

    suspend fun getSeriesUpgradeGroupState(seriesId: Long): SubsSeriesGroupResponse? = when(val response = ordersClient.getSeriesUpgradeGroupState(seriesId))
    {
        is NetworkResponse.Success -> response.body
        else -> null
    }
}
