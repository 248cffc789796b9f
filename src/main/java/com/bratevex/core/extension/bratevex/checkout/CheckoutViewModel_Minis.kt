/*
 * Builds, prices and displays the group checkout used for Minis subscription settings, as
 * CheckoutViewModel extensions. showMinisSettings clears stored group checkouts and fetches the
 * group's series products. It stores a new GroupCheckout seeded from an existing Order, reads it
 * back and opens CheckoutActivity for a result. updateGroupCheckoutPrice re-prices the stored
 * current checkout over the network and re-inserts it only when the server reports success.
 * getMinisSubscriptionReviewOrderRows observes the current checkout and its group's subscription
 * info, and rebuilds the review rows whenever either emits, so writes made by the other two
 * functions can reach the rows it delivers.
 */
package com.bratevex.core.extension.bratevex.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.bratevex.core.R
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.common.OrderOption
import com.bratevex.core.checkout.fragment.ReviewOrderOptionRow
import com.bratevex.core.checkout.fragment.ReviewOrderPriceRow
import com.bratevex.core.checkout.fragment.ReviewOrderPromoCodeRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.core.checkout.fragment.ReviewOrderSpacerRow
import com.bratevex.core.checkout.fragment.ReviewOrderSubscriptionHeaderRow
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.subs.covers.SubCoverCategoriesActivity
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.products.Price
import com.bratevex.models.room.model.products.Products
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import com.bratevex.repositories.CheckoutErrorViewData
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.background
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

import retrofit2.Call
import retrofit2.Response

/**
 * Reads the current group checkout and asks productsClient for its price. Only when the response
 * body has success set does it copy that price onto the same checkout object and insert it again.
 * A missing body, success false or a failed call leaves the stored price as it was.
 */
fun CheckoutViewModel.updateGroupCheckoutPrice() {
    launch {
        // Nothing happens when there is no current checkout. groupId falls back to group.id when
        // it is null, and startingVolume is sent as its absolute value, so -2 and 2 both go out as
        // 2.
        groupCheckoutDao.currentAsync()?.let { checkout ->
            val products = Products(
                checkout.product.id,
                checkout.groupId ?: checkout.group.id,
                null,
                checkout.bookId,
                checkout.shippingAddress?.id,
                null,
                checkout.shippingOption?.id,
                null,
                null,
                checkout.couponCode?.code,
                abs(checkout.startingVolume),
                checkout.loyaltyFlowId,
                checkout.group.giftId
            )
            Log.d("PRICE AUDIT", "3")
            productsClient.getPrice(products).enqueue(object : Callback<Price>() {
                override fun onResponse(call: Call<Price>, response: Response<Price>?) {
                    response?.body()?.let {
                        if(it.success){
                            // The object written back is the checkout read before the request,
                            // with only its price replaced.
                            checkout.price = it.price
                            launch {
                                groupCheckoutDao.insertAsync(checkout)
                            }
                        }
                    }
                }
            })
        }
    }
}

/**
 * Opens the subscription settings checkout for an existing Order from a fragment. The steps run in
 * sequence: show progress, delete every stored group checkout, fetch series products, insert a
 * GroupCheckout built from the first product, read the current checkout back, then start
 * CheckoutActivity with request code 1 so the result returns to the fragment.
 */
