/*
 * Shows a grid of header, book and footer rows built from SubHubRow items, choosing a holder by
 * the row type's ordinal. Each row carries nullable header, footer and book slots, and
 * onBindViewHolder passes only the slot that matches the row type; a null slot goes to
 * ExceptionUtils.debugThrow. Taps on a book cover and on the footer's continue-gift text go back
 * through the SubAdapterClick listener. Holders are recycled, so most bind branches that show a
 * view, recolour text or set a listener have a counterpart that hides it, restores saved default
 * colours or clears it.
 */
package com.bratevex.core.subs

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.extension.setDimensionRatioForId
import com.bratevex.models.enums.SubHubRowType
import com.bratevex.models.room.model.subs.SubHubBook
import com.bratevex.models.room.model.subs.SubHubFooter
import com.bratevex.models.room.model.subs.SubHubHeader
import com.bratevex.models.room.model.subs.SubHubRow
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible

class SubHubGridAdapter(private val listener: SubAdapterClick) : ListAdapterWithCallback<SubHubRow, RecyclerView.ViewHolder>(SimpleDiff()) {

  override fun getItemViewType(position: Int): Int {
    // onCreateViewHolder decodes this ordinal through SubHubRowType.values(), so both must use the
    // same enum.
    return getItem(position).type.ordinal
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (SubHubRowType.values()[viewType]) {
      SubHubRowType.HEADER -> SubHubHeaderViewHolder.create(parent)
      SubHubRowType.FOOTER -> SubHubFooterViewHolder.create(parent)
      SubHubRowType.BOOK -> SubHubBookViewHolder.create(parent)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val row = getItem(position)
    // The holder casts rely on getItemViewType having created the holder for this same row type; a
    // mismatch would throw ClassCastException.
    when (row.type) {
      SubHubRowType.HEADER -> {
        (holder as SubHubHeaderViewHolder).bind(row.header)
      }
      SubHubRowType.FOOTER -> {
        (holder as SubHubFooterViewHolder).bind(row.footer, listener)
      }
      SubHubRowType.BOOK -> {
        (holder as SubHubBookViewHolder).bind(row.book, listener)
      }
    }
  }

  class SubHubHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val year: TextView = itemView.findViewById(R.id.year)

    /**
     * If debugThrow returns on null, year keeps whatever text the recycled view last showed.
     */
    fun bind(header: SubHubHeader?) {
      if (header != null) {
        year.text = header.title
      } else {
        ExceptionUtils.debugThrow("SubHubHeader header null when binding")
      }
    }

    companion object {
      fun create(parent: ViewGroup): SubHubHeaderViewHolder {
        return SubHubHeaderViewHolder(
          LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_sub_hub_header,
            parent,
            false
          )
        )
      }
    }
  }

  class SubHubFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val subType: TextView = itemView.findViewById(R.id.subType)
    private val billDate: TextView = itemView.findViewById(R.id.billDate)
    /**
     * Captured at construction, before any bind recolours it, so the non-payment branch can
     * restore the layout's own colour.
     */
    private val defaultBillDateColors: ColorStateList = billDate.textColors

    fun bind(footer: SubHubFooter?, listener: SubAdapterClick) {
      if (footer != null) {
        subType.text = footer.title
        // Comparing with true treats a null needsPayment the same as false.
        if (footer.needsPayment == true) {
          billDate.text = Bratevex.app.str(R.string.subhub_continue_gift)
          billDate.visible()
          billDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.love_it_blue))
          billDate.setOnClickListener { listener.onContinueGiftClick() }
        } else {
          // Bill Date
          billDate.setTextColor(defaultBillDateColors)
          // Clearing the listener stops a recycled footer from still firing onContinueGiftClick
          // after it once showed the gift prompt.
          billDate.setOnClickListener(null)
          // Copying to a local allows the null check to smart-cast the property.
          val footerSubtitle = footer.subtitle
          if (footerSubtitle != null) {
            billDate.text = footerSubtitle
            billDate.visible()
          } else {
            billDate.gone()
          }
        }
      } else {
        ExceptionUtils.debugThrow("SubHubFooter footer null when binding")
      }
    }

    companion object {
      fun create(parent: ViewGroup): SubHubFooterViewHolder {
        return SubHubFooterViewHolder(
          LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_sub_hub_footer,
            parent,
            false
          )
        )
      }
    }
  }

  class SubHubBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val container: ConstraintLayout = itemView.findViewById(R.id.bookContainer)
    private val bookCover: ImageView = itemView.findViewById(R.id.bookCover)
    private val month: TextView = itemView.findViewById(R.id.month)
    private val plus: ImageView = itemView.findViewById(R.id.plus)
    private val autoShipDetails: TextView = itemView.findViewById(R.id.autoShipDetails)
    private val plusLabel: TextView = itemView.findViewById(R.id.plusLabel)
    /**
     * Saved for the same reason as defaultBillDateColors: a title without titleColorHex falls back
     * to it.
     */
    private val defaultMonthColors: ColorStateList = month.textColors

    fun bind(book: SubHubBook?, listener: SubAdapterClick) {
      if (book != null) {

        // Dynamic aspect ratio
        container.setDimensionRatioForId(
          bookCover.id,
          book.imageRatio ?: "1:1"
        )

        // Set on every bind so the lambda captures the book now shown, not the one from an earlier
        // use of this holder.
        bookCover.setOnClickListener { listener.onItemClick(book) }

        // Cover
        bookCover.loadUrl(
          book.coverUrl ?: ContextCompat.getDrawable(
            itemView.context,
            book.coverDrawableRes ?: R.drawable.background_white_gray_200_1dp
          ) ?: ""
        )

        // Caption
        month.text = book.title

        // Caption color
        book.titleColorHex?.let {
          // Color.parseColor throws IllegalArgumentException for a malformed string; the elvis
          // branch runs only when titleColorHex is null, since the let block yields Unit.
          month.setTextColor(Color.parseColor(it))
        } ?: month.setTextColor(defaultMonthColors)

        // Book Cover Plus
        book.plusIconColor?.let {
          // One parsed colour tints both the plus icon and its label.
          val color = Color.parseColor(it)
          plus.visible()
          plus.imageTintList = ColorStateList.valueOf(color)
          // The label appears only when both plusIconColor and coverDrawableTitle are set.
          book.coverDrawableTitle?.let { title ->
            plusLabel.text = title
            plusLabel.setTextColor(ColorStateList.valueOf(color))
            plusLabel.visible()
          } ?: plusLabel.gone()
        } ?: run {
          plus.gone()
          plusLabel.gone()
        }

        // Runs after the colour block, so with plusIconColor null and coverIconDrawableRes set,
        // plus is first hidden and then shown again with this image.
        book.coverIconDrawableRes?.let {
          plus.setImageResource(it)
          plus.visible()
        }

        // Auto-ship details
        book.autoShipDetails?.let {
          // When autoShipDetails is null the view becomes invisible, not gone, so its space stays
          // reserved.
          autoShipDetails.visible()
          autoShipDetails.text = it
        } ?: autoShipDetails.invisible()

        // End of caption compound icon
        book.statusIconRes?.let {
          // Only the end (right) slot of the caption gets the status icon; the elvis branch
          // removes any icon left from an earlier bind.
          month.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
              itemView.context,
              it
            ),
            null
          )
        } ?: month.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

      } else {
        ExceptionUtils.debugThrow("SubHubBook book null when binding")
      }
    }

    companion object {
      fun create(parent: ViewGroup): SubHubBookViewHolder {
        return SubHubBookViewHolder(
          LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_sub_hub_book,
            parent,
            false
          )
        )
      }
    }
  }

  override fun onChangeDispatched(message: String) {
    // Writes each dispatched change message to the debug log under a fixed tag.
    Log.d("SubHubGridAdapter", "onChangeDispatched (line 28): $message")
  }

}
