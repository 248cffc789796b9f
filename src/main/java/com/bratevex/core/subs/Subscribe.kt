/*
 * Starts a subscription checkout for a book size and SKU, creating a group first when none is
 * passed. The title of a newly created group depends on the book size. The resulting group is
 * reported through onGroupCreated. Its subscription info then supplies the ready-to-print books,
 * which go to the checkout view model together with the SKU's product.
 */
package com.bratevex.core.subs

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.extension.bratevex.readyToPrintBooks
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group

suspend fun SubsViewModel.runSubscribe(
    checkoutViewModel: SubsCheckoutViewModel,
    bookSize: BookSize,
    context: Context,
    group: Group?,
    groupViewModel: GroupViewModel,
    onGroupCreated: (Group) -> Unit,
    sku: String,
    startingVolume: Int,
    lifecycleOwner: LifecycleOwner) {

    checkoutViewModel.resumeCartOnlySuspend(true, true)
    val bookTitle = if (bookSize == BookSize.SIZE_5X7) context.app().str(R.string.product_title_monthbook)
                        else context.app().str(R.string.product_title_monthly_minis)
    var thisGroup = group
    if (group == null) {
        thisGroup = groupViewModel.createGroupSuspend(context, null, bookTitle, Bratevex.getGroupCreationManager())?.first
    }

    // If group creation yields null, the flow ends silently, with no callback and no checkout.
    if (thisGroup == null) return
    onGroupCreated(thisGroup)


    val subInfo = repo.getSubscriptionInfo(thisGroup.id)
    val books = subInfo?.readyToPrintBooks()
    val product = duplosRepo.getProductBySku(sku)

    if (books != null) {
        checkoutViewModel.startMinisSubscriptionCheckout(context, thisGroup, books,
                null, product, startingVolume, lifecycleOwner)
    }
}
