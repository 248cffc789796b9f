/*
 * Shows a list of SubBook items in a RecyclerView by wrapping each book in a row object whose type
 * picks the view holder. submitMiniBooks wraps every book as a MonthbookRow when isMonthbooks is
 * true, and as a MiniBookRow otherwise, so one submitted list holds a single row kind. The RowType
 * ordinal serves as the view type, and onCreateViewHolder maps it back to choose the holder.
 * Binding passes on the ownership flag, the string source and the four callbacks.
 */
package com.bratevex.subs

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.extension.app
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.strings.AppStringer
import com.bratevex.utility.SimpleDiff
import com.bratevex.widget.ListAdapterWithCallback

open class SubBookAdapter(
    private val className: String,
    private val context: Context,
    private val isOwner: Boolean,
    val isMonthbooks: Boolean,
    private val onClick: (SubBook) -> Unit,
    private val onSendToPrint: (SubBook) -> Unit,
    private val onAddPhotos: (SubBook) -> Unit,
    private val onPlayVideo: (SubBook) -> Unit
) : ListAdapterWithCallback<SubBookAdapter.Row, RecyclerView.ViewHolder>(SimpleDiff()) {

    private val app: AppStringer = context.app()

    enum class RowType {
        MINI_BOOK, MONTH_BOOK
    }

    open class Row(val rowType: RowType)
    class MiniBookRow(val subBook: SubBook) :
        Row(RowType.MINI_BOOK) {

        /**
         * Equality and hash depend only on the wrapped book, so the diff treats rows holding equal
         * books as the same item, and a MiniBookRow never equals a MonthbookRow.
         */
        override fun equals(other: Any?): Boolean = if (other is MiniBookRow) other.subBook == subBook else false

        override fun hashCode(): Int {
            return subBook.hashCode()
        }

        override fun toString(): String = "MiniBookRow(subBook=$subBook)"
    }
    class MonthbookRow(val monthbook: SubBook) :
        Row(RowType.MONTH_BOOK) {

        override fun equals(other: Any?): Boolean = if (other is MonthbookRow) other.monthbook == monthbook else false

        override fun hashCode(): Int {
            return monthbook.hashCode()
        }

        override fun toString(): String = "MonthbookRow(monthbook=$monthbook)"
    }

    /**
     * The enum ordinal is the view type, and onCreateViewHolder decodes it with RowType.values(),
     * so both sides stay in step even if the entries are reordered.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].rowType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (RowType.values()[viewType]) {
        RowType.MINI_BOOK -> {
            MiniBookViewHolder.create(parent)
        }
        RowType.MONTH_BOOK -> {
            MonthbookViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItem(position).rowType) {
            // The holder cast is safe, so a holder of another class is skipped without binding.
            // The row cast is unchecked and relies on rowType matching the row subclass.
            RowType.MINI_BOOK -> (holder as? MiniBookViewHolder)?.bind((getItem(position) as MiniBookRow).subBook, isOwner, app, onClick, onSendToPrint, onAddPhotos, onPlayVideo)
            RowType.MONTH_BOOK -> (holder as? MonthbookViewHolder)?.bind((getItem(position) as MonthbookRow).monthbook, isOwner, app, onClick, onSendToPrint, onAddPhotos, onPlayVideo)
        }
    }

    /**
     * Debug logging is tagged with the className passed into the constructor.
     */
    override fun onChangeDispatched(message: String) {
        Log.d(className, "onChangeDispatched (line 23): $message")
    }

    internal fun submitMiniBooks(subBooks: List<SubBook>) = submitList(
        subBooks.map { subBook ->
            if (isMonthbooks) MonthbookRow(subBook) else MiniBookRow(subBook)
        }
    )
}