fun CheckoutViewModel.showMinisSettings(
    fragment: BratevexFragment,
    group: Group,
    subscription: Order,
    customItemTag: String? = null
) {
    fragment.requireContext().run {
        showProgress(this)
    }
    // background is given the delete first and then the block that issues the product request, so
    // the checkout inserted below is the only stored row when getCurrentSync reads it back.
    background({ groupCheckoutDao.deleteAll() }, {
        productsClient.getSeriesProducts(group.id, null, null)
            .enqueue(object : Callback<Subscription>() {
                override fun onResponse(call: Call<Subscription>, response: Response<Subscription>?) {
                    // A missing or empty product list hides progress and opens nothing.
                    if (response?.body()?.products.isNullOrEmpty()) hideProgress()
                    response?.body()?.products?.let {
                        // The first product becomes the checkout's product, while the whole list
                        // is passed in as well.
                        it.firstOrNull()?.let { product ->
                            GroupCheckout(
                                group,
                                product,
                                it,
                                null
                            ).apply {
                                // Shipping address, shipping option and payment method are copied
                                // from the existing Order; the option is wrapped in
                                // ShippingOptionDetails and stays unset when the Order has none.
                                shippingAddress = subscription.shippingAddress
                                subscription.shippingOption?.let {
                                    shippingOption = ShippingOptionDetails(it)
                                }
                                paymentMethod = subscription.paymentMethod
                                // The this qualifier is required because a bare subscription here
                                // names the function's Order parameter, which shadows the
                                // GroupCheckout property.
                                this.subscription = subscription
                                val groupCheckout = this
                                background({ groupCheckoutDao.insert(groupCheckout) }) {
                                    // Progress is hidden and the activity started only when the
                                    // read-back returns a checkout.
                                    background({ groupCheckoutDao.getCurrentSync() }) { current ->
                                        current?.let {
                                            hideProgress()
                                            CheckoutActivity.newIntent(
                                                fragment.requireContext(),
                                                CheckoutType.SUBS_SETTINGS,
                                                false,
                                                true,
                                                customItemTag = customItemTag
                                            ).apply {
                                                // EXTRA_AUTO_SHIP_SETTING is forwarded from the
                                                // hosting activity's intent, defaulting to false
                                                // when that intent lacks it.
                                                putExtra(
                                                    "EXTRA_AUTO_SHIP_SETTING",
                                                    fragment.requireActivity().intent.getBooleanExtra(
                                                        "EXTRA_AUTO_SHIP_SETTING", false
                                                    )
                                                )
                                            }.also {
                                                fragment.startActivityForResult(
                                                    it,
                                                    1
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // On failure the base Callback handling runs first, then progress is hidden; no
                // new checkout is inserted and nothing is opened.
                override fun onFailure(call: Call<Subscription>, t: Throwable) {
                    super.onFailure(call, t)
                    hideProgress()
                }
            })
    })
}

/**
 * Delivers rows through completion instead of returning them, and may call it many times, once per
 * non-null subscription-info emission for the latest current checkout. In order the rows are:
 * header, cover option, shipping address option, payment method option (only without a giftId), a
 * 16f spacer, promo code, separator and price. The error and estimate arguments are always null
 * here.
 */
@SuppressLint("DefaultLocale")
fun CheckoutViewModel.getMinisSubscriptionReviewOrderRows(
    owner: LifecycleOwner,
    app: AppStringer,
    activity: Activity?,
    completion: (
        rows: List<ReviewOrderRow>,
        errorViewData: CheckoutErrorViewData?,
        estimate: ShoppingCartChargeEstimate?
    ) -> Unit
) {
    // Holds the subscription-info LiveData currently observed, so it can be detached when the
    // current checkout emits again.
    var subInfoData: LiveData<*>? = null
    groupCheckoutDao.getCurrent().observe(owner) {
        // The imported let extension on the pair hands the lambda the checkout and activity as the
        // non-null types it declares.
        Pair(it, activity).let { checkout: GroupCheckout, activity: Activity ->
            Log.d("minisSubReviewOrder", "getMinisSubscriptionReviewOrderRows (line 65): ")
            // Without removing the previous observer, info for a group the checkout no longer
            // points at would keep rebuilding rows and calling completion.
            subInfoData?.removeObservers(owner)
            // The new LiveData is stored before observe is called, so the next checkout emission
            // can remove this observer.
            subInfoDao.getSubscriptionInfoByGroupId(checkout.group.id).also { subInfoData = it }.observe(owner) { info ->
                Log.d("minisSubReviewOrder", "getMinisSubscriptionReviewOrderRows (line 69): ")
                // A null info yields no rows and no completion call.
                if (info == null) {
                    Log.d("minisSubReviewOrder", "sub info null (line 70): ")
                } else {
                    ArrayList<ReviewOrderRow>().also {
                        // The header title depends only on isMonthbook.
                        val seriesName =
                            if (checkout.group.isMonthbook) app.str(R.string.monthbooks)
                            else app.str(R.string.monthly_minis)
                        // The month shown is the current month shifted by startingVolume minus
                        // one. startingVolume 1 gives this month, 3 gives the month two ahead, and
                        // 0 gives the month before; Calendar rolls the year over as needed.
                        val monthYear = Calendar.getInstance().run {
                            add(Calendar.MONTH, -1)
                            add(Calendar.MONTH, checkout.startingVolume)
                            // A SimpleDateFormat built without a locale uses the default one, and
                            // the result is upper-cased in that same locale.
                            SimpleDateFormat("MMM yyyy").format(time).uppercase(Locale.getDefault())
                        }
                        it.add(
                            ReviewOrderSubscriptionHeaderRow(
                                seriesName,
                                checkout.product.price.priceString(Preferences.getLocale(app.context)),
                                checkout.product.isAnnual,
                                monthYear
                            )
                        )
                        it.add(
                            ReviewOrderOptionRow(
                                OrderOption.coverOption(
                                    info.coverColorSequence?.name,
                                    null,
                                    activity,
                                    CheckoutType.SUBS_SUBSCRIPTION,
                                    null,
                                    app,
                                    {
                                        // Tapping the cover option opens cover categories for the
                                        // group. Every size other than 5x7 maps to 5x5, and the
                                        // cover is hard or soft according to isHardcover. It
                                        // starts from the activity with request code 5, so the
                                        // result goes to the activity, not a fragment.
                                        SubCoverCategoriesActivity.newIntent(
                                            activity,
                                            if (checkout.group.bookSize == BookSize.SIZE_5X7) BookSize.SIZE_5X7 else BookSize.SIZE_5X5,
                                            if (checkout.group.isHardcover(activity)) CoverType.HARD else CoverType.SOFT,
                                            true
                                        ).let {
                                                activity.startActivityForResult(it, 5)
                                            }
                                    }
                                )
                            )
                        )
                        it.add(
                            ReviewOrderOptionRow(
                                OrderOption.shippingAddressOption(
                                    checkout.shippingAddress,
                                    activity,
                                    CheckoutType.SUBS_SUBSCRIPTION,
                                    null,
                                    app
                                )
                            )
                        )
                        // The payment method row is left out for groups with a giftId.
                        if (checkout.group.giftId == null) {
                            it.add(
                                ReviewOrderOptionRow(
                                    OrderOption.paymentMethodOption(
                                        checkout.paymentMethod,
                                        activity,
                                        CheckoutType.SUBS_SUBSCRIPTION,
                                        null,
                                        app
                                    )
                                )
                            )
                        }
                        it.add(ReviewOrderSpacerRow(16f))
                        it.add(ReviewOrderPromoCodeRow(checkout.couponCode))
                        it.add(ReviewOrderRow(ReviewOrderRowType.SEPARATOR))
                        Log.d("PRICE AUDIT", "OrderPRiceRow ${checkout.price}")
                        // The price row shows whatever price the stored checkout holds, which
                        // updateGroupCheckoutPrice may have replaced.
                        it.add(
                            ReviewOrderPriceRow(checkout.price)
                        )
                        // A fresh list is built and passed on each call; earlier lists are not
                        // reused.
                        completion(it, null, null)
                    }
                }
            }
        }
    }
}
