/*
 * Lists card back templates as square thumbnails and reports the tapped CardTemplate through
 * onClick. Each BackTemplateViewData is bound into the cardSkewy view, which is sized to imageSize
 * on both sides with its background turned off. The view is then loaded either with a url and
 * background or with a color swap. Change dispatches from ListAdapterWithCallback are written to
 * the debug log.
 */
package com.bratevex.core.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemCardLayoutBinding
import com.bratevex.core.fragment.BackTemplateViewData
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.resize

class LayoutAdapter(
    private val context: Context,
    private val imageSize: Int,
    private val onClick: (CardTemplate) -> Unit
) : ListAdapterWithCallback<BackTemplateViewData, LayoutAdapter.CardTemplateViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardTemplateViewHolder {
        return CardTemplateViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_card_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CardTemplateViewHolder, position: Int) {
        holder.bind(getItem(position), imageSize, onClick)
    }

    override fun onChangeDispatched(message: String) {
        Log.d("LayoutAdapter", "onChangeDispatched (line 31): $message")
    }

    class CardTemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(viewData: BackTemplateViewData, imageSize: Int, onClick: (CardTemplate) -> Unit) {
            val binding = ListItemCardLayoutBinding.bind(itemView)

            // The listener is replaced on each bind, so it always sends the template of the item
            // currently shown.
            binding.root.setOnClickListener {
                onClick(viewData.template)
            }

            binding.cardSkewy.resize(imageSize, imageSize)
            binding.cardSkewy.showBackground(false)
            // A non-null url picks loadUrlAndSetBg with that url; otherwise only the resource and
            // color are used. In both cases a null color is passed as -1.
            when {
                viewData.url != null -> binding.cardSkewy.loadUrlAndSetBg(viewData.resId, EdgeType.SQUARE, viewData.color ?: -1, viewData.url!!)
                else -> binding.cardSkewy.loadUrlAndSwapColor(viewData.resId, EdgeType.SQUARE, viewData.color ?: -1)
            }
        }
    }
}
