/*
 * Binds a review-order row for an additional series subscription that has two buttons, each
 * opening a bottom sheet: one chooses the starting volume and the other chooses hardcover or
 * softcover. create inflates the layout and sets the starting-book label once, while bind sets the
 * cover label from isHardcover and wires both click listeners with the values passed in. The
 * sheets are built from the current choices, and bind neither stores those choices nor reads a
 * result back.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.checkout.fragment.SeriesCoverTypeBottomSheet
import com.bratevex.core.checkout.fragment.SeriesStartingVolumeBottomSheet
import com.bratevex.core.databinding.ListItemReviewOrderAdditionalSubscriptionBinding
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.utils.strings.AppStringer

open class ReviewOrderAdditionalSubscriptionRowViewHolder(
    private val binding: ListItemReviewOrderAdditionalSubscriptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        group: Group,
        startingVolume: Int,
        timelineBooks: List<SeriesTimelineBook>,
        isHardcover: Boolean,
        app: AppStringer,
        fragmentManager: FragmentManager
    ) {
        // Copies timelineBooks into a new ArrayList on each tap, and the sheet's simple class name
        // serves as the fragment tag.
        binding.startingBookButton.setOnClickListener {
            SeriesStartingVolumeBottomSheet
                .newInstance(group, isHardcover, ArrayList(timelineBooks), startingVolume)
                .show(fragmentManager, SeriesStartingVolumeBottomSheet::class.java.simpleName)
        }

        // The label names the cover type currently chosen, hardcover or softcover.
        binding.coverButton.text =
            if (isHardcover) app.str(R.string.review_order_hardcover_button)
            else app.str(R.string.review_order_softcover_button)

        // The sheet is built from the isHardcover value captured at bind time, so a rebind is
        // needed for a changed choice to reach it.
        binding.coverButton.setOnClickListener {
            SeriesCoverTypeBottomSheet
                .newInstance(isHardcover)
                .show(fragmentManager, SeriesCoverTypeBottomSheet::class.java.simpleName)
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            app: AppStringer
        ): ReviewOrderAdditionalSubscriptionRowViewHolder {

            val binding = ListItemReviewOrderAdditionalSubscriptionBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            // Set at creation rather than in bind because this label does not depend on the bound
            // group.
            binding.startingBookButton.text = app.str(R.string.review_order_starting_book_button)

            return ReviewOrderAdditionalSubscriptionRowViewHolder(binding)
        }
    }
}
