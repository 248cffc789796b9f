/*
 * Draws one row of a horizontal filter picker. bind sets the preview image, the name and the
 * selected or unselected styling, and reports the row's position to the callback when the
 * background is tapped.
 */
package com.bratevex.core.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewBatchPhotoFilterBinding
import com.bratevex.utils.extension.loadUrl

class FilterPreviewViewHolder(private val binding: ViewBatchPhotoFilterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(previewUrl: String, position: Int, filterName: String, isSelected: Boolean, didSelectFilter: (Int) -> Unit) {
        // Resource 0 clears a selected background left over from a recycled row.
        binding.background.setBackgroundResource(if (isSelected) R.drawable.background_batch_photo_filter_selected else 0)
        binding.selectionImage.setImageResource(if (isSelected) R.drawable.ic_photo_filter_selected else R.drawable.ic_photo_filter_unselected)
        binding.previewImage.loadUrl(previewUrl)
        binding.filterName.setTextColor(binding.root.resources.getColor(if (isSelected) R.color.gray_900 else R.color.gray_400, null))
        binding.filterName.text = filterName
        binding.background.setOnClickListener {
            didSelectFilter(position)
        }
    }

    companion object {
        fun create(parent: ViewGroup): FilterPreviewViewHolder {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = ViewBatchPhotoFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterPreviewViewHolder(binding)
        }
    }
}
