/*
 * Runs the subscription checkout flows for a group: it starts a new subscription checkout and then
 * completes subscription, reactivation or single checkouts. Starting happens in stages: past-month
 * books may first be added to the stored subscription info, then the stored group checkouts are
 * cleared, the group's series products are fetched, one new GroupCheckout is saved, and
 * CheckoutActivity is opened once defaults are updated. The stored current group checkout is the
 * shared state: the start path writes it, while reactivation and the CheckoutActivity launch read
 * it back. Completion results come back through a callback that gets null on success or an error
 * message.
 */
package com.bratevex.subs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bratevex.activity.HomeActivity
import com.bratevex.checkout.BaseCheckoutViewModel
import com.bratevex.checkout.activity.CheckoutActivity
import com.bratevex.checkout.common.CheckoutType
import com.bratevex.confirmation.activity.MonthbookSubscriptionConfirmationActivity
import com.bratevex.confirmation.activity.OrderConfirmationActivity
import com.bratevex.extension.background
import com.bratevex.extension.invoke
import com.bratevex.extension.launch
import com.bratevex.extension.observeResourceOnce
import com.bratevex.loyalty.LoyaltyViewModel
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import com.bratevex.strings.AppStringer
import com.bratevex.utility.Analytics
import com.bratevex.utils.Preferences
import com.bratevex.viewmodel.GroupViewModel
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

/**
 * Checkout view model for subscriptions, built on BaseCheckoutViewModel, whose DAOs and clients it
 * uses for storage and network calls.
 */
