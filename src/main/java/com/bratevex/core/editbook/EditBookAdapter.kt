package com.bratevex.core.editbook

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bratevex.core.R
import com.bratevex.core.adapter.DraggableAdapter
import com.bratevex.core.editbook.EditBookAdapter.RowType.AUTO_SHIP_HEADER
import com.bratevex.core.editbook.EditBookAdapter.RowType.CONTRIBUTOR_BUTTON
import com.bratevex.core.editbook.EditBookAdapter.RowType.COVER
import com.bratevex.core.editbook.EditBookAdapter.RowType.MOMENT
import com.bratevex.core.editbook.EditBookAdapter.RowType.OPTIONS_BUTTON
import com.bratevex.core.editbook.EditBookAdapter.RowType.PAGE_COUNT
import com.bratevex.core.extension.app
import com.bratevex.core.extension.inflate
import com.bratevex.core.utility.ItemTouchHelperAdapter
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.SpreadPositionalData
import com.bratevex.utils.SimpleDiff
import java.util.Collections

/**
 * An adapter that renders the header rows, the [Moment] pages of the book being edited and a page count row,
 * depending on the [type] of book. [imageSize] is passed to each page so the photos are shown at a uniform size.
 *
 * The header rows at the front of the list render the buttons and cover thumbnails.
 *
 * Clicks are passed back through [listener].
 */
