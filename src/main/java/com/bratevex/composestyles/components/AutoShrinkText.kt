/*
 * Shrinks by relaying out. Each layout that overflows its width takes 10% off the font size, which
 * forces another layout, and the drawing stays hidden until a pass fits or the size is no longer
 * above 8sp. Both the size and the draw flag are remembered per text, so a new string starts again
 * from the full size.
 */
package com.bratevex.composestyles.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/**
 * One line of text that shrinks its font until it fits its width; it is drawn only once it fits,
 * or once it has reached the smallest size.
 */
@Composable
fun AutoShrinkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    // A font size that is unspecified starts at 16sp, so there is a concrete number to scale down.
    val style = LocalTextStyle.current
    var textStyle by remember(text) {
        mutableStateOf(if (style.fontSize.isUnspecified) style.copy(fontSize = 16.sp) else style)
    }
    // Keyed on the text like the style, so a new string stays hidden until its own passes finish.
    var readyToDraw by remember(text) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        style = textStyle,
        maxLines = 1,
        softWrap = false,
        onTextLayout = { result ->
            if (result.didOverflowWidth && textStyle.fontSize.value > 8f) {
                // From 16sp the sizes run 14.4, 12.96, 11.66, 10.5, 9.45, 8.5 and then 7.65. At
                // 7.65 the check above fails, so the text is drawn even if it still overflows.
                textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9f)
            } else {
                readyToDraw = true
            }
        },
    )
}
