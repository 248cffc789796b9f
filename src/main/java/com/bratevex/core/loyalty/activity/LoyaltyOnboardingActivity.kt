/*
 * Shows a three-page horizontal onboarding carousel for the loyalty program, then either closes or
 * offers to join. onCreate builds the page list and binds it to a paged RecyclerView with a dot
 * indicator. One local currentPosition is shared between two handlers: the snap listener writes it
 * and relabels the continue button, and the button's click handler reads it. The LoyaltyStatus
 * passed in the intent is fixed at launch and decides what the last page's button does. A separate
 * observer on the view model's status switches to the hub once a non-member becomes a member.
 */
package com.bratevex.core.loyalty.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityLoyaltyOnboardingBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.loyalty.LoyaltyViewModel
import com.bratevex.core.loyalty.adapter.LoyaltyOnboardingPage
import com.bratevex.core.loyalty.adapter.LoyaltyOnboardingPageAdapter
import com.bratevex.core.loyalty.fragment.LoyaltyJoinDialogFragment
import com.bratevex.models.enums.LoyaltyMembership
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.utils.OnSnapPositionChangeListener
import com.bratevex.utils.SnapOnScrollListener
import com.bratevex.utils.attachSnapHelperWithListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyOnboardingActivity : Hilt_LoyaltyOnboardingActivity() {

    companion object {}

    private val viewModel: LoyaltyViewModel by lazy { vm(LoyaltyViewModel::class.java) }

    /**
     * Inflated on first access, which is the setContentView call below, so the binding's views
     * exist before any listener is attached to them.
     */
    private val binding: ActivityLoyaltyOnboardingBinding by lazy {
        ActivityLoyaltyOnboardingBinding.inflate(layoutInflater)
    }

    lateinit var status: LoyaltyStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Setup status bar color
        window.statusBarColor = resources.getColor(R.color.pink_100)
        // Change the lighting style of the status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        setupToolbar(
            binding.toolbar,
            app.str(R.string.loyalty_opt_in_activity_title)
        )

        // Setup back button
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The launching intent must carry a LoyaltyStatus under EXTRA_STATUS; if it is missing,
        // casting null to the non-null type throws.
        status = intent.extras?.getParcelable<LoyaltyStatus>("EXTRA_STATUS") as LoyaltyStatus

        // Generate the onboarding pages
        var currentPosition = 0
        // Page order matters: the last entry is the page whose button ends the flow, and the
        // highlight values are handed to each page unchanged.
        val pages = listOf(
            LoyaltyOnboardingPage(
                imageResourceId = R.drawable.loyalty_onboarding_1,
                header = "Earn points",
                body = "Every dollar spent earns you 1 reward point. Bonus: get 2x points for subscription photo books!",
                header2 = null,
                highlightStart = 144,
                highlightTop = 8,
                highlightEnd = 120,
                highlightBottom = 12
            ),
            LoyaltyOnboardingPage(
                imageResourceId = R.drawable.loyalty_onboarding_3,
                header = "Get discounts",
                body = "Earn rewards like free accessories and VIP discount codes.",
                header2 = "+ free gifts!",
                highlightStart = 110,
                highlightTop = 8,
                highlightEnd = 120,
                highlightBottom = 10
            ),
            LoyaltyOnboardingPage(
                imageResourceId = R.drawable.loyalty_onboarding_2,
                header = "Apply at checkout",
                body = "See what rewards you’ve earned and tap to apply before you checkout.",
                header2 = null,
                highlightStart = 100,
                highlightTop = 12,
                highlightEnd = 90,
                highlightBottom = 4
            )
        )

        // Setup recycler view
        val adapter = LoyaltyOnboardingPageAdapter()
        adapter.submitList(pages)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerView.adapter = adapter

        binding.pageIndicator.attachToRecyclerView(binding.recyclerView)
        // PagerSnapHelper settles the horizontal list on one page at a time, and the listener
        // reports the index it settled on, so currentPosition follows whatever page is showing.
        binding.recyclerView.attachSnapHelperWithListener(
            PagerSnapHelper(),
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    currentPosition = position
                    // Only the last page (index 2 of 3) can show the done label, and only for a
                    // membership other than NON_MEMBER; every other case shows the continue label.
                    if (position == pages.size - 1) {
                        if (status.membership != LoyaltyMembership.NON_MEMBER) {
                            binding.continueButton.text =
                                app.str(R.string.loyalty_onboarding_done_button_text)
                        } else {
                            binding.continueButton.text = app.str(R.string.loyalty_onboarding_continue_button_text)
                        }
                    } else {
                        binding.continueButton.text = app.str(R.string.loyalty_onboarding_continue_button_text)
                    }
                }
            }
        )
        // Showing as many dots as there are pages keeps every page's dot visible, with the first
        // one marked at the start.
        binding.pageIndicator.visibleDotCount = pages.size
        binding.pageIndicator.setCurrentPosition(0)

        viewModel.status.observe(this, object : Observer<LoyaltyStatus?> {
            override fun onChanged(status: LoyaltyStatus?) {
                // The qualified this@ reads the status given at launch, because the observer's
                // parameter shadows it; the hub opens only when a launch-time non-member becomes
                // MEMBER.
                if (this@LoyaltyOnboardingActivity.status.membership == LoyaltyMembership.NON_MEMBER &&
                    status?.membership == LoyaltyMembership.MEMBER
                ) {
                    startActivity(LoyaltyHubActivity.newIntent(this@LoyaltyOnboardingActivity, true))
                    finish()
                }
            }
        })


        // Initial label, set before any snap callback has run.
        binding.continueButton.text = app.str(R.string.loyalty_onboarding_continue_button_text)
        binding.continueButton.setOnClickListener {
            // With three pages, a tap at position 0 or 1 jumps to the next page without animation;
            // at position 2, a non-member gets the join dialog and anyone else closes the
            // activity.
            if (currentPosition < pages.size - 1) {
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

}
