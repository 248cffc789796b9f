/*
 * Binds one reward row in the loyalty hub list: a circle-cropped image loaded with Glide, the
 * reward's points cost and name, and a tap callback. Unavailable rewards are drawn at half opacity
 * with a grayscale image and grey text. Available ones undo all three, so a recycled holder never
 * keeps the look of the reward it showed before.
 */
package com.bratevex.core.loyalty.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewLoyaltyHubRewardBinding
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.utils.extension.toGrayscale
import com.bratevex.utils.strings.AppStringer

class LoyaltyHubRewardViewHolder(private val binding: ViewLoyaltyHubRewardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): LoyaltyHubRewardViewHolder {
            return ViewLoyaltyHubRewardBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .run { LoyaltyHubRewardViewHolder(this) }
        }
    }

    /**
     * These colours are captured from the inflated layout before any bind recolours the text, so
     * the available branch can restore them.
     */
    private val defaultPointsColors = binding.points.textColors
    private val defaultNameColors = binding.name.textColors

    fun bind(reward: LoyaltyReward, available: Boolean, app: AppStringer, rewardTapped: (LoyaltyReward) -> Unit) {
        binding.root.alpha = if (available) 1f else .5f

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
        // The listener is replaced on each bind, so a recycled row reports the reward it now
        // shows.
        binding.root.setOnClickListener { rewardTapped(reward) }
    }
}
