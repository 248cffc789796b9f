package com.bratevex.core.editbook.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bratevex.R
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray100
import com.bratevex.composestyles.theme.gray200
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.plum
import com.bratevex.models.room.model.moments.Moment
import unnamed.VerticalSpacer

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PhotoPage(
    modifier: Modifier = Modifier,
    pageNumber: Int,
    moment: Moment,
    selecting: Boolean,
    selected: Boolean,
    displayExcludeX: Boolean,
    showPlaceholder: Boolean,
    hovered: Boolean,
    aspectRatio: Float,
    onMomentClick: (Moment) -> Unit,
    onExclude: (Moment) -> Unit
) {
    // Animates the number's color, white while selecting and the subhead color otherwise.
    val textColor = animateColorAsState(
        targetValue = if (selecting) Color.White else BreakfastTheme.colors.subhead
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer must match the one in the image column, or the image would sit 8dp off
            // the placeholder beneath it.
            if (selecting) {
                VerticalSpacer(8.dp)
            }

            // Shown only for a selected page: a gray block with lower elevation (1dp against 4dp)
            // behind the image. Its 0.82 width while selecting must match the image's width so the
            // image covers it exactly.
            val placeholderModifier = Modifier
                .padding(2.dp)
                .fillMaxWidth(if (selecting) 0.82f else 1f)
                .aspectRatio(aspectRatio)
                .background(Color(0xFFD5D5D5))
                .shadow(elevation = if (selected) 1.dp else 4.dp)

            if (selected) {
                Box(modifier = placeholderModifier)
            } else {
                // An unselected page shows a white card with a centered spinner. It stays visible
                // until the image above it is faded in.
                Box(modifier = Modifier
                    .padding(2.dp)
                    .fillMaxWidth(if (!selecting) 1f else 0.82f)
                    .aspectRatio(aspectRatio)
                    .background(Color.White)
                    .shadow(elevation = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.Center),
                        color = BreakfastTheme.colors.gray_30
                    )
                }
            }

            VerticalSpacer(16.dp)

            // zIndex(-1f) draws the page number beneath its siblings in this Column.
            Text(
                text = "$pageNumber",
                modifier = Modifier.zIndex(-1f),
                style = BreakfastTheme.typography.circular.caption2,
                color = textColor.value
            )
            VerticalSpacer(24.dp)
        }

        // The image column is layered over the placeholder column. Fading it out while
        // showPlaceholder is true reveals the spinner or gray block underneath.
        AnimatedVisibility(
            visible = !showPlaceholder,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            val context = LocalContext.current
            Column(
                Modifier.padding(2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (selecting) {
                    VerticalSpacer(8.dp)
                }

                Box(modifier = modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    GlideImage(modifier = Modifier
                        .animateContentSize()
                        .fillMaxWidth(if (selecting) 0.82f else 1f)
                        .aspectRatio(aspectRatio)
                        .clickable { onMomentClick(moment) }
                        .let {
                            // A selected page gets a 6dp plum border, and any other page a 1dp
                            // gray one.
                            if (selected) {
                                it.border(
                                    6.dp,
                                    BreakfastTheme.colors.plum
                                )
                            } else {
                                it.border(
                                    1.dp,
                                    BreakfastTheme.colors.gray100
                                )
                            }
                        },
                        model = moment.skewyPageUrl,
                        contentDescription = null,
                        requestBuilderTransform = { it }
                    )
                }
            }
        }

        // Added last in the Box, so the exclude button draws above the image at the top-start
        // corner.
        AnimatedVisibility(
            modifier = Modifier.padding(start = 3.dp),
            visible = displayExcludeX,
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .border(
                        width = 1.dp,
                        color = BreakfastTheme.colors.gray200,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .clickable { onExclude(moment) },
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "delete",
                )
            }
        }
    }

    // This is emitted after the Box, as its sibling, so the indicator is placed by the caller's
    // layout, not layered inside this page.
    if (hovered) { InsertIndicator(aspectRatio) }
}
