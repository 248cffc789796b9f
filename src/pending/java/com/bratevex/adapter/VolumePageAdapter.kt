/*
 * Shows a volume's moments in a RecyclerView. Position 0 is a header row bound to the current
 * Book, and the last position is a footer row. The moments sit between them, so adapter position p
 * maps to items[p - 1]. setMoments replaces the list and, when it is non-empty, wraps it in two
 * placeholder moments; setBookItem refreshes only the header. Drag callbacks set highlight flags
 * on moments and redraw the affected rows. On drop, onItemDropped picks the moved page's id, an
 * anchor page id and a direction code, and hands the reorder to volumeFragmentListener instead of
 * changing items itself.
 */
package com.bratevex.adapter

import android.os.Handler
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.R
import com.bratevex.activity.VolumeNavigationListener
import com.bratevex.extension.first
import com.bratevex.extension.inflate
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utility.ItemTouchHelperAdapter

class VolumePageAdapter(private val imageSize: Int,
                        items: MutableList<Moment>,
                        private val navigationListener: VolumeNavigationListener,
                        private val volumeFragmentListener: VolumeFragmentInteractions,
                        private val shouldShowFooterNav: Boolean,
                        private val volumeCount: Int): DragSelectRecyclerViewAdapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Only this class reassigns the list, and setMoments replaces it as a whole. After setMoments
     * with moments, the first and last entries are placeholders rather than real pages.
     */
    var items: MutableList<Moment> = items
        private set

    /**
     * getItemCount and itemPositionFromAdapterPosition use these counts, but getItemViewType and
     * onBindViewHolder hard-code positions 0 and itemCount - 1, so changing a count means updating
     * those checks too.
     */
    private val headerCount = 1
    private val footerCount = 1

    /**
     * Stays null until setBookItem is called; until then the header binds null and the volume
     * number falls back to 1.
     */
    private var book: Book? = null

    //0 = header, 1 = moment, 2 == footer
    override fun getItemViewType(position: Int): Int {
        // With 5 items itemCount is 7, so position 0 is the header, 6 is the footer and 1 to 5 are
        // moments. With no items itemCount is 2, giving just a header at 0 and a footer at 1.
        return when {
            position == 0 -> 0
            position == itemCount - 1 -> 2
            else -> {
                1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Any view type other than 0 or 2 falls through to the page layout and holder.
        when(viewType) {
            0 -> {
                val view = parent.inflate(R.layout.list_item_volume_page_header)
                holder = HeaderViewHolder(view, volumeFragmentListener)
            }
            2 -> {
                val view = parent.inflate(R.layout.list_item_volume_page_footer)
                holder = FooterViewHolder(view, navigationListener, shouldShowFooterNav)

            }
            else -> {
                val view = parent.inflate(R.layout.list_item_volume_page)
                holder = PageViewHolder(view, volumeFragmentListener, imageSize)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The casts rely on getItemViewType having returned the matching type for the same
        // position, since the branches test position rather than holder type.
        when(position) {
            0 -> {
                (holder as HeaderViewHolder).bind(book)
            }
            itemCount - 1 -> {
                // The footer falls back to volume 1 while no book is set.
                val volumeNumber = book?.volumeNumber ?: 1
                (holder as FooterViewHolder).bind(items.size, volumeNumber, volumeCount)
            }
            else -> {
                // Position 3 reads items[2]; the page holder also receives the raw adapter
                // position.
                val item = items[itemPositionFromAdapterPosition(position)]
                (holder as PageViewHolder).bind(item, position, (book?.volumeNumber ?: 1), volumeCount)
            }
        }
    }

    /**
     * Subtracts the single header row, so adapter position 1 maps to items[0].
     */
    private fun itemPositionFromAdapterPosition(adapterPosition: Int): Int {
        return adapterPosition - headerCount
    }

    /**
     * The header and footer are always counted, so even an empty list yields 2 rows.
     */
    override fun getItemCount(): Int {
        return items.size + headerCount + footerCount
    }

    override fun isItemSelected(position: Int): Boolean {
        val item = items[position]
        return item?.selected ?: false
    }

    /**
     * Stays true until the first highlight of a drag. onItemDropped sets it back to true so the
     * next drag turns the first and last flags on again.
     */
    private var firstHighlight = true

    /**
     * Marks the row at adapterPosition2 on the side facing the dragged row. Moving down from 2 to
     * 5 sets highlightRight on items[4], and moving up sets highlightLeft instead; only that row
     * is redrawn.
     */
    override fun onItemHighlight(adapterPosition: Int, adapterPosition2: Int): Boolean {
        if(firstHighlight) {
            firstHighlight = false
            toggleFirstLastHighlight(enabled = true)
        }

        if(adapterPosition < adapterPosition2) {
            val model = items[adapterPosition2 - 1]
            model?.highlightRight = true
        } else {
            val model = items[adapterPosition2 - 1]
            model?.highlightLeft = true
        }
        notifyItemChanged(adapterPosition2)
        return true
    }

    /**
     * Sets highlightRight on the first and last entries, which after setMoments are the two
     * placeholders. It then redraws their rows at adapter positions 1 and items.size, with the
     * notify calls posted through a Handler so they run on a later loop pass.
     */
    private fun toggleFirstLastHighlight(enabled: Boolean) {
        if(items.isNotEmpty()) {
            items.first()?.highlightRight = enabled
            items.last()?.highlightRight = enabled
            Handler().post {
                notifyItemChanged(1)
                notifyItemChanged(items.lastIndex+1)
            }
        }
    }

    /**
     * Clears both highlight flags on items[adapterPosition - 1] and posts a redraw of that row.
     * When adapterPosition is not below items.size it returns false and changes nothing.
     */
    override fun onItemHighlightExit(adapterPosition: Int): Boolean {
        if(adapterPosition < items.size) {
            items[adapterPosition - 1]?.highlightLeft = false
            items[adapterPosition - 1]?.highlightRight = false
            Handler().post {
                notifyItemChanged(adapterPosition)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * target is an adapter position, so target 3 checks items[2]. The header, the footer and any
     * out-of-range position are not movable. A moment is movable only when isLocked is exactly
     * false; a null value counts as locked.
     */
    override fun itemMovable(viewHolder: RecyclerView.ViewHolder?, target: Int): Boolean {
        val position = target-1
        return if(position >= 0 && position < items.size) {
            val item = items[position]
            return if(item?.isLocked != false) {
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * The drop is ignored unless items is non-empty and both positions are below items.size. A
     * valid drop first turns off the first and last highlights and re-arms firstHighlight.
     */
    override fun onItemDropped(adapterPosition: Int, adapterPosition2: Int) {
        if(items.isNotEmpty() && adapterPosition2 < items.size && adapterPosition < items.size) {
            firstHighlight = true
            toggleFirstLastHighlight(enabled=false)

            val originModel = items[adapterPosition-1]
            val targetModel = items[adapterPosition2-1]

            // Dropping a row in place, or dragging either placeholder, produces no reorder call.
            val cannotMove = adapterPosition == adapterPosition2 ||
                    //the placeholder at the start cannot be moved
                    originModel?.id == -111L ||
                    //the placeholder at the end cannot be moved
                    originModel?.id == -222L
            if(!cannotMove) {
                //collect the moved page and find the page it should be placed relative to

                val momentIdsToReorder = mutableListOf<String>()
                // Only the dragged page's autoPageId is collected; if it is null, the list passed
                // on is empty.
                items[adapterPosition - 1]?.autoPageId?.let { momentIdsToReorder.add(it) }
                var previousPageId: String? = null
                val isMovingToSecond = targetModel?.id == -111L
                val isMovingToSecondLast = targetModel?.id == -222L
                var previousDirection = 0
                // The branches are tried in order, so a drop onto the leading placeholder wins
                // over every position test. Each branch picks a neighbouring page id and a
                // previousDirection code for the listener.
                when {
                    isMovingToSecond -> {
                        previousPageId = getSecondPreviousMomentId()
                        previousDirection = -1 //come after the previous previous one
                    }
                    // Adapter position 2 is the first real page when the leading placeholder sits
                    // at position 1, so the anchor comes from the listener's previous moment id.
                    adapterPosition2 == 2 -> { //way above
                        previousPageId = getPageIdOfPreviousMoment()
                        previousDirection = 0 //assume it previous
                    }
                    // When moving up, the anchor is the entry just above the target: target 5 uses
                    // items[3].
                    adapterPosition > adapterPosition2 -> { //somewhere in the middle
                        previousPageId = items[adapterPosition2-2]?.autoPageId
                        previousDirection = 0 //assume it previous
                    }
                    isMovingToSecondLast -> { //one from the last of last
                        if(items.size == 62) {
                            previousPageId = getPageIdOfNextMoment()
                            previousDirection = 1
                        } else {
                            previousPageId = items[adapterPosition2-2]?.autoPageId
                            previousDirection = 0 //assume it previous
                        }
                    }
                    else -> {
                        // When moving down, the anchor is the entry the drop lands on: target 5
                        // uses items[4].
                        previousPageId = items[adapterPosition2-1]?.autoPageId
                        previousDirection = 0
                    }
                }
                // The listener receives the current list and both positions and performs the move;
                // this adapter does not reorder items here.
                volumeFragmentListener.reorderPages(momentIds = momentIdsToReorder,
                        previousPageId = previousPageId,
                        items = items,
                        targetPosition = adapterPosition2,
                        originPosition = adapterPosition,
                        previousDirection = previousDirection
                )
            }
        }
    }

    /**
     * Swipe dismissal has no effect.
     */
    override fun onItemDismiss(position: Int) {
    }

    private fun getSecondPreviousMomentId(): String? {
      return volumeFragmentListener.getSecondPreviousMomentId()
    }

    private fun getPageIdOfPreviousMoment(): String? {
        return volumeFragmentListener.getPreviousMomentId()
    }

    private fun getPageIdOfNextMoment(): String? {
        return volumeFragmentListener.getNextMomentId()
    }

    /**
     * Copies the moments into a new list, so later changes to the caller's list do not reach the
     * adapter. An empty input stays empty, with no placeholders. Three moments become 5 entries,
     * and itemCount becomes 7.
     */
    fun setMoments(moments: List<Moment>) {
        val items = mutableListOf<Moment>()
        items.addAll(moments)
        if(items.isNotEmpty()) {
            val model = Moment()
            model.id = -111 //id == -111 marks the placeholder before the first moment
            items.add(0, model)

            val model2 = Moment()
            model2.id = -222 //id == -222 marks the placeholder after the last moment
            items.add(model2)

        }

        this.items = items
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Only the header at position 0 is refreshed; the footer and pages keep their old volume
     * number until they are rebound.
     */
    fun setBookItem(item: Book?) {
        this.book = item
        notifyItemChanged(0)
    }

    companion object
}
