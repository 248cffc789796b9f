package com.bratevex.core.editbook.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.gray_Subtitle
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.models.enums.BookSize
import com.skydoves.landscapist.glide.GlideImage
import unnamed.PrimaryButton
import unnamed.HorizontalSpacer
import unnamed.VerticalSpacer

/**
 * The auto-ship explainer screen: a scrollable column with a header, an image,
 * three step rows, a footnote and a call-to-action button that dismisses it.
 */
@Composable
fun AutoShipExplainerView(
    modifier: Modifier = Modifier,
    bookSize: BookSize,
    onDismiss: () -> Unit
) {
    // Only SIZE_5X5 yields "Minis"; every other BookSize, including any added later, falls through
    // to "Monthbooks". The word fills the header string's format argument.
    val size = if (bookSize == BookSize.SIZE_5X5) "Minis" else "Monthbooks"
    val scrollState = rememberScrollState()

    // verticalScroll lets the content grow taller than the screen. The remembered scroll state
    // keeps the position across recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top
    ) {
        VerticalSpacer(size = 10.dp)

        // A 40 by 4 dp bar centred at the top. Modifiers apply in order, so the background is
        // drawn before the clip.
        Box(
            modifier = Modifier
                .background(color = BreakfastTheme.colors.gray_30)
                .clip(RoundedCornerShape(size = 16.dp))
                .align(Alignment.CenterHorizontally)
                .width(width = 40.dp)
                .height(height = 4.dp)
        )

        VerticalSpacer(size = 12.dp)

        Text(
            text = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_header, size),
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = BreakfastTheme.typography.circular.title3Bold
        )

        VerticalSpacer(size = 28.dp)

        // The image URL comes from a string resource, so it can vary by locale. Height is fixed at
        // 185 dp and Fit scales the picture inside that box without cropping.
        GlideImage(
            imageModel = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_image_url),
            modifier = Modifier
                .height(height = 185.dp),
            contentScale = ContentScale.Fit
        )

        VerticalSpacer(size = 28.dp)

        // The three step rows share the same padding, icon size, tint and text style. A layout
        // change to one should be repeated in the other two.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_photo_feed_photo),
                contentDescription = "info",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.gray_Subtitle)
            )

            HorizontalSpacer(16.dp)

            // align(Alignment.Top) overrides the row's CenterVertically for this text only.
            // Wrapped text therefore starts at the row's top while the icon stays vertically
            // centred.
            Text(
                text = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_text_1),
                modifier = Modifier.align(Alignment.Top),
                color = BreakfastTheme.colors.title,
                style = BreakfastTheme.typography.circular.bodyBold
            )
        }

        VerticalSpacer(size = 24.dp)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_auto_ship_step_2),
                contentDescription = "info",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.gray_Subtitle)
            )

            HorizontalSpacer(16.dp)

            Text(
                text = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_text_2),
                modifier = Modifier.align(Alignment.Top),
                color = BreakfastTheme.colors.title,
                style = BreakfastTheme.typography.circular.bodyBold
            )
        }

        VerticalSpacer(size = 24.dp)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_filter),
                contentDescription = "info",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.gray_Subtitle)
            )

            HorizontalSpacer(16.dp)

            Text(
                text = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_text_3),
                modifier = Modifier.align(Alignment.Top),
                color = BreakfastTheme.colors.title,
                style = BreakfastTheme.typography.circular.bodyBold
            )
        }

        VerticalSpacer(size = 24.dp)

        // The footnote colour is fixed black rather than taken from BreakfastTheme.
        Text(
            text = Bratevex.app.str(R.string.edit_book_auto_ship_explainer_text_footnote),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color.Black,
            style = BreakfastTheme.typography.circular.caption1
        )

        VerticalSpacer(size = 16.dp)

        // enabled is always true and the click does nothing but call onDismiss. The button only
        // closes the view.
        PrimaryButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            text = Bratevex.app.str(R.string.auto_ship_explainer_cta),
            enabled = true,
            onClick = { onDismiss() }
        )

        VerticalSpacer(size = 16.dp)
    }
}
