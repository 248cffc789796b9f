package com.bratevex.core.editbook.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender
import com.bratevex.core.R

// Rounded, coloured box with an add-photos icon.
@Composable
fun AddButton(modifier: Modifier) {
    // Caller's modifier applies first, outside the clip; clipping before background keeps the
    // colour inside the rounded corners.
    Box(
        modifier
            .clip(RoundedCornerShape(16.dp))
            .background(BreakfastTheme.colors.blavender),
        contentAlignment = Alignment.TopStart
    ) {
        // The 12dp padding insets the icon from the top-left corner chosen by TopStart.
        Image(
            painter = painterResource(id = R.drawable.ic_plus_24),
            contentDescription = "add photos",
            modifier = Modifier.padding(12.dp)
        )
    }
}
