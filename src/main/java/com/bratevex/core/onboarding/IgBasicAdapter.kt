/*
 * Shows IgBasicData items in IgBasicPagerHolder views, one per position, diffed with SimpleDiff;
 * every position uses the same view type.
 */
package com.bratevex.core.onboarding

import android.view.ViewGroup

import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class IgBasicAdapter : ListAdapterWithCallback<IgBasicData, IgBasicPagerHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IgBasicPagerHolder {
        return IgBasicPagerHolder.create(parent)
    }

    override fun onBindViewHolder(holder: IgBasicPagerHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
