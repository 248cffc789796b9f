/*
 * Binds one row of the edit-book page list, which is either a header row with the rearrange-pages
 * label, an empty trailing row, or a page thumbnail with spread markers and a spread-error state.
 * bind picks the branch from the moment id. It then re-binds the generated binding onto the
 * existing itemView on every call. Because holders are recycled, bindFirst and bindMoment each set
 * the visibility of both view groups explicitly. Click and long-click on a page are forwarded to
 * the EditBookAdapter.Callbacks listener.
 */
package com.bratevex.core.editbook

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemVolumePageNewBinding
import com.bratevex.core.extension.app
import com.bratevex.core.adapter.loadSmartSkewy
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrInvisible
import com.bratevex.utils.strings.AppStringer

class MomentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val app: AppStringer = itemView.app()

    fun bind(
        momentItem: EditBookAdapter.MomentItem,
        position: Int,
        imageSize: Int,
        hasFixedAspectRatio: Boolean,
        listener: EditBookAdapter.Callbacks,
        type: BookCreationModelType
    ) {

        // Binds onto the already-inflated itemView rather than inflating, so this is cheap to
        // repeat on each rebind.
        val binding = ListItemVolumePageNewBinding.bind(itemView)

        // Reserved ids mark the leading header item and the trailing placeholder item
        when(momentItem.moment.id) {
            -111L -> bindFirst(binding)
            -222L -> bindLast()
            else -> {
                bindMoment(
                    binding,
                    momentItem.moment,
                    position,
                    imageSize,
                    hasFixedAspectRatio,
                    listener,
                    type
                )
            }
        }
    }

    private fun bindFirst(binding: ListItemVolumePageNewBinding) {
        binding.firstMomentGroup.visible()
        binding.momentGroup.invisible()
        binding.firstMomentLabel
            .setText(app.str(R.string.edit_book_rearrange_pages))

    }

    private fun bindLast() { }

    private fun bindMoment(
        binding: ListItemVolumePageNewBinding,
        moment: Moment,
        position: Int,
        imageSize: Int,
        hasFixedAspectRatio: Boolean,
        listener: EditBookAdapter.Callbacks,
        type: BookCreationModelType
    ) {
        binding.momentGroup.visible()
        binding.firstMomentGroup.invisible()

        // The position captured here is the one from this bind call and is not looked up again
        // when the click happens.
        binding.root.setOnClickListener {
            listener.onMomentClick(moment, position)
        }

        // Returning false reports the long press as not consumed.
        binding.root.setOnLongClickListener {
            listener.onLongClick(this)
            false
        }

        // The final flag is true only for the CUSTOM_PRINTS book type.
        moment.loadSmartSkewy(
            binding.volumePageImageView, R.drawable.placeholder_page,
            imageSize, binding.volumePageSyncIcon, type == BookCreationModelType.CUSTOM_PRINTS)

        // If both isLeft and isRight were true, the left marker wins; with no spread data both
        // markers are hidden.
        when {
            moment.photoSpreadPositionalData?.isLeft == true -> {
                binding.spreadLeft.visible()
                binding.spreadRight.gone()
            }
            moment.photoSpreadPositionalData?.isRight == true -> {
                binding.spreadRight.visible()
                binding.spreadLeft.gone()
            }
            else -> {
                binding.spreadLeft.gone()
                binding.spreadRight.gone()
            }
        }

        moment.photoSpreadPositionalData?.also { spreadData->
            binding.fixSpreadError.text = app.str(R.string.spread_reconnect_spread)
            if (spreadData.error()) {
                binding.volumePageSelected.visible()
                binding.volumePageSelected.setBackgroundResource(R.drawable.errored_page)
                binding.fixSpreadError.visible()
                binding.fixSpreadError.setOnClickListener {
                    listener.onSpreadErrorClick(spreadData)
                }
            } else {
                binding.volumePageSelected.invisible()
                binding.volumePageSelected.setBackgroundResource(R.drawable.selected_page)
                binding.fixSpreadError.invisible()
                binding.fixSpreadError.setOnClickListener(null)
            }
        } ?: run {
            binding.volumePageSelected.invisible()
            binding.volumePageSelected.setBackgroundResource(R.drawable.selected_page)
            binding.fixSpreadError.invisible()
        }

        binding.volumePageSelected.visibleOrInvisible(moment.selected)

        // The ratio string is width:height for the card, so a card 210 px wide gets a height of
        // 280 px. The container is set to wrap content so it takes the card's height.
        if (hasFixedAspectRatio) {
            val constraint = ConstraintSet()
            constraint.clone(binding.volumePageContainer)
            constraint.setDimensionRatio(R.id.volumePageCardView, "5.25:7" )
            constraint.applyTo(binding.volumePageContainer)
            val params = binding.volumePageContainer.layoutParams

            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            binding.volumePageContainer.layoutParams = params
        }
    }

    companion object
}
