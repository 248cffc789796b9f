/*
 * Maps a toggle state and the enabled flag to one of eleven fixed colours for the check mark, the
 * fill and the outline. Each answer is wrapped in rememberUpdatedState, so the returned State
 * always carries the colour chosen on the latest composition.
 */
package com.bratevex.composestyles.components

import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * Checkbox colours given one by one: the outline, fill and check mark of the checked and
 * unchecked box, enabled and disabled.
 */
class CustomCheckboxColors(
    private val unCheckedOutlineColor: Color,
    private val unEnabledUnCheckedOutlineColor: Color,
    private val checkedOutlineColor: Color,
    private val unCheckedFillColor: Color,
    private val unCheckedDisabledFillColor: Color,
    private val unCheckedEnabledFillColor: Color,
    private val checkedCheckColor: Color,
    private val checkedFillColor: Color,
    private val checkedOutlineDisabledColor: Color,
    private val checkedFillDisabledColor: Color,
    private val uncheckedCheckDisabledColor: Color,
) : CheckboxColors {

    /**
     * The enabled flag is ignored here. Off always gives uncheckedCheckDisabledColor, and both On
     * and Indeterminate give checkedCheckColor.
     */
    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> =
        rememberUpdatedState(if (state == ToggleableState.Off) uncheckedCheckDisabledColor else checkedCheckColor)

    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> =
        rememberUpdatedState(
            when (state) {
                ToggleableState.On -> if (enabled) checkedFillColor else checkedFillDisabledColor
                ToggleableState.Off -> if (enabled) unCheckedEnabledFillColor else unCheckedDisabledFillColor
                // Indeterminate takes unCheckedFillColor whether the box is enabled or not. That
                // colour is used nowhere else.
                ToggleableState.Indeterminate -> unCheckedFillColor
            }
        )

    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> =
        rememberUpdatedState(
            when (state) {
                // Only Off has its own outline pair. On and Indeterminate share the checked
                // outline colours, split by enabled.
                ToggleableState.Off -> if (enabled) unCheckedOutlineColor else unEnabledUnCheckedOutlineColor
                else -> if (enabled) checkedOutlineColor else checkedOutlineDisabledColor
            }
        )
}
