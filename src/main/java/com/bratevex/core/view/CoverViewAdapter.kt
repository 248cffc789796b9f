/*
 * A list adapter of image URLs for CoverView. Each item is bound through CoverViewHolder with its
 * URL, its position and one height that setItemHeight shares across all items.
 */
package com.bratevex.core.view

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bratevex.core.databinding.ItemCoverViewBinding
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class CoverViewAdapter : ListAdapterWithCallback<String, CoverViewHolder>(SimpleDiff()) {

    /**
     * The default of 0 means no resize, because CoverViewHolder resizes only when the height is
     * positive.
     */
    private var height = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        return CoverViewHolder(ItemCoverViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        val url = getItem(position)
        holder.bind(url, position, height)
    }

    override fun onChangeDispatched(message: String) {
        Log.d("CoverViewAdapter", "onChangeDispatched: $message")
    }

    fun setItemHeight(height: Int) {
        this.height = height
    }
}
