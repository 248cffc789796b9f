/*
 * Draws one loyalty reward tile in the cart: points, public name, a circle-cropped image loaded by
 * Glide, and a click listener that passes the activity back. When a reward is selected, each tile
 * whose activity is not in flight is dimmed and grayed. Otherwise the tile's alpha, image filter
 * and text colors are restored.
 */
package com.bratevex.cart.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bratevex.core.Bratevex
import com.bratevex.R
import com.bratevex.databinding.ViewCartLoyaltyRewardBinding
import com.bratevex.utils.extension.toGrayscale
import com.bratevex.models.room.model.loyalty.LoyaltyActivity

class LoyaltyActivityCartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object

    /**
     * The colors are captured once, at construction, before bind changes them. This lets the else
     * branch undo the gray colors on a recycled holder.
     */
    private val defaultPointsColors = ViewCartLoyaltyRewardBinding.bind(itemView).points.textColors
    private val defaultNameColors = ViewCartLoyaltyRewardBinding.bind(itemView).name.textColors

    fun bind(activity: LoyaltyActivity, rewardSelected:Boolean, rewardTapped: (LoyaltyActivity)-> Unit) {
        val binding = ViewCartLoyaltyRewardBinding.bind(itemView)
        // With rewardSelected true and inFlight false, the tile gets the dimmed look. With
        // inFlight true, or rewardSelected false, it is shown at full opacity.
        if (rewardSelected && !activity.inFlight) {
            binding.root.setAlpha(0.5f);
            binding.image.toGrayscale()
            binding.points.setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    itemView.context,
                    R.color.gray_400
                )
            )
            binding.name.setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    itemView.context,
                    R.color.gray_600
                )
            )
        } else {
            binding.root.setAlpha(1f)
            binding.image.clearColorFilter()
            binding.points.setTextColor(defaultPointsColors)
            binding.name.setTextColor(defaultNameColors)
        }
        // An in-flight activity shows an image from a string resource instead of its template
        // image.
        val url = if (activity.inFlight) Bratevex.app.str(R.string.cart_loyalty_reward_selected_url) else activity.ActivityTemplate.ImageUrl
        Glide.with(itemView.context).load(url).apply(RequestOptions.circleCropTransform()).into(binding.image);
        binding.points.text = Bratevex.app.str(R.string.loyalty_hub_reward_points, activity.ActivityTemplate.Points)
        binding.name.text = activity.ActivityTemplate.PublicName
        binding.root.setOnClickListener { rewardTapped(activity) }
    }
}
