/*
 * Shows the user's credit entries and current balance, with a button that opens the referrals
 * section of the account screen. An OrderViewModel created in onCreate supplies the LiveData
 * sources, each observed with the view lifecycle. The credit list goes to a CreditAdapter. The
 * balance is formatted in its market's locale. A USD figure is added only when the balance carries
 * a call to action. The view binding exists only between onCreateView and onDestroyView.
 */
package com.bratevex.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.activity.AccountActivity
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.adapter.CreditAdapter
import com.bratevex.core.databinding.FragmentCreditsBinding
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CreditsFragment : Hilt_CreditsFragment() {
    private var _binding: FragmentCreditsBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!
    private val adapter: CreditAdapter = CreditAdapter()
    private lateinit var viewModel: OrderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment rather than the activity, so it survives configuration changes
        // but is not shared with other screens.
        viewModel = ViewModelProvider(this)[OrderViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreditsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not hold the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.balanceLabel.text = app.str(R.string.current_balance)

        binding.detailLabel.text = app.str(R.string.credit_details_header)
        binding.amountLabel.text = app.str(R.string.credit_amount_header)

        binding.referralCodeGroup.visible()
        binding.codeButton.text = app.str(R.string.get_my_code)
        binding.earnMoreLabel.text = app.str(R.string.credit_prompt_title)
        binding.earnMoreSubLabel.text = app.str(R.string.credit_prompt_description)
        binding.codeButton.setOnClickListener {
            context?.let { context ->
                startActivity(AccountActivity.newIntent(context, AccountFragment.AccountSection.REFERRALS))
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        viewModel.getCredits().observe(viewLifecycleOwner) {
            // A null Resource is skipped.
            it?.process { credits ->
                adapter.submitList(credits)
            }
        }

        viewModel.getBalance().observe(viewLifecycleOwner) { balance ->
            val locale = balance.userMarket.getLocale(requireContext())
            // A missing balance amount is formatted as 0.0 rather than left blank.
            binding.balanceValue.text = (balance.balance ?: 0.0)
                .priceString(locale, true, roundWholeNumbers = false)
            // The USD conversion is only shown when the balance carries a call to action
            val glue = balance.callToAction?.let { cta ->
                viewModel.getBalanceUSD().observe(viewLifecycleOwner) { value ->
                    binding.balanceUSDLabel.visible()
                    binding.balanceUSDValue.visible()
                    binding.balanceUSDLabel.text = app.str(R.string.credit_calculated_in_usd)
                    // Always formatted in the US locale, whatever the user's market.
                    binding.balanceUSDValue.text = value!!.priceString(Locale.US, true, false, false)
                    binding.balanceUSDLabel.setOnClickListener {
                        // Launches the action URI of the call to action captured from the balance
                        // that registered this observer.
                        ActionUri.launch(context, cta.actionUri)
                    }
                }
            }
            // glue is null only when the balance has no call to action. Hiding both USD views then
            // also clears them if an earlier balance had shown them.
            if (glue == null) {
                binding.balanceUSDLabel.gone()
                binding.balanceUSDValue.gone()
            }
        }
    }

    override fun onResume() {
        // Set on every resume, so the title comes back when the user returns to this screen.
        super.onResume()
        (activity as BratevexActivity).supportActionBar?.title = app.str(R.string.credits)
    }

    companion object {
        fun newInstance() = CreditsFragment()
    }
}
