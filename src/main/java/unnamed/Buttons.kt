/*
 * Builds the app's Material button composables, each drawn inside BreakfastTheme so its colors,
 * typography and dimensions come from that theme. PrimaryButton draws a full-width rounded button
 * with an optional second line of footnote text, and while disabled it stacks a clickable overlay
 * on top of the Button. SecondaryButton draws a fixed-height button with an optional tinted icon
 * ahead of shrinking text, and takes its background from secondaryButtonColors. The preview
 * functions call each button with sample text and an empty click handler.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.components.AutoShrinkText
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender_UI
import com.bratevex.composestyles.theme.gray_Accent
import com.bratevex.composestyles.theme.lightText
import com.bratevex.composestyles.theme.plum

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    secondLineText: String? = null,
    enabled: Boolean = true,
    autoShrinkText: Boolean = false,
    backgroundColor: Color = BreakfastTheme.colors.blavender_UI,
    contentColor: Color = Color.White,
    onClick: () -> Unit,
) {
    // The theme's minimum height is added to the caller's modifier, and this combined modifier is
    // applied to both the outer Box and the Button, so everything the caller passed is applied to
    // each of them.
    val adjustedModifier = modifier.defaultMinSize(minHeight = BreakfastTheme.dims.buttonHeightLarge)
    BreakfastTheme {
        // The Box exists so the disabled overlay below can be layered over the Button and sized to
        // it with matchParentSize.
        Box(modifier = adjustedModifier.fillMaxWidth()) {
            Button(
                onClick = onClick,
                modifier = adjustedModifier.fillMaxWidth(),
                enabled = enabled,
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = backgroundColor,
                    contentColor = contentColor,
                ),
            ) {
                Column(
                    horizontalAlignment =
                        Alignment.CenterHorizontally,
                ) {
                    // The autoShrinkText flag changes only the main label; the second line is
                    // always plain Text.
                    if (autoShrinkText) {
                        AutoShrinkText(text = text)
                    } else {
                        Text(text = text)
                    }
                    if (secondLineText != null) {
                        // The footnote color is lightText while enabled and gray_Accent while
                        // disabled, so the second line dims along with the button.
                        val style =
                            if (enabled) BreakfastTheme.typography.inter.footnote.copy(color = BreakfastTheme.colors.lightText) else BreakfastTheme.typography.inter.footnote.copy(
                                color = BreakfastTheme.colors.gray_Accent
                            )
                        Text(
                            text = secondLineText,
                            style = style,
                        )
                    }
                }
            }
            // While disabled, an overlay still forwards clicks to onClick
            if (!enabled) {
                // The clip uses the same 16.dp rounded shape as the Button, so the tap area
                // follows its outline. The fresh MutableInteractionSource and null indication mean
                // taps on the overlay show no ripple or pressed state.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(
                            interactionSource =
                                MutableInteractionSource(),
                            indication = null,
                            onClick = { onClick() },
                        )
                )
            }
        }
    }
}

@ComponentPreviews
@Composable
fun PrimaryButtonPreview() {
    // This preview sets secondLineText, so it shows the two-line layout.
    PrimaryButton(
        text = "Hello",
        secondLineText = "World",
        onClick = { },
    )
}

@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    enabled: Boolean = true,
    backgroundColor: Color? = null,
    foregroundColor: Color? = null,
    fillMaxWidth: Boolean = true,
    onClick: () -> Unit,
) {
    BreakfastTheme {
        // Height is fixed at buttonHeightLarge here, whereas PrimaryButton uses it only as a
        // minimum. With fillMaxWidth false, the width comes from the caller's modifier and the
        // content.
        Button(
            onClick = onClick,
            modifier = (if (fillMaxWidth) modifier.fillMaxWidth() else modifier)
                .height(BreakfastTheme.dims.buttonHeightLarge),
            enabled = enabled,
            colors = secondaryButtonColors(backgroundColor),
        ) {
            Row(
                modifier = if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is 24.dp and always tinted plum, whatever foregroundColor is, and a
                // 4.dp gap follows it. A null icon leaves the text alone in the centered Row.
                if (icon != null) {
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(BreakfastTheme.colors.plum),
                    )
                    4.dp.HorizontalSpacer()
                }
                // A null foregroundColor falls back to the theme's onSecondary color.
                AutoShrinkText(
                    text = text,
                    color = foregroundColor ?: BreakfastTheme.colors.onSecondary,
                )
            }
        }
    }
}

@ComponentPreviews
@Composable
fun SecondaryButtonPreview() {
    // This preview uses the defaults, so it shows a full-width button with no icon.
    SecondaryButton(
        text = "Hello",
        onClick = { },
    )
}

/**
 * A null color falls back to the theme's secondary color. All other button colors keep the
 * ButtonDefaults values.
 */
@Composable
fun secondaryButtonColors(color: Color? = null): ButtonColors {
    return ButtonDefaults.buttonColors(
        backgroundColor = color ?: BreakfastTheme.colors.secondary,
    )
}
