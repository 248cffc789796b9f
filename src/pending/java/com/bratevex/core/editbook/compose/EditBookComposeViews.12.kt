package com.bratevex.core.editbook.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.components.CustomTextField
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray_80
import unnamed.PrimaryButton
import unnamed.VerticalSpacer

// The coupon code entry view. It draws a promo code field and an apply button,
// and reports the entered code to the caller.
@Composable
fun CouponCodeView(
    onCodeAdded: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Kept across recompositions and starts empty. Plain remember does not survive a configuration
    // change, so a rotation clears the typed code.
    var promoCode by remember { mutableStateOf("") }

    // Takes 80% of the available width. The padding is applied last, so it insets the content
    // inside the clipped shape.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .background(Color.White)
            .clip(RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Promo Code",
            style = BreakfastTheme.typography.circular.caption1Medium.copy(
                color = BreakfastTheme.colors.gray_80,
            ),
        )

        VerticalSpacer(size = 8.dp)

        // The keyboard Done action and the Apply button both report the current text unchanged,
        // with no trimming or empty check. An empty string can be reported, and each press reports
        // again.
        CustomTextField(
            modifier = Modifier.padding(bottom = 8.dp),
            placeholder = "Enter promo code",
            value = promoCode,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = { onCodeAdded(promoCode) },
            ),
            onValueChange = { promoCode = it }
        )

        VerticalSpacer(size = 8.dp)

        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            label = "Apply",
            onClick = { onCodeAdded(promoCode) },
        )
    }
}
