/*
 * Lays out a generic four-label option row, with top and bottom labels on the left and on the
 * right. Each label's typeface, size and colour are chosen by the item's `CustomItemStyle`. `bind`
 * applies the style first, then the texts, then hides empty bottom labels. It also sets a click
 * handler that reports the item's tag and identifier, but only when a tag is present. `create`
 * only inflates the layout; all per-item state is set in `bind`.
 */
package com.bratevex.core.checkout.viewholder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.checkout.common.CustomItem
import com.bratevex.core.checkout.common.CustomItemStyle
import com.bratevex.core.databinding.ListItemCustomOptionBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible

class OrderCustomRowViewHolder(private val binding: ListItemCustomOptionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CustomItem, modifyCustomItemBlock: (tag: String, id: Long?) -> Unit) {

        // Colours and fonts are resolved from resources on every bind.
        val primaryTextColor = binding.root.context.resources.getColor(R.color.text_primary)
        val grayTextColor = binding.root.context.resources.getColor(R.color.gray_700)
        val bubbleTypeface = ResourcesCompat.getFont(binding.root.context, R.font.circular_pro_bold)
        val medBookTypeface = ResourcesCompat.getFont(binding.root.context, R.font.circular_pro_medium)
        val bookTypeface = ResourcesCompat.getFont(binding.root.context, R.font.circular_pro_regular)
        val blueTextColor = binding.root.context.resources.getColor(R.color.blavender_ui)

        // Each branch styles only some labels. For example, `PRICE` touches just the two right
        // labels, and `SETTING` and `MANAGE` skip the bottom left one. A label that a branch
        // leaves alone keeps its layout styling, or whatever an earlier bind on this recycled
        // holder gave it. Styles not listed fall to the `else` branch and change no styling.
        when (item.style) {
            CustomItemStyle.PRICE -> {
                binding.topRightLabel.setTypeface(bubbleTypeface)
                binding.topRightLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22F)
                binding.topRightLabel.setTextColor(primaryTextColor)

                binding.bottomRightLabel.setTypeface(bookTypeface)
                binding.bottomRightLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
                binding.bottomRightLabel.setTextColor(grayTextColor)
            }

            CustomItemStyle.DETAIL -> {
                binding.topLeftLabel.setTypeface(medBookTypeface)
                binding.topLeftLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                binding.topLeftLabel.setTextColor(primaryTextColor)

                binding.bottomLeftLabel.setTypeface(bookTypeface)
                binding.bottomLeftLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                binding.bottomLeftLabel.setTextColor(grayTextColor)

                binding.topRightLabel.setTypeface(bookTypeface)
                binding.topRightLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                binding.topRightLabel.setTextColor(primaryTextColor)

                binding.bottomRightLabel.setTypeface(bookTypeface)
                binding.bottomRightLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                binding.bottomRightLabel.setTextColor(grayTextColor)
            }

            CustomItemStyle.SETTING -> {
                binding.topLeftLabel.setTypeface(medBookTypeface)
                binding.topLeftLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                binding.topLeftLabel.setTextColor(primaryTextColor)

                binding.topRightLabel.setTypeface(medBookTypeface)
                binding.topRightLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                binding.topRightLabel.setTextColor(grayTextColor)

                binding.bottomRightLabel.setTypeface(bookTypeface)
                binding.bottomRightLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
                binding.bottomRightLabel.setTextColor(grayTextColor)
            }

            CustomItemStyle.MANAGE -> {
                binding.topLeftLabel.setTypeface(medBookTypeface)
                binding.topLeftLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                // `MANAGE` differs from `SETTING` only in colouring the top left label blue
                // instead of primary.
                binding.topLeftLabel.setTextColor(blueTextColor)

                binding.topRightLabel.setTypeface(medBookTypeface)
                binding.topRightLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                binding.topRightLabel.setTextColor(grayTextColor)

                binding.bottomRightLabel.setTypeface(bookTypeface)
                binding.bottomRightLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
                binding.bottomRightLabel.setTextColor(grayTextColor)
            }

            else -> {}
        }

        // The top labels are always shown, even when their text is null or empty. The bottom
        // labels are hidden (`GONE`) when their text is null or empty, so the top text sits alone.
        binding.topLeftLabel.text = item.topLeft
        binding.bottomLeftLabel.text = item.bottomLeft
        if (item.bottomLeft.isNullOrEmpty()) {
            binding.bottomLeftLabel.gone()
        } else {
            binding.bottomLeftLabel.visible()
        }

        binding.topRightLabel.text = item.topRight
        binding.bottomRightLabel.text = item.bottomRight
        if (item.bottomRight.isNullOrEmpty()) {
            binding.bottomRightLabel.gone()
        } else {
            binding.bottomRightLabel.visible()
        }

        // The old handler is cleared first, so a recycled holder that showed a tagged item does
        // not stay clickable for an item without a tag.
        binding.root.setOnClickListener(null)
        item.tag?.let { tag ->
            binding.root.setOnClickListener {
                // The identifier is forwarded as is and may be null; only the tag is required for
                // the row to be clickable.
                modifyCustomItemBlock(tag, item.identifier)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): OrderCustomRowViewHolder {
            val binding = ListItemCustomOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrderCustomRowViewHolder(binding)
        }
    }
}
