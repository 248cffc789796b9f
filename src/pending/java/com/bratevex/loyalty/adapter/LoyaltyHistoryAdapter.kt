/*
 * Shows a paged list of loyalty history entries under month headers, and shows a header only where
 * the month label changes from the entry before. PagingDataAdapter diffs entries with
 * REPO_COMPARATOR, first by id and then by full equality. onBindViewHolder passes each entry
 * together with its predecessor so the view holder can compare their group labels. When toDate
 * yields null, the entry is dated to the current time, both for grouping and for the day label.
 */
package com.bratevex.loyalty.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.databinding.ItemLoyaltyHistoryBinding
import com.bratevex.extension.app
import com.bratevex.extension.bratevex.toDate
import com.bratevex.extension.visibleOrGone
import com.bratevex.models.room.model.loyalty.LoyaltyHistory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class LoyaltyHistoryAdapter : PagingDataAdapter<LoyaltyHistory, LoyaltyHistoryAdapter.LoyaltyHistoryViewHolder>(REPO_COMPARATOR) {

    override fun onBindViewHolder(holder: LoyaltyHistoryViewHolder, position: Int) {
        // Position 0 gets a null predecessor, so the first row always shows its header.
        holder.bind(getItem(position) as LoyaltyHistory, if (position > 0) getItem(position - 1) else null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyHistoryViewHolder {
        return LoyaltyHistoryViewHolder.create(parent)
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<LoyaltyHistory>() {
            // Identity is the id alone; an entry whose fields change but keeps its id is updated
            // in place rather than treated as a new row.
            override fun areItemsTheSame(oldItem: LoyaltyHistory, newItem: LoyaltyHistory): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: LoyaltyHistory, newItem: LoyaltyHistory): Boolean =
                oldItem == newItem
        }
    }

    @SuppressLint("SimpleDateFormat")
    class LoyaltyHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val monthFormatter = SimpleDateFormat("MMMM")
        private val monthYearFormatter = SimpleDateFormat("MMMM yyyy")
        private val monthDayFormatter = SimpleDateFormat("MMM d")
        private val app = itemView.app

        @SuppressLint("DefaultLocale")
        private fun groupDate(history: LoyaltyHistory): String {
            // A missing or unparseable date falls back to now, which places the entry under the
            // current month.
            val date = (history.date.toDate() ?: Date())
            val calendar1 = Calendar.getInstance()
            calendar1.time = date
            val calendar2 = Calendar.getInstance()
            // An entry from the current year is labelled by the month alone, such as MARCH; one
            // from another year gets the month followed by the year.
            return if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) {
                monthFormatter.format(date).toUpperCase()
            } else {
                monthYearFormatter.format(date).toUpperCase()
            }
        }

        fun bind(history: LoyaltyHistory, previous: LoyaltyHistory?) {
            val binding = ItemLoyaltyHistoryBinding.bind(itemView)
            binding.dateGroup.text = groupDate(history)
            // The header shows when this row's label differs from the previous row's, so
            // consecutive entries in the same month share a single header.
            binding.dateGroup.visibleOrGone(previous == null || binding.dateGroup.text != groupDate(previous))
            binding.image.setImageResource(if (history.points < 0) R.drawable.loyalty_history_credit else R.drawable.loyalty_history_debit)
            binding.notes.text = history.title
            binding.details.text = history.subtitle
            // The string resource is chosen by isCredit and receives the absolute value, so the
            // sign comes from the resource text; points of -50 are formatted as 50.
            binding.points.text = app.str(
                if (history.isCredit) R.string.loyalty_history_points_positive else R.string.loyalty_history_points_negative,
                abs(history.points)
            )
            binding.date.text = monthDayFormatter.format(history.date.toDate() ?: Date())
        }

        companion object {
            /**
             * Inflated without attaching to the parent, because RecyclerView attaches the view
             * itself.
             */
            fun create(parent: ViewGroup): LoyaltyHistoryViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_loyalty_history, parent, false)
                return LoyaltyHistoryViewHolder(view)
            }
        }
    }


}
