/*
 * A bottom sheet where the user enters a promo code for a checkout. newInstance stores the
 * checkout type, an optional prefilled code and an optional card id as arguments, and onCreate
 * reads the checkout type back. onViewCreated fills the field and raises the keyboard. The done
 * button rejects empty input, logs an analytics event and sends the code to
 * CheckoutViewModel.setPromoCode. Its callback either shows the returned message or marks
 * autoDismiss and closes the sheet. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.bratevex.core.cart.fragment

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bratevex.R
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.appliedCode
import com.bratevex.analytics.checkout
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.databinding.FragmentPromoCodeBottomSheetBinding
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PromoCodeBottomSheet: Hilt_PromoCodeBottomSheet() {
    @Inject lateinit var app: AppStringer
    private lateinit var checkoutType: CheckoutType

    /**
     * Set to true when the sheet dismisses itself after the promo code was applied.
     */
    internal var autoDismiss: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so the sheet must be built through newInstance, which
        // always stores a checkout type.
        checkoutType = arguments?.getSerializable(ARG_CHECKOUT_TYPE) as CheckoutType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater is cloned with an AppTheme wrapper, so the layout takes that theme whatever
        // the host's context.
        _binding = FragmentPromoCodeBottomSheetBinding.inflate(inflater.cloneInContext(
            ContextThemeWrapper(activity, R.style.AppTheme)), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = app.str(com.bratevex.core.R.string.promo_code_bottom_sheet_title)
        binding.doneButton.text = app.str(com.bratevex.core.R.string.promo_code_bottom_sheet_done_button)
        binding.doneButton.setOnClickListener {
            // Check if the user entered a promo code
            if (binding.codeEditText.text.toString().isEmpty()) {
                Toast.makeText(activity, app.str(com.bratevex.core.R.string.valid_promo_code), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Log the entered promo code and the method
            binding.loading.visible()
            // When no card id was stored, getLong returns 0, so firstId is 0L. For example,
            // newInstance(type, code, null) logs firstId 0.
            Analytics.log(requireContext(), Analytics.Event.checkout.appliedCode(
                firstId = arguments?.getLong(ARG_CARD_ID) ?: 0L,
                properties = hashMapOf(
                    "method" to "promocode",
                    "input" to binding.codeEditText.text.toString(),
                )
            ))

            // The callback gets an error message, or null on success.
            viewModel.setPromoCode(viewLifecycleOwner, checkoutType, binding.codeEditText.text.toString()) {
                // Loading is hidden before either outcome is handled.
                binding.loading.gone()
                if (it != null) {
                    Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                } else {
                    // This is set before dismiss(), so anything reading it while the sheet closes
                    // sees true.
                    autoDismiss = true
                    dismiss()
                }
            }
        }
        // The prefilled code is uppercased with the device locale. With no code the field stays
        // empty.
        binding.codeEditText.setText(arguments?.getString(ARG_PROMO_CODE)?.uppercase(Locale.getDefault()))
        // Focus comes first so the forced soft keyboard opens on the code field.
        binding.codeEditText.requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(binding.codeEditText, InputMethodManager.SHOW_FORCED)
    }

    /**
     * The ViewModel is scoped to this sheet, not shared with the screen that opened it.
     */
    private val viewModel: CheckoutViewModel by viewModels()

    private var _binding: FragmentPromoCodeBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone.
        _binding = null
    }

    companion object {
        private const val ARG_CHECKOUT_TYPE = "ARG_CHECKOUT_TYPE"
        private const val ARG_PROMO_CODE = "ARG_PROMO_CODE"
        private const val ARG_CARD_ID = "ARG_CARD_ID"

        fun newInstance(checkoutType: CheckoutType, promoCode: String?, cardId : Long?): PromoCodeBottomSheet {
            val fragment = PromoCodeBottomSheet()
            val args = Bundle()
            args.putSerializable(ARG_CHECKOUT_TYPE, checkoutType)
            args.putString(ARG_PROMO_CODE, promoCode)
            // The id is stored only when given, so a missing id reads back as getLong's default of
            // 0.
            if (cardId != null) {
                args.putLong(ARG_CARD_ID, cardId)
            }

            fragment.arguments = args
            return fragment
        }
    }
}
