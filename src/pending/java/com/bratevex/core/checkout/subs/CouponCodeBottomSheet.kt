package com.bratevex.core.checkout.subs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CouponCodeBottomSheet : BottomReady() {

    @Inject lateinit var app: AppStringer

    /**
     * Scoped to the activity, so this sheet shares checkout state with the screen that opened it.
     */
    private val newCheckoutViewModel by activityViewModels<NewCheckoutViewModel>()

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet container is looked up in the show listener, once the dialog's views exist. If
        // it isn't found, no state callback is attached.
        return BottomSheetDialog(requireContext(), theme).also { dialog ->
            dialog.setOnShowListener {
                val bottomSheet = dialog.findViewById<FrameLayout>(com.bratevex.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val bsBehavior = BottomSheetBehavior.from(it)
                    bsBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // When the sheet is dragged fully away it only hides, so dismiss()
                            // also removes the fragment.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // A non-null recognizedCode always shows the recognized message. Otherwise the
                // unrecognized code itself is shown, or a fallback string when that is null too.
                // The sheet closes in every case.
                AddGiftCodeContent(newCheckoutViewModel) { recognizedCode, unrecognizedCode ->
                    val code = unrecognizedCode ?: Bratevex.app.str(R.string.subs_checkout_coupon_code_bottom_sheet_unrecognized_code)
                    val stringResource = if (recognizedCode != null) {
                        Bratevex.app.str(R.string.subs_checkout_coupon_code_bottom_sheet_recognized_code)
                    } else code

                    Toast.makeText(requireContext(), stringResource, Toast.LENGTH_LONG).show()
                    dismiss()
                }
            }
        }
    }
}
