/*
 * Feeds a RecyclerView from a flat list of typed rows, where each row's rowType picks both the
 * view-holder class and the cast used when binding. Selection is not stored here: the caller's
 * callbacks receive a clicked subscription id and answer, at bind time, whether an id is selected.
 */
package com.bratevex.core.updatesubscriptions.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.updatesubscriptions.viewholder.UpdateSubscriptionsCurrentViewHolder
import com.bratevex.core.updatesubscriptions.viewholder.UpdateSubscriptionsHeaderViewHolder
import com.bratevex.core.updatesubscriptions.viewholder.UpdateSubscriptionsSubscriptionViewHolder
import com.bratevex.utils.strings.AppStringer

class UpdateSubscriptionsAdapter(
    private var context: Context,
    internal var rows: List<UpdateSubscriptionsRow>,
    private val app: AppStringer,
    private val subscriptionSelectedHandler: (Long) -> Unit,
    private val isSubscriptionSelected: (Long) -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only swaps the list reference, so nothing redraws until the caller notifies the adapter.
     */
    fun setRows(rows: List<UpdateSubscriptionsRow>) {
        this.rows = rows
    }

    /**
     * The enum ordinal is the view type. For example, an ADDRESS_SUBSCRIPTION row yields 3, which
     * onCreateViewHolder turns back into the enum by index.
     */
    override fun getItemViewType(position: Int): Int {
        return rows[position].rowType.ordinal
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = UpdateSubscriptionsRowType.values()[viewType]
        return when (type) {
            UpdateSubscriptionsRowType.HEADER -> {
                UpdateSubscriptionsHeaderViewHolder.create(parent)
            }
            // These two row types share a holder class but keep separate view types, so
            // RecyclerView pools their holders apart.
            UpdateSubscriptionsRowType.CURRENT_ADDRESS,
            UpdateSubscriptionsRowType.CURRENT_PAYMENT_METHOD -> {
                UpdateSubscriptionsCurrentViewHolder.create(parent)
            }
            UpdateSubscriptionsRowType.ADDRESS_SUBSCRIPTION,
            UpdateSubscriptionsRowType.PAYMENT_METHOD_SUBSCRIPTION -> {
                UpdateSubscriptionsSubscriptionViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        // Each cast assumes rowType matches the row's class; a row whose rowType disagrees with
        // its class throws ClassCastException.
        when (row.rowType) {
            UpdateSubscriptionsRowType.HEADER -> {
                (holder as UpdateSubscriptionsHeaderViewHolder).bind((row as UpdateSubscriptionsHeaderRow).text)
            }
            UpdateSubscriptionsRowType.CURRENT_ADDRESS -> {
                (holder as UpdateSubscriptionsCurrentViewHolder).bind((row as UpdateSubscriptionsCurrentAddressRow).address)
            }
            UpdateSubscriptionsRowType.CURRENT_PAYMENT_METHOD -> {
                (holder as UpdateSubscriptionsCurrentViewHolder).bind((row as UpdateSubscriptionsCurrentPaymentMethodRow).paymentMethod)
            }
            // Selection is read once per bind, so a changed selection shows only after this
            // position is rebound; the holder also receives rowType because both kinds share it.
            UpdateSubscriptionsRowType.ADDRESS_SUBSCRIPTION,
            UpdateSubscriptionsRowType.PAYMENT_METHOD_SUBSCRIPTION -> {
                (holder as UpdateSubscriptionsSubscriptionViewHolder).bind(
                    (row as UpdateSubscriptionsSubscriptionRow).subscription,
                    row.rowType,
                    subscriptionSelectedHandler,
                    isSubscriptionSelected(row.subscription.id),
                    app
                )
            }
        }
    }

}
