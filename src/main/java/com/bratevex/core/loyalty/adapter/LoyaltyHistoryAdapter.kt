/*
 * Pages loyalty history entries into a list. Each row shows an icon, title, subtitle, points text
 * and short date, plus a month header only where the month label changes from the row before.
 * onBindViewHolder hands each holder both the current entry and the one before it, and the holder
 * compares their group labels to decide whether the header is visible. Items are diffed by id
 * through REPO_COMPARATOR.
 */
package com.bratevex.core.loyalty.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ItemLoyaltyHistoryBinding
import com.bratevex.core.extension.app
import com.bratevex.models.room.model.loyalty.LoyaltyHistory
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.extension.visibleOrGone
import com.bratevex.utils.strings.AppStringer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LoyaltyHistoryAdapter :
        PagingDataAdapter<
                LoyaltyHistory,
                LoyaltyHistoryAdapter.LoyaltyHistoryViewHolder> (REPO_COMPARATOR) {

    /* **********************************************************************************************
     * ViewHolders
     */

    @SuppressLint("SimpleDateFormat")
    class LoyaltyHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): LoyaltyHistoryViewHolder {
                return LoyaltyHistoryViewHolder(
                    view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_loyalty_history, parent, false)
                )
            }
        }

        private val monthFormatter = SimpleDateFormat("MMMM")
        private val monthYearFormatter = SimpleDateFormat("MMMM yyyy")
        private val monthDayFormatter = SimpleDateFormat("MMM d")
        private val app: AppStringer = itemView.app()

        @SuppressLint("DefaultLocale")
        private fun groupDate(history: LoyaltyHistory): String {
            // An entry whose date cannot be turned into a Date falls back to now, so it is grouped
            // under the current month.
            val historyDate = history.date.toDate() ?: Date()
            val calendar = Calendar.getInstance()
            calendar.time = historyDate
            val currentCalendar = Calendar.getInstance()
            // Only the year is compared with the current clock: entries from this year get the
            // bare month name, and entries from any other year get month and year, both
            // upper-cased.
            return if (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                monthFormatter.format(historyDate).uppercase(Locale.getDefault())
            } else {
                monthYearFormatter.format(historyDate).uppercase(Locale.getDefault())
            }
        }

        fun bind(history: LoyaltyHistory, previousHistory: LoyaltyHistory?) {
            val binding = ItemLoyaltyHistoryBinding.bind(itemView)

            binding.dateGroup.text = groupDate(history)
            // The header shows for the first item, or when the item before has a different label;
            // a null previous item, such as one not yet loaded, also shows it.
            binding.dateGroup.visibleOrGone(
                previousHistory == null ||
                binding.dateGroup.text != groupDate(previousHistory)
            )

            // The icon follows the sign of points, while the points text below picks its string
            // resource by isCredit.
            binding.image.setImageResource(
                if (history.points < 0) R.drawable.loyalty_history_credit
                else R.drawable.loyalty_history_debit
            )

            binding.notes.text = history.title
            binding.details.text = history.subtitle
            // The absolute value is formatted, so any sign or wording comes from the chosen
            // resource; points of -50 and 50 both insert 50.
            binding.points.text = app.str(when {
                history.isCredit -> R.string.loyalty_history_points_positive
                else -> R.string.loyalty_history_points_negative
            }, kotlin.math.abs(history.points))
            binding.date.text = monthDayFormatter.format(history.date.toDate() ?: Date())
        }
    }

    /* **********************************************************************************************
     * Overrides
     */

    override fun onBindViewHolder(holder: LoyaltyHistoryViewHolder, position: Int) {
        // The current item must be loaded, since a null from getItem makes this cast throw.
        val current = getItem(position) as LoyaltyHistory
        // Position 0 has no predecessor, so it always gets its header.
        holder.bind(current, (if (position > 0) getItem(position - 1) else null))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyHistoryViewHolder {
        return LoyaltyHistoryViewHolder.create(parent)
    }

    /* **********************************************************************************************
     * Companions
     */

    companion object {
        /**
         * Entries are matched by id and judged unchanged only when they are the same entry.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<LoyaltyHistory>() {
            override fun areItemsTheSame(oldItem: LoyaltyHistory, newItem: LoyaltyHistory): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: LoyaltyHistory, newItem: LoyaltyHistory): Boolean {
                return oldItem == newItem
            }
        }
    }
}
