/*
 * Shows a fixed list of rewards and works out how each row looks from one optional selected
 * reward. Setting selectedReward rebinds every row. onBindViewHolder compares reward ids to pick
 * one of three selection states and hands that state to the holder for styling. Taps go straight
 * to the caller's rewardTapped callback; the adapter itself never changes the selection.
 */
package com.bratevex.core.loyalty.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyStatus

class LoyaltyRewardAdapter(
    private val status: LoyaltyStatus,
    private val rewards: List<LoyaltyReward>,
    private val rewardTapped: ((LoyaltyReward) -> Unit)
) : RecyclerView.Adapter<LoyaltyRewardViewHolder>() {
    /**
     * A full refresh is needed because any change can restyle every row, for example going from no
     * selection to one dims all the others.
     */
    var selectedReward: LoyaltyReward? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = rewards.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LoyaltyRewardViewHolder.create(parent)

    override fun onBindViewHolder(holder: LoyaltyRewardViewHolder, position: Int) {
        // Example: with reward id 3 selected, the row with id 3 is SELECTED and every other row is
        // NOT_SELECTED. With nothing selected, all rows are NONE_SELECTED. Rows match by id, so a
        // different object with the same id still counts as selected.
        val selectionState = if (selectedReward != null) {
            if (selectedReward?.id == rewards[position].id) {
                LoyaltyRewardSelectionState.SELECTED
            } else {
                LoyaltyRewardSelectionState.NOT_SELECTED
            }
        } else {
            LoyaltyRewardSelectionState.NONE_SELECTED
        }
        holder.bind(
            rewards[position],
            selectionState,
            rewardTapped
        )
    }
}
