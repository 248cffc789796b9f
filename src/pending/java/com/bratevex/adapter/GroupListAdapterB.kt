/*
 * Shows paged Group records as full-width book rows. Each row has a cover image, a title, a
 * subtitle that depends on the kind of group, an optional subscription status and an optional
 * contributor count. A tap reports the group and the position it was bound at. PagingDataAdapter
 * uses SimpleDiff to compare items.
 */
package com.bratevex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.databinding.ListItemBookFullRowBBinding
import com.bratevex.extension.gone
import com.bratevex.extension.visible
import com.bratevex.extension.app
import com.bratevex.extension.bratevex.coverSizeString
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utility.SimpleDiff
import com.bratevex.view.SmartSkewyViewB

class GroupListAdapterB(
    context: Context,
    val onClick: (group: Group, index: Int) -> Unit,
) : PagingDataAdapter<Group, GroupListAdapterB.GroupViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = GroupViewHolder.create(parent)

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // getItem returns null for a placeholder item, and the holder is then left unbound,
        // showing whatever it displayed before.
        getItem(position)?.let { holder.bind(it, position, onClick) }
    }

    override fun getItemViewType(position: Int) = position

    class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val app = itemView.app()

        fun bind(group: Group, position: Int, onClick: (group: Group, index: Int) -> Unit) {
            val binding = ListItemBookFullRowBBinding.bind(itemView)
            with(binding) {
                // The position is captured at bind time, so the callback receives the index from
                // the most recent bind of this holder.
                bookContainer.setOnClickListener { onClick(group, position) }
                skewy.init(root.context, group)

                // The branches are tested in order, so a series, mini or monthbook group takes
                // this branch even if its type would match a later one. Only this branch shows
                // bookStatus, and every other branch hides it, so a recycled row never keeps a
                // stale status.
                if (group.isSeries || group.isMini || group.isMonthbook) {
                    bookSizeCover.text = group.coverSizeString(bookSizeCover.context, app, true)
                    bookStatus.visibility = View.VISIBLE
                    // isSubscribed is nullable, and null is treated like false, so it shows the
                    // subscription label.
                    bookStatus.text = if (group.isSubscribed == true) app.str("group_list_subscribed", R.string.group_list_subscribed) else app.str("group_list_subscription", R.string.group_list_subscription)
                } else if (group.type == BookCreationModelType.WALL_TILE) {
                    bookSizeCover.text = group.coverSizeString(bookSizeCover.context, app, true)
                    bookStatus.visibility = View.GONE
                } else if (group.isPrints) {
                    bookSizeCover.text = group.coverSizeString(bookSizeCover.context, app, true)
                    bookStatus.visibility = View.GONE
                } else if (group.type == BookCreationModelType.CARDS) {
                    // Cards groups show a fixed subtitle instead of a cover-size string.
                    bookSizeCover.text = app.str("cards_group_item_subtitle", R.string.cards_group_item_subtitle)
                    bookStatus.visibility = View.GONE
                } else {
                    bookSizeCover.text = group.coverSizeString(bookSizeCover.context, app, true)
                    bookStatus.visibility = View.GONE
                }
                // A count of zero or less hides the label. A count of 1 uses R.string.contributor
                // and any higher count uses R.string.contributors, each placed after the number.
                if (group.contributorCount > 0) {
                    contributorCount.visible()
                    val label = if (group.contributorCount == 1) app.str(R.string.contributor) else app.str(R.string.contributors)
                    contributorCount.text = "${group.contributorCount} $label"
                } else {
                    contributorCount.gone()
                }
                bookTitle.text = group.title
            }
        }

        companion object {
            fun create(parent: ViewGroup): GroupViewHolder {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_book_full_row_b, parent, false)
                return GroupViewHolder(view)
            }
        }
    }
}
