package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.extension.bratevex.checkout.getMinisSubscriptionReviewOrderRows
import com.bratevex.core.extension.bratevex.checkout.getSeriesReviewOrderRows
import com.bratevex.core.repository.BooksRepository
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.MonthlyMiniCredit
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.products.Product
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.strings.AppStringer

class CheckoutViewModel(val booksRepository: BooksRepository) : BaseCheckoutViewModel() {

private val _estimatedTotal = MutableLiveData<ShoppingCartChargeEstimate>()

val checkoutAction = MutableLiveData<Boolean>()

fun startSeriesCheckout(context: Context, owner: LifecycleOwner, additionalSubscription: Boolean) {
    showProgress(context)
    updateDefaults(owner, CheckoutType.SERIES) {
        background(seriesCheckoutPrepare(), seriesCheckoutFinish(additionalSubscription, owner, context))
    }
}

fun getMinisProducts(seriesId: Long, completion: (List<Product>) -> Unit) {
    productsClient.getSeriesProducts(seriesId, null, null).enqueue(getMinisProductsCallback(completion))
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
            minisSingleCheckoutCallback(group, book, owner, context)
        )
    })
}

fun startMinisReactivationCheckout(context: Context, group: Group, subscription: Order) {
    showProgress(context)
    // As in the single checkout, stored group checkout rows are cleared before the products
    // request.
    background({ groupCheckoutDao.deleteAll() }, {
        productsClient.getSeriesProducts(group.id, null, null).enqueue(
            minisReactivationCheckoutCallback(group, subscription, context)
        )
    })
}

fun getGroupBooks(owner: LifecycleOwner, group: Group, completion: (List<Book>) -> Unit) {
    // The observer stays attached while the owner is active, so completion can run once per
    // emission. Each call adds another observer.
    booksRepository.getBooksForGroup(true, group.id).observe(owner) {
        it.process(groupBooksCallback(completion))
    }
}

fun getGroupCheckout(): LiveData<GroupCheckout> {
    return groupCheckoutDao.current
}

fun groupCheckoutSync(onComplete: (GroupCheckout) -> Unit) {
    launch(groupCheckoutSyncJob(onComplete))
}

fun selectGroupCheckoutProduct(product: Product) {
    background({ groupCheckoutDao.getCurrentSync() }, selectGroupCheckoutProductJob(product))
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
            onComplete = cartReviewOrderRowsCallback(
                activity, app, owner, completion,
                coroutineScope = this
            )
        )
    }
}

/**
 * Loads the cart items, the prices and the estimated total, then hands
 * them together with the checkout errors of the current cart to onComplete.
 */
suspend fun getItemsPriceAndErrors(onComplete: (Triple<List<ShoppingCartItem>, Prices, CheckoutErrorViewData>, ShoppingCartChargeEstimate?) -> Unit) {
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
    cartRepository.getCheckoutError(cartId, itemsPriceErrorsCallback(data, price, onComplete))
}

}
