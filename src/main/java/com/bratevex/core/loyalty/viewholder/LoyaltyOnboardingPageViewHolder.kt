/*
 * Fills one onboarding page from a LoyaltyOnboardingPage: image, header and body text, an optional
 * second header, and the highlight view's margins. An adapter calls create to build holders, then
 * bind for each page.
 */
package com.bratevex.core.loyalty.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.databinding.LayoutLoyaltyOptinPageBinding
import com.bratevex.core.loyalty.adapter.LoyaltyOnboardingPage
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.setMargins
import com.bratevex.utils.extension.visible

class LoyaltyOnboardingPageViewHolder(private val binding: LayoutLoyaltyOptinPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(page: LoyaltyOnboardingPage) {
        binding.blob.setImageResource(page.imageResourceId)
        binding.body.text = page.body
        binding.header.text = page.header
        // Hidden on every bind so that a recycled holder that showed a second header does not keep
        // it when the new page has a null header2.
        binding.header2.gone()
        page.header2?.let {
            binding.header2.visible()
            binding.header2.text = it
        }
        binding.highlight.setMargins(
                page.highlightStart, page.highlightTop, page.highlightEnd, page.highlightBottom)
    }

    companion object {

        fun create(parent: ViewGroup): LoyaltyOnboardingPageViewHolder {
            val binding =
                    LayoutLoyaltyOptinPageBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false)
            return LoyaltyOnboardingPageViewHolder(binding)
        }
    }
}
