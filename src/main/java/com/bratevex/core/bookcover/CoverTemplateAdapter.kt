/*
 * Binds cover preview items into grid cells that show the name, the designer, the image and a
 * whole-dollar surcharge. Each cell is sized from imageSize when its holder is created. A click
 * hands the bound item to the callback. Rows are diffed through SimpleDiff in the
 * ListAdapterWithCallback base.
 */
package com.bratevex.core.bookcover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.models.room.model.groups.CoverPreviewUrl
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.loadUrl
import java.text.NumberFormat
import java.util.Locale

class CoverTemplateAdapter(
    private val callback: Callback,
    val imageSize: Int
) : ListAdapterWithCallback<CoverPreviewUrl, CoverTemplateAdapter.CoverTemplateHolder>(SimpleDiff()) {

    interface Callback {
        fun onItemClicked(item: CoverPreviewUrl)
    }

    /**
     * US currency format with no fraction digits. For example, 12.75 shows as "$13".
     */
    private val mPriceFormatter = NumberFormat.getCurrencyInstance(Locale.US)

    init {
        mPriceFormatter.maximumFractionDigits = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverTemplateHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.grid_item_cover_template, parent, false)
        return CoverTemplateHolder(view)
    }

    override fun onBindViewHolder(holder: CoverTemplateHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        holder.designer.text = item.designer
        item.skewyUrl?.let { holder.image.loadUrl(it) }
        // A null, zero or negative surcharge all show as "$0".
        holder.surcharge.text = item.surcharge?.takeIf { it > 0F }
            ?.let { mPriceFormatter.format(it) }
            ?: mPriceFormatter.format(0L)
        // The click listener reads the item back from the tag. A recycled cell therefore reports
        // whatever item it was last bound to.
        holder.container.tag = item
        holder.container.setOnClickListener {
            val coverTemplate = it.tag as CoverPreviewUrl
            callback.onItemClicked(coverTemplate)
        }
    }

    inner class CoverTemplateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: ViewGroup = itemView.findViewById(R.id.container)
        val name: TextView = itemView.findViewById(R.id.name)
        val designer: TextView = itemView.findViewById(R.id.designer)
        val image: ImageView = itemView.findViewById(R.id.image)
        val surcharge: Button = itemView.findViewById(R.id.surcharge)

        init {
            // Replaces the inflated layout params, making each cell imageSize wide with
            // wrap-content height.
            itemView.layoutParams = RelativeLayout.LayoutParams(imageSize, RelativeLayout.LayoutParams.WRAP_CONTENT)
            image.layoutParams = (image.layoutParams as ConstraintLayout.LayoutParams).let {
                // This local shadows the adapter's imageSize. For example, with imageSize 200 the
                // image becomes a 180 by 180 square inside a 200-wide cell.
                val imageSize = (imageSize * .9F).toInt()
                it.apply { width = imageSize; height = imageSize }
            }
        }
    }

}
