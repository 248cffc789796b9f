/*
 * Binds ThisOrThatProduct items to pager holders, created through ThisOrThatPagerHolder.create,
 * with SimpleDiff used to diff list updates.
 */
package com.bratevex.core.onboarding

import android.view.ViewGroup
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class ThisOrThatAdapter(
    private val ctaClick: (String) -> Unit,
    private val secondaryCtaClick: (String) -> Unit
) : ListAdapterWithCallback<ThisOrThatProduct, ThisOrThatPagerHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThisOrThatPagerHolder {
        return ThisOrThatPagerHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ThisOrThatPagerHolder, position: Int) {
        // Each holder receives its item, its position and both click callbacks unchanged.
        holder.bind(getItem(position), position, ctaClick, secondaryCtaClick)
    }
}
