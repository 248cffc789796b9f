/*
 * Binds one onboarding page from a LoyaltyOnboardingPage: its image, header and body, an optional
 * second header, and margins for the highlight view taken from the page's four highlight values.
 */
package com.bratevex.loyalty.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.databinding.LayoutLoyaltyOptinPageBinding
import com.bratevex.extension.gone
import com.bratevex.extension.setMargins
import com.bratevex.extension.visible
import com.bratevex.loyalty.adapter.LoyaltyOnboardingPage

class LoyaltyOnboardingPageViewHolder(val binding: LayoutLoyaltyOptinPageBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): LoyaltyOnboardingPageViewHolder {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val binding = LayoutLoyaltyOptinPageBinding.inflate(inflater, parent, false)

            return LoyaltyOnboardingPageViewHolder(binding)
        }
    }

    fun bind(page: LoyaltyOnboardingPage) {
        binding.blob.setImageResource(page.imageResourceId)
        binding.body.text = page.body
        binding.header.text = page.header
        
        // Hidden first and shown only when header2 is non-null, so a recycled holder does not keep
        // the previous page's second header.
        binding.header2.gone()
        page.header2?.let {
            binding.header2.visible()
            binding.header2.text = it
        }

        binding.highlight.setMargins(page.highlightStart, page.highlightTop, page.highlightEnd, page.highlightBottom)
    }

}
