/*
 * Adapts a list of onboarding pages for a list view. Each view holder comes from the holder's
 * create factory, and binding hands that holder the page at its position. The base adapter is
 * given a SimpleDiff instance for comparing list items.
 */
package com.bratevex.loyalty.adapter

import android.view.ViewGroup
import com.bratevex.loyalty.viewholder.LoyaltyOnboardingPageViewHolder
import com.bratevex.utility.SimpleDiff
import com.bratevex.widget.ListAdapterWithCallback

class LoyaltyOnboardingPageAdapter :
    ListAdapterWithCallback<LoyaltyOnboardingPage, LoyaltyOnboardingPageViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyOnboardingPageViewHolder {
        return LoyaltyOnboardingPageViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: LoyaltyOnboardingPageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
