package com.bratevex.core.checkout.giftsub

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.beige_20
import com.bratevex.composestyles.theme.blue_Alt
import com.bratevex.composestyles.theme.darkGreen
import com.bratevex.composestyles.theme.gray600
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.composestyles.theme.pinkAlt
import com.bratevex.composestyles.theme.plum
import com.bratevex.core.Bratevex
import com.bratevex.core.R

import unnamed.PrimaryButton
import unnamed.VerticalSpacer

@Composable
fun HowItWorksView(
    bannerText: String,
    buttonText: String,
    buttonSecondLineText: String? = null,
    content: @Composable () -> Unit,
    onBackPressed: () -> Unit,
    onContinuePressed: () -> Unit,
    onLearnMoreSelected: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BreakfastTheme.colors.beige_20),
        verticalArrangement = Arrangement.Bottom
    ) {
        //Header
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 64.dp,
                        bottomStart = 0.dp
                    )
                )
                .background(BreakfastTheme.colors.darkGreen),
        ) {
            //Header contents
            Column {
                Spacer(modifier = Modifier.height(32.dp))
                //Back
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = "back",
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 4.dp)
                        .height(48.dp)
                        .width(48.dp)
                        .clickable(onClick = onBackPressed),
                    contentScale = ContentScale.Fit,
                )
                Spacer(modifier = Modifier.height(24.dp))
                //How it works image
                Image(
                    painter = painterResource(id = R.drawable.gl_how_it_works),
                    contentDescription = "how it works",
                    modifier = Modifier.padding(horizontal = 40.dp, vertical = 0.dp),
                )
                VerticalSpacer(height = 40.dp)
            }
        }
        VerticalSpacer(height = 40.dp)
        //Banner text
        Text(
            text = bannerText,
            modifier = Modifier
                .padding(start = 32.dp)
                .background(color = BreakfastTheme.colors.kiwi)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = BreakfastTheme.typography.circular.caption1Bold.copy(color = BreakfastTheme.colors.plum),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Column(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp)
        ) {
            VerticalSpacer(height = 44.dp)
            //Items
            Box(modifier = Modifier
                .weight(1F)
                .verticalScroll(rememberScrollState())
            ) {
                // Stacks the items top to bottom in the order they are given. Each item is
                // measured with the incoming constraints. Inside verticalScroll the height limit
                // is unbounded, so each item keeps its natural height.
                Layout(
                    content = content,
                    modifier = Modifier.wrapContentHeight()
                ) { measurables, constraints ->
                    //measure items
                    val items = measurables.map { it.measure(constraints) }
                    //dimensions
                    val maxHeight = items.fold(0){
                        // The layout height is the sum of the item heights. For example, items
                        // 120, 80 and 100 px tall give 300 px.
                        h, p -> h + p.height
                    }
                    layout(constraints.maxWidth, maxHeight){
                        //position children
                        var y = 0
                        items.forEach{
                            // x = 0 is the start edge. placeRelative mirrors it to the right edge
                            // in RTL layouts.
                            it.placeRelative(0, y)
                            // Each item starts where the previous one ends, so items never overlap
                            // and have no gap between them.
                            y += it.height
                        }
                    }
                }
            }

            VerticalSpacer(height = 16.dp)
            //Continue button
            PrimaryButton(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = 16.dp
                ),
                context = buttonText,
                secondLineText = buttonSecondLineText,
                onClick = onContinuePressed
            )
            // The link and its spacer appear only when a callback is given.
            onLearnMoreSelected?.let {
                VerticalSpacer(height = 24.dp)
                //Learn more about subscriptions text
                Text(
                    text = "Learn more about Monthbooks",
                    modifier = Modifier
                        .clickable { it() }
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = BreakfastTheme.typography.circular.headline2Bold.copy(color = BreakfastTheme.colors.blue_Alt)
                )
            }
            VerticalSpacer(height = 42.dp)
        }
    }
}

@Composable
fun HowItWorksItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    header: String,
    body: String,
    showParagraphBorder: Boolean
){
    //item
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // icon
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = header,
                modifier = Modifier.size(28.dp),
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.plum),
            )
            // Draws a vertical line under the icon down to the bottom of the row, joining this
            // item to the next one. The spacers keep the line from touching the icon and the row's
            // bottom edge.
            if (showParagraphBorder) {
                Spacer(modifier = Modifier.height(4.dp))
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = BreakfastTheme.colors.gray600,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        //Paragraph
        Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp)) {
            //Title
            Text(
                text = header,
                style = BreakfastTheme.typography.circular.title3Bold.copy(color = BreakfastTheme.colors.pinkAlt)
            )
            VerticalSpacer(height = 4.dp)
            //Body
            Text(
                text = body,
                modifier = Modifier.fillMaxWidth(),
                style = BreakfastTheme.typography.circular.subHeadline.copy(color = BreakfastTheme.colors.body),
            )
            // This spacer is part of the row's height, so the divider line also runs through the
            // gap before the next item.
            VerticalSpacer(height = 40.dp)
        }
    }
}

/**
 * With isFallback the sku is ignored and fixed values are returned. Otherwise only the three skus
 * below are recognised.
 */
fun getProductInfo(sku: String, isFallback: Boolean = false): GiftSubPickerActivity.ProductCardInfo {
    if(isFallback){
        return GiftSubPickerActivity.ProductCardInfo(
            "Softcover Monthbooks",
            "30 pages | 5x5",
            "https://cdn.sample-shop.example/mk/gas/gift_picker_sc_mb.png",
            "Gift Softcover Monthbooks",
        )
    }

    // For any other sku these stay empty, and the card is built with four empty strings.
    var productTitle = ""
    var productDescription = ""
    var productImageUrl = ""
    var buttonText = ""

    when (sku) {
        "gift-monthly-mini-sub" -> {
            productTitle =
                Bratevex.app.str(R.string.gift_subs_picker_minis_title)
            productDescription =
                Bratevex.app.str(R.string.gift_subs_picker_minis_subtitle)
            productImageUrl =
                Bratevex.app.str(R.string.gift_subs_picker_minis_imageURL)
            buttonText =
                Bratevex.app.str(R.string.gift_subs_picker_minis_button_text)
        }
        "gift-monthly-hard5x7-sub" -> {
            productTitle =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_hard_title)
            productDescription =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_hard_subtitle)
            productImageUrl =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_hard_imageURL)
            buttonText =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_hard_button_text)
        }
        "gift-monthly-soft5x7-sub" -> {
            productTitle =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_soft_title)
            productDescription =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_soft_subtitle)
            productImageUrl =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_soft_imageURL)
            buttonText =
                Bratevex.app.str(R.string.gift_subs_picker_monthly_soft_button_text)
        }
    }

    return GiftSubPickerActivity.ProductCardInfo(
        productTitle,
        productDescription,
        productImageUrl,
        buttonText,
    )
}
