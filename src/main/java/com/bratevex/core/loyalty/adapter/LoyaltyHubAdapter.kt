/*
 * Drives the loyalty hub list from a list of typed rows, each rendered by the view holder that
 * matches its LoyaltyHubRowType. The enum's ordinal serves as the view type. onCreateViewHolder
 * turns it back into the enum to build a holder, and onBindViewHolder uses the row's type to cast
 * row and holder to the matching subclasses. The strings helper and the tap callbacks given to the
 * constructor are passed through to the holders at bind time.
 */
package com.bratevex.core.loyalty.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.loyalty.viewholder.LoyaltyHubRewardViewHolder
import com.bratevex.core.loyalty.viewholder.LoyaltyHubStatusViewHolder
import com.bratevex.core.loyalty.viewholder.LoyaltyHubTermsViewHolder
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.utils.strings.AppStringer

class LoyaltyHubAdapter constructor(
    private var rows: ArrayList<LoyaltyHubRow>,
    private val app: AppStringer,
    private val rewardTapped: (reward: LoyaltyReward) -> Unit,
    private val historyTapped: () -> Unit,
    private val termsAndConditionsTapped: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return rows[position].rowType.ordinal
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values()[viewType] inverts the ordinal from getItemViewType, so the two stay in step
        // even if the enum is reordered.
        return when (LoyaltyHubRowType.values()[viewType]) {
            LoyaltyHubRowType.STATUS -> {
                LoyaltyHubStatusViewHolder.create(parent)
            }
            LoyaltyHubRowType.REWARD -> {
                LoyaltyHubRewardViewHolder.create(parent)
            }
            LoyaltyHubRowType.TERMS -> {
                LoyaltyHubTermsViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        // Each row's rowType must agree with its class, since a STATUS row is cast to
        // LoyaltyHubStatusRow and a REWARD row to LoyaltyHubRewardRow; a mismatch throws
        // ClassCastException.
        when (row.rowType) {
            LoyaltyHubRowType.STATUS -> {
                (holder as LoyaltyHubStatusViewHolder).bind(
                    points = (row as LoyaltyHubStatusRow).points,
                    levels = row.levels,
                    app = app,
                    historyTapped = historyTapped
                )
            }
            LoyaltyHubRowType.REWARD -> {
                (holder as LoyaltyHubRewardViewHolder).bind(
                    reward = (row as LoyaltyHubRewardRow).reward,
                    available = row.available,
                    app = app,
                    rewardTapped = rewardTapped
                )
            }
            LoyaltyHubRowType.TERMS -> {
                (holder as LoyaltyHubTermsViewHolder).bind(
                    app = app,
                    termsAndConditionsTapped = termsAndConditionsTapped
                )
            }
        }
    }

}
