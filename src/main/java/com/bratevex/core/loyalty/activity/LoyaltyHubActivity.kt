/*
 * Shows a loyalty hub screen with the user's points, the rewards and a terms link in a two-column
 * grid. Three asynchronous lookups (status, rewards and the terms version) are each bracketed by
 * enter and leave on one DispatchGroup, and the notify callback assembles the rows only after all
 * three have reported back. The adapter's tap callbacks open the history screen or the terms text.
 */
package com.bratevex.core.loyalty.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.ActivityLoyaltyHubBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.gdpr.activity.AppStringActivity
import com.bratevex.core.loyalty.LoyaltyViewModel
import com.bratevex.core.loyalty.adapter.LoyaltyHubAdapter
import com.bratevex.core.loyalty.adapter.LoyaltyHubRewardRow
import com.bratevex.core.loyalty.adapter.LoyaltyHubRow
import com.bratevex.core.loyalty.adapter.LoyaltyHubRowType
import com.bratevex.core.loyalty.adapter.LoyaltyHubStatusRow
import com.bratevex.core.loyalty.adapter.LoyaltyHubTermsRow
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.core.viewmodel.AppStringViewModel
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.utils.extension.let
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyHubActivity : Hilt_LoyaltyHubActivity()
{
    private val viewModel: LoyaltyViewModel                 by lazy { vm(LoyaltyViewModel::class.java) }
    private val appStringViewModel: AppStringViewModel          by lazy { vm(AppStringViewModel::class.java) }

    /**
     * Assigned only when the status lookup returns non-null, so reading it earlier or after a null
     * result throws UninitializedPropertyAccessException.
     */
    lateinit var status: LoyaltyStatus
    private val binding: ActivityLoyaltyHubBinding by lazy { ActivityLoyaltyHubBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.statusBarColor = resources.getColor(com.bratevex.core.R.color.pink_100)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setupToolbar(binding.toolbar, app.str(com.bratevex.core.R.string.loyalty_hub_title), 2114388266)

        binding.toolbar.setNavigationOnClickListener { finish() }

        val dp = DispatchGroup()

        var loyaltyStatus: LoyaltyStatus? = null
        var loyaltyRewards: List<LoyaltyReward>? = null
        // Stays 1 when the stored string comes back null, so the terms keys fall back to the v1
        // content.
        var termsAndConditionsVersion = 1

        dp.enter()
        viewModel.status {

            // The local copy below keeps null, while the field is set only for a real status.
            it?.let { status = it }

            loyaltyStatus = it
            // Each leave must match one enter above, or notify never fires.
            dp.leave()
        }

        dp.enter()
        viewModel.rewards(true) {

            loyaltyRewards = it
            dp.leave()
        }

        dp.enter()
        appStringViewModel.string("bratevex.loyalty.terms.version", true) {

            it?.let { termsAndConditionsVersion = it.toInt() }
            dp.leave()
        }

        // Builds the list only once status, rewards and terms version have all arrived
        dp.notify {

            // The block takes status and rewards as non-null values, so the rows are built only
            // from a status and a rewards list that both arrived.
            Pair(loyaltyStatus, loyaltyRewards).let { status: LoyaltyStatus, rewards: List<LoyaltyReward> ->

                val rows = ArrayList<LoyaltyHubRow>()
                // Thresholds get 0 prepended and are deduplicated and sorted, e.g. rewards needing
                // 500, 200, 500 give [0, 200, 500].
                rows.add(LoyaltyHubStatusRow(status.points, (listOf(0) + rewards.map { it.pointsRequired }.distinct().sorted())))
                // A reward counts as reachable when its cost is at most the current points, so
                // with 300 points a 200-point reward is reachable and a 500-point one is not.
                rows.addAll(rewards.map { LoyaltyHubRewardRow(it, (it.pointsRequired <= status.points) ) } )
                rows.add(LoyaltyHubTermsRow())

                val adapter = LoyaltyHubAdapter(
                    rows = rows,
                    app = app,
                    rewardTapped = { reward -> },
                    historyTapped = { startActivity(LoyaltyHistoryActivity.newIntent(this)) },
                    termsAndConditionsTapped = { startActivity( AppStringActivity.newIntent(
                        context = this,
                        titleKey = "bratevex.loyalty.terms.title",
                        contentKeys = arrayListOf("bratevex.loyalty.terms.v${termsAndConditionsVersion}.content1",
                                                          "bratevex.loyalty.terms.v${termsAndConditionsVersion}.content2") )) } )

                // Two spans per row let reward cards sit in pairs while the status and terms rows
                // take the full width.
                val layoutManager = GridLayoutManager(this, 2)

                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The when covers every row type with no else branch, so adding a
                        // LoyaltyHubRowType forces a span choice here.
                        return when ((rows[position] as LoyaltyHubRow).rowType) {
                            LoyaltyHubRowType.REWARD                     -> 1
                            LoyaltyHubRowType.STATUS, LoyaltyHubRowType.TERMS -> 2
                        }
                    }
                }

                // Views are touched only on the main thread, because the notify callback is not
                // assumed to run there.
                runOnUiThread {

                    binding.recyclerView.layoutManager = layoutManager
                    binding.recyclerView.adapter = adapter
                }
            }
        }
    }

    companion object
    {
        fun newIntent(context: Context, justJoined: Boolean = false) : Intent
        {
            return Intent(context, LoyaltyHubActivity::class.java)
                .apply { putExtra("EXTRA_JUST_JOINED", justJoined) }
        }
    }
}