class SubsCheckoutViewModel(
     repo: SubsRepository,
    app: AppStringer
) : BaseCheckoutViewModel(app) {

    /**
     * Picks the completion routine by checkout type. MINIS_SETTINGS reports success and then
     * finishes the activity. Any type not listed only calls completion with null and leaves the
     * activity open.
     */
    override fun checkout(
        checkoutActivity: FragmentActivity,
        owner: LifecycleOwner,
        checkoutType: CheckoutType,
        completion: (response: Any?) -> Unit
    ) {
        when (checkoutType) {
            CheckoutType.MINIS_SUBSCRIPTION -> minisSubscriptionCheckout(checkoutActivity, completion)
            CheckoutType.MINIS_REACTIVATION -> minisReactivationCheckout(checkoutActivity, completion)
            CheckoutType.MINIS_SINGLE -> minisSingleCheckout(checkoutActivity, completion)
            CheckoutType.MINIS_SETTINGS -> {
                completion(null)
                checkoutActivity.finish()
            }
            else -> completion(null)
        }
    }

    /**
     * Runs in a coroutine once groupCheckoutSuspend returns the checkout. It refreshes the group's
     * subscription data, takes the first order for the group, or -1L if there is none, and opens
     * the subscription confirmation screen.
     */
    private fun minisSubscriptionCheckout(activity: FragmentActivity, function: (String?) -> Unit) {
        launch {
            val checkout = groupCheckoutSuspend(activity, function)
            // This SubsViewModel is scoped to the activity, so other users of the same activity
            // share it.
            val subsViewModel: SubsViewModel by activity.viewModels()
            subsViewModel.fetchSubAndSubInfo(checkout.group.id)
            val order = subsViewModel.getOrdersForGroup(checkout.group.id).firstOrNull()
            val orderId = order?.id ?: -1L
            // The result is set before finish, so a screen that opened this activity for a result
            // gets RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            Preferences.setShouldShowRateApp(activity, true)
            activity.startActivity(
                MonthbookSubscriptionConfirmationActivity.newIntent(
                    activity,
                    checkout.group.id,
                    orderId
                )
            )
            activity.finish()
        }
    }

    /**
     * Takes the stored current checkout and reactivates its subscription. If there is no checkout
     * or it has no subscription, nothing else runs and the callback is never called.
     */
    private fun minisReactivationCheckout(activity: Activity, function: (String?) -> Unit) {
        Analytics.logEventWithScreen(activity, "MiniReactivate", "Reactivate")
        background({ groupCheckoutDao.currentSync }) { checkout ->
            if (checkout != null) {
                checkout.subscription?.let { subscription ->
                    viewModelScope.launch {
                        try {
                            ordersClient.activateSubscription(ID(subscription.id)).await()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // A failure is sent to the callback on the UI thread, using the
                            // exception message or else its string form. The activity stays open.
                            activity.runOnUiThread { function(e.message ?: e.toString()) }
                            return@launch
                        }
                        // This needs the Activity to be a FragmentActivity. The subscription info
                        // is refreshed before success is reported.
                        ViewModelProvider(activity as FragmentActivity).get(SubsViewModel::class.java).getSubscriptionInfo(checkout.group.id)
                        activity.runOnUiThread {
                            function(null)
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

    private fun minisSingleCheckout(activity: Activity, function: (String?) -> Unit) {
        // In the success callback, the home screen is started as the new task root, and the order
        // confirmation is started on top of it. Back from the confirmation then leads to home.
        groupCheckout(activity, function) { checkout, orderId, isNewOrder ->
            val homeIntent = Intent(activity, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(homeIntent)
            activity.startActivity(OrderConfirmationActivity.newIntent(
                activity,
                orderId,
                isNewOrder,
                checkout.paymentMethod,
                checkout.shippingAddress,
                checkout.price?.calculatedShippingOption,
                checkout.price,
                checkout.group
            ))
            activity.finish()

        }
    }

    /**
     * Loads the group, then starts the full flow with no nickname or product and a starting volume
     * of 1. This overload casts the context to FragmentActivity.
     */
    fun startMinisSubscriptionCheckout(context: Context, groupId: Long, books: List<SubBook>, owner: LifecycleOwner) {
        showProgress(context)
        ViewModelProvider(context as FragmentActivity).get(GroupViewModel::class.java).getGroup(groupId, true).observeResourceOnce(owner) { response ->
            response?.process { group ->
                // a positive starting volume means no prepaid months get inserted
                startMinisSubscriptionCheckout(context, group, books, null, null, startingVolume = 1, owner = owner)
            }
        }
    }

    /**
     * The steps are chained through callbacks: the prepaid months finish first, then the old
     * checkouts are deleted, then the products are fetched. The product, when given, replaces the
     * first returned product as the selected one, and the full product list goes into the
     * checkout.
     */
    fun startMinisSubscriptionCheckout(
        context: Context,
        group: Group,
        books: List<SubBook>,
        nickname: String?,
        product:  Product?,
        startingVolume: Int,
        owner: LifecycleOwner,
        loyaltyViewModel: LoyaltyViewModel? = null
    ) {
        showProgress(context)
        insertPrepaidMonths(startingVolume,group){
            background({
                // Deleting every stored checkout makes the one inserted below the row that
                // currentSync returns later.
                groupCheckoutDao.deleteAll()
            }) {
                productsClient.getSeriesProducts(group.id, null, null).enqueue(object : Callback<Subscription?>() {
                    override fun onResponse(call: Call<Subscription?>, response: Response<Subscription?>?) {
                        // If the response, the body or the product list is missing, or the list is
                        // empty, no checkout is saved and the flow stops here.
                        response?.body()?.products?.let { products ->
                            products.firstOrNull()?.let { defaultProduct ->
                                val checkout = GroupCheckout(group, product ?: defaultProduct, products, books, startingVolume)
                                checkout.nickname = nickname
                                if (null != loyaltyViewModel) {
                                    // With a loyalty view model, the flow found for this checkout
                                    // sets loyaltyFlowId before saving. A null flow leaves the id
                                    // null.
                                    loyaltyViewModel.getFlowByGroupCheckout( checkout, owner) { _, flow ->
                                        launch {
                                            checkout.loyaltyFlowId = flow?.id
                                            groupCheckoutDao.insertAsync(checkout)
                                            startSubscriptionCheckout(owner, context)
                                        }
                                    }
                                } else {
                                    launch {
                                        groupCheckoutDao.insertAsync(checkout)
                                        startSubscriptionCheckout(owner, context)
                                    }
                                }
                            }
                        }
                    }
                })
            }

        }

    }

    /**
     * Any startingVolume that is zero or above skips straight to the callback. A negative value
     * adds one book for each volume from -1 down to startingVolume to the group's subscription
     * info, and the callback runs even if no info is found.
     */
    private fun insertPrepaidMonths(startingVolume:Int , group: Group,function: () -> Unit) {
        launch {
            if(startingVolume >= 0){
                function()
                return@launch
            }
            // The locally stored subscription info is used first. The network request is made only
            // when that lookup returns null.
            val subInfo = subInfoDao.getSubscriptionInfoByGroupIdAsync(group.id)
                ?: invoke(groupsClient.getSubscriptionInfo(group.id))?.subscriptionInfo
            if (subInfo != null) {
                val list = if (subInfo.activeBooks != null) {
                    subInfo.activeBooks!!.toMutableList()
                } else {
                    mutableListOf()
                }
                Log.d("SubsCheckoutViewModel", "startMinisSubscriptionCheckout (line 187): ")
                // Each volume goes back volume - 1 months from today. For example, if today is in
                // May, a startingVolume of -2 adds March (volume -1) and then February (volume
                // -2).
                for (volume in -1 downTo startingVolume) {
                    Log.d("SubsCheckoutViewModel", "startMinisSubscriptionCheckout (line 189): $volume and $startingVolume")
                    val instance = Calendar.getInstance()
                    instance.time = Date()
                    // Calendar.add moves the year back when the month goes past January, so the
                    // year read below stays correct.
                    instance.add(Calendar.MONTH, volume - 1)
                    val monthIndex = instance.get(Calendar.MONTH)
                    val year = instance.get(Calendar.YEAR)
                    val title = DateFormatSymbols.getInstance(Locale.US).months[monthIndex] + " " + year
                    list.add(SubBook().apply {
                        // Calendar months count from 0, while the stored month counts from 1. The
                        // title uses English month names whatever the device locale is.
                        month = monthIndex + 1
                        this.year = year
                        this.title = title
                    })
                }
                subInfo.activeBooks = list
                subInfoDao.updateAsync(subInfo)
            }
            // This runs once the prepaid months have been stored.
            function()
        }
    }


    /**
     * After the defaults are updated, the current stored checkout opens CheckoutActivity. The
     * first flag is true when the shipping address or the payment method is missing. An Activity
     * context starts it for a result with request code 3, and any other context starts it without
     * a result.
     */
    internal fun startSubscriptionCheckout(owner: LifecycleOwner, context: Context) {
        updateDefaults(owner, CheckoutType.MINIS_SUBSCRIPTION) {
            background({ groupCheckoutDao.currentSync }) { checkout ->
                if (checkout != null) {
                    hideProgress()
                    if (context is Activity) {
                        context.startActivityForResult(
                            CheckoutActivity.newIntent(context, CheckoutType.MINIS_SUBSCRIPTION, checkout.shippingAddress == null || checkout.paymentMethod == null, true, false),
                            3
                        )
                    } else {
                        context.startActivity(CheckoutActivity.newIntent(context, CheckoutType.MINIS_SUBSCRIPTION, checkout.shippingAddress == null || checkout.paymentMethod == null, true, false))
                    }
                }
            }
        }
    }
}
