/*
 * Draws one reward row from a LoyaltyReward and its selection state, using the view binding that
 * the companion create factory inflates. bind dims the row, loads a circle-cropped image with
 * Glide, shows or hides the selection border, and sets the points label and the name. It then
 * attaches the click listener. Every call rewrites all of these, so a recycled holder keeps
 * nothing from the reward it showed before.
 */
package com.bratevex.core.loyalty.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewLoyaltyRewardBinding
import com.bratevex.core.extension.app
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.utils.extension.visibleOrGone
import com.bratevex.utils.strings.AppStringer

class LoyaltyRewardViewHolder(private val binding: ViewLoyaltyRewardBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    /**
     * Obtained once from the item view when the holder is built; used only to format the points
     * strings.
     */
    private var app: AppStringer = itemView.app()
    fun bind(
        reward: LoyaltyReward,
        state: LoyaltyRewardSelectionState,
        rewardTapped: ((LoyaltyReward) -> Unit)
    ) {
        //Set alpha
        binding.root.alpha = if (state == LoyaltyRewardSelectionState.NOT_SELECTED) 0.5f else 1f

        //Set Image
        Glide.with(itemView.context)
            .load(reward.imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.image)

        //Set selected border
        binding.selectedView.visibleOrGone(state == LoyaltyRewardSelectionState.SELECTED)
        // A selected reward uses a different string resource, but both strings take pointsRequired
        // as their format argument.
        binding.points.text = if (state == LoyaltyRewardSelectionState.SELECTED)
            app.str(R.string.loyalty_reward_points_selected, reward.pointsRequired) else
            app.str(R.string.loyalty_reward_points, reward.pointsRequired)
        binding.name.text = reward.name

        // The listener is replaced on every bind, so a tap reports the reward bound now, not one
        // bound earlier.
        binding.root.setOnClickListener {
            rewardTapped(reward)
        }
    }

    companion object {
        fun create(parent: ViewGroup): LoyaltyRewardViewHolder {
            // attachToRoot is false because the RecyclerView adds the view itself, while the
            // parent still supplies the layout params.
            val binding = ViewLoyaltyRewardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return LoyaltyRewardViewHolder(binding)
        }
    }

}
