/*
 * Renders a white, rounded dialog card with an optional centred header, a body text and an action
 * row. The row holds an optional text-only negative action and a plum-filled positive button. All
 * colours and type styles come from BreakfastTheme except the white card and the white button
 * label. Callers supply the click lambdas; the composable keeps no state of its own.
 */
package com.bratevex.composestyles.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.plum

/**
 * A null header drops the title line. A null negativeText hides the negative action even when
 * negativeClick is given.
 */
@Composable
fun GenericDialog(
    header: String? = null,
    body: String = "Here is some body",
    positiveText: String = "Yes",
    negativeText: String? = null,
    positiveClick: () -> Unit,
    negativeClick: (() -> Unit)? = null,
) {
    // Clipping comes before the background, so the white fill follows the 12dp rounded corners
    // instead of a square box.
    Box(
        modifier =
            Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // When header is null, nothing is emitted here, and the body starts directly under the
            // 16dp column padding.
            header?.let {
                Text(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style =
                        BreakfastTheme.typography.circular.calloutMedium.copy(
                            color = BreakfastTheme.colors.title,
                        ),
                    text = it,
                )
            }
            // The top padding is zero because the header's 8dp vertical padding already separates
            // the two texts.
            Text(
                modifier =
                    Modifier
                        .padding(
                            bottom = 16.dp,
                            start = 8.dp,
                            end = 8.dp,
                            top = 0.dp,
                        ),
                style =
                    BreakfastTheme.typography.inter.footnoteMedium.copy(
                        color = BreakfastTheme.colors.title,
                    ),
                text = body,
            )

            // Both children use weight(1f), so they split the row's width evenly when both are
            // shown. The positive button takes all the weighted space when it is alone.
            Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                // negativeClick is called with a safe call, so a shown negative action with a null
                // callback does nothing when tapped.
                negativeText?.let {
                    Text(
                        modifier =
                            Modifier
                                .clickable(onClick = { negativeClick?.invoke() })
                                .padding(
                                    bottom = 8.dp,
                                    start = 8.dp,
                                    end = 16.dp,
                                    top = 8.dp,
                                ).weight(1f),
                        textAlign = TextAlign.Center,
                        style =
                            BreakfastTheme.typography.inter.footnoteMedium.copy(
                                color = BreakfastTheme.colors.title,
                            ),
                        text = it,
                    )
                }

                // The order is clip, then clickable, then background, then padding. The ripple and
                // plum fill stay inside the 8dp rounded shape, and the start padding sits inside
                // the coloured area.
                Box(
                    modifier =
                        Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(onClick = { positiveClick() })
                            .background(BreakfastTheme.colors.plum)
                            .padding(
                                start = 8.dp,
                                end = 0.dp,
                                top = 0.dp,
                                bottom = 0.dp,
                            ).weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // align(Center) overrides the Box's TopStart alignment for this label only.
                    Text(
                        modifier =
                            Modifier
                                .padding(8.dp)
                                .align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        style =
                            BreakfastTheme.typography.inter.footnoteMedium.copy(
                                color = Color.White,
                            ),
                        text = positiveText,
                    )
                }
            }
        }
    }
}