open class EditBookAdapter(
    private val context: Context,
    private val imageSize: Int,
    open val headerCount: Int,
    val listener: Callbacks
) : DraggableAdapter<EditBookAdapter.Row, RecyclerView.ViewHolder>(SimpleDiff()),
    ItemTouchHelperAdapter {
    val app = context.app()

    interface Callbacks {
        // Called when a moment item is clicked
        fun onMomentClick(moment: Moment, position: Int)

        // Called when an item is long-pressed
        fun onLongClick(holder: ViewHolder)

        // Called when the user clicks on the options button
        fun onBookOptionsClick()

        // Called when the auto-ship more info button is clicked
        fun onAutoShipMoreInfoClick()

        // Called when the edit cover button is clicked
        fun onEditCoverClick()

        // Called when the preview book button is clicked
        fun onPreviewClick()

        // Called when the select button is clicked
        fun onSelectClick()

        // Called when the manage contributors button is clicked
        fun onManageContributorsClick()

        // Called when a spread error is clicked
        fun onSpreadErrorClick(spreadData: SpreadPositionalData)

        // Called when a dragged page has been dropped
        //
        // @param finalPageList - the moments with their positions updated, indexed by position
        // @param spreadAffected - whether the drag started or ended at the first real moment's position
        fun reorderPages(
            finalPageList: List<Moment>,
            spreadAffected: Boolean
        )
    }

    /**
     * When non-empty, index 0 holds the spacer added by addFirstMomentSpacer rather than a real
     * moment.
     */
    var momentItems: MutableList<MomentItem>? = null
        private set
    var selecting = false
        private set
    var locked = false
        private set
    private var coverUrl = ""
    private var spineUrl = ""
    private var backUrl = ""
    private var pageCount = 0
    private var pageLimit: Int? = null
    private var bookTitle: String = ""
    private var bookOptionsLabel: String = ""
    private var contributorCount = 0
    var autoShipData: String? = null
        private set
    open val isMonthbook = false
    open val type = BookCreationModelType.CUSTOM_BOOK

    /**
     * Only stores the flag. Header rows pick it up on the next rebuild, while cover rows also read
     * it when bound.
     */
    fun configureLockedState(locked: Boolean) {
        this.locked = locked
    }

    /**
     * The view type is the RowType ordinal, and onCreateViewHolder maps it back with values().
     * Both whens are exhaustive, so a new RowType needs a branch in each.
     */
    override fun getItemViewType(position: Int): Int = (getCurrentList()[position] as Row).rowType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowType = RowType.values()[viewType]
        return when (rowType) {
            OPTIONS_BUTTON -> OptionRowViewHolder.create(parent, app)
            CONTRIBUTOR_BUTTON -> ContributorRowViewHolder(parent.inflate(R.layout.list_item_contributor_button))
            COVER -> CoverRowViewHolder(parent.inflate(R.layout.list_item_cover_view))
            MOMENT -> MomentItemViewHolder(parent.inflate(R.layout.list_item_volume_page_new))
            PAGE_COUNT -> PageCountRowViewHolder(parent.inflate(R.layout.list_item_page_count))
            AUTO_SHIP_HEADER -> AutoShipHeaderRowViewHolder(parent.inflate(R.layout.list_item_auto_ship_header))
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = getCurrentList()[position] as Row

        // Turns an adapter position into an index among real moments by skipping the header rows
        // and the spacer. For example, with three header rows and one spacer, position 4 gives 0
        // and the spacer itself at position 3 gives -1.
        var momentItemPosition = position - firstMomentPosition()

        when (item.rowType) {
            OPTIONS_BUTTON -> (holder as OptionRowViewHolder).bind(item as OptionsButtonRow)
            CONTRIBUTOR_BUTTON -> (holder as ContributorRowViewHolder).bind(item as ContributorButtonRow)
            COVER -> (holder as CoverRowViewHolder).bind(item as CoverRow, isMonthbook, locked)
            MOMENT -> {
                (holder as MomentItemViewHolder).bind(
                    momentItem = item as MomentItem,
                    position = momentItemPosition,
                    imageSize = imageSize,
                    hasFixedAspectRatio = isMonthbook,
                    listener,
                    type
                )
            }
            PAGE_COUNT -> (holder as PageCountRowViewHolder).bind(item as PageCountRow)
            AUTO_SHIP_HEADER -> (holder as AutoShipHeaderRowViewHolder).bind(item as AutoShipHeaderRow, listener)
        }
    }

    fun submitMoments(moments: List<Moment>?) {
        // A null list keeps the previous momentItems and still rebuilds. An empty list replaces
        // them with no rows and no spacer.
        moments?.toMomentItems()?.let {
            addFirstMomentSpacer(it)
            momentItems = it
            buildMasterList()
        } ?: buildMasterList()
    }

    fun setCoverUrls(front: String, spine: String, back: String, pageCount: Int, pageLimit: Int?) {
        this.coverUrl = front
        this.spineUrl = spine
        this.backUrl = back
        this.pageCount = pageCount
        this.pageLimit = pageLimit
        buildMasterList()
    }

    fun setGroupProperties(bookTitle: String, bookOptionsLabel: String, contributorCount: Int) {
        this.bookTitle = bookTitle
        this.bookOptionsLabel = bookOptionsLabel
        this.contributorCount = contributorCount
        buildMasterList()
    }

    fun getCoverUrl(): String = coverUrl
    fun getSpineUrl(): String = spineUrl
    fun getBackUrl(): String = backUrl
    fun getBookTitle(): String = bookTitle

    /**
     * Every setter rebuilds the whole list in this order: header rows, then moments, then the page
     * count row, which is always last. The diff works out which rows actually changed.
     */
    private fun buildMasterList() {
        submitList(
            ArrayList<Row>().apply {
                addAll(headerRows())
                momentItems?.forEach { add(it) }
                add(PageCountRow(pageCount, pageLimit))
            }
        )
    }

    /**
     * PROTECTED: the rows shown above the moments; subclasses can supply their own header rows
     */
    protected open fun headerRows() = arrayListOf<Row>().apply {
        add(
            OptionsButtonRow(
                optionName = app.str(R.string.edit_book_option_book_options_label),
                optionSubTitle = bookTitle + "\n" + bookOptionsLabel,
                optionButtonText = app.str(R.string.edit_book_option_edit),
                locked = locked,
                disabled = selecting,
                onClick = { listener.onBookOptionsClick() }
            )
        )

        // The contributor row appears only when there is at least one contributor, so header rows
        // number two or three.
        if (contributorCount > 0) {
            add(
                ContributorButtonRow(
                    count = contributorCount,
                    onClick = { listener.onManageContributorsClick() }
                )
            )
        }

        add(
            CoverRow(
                coverUrl = coverUrl,
                spineUrl = spineUrl,
                backUrl = backUrl,
                locked = locked,
                disabled = selecting,
                showCoverOnly = false,
                onEditClick = { listener.onEditCoverClick() },
                onPreviewClick = { listener.onPreviewClick() },
                onSelectClick = { listener.onSelectClick() }
            )
        )
    }


    // ===========================================================================================
    // PROTECTED: subclasses can change the spacer in front of the moments
    // ===========================================================================================

    protected open fun addFirstMomentSpacer(momentItems: MutableList<MomentItem>?) {
        momentItems?.let {
            if (it.isNotEmpty()) {
                // Placeholder row ahead of the first real moment. itemMovable refuses id -111, so
                // this row can never be dragged. An empty list gets no placeholder.
                val tapToHoldFake = Moment().apply { id = -111 }
                it.add(0, MomentItem(tapToHoldFake))
            }
        }
    }

    /**
     * Number of spacer rows added by addFirstMomentSpacer. It must stay in step with that method,
     * or momentItemPosition will be off.
     */
    protected open fun tapToHoldMoment(): Int = 1

    // Full-list index of the first real moment: the header rows (every row that is neither a
    // moment nor the page count row) plus the spacer rows.
    private fun firstMomentPosition(): Int =
        getCurrentList().count { it !is MomentItem } - 1 + tapToHoldMoment()

    // ===========================================================================================
    // ACTION DISPATCHERS
    // ===========================================================================================

    // Toggle selecting and rebuild UI
    fun selectMode(selecting: Boolean) {
        // Rows are immutable, so the disabled flag on the options and cover rows only changes
        // through a rebuild.
        this.selecting = selecting
        buildMasterList()
    }

    override fun onChangeDispatched(message: String) {
        Log.d("EditBookAdapter", "onChangeDispatched (line 132): $message")
    }

    // Moves the dragged row from fromPosition to toPosition and submits the new order
    override fun onItemHighlight(
        fromPosition: Int,
        toPosition: Int
    ): Boolean {
        Log.d("EditBookAdapter", "onItemHighlight (line 143): ")

        val list = getCurrentList().toMutableList()

        // Moving by neighbouring swaps keeps every other row in order. For example, from 5 to 7
        // swaps (5,6) then (6,7), so the dragged row lands at 7 and the rows from 6 and 7 shift
        // back by one.
        if (fromPosition < toPosition) {
            // Forward
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            // Backward
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }

        // Each step submits a fresh copy, so currentList is never mutated directly.
        submitList(list)
        return true
    }

    // Called when dragging stops
    override fun onItemHighlightExit(position: Int): Boolean {
        Log.d("BookPageListAdapter", "onItemHighlightExit (line 37): position: $position")
        return true
    }

    override fun onItemDismiss(position: Int) {
        Log.d("BookPageListAdapter", "onItemDismiss (line 42): position: $position")
    }

    override fun itemMovable(
        holder: ViewHolder,
        position: Int
    ): Boolean {
        // Only real moments can be dragged. Header rows, the page count row, placeholder ids -111
        // and -222, locked moments and every row of a CUSTOM_PRINTS book are refused.
        return when {
            position > itemCount -> false
            getItem(position) !is MomentItem -> false
            (getItem(position) as MomentItem).moment.id == -111L || (getItem(position) as MomentItem).moment.id == -222L || (getItem(position) as MomentItem).moment.getIsLocked() || type == BookCreationModelType.CUSTOM_PRINTS -> false
            else -> true
        }
    }

    override fun onItemDropped(
        fromPosition: Int,
        toPosition: Int
    ) {
        when {
            // Both branches send the same list and differ only in the flag. The first moment
            // position is an index in the full list, header rows and spacer included, not a moment index.
            fromPosition == firstMomentPosition() || toPosition == firstMomentPosition() -> {
                listener.reorderPages(
                    getCurrentList().mapIndexedNotNull { index, row ->
                        if (row is MomentItem) {
                            // Writes the full-list index into the shared Moment object in place.
                            // The spacer moment is a MomentItem too, so it is included in
                            // finalPageList.
                            row.moment.apply { position = index }
                        } else {
                            null
                        }
                    },
                    true
                )
            }
            else -> {
                listener.reorderPages(
                    getCurrentList().mapIndexedNotNull { index, row ->
                        if (row is MomentItem) {
                            row.moment.apply { position = index }
                        } else {
                            null
                        }
                    },
                    false
                )
            }
        }
    }

    enum class RowType {
        OPTIONS_BUTTON, COVER, MOMENT, PAGE_COUNT, CONTRIBUTOR_BUTTON, AUTO_SHIP_HEADER
    }

    companion object

    // Wraps each moment in a MomentItem row
    fun List<Moment>.toMomentItems(): MutableList<MomentItem> = mutableListOf<MomentItem>().apply { this@toMomentItems.forEach { add(MomentItem(it)) } }

    open class Row(val rowType: RowType)
    class MomentItem(val moment: Moment) : Row(RowType.MOMENT) {
        /**
         * Equality follows the wrapped Moment (its id) and its selection, so a tap in select mode
         * binds the row again; the hash uses only its id.
         */
        override fun equals(other: Any?) = if (other is MomentItem) moment == other.moment && moment.selected == other.moment.selected else false
        override fun hashCode(): Int = moment.id.hashCode()
        override fun toString() = "MomentItem(moment=$moment)"
    }

    class ContributorButtonRow(
        val count: Int,
        val onClick: () -> Unit
    ) : Row(RowType.CONTRIBUTOR_BUTTON) {
        /**
         * Only the count is compared. A new onClick lambda alone does not count as a change.
         */
        override fun equals(other: Any?) = if (other is ContributorButtonRow) {
            other.count == count
        } else {
            false
        }

        override fun hashCode(): Int = count.hashCode()
        override fun toString(): String = "ContributorButtonRow(count=$count, onClick=$onClick)"
    }

    class OptionsButtonRow(
        val optionName: String,
        val optionSubTitle: String,
        val optionButtonText: String,
        val locked: Boolean,
        val disabled: Boolean,
        val onClick: () -> Unit
    ) : Row(RowType.OPTIONS_BUTTON) {
        override fun equals(other: Any?) = when (other) {
            is OptionsButtonRow -> {
                // Only subtitle, locked and disabled are compared. Name, button text and onClick
                // are ignored.
                other.optionSubTitle == optionSubTitle &&
                    other.locked == locked &&
                    other.disabled == disabled
            }
            else -> false
        }

        override fun hashCode(): Int = optionName.hashCode()
        override fun toString(): String = "OptionsButtonRow(optionName=$optionName, optionSubTitle=$optionSubTitle, optionButtonText=$optionButtonText, locked=$locked, disabled=$disabled, onClick=$onClick)"
    }

    class CoverRow(
        val coverUrl: String,
        val spineUrl: String,
        val backUrl: String,
        val locked: Boolean,
        val disabled: Boolean,
        private val showCoverOnly: Boolean,
        val onEditClick: () -> Unit,
        val onPreviewClick: () -> Unit,
        val onSelectClick: () -> Unit,
        private val onVideoClick: (() -> Unit)? = null
    ) : Row(RowType.COVER) {
        override fun equals(other: Any?) = when (other) {
            is CoverRow -> {
                // The click lambdas and showCoverOnly are ignored, so only URL or state changes
                // count as a change.
                other.coverUrl == coverUrl &&
                    other.spineUrl == spineUrl &&
                    other.backUrl == backUrl &&
                    other.locked == locked &&
                    other.disabled == disabled
            }
            else -> false
        }

        override fun hashCode(): Int = coverUrl.hashCode() or spineUrl.hashCode() or backUrl.hashCode()
        override fun toString(): String = "CoverRow(coverUrl=$coverUrl, spineUrl=$spineUrl, backUrl=$backUrl, locked=$locked, disabled=$disabled, showCoverOnly=$showCoverOnly, onEditClick=$onEditClick, onPreviewClick=$onPreviewClick, onSelectClick=$onSelectClick, onVideoClick=$onVideoClick)"
    }

    class AutoShipHeaderRow(
        val details: String
    ) : Row(RowType.AUTO_SHIP_HEADER) {
        override fun equals(other: Any?) = when (other) {
            is AutoShipHeaderRow -> {
                other.details == details
            }
            else -> false
        }

        override fun hashCode() = details.hashCode()

        override fun toString(): String = "AutoShipHeaderRow(details=$details)"
    }

    class PageCountRow(
        val pageCount: Int,
        val pageLimit: Int?
    ) : Row(RowType.PAGE_COUNT) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageCountRow) return false
            if (pageCount != other.pageCount) return false
            if (pageLimit != other.pageLimit) return false
            return true
        }

        override fun hashCode(): Int {
            var result = pageCount.hashCode()
            // A null pageLimit hashes as 0, so the result depends on pageCount alone.
            result = 31 * result + (pageLimit?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "PageCountRow(pageCount=$pageCount, pageLimit=$pageLimit)"
    }
}
