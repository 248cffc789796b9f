/*
 * Drives mini-book subscription checkouts in two phases: setup builds a group checkout record and
 * opens the subscription checkout screen, then checkout() finishes whichever flow the CheckoutType
 * selects. Setup runs in a fixed order. Back-filled prepaid months are written into the stored
 * subscription info, old checkout rows are deleted, series products are fetched, a new
 * GroupCheckout is inserted, defaults are updated, and the current checkout is read back to launch
 * SubCheckoutActivity. Completion either places the order and opens a confirmation screen,
 * reactivates an existing subscription, or just finishes. State passes through groupCheckoutDao,
 * subInfoDao and view models scoped to the hosting FragmentActivity.
 */
package com.bratevex.core.subs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.checkout.BaseCheckoutViewModel
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.subs.SubCheckoutActivity
import com.bratevex.core.confirmation.activity.MonthbookSubscriptionConfirmationActivity
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.invoke
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.let
import com.bratevex.utils.strings.AppStringer
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class SubsCheckoutViewModel(
    private val repo: SubsRepository,
    app: AppStringer
) : BaseCheckoutViewModel(app) {

    override fun checkout(
        checkoutActivity: FragmentActivity,
        owner: LifecycleOwner,
        checkoutType: CheckoutType,
        completion: (Any?) -> Unit
    ) {

        // Any type outside the four subscription cases reports success without touching the
        // activity, so the caller keeps control of it.
        when (checkoutType) {
            CheckoutType.SUBS_SUBSCRIPTION -> minisSubscriptionCheckout(checkoutActivity, completion)
            CheckoutType.SUBS_REACTIVATION -> minisReactivationCheckout(checkoutActivity, completion)
            CheckoutType.SUBS_SINGLE -> minisSingleCheckout(checkoutActivity, completion)
            // Settings checkouts have nothing to submit, so they report success and close the
            // screen straight away.
            CheckoutType.SUBS_SETTINGS -> { completion(null); checkoutActivity.finish() }
            else -> completion(null)
        }

    }


    private fun minisSubscriptionCheckout(activity: FragmentActivity, completion: (String?) -> Unit) {
        launch {
            // The base class submits the group checkout and suspends until it returns the stored
            // checkout, so the steps below run only after that call has come back.
            val checkout = groupCheckoutSuspend(activity, completion)

            // Refresh the subscription info
            val viewModel = activity.viewModels<SubsViewModel>().value
            val groupId = checkout.group.id
            // The refresh uses the activity-scoped SubsViewModel, so screens sharing that activity
            // see the updated subscription.
            viewModel.fetchSubAndSubInfo(groupId)

            // Get a reference to the first order of the group
            val orders = viewModel.getOrdersForGroup(groupId)
            val order = orders.firstOrNull()
            // When the group has no order yet, -1 is passed so the confirmation screen still opens
            // without an order id.
            val orderId = order?.id ?: -1L

            // Start the confirmation activity
            activity.setResult(Activity.RESULT_OK)
            // RESULT_OK is set before starting the confirmation so the screen that launched
            // checkout for a result sees success once this activity finishes.
            activity.startActivity(MonthbookSubscriptionConfirmationActivity.newIntent(activity, checkout.group.id, orderId))
            activity.finish()
        }
    }


    private fun minisReactivationCheckout(activity: Activity, completion: (String?) -> Unit) {

        // The current checkout is read off the main thread. The handler runs only when both a
        // checkout and its subscription exist.
        background({ groupCheckoutDao.getCurrentSync() }, { checkout ->

            if (checkout != null) {

                val subscription = checkout.subscription
                if (subscription != null) {

                    viewModelScope.launch {
                        try {
                            // await() suspends the coroutine until the network call finishes and
                            // throws if it fails.
                            ordersClient.activateSubscription(subscription.id).await()
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so viewModelScope can still cancel this
                            // coroutine instead of having it reported as a checkout error.
                            throw e
                        } catch (e: Exception) {
                            // The error text falls back to toString() when the exception has no
                            // message, so completion never gets null for a failure.
                            activity.runOnUiThread { completion(e.message ?: e.toString()) }
                            return@launch
                        }
                        // The cast requires the activity passed in to be a FragmentActivity; the
                        // refresh goes through the activity-scoped SubsViewModel.
                        ViewModelProvider(activity as FragmentActivity).get(SubsViewModel::class.java).getSubscriptionInfo(checkout.group.id)
                        activity.runOnUiThread {
                            completion(null)
                            activity.finish()
                        }
                    }

                }
            }
        })
    }


    private fun minisSingleCheckout(activity: Activity, completion: (String?) -> Unit) {

        groupCheckout(activity, completion) { groupCheckout, orderId, isNewOrder ->

            // Return to home, clearing the home/checkout pages
            activity.startActivity(Intent(activity, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))

            // Then start the order confirmation on top of home
            activity.startActivity(OrderConfirmationActivity.newIntent(activity,
                orderId,
                isNewOrder,
                paymentMethod = groupCheckout.paymentMethod,
                shippingAddress = groupCheckout.shippingAddress,
                shippingOption = groupCheckout.price?.calculatedShippingOption,
                price = groupCheckout.price,
                shareTheLoveGoGroup = groupCheckout.group))

            // Home is started with clear-task flags and the confirmation is started on top of it,
            // so finishing here leaves home and confirmation as the only screens.
            activity.finish()
        }
    }


    // CHECKOUTS

    fun startMinisSubscriptionCheckout(context: Context, groupId: Long, books: List<SubBook>, owner: LifecycleOwner) {
        showProgress(context)
        // The cast makes a FragmentActivity context a precondition of this overload.
        val groupLiveData = ViewModelProvider(context as FragmentActivity).get(GroupViewModel::class.java).getGroup(groupId, true)
        // Observing once means later emissions of the group do not start a second checkout.
        groupLiveData.observeResourceOnce(owner) { resource ->
            resource.process { group ->
                startMinisSubscriptionCheckout(context, group, books, null, null, 1, owner)
            }
        }
    }

    /**
     * startingVolume controls prepaid back-filling. Zero or more skips it, while a negative value
     * adds one past month for each step below -1, as insertPrepaidMonths shows.
     */
    fun startMinisSubscriptionCheckout(context: Context, group: Group, books: List<SubBook>, nickname: String?, product: Product?, startingVolume: Int, owner: LifecycleOwner) {

        showProgress(context)

        // Add the prepaid months
        insertPrepaidMonths(startingVolume, group) {

            // Clear the old checkout, then load the series products
            background({ groupCheckoutDao.deleteAll() }, {
                // Setup continues only when the response body holds at least one product; the
                // first one is the default unless a product was passed in.
                productsClient.getSeriesProducts(group.id, null, null).enqueue(object : Callback<Subscription>() {
                    override fun onResponse(call: Call<Subscription>, response: Response<Subscription>?) {

                        response?.body()?.products?.let { products ->
                            products.firstOrNull()?.let { standardProduct ->

                                // Construct the checkout
                                val checkout = GroupCheckout(group, product ?: standardProduct, products, books, startingVolume).apply {
                                    // The nickname is set after construction, so a null nickname
                                    // is stored as null.
                                    this@apply.nickname = nickname
                                }

                                // Insert the checkout
                                launch {
                                    // The insert is awaited before the checkout screen starts,
                                    // because startSubscriptionCheckout reads the current checkout
                                    // back from the DAO.
                                    groupCheckoutDao.insertAsync(checkout)
                                    startSubscriptionCheckout(group, owner, context)
                                }
                            }
                        }
                    }
                })
            })
        }
    }


    private fun insertPrepaidMonths(startingVolume: Int, group: Group, function: () -> Unit) {

        launch {

            // Zero or more means there are no prepaid months to add, so the continuation runs at
            // once.
            if (startingVolume >= 0) {
                function()
                return@launch
            }
            // Cached subscription info is preferred, and the network is used only when the group
            // has no stored row.
            var subInfo = subInfoDao.getSubscriptionInfoByGroupIdAsync(group.id)
            if (subInfo == null) {
                val response = groupsClient.getSubscriptionInfo(group.id).invoke()
                subInfo = response?.subscriptionInfo
            }
            subInfo?.let { info ->

                // Get the active mini subs
                val activeBooks = info.activeBooks?.toMutableList() ?: mutableListOf()

                // Generate the prepaid months from -1 down to the starting volume
                Log.d("SubsCheckoutViewModel", "startMinisSubscriptionCheckout (line 187): ")
                // The loop runs once per negative step, so startingVolume -3 adds three books for
                // i = -1, -2 and -3.
                for (i in -1 downTo startingVolume) {

                    Log.d("SubsCheckoutViewModel", "startMinisSubscriptionCheckout (line 189): $i and $startingVolume")
                    val cal = Calendar.getInstance()
                    val date = Date()
                    cal.time = date
                    // The offset is i - 1, so i = -1 moves back two months. In May that gives
                    // March, and the year rolls back on its own when the month crosses January.
                    cal.add(Calendar.MONTH, i - 1)
                    // Calendar months start at 0 (March is 2), so the book stores month + 1 while
                    // the title looks up the name by the raw index.
                    val month = cal.get(Calendar.MONTH)
                    val year = cal.get(Calendar.YEAR)
                    // Names come from Locale.US, so titles read like "March" plus the year
                    // whatever the device language is.
                    val title = DateFormatSymbols.getInstance(Locale.US).months[month] + " " + year

                    val miniBook = SubBook().apply {
                        this.month = month + 1
                        this.year = year
                        this.title = title
                    }
                    activeBooks.add(miniBook)
                }

                // Inject the prior books into this sub info
                info.activeBooks = activeBooks
                // The stored info is updated before the continuation runs. If no info could be
                // found, the continuation still runs without any update.
                subInfoDao.updateAsync(info)
            }
            // Called once the prepaid months have been stored.
            function()
        }
    }


    internal fun startSubscriptionCheckout(group: Group, owner: LifecycleOwner, context: Context) {

        updateDefaults(owner, CheckoutType.SUBS_SUBSCRIPTION) {
            background({ groupCheckoutDao.getCurrentSync() }, { checkout ->

                if (checkout != null) {
                    // The progress indicator shown by the setup methods is hidden only after a
                    // current checkout has been found.
                    hideProgress()

                    // At this point, if the group is gifted then we don't need to validate payment and shipping.
                    val requiresShipping = group.giftId == null
                    // Gifted groups, those with a non-null giftId, skip the shipping and payment
                    // requirement.
                    val isValid = !requiresShipping || (checkout.shippingAddress != null && checkout.paymentMethod != null)

                    // Start the subscription checkout
                    if (context is Activity) {
                        // Activity contexts start the screen for a result with request code 3. The
                        // size defaults to 5x7, and the cover type comes from isHardcover.
                        context.startActivityForResult(SubCheckoutActivity.newIntent(context, checkout.group.bookSize ?: BookSize.SIZE_5X7, if (checkout.group.isHardcover(context)) CoverType.HARD else CoverType.SOFT, checkout.group.coverColorId, group.id), 3)
                    } else {
                        // Non-activity contexts cannot receive a result, so a plain start is used.
                        context.startActivity(SubCheckoutActivity.newIntent(context, checkout.group.bookSize ?: BookSize.SIZE_5X7, if (checkout.group.isHardcover(context)) CoverType.HARD else CoverType.SOFT, checkout.group.coverColorId, group.id))
                    }

                }

            })
        }
    }


    // VALIDATION


    private fun validSubscriptionCheckout(onComplete: (Boolean) -> Unit) {

        launch {
            var isValid = false
            val currentCheckout = groupCheckoutDao.currentAsync()

            // With no current checkout, the result is always false.
            if (currentCheckout == null) {
                isValid = false
            } else {
                currentCheckout.let {
                    // Valid only when both the payment method and the shipping address are set
                    Pair(it.paymentMethod, it.shippingAddress).let { paymentMethod, shippingAddress ->
                        isValid = true
                    }
                }
            }

            // onComplete runs inside the launched coroutine, after the DAO read has finished.
            onComplete.invoke(isValid)
        }
    }
}
