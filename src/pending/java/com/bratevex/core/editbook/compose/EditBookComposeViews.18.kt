package com.bratevex.core.editbook.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray100
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import unnamed.HorizontalSpacer
import unnamed.VerticalSpacer

// Sort menu row: highlighted and showing a check mark when selected.
@Composable
internal fun SortMenuItem(
    itemTitle: String,
    selected: Boolean,
    onClick: () -> Unit
) = Row(
    modifier = Modifier
        .clip(RoundedCornerShape(16.dp))
        .background(if (selected) BreakfastTheme.colors.gray100 else Color.White)
        .clickable(onClick = onClick)
        .padding(16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    // The fixed 200dp width keeps the check column in the same place for every title. Longer
    // titles wrap inside this width.
    Text(
        itemTitle,
        Modifier.width(200.dp),
        style = BreakfastTheme.typography.circular.bodyMedium
    )
    Spacer(Modifier.width(40.dp))
    when (selected) {
        // When the row is not selected, the spacer gets the same 22dp as the check icon, so row
        // height and layout stay the same whether or not it is selected.
        true -> Image(
            painter = painterResource(R.drawable.ic_check_green),
            contentDescription = "check",
            modifier = Modifier.size(22.dp),
            colorFilter = ColorFilter.tint(Color.Black)
        )
        else -> HorizontalSpacer(22.dp)
    }
}

// Hint shown in place of a photo: asks to tap and hold, or tells that a locked book went to print.
@Composable
internal fun TapAndHoldPhoto(
    aspectRatio: Float,
    selecting: Boolean,
    isLocked: Boolean
) {
    val color = if (selecting) Color.White else BreakfastTheme.colors.subhead
    // The icon and the text depend only on isLocked. Selecting changes only the tint, and that
    // tint is shared by the icon and the text.
    val iconRes = if (isLocked) R.drawable.ic_locked else R.drawable.ic_touch_app
    val text = when (isLocked) {
        true -> Bratevex.app.str(R.string.locked_book_has_been_sent_to_print)
        else -> Bratevex.app.str(R.string.tap_hold_pages_to_rearrange)
    }

    // The ratio must be greater than zero, or Compose's aspectRatio throws. Using it makes the
    // hint fill the same box the photo would.
    Column(
        Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "tap and hold",
            colorFilter = ColorFilter.tint(color)
        )
        VerticalSpacer(16.dp)
        Text(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 0.dp),
            text = text!!,
            color = color,
            style = BreakfastTheme.typography.circular.caption1,
            textAlign = TextAlign.Center
        )
    }
}
