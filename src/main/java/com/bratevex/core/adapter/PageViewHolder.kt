/*
 * A RecyclerView view holder that draws one page cell in a volume grid and binds a Moment to it.
 * The constructor sizes the outer container once. Each bind call resizes the card and sets its
 * margins from the position's parity, then takes one of two paths. Placeholder moments get no
 * click listeners and may show move-to-volume text. Real moments forward clicks to the listener
 * and show their image, page number, selection, similar-moment icon and drop-side indicators.
 */
package com.bratevex.core.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemVolumePageBinding
import com.bratevex.core.extension.app
import com.bratevex.core.extension.bratevex.loadSmartSkewy
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.Px
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class PageViewHolder(
    private val binding: ListItemVolumePageBinding,
    private val listener: VolumeFragmentInteractions,
    private val imageSize: Int
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Supplies the localized move-to-previous and move-to-next texts, looked up by key with a
     * resource id passed alongside.
     */
    private val app: AppStringer = binding.root.context.app()

    /**
     * The container is sized only once per holder: it is imageSize wide and imageSize plus 18dp
     * tall.
     */
    init {
        binding.volumePageContainer.apply {
            layoutParams.width = imageSize
            layoutParams.height = imageSize + Px.fromDP(18f)
        }
    }

    fun bind(
        moment: Moment?,
        position: Int,
        volumeNumber: Int,
        volumeCount: Int
    ) {
        // The card is imageSize minus 8dp in both directions; at density 2 with imageSize 300px,
        // margin is 16px and the card is 284px square.
        val margin = Px.fromDP(8f)
        binding.volumePageCardView.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                height = imageSize - margin
                width = imageSize - margin
                // Both side margins are reset before one is set, so a recycled holder cannot keep
                // the other parity's margin. Even positions get a 7dp right margin and odd
                // positions a 9dp left margin.
                rightMargin = 0
                leftMargin = 0
                topMargin = Px.fromDP(12f)
                if (position % 2 == 0) {
                    rightMargin = Px.fromDP(7f)
                } else {
                    leftMargin = Px.fromDP(9f)
                }
            }
        }

        // A null moment gets only the layout pass above; visibility and listeners stay as the last
        // bind left them.
        if (moment == null) return

        // Ids -111 and -222 mark the placeholder pages that lead to the previous and next volume
        if (moment.id == -111L || moment.id == -222L) {
            binding.volumePageCardView.invisible()
            binding.volumePageNumber.invisible()
            binding.volumePageDropIndicatorLeft.invisible()
            binding.volumePageDropIndicatorRight.invisible()
            // Without a highlight, -111 shows the empty-page view and -222 hides both the
            // empty-page and move texts.
            if (moment.id != -111L) {
                binding.volumePageEmptyPage.invisible()
                binding.volumePageMoveToVolume.invisible()
            } else {
                binding.volumePageEmptyPage.visible()
                binding.volumePageMoveToVolume.invisible()
            }
            if (moment.highlightLeft || moment.highlightRight) {
                // With a drop highlight, -111 offers moving to the previous volume unless
                // volumeNumber is 1, and -222 offers moving to the next volume unless this is the
                // last one.
                if (moment.id == -111L && volumeNumber != 1) {
                    binding.volumePageEmptyPage.invisible()
                    binding.volumePageMoveToVolume.visible()
                    binding.volumePageMoveToVolume.text =
                        app.str("move_to_previous_volume", R.string.move_to_previous_volume)
                } else if (moment.id == -222L && volumeNumber != volumeCount) {
                    binding.volumePageEmptyPage.invisible()
                    binding.volumePageMoveToVolume.visible()
                    binding.volumePageMoveToVolume.text =
                        app.str("move_to_next_volume", R.string.move_to_next_volume)
                } else if (volumeNumber != volumeCount) {
                    binding.volumePageEmptyPage.visible()
                    binding.volumePageMoveToVolume.invisible()
                }
            }
            // Listeners are cleared so a recycled placeholder cannot fire a previous page's
            // handlers.
            itemView.setOnClickListener(null)
            itemView.setOnLongClickListener(null)
        } else {
            // Clicks report position minus 2, while the label shows position minus 1: position 2
            // shows page "1" and reports index 0.
            itemView.setOnClickListener {
                listener.onClick(
                    moment = moment,
                    position = position - 2
                )
            }
            // Returning false reports the long click as not consumed.
            itemView.setOnLongClickListener {
                listener.onLongClick(this@PageViewHolder)
                false
            }
            binding.volumePageCardView.visible()
            binding.volumePageNumber.visible()
            binding.volumePageEmptyPage.invisible()
            binding.volumePageMoveToVolume.invisible()
            binding.volumePageNumber.text = (position - 1).toString()
            // The image is loaded at imageSize, and the sync icon view is passed along for the
            // loader to update.
            moment.loadSmartSkewy(
                binding.volumePageImageView,
                placeholder = R.drawable.placeholder_page,
                size = imageSize,
                syncIconImageView = binding.volumePageSyncIcon,
                false
            )
            binding.volumePageSelected.visibility = if (moment.selected) View.VISIBLE else View.INVISIBLE
            // The icon shows only when the id list is non-null and non-empty.
            binding.volumePageSimilarIcon.visibility =
                if (moment.similarMomentIds?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
            // When both highlight flags are set, the left indicator wins.
            if (moment.highlightLeft) {
                binding.volumePageDropIndicatorLeft.visible()
                binding.volumePageDropIndicatorRight.invisible()
            } else if (moment.highlightRight) {
                binding.volumePageDropIndicatorLeft.invisible()
                binding.volumePageDropIndicatorRight.visible()
            } else {
                binding.volumePageDropIndicatorLeft.invisible()
                binding.volumePageDropIndicatorRight.invisible()
            }
        }
    }
}
