/*
 * Renders ProductTile items as rows with a title, tagline, info text, image and a shared
 * call-to-action label. The base adapter diffs list updates with SimpleDiff and reports changes
 * through onChangeDispatched, which only logs them. Tapping a row or its button launches the
 * tile's action URI, or an explainer URI built from its layout key.
 */
package com.bratevex.core.onboarding

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.databinding.ListItemJtbdCategoryBinding
import com.bratevex.models.room.model.duplo.ProductTile
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.loadUrl

class JtbdCategoryAdapter(private val ctaText: String) :
    ListAdapterWithCallback<ProductTile, JtbdCategoryAdapter.JtbdCategoryViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JtbdCategoryViewHolder {
        return JtbdCategoryViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: JtbdCategoryViewHolder, position: Int) {
        holder.bind(getItem(position), ctaText)
    }

    override fun onChangeDispatched(message: String) {
        Log.d(TAG, "onChangeDispatched (line 93): $message")
    }

    class JtbdCategoryViewHolder(private val binding: ListItemJtbdCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both listeners are reassigned on each bind, so a recycled holder always acts on the tile
         * it currently shows.
         */
        fun bind(data: ProductTile, ctaText: String) {
            binding.title.text = data.title
            binding.tagline.text = data.tagline
            binding.info.text = data.info
            binding.image.loadUrl(data.firstImageUrl)
            binding.cta.text = ctaText
            binding.cta.setOnClickListener { onClick(data) }
            binding.root.setOnClickListener { onClick(data) }
        }

        private fun onClick(tile: ProductTile){
            val url = if (tile.hasValidActionUri()) tile.actionUri else "bratevex://duploexplainer?key=${tile.layoutKey}"
            ActionUri.launch(binding.root.context, url, true, false)
        }

        companion object {
            fun create(parent: ViewGroup): JtbdCategoryViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = ListItemJtbdCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return JtbdCategoryViewHolder(binding)
            }
        }
    }

    companion object {
        private const val TAG = "JtbdCategoryAdapter"
    }
}
