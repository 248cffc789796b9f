/*
 * Binds the cart's loyalty rewards row. It shows the points total and fills a horizontal list of
 * reward tiles through a new LoyaltyActivityCartAdapter. Its header bar toggles the section
 * between two ConstraintSet placements with an animated transition. The collapsed snapshot and the
 * collapsed flag belong to the holder, so they carry over when the holder is bound to another row.
 */
package com.bratevex.cart.viewholder

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.cart.fragment.CartFragment
import com.bratevex.databinding.ListItemCartLoyaltyRewardsBinding
import com.bratevex.extension.gone
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.strings.AppStringer

class LoyaltyRewardsViewHolder(binding: View) : RecyclerView.ViewHolder(binding) {

    /**
     * True while the collapsed placement is applied, and flipped by each header tap.
     */
    private var collapsed = true

    private var savedCollapsedPlacement: ConstraintSet? = null

    fun bind(row: CartFragment.RewardsRow, rewardTapped: (LoyaltyActivity)->Unit) {
        val activityList = row.availableActivites
        val pointsTotal = row.pointsTotal
        val binding = ListItemCartLoyaltyRewardsBinding.bind(itemView)
        binding.progress.gone()
        binding.pointsTotal.text = pointsTotal.toString()

        // row.rewardInFlight becomes the adapter's rewardSelected flag, which dims each tile that
        // is not in flight.
        val adapter = LoyaltyActivityCartAdapter(row.rewardInFlight) { activity ->
            rewardTapped(activity)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

        adapter.submitList(activityList)

        // Captures the constraints on the first bind, while still collapsed; a tap while expanded
        // reapplies this snapshot to collapse.
        val collapsedPlacement = savedCollapsedPlacement ?: ConstraintSet().also {
            it.clone(binding.layout)
            savedCollapsedPlacement = it
        }
        // Expanded state: the rewards section is no longer pinned at its bottom edge
        val expandedPlacement = ConstraintSet()
        // This is cloned from the layout's current constraints on every bind, so it starts from
        // whatever placement is showing at that moment.
        expandedPlacement.clone(binding.layout)
        expandedPlacement.clear(binding.rewardsLayout.id, ConstraintSet.BOTTOM)

        binding.rewardsButton.text = Bratevex.app.str(R.string.cart_loyalty_reward_header)
        binding.rewardsLabel.text = Bratevex.app.str(R.string.cart_loyalty_reward_label)
        binding.pointsLabel.text = Bratevex.app.str(R.string.cart_loyalty_reward_points)

        // Each bind replaces this listener, so taps use the placements from the latest bind.
        // beginDelayedTransition runs before applyTo so that the constraint change is animated
        // rather than applied at once.
        binding.headerBar.setOnClickListener {
            TransitionManager.beginDelayedTransition(binding.layout)
            val placement = if (collapsed) expandedPlacement
                else collapsedPlacement
            placement.applyTo(binding.layout)
            collapsed = !collapsed
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            app: AppStringer
        ): LoyaltyRewardsViewHolder {
            // The view is inflated with attachToRoot false, because RecyclerView attaches holder
            // views itself.
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(
                R.layout.list_item_cart_loyalty_rewards, parent,
                false
            )
            return LoyaltyRewardsViewHolder(view)
        }
    }
}
