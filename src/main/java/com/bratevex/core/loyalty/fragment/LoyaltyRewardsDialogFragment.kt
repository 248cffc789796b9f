/*
 * Shows a loyalty rewards dialog: onCreateView fills in the localized title and button texts, and
 * onViewCreated hands the status and reward list from the fragment arguments to the rewards view.
 * The visibility of the disabled apply button follows the selected reward held in the
 * activity-scoped rewards view model.
 */
package com.bratevex.core.loyalty.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentDialogLoyaltyRewardsBinding
import com.bratevex.core.extension.app
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.loyalty.view.LoyaltyRewardsViewModel
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.utils.extension.goneOrVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyRewardsDialogFragment() : Hilt_LoyaltyRewardsDialogFragment() {

    private val binding by lazy { FragmentDialogLoyaltyRewardsBinding.inflate(layoutInflater) }
    /**
     * Throws on first use unless the fragment is attached to a BratevexActivity.
     */
    private val viewModel by lazy { (getActivity() as BratevexActivity).vm<LoyaltyRewardsViewModel>() }

    /**
     * Derived from binding.root, so its first use in onCreateView also inflates the binding.
     */
    private val app by lazy { binding.root.app() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding.title.text = app.str(R.string.loyalty_rewards_title)
        binding.applyButton.text = app.str(R.string.loyalty_rewards_apply_button)
        binding.applyButtonDisabled.text = app.str(R.string.loyalty_rewards_apply_button)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments exist, both entries must be present or the !! throws; without arguments
        // the rewards view is left unconfigured.
        if (arguments != null) {
            val status = arguments?.getParcelable<LoyaltyStatus>(ARG_STATUS)
            val rewards = arguments?.getParcelableArrayList<LoyaltyReward>(ARG_REWARDS)
            binding.rewardsView.configure(status!!, rewards!!)
        }

        viewModel.selectedReward.observe(this) {
            binding.applyButtonDisabled.goneOrVisible(it != null)
        }

        binding.applyButton.setOnClickListener {
        }
    }

    companion object {
        /**
         * Bundle keys read in onViewCreated for the status and the reward list.
         */
        private const val ARG_STATUS = "ARG_STATUS"
        private const val ARG_REWARDS = "ARG_REWARDS"
    }
}
