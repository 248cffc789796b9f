/*
 * Extension on SubsViewModel that starts a subscription checkout inside viewModelScope, so the
 * work is cancelled if the view model is cleared. It resumes the checkout cart, then uses the
 * given group or creates one, and hands that group to onGroupCreated. Next it fetches the group's
 * subscription info and the product for the SKU. The minis checkout opens only when ready-to-print
 * book info is found.
 */
package com.bratevex.subs

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.bratevex.core.Bratevex
import com.bratevex.R
import com.bratevex.core.extension.app
import com.bratevex.core.extension.bratevex.readyToPrintBooks
import com.bratevex.core.loyalty.LoyaltyViewModel
import com.bratevex.core.subs.SubsCheckoutViewModel
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.bratevex.core.viewmodel.GroupViewModel

import kotlinx.coroutines.launch

fun SubsViewModel.subscribe(
    subsCheckoutViewModel: SubsCheckoutViewModel,
    bookSize: BookSize,
    context: Context,
    group: Group?,
    groupViewModel: GroupViewModel,
    onGroupCreated: (group: Group) -> Unit,
    sku: String,
    startingVolume: Int,
    owner: LifecycleOwner,
    loyaltyViewModel: LoyaltyViewModel,
) {
    viewModelScope.launch {
        subsCheckoutViewModel.resumeCartOnlySuspend(true, true)
        // BookSize.SIZE_5X7 gets the month book title and every other size gets the minis title;
        // the title is only used when a group has to be created.
        val title = if (bookSize == BookSize.SIZE_5X7) {
            context.app().str(R.string.product_title_monthbook)
        } else {
            context.app().str(R.string.product_title_monthly_minis)
        }
        // Without a given group, a new one is created for the subscription
        val subsGroup = group ?: groupViewModel.createGroupSuspend(context, null, title, Bratevex.getGroupCreationManager())?.first
        // If creation yields no group, the coroutine ends quietly with no callback and no
        // checkout.
        if (subsGroup == null) {
            return@launch
        }
        onGroupCreated.invoke(subsGroup)
        val response = repo.getSubscriptionInfo(subsGroup.id)
        val subscriptionInfo = response
        val monthInfo = subscriptionInfo?.readyToPrintBooks()
        val product = duplosRepo.getProductBySku(sku)
        // With no subscription info, or no ready-to-print books, nothing further happens.
        if (monthInfo != null) {
            subsCheckoutViewModel.startMinisSubscriptionCheckout(
                context,
                subsGroup,
                monthInfo,
                null,
                product,
                startingVolume = startingVolume,
                owner = owner,
            )
        }
    }
}
