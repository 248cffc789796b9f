/*
 * Shows the member's loyalty points above a horizontal list of rewards, with the points figure
 * drawn larger and in pink. configure must run before anything reads status or adapter, since both
 * are lateinit and the label reads them. A tap in the list toggles the adapter's selected reward
 * and copies it into the LoyaltyRewardsViewModel scoped to the host fragment's activity. It then
 * redraws the label as the balance left after paying for that reward.
 */
package com.bratevex.core.loyalty.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewLoyaltyRewardsBinding
import com.bratevex.core.extension.app
import com.bratevex.core.loyalty.adapter.LoyaltyRewardAdapter
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.utils.Px
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyRewardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_LoyaltyRewardsView(context, attrs, defStyleAttr) {

    private lateinit var adapter: LoyaltyRewardAdapter
    private lateinit var status: LoyaltyStatus
    /**
     * Inflating attaches the layout to this view, and init touches binding first, so the children
     * exist once construction finishes.
     */
    private val binding: ViewLoyaltyRewardsBinding by lazy {
        ViewLoyaltyRewardsBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val app: AppStringer = app()

    init {
        binding.apply {
            availableLabel.text = app.str(R.string.loyalty_rewards_available)
            recyclerView.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    /**
     * With checkReward true and a reward selected, the label shows what would remain: 500 points
     * with a 200-point reward selected shows 300. Otherwise it shows the full balance. It reads
     * status, and reads adapter when checkReward is true, so both must already be set.
     */
    private fun updatePointsLabel(checkReward: Boolean) {
        val points = status.points.let { points ->
            if (checkReward) {
                adapter.selectedReward
                    ?.let { reward -> points - reward.pointsRequired }
                    ?: points
            } else {
                points
            }
        }
        val text = app.str(R.string.loyalty_rewards_points, points)
        // The colour and size spans cover the first place the number's digits appear in the
        // formatted text.
        val index = text.indexOf(points.toString())
        val color = resources.getColor(R.color.pink_500)
        binding.points.text = SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(color),
                index,
                index + points.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(Px.fromSP(22f).toInt()),
                index,
                index + points.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Each call builds a new adapter, so any earlier selection is dropped and the label starts
     * again from the full balance.
     */
    fun configure(status: LoyaltyStatus, rewards: List<LoyaltyReward>) {
        this.status = status

        updatePointsLabel(false)

        // The lambda reads the adapter property when a tap happens, and by then that property
        // holds this adapter.
        adapter = LoyaltyRewardAdapter(status, rewards) { reward ->
            // Tapping the already selected reward clears the selection
            adapter.selectedReward = if (adapter.selectedReward?.id == reward.id) null else reward
            // The dialog holding this view follows the selection through its activity's view model.
            ViewModelProvider(findFragment<Fragment>().requireActivity())[LoyaltyRewardsViewModel::class.java].selectedReward.value = adapter.selectedReward
            updatePointsLabel(true)
        }
        binding.recyclerView.adapter = adapter
    }
}
