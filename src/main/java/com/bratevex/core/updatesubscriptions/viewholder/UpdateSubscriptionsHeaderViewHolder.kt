/*
 * Shows a single line of header text in the subscription update list. create inflates the header
 * layout using the parent's context without attaching it, since the RecyclerView adds the view
 * itself, and bind writes the given string into the header view.
 */
package com.bratevex.core.updatesubscriptions.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemUpdateSubscriptionsHeaderBinding

class UpdateSubscriptionsHeaderViewHolder(
    private val binding: ListItemUpdateSubscriptionsHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup
        ): UpdateSubscriptionsHeaderViewHolder {
            val binding =
                ListItemUpdateSubscriptionsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return UpdateSubscriptionsHeaderViewHolder(binding)
        }
    }

    /**
     * Each call replaces whatever header text a recycled row was showing before.
     */
    fun bind(
        text: String
    ) {
        binding.apply {
            header.text = text
        }
    }
}
