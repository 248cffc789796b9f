package com.bratevex.core.editbook.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratevex.R
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray700
import unnamed.VerticalSpacer

// Add-photos menu: a full-screen scrim with a bottom sheet that shows either
// the loading content or the list of photo sources.
@Composable
fun AddPhotosMenu(
    showAddPhotos: Boolean,
    options: List<EditBookViewModel.AddPhotoSource>,
    loading: Boolean,
    onAddPhotosSelect: (EditBookViewModel.AddPhotoSource) -> Unit,
    onAddPhotosClose: () -> Unit
) {
    // The full-screen box lets the scrim cover everything and gives the sheet a bottom edge to
    // align to.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The scrim and the sheet animate separately, so the scrim fades while the sheet slides.
        // The scrim is declared first so the sheet draws above it.
        AnimatedVisibility(
            visible = showAddPhotos,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Tapping anywhere on the 60% scrim closes the menu, as the close icon does.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(BreakfastTheme.colors.gray700.copy(alpha = 0.6F))
                    .clickable { onAddPhotosClose() }
            )
        }
        // initialOffsetY and targetOffsetY of { it } are the sheet's own full height, so it enters
        // from just below the bottom edge and leaves to there. Only the entry uses a spring; the
        // exit keeps the default animation.
        AnimatedVisibility(
            visible = showAddPhotos,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(animationSpec = spring(), initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            // Only the top corners are rounded because the sheet rests against the bottom edge.
            // The clip comes before the background so the white fill takes the rounded shape.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                    .background(Color.White)
                    .align(Alignment.BottomCenter)
                    .padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Add to book",
                        style = BreakfastTheme.typography.circular.headline1Bold
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "close",
                        modifier = Modifier.clickable { onAddPhotosClose() }
                    )
                }
                VerticalSpacer(16.dp)
                // Loading and options are mutually exclusive, but both animate, so during a switch
                // the outgoing and incoming content can briefly share the sheet's space.
                AnimatedVisibility(
                    visible = loading
                ) {
                    AddPhotosLoadingContent()
                }
                AnimatedVisibility(
                    visible = !loading
                ) {
                    AddPhotoSourceOptions(options, onAddPhotosSelect)
                }
                VerticalSpacer(8.dp)
            }
        }
    }
}
