package com.bratevex.core.view

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.databinding.ItemCoverViewBinding
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.resize

/**
 * Holds one cover image. bind resizes the item's root to the given height when that height is
 * positive, then loads the URL. Position 1 is loaded without the placeholder and size arguments
 * that every other position gets.
 */
class CoverViewHolder(private val binding: ItemCoverViewBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val IMAGE_SIZE = 576
    }

    fun bind(url: String, position: Int, height: Int) {
        if (height > 0) {
            binding.root.resize(width = null, height = height)
        }

        binding.image.apply {
            // When three URLs are shown, position 1 is the spine. It is loaded with plain loadUrl,
            // while the other positions get placeholder_page and IMAGE_SIZE.
            if (position != 1) {
                loadUrl(url, R.drawable.placeholder_page, IMAGE_SIZE)
            } else {
                loadUrl(url)
            }
        }
    }
}
