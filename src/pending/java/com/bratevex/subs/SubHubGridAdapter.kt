/*
 * Renders a grid of header, footer, book and rewards rows, where each SubHubRow's type ordinal is
 * the view type and maps back to one of four nested holders. Binding reads the row field that
 * matches the row type and hands the SubAdapterClick listener to the book and rewards holders for
 * taps. The header, footer and book holders accept a null model and then call
 * ExceptionUtils.debugThrow instead of filling views. The book holder sets or resets every view it
 * styles on each bind, because recycled holders keep state from earlier books.
 */
package com.bratevex.subs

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
import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.databinding.ListItemSubHubRewardsBinding
import com.bratevex.extension.gone
import com.bratevex.extension.loadUrl
import com.bratevex.extension.setDimensionRatioForId
import com.bratevex.extension.visible
import com.bratevex.models.enums.SubHubRowType
import com.bratevex.models.room.model.subs.SubHubBook
import com.bratevex.models.room.model.subs.SubHubFooter
import com.bratevex.models.room.model.subs.SubHubHeader
import com.bratevex.models.room.model.subs.SubHubRow
import com.bratevex.utility.SimpleDiff
import com.bratevex.utils.ExceptionUtils
import com.bratevex.widget.ListAdapterWithCallback

class SubHubGridAdapter(
    private val listener: SubAdapterClick) :
    ListAdapterWithCallback<SubHubRow, RecyclerView.ViewHolder>(
        SimpleDiff()) {

    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (SubHubRowType.values()[viewType]) {
        SubHubRowType.HEADER -> SubHubHeaderViewHolder.create(parent)
        SubHubRowType.FOOTER -> SubHubFooterViewHolder.create(parent)
        SubHubRowType.BOOK -> SubHubBookViewHolder.create(parent)
        SubHubRowType.REWARDS -> SubHubRewardsViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = getItem(position)
        when (row.type) {
            // These casts are unchecked, so a holder of the wrong class would throw
            // ClassCastException. This relies on getItemViewType and onCreateViewHolder using the
            // same ordinal mapping.
            SubHubRowType.HEADER -> (holder as SubHubHeaderViewHolder).bind(row.header)
            SubHubRowType.FOOTER -> (holder as SubHubFooterViewHolder).bind(row.footer)
            SubHubRowType.BOOK -> (holder as SubHubBookViewHolder).bind(row.book, listener)
            // Rewards rows carry no model data, so only the listener is bound.
            SubHubRowType.REWARDS -> (holder as SubHubRewardsViewHolder).bind(listener)
        }
    }

    override fun onChangeDispatched(message: String) {
        Log.d("SubHubGridAdapter", "onChangeDispatched (line 28): $message")
    }

    class SubHubHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun create(parent: ViewGroup): SubHubHeaderViewHolder =
                SubHubHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_sub_hub_header, parent, false)
                )
        }

        private val year: TextView = itemView.findViewById(R.id.year)

        /**
         * A null header leaves the year text as it was and reports through debugThrow.
         */
        fun bind(header: SubHubHeader?) {
            if(header != null) year.text = header.title
            else ExceptionUtils.debugThrow("SubHubHeader header null when binding")
        }
    }

    class SubHubRewardsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun create(parent: ViewGroup): SubHubRewardsViewHolder =
                SubHubRewardsViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_sub_hub_rewards, parent, false)
                )
        }

        fun bind(listener: SubAdapterClick) {
            // A view binding is made from the existing itemView on every bind. The button label
            // comes from the app strings, and the click listener is replaced each time.
            with(ListItemSubHubRewardsBinding.bind(itemView)) {
                button.text = Bratevex.app.str(R.string.sub_hub_rewards_button)
                button.setOnClickListener {
                    listener.onRewardsClick()
                }
            }
        }
    }

    class SubHubFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun create(parent: ViewGroup): SubHubFooterViewHolder =
                SubHubFooterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_sub_hub_footer, parent, false)
                )
        }

        private val subType: TextView = itemView.findViewById(R.id.subType)
        private val billDate: TextView = itemView.findViewById(R.id.billDate)

        /**
         * Both texts are updated together, and a null footer leaves them untouched apart from the
         * debugThrow report.
         */
        fun bind(footer: SubHubFooter?) {
            if(footer != null) {
                subType.text = footer.title
                billDate.text = footer.subtitle
            }
            else ExceptionUtils.debugThrow("SubHubFooter footer null when binding")
        }
    }

    class SubHubBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun create(parent: ViewGroup): SubHubBookViewHolder =
                SubHubBookViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_sub_hub_book, parent, false)
                )
        }

        private val container: ConstraintLayout = itemView.findViewById(R.id.bookContainer)
        private val bookCover: ImageView = itemView.findViewById(R.id.bookCover)
        val month: TextView = itemView.findViewById(R.id.month)
        val plus: ImageView = itemView.findViewById(R.id.plus)
        /**
         * This is captured once at construction, before any bind recolors the text, so books
         * without titleColorHex can restore the layout's original colors.
         */
        private val defaultMonthColors: ColorStateList = month.textColors

        fun bind(book: SubHubBook?, listener: SubAdapterClick) {
            if(book != null) {
                // Sets the cover's aspect ratio inside the container and falls back to "1:1" when
                // the book gives none.
                container.setDimensionRatioForId(
                    bookCover.id,
                    book.imageRatio ?: "1:1"
                )
                // The listener is replaced on each bind, so a tap reports the book bound most
                // recently.
                bookCover.setOnClickListener {
                    listener.onItemClick(book)
                }
                // Falls back to the drawable resource, then to an empty source
                val coverUrl = book.coverUrl ?: ContextCompat.getDrawable(
                    itemView.context,
                    book.coverDrawableRes ?: R.drawable.background_white_gray_200_1dp) ?: ""

                // coverUrl is typed Any here: a String URL, a Drawable, or the empty string from
                // the fallback chain.
                bookCover.loadUrl(coverUrl)

                month.text = book.title

                // apply returns the non-null string, so the run branch runs only when
                // titleColorHex is null. Color.parseColor throws IllegalArgumentException on a
                // malformed value such as "#12ZZ00".
                book.titleColorHex?.apply {
                    month.setTextColor(Color.parseColor(this))
                } ?: kotlin.run { month.setTextColor(defaultMonthColors) }

                // A non-null plusIconColor shows the plus icon tinted that colour. A null value
                // hides it with gone, so a recycled row doesn't keep an icon from an earlier book.
                book.plusIconColor?.apply {
                    val plusIconColor = Color.parseColor(this)
                    plus.visible()
                    plus.imageTintList = ColorStateList.valueOf(plusIconColor)
                } ?: kotlin.run { plus.gone() }

                // The status icon is drawn at the right of the month text at its intrinsic size.
                // Passing 0 for all four resource ids clears any drawable left from a previous
                // bind.
                book.statusIconRes?.apply {
                    month.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(itemView.context, this), null)
                } ?: kotlin.run { month.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) }
            }
            else ExceptionUtils.debugThrow("SubHubBook book null when binding")
        }
    }
}
