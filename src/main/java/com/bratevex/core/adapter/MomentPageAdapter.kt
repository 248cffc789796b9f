/*
 * Feeds a pager of album pages, one Moment each, and draws every page either as a collage or as a
 * single image card. A page whose layout type is a collage and which has a template gets a collage
 * view sized from the display and shaped to the template's width:height ratio; taps report the
 * tapped image's index, and media swaps go to swapCollageMedia. Any other page shows a card,
 * square or 3:4 when isMonthbook is set, loads its image through loadSmartSkewy and marks a left
 * or right spread half; a tap on it reports -1. isMonthbook is read afresh on each bind.
 */
package com.bratevex.core.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewPageBinding
import com.bratevex.core.extension.setDimensionRatioForId
import com.bratevex.core.extension.bratevex.loadSmartSkewy
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible

class MomentPageAdapter(
    private val context: Context,
    var isMonthbook: Boolean,
    private val onClick: (position: Int) -> Unit,
    private val swapCollageMedia: (id: Long, index: Int, position: Int) -> Unit,
    private val onImageLoaded: (() -> Unit)?
) : ListAdapterWithCallback<Moment, MomentPageAdapter.MomentPageViewHolder>(
    // A reloaded page is the same page (Moment.equals, by id), drawn again with what it holds now,
    // so the pager keeps its place.
    diffCallback = object : DiffUtil.ItemCallback<Moment>() {
        override fun areItemsTheSame(oldItem: Moment, newItem: Moment) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Moment, newItem: Moment) = oldItem === newItem
    }
) {
    // Passed to loadSmartSkewy on every bind; it starts false.
    private var isPrints = false

    override fun onBindViewHolder(holder: MomentPageViewHolder, position: Int) {
        holder.bind(getItem(position), isPrints, isMonthbook, onClick, swapCollageMedia, onImageLoaded)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentPageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_page, parent, false)
        return MomentPageViewHolder(view)
    }

    // Returns null instead of calling getItem when position is at or past the end, so with 3 pages
    // position 3 yields null.
    fun getMoment(position: Int): Moment? {
        return if (itemCount > position) getItem(position) else null
    }

    // Keeps the base handling first, then logs the change.
    override fun onChangeDispatched(change: String) {
        super.onChangeDispatched(change)

        Log.d("MomentPageAdapter", "onChangeDispatched (line 59): $change")
    }

    class MomentPageViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        fun bind(
            moment: Moment,
            isPrints: Boolean,
            isMonthbook: Boolean,
            onClick: (position: Int) -> Unit,
            swapCollageMedia: (id: Long, index: Int, position: Int) -> Unit,
            onImageLoaded: (() -> Unit)?
        ) {
            // Binds to the views already inflated for this holder on each call rather than keeping
            // a binding field.
            val binding = ViewPageBinding.bind(itemView)
            if (moment.pageLayoutType.isCollage && moment.pageLayoutTemplate != null) {
                binding.collageView.visible()
                binding.card.gone()
                setProperDimensionRatio(binding, moment)
                // The collage gets this one size for both its width and height dimensions, while
                // its shape comes from the ratio set just above.
                val collageSize = ImageUtils.calculateSpanSize(Bratevex.display, 1.0, 20)
                // skewyPageUrl and the template's imageItems must be non-null for a collage page,
                // since the !! throws otherwise; a tap that yields no image item reports index 0.
                binding
                    .collageView
                    .initCollage(
                        imageUrl = moment.skewyPageUrl!!,
                        moment = moment,
                        imageItems = moment.pageLayoutTemplate!!.imageItems!!,
                        byParentWidth = false,
                        byParentHeightDimension = collageSize,
                        byParentWidthDimension = collageSize,
                        imageLoaded = { },
                        onImageClick = {
                            Log.d("PageAdapter", "instantiateItem (line 67): onClick index ${it?.index}")
                            onClick(it?.index ?: 0)
                        },
                        swapCollageMedia = swapCollageMedia
                    )
            } else {
                binding
                    .root
                    .setOnClickListener {
                        // -1 tells onClick the whole single-image page was tapped, as opposed to a
                        // collage image index.
                        onClick(-1)
                    }

                binding.collageView.gone()
                binding.card.visible()
                val layoutParams =
                    binding.card.layoutParams as ConstraintLayout.LayoutParams

                val size = ImageUtils.calculateSpanSize(Bratevex.display, 1.0, 20)
                // Monthbook cards are 3 wide by 4 high: with a portraitSize of 800 the card
                // becomes 600 by 800; other pages are size by size.
                if (isMonthbook) {
                    // Force to be 3x4
                    val portraitSize = ImageUtils.calculateSpanSize(Bratevex.display, 1.0, 60)
                    layoutParams.width = (portraitSize * 0.75).toInt()
                    layoutParams.height = portraitSize
                } else {
                    layoutParams.width = size
                    layoutParams.height = size
                }

                binding.card.layoutParams = layoutParams
                // Stores this holder's position on the image view under R.id.tag.
                binding.image.setTag(R.id.tag, position)
                binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
                // The image is requested at the square size even when the card has the monthbook
                // shape.
                moment
                    .loadSmartSkewy(
                        binding.image,
                        R.drawable.placeholder_page,
                        size,
                        binding.sync,
                        isPrints,
                        onLoaded = { onImageLoaded?.invoke() }
                    )

                // Only a spread whose positional data says isLeft shows the left marker; a spread
                // with no positional data shows the right one, and non-spread pages show neither.
                if (moment.isSpread) {
                    if (moment.photoSpreadPositionalData != null &&
                        moment.photoSpreadPositionalData!!.isLeft
                    ) {
                        binding.spreadLeft.visible()
                        binding.spreadRight.invisible()
                    } else {
                        binding.spreadLeft.invisible()
                        binding.spreadRight.visible()
                    }
                } else {
                    binding.spreadLeft.invisible()
                    binding.spreadRight.invisible()
                }
            }
        }

        private fun setProperDimensionRatio(
            binding: ViewPageBinding,
            moment: Moment
        ) {
            // Builds a "width:height" string from the template, using 1 for either missing side,
            // so a 4 by 3 template gives "4:3" and no template gives "1:1".
            val ratio = StringBuilder()
                .append(moment.pageLayoutTemplate?.width ?: 1)
                .append(':')
                .append(moment.pageLayoutTemplate?.height ?: 1)
                .toString()
            binding
                .container
                .setDimensionRatioForId(binding.collageView.id, ratio)
        }
    }

    companion object
}
