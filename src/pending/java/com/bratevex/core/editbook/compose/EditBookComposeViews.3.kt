package com.bratevex.core.editbook.compose

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.getGray700
import com.bratevex.core.R
import com.skydoves.landscapist.glide.GlideImage
import unnamed.VerticalSpacer

@Composable
fun CoverPreview(
    coverUrl: String?,
    isLocked: Boolean,
    onDisplay: (aspectRatio: Float) -> Unit,
    onEditCoverClick: () -> Unit,
    onPreviewClick: () -> Unit
) {
    // Both values are remembered without a key, so they keep their values across recompositions,
    // including when coverUrl changes.
    var isDisplay by remember { mutableStateOf(false) }
    var aspectRatio by remember { mutableStateOf(0f) }

    Row(
        modifier = Modifier.fillMaxWidth().height(200.dp).animateContentSize().padding(bottom = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Matches the 82dp button column on the right so the cover box sits centred in the row.
        Spacer(modifier = Modifier.width(82.dp))
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            AnimatedContent(targetState = isDisplay) { ready ->
                // Placeholder until the cover has loaded
                if (!ready) {
                    Spacer(modifier = Modifier.fillMaxSize())
                }
            }
            // Modifier.aspectRatio rejects a ratio that is not above zero, so 0f marks "ratio not
            // known yet" and the shadow box is left out until a bitmap has loaded.
            if (aspectRatio != 0f) {
                Box(
                    modifier = Modifier.align(Alignment.Center)
                        .fillMaxHeight()
                        .shadow(5.dp)
                        .aspectRatio(aspectRatio)
                )
            }
            // FillHeight fits the cover to the box height and lets its width follow the image's
            // own ratio.
            GlideImage(
                modifier = Modifier.fillMaxHeight()
                    .clickable { onEditCoverClick() },
                imageModel = coverUrl,
                requestListener = object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The ratio is read only from bitmap drawables; any other drawable still
                        // ends the placeholder but leaves aspectRatio at 0f and never calls
                        // onDisplay.
                        if (resource is BitmapDrawable) {
                            val width = resource.bitmap.width
                            val height = resource.bitmap.height
                            // Width over height, e.g. a 1200 x 1600 bitmap gives 0.75, so at the
                            // 200dp row height the shadow box is 150dp wide.
                            val ratio = width.toFloat() / height
                            onDisplay(ratio)
                            aspectRatio = ratio
                        }
                        isDisplay = true
                        // Returning true tells Glide this listener has handled the result, so
                        // Glide does not hand the resource to the target itself.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; isDisplay stays false,
                        // so the placeholder stays in place.
                        return false
                    }
                },
                contentScale = ContentScale.FillHeight
            )
        }
        Column(
            modifier = Modifier.width(82.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.padding(start = 16.dp).size(38.dp).clip(RoundedCornerShape(16.dp))
                    .background(getGray700(colors = BreakfastTheme.colors)).clickable {
                        onPreviewClick()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                val bgModifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp).align(Alignment.Center)
                androidx.compose.foundation.Image(
                    painterResource(id = R.drawable.ic_zoom_in),
                    contentDescription = "preview",
                    modifier = bgModifier,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            // The edit button is shown only for unlocked covers; the preview button is always
            // shown.
            if (isLocked.not()) {
                VerticalSpacer(8.dp)
                Box(
                    modifier = Modifier.padding(start = 16.dp).size(38.dp).clip(RoundedCornerShape(16.dp))
                        .background(getGray700(colors = BreakfastTheme.colors)).clickable {
                            onEditCoverClick()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    val bgModifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp).align(Alignment.Center)
                    Image(
                        painterResource(id = R.drawable.ic_edit_vector),
                        contentDescription = "edit",
                        modifier = bgModifier
                    )
                }
            }

        }
    }
}
