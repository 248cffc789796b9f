/*
 * Shows a bottom-sheet dialog where the user types a coupon code and applies it to the checkout.
 * The fragment builds a BottomSheetDialog that dismisses itself when dragged to the hidden state,
 * and it hosts the Compose content AddGiftCodeContent. That content keeps the typed text locally
 * and sends it to the activity-scoped NewCheckoutViewModel on button press. The view model's
 * two-value result then returns to the fragment, which shows it as a long toast and closes the
 * sheet.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.components.CustomTextField
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray_20
import com.bratevex.composestyles.theme.gray_60
import unnamed.PrimaryButton

@AndroidEntryPoint
class CouponCodeBottomSheet : Hilt_CouponCodeBottomSheet() {

    @Inject lateinit var app: AppStringer

    /**
     * Scoped to the host activity, so this is the same NewCheckoutViewModel instance the other
     * checkout screens use, and the promo code reaches their shared state.
     */
    private val newCheckoutViewModel by activityViewModels<NewCheckoutViewModel>()

    /**
     * Read back through theme in onCreateDialog, so the dialog is styled with
     * RoundedBottomSheetDialog.
     */
    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet view exists only once the dialog is shown, so the behavior lookup waits for
        // the show listener. If the design_bottom_sheet frame is not found, no callback is
        // attached.
        return BottomSheetDialog(requireContext(), theme).also { dialog ->
            dialog.setOnShowListener {
                val bottomSheet = dialog.findViewById<FrameLayout>(com.bratevex.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val bsBehavior = BottomSheetBehavior.from(it)
                    bsBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Only STATE_HIDDEN triggers dismiss(); collapsed, expanded, dragging
                            // and settling states are ignored.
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
                AddGiftCodeContent(newCheckoutViewModel) { recognizedCode, unrecognizedCode ->
                    val code = unrecognizedCode ?: Bratevex.app.str(R.string.subs_checkout_coupon_code_bottom_sheet_unrecognized_code)
                    val stringResource = if (recognizedCode != null) {
                        Bratevex.app.str(R.string.subs_checkout_coupon_code_bottom_sheet_recognized_code)
                    } else code

                    Toast.makeText(requireContext(), stringResource, Toast.LENGTH_LONG).show()
                    // The sheet closes after every result, recognized or not, so trying another
                    // code means reopening it.
                    dismiss()
                }
            }
        }
    }
}

/**
 * Draws the sheet body: a handle bar, a title, the code field, a details caption and the apply
 * button. The input is not checked here. Whatever is typed, including an empty string, goes to
 * checkoutViewModel.setPromoCode, and the callback's two values are forwarded unchanged as
 * onCodeEntered(first, second).
 */
@Composable
fun AddGiftCodeContent(
    checkoutViewModel: NewCheckoutViewModel,
    onCodeEntered: (String?, String?) -> Unit
) {
    // Held with plain remember, so the typed code survives recomposition but is lost if the
    // composition is recreated, for example after a configuration change.
    val couponCodeString = remember { mutableStateOf("") }

    Box(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 32.dp,
                    topEnd = 32.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 120.dp,
                        topEnd = 120.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Handle bar
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(100.dp))
                    .width(40.dp)
                    .height(4.dp)
                    .background(BreakfastTheme.colors.gray_20)
                    .padding(top = 16.dp))

            // The !! on each string lookup throws if str returns null, so every one of these
            // resources must resolve.
            Text(
                text = Bratevex.app.str(R.string.subs_checkout_coupon_code_bottom_sheet_have_code)!!,
                modifier = Modifier.padding(16.dp),
                color = BreakfastTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = BreakfastTheme.typography.circular.title1Bold
            )

            CustomTextField(
                modifier = Modifier.padding(16.dp),
                placeholderText = Bratevex.app.str(R.string.subs_checkout_coupon_code_bottom_sheet_enter_code)!!,
                text = couponCodeString.value,
                onValueChange = { text ->
                        couponCodeString.value = text
                    }
                 )

            Text(
                text = Bratevex.app.str(R.string.subs_checkout_coupon_code_bottom_sheet_details)!!,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                style = BreakfastTheme.typography.circular.caption2
                    .copy(
                        color = BreakfastTheme.colors.gray_60
                    )
            )

            PrimaryButton(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                text = Bratevex.app.str(R.string.subs_checkout_coupon_code_bottom_sheet_add_discount),
                onClick = {
                    checkoutViewModel.setPromoCode(couponCodeString.value) { type, message ->
                        onCodeEntered(type, message)
                    }
                }
            )
        }
    }
}
