package com.bratevex.core.editbook.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.plum

// Draws the insert indicator: a full-width box with a white strip and a plum
// marker inside it.
@Composable
internal fun InsertIndicator(
    aspectRatio: Float,
) {
    // Height is width divided by aspectRatio, which must be positive; 300dp wide at 1.5 gives
    // 200dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes before fillMaxHeight and background, so the white strip stops 16dp short
        // of the bottom and the padding stays unpainted.
        Box(
            modifier = Modifier
                .width(5.dp)
                .padding(bottom = 16.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                .align(Alignment.CenterStart),
            contentAlignment = Alignment.TopStart,
        ) {
            // Padding before clip and background leaves a 1dp white border on every side, so the
            // plum marker is 3dp wide.
            Box(
                modifier = Modifier
                    .padding(1.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(16.dp))
                    .background(BreakfastTheme.colors.plum)
                    .align(Alignment.Center),
            )
        }
    }
}
