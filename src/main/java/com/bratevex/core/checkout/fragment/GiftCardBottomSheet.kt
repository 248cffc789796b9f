/*
 * Bottom sheet for redeeming a gift card code. Tapping the done button trims the entered code and
 * rejects a blank one with a toast. Otherwise it shows a spinner and calls
 * OrderViewModel.redeemGiftCard. The callback hides the spinner, then either shows the returned
 * error or dismisses the sheet. On setup the code field takes focus and the soft keyboard is
 * forced open.
 */
package com.bratevex.core.checkout.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentGiftCardBottomSheetBinding
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GiftCardBottomSheet : Hilt_GiftCardBottomSheet() {
    private lateinit var binding: FragmentGiftCardBottomSheetBinding

    @Inject
    lateinit var app: AppStringer
    private lateinit var viewModel: OrderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
	    super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes this OrderViewModel to the sheet itself, not to the
        // activity.
        viewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGiftCardBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is already initialised here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
	    super.onActivityCreated(savedInstanceState)
        binding.title.text = app.str(R.string.gift_card_bottom_sheet_title)
        binding.doneButton.text = app.str(R.string.gift_card_bottom_sheet_done_button)
	    binding.doneButton.setOnClickListener {
	        val code = binding.codeEditText.text.toString()
		    // Whitespace-only input counts as empty: for "   " the toast shows and no redeem call
		    // is made.
		    if (code.trim().isEmpty()) {
			    Toast.makeText(activity, app.str(R.string.valid_gift_card), Toast.LENGTH_SHORT).show()
		    }
		    else {
			    binding.loading.visible()
			    viewModel.redeemGiftCard(code.trim()) { cartId, error ->
				    binding.loading.gone()
				    when {
					    // A non-null error always wins; only a null error dismisses the sheet.
					    error != null -> Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
					    else -> dismiss()
				    }
			    }
		    }
	    }
	    binding.codeEditText.requestFocus()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.codeEditText, InputMethodManager.SHOW_FORCED)
    }

    companion object {
        fun newInstance(cartId: Long?): GiftCardBottomSheet {
            val fragment = GiftCardBottomSheet()
            fragment.arguments = Bundle().apply {
                // The cart id key is written only for a non-null id, so newInstance(null) yields
                // an empty arguments bundle.
                if (cartId != null)
                    putLong("ARG_CART_ID", cartId)
            }
            return fragment
        }
    }
}
