/*
 * Builds the row that toggles the "billing address same as shipping" flag, returned as a
 * composable lambda with an AnimatedVisibilityScope receiver so it can be passed as
 * AnimatedVisibility content. The checkbox reads and writes the caller's MutableState directly, so
 * toggling triggers recomposition wherever that state is read. The label text comes from the
 * activity's app string lookup and is styled in the theme blue.
 */
package com.bratevex.core.checkout.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bratevex.composestyles.components.CustomCheckboxColors
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue
import com.bratevex.composestyles.theme.gray_20
import com.bratevex.core.R

/**
 * The returned lambda runs inside the animated scope each time it composes; the state and activity
 * are captured once, when this function is called.
 */
internal fun addressSameRowContent(
    addressSameAsShipping: MutableState<Boolean>,
    activity: AddCreditCardActivity
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new value passed to onCheckedChange is ignored; the handler flips the current state
        // instead, so a tap on false sets true. The remember call keeps one handler instance
        // across recompositions.
        Checkbox(
            checked = addressSameAsShipping.value,
            onCheckedChange = remember {
                { _: Boolean ->
                    addressSameAsShipping.value = !addressSameAsShipping.value
                }
            },
            colors = CustomCheckboxColors(
                unCheckedOutlineColor = Color.White,
                unEnabledUnCheckedOutlineColor = Color.White,
                checkedOutlineColor = BreakfastTheme.colors.blue,
                unCheckedFillColor = Color.White,
                unCheckedDisabledFillColor = BreakfastTheme.colors.gray_20,
                unCheckedEnabledFillColor = Color.White,
                checkedCheckColor = BreakfastTheme.colors.gray_20,
                checkedFillColor = BreakfastTheme.colors.blue,
                checkedOutlineDisabledColor = BreakfastTheme.colors.blue,
                checkedFillDisabledColor = BreakfastTheme.colors.gray_20,
                uncheckedCheckDisabledColor = BreakfastTheme.colors.gray_20,
            )
        )

        // The double-bang means a null result from str for this string id throws at composition.
        // The 24dp top and bottom padding sets the row's touch height.
        Text(
            text = activity.app.str(R.string.add_credit_card_same)!!,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 24.dp,
                    end = 0.dp,
                    bottom = 24.dp
                ),
            style = BreakfastTheme.typography.circular.subHeadlineMedium.copy(color = BreakfastTheme.colors.blue)
        )
    }
}
