/*
 * Hosts the same market selector as a full-screen fragment. The binding is created in onCreateView
 * and cleared in onDestroyView. onViewCreated builds the default action from a UserViewModel and
 * wires completion to a back press. onResume sets the action bar title, and this requires a
 * BratevexActivity host.
 */
package com.bratevex.core.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentCurrencyBinding
import com.bratevex.core.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketCurrencyFragment : Hilt_MarketCurrencyFragment() {

    private var _binding: FragmentCurrencyBinding? = null

    /**
     * This throws outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCurrencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            val viewModel by viewModels<UserViewModel>()
            val marketAction = MarketSelectorHelper.getDefaultMarketSelectorAction(viewModel)
            // Completion leaves the screen by back navigation rather than by dismissing a dialog.
            binding.marketSelectorView.initialize(this, marketAction) {
                // The fragment may have been detached by the time the selection completes
                activity?.runOnUiThread { activity?.onBackPressed() }
            }
        }
    }

    /**
     * Set on every resume so the title is restored when returning here; the cast throws if the
     * host is not a BratevexActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as BratevexActivity).supportActionBar?.title = app.str(R.string.account_currency)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from keeping the destroyed view tree alive.
        _binding = null
    }

    companion object {
        fun newInstance() = MarketCurrencyFragment()
    }
}
