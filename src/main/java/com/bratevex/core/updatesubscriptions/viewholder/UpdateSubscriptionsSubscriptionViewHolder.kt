/*
 * Binds one subscription order into a selectable list row. The caller supplies whether the row is
 * selected, the row type and a click handler, so selection state lives outside the view holder and
 * the row only reports clicks by order id. The row type decides whether the current value shown is
 * the order's shipping address or its payment method.
 */
package com.bratevex.core.updatesubscriptions.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemUpdateSubscriptionsSubscriptionBinding
import com.bratevex.core.updatesubscriptions.adapter.UpdateSubscriptionsRowType
import com.bratevex.models.room.model.orders.Order
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.strings.AppStringer

class UpdateSubscriptionsSubscriptionViewHolder(
    private val binding: ListItemUpdateSubscriptionsSubscriptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Any row type other than ADDRESS_SUBSCRIPTION is shown as a payment-method row. A null
     * shipping address or payment method leaves the current-value line empty.
     */
    fun bind(
        subscription: Order,
        rowType: UpdateSubscriptionsRowType,
        subscriptionSelectedHandler: (Long) -> Unit,
        selected: Boolean,
        app: AppStringer
    ) {
        binding.apply {
            selectionImage.setImageResource(
                if(selected) R.drawable.ic_survey_option_selected
                else R.drawable.ic_survey_option_unselected
            )
            // A missing cover URL is passed on as an empty string rather than null.
            coverImage.loadUrl(subscription.groupSkewyUrl ?: "")
            name.text = subscription.groupTitle
            if(rowType == UpdateSubscriptionsRowType.ADDRESS_SUBSCRIPTION) {
                currentLabel.text = app.str(R.string.update_subscriptions_current_address)
                current.text = subscription.shippingAddress?.displayString
            } else {
                currentLabel.text = app.str(R.string.update_subscriptions_current_payment_method)
                current.text = subscription.paymentMethod?.displayString
            }
            // The listener is replaced on every bind, so a recycled row reports the id of the
            // order it now shows.
            root.setOnClickListener {
                subscriptionSelectedHandler.invoke(subscription.id)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): UpdateSubscriptionsSubscriptionViewHolder {
            val binding =
                ListItemUpdateSubscriptionsSubscriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return UpdateSubscriptionsSubscriptionViewHolder(binding)
        }
    }
}
