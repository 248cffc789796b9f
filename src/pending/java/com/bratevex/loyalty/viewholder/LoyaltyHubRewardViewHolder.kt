/*
 * Binds one reward tile in a loyalty hub list: a circle-cropped image loaded with Glide, a points
 * line and the name. When the reward is not available, the tile is dimmed and its image and text
 * are grayed. Tapping the tile passes its reward to the caller's callback.
 */
package com.bratevex.loyalty.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bratevex.R
import com.bratevex.databinding.ViewLoyaltyHubRewardBinding
import com.bratevex.extension.toGrayscale
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.strings.AppStringer

class LoyaltyHubRewardViewHolder(private val binding: ViewLoyaltyHubRewardBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = LoyaltyHubRewardViewHolder(
            ViewLoyaltyHubRewardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Captured from the freshly inflated layout, so a recycled holder that was grayed can get its
     * original text colors back.
     */
    private val defaultPointsColors = binding.points.textColors
    private val defaultNameColors = binding.name.textColors

    fun bind(reward: LoyaltyReward, available: Boolean, app: AppStringer, rewardTapped: (LoyaltyReward) -> Unit) {
        // Both branches set alpha, the image filter and both text colors, because a recycled
        // holder keeps whatever the previous bind left.
        binding.root.alpha = if (available) 1.0f else 0.5f
        if (!available) {
            binding.image.toGrayscale()
            binding.points.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_400))
            binding.name.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_600))
        } else {
            binding.image.clearColorFilter()
            binding.points.setTextColor(defaultPointsColors)
            binding.name.setTextColor(defaultNameColors)
        }

        Glide.with(itemView.context)
            .load(reward.imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.image)
        binding.points.text = app.str(R.string.loyalty_hub_reward_points, reward.pointsRequired)
        binding.name.text = reward.name
        // Replaced on each bind, so a tap reports the reward currently shown and not one from an
        // earlier bind.
        binding.root.setOnClickListener { rewardTapped.invoke(reward) }
    }
}
