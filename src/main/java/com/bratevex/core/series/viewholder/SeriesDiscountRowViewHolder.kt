/*
 * Binds a promo tile into a discount row: a fixed header, the tile's title as body and its
 * optional banner image. Unlike the other rows in this package it extends RecyclerView.ViewHolder
 * directly and draws no timeline.
 */
package com.bratevex.core.series.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesDiscountBinding
import com.bratevex.core.extension.app
import com.bratevex.models.room.model.promos.PromoTile
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.strings.AppStringer
import androidx.recyclerview.widget.RecyclerView

class SeriesDiscountRowViewHolder(
    private val binding: ListItemSeriesDiscountBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SeriesDiscountRowViewHolder {
            val binding = ListItemSeriesDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SeriesDiscountRowViewHolder(binding)
        }
    }

    /**
     * Resolved once from the root view when the holder is built, then reused by every bind.
     */
    private val app: AppStringer = binding.root.app()

    fun bind(promoTile: PromoTile) {
        // The header is the same for every tile; only the body and image vary with the promo.
        binding.header.text = app.str(R.string.discount_applied)
        binding.body.text = promoTile.title
        // The image is loaded only when the tile has a banner. Otherwise the view is
        // cleared.
        val banner = promoTile.banner
        if (banner != null) binding.image.loadUrl(banner) else binding.image.setImageDrawable(null)
    }

}
