/*
 * Builds the clickable help row of the order details list. create inflates the layout and sets its
 * title and subtitle text once, and bind attaches a click listener that opens the support screen.
 */
package com.bratevex.core.orderhistory.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.activity.SupportActivity
import com.bratevex.core.databinding.ListItemOrderHistoryDetailsHelpBinding
import com.bratevex.utils.strings.AppStringer

class OrderHistoryDetailsHelpViewHolder(
    private val binding: ListItemOrderHistoryDetailsHelpBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener uses the context passed in here, not the view's own context, so a null context
     * makes a click do nothing. Calling bind again replaces the earlier listener.
     */
    fun bind(context: Context?) {
        itemView.setOnClickListener {
            context?.let {
                it.startActivity(SupportActivity.newIntent(it))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): OrderHistoryDetailsHelpViewHolder {
            val binding = ListItemOrderHistoryDetailsHelpBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            binding.needHelp.text = app.str(R.string.order_history_details_help_title)
            binding.helpDetails.text = app.str(R.string.order_history_details_help_subtitle)

            return OrderHistoryDetailsHelpViewHolder(binding)
        }
    }
}
