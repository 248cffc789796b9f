/*
 * Adapter that shows a list of image strings in ImageSnapPagerViewHolders, all built with the one
 * ratio string given to the constructor, and uses SimpleDiff to compare submitted lists.
 */
package com.bratevex.duplos

import android.view.ViewGroup
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class SnapPagerAdapter(private val ratio: String) :
    ListAdapterWithCallback<String, ImageSnapPagerViewHolder>(SimpleDiff()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSnapPagerViewHolder =
        ImageSnapPagerViewHolder.create(parent, ratio)

    override fun onBindViewHolder(holder: ImageSnapPagerViewHolder, position: Int) {
        // The adapter position is passed to the holder together with its item.
        holder.bind(getItem(position), position)
    }
}
