/*
 * Wraps a list of SubBook into typed rows and shows them in a RecyclerView, choosing a mini-book
 * or monthbook view holder for each row. submitMiniBooks puts every book into the same row kind,
 * picked by isMonthbooks. getItemViewType hands the RowType ordinal to onCreateViewHolder, which
 * maps it back to a holder. onBindViewHolder casts the row and passes the book, owner flag,
 * strings and the four callbacks to that holder.
 */
package com.bratevex.core.subs

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.extension.app
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.strings.AppStringer

class SubBookAdapter(
  private val className: String,
  private val context: Context,
  private val isOwner: Boolean,
  private val isMonthbooks: Boolean,
  private val onClick: ((SubBook) -> Unit),
  private val onSendToPrint: ((SubBook) -> Unit),
  private val onAddPhotos: ((SubBook) -> Unit),
  private val onPlayVideo: ((SubBook) -> Unit)
) : ListAdapterWithCallback<SubBookAdapter.Row, RecyclerView.ViewHolder>(SimpleDiff()) {

  private val app: AppStringer = context.app()

  enum class RowType {
    MINI_BOOK, MONTH_BOOK
  }

  /**
   * The enum ordinal is the view type number, and onCreateViewHolder decodes it with the same
   * enum, so both sides must keep using RowType.
   */
  override fun getItemViewType(position: Int): Int {
    return currentList[position].rowType.ordinal
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (RowType.values()[viewType]) {
      RowType.MINI_BOOK -> {
        MiniBookViewHolder.create(parent)
      }
      RowType.MONTH_BOOK -> {
        MonthbookViewHolder.create(parent)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItem(position).rowType) {
      RowType.MINI_BOOK -> {
        // The holder type check means a holder of the other kind is left unbound instead of
        // failing on a cast.
        if (holder is MiniBookViewHolder) {
          holder.bind(
            (getItem(position) as MiniBookRow).subBook,
            isOwner,
            app,
            onClick,
            onSendToPrint,
            onAddPhotos,
            onPlayVideo
          )
        }
      }
      RowType.MONTH_BOOK -> {
        if (holder is MonthbookViewHolder) {
          holder.bind(
            (getItem(position) as MonthbookRow).monthbook,
            isOwner,
            app,
            onClick,
            onSendToPrint,
            onAddPhotos,
            onPlayVideo
          )
        }
      }
    }
  }


  /**
   * isMonthbooks is fixed at construction, so one submission never mixes the two row kinds, e.g.
   * three books with isMonthbooks true become three MonthbookRow.
   */
  internal fun submitMiniBooks(subBooks: List<SubBook>) {
    val rows = mutableListOf<Row>()
    subBooks.map { subBook ->
      rows.add(
        if (isMonthbooks) {
          MonthbookRow(subBook)
        } else {
          MiniBookRow(subBook)
        }
      )
    }
    // Replaces the whole list; being data classes, rows with equal SubBook values compare equal
    // for the diff.
    submitList(rows)
  }

  override fun onChangeDispatched(message: String) {
    Log.d(className, "onChangeDispatched (line 23): $message")
  }

  open class Row(
    val rowType: RowType
  )

  data class MiniBookRow(
    val subBook: SubBook
  ) : Row(
    rowType = RowType.MINI_BOOK
  )

  data class MonthbookRow(
    val monthbook: SubBook
  ) : Row(
    rowType = RowType.MONTH_BOOK
  )
}
