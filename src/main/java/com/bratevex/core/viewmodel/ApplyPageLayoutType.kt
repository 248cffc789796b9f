/*
 * Sets a group's default page layout on the server, reloads the group through GroupViewModel and
 * saves it into the checkout's local row. The reload starts only after both layout requests are
 * awaited and is observed on the UI thread, so context must be a FragmentActivity.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.PageLayoutTypeRequest
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.background

suspend fun applyPageLayoutType(
    model: CheckoutViewModel,
    groupCheckout: GroupCheckout,
    pageLayoutType: PageLayoutType,
    context: Context,
    owner: LifecycleOwner,
    completion: (error: String?) -> Unit
) {
    // Reset to the normal layout before applying the requested one
    model.groupsClient.setDefaultPageLayout(
        PageLayoutTypeRequest(groupCheckout.group.id, PageLayoutType.NORMAL)
    ).await()
    // Sent only after the NORMAL request completes, so this layout is the last one set.
    model.groupsClient.setDefaultPageLayout(
        PageLayoutTypeRequest(groupCheckout.group.id, pageLayoutType)
    ).await()

    (context as Activity).runOnUiThread {
        (context as FragmentActivity).let {
            ViewModelProvider(it)[GroupViewModel::class.java].getGroup(
                groupCheckout.group.id, true
            ).observeResourceOnce(owner) { res ->
                res.process{
                    // The reloaded group replaces the checkout's copy before the DAO update, so
                    // the stored row carries it.
                    groupCheckout.group = it
                    background(
                        function = { model.groupCheckoutDao.update(groupCheckout) },
                        function1 = { completion(null) }
                    )
                }
            }
        }
    }
}
