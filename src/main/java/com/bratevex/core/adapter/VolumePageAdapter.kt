/*
 * Drives a volume's page list. Adapter position 0 is a header, the last position is a footer, and
 * each position in between maps to items at position minus one. setMoments wraps the real moments
 * in placeholder moments with ids -111 and -222, so there are drop targets before the first page
 * and after the last. During a drag, onItemHighlight marks target pages, and onItemDropped picks
 * the page id the moved page should follow and hands it to reorderPages.
 */
package com.bratevex.core.adapter

import android.os.Handler
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.activity.VolumeNavigationListener
import com.bratevex.core.databinding.ListItemVolumePageBinding
import com.bratevex.core.databinding.ListItemVolumePageFooterBinding
import com.bratevex.core.databinding.ListItemVolumePageHeaderBinding
import com.bratevex.core.extension.inflate
import com.bratevex.core.utility.ItemTouchHelperAdapter
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.extension.first

class VolumePageAdapter(
    private val imageSize: Int,
    private var items: List<Moment?>,
    private val navigationListener: VolumeNavigationListener,
    private val volumeFragmentListener: VolumeFragmentInteractions,
    private val shouldShowFooterNav: Boolean,
    private val volumeCount: Int
) :
    DragSelectRecyclerViewAdapter<RecyclerView.ViewHolder?>(), ItemTouchHelperAdapter {

    companion object {
        /**
         * Adapter position of the leading placeholder, right after the header.
         */
        private const val FIRST_HIGHLIGHT_POSITION = 1
    }

    private var book: Book? = null
    private val headerCount = 1
    private val footerCount = 1
    private var firstHighlight = true


    /**
     * With three moments, items holds five entries and itemCount is 7. Position 0 is type 0,
     * positions 1 to 5 are type 1, and position 6 is type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            itemCount - 1 -> 2
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(
                ListItemVolumePageHeaderBinding.bind(
                    parent.inflate(R.layout.list_item_volume_page_header)
                ),
                volumeFragmentListener
            )
            2 -> FooterViewHolder(
                ListItemVolumePageFooterBinding.bind(
                    parent.inflate(R.layout.list_item_volume_page_footer)
                ),
                navigationListener,
                shouldShowFooterNav
            )
            else -> PageViewHolder(
                ListItemVolumePageBinding.bind(
                    parent.inflate(R.layout.list_item_volume_page)
                ),
                volumeFragmentListener,
                imageSize
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when {
            position == 0 -> (holder as HeaderViewHolder).bind(book)
            // items.size here counts the two placeholders whenever moments are set.
            position == itemCount - 1 -> (holder as FooterViewHolder)
                .bind(items.size, book?.volumeNumber ?: 1, volumeCount)
            else -> (holder as PageViewHolder)
                .bind(
                    moment = items[itemPositionFromAdapterPosition(position)],
                    position = position,
                    volumeNumber = book?.volumeNumber ?: 1,
                    volumeCount = volumeCount
                )
        }
    }

    private fun itemPositionFromAdapterPosition(position: Int): Int {
        // Subtracts the single header row, so adapter position 1 reads items[0].
        return position - headerCount
    }

    override fun getItemCount(): Int {
        return items.size + headerCount + footerCount
    }

    override fun isItemSelected(position: Int): Boolean {
        // Indexes items directly by the given position, with no header offset applied.
        val item = items[position]
        return item != null && item.selected
    }

    override fun onItemHighlight(fromPosition: Int, toPosition: Int): Boolean {
        // Only the first highlight of a drag turns on the placeholder markers. onItemDropped sets
        // the flag back.
        if (firstHighlight) {
            firstHighlight = false
            toggleFirstLastHighlight(true)
        }

        when {
            // A forward move marks the target page's right edge. A backward or in-place move marks
            // its left edge.
            fromPosition < toPosition -> items[toPosition - 1]?.highlightRight = true
            else -> items[toPosition - 1]?.highlightLeft = true
        }
        notifyItemChanged(toPosition)
        return true
    }

    /**
     * The first and last items are the placeholders, at adapter positions 1 and items.lastIndex +
     * 1, for example 1 and 5 for five items. The refreshes are posted to a Handler rather than run
     * right away.
     */
    private fun toggleFirstLastHighlight(highlight: Boolean) {
        val items = items
        if (items.isNotEmpty()) {
            items.first()?.highlightRight = highlight
            items.last()?.highlightRight = highlight
            Handler().post {
                notifyItemChanged(FIRST_HIGHLIGHT_POSITION)
                notifyItemChanged(this.items.lastIndex + 1)
            }
        }
    }

    override fun onItemHighlightExit(position: Int): Boolean {
        // Positions past the trailing placeholder, such as the footer, are ignored and return
        // false.
        if (position <= items.size) {
            items[position - 1]?.highlightLeft = false
            items[position - 1]?.highlightRight = false
            Handler().post { notifyItemChanged(position) }
            return true
        }
        return false
    }

    override fun itemMovable(holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        // Header and footer positions fall outside items.indices, so they are never movable.
        if (position - 1 in items.indices) {
            val item = items[position - 1]
            return item != null && !item.isLocked()
        }
        return false
    }

    override fun onItemDismiss(position: Int) {

    }

    override fun onItemDropped(fromPosition: Int, toPosition: Int) {
        // fromPosition must lie before the trailing placeholder, and toPosition can be no further
        // than it.
        if (items.isNotEmpty() && toPosition <= items.size && fromPosition < items.size) {
            firstHighlight = true
            var moveCount = 0
            var previousId: String? = null
            toggleFirstLastHighlight(false)

            items[fromPosition - 1]
            items[toPosition - 1]

            // Drops in place and drags that start on a placeholder send no reorder.
            if (fromPosition != toPosition && items[fromPosition - 1]?.id != -111L && items[
                    fromPosition - 1
                ]?.id != -222L
            ) {
                val selectedPageIds: MutableList<String> = mutableListOf()
                items[fromPosition - 1]?.autoPageId?.let { selectedPageIds.add(it) }

                when {
                    // Branch order matters. With items [-111, A, B, C, -222], moving A from 2 to 4
                    // follows C, moving C from 4 to 3 follows A, and moving C from 4 to 2 uses
                    // previousMomentId. Dropping on the leading placeholder uses
                    // secondPreviousMomentId with a move count of -1.
                    items[toPosition - 1]?.id == -111L -> {
                        previousId = getSecondPreviousMomentId()
                        moveCount = -1
                    }
                    toPosition == 2 -> previousId = getPageIdOfPreviousMoment()
                    fromPosition > toPosition -> previousId = items[toPosition - 2]?.autoPageId
                    items[toPosition - 1]?.id == -222L -> {
                        // When items.size is 62, a drop on the trailing placeholder uses
                        // nextMomentId with a move count of 1. Otherwise the page follows the last
                        // real page.
                        if (items.size == 62) {
                            moveCount = 1
                            previousId = getPageIdOfNextMoment()
                        } else
                            previousId = items[toPosition - 2]?.autoPageId
                    }
                    else -> previousId = items[toPosition - 1]?.autoPageId
                }

                // toPosition and fromPosition are adapter positions, and items still holds the
                // placeholders.
                volumeFragmentListener.reorderPages(
                    selectedPageIds,
                    previousId,
                    items,
                    toPosition,
                    fromPosition,
                    moveCount
                )
            }
        }
    }

    private fun getSecondPreviousMomentId(): String? {
        return volumeFragmentListener.secondPreviousMomentId
    }

    private fun getPageIdOfPreviousMoment(): String? {
        return volumeFragmentListener.previousMomentId
    }

    private fun getPageIdOfNextMoment(): String? {
        return volumeFragmentListener.nextMomentId
    }


    fun setMoments(moments: List<Moment>) {
        val fakeMoments: MutableList<Moment> = ArrayList()
        fakeMoments.addAll(moments)
        // An empty list gets no placeholders, which leaves only the header and footer rows.
        if (fakeMoments.isNotEmpty()) {
            // Placeholder moments that bracket the real pages
            val first = Moment()
            first.id = -111L
            fakeMoments.add(0, first)

            val last = Moment()
            last.id = -222L
            fakeMoments.add(last)
        }
        items = fakeMoments
        notifyDataSetChanged()
    }

    fun setBookItem(book: Book?) {
        // Only the header is refreshed, although pages and the footer also read book's
        // volumeNumber when they are next bound.
        this.book = book
        notifyItemChanged(0)
    }

}
