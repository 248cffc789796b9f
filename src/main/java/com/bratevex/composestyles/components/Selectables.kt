/*
 * Two stateless composables draw selectable controls: a round checkbox whose checked image fades
 * in over an unchecked image, and a bordered option row with a radio button, a label and optional
 * trailing text. Neither keeps its own state. Callers pass the current value in, receive taps
 * through a no-argument callback, and must supply the new value on the next composition.
 * Selectable runs inside a BreakfastTheme block and takes its colors and typography from
 * BreakfastTheme.
 */
package com.bratevex.composestyles.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.R
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray20
import com.bratevex.composestyles.theme.gray30

/**
 * The callback gets no new value, so the caller must flip checked itself. Otherwise the image
 * never changes.
 */
@Composable
fun BreakfastCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: () -> Unit
) {
    // Clipping before clickable keeps the tap ripple inside the circle rather than the square
    // bounds.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onCheckedChange),
        contentAlignment = Alignment.TopStart
    ) {
        // The unchecked image is always drawn. The checked image is stacked over it at the same
        // top-start corner, so the checked state shows both layers.
        Image(painter = painterResource(id = R.drawable.ic_breakfast_unchecked), contentDescription = "unchecked")
        // Only the checked layer animates, fading in or out whenever checked changes between
        // compositions.
        AnimatedVisibility(
            visible = checked,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Image(painter = painterResource(id = R.drawable.ic_breakfast_checked), contentDescription = "checked")
        }
    }
}

/**
 * The expression body returns whatever the BreakfastTheme call returns.
 */
@Composable
fun Selectable(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    trailingText: String? = null,
    onClick: () -> Unit
) =
    BreakfastTheme {
        // Selection sets two values. When selected, the row uses the title color on a gray20 fill.
        // When unselected, it uses subhead on a transparent fill. The gray30 border is the same in
        // both states.
        val title = if (selected) BreakfastTheme.colors.title else BreakfastTheme.colors.subhead
        val background = if (selected) BreakfastTheme.colors.gray20 else Color.Transparent

        // Both this clickable and the RadioButton call onClick, so tapping either one reports the
        // same selection.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(16.dp))
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fill and border use the same 16dp rounded shape as the outer clip. Padding comes
            // after the border, so the content sits 16dp inside it.
            Box(
                modifier = Modifier
                    .background(color = background, shape = RoundedCornerShape(16.dp))
                    .border(BorderStroke(2.dp, color = BreakfastTheme.colors.gray30), RoundedCornerShape(16.dp))
                    .padding(16.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = selected, onClick = onClick,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = BreakfastTheme.colors.title,
                                unselectedColor = BreakfastTheme.colors.gray30
                            )
                        )
                        Text(
                            text = text,
                            style = BreakfastTheme.typography.circular.headline1Bold.copy(color = title)
                        )
                    }
                    // A null trailingText leaves the left row alone on the row.
                    if (trailingText != null) {
                        // The left row is measured first. weight with fill = false then gives this
                        // text at most the leftover width, without stretching it, so long trailing
                        // text shrinks instead of pushing the label off.
                        Text(
                            text = trailingText,
                            modifier = Modifier.weight(1f, fill = false),
                            style = BreakfastTheme.typography.circular.calloutMedium.copy(color = title)
                        )
                    }
                }
            }
        }
    }
