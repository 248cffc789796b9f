/*
 * Shows a fixed guarantee message in a bottom sheet whose content is drawn with Compose instead of
 * an inflated layout. The sheet has one action, and that action closes it.
 */
package com.bratevex.core.cart.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.bratevex.core.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartGuaranteeBottomSheet : Hilt_CartGuaranteeBottomSheet() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A ComposeView built from the fragment's context is returned as the entire view, so no
        // XML layout is needed.
        return ComposeView(requireContext()).apply {
            setContent {
                // The button's callback calls dismiss(), so tapping Done closes the sheet.
                CenterText(
                    title = "Toddler Guarantee",
                    icon = R.drawable.ic_toddler_guarantee_badge,
                    body = "Kids love your Bratevex too much? We’ll replace it for free!",
                    buttonText = "Done",
                    onClick = { dismiss() },
                )
            }
        }
    }
}
