/*
 * Shows cover previews in a grid: each cell binds a CoverPreviewUrl's name, designer, image and
 * surcharge, and a tap passes that item to the callback. List updates go through
 * ListAdapterWithCallback with SimpleDiff, and each holder sizes its cell and image from imageSize
 * when it is created.
 */
package com.bratevex.bookcover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.R
import com.bratevex.extension.loadUrl
import com.bratevex.models.room.model.groups.CoverPreviewUrl
import com.bratevex.utility.SimpleDiff
import com.bratevex.widget.ListAdapterWithCallback

import java.text.NumberFormat
import java.util.Locale

class CoverTemplateAdapter(
        val callback: CoverTemplateAdapter.Callback,
        val imageSize: Int
) : ListAdapterWithCallback<CoverPreviewUrl, CoverTemplateAdapter.CoverTemplateHolder>(SimpleDiff()) {

    interface Callback {
        fun onItemClicked(cover: CoverPreviewUrl)
    }

    /**
     * Formats as US dollars with no fraction digits, so a surcharge of 12.4 appears as $12.
     */
    private val mPriceFormatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
        maximumFractionDigits = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverTemplateHolder {
        val view = LayoutInflater.from(parent.context).inflate( R.layout.grid_item_cover_template, parent, false)
        return CoverTemplateHolder(view)
    }

    override fun onBindViewHolder(holder: CoverTemplateHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        holder.designer.text = item.designer

        // The image is loaded only when skewyUrl is non-null; otherwise the image view is not
        // changed here.
        item.skewyUrl?.let { holder.image.loadUrl(it) }
        // A null, zero or negative surcharge shows as $0, and a positive one is formatted as is.
        holder.surcharge.text = item.surcharge?.let {
            if (it > 0f) { mPriceFormatter.format(item.surcharge) } else { mPriceFormatter.format(0) }
        } ?: mPriceFormatter.format(0)
        // The item is stored as the container's tag so the click listener reads it from the view
        // at click time.
        holder.container.tag = item

        holder.container.setOnClickListener { v ->
            val cover = v.tag as CoverPreviewUrl
            callback.onItemClicked(cover)
        }
    }

    inner class CoverTemplateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val container: ViewGroup = itemView.findViewById(R.id.container)
        val name: TextView = itemView.findViewById(R.id.name)
        val designer: TextView = itemView.findViewById(R.id.designer)
        val image: ImageView = itemView.findViewById(R.id.image)
        val surcharge: Button = itemView.findViewById(R.id.surcharge)

        init {
            // Each cell is imageSize wide with a content height, and the image is a square 90% of
            // that width: imageSize 200 gives a 180 by 180 image. The cast requires the image's
            // parent to be a ConstraintLayout.
            itemView.layoutParams = RelativeLayout.LayoutParams(imageSize, RelativeLayout.LayoutParams.WRAP_CONTENT)

            image.layoutParams = (image.layoutParams as ConstraintLayout.LayoutParams).apply {
                val imageWidth = (imageSize*.9f).toInt()
                width = imageWidth
                height = imageWidth
            }
        }
    }
}
