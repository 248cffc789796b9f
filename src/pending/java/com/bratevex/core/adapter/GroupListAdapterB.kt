package com.bratevex.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemBookFullRowBBinding
import com.bratevex.core.extension.app
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.coverSizeString
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible

/**
 * Paged list of groups; each row reports clicks with the group and the position it was bound at.
 */
class GroupListAdapterB(private val context: Context, private val onClick: (Group, pos: Int) -> Unit):
    PagingDataAdapter<Group, GroupListAdapterB.GroupViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupListAdapterB.GroupViewHolder {
        return GroupViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: GroupListAdapterB.GroupViewHolder, position: Int) {
        // Null placeholder items are skipped, so the holder keeps whatever it showed before.
        getItem(position)?.run { holder.bind(this, position, onClick) }
    }

    /**
     * Each position becomes its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val app = itemView.app()

        fun bind(group: Group, position: Int, onClick: (Group, Int) -> Unit) {
            val binding = ListItemBookFullRowBBinding.bind(itemView)

            binding.apply {
                val skewy = binding.skewy
                val bookTitle = binding.bookTitle
                val bookSizeCover = binding.bookSizeCover
                val bookStatus = binding.bookStatus
                val contributorCount = binding.contributorCount
                bookContainer.setOnClickListener {
                    // The position passed is the one captured at bind time, not the holder's
                    // current adapter position.
                    onClick(group, position)
                }

                skewy.init(root.context, group)

                // Series, mini and monthbook groups show their subscription status
                if (group.isSeries || group.isMini || group.isMonthbook) {
                    bookSizeCover.text = group.coverSizeString(bookSizeCover.context, app, true)
                    bookStatus.visibility = View.VISIBLE
                    // A null subscription flag is treated like false and shows the subscription
                    // prompt.
                    bookStatus.text = if (group.isSubscribed != null) {
                        if (group.isSubscribed!!) app.str("group_list_subscribed", R.string.group_list_subscribed)
                        else app.str("group_list_subscription", R.string.group_list_subscription)
                    } else app.str("group_list_subscription", R.string.group_list_subscription)
                } else {
                    // Every other group hides the status line. Prints are checked before CARDS, so
                    // a prints group of type CARDS still shows its cover size.
                    when (group.type) {
                        BookCreationModelType.WALL_TILE -> {
                            bookSizeCover.text = group.coverSizeString(bookSizeCover.context, app, true)
                            bookStatus.visibility = View.GONE
                        }
                        else -> {
                            if (group.isPrints()) {
                                bookSizeCover.text = group.coverSizeString(bookSizeCover.context, app, true)
                                bookStatus.visibility = View.GONE
                            } else if (group.type == BookCreationModelType.CARDS) {
                                bookSizeCover.text = app.str("cards_group_item_subtitle", R.string.cards_group_item_subtitle)
                                bookStatus.visibility = View.GONE
                            } else {
                                bookSizeCover.text = group.coverSizeString(bookSizeCover.context, app, true)
                                bookStatus.visibility = View.GONE
                            }
                        }
                    }
                }

                // Zero or negative counts hide the label; 1 reads "1 contributor" and 3 reads "3
                // contributors".
                if (group.contributorCount > 0) {
                    contributorCount.visible()
                    val contributorText = if (group.contributorCount == 1) {
                        app.str(R.string.contributor)
                    } else {
                        app.str(R.string.contributors)
                    }
                    contributorCount.text = "${group.contributorCount} $contributorText"
                } else {
                    contributorCount.gone()
                }

                bookTitle.text = group.title
            }
        }

        companion object {
            fun create(parent: ViewGroup): GroupViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_book_full_row_b, parent, false)
                return GroupViewHolder(view)
            }
        }
    }
}
