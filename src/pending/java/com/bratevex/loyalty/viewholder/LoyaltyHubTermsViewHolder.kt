/*
 * Binds the terms row of the loyalty hub list: it sets the button title through AppStringer and
 * sends taps to the caller's callback, replacing any listener left by an earlier bind.
 */
package com.bratevex.loyalty.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.databinding.ViewLoyaltyHubTermsBinding
import com.bratevex.strings.AppStringer

class LoyaltyHubTermsViewHolder(private val binding: ViewLoyaltyHubTermsBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = LoyaltyHubTermsViewHolder(
            ViewLoyaltyHubTermsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun bind(app: AppStringer, termsAndConditionsTapped: () -> Unit) {
        binding.button.text = app.str(R.string.loyalty_hub_terms_button)
        binding.button.setOnClickListener { termsAndConditionsTapped.invoke() }
    }
}
