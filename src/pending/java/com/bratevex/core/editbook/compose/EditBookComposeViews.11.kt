package com.bratevex.core.editbook.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.Gray600
import com.bratevex.composestyles.theme.Gray_30
import com.bratevex.core.R
import unnamed.VerticalSpacer

// A clickable row with an icon, a title and subtitle, and a chevron, followed by an indented divider.
@Composable
fun AddPhotosItem(
        @DrawableRes icon: Int,
        title: String,
        subtitle: String,
        onSelect: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Padding comes before clickable, so the 16dp above and below the row lies outside the
        // touch target and gets no ripple; only the content area responds to taps.
        Row(
                modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 16.dp)
                .clickable(
                    onClick = { onSelect.invoke() }
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            // Padding is applied outside the size, so the icon draws at 40dp and takes 56dp of
            // width with its 16dp gap.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "local photos",
                modifier =
                Modifier
                    .padding(end = 16.dp)
                    .size(40.dp)
            )
            // Weight 1f fills the space left between icon and chevron, which keeps the chevron at
            // the row's end however long the text is.
            Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f)
            ) {
                Text(text = title, style = BreakfastTheme.typography.circular.headline2Bold)
                VerticalSpacer(height = 0.dp)
                Text(
                    text = subtitle,
                    style = BreakfastTheme.typography.circular.caption1.copy(color = BreakfastTheme.colors.caption)
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                "continue",
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.Gray600)
            )
        }
        // Every item draws this divider, including the last one in a group. It starts 32dp in,
        // which is within the 56dp taken by icon and gap.
        Divider(
            modifier = Modifier.padding(start = 32.dp),
            color = BreakfastTheme.colors.Gray_30
        )
    }
}

@Composable
fun BottomAddPhotosComposeView(onImportFromGallery: () -> Unit, onImportCoverImage: () -> Unit) {
    // Only the top corners are rounded, and the 16dp padding sits inside the white background.
    Column(
            modifier =
            Modifier.background(color = BreakfastTheme.colors.white,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(16.dp)
    ) {
        Column(
                modifier =
                Modifier.fillMaxWidth()
                    .background(
                        color = BreakfastTheme.colors.gray_60,
                        shape = RoundedCornerShape(10.dp)
                    )
        ) {
            // onSelect is the last parameter, so the trailing lambda fills it.
            AddPhotosItem(
                R.drawable.widget_photos_icon,
                stringResource(R.string.editBookSelectIndivPhotoTitle),
                stringResource(R.string.editBookSelectIndivPhotoSubtitle)
            ) { onImportFromGallery() }
            AddPhotosItem(
                R.drawable.widget_camera_icon,
                stringResource(R.string.editBookCoverPhotoTitle),
                stringResource(R.string.editBookCoverPhotoSubtitle)
            ) { onImportCoverImage() }
        }
    }
}

@Composable
@Preview
private fun AddPhotosComposePreview() {
    // Bottom-centre alignment places the view at the foot of the screen, as it is shown in use.
    Box(
            modifier =
            Modifier.fillMaxWidth()
                .fillMaxHeight()
                .background(color = BreakfastTheme.colors.selfPublishingBG),
            contentAlignment = Alignment.BottomCenter
    ) { BottomAddPhotosComposeView(onImportFromGallery = {}, onImportCoverImage = {}) }
}
