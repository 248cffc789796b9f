/*
 * Binds one accessory list row: its first product image, name, whole-dollar price and a strip of
 * color dots drawn into a bitmap. A tap on the row passes the accessory to the handler.
 */
package com.bratevex.core.accessories.viewholder

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratevex.core.R
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import kotlinx.android.synthetic.main.list_item_accessory.view.*

class AccessoryRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{

    companion object {

        fun create(parent: ViewGroup): AccessoryRowViewHolder
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_accessory, parent, false)
            return AccessoryRowViewHolder(view)
        }

    }

    @SuppressLint("SetTextI18n")
    fun bind(accessory: Accessory, accessorySelectedHandler: (Accessory) -> Unit)
    {

        // This is the first url of the first product; null products, empty lists or a missing url
        // all lead to the clear branch.
        val imageUrl = accessory.products?.firstOrNull()?.imageUrls?.firstOrNull()
        // Clearing through Glide keeps a recycled holder from showing the previous accessory's
        // image or finishing a stale load into it.
        if (imageUrl != null) itemView.image.loadUrl(imageUrl)
        else Glide.with(itemView).clear(itemView.image)

        itemView.name.text = accessory.name
        // toInt truncates toward zero, so a price of 24.99 shows as $24.
        itemView.price.text = "$${accessory.price.toInt()}"

        if(accessory.colors.isNotEmpty())
        {

            val height = itemView.context.resources.getDimensionPixelSize(R.dimen.accessory_color_swatch_height)
            // For a swatch height of 20px: the margin is 10 and each unit is 30 wide, so three
            // colors give a 90x20 bitmap with circles of radius 10 centered at x = 10, 40 and 70.
            val hexHeightMargin = (height / 2)
            val unitWidth = height + hexHeightMargin
            val width = accessory.colors.size * unitWidth
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            val center = height / 2F

            for((index, color) in accessory.colors.withIndex())
            {
                val paint = Paint()
                // The '#' is added here, so hexString is expected without it; parseColor throws
                // IllegalArgumentException on a malformed value.
                paint.color = Color.parseColor("#${color.hexString}")
                canvas.drawCircle(center + (unitWidth * index), center, center, paint)
            }

            itemView.colors.visible()
            itemView.colors.setImageBitmap(bitmap)

        }
        else
        {
            itemView.colors.gone()
        }

        itemView.setOnClickListener { accessorySelectedHandler(accessory) }

    }

}
