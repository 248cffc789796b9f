/*
 * Displays a single cart banner image. create inflates the banner layout without attaching it to
 * the parent, and bind passes the URL to the loadUrl extension on the image view.
 */
package com.bratevex.core.cart.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemCartBannerBinding
import com.bratevex.utils.extension.loadUrl

class CartBannerRowViewHolder(private val binding: ListItemCartBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bannerUrl: String) {
        binding.image.loadUrl(bannerUrl)
    }

    companion object {
        fun create(parent: ViewGroup): CartBannerRowViewHolder {
            val binding = ListItemCartBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CartBannerRowViewHolder(binding)
        }
    }
}
