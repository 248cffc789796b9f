/*
 * Shows one button row in a RecyclerView: create inflates the layout, and bind sets the button
 * label through AppStringer and forwards each click to the callback it is given.
 */
package com.bratevex.core.loyalty.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.databinding.ViewLoyaltyHubTermsBinding
import com.bratevex.utils.strings.AppStringer

class LoyaltyHubTermsViewHolder(private val binding: ViewLoyaltyHubTermsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(
            app: AppStringer,
            termsAndConditionsTapped: () -> Unit
    ) {
        binding.button.text = app.str(R.string.loyalty_hub_terms_button)
        binding.button.setOnClickListener {
            termsAndConditionsTapped()
        }
    }

    companion object {

        /**
         * Passes false for attachToRoot because the RecyclerView attaches the holder's view itself
         * when it lays out the row.
         */
        fun create(parent: ViewGroup): LoyaltyHubTermsViewHolder {
            val binding =
                    ViewLoyaltyHubTermsBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false)
            return LoyaltyHubTermsViewHolder(binding)
        }
    }
}
