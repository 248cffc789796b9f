/*
 * Turns a list of LoyaltyOnboardingPage values into pages. onCreateViewHolder builds every page
 * with the same factory and ignores viewType. Each holder's bind then fills it with the page at
 * its position. List updates go through ListAdapterWithCallback, which diffs them with SimpleDiff.
 */
package com.bratevex.core.loyalty.adapter

import android.view.ViewGroup

import com.bratevex.core.loyalty.viewholder.LoyaltyOnboardingPageViewHolder
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class LoyaltyOnboardingPageAdapter :
    ListAdapterWithCallback<LoyaltyOnboardingPage, LoyaltyOnboardingPageViewHolder>(SimpleDiff()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoyaltyOnboardingPageViewHolder = LoyaltyOnboardingPageViewHolder.create(parent)

    override fun onBindViewHolder(holder: LoyaltyOnboardingPageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
