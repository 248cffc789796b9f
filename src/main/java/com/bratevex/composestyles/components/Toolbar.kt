/*
 * Draws a 56dp-high, full-width top bar with a tinted leading icon, a title with an optional
 * subtitle, and an optional trailing icon pinned to the end. Toolbar layers its children in a Box
 * so that the start row, a centered title and the end row are each aligned on their own.
 * ToolbarTitle draws the title column in both placements, using theme typography and colors. Both
 * tap handlers are optional; when one is null its icon still takes clicks but nothing runs.
 */
package com.bratevex.composestyles.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bratevex.composestyles.R
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender_UI
import com.bratevex.composestyles.theme.gray_Subtitle

/**
 * The leading icon is always drawn and defaults to a back arrow. The trailing icon appears only
 * when trailingIconId is non-null, so onIconTap has no effect without it.
 */
@Composable
fun Toolbar(
    title: String,
    modifier: Modifier = Modifier,
    leadingIconId: Int = R.drawable.ic_compose_arrow_back,
    onLeadingIconTap: (() -> Unit)? = null,
    trailingIconId: Int? = null,
    onIconTap: (() -> Unit)? = null,
    center: Boolean = false,
    subtitle: String? = null,
) {
    Box(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // clickable comes before padding, so the 20dp horizontal padding falls inside the tap
            // area and widens the touch target beyond the icon itself.
            Image(
                painter = painterResource(id = leadingIconId),
                contentDescription = "cancel",
                modifier = Modifier
                    .clickable { onLeadingIconTap?.invoke() }
                    .padding(horizontal = 20.dp, vertical = 0.dp),
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.blavender_UI)
            )
            // With center false, the title sits in the row right after the leading icon.
            if (!center) {
                ToolbarTitle(
                    title = title,
                    subtitle = subtitle
                )
            }
        }
        // With center true, the title leaves the row and is aligned to the centre of the whole
        // Box, so it is centered on the full bar width rather than on the space between the icons.
        if (center) {
            ToolbarTitle(
                modifier = Modifier
                    .align(Alignment.Center),
                title = title,
                subtitle = subtitle
            )
        }
        if (trailingIconId != null) {
            // The 20dp end padding mirrors the 20dp inset on the leading icon.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // size comes before clickable, so the tap area here is exactly 24dp, unlike the
                // padded leading icon.
                Image(
                    painter = painterResource(
                        id = trailingIconId
                    ),
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onIconTap?.invoke() },
                    colorFilter = ColorFilter.tint(
                        BreakfastTheme.colors.blavender_UI
                    )
                )
            }
        }
    }
}

@Composable
private fun ToolbarTitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?
) {
    // The subtitle line is left out entirely when subtitle is null, leaving a single title line
    // aligned to the start.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = BreakfastTheme.typography.circular.title2Bold.copy(color = BreakfastTheme.colors.title)
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = BreakfastTheme.typography.circular.footnote.copy(
                    color = BreakfastTheme.colors.gray_Subtitle
                )
            )
        }
    }
}
