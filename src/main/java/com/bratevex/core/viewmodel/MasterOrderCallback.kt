/*
 * Stores the master order body in the shared ref and leaves the dispatch group, as the second
 * request CheckoutDialogLambda waits on.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.network.utils.Callback

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Response

internal class MasterOrderCallback(
    private val masterOrder: Ref.ObjectRef<MasterOrder>,
    private val dispatchGroup: DispatchGroup
) : Callback<MasterOrder>() {
    override fun onResponse(
        call: Call<MasterOrder>,
        response: Response<MasterOrder>
    ) {
        // A null body here leads CheckoutResultAction to call completion with null.
        masterOrder.element = response.body()
        dispatchGroup.leave()
    }
}
