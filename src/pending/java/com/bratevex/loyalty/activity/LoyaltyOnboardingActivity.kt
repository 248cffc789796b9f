/*
 * Shows a three-page horizontal onboarding carousel for the loyalty program and decides what the
 * button does on the last page. It decides this from the status passed in through the intent. A
 * snap listener records the visible page in the local currentPosition and switches the button
 * label. The continue button reads that same variable to either advance one page or, on the last
 * page, open the join dialog for non-members or finish for members. The activity also observes the
 * view model's status and hands off to the hub screen when a non-member becomes a member. Start it
 * through newIntent, because onCreate requires the status extra.
 */
package com.bratevex.loyalty.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bratevex.R
import com.bratevex.databinding.ActivityLoyaltyOnboardingBinding
import com.bratevex.extension.bratevex.vm
import com.bratevex.loyalty.LoyaltyViewModel
import com.bratevex.loyalty.adapter.LoyaltyOnboardingPage
import com.bratevex.loyalty.adapter.LoyaltyOnboardingPageAdapter
import com.bratevex.loyalty.fragment.LoyaltyJoinDialogFragment
import com.bratevex.models.enums.LoyaltyMembership
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.utility.OnSnapPositionChangeListener
import com.bratevex.utility.SnapOnScrollListener
import com.bratevex.utility.attachSnapHelperWithListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyOnboardingActivity : Hilt_LoyaltyOnboardingActivity() {
    /**
     * Resolved lazily on first access, which happens in onCreate when the status LiveData is
     * observed.
     */
    private val viewModel by lazy { vm(LoyaltyViewModel::class.java) }
    private val binding by lazy { ActivityLoyaltyOnboardingBinding.inflate(layoutInflater) }
    /**
     * Holds the membership the screen was opened with, and is compared against later view-model
     * updates and read by both button paths.
     */
    lateinit var status: LoyaltyStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.statusBarColor = resources.getColor(R.color.pink_100)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        setupToolbar(binding.toolbar, app.str(R.string.loyalty_opt_in_activity_title), R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Precondition: the intent must carry a LoyaltyStatus under EXTRA_STATUS, as newIntent
        // provides; a missing extra makes this non-null cast throw.
        status = intent.extras?.getParcelable<LoyaltyStatus>(EXTRA_STATUS) as LoyaltyStatus

        // Page content is fixed here, and each page passes its own image size and margins as named
        // arguments for the adapter to apply.
        val onboardingItems = listOf(
            LoyaltyOnboardingPage(
                R.drawable.loyalty_onboarding_1,
                "Earn points",
                "Every dollar spent earns you 1 reward point. Bonus: get 2x points for subscription photo books!",
                imageHeight = 144,
                imageMarginTop = 8,
                imageWidth = 120,
                titleMarginTop = 12
            ),
            LoyaltyOnboardingPage(
                R.drawable.loyalty_onboarding_3,
                "Get discounts",
                "Earn rewards like free accessories and VIP discount codes.",
                "+ free gifts!",
                titleMarginTop = 10,
                imageWidth = 120,
                imageHeight = 110,
                imageMarginTop = 8,
            ),
            LoyaltyOnboardingPage(
                R.drawable.loyalty_onboarding_2,
                "Apply at checkout",
                "See what rewards you’ve earned and tap to apply before you checkout.",
                imageHeight = 100,
                imageWidth = 90,
                titleMarginTop = 4,
                imageMarginTop = 12
            )
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = LoyaltyOnboardingPageAdapter()
        adapter.submitList(onboardingItems)
        binding.recyclerView.adapter = adapter

        binding.pageIndicator.attachToRecyclerView(binding.recyclerView)

        // Captured by both the snap listener and the click handler below, so it is their only
        // shared record of the visible page; it starts at the first page.
        var currentPosition = 0

        binding.recyclerView.attachSnapHelperWithListener(
            PagerSnapHelper(),
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    currentPosition = position
                    // With three pages, snapping to position 2 shows the done label for members,
                    // while non-members keep the continue label because their last tap opens the
                    // join dialog.
                    if (position == onboardingItems.size - 1 && status.membership != LoyaltyMembership.NON_MEMBER) {
                        binding.continueButton.text = app.str(R.string.loyalty_onboarding_done_button_text)
                    } else {
                        binding.continueButton.text = app.str(R.string.loyalty_onboarding_continue_button_text)
                    }
                }
            })

        binding.pageIndicator.apply {
            // One dot per page, so all three are visible at once.
            visibleDotCount = onboardingItems.size
            setCurrentPosition(0)
        }

        // Compares the status captured at launch with the fresh value; only a NON_MEMBER to MEMBER
        // transition opens the hub and closes this screen, and any other update is ignored.
        viewModel.status.observe(this) { status ->
            if (this.status.membership == LoyaltyMembership.NON_MEMBER && status.membership == LoyaltyMembership.MEMBER) {
                startActivity(LoyaltyHubActivity.newIntent(this, true))
                finish()
            }
        }

        // Sets the label for the first page, before any snap event has fired.
        binding.continueButton.text = app.str(R.string.loyalty_onboarding_continue_button_text)
        binding.continueButton.setOnClickListener {
            // At position 1 of 3 this jumps to position 2; currentPosition is changed only by the
            // snap listener, not here.
            if (currentPosition < onboardingItems.size - 1) {
                binding.recyclerView.scrollToPosition(currentPosition + 1)
            } else {
                if (status.membership == LoyaltyMembership.NON_MEMBER) {
                    LoyaltyJoinDialogFragment().show(supportFragmentManager, "JoinFragment")
                } else {
                    finish()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_STATUS = "EXTRA_STATUS"

        /**
         * Builds the intent carrying the status extra that onCreate reads.
         */
        fun newIntent(context: Context, status: LoyaltyStatus) =
            Intent(context, LoyaltyOnboardingActivity::class.java).apply {
                putExtra(EXTRA_STATUS, status)
            }
    }
}
