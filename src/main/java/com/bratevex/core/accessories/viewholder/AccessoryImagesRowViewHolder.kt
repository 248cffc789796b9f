/*
 * Shows an accessory's image urls in a paged ViewPager with a page indicator, at a compact or
 * regular height.
 */
package com.bratevex.core.accessories.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import kotlinx.android.synthetic.main.list_item_accessory_images.view.*

class AccessoryImagesRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{

    companion object {

        fun create(parent: ViewGroup): AccessoryImagesRowViewHolder
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_accessory_images, parent, false)
            return AccessoryImagesRowViewHolder(view)
        }

    }

    fun bind(imageUrls: List<String>, compact: Boolean)
    {
        // The height is changed on the existing layout params; if the ViewPager has none yet, the
        // resize is skipped.
        itemView.viewPager.layoutParams?.height = itemView.context.resources.getDimensionPixelSize(if(compact) R.dimen.accessory_images_compact_height else R.dimen.accessory_images_height)
        // A new adapter on every bind, so a recycled holder pages only through the current urls.
        itemView.viewPager.adapter = AccessoryImagePagerAdapter(itemView.context, imageUrls)
        itemView.indicator.setupWithViewPager(itemView.viewPager, true)

        // Hidden for zero or one image, since there is nothing to page between.
        itemView.indicator.visibility = if(imageUrls.size > 1) View.VISIBLE else View.GONE

    }

}
