/*
 * The fragment builds a rounded BottomSheetDialog and fills it with a ComposeView showing
 * RedeemGiftCodeContent. All input and error state lives in the gifts view model: the composable
 * reads four LiveData values and writes each edit back through onCodeChange and onEmailChange.
 * Tapping the button sends the current values up to the fragment, which calls redeemGift. Only a
 * non-null URI in that callback opens an activity and closes the sheet.
 */
package com.bratevex.core.checkout.giftsub

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.bratevex.composestyles.components.CustomTextField
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray_20
import com.bratevex.core.R
import com.bratevex.core.viewmodel.GiftsViewModel
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PrimaryButton

/**
 * Redeems a gifted subscription: the gift code and the recipient's email go to the gifts view
 * model, and the redeem action URI that comes back is opened.
 */
@AndroidEntryPoint
class SubGiftCodeBottomSheet : Hilt_SubGiftCodeBottomSheet() {

    /**
     * Filled by the base class's inject() during onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var app: AppStringer

    /**
     * Lazy and scoped to this fragment, created on first access in onCreateView through the
     * factory from the base class's getDefaultViewModelProviderFactory().
     */
    private val giftsViewModel by viewModels<GiftsViewModel>()

    /**
     * The theme property reads this value, so the dialog built below uses the same style.
     */
    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also { dialog ->
            dialog.setOnShowListener {
                // The sheet container exists only once the dialog is showing, which is why the
                // lookup sits in the show listener; if it is missing, the let skips the callback.
                val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    BottomSheetBehavior.from(it).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Dragged fully away the sheet only hides; dismiss() also removes the fragment.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                dismiss()
                            }
                        }

                        // Required by the abstract callback; slide offsets need no action here.
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built from requireContext(), so it needs an attached fragment; each LiveData
        // emission observed in the composable recomposes it.
        return ComposeView(requireContext()).apply {
            setContent {
                // code and email are the values the composable last rendered and may be null.
                RedeemGiftCodeContent(giftsViewModel, app) { code, email ->
                    giftsViewModel.redeemGift(code, email) { redeemActionUri ->
                        // Without a redeemable gift the sheet stays open with the posted errors.
                        redeemActionUri?.let { uri ->
                            activity?.runOnUiThread {
                                // runOnUiThread lets the callback arrive on any thread; if the
                                // fragment has no activity any more, nothing is opened and the
                                // sheet is not dismissed.
                                startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()))
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Keeps no local state: it renders whatever the view model holds and reports a tap through
 * onRedeem with the current code and email.
 */
@Composable
fun RedeemGiftCodeContent(
    giftsViewModel: GiftsViewModel,
    app: AppStringer,
    onRedeem: (String?, String?) -> Unit
) {
    // The empty-string initial value shows blank fields before the LiveData emits; the error
    // states start null, so no error shows at first.
    val code by giftsViewModel.giftCodeInput.observeAsState("")
    val codeError by giftsViewModel.giftCodeError.observeAsState()
    val email by giftsViewModel.emailInput.observeAsState("")
    val emailError by giftsViewModel.emailError.observeAsState()

    // Clipping only the top corners to 32 dp gives the sheet its rounded top edge while the bottom
    // stays square.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(top = 16.dp),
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
            )

            // The same redeem_code string serves as title and button label; orEmpty() turns a
            // missing string into blank text.
            Text(
                text = app.str(R.string.redeem_code).orEmpty(),
                modifier = Modifier.padding(16.dp),
                color = BreakfastTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = BreakfastTheme.typography.circular.title1Bold
            )

            // Each keystroke goes to the view model, and the new value comes back as code; a
            // non-null codeError marks the field as errored.
            CustomTextField(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                placeholderText = app.str(R.string.gift_code).orEmpty(),
                text = code,
                isErrored = codeError != null,
                onValueChange = { giftsViewModel.onCodeChange(it) }
            )
            // The message appears under the field only while an error is set, so the layout shifts
            // when it appears or clears.
            codeError?.let { ErrorText(it) }

            CustomTextField(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                placeholderText = app.str(R.string.email).orEmpty(),
                text = email,
                isErrored = emailError != null,
                onValueChange = { giftsViewModel.onEmailChange(it) }
            )
            emailError?.let { ErrorText(it) }

            // Passes the values captured at the last recomposition, which match what the fields
            // currently show.
            PrimaryButton(
                modifier = Modifier.padding(16.dp),
                text = app.str(R.string.redeem_code).orEmpty(),
                onClick = { onRedeem(code, email) }
            )
        }
    }
}

/**
 * Shared styling for both field errors, in the theme's error color with matching side padding.
 */
@Composable
private fun ErrorText(message: String) {
    Text(
        text = message,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        color = BreakfastTheme.colors.error,
        style = BreakfastTheme.typography.circular.caption2
    )
}
