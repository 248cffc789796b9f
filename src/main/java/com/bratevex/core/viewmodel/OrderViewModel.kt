/*
 * Serves the order, payment-method, credit and subscription screens. Most methods forward to
 * OrdersRepository or the network clients and return results through LiveData or through callbacks
 * run from coroutines. The order-history list is built in two stages. getOrderHistoryEntries turns
 * the server's order descriptors into dated entries. getOrderHistoryRows then fetches the orders,
 * master orders, groups, product properties and shipments those entries need into the shared
 * synchronized caches, and builds display rows from them. The private get*Async loaders fill those
 * caches on GlobalScope, and getOrderHistoryRow only reads them, so rows can be built only after
 * the fetch rounds finish.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.orders.ExpiringPaymentMethodFilter
import com.bratevex.models.room.model.orders.loadOrderDescriptors
import com.bratevex.models.room.model.orders.updatePaymentForOrders as updatePaymentForOrdersTask
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.orderhistory.fragment.OrderDetails
import com.bratevex.models.enums.CyberSourcePaymentType
import com.bratevex.models.enums.OrderStatusType
import com.bratevex.models.enums.ShipmentStatus
import com.bratevex.models.enums.SubscriptionType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.OrderDescriptor
import com.bratevex.models.room.model.orders.OrderShippingAddress
import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import com.bratevex.models.room.model.orders.Shipment
import com.bratevex.models.room.model.orders.ShipmentDescriptor
import com.bratevex.models.room.model.orders.ShipmentHistory
import com.bratevex.models.room.model.orders.SubscriptionNickname
import com.bratevex.models.room.model.payment.CyberSourcePaymentData
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.network.GroupsClient
import com.bratevex.network.OrdersClient
import com.bratevex.network.PaymentMethodsClient
import com.bratevex.network.ProductsClient
import com.bratevex.network.ShoppingCartClient
import com.bratevex.repositories.GroupsRepository
import com.bratevex.repositories.OrdersRepository
import com.bratevex.repositories.Resource
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.strings.AppStringer
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * ViewModel that keeps the history caches below for its whole lifetime. The annotation silences
 * Android lint's advice to use sparse arrays instead of the Long-keyed HashMaps.
 */
