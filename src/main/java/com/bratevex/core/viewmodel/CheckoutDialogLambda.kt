/*
 * Handles the checkout response. A master order id means the order was placed: checkout info and
 * the master order are then fetched side by side, and CheckoutResultAction runs once both
 * callbacks have left the DispatchGroup. With no id, a dialog from the response is shown if
 * present, the error goes to completion, and an order event is logged. That event carries the
 * group id of the first cart item with one, null if there is none, and the error's text, which is
 * "null" when there is no error.
 */
package com.bratevex.core.viewmodel

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.occurred
import com.bratevex.analytics.order
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.core.view.BratevexDialog
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartCheckoutInfo
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.repositories.CheckoutErrorViewData

import kotlin.jvm.internal.Ref

internal class CheckoutDialogLambda(
    private val model: CheckoutViewModel,
    private val cart: ShoppingCart,
    private val checkoutActivity: Activity,
    private val cartItems: List<ShoppingCartItem>,
    private val owner: LifecycleOwner,
    private val completion: (CheckoutErrorViewData?) -> Unit
) : (Long?, CheckoutErrorViewData?, DuploDialog?) -> Unit {
    override fun invoke(
        masterOrderId: Long?,
        error: CheckoutErrorViewData?,
        dialog: DuploDialog?
    ) {
        masterOrderId?.let {
            // Wait for both the checkout info and the master order before continuing
            val dispatchGroup = DispatchGroup()
            // These refs are the only state shared between the two callbacks, which write the
            // bodies, and CheckoutResultAction, which reads them after notify.
            val checkoutInfo = Ref.ObjectRef<ShoppingCartCheckoutInfo>()
            val masterOrder = Ref.ObjectRef<MasterOrder>()

            // Each enter here is matched by the single leave in the callback enqueued right after
            // it.
            dispatchGroup.enter()
            model.cartRepository.client.getCheckoutInfo(cart.id)
                .enqueue(CheckoutInfoCallback(checkoutInfo, dispatchGroup))

            dispatchGroup.enter()
            // The master order is fetched by the id from the checkout response, not by the cart
            // id.
            model.cartRepository.client.getMasterOrder(it)
                .enqueue(MasterOrderCallback(masterOrder, dispatchGroup))

            // Neither ref is read at this point, because the requests run asynchronously and the
            // values only exist once both callbacks have left.
            dispatchGroup.notify(
                CheckoutResultAction(
                    checkoutInfo,
                    masterOrder,
                    checkoutActivity,
                    cartItems,
                    cart,
                    model,
                    owner,
                    completion
                )
            )
        } ?: checkoutActivity.let { context ->
            dialog?.let { duploDialog ->
                val alert =
                    BratevexDialog.Builder(context)
                // The dialog is built from the server's DuploDialog, so its content is whatever
                // the checkout response supplied.
                alert.setData(context, duploDialog, true)
                alert.show()
            }

            // On success, completion is called only by CheckoutResultAction, when a response body
            // is missing; this failure path reports through it.
            completion(error)

            (cart.items?.firstOrNull { it.groupId != null }?.groupId).let { groupId ->
                Analytics.log(
                    context,
                    Analytics.Event.order.occurred(
                        firstId = groupId,
                        properties = hashMapOf(
                            "context" to "order:placed",
                            "additional_data" to error.toString()
                        )
                    )
                )
            }
        }
    }
}
