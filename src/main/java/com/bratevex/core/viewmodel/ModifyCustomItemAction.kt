/*
 * Opens the screen or bottom sheet that edits one part of a checkout, chosen by a tag string. It
 * runs only once it is handed a non-null checkout. Picker screens are started for result with
 * separate request codes (payment 4, shipping 2, status 7, layout 8, cover 5), and the host
 * activity must tell the results apart by those codes. The auto-print and currency branches first
 * look up the group's first order inside the view model's coroutine. The status branch chains two
 * one-shot LiveData observations before it opens anything.
 */
package com.bratevex.core.viewmodel

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.account.MarketCurrencyBottomSheet
import com.bratevex.core.account.MarketSelectorAction
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.PageLayoutPickerActivity
import com.bratevex.core.checkout.activity.ChoosePaymentMethodActivity
import com.bratevex.core.checkout.activity.ChooseShippingAddressActivity
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.contributor.ContributorActivity
import com.bratevex.core.subs.AutoSendToPrintBottomSheet
import com.bratevex.core.subs.MinisStatusActivity
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.subs.covers.SubCoverCategoriesActivity
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.repositories.observeOnce
import com.bratevex.utils.extension.launch

/**
 * The tag picks the branch. The identifier is forwarded to the payment and shipping pickers and is
 * matched against subscription ids in the status branch. The owner scopes the one-shot observers.
 */
internal class ModifyCustomItemAction(
    private val tag: String,
    private val model: CheckoutViewModel,
    private val activity: BratevexActivity,
    private val checkoutType: CheckoutType,
    private val identifier: Long?,
    private val owner: LifecycleOwner
) : (GroupCheckout?) -> Unit {
    override fun invoke(checkout: GroupCheckout?) {
        // A null checkout returns at once, so no screen opens.
        val check = checkout ?: return
        // A tag that matches no branch does nothing, with no log or error.
        when (tag) {
            // Modify payment method
            "payment" -> {
                val intent = ChoosePaymentMethodActivity.newIntent(activity, check.paymentMethod, checkoutType, identifier, null)
                activity.startActivityForResult(intent, 4)
            }
            // Modify Shipping Address
            "shipping" -> {
                val intent = ChooseShippingAddressActivity.newIntent(activity, check.shippingAddress, checkoutType, identifier,null)
                activity.startActivityForResult(intent, 2)
            }
            // Change auto-print
            "auto-print" -> {
                model.launch {
                    // Only the first order returned for the group is used. When the group has
                    // none, -1 is passed to the sheet as the order id.
                    val order = model.orderDao.getOrdersByGroupIdAsync(check.group.id).firstOrNull()
                    val orderId = order?.id ?: -1L

                    val modal = AutoSendToPrintBottomSheet.newInstance(orderId)
                    modal.show(activity.supportFragmentManager, null)
                }
            }
            // Modify status
            "status" -> {
                // The status screen needs both the subscription info and the matching
                // subscription. It opens only if some subscription's id equals the identifier;
                // otherwise nothing happens.
                model.subInfoDao.getSubscriptionInfoByGroupId(check.group.id).observeOnce(owner, { subInfo ->
                    val subsVM = ViewModelProvider(activity).get(SubsViewModel::class.java)
                    subsVM.subscriptions(check.group.id).observeOnce(owner, { subs ->
                        val sub = subs.firstOrNull { sub -> sub.id == identifier }
                        if (sub != null) {
                            val intent = MinisStatusActivity.newIntent(activity, subInfo, sub)
                            activity.startActivityForResult(intent, 7)
                        }
                    })
                })
            }
            // Modify page layout
            "layout" -> {
                // Preselects the group's default page layout, or NORMAL when none is set.
                val intent = PageLayoutPickerActivity.newIntent(activity, check.group.id, pageLayoutType = check.group.defaultPageLayout
                        ?: PageLayoutType.NORMAL)
                activity.startActivityForResult(intent, 8)
            }
            // Modify cover
            "color" -> {
                val bookSize = check.group.bookSize
                // Without a book size the cover picker cannot be built, so the action logs the
                // problem and exits invoke.
                if (bookSize == null) {
                    Log.e("CheckoutViewModel", "modifyCustomItem (line 3177): BookSize was null")
                    return
                }
                // The cover picker opens on hard or soft covers according to the checkout's
                // hardcover flag.
                val coverType = if (check.isHardcover) CoverType.HARD else CoverType.SOFT
                val intent = SubCoverCategoriesActivity.newIntent(activity, bookSize, coverType, true)
                activity.startActivityForResult(intent, 5)
            }
            // Modify currency
            "currency" -> {
                // Taken from the activity's ViewModelProvider, so the sheet's callbacks share the
                // activity-scoped UserViewModel.
                val userViewModel = ViewModelProvider(activity).get(UserViewModel::class.java)
                model.launch {
                    val order = model.orderDao.getOrdersByGroupIdAsync(check.group.id).firstOrNull()

                    val orderId = order?.id
                    // Both ids are null when the group has no order, and then the sheet gets no
                    // preselected market.
                    val currentMarketId = order?.userMarket?.id

                    val modal = MarketCurrencyBottomSheet.newInstance(false)

                    modal.initAction(object : MarketSelectorAction {
                        override fun preSelectedMarket(): Int? {
                            return currentMarketId
                        }

                        override fun selectMarket(marketId: Int) {
                            // Each pick in the sheet goes to the user view model right away,
                            // before any save.
                            userViewModel.selectUserMarket(marketId)
                        }

                        override fun saveSelection(
                            activity: FragmentActivity,
                            onComplete: (error: String?) -> Unit
                        ) {
                            // Saving applies the market id and order id captured when the sheet
                            // was built. onComplete is handed to setMarketForOrder unchanged.
                            model.setMarketForOrder(currentMarketId, orderId, true, onComplete)
                        }
                    })
                    modal.show(activity.supportFragmentManager, null)
                }
            }
            "contributors" -> {
                val intent = ContributorActivity.newIntent(activity, check.group.id, false)
                // Started without a request code, so the contributors screen returns no result to
                // the host.
                activity.startActivity(intent)
            }
        }
    }
}