@SuppressLint("UseSparseArrays")
class OrderViewModel constructor(private val repository: OrdersRepository,
                                 private val app: AppStringer,
                                 private val groupsRepository: GroupsRepository,
                                 private val paymentMethodsClient: PaymentMethodsClient,
                                 internal val ordersClient : OrdersClient,
                                 private val shoppingCartClient : ShoppingCartClient,
                                 private val groupsClient : GroupsClient,
                                 private val productsClient: ProductsClient
                                 ) : ViewModel() {

    /**
     * The caches below are filled by the history-row loaders and read back when rows are
     * assembled. The *Requested sets stop an id being fetched more than once. The loaders run
     * together on several threads, so each cache is synchronized: two puts at once lost one.
     */
    private val orderHashMap = Collections.synchronizedMap(HashMap<Long, Order>())
    /**
     * An id is added here before its fetch starts and is never removed. Once an order id is here,
     * getOrderAsync returns null for it, even if the fetch failed, so readers take orders from
     * orderHashMap rather than from the returned value.
     */
    private val ordersRequested = Collections.synchronizedSet(HashSet<Long>())

    /**
     * Keyed by master order id. Unlike the other loaders, getMasterOrderAsync has no requested
     * set, so it refetches on every call and overwrites the entry.
     */
    private val masterOrderHashMap = Collections.synchronizedMap(HashMap<Long, MasterOrder>())

    private val groupHashMap = Collections.synchronizedMap(HashMap<Long, Group>())
    private val groupsRequested = Collections.synchronizedSet(HashSet<Long>())

    private val productPropertiesHashMap = Collections.synchronizedMap(HashMap<Long, ProductProperties>())
    private val productPropertiesRequested = Collections.synchronizedSet(HashSet<Long>())

    private val shipmentHashMap = Collections.synchronizedMap(HashMap<Long, Shipment>())
    /**
     * Shipments per order id, while shipmentHashMap and shipmentHistoryHashMap are keyed by
     * shipment id. getOrderHistoryRow treats the first shipment in this list as the order's
     * current one.
     */
    private val shipmentsHashMap = Collections.synchronizedMap(HashMap<Long, List<Shipment>>())
    private val shipmentHistoryHashMap = Collections.synchronizedMap(HashMap<Long, List<ShipmentHistory>>())

    fun updateShippingAddress(orderShippingAddress: OrderShippingAddress, address: Address) = repository.updateShippingAddress(orderShippingAddress, address)

    fun getCreditBalance() = repository.getCreditBalance()
    fun redeemGiftCard(code: String, completion : (id: Long, message: String?) -> Unit) = repository.redeemGiftCard(code, completion)

    /**
     * Starts the delete through launchIO and hands onComplete to the repository, so this method
     * returns before the delete finishes.
     */
    fun deletePaymentMethod(id : String, onComplete: (err : String?) -> Unit) {
        launchIO {
            repository.deletePaymentMethodAsync(id, onComplete)
        }

    }

    /**
     * Overload for numeric ids; the id is sent as its decimal string, so 42 becomes "42".
     */
    fun deletePaymentMethod(paymentMethodId : Long, onComplete: (err : String?) -> Unit) = deletePaymentMethod(paymentMethodId.toString(), onComplete)

    fun setSelectedPaymentMethod(paymentMethod: PaymentMethod) = repository.setSelectedPaymentMethod(paymentMethod)

    fun updatePaymentMethod(orderPaymentMethod: OrderPaymentMethod, paymentMethod: PaymentMethod) : LiveData<Resource<Int>> {
        return repository.updatePaymentMethod(orderPaymentMethod, paymentMethod)
    }

    internal suspend fun updatePaymentMethodAsync(method: OrderPaymentMethod) {
        // Passes an empty callback, so anything the repository reports through it is dropped; the
        // caller learns of completion only when this suspend call returns.
        return repository.updatePaymentMethodAsync(method) { }
    }

    fun addBraintreeCard(nonce: PayPalBraintreeNonce) : LiveData<Resource<PaymentMethod>> = repository.addBraintreeCard(nonce)

    fun addPayPal(payPalBraintreeNonce: PayPalBraintreeNonce) : LiveData<Resource<PaymentMethod>> = repository.addPayPal(payPalBraintreeNonce)

    fun addCyberSource(cyberSourcePaymentData: CyberSourcePaymentData) : LiveData<Resource<PaymentMethod>> = repository.addCyberSource(cyberSourcePaymentData)

    fun getSubscriptionOrders(subscriptionId: Long) : LiveData<Resource<List<Order>>> = repository.getSubscriptionOrders(subscriptionId)

    /**
     * The repository gets viewModelScope, which ties any work it launches in that scope to this
     * ViewModel's lifetime.
     */
    fun getPaymentMethods(refresh: Boolean, includeOrders: Boolean = false) = repository.getPaymentMethods(refresh, includeOrders, viewModelScope)

    fun getAllPaymentMethodOrders(onComplete : (orders : List<Order>) -> Unit){
        // Fetches each payment method's orders one method after another, then calls onComplete
        // once with all of them concatenated. An order returned for two methods therefore appears
        // twice.
        launch {
            var list = ArrayList<Order>()

            repository.getAllPaymentMethodsAsync().forEach {
                list.addAll(repository.getPaymentMethodOrders(it.id, true) as Collection<Order>)
            }

            onComplete(list)
        }
    }

    /**
     * Delegates to the imported updatePaymentForOrders task, aliased so it does not clash with
     * this method's name; onComplete receives whatever error message that task reports.
     */
    fun updatePaymentForOrders(orders : List<Order>, newPaymentMethod: PaymentMethod, onComplete : (errorMessage : String?) -> Unit) {
        launch {
            updatePaymentForOrdersTask(orders, onComplete, newPaymentMethod)
        }
    }

    /**
     * Counts orders, not products: the result is the number of orders returned for the payment
     * method, or 0 when the repository returns null.
     */
    fun getAssociatedProductCount(paymentMethodId : Long, onComplete : (count: Int) -> Unit){
        launch {
            val orders = repository.getPaymentMethodOrders(paymentMethodId, true)
            onComplete(orders?.count() ?: 0)
        }
    }

    /**
     * The LiveData starts as null and is handed to ExpiringPaymentMethodFilter; this method sets
     * no other value itself. The observer is bound to the given LifecycleOwner, so it stops when
     * that owner is destroyed. Each call adds a fresh observer and triggers a fresh refresh.
     */
    fun getExpiringPaymentMethod(activity : LifecycleOwner) : LiveData<PaymentMethod?> {
        val liveData = MutableLiveData<PaymentMethod?>()
        liveData.value = null

        this.repository.getPaymentMethods(true)
            .observe(activity, Observer {
                it.process(ExpiringPaymentMethodFilter(liveData))
            })

        return liveData
    }

    /**
     * Registers a Google Pay token as a CyberSource payment method and reports the outcome through
     * two LiveData. On success with data, the new method is posted. On error, null is posted to
     * the error LiveData as a bare signal. Other statuses, such as loading, and a success with
     * null data post nothing.
     */
    fun addCyberSourceGooglePay(activity : BratevexActivity, encryptedPaymentData : String) : CyberSourceViewData {
        val paymentErrorLiveData = MutableLiveData<Void?>()
        val paymentMethodLiveData = MutableLiveData<PaymentMethod>()

        this.addCyberSource(CyberSourcePaymentData(encryptedPaymentData, CyberSourcePaymentType.GOOGLE_PAY, null))
            .observe(activity, Observer {
                if(it?.status == Resource.Status.SUCCESS){
                    it?.data?.let {
                        paymentMethodLiveData.postValue(it)
                    }
                }
                else if(it?.status == Resource.Status.ERROR){
                    paymentErrorLiveData.postValue(null)
                }
            })

        return CyberSourceViewData(paymentMethodLiveData, paymentErrorLiveData)

    }

    fun getCredits() = repository.getCredits()

    fun getBalance() = repository.getBalanceLocalized()

    fun getBalanceUSD() = repository.getBalance()

    fun clearCreditBalance() = repository.clearCreditBalance()

    /**
     * The descriptors come from the imported loadOrderDescriptors, which is started through
     * launchIO, so this method returns at once.
     */
    fun getOrderDescriptors(completion: (List<OrderDescriptor>) -> Unit){
        launchIO {
            loadOrderDescriptors(completion)
        }
    }

    fun getOrderHistoryEntries(progress: (fl: Float) -> Unit, completion: (List<OrderHistoryEntry>) -> Unit){
        launchIO {
            // Descriptors are walked in reverse. Descriptors that share a master order id end up
            // in one master-order entry only if they are adjacent in this list.
            val descriptors = ordersClient.getOrderDescriptorsAsync().await()

            val orderHistoryEntries = ArrayList<OrderHistoryEntry>()

            var masterOrderId : Long? = null
            var masterOrderDate = Date()

            val masterOrderIds = ArrayList<Long>()


            // Progress denominator: each descriptor whose subscription type is not NONE counts
            // once. When it is 0 there is no SERIES or MINIS descriptor, so no shipment task
            // exists and progress is never called, avoiding a division by zero.
            var totalProgressCount = 0.toLong()
            descriptors.forEach{
                totalProgressCount += if(it.subscriptionType != SubscriptionType.NONE) 1 else 0
            }
            val totalProgress = totalProgressCount.toFloat()

            var currentProgress = 0f


            // Shipment-descriptor requests for standalone subscriptions, collected here and
            // awaited together after the loop.
            val shipmentDescriptorTasks = ArrayList<Deferred<List<ShipmentDescriptor>>>()

            descriptors.reversed().forEach { descriptor ->
                masterOrderId?.let {
                    if(descriptor.masterOrderId != it){

                        orderHistoryEntries.add(OrderHistoryMasterOrderEntry(it, masterOrderDate, ArrayList(masterOrderIds)))
                        masterOrderIds.clear()

                        masterOrderId = null
                    }
                }

                descriptor.masterOrderId?.let {
                    masterOrderId = it
                    // Each member overwrites the run's date, so the entry carries the created date
                    // of the last descriptor visited in the run. An unparsable date falls back to
                    // the current time.
                    masterOrderDate = descriptor.created.toDate() ?: Date()

                    masterOrderIds.add(descriptor.orderId)
                } ?: kotlin.run {
                    // Standalone SERIES and MINIS subscriptions are listed through their
                    // shipments, one entry per shipment, not through the order itself. Every other
                    // standalone descriptor becomes one dated order entry.
                    if(descriptor.subscriptionType == SubscriptionType.SERIES || descriptor.subscriptionType == SubscriptionType.MINIS){
                        shipmentDescriptorTasks.add(
                            ordersClient.getShipmentDescriptorsAsync(
                                descriptor.orderId
                            )
                        )
                    }
                    else{
                        orderHistoryEntries.add(OrderHistoryEntry(descriptor.orderId, descriptor.created.toDate() ?: Date()))
                    }
                }

            }

            // Flushes the run still open when the loop ends; without this the last master order
            // would be missing from the list.
            masterOrderId?.let {
                if(masterOrderIds.isNotEmpty()){
                    orderHistoryEntries.add(OrderHistoryMasterOrderEntry(it, masterOrderDate, ArrayList(masterOrderIds)))
                }
            }


            // Each task is wrapped so progress is reported as soon as that task's shipments
            // arrive, in completion order. awaitAll rethrows the first failure, which ends this
            // coroutine before completion is called.
            shipmentDescriptorTasks
                .map{ task ->
                    async {
                        val shipmentDescriptors = task.await()
                        // Report progress as each subscription's shipments arrive
                        currentProgress += 1
                        // With 4 counted subscriptions, the calls report 0.25, 0.5, 0.75 and 1.0.
                        progress(currentProgress / totalProgress)
                        shipmentDescriptors
                    }
                }
                .awaitAll()
                .flatten()
                .forEach {
                    orderHistoryEntries.add(
                        OrderHistoryShipmentEntry(
                            it.id,
                            it.orderId,
                            it.date.toDate() ?: Date()
                        )
                    )
                }


            // Newest first: master-order, order and shipment entries are sorted together by date
            // in ascending order, then reversed.
            completion(orderHistoryEntries.sortedBy { it.date }.reversed())
        }
    }

    /**
     * Returns null without fetching when the id was already requested, so repeated callers read
     * the order from orderHashMap afterwards. A response with no order also yields null and caches
     * nothing. The id stays requested, so it is not fetched again.
     */
    private fun getOrderAsync(orderId: Long, loadPricing: Boolean) : Deferred<Order?>{
        return GlobalScope.async {
            if(ordersRequested.contains(orderId)){
                return@async null
            }

            orderHashMap[orderId]?.let {
                return@async it
            }

            ordersRequested.add(orderId)

            ordersClient
                .getOrderAsync(orderId, loadPricing)
                .await()
                .order?.let {

                    orderHashMap[orderId] = it

                    return@async it
                }
        }
    }

    /**
     * No dedupe: every call fetches the shipment and then its history, one after the other. Each
     * result that comes back non-null is cached under the shipment id. Only the shipment is
     * returned; callers read the history from shipmentHistoryHashMap.
     */
    private fun getShipmentAsync(shipmentId: Long) : Deferred<Shipment?>{
        return GlobalScope.async {
            val shipment = ordersClient
                .getShipmentAsync(shipmentId)
                .await()
                .shipment

            val history = ordersClient
                .getShipmentHistoryAsync(shipmentId)
                .await()
                .history


            shipment?.let {
                shipmentHashMap[shipmentId] = it
            }

            history?.let {
                shipmentHistoryHashMap[shipmentId] = it
            }

            return@async shipment
        }
    }

    /**
     * Caches the client's master order under the id passed in, which callers supply as the master
     * order id.
     */
    private fun getMasterOrderAsync(orderId: Long) : Deferred<MasterOrder>{
        return GlobalScope.async{
            return@async shoppingCartClient
                .getMasterOrderAsync(orderId)
                .await()
                .apply {
                    masterOrderHashMap[orderId] = this
                }
        }
    }

    /**
     * Same request-once pattern as getOrderAsync: a repeat call for a group id gets null, and the
     * group is read from groupHashMap instead.
     */
    private fun getGroupAsync(groupId: Long) : Deferred<Group?>{
        return GlobalScope.async {
            if(groupsRequested.contains(groupId)){
                return@async null
            }

            groupHashMap[groupId]?.let {
                return@async it
            }

            groupsRequested.add(groupId)

            return@async groupsClient
                .getGroupAsync(groupId)
                .await()
                .group?.apply {
                    groupHashMap[groupId] = this
                }
        }
    }

    /**
     * Same request-once pattern; the client's result is cached as returned under the product id.
     */
    private fun getProductPropertiesAsync(productId: Long) : Deferred<ProductProperties?>{
        return GlobalScope.async {
            if(productPropertiesRequested.contains(productId)){
                return@async null
            }

            productPropertiesHashMap[productId]?.let {
                return@async it
            }

            productPropertiesRequested.add(productId)

            productsClient
                .getProductPropertiesAsync(productId)
                .await()
                .apply {
                    productPropertiesHashMap[productId] = this
                }
        }
    }

    /**
     * Only a cached list short-circuits here, so two overlapping calls for one order both fetch.
     * After the list is cached, each shipment's detail and history are loaded one at a time. This
     * deferred therefore completes only when every shipment's history is in the caches that
     * getOrderHistoryRow reads.
     */
    private fun getShipmentsAsync(orderId: Long) : Deferred<List<Shipment>?>{
        return GlobalScope.async {
            shipmentsHashMap[orderId]?.let {
                return@async it
            }

            ordersClient
                .getShipmentsAsync(orderId)
                .await()
                .shipments
                ?.apply {
                    shipmentsHashMap[orderId] = this

                    forEach {
                        //PREPOPULATE THE LOCAL CACHE WITH THESE VALUES
                        Log.d("OrderViewModel", "SHIPMENT HISTORY for order")
                        getShipmentAsync(it.id).await()
                    }
            }
        }
    }

    /**
     * Works in three rounds, because each round needs the caches filled by the one before. Round
     * one loads orders and master orders. Round two loads groups, accessory product properties and
     * shipments, which need each order's groupId and product. Round three assembles rows by
     * reading the caches only. An entry whose data failed to load gives an EMPTY row or is left
     * out, rather than throwing.
     */
    suspend fun getOrderHistoryRows(orderHistoryEntries: List<OrderHistoryEntry>) : List<OrderHistoryRow>{
        val tasks = ArrayList<Deferred<*>>()

        //START FETCHING ALL THE REQUIRED DATA IN PARALLEL
        orderHistoryEntries.forEach { entry ->
            when(entry.type){
                OrderHistoryType.MASTER_ORDER ->{
                    (entry as OrderHistoryMasterOrderEntry).apply {
                        tasks.add(getMasterOrderAsync(masterOrderId))
                        orderIds.forEach {
                           tasks.add(getOrderAsync(it, true))
                        }
                    }
                }
                else -> {
                    tasks.add(getOrderAsync(entry.orderId, true))
                }
            }
        }

        //WAIT FOR THEM ALL TO COMPLETE, AND THEN BEGIN THE NEXT ROUND
        tasks.map {
            // Each wait is wrapped, so one failed request is logged instead of aborting awaitAll
            // and the rest of the build.
            tryDeferredAsync(it)
        }.awaitAll()

        // The list is reused for the next round; clearing it drops the finished deferreds so they
        // are not awaited again.
        tasks.clear()

        orderHistoryEntries.forEach { entry ->

            when(entry.type){
                OrderHistoryType.MASTER_ORDER ->{
                    (entry as OrderHistoryMasterOrderEntry).apply {
                        orderIds.forEach {
                            orderHashMap[it]?.let { order->
                                if(order.groupId > 0){
                                    tasks.add(getGroupAsync(order.groupId))
                                }
                                else{
                                    order.product?.apply {
                                        if(isAccessory){
                                            tasks.add(getProductPropertiesAsync(id))
                                        }
                                    }
                                }

                                tasks.add(getShipmentsAsync(order.id))
                            }
                        }
                    }
                }
                else ->{
                    orderHashMap[entry.orderId]?.let { order ->
                        if(order.groupId > 0){
                            tasks.add(getGroupAsync(order.groupId))
                        }

                        // A shipment entry needs only its own shipment. An order entry needs the
                        // order's shipment list, which also loads each shipment's history.
                        if(entry.type == OrderHistoryType.SHIPMENT){
                            tasks.add(getShipmentAsync((entry as OrderHistoryShipmentEntry).shipmentId))
                        }
                        else{
                            tasks.add(getShipmentsAsync(entry.orderId))
                        }
                    }
                }
            }

        }

        tasks.map {
            tryDeferredAsync(it)
        }.awaitAll()

        tasks.clear()

        val rows = ArrayList<OrderHistoryRow>()

        orderHistoryEntries.forEach { entry ->
            when(entry.type){
                OrderHistoryType.MASTER_ORDER ->{
                    (entry as OrderHistoryMasterOrderEntry).apply {
                        // A master order whose fetch failed is skipped entirely, along with its
                        // child orders.
                        masterOrderHashMap[masterOrderId]?.let { masterOrder ->
                            val childRows = ArrayList<OrderHistoryRow>()

                            orderIds.forEach {
                                childRows.add(getOrderHistoryRow(it))
                            }

                            rows.add(
                                OrderHistoryMasterOrderRow(masterOrder, childRows)
                            )
                        }
                    }
                }
                // A shipment entry is added only when that shipment was cached, and its row uses
                // that shipment rather than the order's first one.
                OrderHistoryType.SHIPMENT -> shipmentHashMap[(entry as OrderHistoryShipmentEntry).shipmentId]?.let {
                    rows.add(getOrderHistoryRow(entry.orderId, it))
                }
                else -> {
                    rows.add(getOrderHistoryRow(entry.orderId))
                }
            }
        }

        return rows
    }

    /**
     * Always completes normally: an exception from the wrapped deferred is logged and becomes the
     * wrapper's result instead of being rethrown. The wrapped deferred keeps running on its own;
     * this wrapper only observes it.
     */
    private fun tryDeferredAsync(deferred: Deferred<*>) : Deferred<Any?>{
        return GlobalScope.async {
            try {
                deferred.await()
            }
            catch (e : Exception){
                ExceptionUtils.logException(e)
            }
        }
    }

    /**
     * Reads the caches only. The status history is chosen in this order: the given shipment's
     * history; otherwise the history of the order's first cached shipment; otherwise one synthetic
     * step, CANCELLED dated now for a cancelled order or PROCESSING for any other. A shipment
     * whose history was not cached also ends at PROCESSING through the fallback below.
     */
    private fun getOrderHistoryRow(orderId: Long, shipment : Shipment? = null) : OrderHistoryRow {
        //DETERMINE THE CURRENT STATUS
        var historyList : List<ShipmentHistory>? = null

        shipment?.let {
            historyList = shipmentHistoryHashMap[it.id]
        } ?: kotlin.run {
            if(shipmentsHashMap[orderId]?.firstOrNull()  != null){
                shipmentsHashMap[orderId]?.firstOrNull()?.let {
                    historyList = shipmentHistoryHashMap[it.id]
                }
            }
            else{
                if(orderHashMap[orderId]?.status == OrderStatusType.CANCELLED){
                    historyList = listOf(
                        ShipmentHistory().apply {
                            this.status = ShipmentStatus.CANCELLED
                            description = app.str(R.string.cancelled)
                            // Builds the backslash-wrapped Date(milliseconds) text used by
                            // dateJson, for example \Date(1000)\ for one second past the epoch.
                            dateJson = "\\Date(${Date().time})\\"
                        }
                    )
                }
                else{
                    historyList = listOf(
                        ShipmentHistory().apply {
                            this.status = ShipmentStatus.PROCESSING
                            description = app.str(R.string.processing)
                        }
                    )
                }
            }
        }

        val finalHistoryList = historyList ?: listOf(
            ShipmentHistory().apply {
                this.status = ShipmentStatus.PROCESSING
                description = app.str(R.string.processing)
            }
        )

        //ASSEMBLE THE ROW
        orderHashMap[orderId]?.let { order ->
            groupHashMap[order.groupId]?.let { group ->
                return OrderHistoryGroupRow(
                    order,
                    shipment ?: shipmentsHashMap[orderId]?.firstOrNull(),
                    group,
                    finalHistoryList
                )
            }

            // Reached only when no group is cached under order.groupId. An accessory row needs
            // cached product properties and uses the order's first shipment, not the one passed
            // in. A non-accessory order becomes a gift-card row only when it has a gift code.
            if(order.product?.isAccessory == true){
                order.product?.apply {
                    productPropertiesHashMap[id]?.let {
                        return OrderHistoryAccessoryRow(
                            order,
                            shipmentsHashMap[orderId]?.firstOrNull(),
                            it,
                            finalHistoryList
                        )

                    }
                }
            }
            else{
                order.giftCode?.let{
                    return OrderHistoryGiftCardRow(order)
                }
            }
        }

        // Fallback when the order is not cached or fits no row type: an EMPTY row with id -1.
        return OrderHistoryRow(-1, OrderHistoryRowType.EMPTY)
    }

    /**
     * Fetches fresh from the server instead of the caches and stores the order through the
     * repository DAO before calling completion. completion(null) is called when the response has
     * no order. A thrown request error is not caught here, so completion is skipped.
     */
    fun getOrder(orderId: Long, loadPricing: Boolean, completion : (order: Order?) -> Unit){
        launchIO {
            ordersClient.getOrderAsync(orderId, loadPricing).await().order?.let {
                repository.dao.insert(it)
                completion(it)
            }
            ?: completion(null)
        }
    }

    /**
     * onTokenReceived is not called when the repository returns null, so the caller gets no signal
     * in that case.
     */
    fun getBraintreeToken(onTokenReceived : (token : String) -> Unit){
        launchIO {
            repository.getBraintreeToken()?.let {
                onTokenReceived(it)
            }
        }
    }

    /**
     * Any exception from activation ends the coroutine quietly, without calling completion.
     * context must be an Activity, because it is cast in order to post completion to the UI
     * thread.
     */
    fun activateSubscription(context : Context, subscriptionId : Long, completion: () -> Unit){
        viewModelScope.launch {
            try {
                ordersClient.activateSubscription(subscriptionId).await()
            } catch (e: Exception) {
                return@launch
            }

            (context as Activity).runOnUiThread {
                completion()
            }
        }
    }

    /**
     * Unlike activateSubscription, a failed request is not caught here. The same Activity cast
     * applies.
     */
    fun setSubscriptionNickname(context: Context, subscriptionId: Long, nickname : String, completion: () -> Unit){
        viewModelScope.launch {
            ordersClient.setSubscriptionNicknameAsync(subscriptionId, SubscriptionNickname(subscriptionId, nickname)).await()

            (context as Activity).runOnUiThread {
                completion()
            }
        }
    }

    /**
     * Fetches the group, order and shipment one after another, and calls onSuccess only when all
     * three are non-null. The details carry the order's own product properties and an empty
     * history list.
     */
    fun getOrderDetailsFromIds(groupId : Long, orderId : Long, shipmentId: Long, onSuccess : (od: OrderDetails) -> Unit, onError : (err : String) -> Unit){
        launch {
                val group = groupsRepository.getGroupAsync(groupId)
                val order = this@OrderViewModel.repository.getOrderAsync(orderId)
                val shipment = this@OrderViewModel.repository.getShipmentAsync(shipmentId)

                if(group != null && order != null && shipment != null){
                    val od = OrderDetails(
                        order,
                        null,
                        group,
                        order.productProperties,
                        shipment,
                        listOf()
                    )
                    onSuccess(od)
                }
                else{
                    onError("Something was null when trying to show order details")
                }
        }
    }

    fun getOrderDetailsFromShippingSummary(shippingSummary : OutstandingShippingSummary, onSuccess : (od: OrderDetails) -> Unit, onError : (err : String) -> Unit){
        launch {

            // Missing ids in the summary become 0 before the lookups; any lookup that returns null
            // leads to onError.
            val group = groupsRepository.getGroupAsync(shippingSummary.groupId ?: 0)
            val order = this@OrderViewModel.repository.getOrderAsync(shippingSummary.orderId ?: 0)
            val shipment = this@OrderViewModel.repository.getShipmentAsync(shippingSummary.shipmentId ?: 0)

            // A fixed five-step timeline: Ordered or Processing, Printing, Shipped, Delivered,
            // Cancelled. A step gets a dateJson only when the summary has that date, and Cancelled
            // never does. The first step reads Ordered when an order date exists and Processing
            // otherwise.
            val shipmentHistoryList = listOf(
                 ShipmentHistory().apply {
                     description = "Processing"
                     status = ShipmentStatus.PROCESSING
                     shippingSummary.orderedDate?.let {
                         dateJson = "\\Date(${it.date})\\"
                         description = "Ordered"
                     }
                  },
                ShipmentHistory().apply {
                    description = "Printing"
                    status = ShipmentStatus.PRINTING
                    shippingSummary.dateSentToPrint?.let {
                        dateJson = "\\Date(${it.date})\\"
                    }
                },
                ShipmentHistory().apply {
                    description = "Shipped"
                    status = ShipmentStatus.SHIPPED
                    shippingSummary.dateShipped?.let {
                        dateJson = "\\Date(${it.date})\\"
                    }
                },
                ShipmentHistory().apply {
                    description = "Delivered"
                    status = ShipmentStatus.DELIVERED
                    shippingSummary.deliveryDate?.let {
                        dateJson = "\\Date(${it.date})\\"
                    }
                },
                ShipmentHistory().apply {
                    description = "Cancelled"
                    status = ShipmentStatus.CANCELLED
                }
            )



              // Same rule as getOrderDetailsFromIds: all three of group, order and shipment must
              // be present.
              if(group != null && order != null && shipment != null){
                val od = OrderDetails(
                    order,
                    null,
                    group,
                    order.productProperties,
                    shipment,
                    shipmentHistoryList
                )
                onSuccess(od)
            }
            else{
                onError("Something was null when trying to show order details")
            }
        }
    }

}
