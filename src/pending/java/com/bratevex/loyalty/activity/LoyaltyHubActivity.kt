/*
 * Shows the loyalty hub screen. It starts three requests: the member's status, the reward list and
 * the terms version. A DispatchGroup counts those requests, and each callback stores its result in
 * a local variable before calling leave. The notify block reads the locals and builds a status
 * row, one row per reward and a terms row, all in one two-column grid. Tapping a row opens the
 * reward dialog, the history screen or the terms text.
 */
package com.bratevex.loyalty.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bratevex.R
import com.bratevex.databinding.ActivityLoyaltyHubBinding
import com.bratevex.extension.bratevex.vm
import com.bratevex.extension.let
import com.bratevex.gdpr.activity.AppStringActivity
import com.bratevex.loyalty.LoyaltyViewModel
import com.bratevex.loyalty.adapter.LoyaltyHubAdapter
import com.bratevex.loyalty.adapter.LoyaltyHubRewardRow
import com.bratevex.loyalty.adapter.LoyaltyHubRow
import com.bratevex.loyalty.adapter.LoyaltyHubRowType
import com.bratevex.loyalty.adapter.LoyaltyHubStatusRow
import com.bratevex.loyalty.adapter.LoyaltyHubTermsRow
import com.bratevex.loyalty.fragment.LoyaltyRewardDialogFragment
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.utility.DispatchGroup
import com.bratevex.viewmodel.AppStringViewModel

class LoyaltyHubActivity : Hilt_LoyaltyHubActivity() {

    companion object {
        /**
         * The justJoined flag goes into the intent under "EXTRA_JUST_JOINED" and is false unless
         * the caller passes true.
         */
        fun newIntent(context: Context, justJoined: Boolean = false) =
            Intent(context, LoyaltyHubActivity::class.java).apply { putExtra("EXTRA_JUST_JOINED", justJoined) }
    }

    private val viewModel by lazy { vm(LoyaltyViewModel::class.java) }
    private val appStringViewModel by lazy { vm(AppStringViewModel::class.java) }
    internal val binding by lazy { ActivityLoyaltyHubBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.statusBarColor = resources.getColor(R.color.pink_100)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        setupToolbar(binding.toolbar, app.str(R.string.loyalty_hub_title), R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val dispatchGroup = DispatchGroup()
        var loyaltyStatus: LoyaltyStatus? = null
        var rewards: List<LoyaltyReward>? = null
        // Keeps the value 1 when the terms version string comes back null.
        var termsAndConditionsVersion = 1

        // Each enter is matched by exactly one leave in its callback, and leave is called even
        // when the result is null, so all three requests count down.
        dispatchGroup.enter()
        viewModel.status {
            if (it != null) setStatus(it)
            // Stored even when null, so the notify block below sees the missing status.
            loyaltyStatus = it
            dispatchGroup.leave()
        }

        dispatchGroup.enter()
        viewModel.rewards(true) {
            rewards = it
            dispatchGroup.leave()
        }

        dispatchGroup.enter()
        appStringViewModel.string("bratevex.loyalty.terms.version", true) { version ->
            if (version != null) termsAndConditionsVersion = version.toInt()
            dispatchGroup.leave()
        }

        dispatchGroup.notify {
            let(Pair(loyaltyStatus, rewards)) { status, rewards ->
                val items = mutableListOf<LoyaltyHubRow>().apply {
                    // Milestones start at 0, followed by each distinct required-points value in
                    // ascending order. For example, rewards needing 500, 100 and 500 give [0, 100,
                    // 500].
                    add(LoyaltyHubStatusRow(status.points, (listOf(0) + rewards.map { it.pointsRequired }.distinct().sorted())))
                    // A reward is flagged as reachable when its cost is at most the member's
                    // points. With 300 points, a 100-point reward is flagged true and a 500-point
                    // reward is flagged false.
                    addAll(rewards.map { LoyaltyHubRewardRow(it, it.pointsRequired <= status.points) })
                    add(LoyaltyHubTermsRow())
                }

                // The terms keys are built from the version fetched above, so version 3 gives
                // "bratevex.loyalty.terms.v3.content1" and "bratevex.loyalty.terms.v3.content2".
                val adapter = LoyaltyHubAdapter(items, app,
                    onRewardClick = {
                        LoyaltyRewardDialogFragment.newInstance(it, status.points).show(supportFragmentManager, "RewardFragment")
                    },
                    onHistoryClick = {
                        startActivity(LoyaltyHistoryActivity.newIntent(this))
                    },
                    onTermsClick = {
                        val keys = arrayListOf(
                                "bratevex.loyalty.terms.v" + termsAndConditionsVersion + ".content1",
                                "bratevex.loyalty.terms.v" + termsAndConditionsVersion + ".content2"
                        )
                        val intent = AppStringActivity.newIntent(this, "bratevex.loyalty.terms.title", keys)
                        startActivity(intent)
                    }
                )
                // The status and terms rows span both columns, while reward rows take one column
                // each, so rewards appear two per line.
                val layoutManager = GridLayoutManager(this, 2).apply { spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        when (items[position].rowType) {
                            LoyaltyHubRowType.STATUS -> 2
                            LoyaltyHubRowType.REWARD -> 1
                            LoyaltyHubRowType.TERMS -> 2
                        }
                } }
                // The adapter and layout manager are set inside runOnUiThread because the view
                // changes must run on the main thread, whichever thread the notify block runs on.
                runOnUiThread {
                    binding.recyclerView.layoutManager = layoutManager
                    binding.recyclerView.adapter = adapter
                }
            }
        }
    }

    fun setStatus(it: LoyaltyStatus) {
    }
}
