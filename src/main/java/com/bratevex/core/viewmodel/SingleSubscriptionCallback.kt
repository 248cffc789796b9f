/*
 * Builds a single-book GroupCheckout from the first product of a subscription response and inserts
 * it; SingleDefaultsUpdater then calls updateDefaults with SingleBackgroundAction, which reads the
 * current checkout and hands it to SingleCheckoutStarter.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.background
import retrofit2.Call
import retrofit2.Response

/**
 * Handle the single subscription book [Subscription] request's [Response].
 */
class SingleSubscriptionCallback(private val group: Group,
                                 private val book: SubBook,
                                 private val viewModel: CheckoutViewModel,
                                 private val owner: LifecycleOwner,
                                 private val context: Context) : Callback<Subscription>() {

    override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
        // No body, null products or an empty list stops here without inserting or hiding the
        // progress.
        response.body()?.let {
            // The first product is passed on its own, and the whole product list is kept as well.
            it.products?.let { products ->
                products.firstOrNull()?.let { firstProduct ->
                    val checkout = GroupCheckout(group,
                                                 firstProduct,
                                                 products,
                                                 arrayListOf(book),
                                                 1)
                    // Both ids are copied from the book, not from the group argument.
                    checkout.groupId = book.groupId
                    checkout.bookId = book.bookId
                    // SingleDefaultsUpdater ignores the inserted id it receives.
                    background(SingleInsertCheckout(viewModel, checkout),
                               SingleDefaultsUpdater(viewModel, owner, context))
                }
            }
        }
    }
}
