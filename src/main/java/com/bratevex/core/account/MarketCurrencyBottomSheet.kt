/*
 * Shows the market selector inside a bottom sheet dialog. The layout is inflated under the app
 * theme, and onViewCreated picks the selector action: by default it builds one from a
 * UserViewModel, and otherwise it uses the action passed to initAction. When the selector
 * completes, onDismissAction runs and then the sheet closes. If newInstance(false) is used,
 * initAction must be called before the view is created. The action lives only in a field, not in
 * the arguments bundle.
 */
package com.bratevex.core.account

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.bratevex.R
import com.bratevex.core.databinding.FragmentCurrencyBottomSheetBinding
import com.bratevex.core.viewmodel.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketCurrencyBottomSheet : Hilt_MarketCurrencyBottomSheet() {

    private var action: MarketSelectorAction? = null

    var onDismissAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned with a wrapper of the activity and AppTheme, so the layout
        // resolves its attributes from that style rather than from the dialog's context.
        val customThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        val themeAwareInflater = inflater.cloneInContext(customThemeWrapper)
        return FragmentCurrencyBottomSheetBinding.inflate(themeAwareInflater, viewGroup, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentCurrencyBottomSheetBinding.bind(view)

        binding.close.setOnClickListener { dismiss() }

        // A missing bundle or key counts as true, so only newInstance(false) selects the custom
        // action.
        val useDefault = arguments?.getBoolean(USE_DEFAULT_KEY, true) ?: true
        if(useDefault){
            val viewModel by viewModels<UserViewModel>()
            initView(
                MarketSelectorHelper.getDefaultMarketSelectorAction(viewModel),
                binding.marketSelectorView
            )
        } else {
            // If initAction was never called, action is null and the selector is left
            // uninitialized.
            action?.let { initView(it, binding.marketSelectorView) }
        }
    }

    fun initAction(action: MarketSelectorAction) {
        this.action = action
    }

    private fun initView(action: MarketSelectorAction, marketSelectorView: MarketSelectorView) {
        activity?.apply {
            marketSelectorView.initialize(this, action) {
                // The sheet may have been detached by the time the selection completes
                activity?.runOnUiThread {
                    // The caller's hook runs before dismiss, while the sheet is still attached.
                    onDismissAction?.invoke()
                    dismiss()
                }
            }
        }
    }

    companion object {
        private const val USE_DEFAULT_KEY = "USE_DEFAULT"

        /**
         * The flag goes into the arguments bundle so onViewCreated can read it.
         */
        fun newInstance(useDefault: Boolean = true) =
            MarketCurrencyBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(USE_DEFAULT_KEY, useDefault)
                }
            }
    }
}
