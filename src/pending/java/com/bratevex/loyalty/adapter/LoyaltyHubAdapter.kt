/*
 * Renders the loyalty hub from a mixed list of rows and uses each row's type ordinal as the
 * RecyclerView view type. onCreateViewHolder maps the ordinal back to the enum to pick a holder.
 * onBindViewHolder casts both the holder and the row according to that type, so every row's
 * rowType must match its subclass. The string provider and tap callbacks are passed on to the
 * holders that use them.
 */
package com.bratevex.loyalty.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.loyalty.viewholder.LoyaltyHubRewardViewHolder
import com.bratevex.loyalty.viewholder.LoyaltyHubStatusViewHolder
import com.bratevex.loyalty.viewholder.LoyaltyHubTermsViewHolder
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.strings.AppStringer

class LoyaltyHubAdapter(
    private var rows: ArrayList<LoyaltyHubRow>,
    private val app: AppStringer,
    private val rewardTapped: (LoyaltyReward) -> Unit,
    private val historyTapped: () -> Unit,
    private val termsAndConditionsTapped: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinal goes through LoyaltyHubRowType.values() in onCreateViewHolder, so both sides
     * read the same enum order.
     */
    override fun getItemViewType(position: Int) = rows[position].rowType.ordinal

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (LoyaltyHubRowType.values()[viewType]) {
            LoyaltyHubRowType.STATUS -> LoyaltyHubStatusViewHolder.create(parent)
            LoyaltyHubRowType.REWARD -> LoyaltyHubRewardViewHolder.create(parent)
            LoyaltyHubRowType.TERMS  -> LoyaltyHubTermsViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.rowType) {
            // After the first cast, smart casting lets row.levels be read without casting again; a
            // STATUS row that isn't a LoyaltyHubStatusRow throws here.
            LoyaltyHubRowType.STATUS -> (holder as LoyaltyHubStatusViewHolder).bind((row as LoyaltyHubStatusRow).points, row.levels, app, historyTapped)
            LoyaltyHubRowType.REWARD -> (holder as LoyaltyHubRewardViewHolder).bind((row as LoyaltyHubRewardRow).reward, row.available, app, rewardTapped)
            LoyaltyHubRowType.TERMS  -> (holder as LoyaltyHubTermsViewHolder).bind(app, termsAndConditionsTapped)
        }
    }
}
