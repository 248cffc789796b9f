package com.bratevex.core.checkout.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.subs.EarlySubscriptionChargeView

/**
 * The alert that the subscription is charged early; the view fills in its own date.
 */
class OrderEarlySubscriptionChargeRowViewHolder(private val view: EarlySubscriptionChargeView) : RecyclerView.ViewHolder(view) {

    fun bind() {
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun create(parent: ViewGroup): OrderEarlySubscriptionChargeRowViewHolder {
            return OrderEarlySubscriptionChargeRowViewHolder(EarlySubscriptionChargeView(parent.context))
        }
    }
}
