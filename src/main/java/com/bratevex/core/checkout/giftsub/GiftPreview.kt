/*
 * Renders a scrollable preview of a gift subscription from a GiftSubModel and an optional
 * recipient name. GiftPreviewView owns the scroll state and passes a verticalScroll modifier into
 * PreviewView. It also draws a chevron over the bottom edge until the scroll position reaches its
 * maximum. PreviewView lays out one beige column: header art, a headline built from the model's
 * quantity and product name, the name, an optional note, a teal redeem block with store badges,
 * and a closing section with a second remote image and text. All text comes from string resources
 * through Bratevex.app.str, and both remote images load through GlideImage with a local vector
 * placeholder.
 */
package com.bratevex.core.checkout.giftsub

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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.beige
import com.bratevex.composestyles.theme.darkGreen
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.composestyles.theme.plum
import com.bratevex.composestyles.theme.teal
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun GiftPreviewView(giftSubModel: GiftSubModel, userName: String? = null) {
    // rememberScrollState keeps the position across recompositions. The same state feeds both the
    // scroll modifier below and the chevron check, so reading value and maxValue here recomposes
    // this function whenever the user scrolls.
    val state = rememberScrollState()
    Box(
        modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp, bottom = 8.dp)
    ) {
        // The modifier is passed positionally as the first argument. PreviewView applies it only
        // to its outermost Column, so the whole preview scrolls as one piece inside the padded
        // Box.
        PreviewView(modifier = Modifier.verticalScroll(state), giftSubModel, userName)

        // Hint that more content follows until the bottom is reached
        if (state.value != state.maxValue) {
            // Declared after PreviewView, so it is drawn on top of the content at the bottom
            // centre. If the content fits without scrolling, value and maxValue are both 0 after
            // layout, and the chevron is not shown.
            Image(
                painter = painterResource(id = R.drawable.chevron_down),
                contentDescription = "scroll down",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .width(64.dp),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(BreakfastTheme.colors.gray_30)
            )
        }
    }
}

/**
 * Builds the preview content without any scroll handling of its own. Scrolling depends on the
 * modifier the caller supplies, as GiftPreviewView does.
 */
@Composable
fun PreviewView(
    modifier: Modifier = Modifier,
    giftSubModel: GiftSubModel,
    userName: String? = null
) {
    // Everything inside is wrapped in BreakfastTheme, so each BreakfastTheme.colors and typography
    // lookup below resolves under this theme.
    BreakfastTheme {
        // This outer Column is the only element that gets the caller's modifier, so a scroll or
        // size modifier lands here.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fills the full width and paints it beige. Children are centred horizontally, unlike
            // the start-aligned outer column.
            Column(
                modifier = Modifier.fillMaxWidth().background(color = BreakfastTheme.colors.beige),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding comes after height, so it is taken from inside the 64dp. For example,
                // 64dp minus 32dp of top padding leaves 32dp of height for the vector itself.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_curved_gift_preview_text),
                    contentDescription = "you must be loved",
                    modifier = Modifier
                        .height(64.dp)
                        .padding(top = 32.dp)
                )
                // The image source is read from a string resource and given to Glide as the model.
                // The rounded-square vector is shown while it loads. Padding comes before width,
                // so the slot is 16 + 200 + 16 = 232dp wide.
                GlideImage(
                    imageModel = Bratevex.app.str(R.string.subs_gift_preview_header_image),
                    modifier = Modifier.padding(16.dp).width(200.dp),
                    contentScale = ContentScale.Fit,
                    placeHolder = ImageVector.vectorResource(R.drawable.ic_bratevex_icon_rounded_square)
                )
                // The quantity and product name fill the resource's format placeholders in the
                // order given.
                Text(
                    text = Bratevex.app.str(
                        R.string.subs_gift_preview_header_text,
                        giftSubModel.quantity,
                        giftSubModel.productName
                    ),
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp,
                    style = BreakfastTheme.typography.circular.title2.copy(color = BreakfastTheme.colors.plum)
                )

                // A null userName falls back to a resource string. The line is therefore always
                // present, whether or not a name is supplied.
                Text(
                    text = userName ?: Bratevex.app.str(R.string.gift_subs_preview_your_name),
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
                    textAlign = TextAlign.Center,
                    style = BreakfastTheme.typography.circular.body.copy(color = BreakfastTheme.colors.plum)
                )

                // The heading and the note body appear together or not at all. Both are skipped
                // when the model's note is null.
                giftSubModel.note?.let { note ->
                    Text(
                        text = Bratevex.app.str(R.string.gift_subs_preview_who_said),
                        modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
                        textAlign = TextAlign.Center,
                        style = BreakfastTheme.typography.circular.headline2Bold.copy(color = BreakfastTheme.colors.plum)
                    )

                    Text(
                        text = note,
                        modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
                        textAlign = TextAlign.Center,
                        style = BreakfastTheme.typography.circular.body.copy(color = BreakfastTheme.colors.plum)
                    )
                }

                Text(
                    text = Bratevex.app.str(R.string.gift_subs_preview_cant_wait),
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                    style = BreakfastTheme.typography.circular.body.copy(color = BreakfastTheme.colors.plum)
                )

                // This Box has no width modifier, so the teal block is only as wide as its column
                // content, not the full width.
                Box(modifier = Modifier.background(color = BreakfastTheme.colors.teal)) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Padding is applied before background. The kiwi fill therefore covers
                        // only the text and its 2dp inset, and the 16dp space above and below
                        // stays teal.
                        Box(
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp)
                                .background(color = BreakfastTheme.colors.kiwi).align(alignment = Alignment.CenterHorizontally)
                        ) {
                            Text(
                                text = Bratevex.app.str(R.string.subs_gift_preview_how_redeem),
                                modifier = Modifier.padding(2.dp),
                                style = BreakfastTheme.typography.circular.caption2Medium.copy(color = BreakfastTheme.colors.plum)
                            )
                        }

                        Text(
                            text = Bratevex.app.str(R.string.subs_gift_preview_download),
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                            style = BreakfastTheme.typography.circular.headline2.copy(color = BreakfastTheme.colors.plum)
                        )

                        // The two badges sit side by side with 8dp between them. They are plain
                        // images with no click handling attached.
                        Row(
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_app_store_badge),
                                contentDescription = "App Store"
                            )

                            Image(
                                painter = painterResource(id = R.drawable.ic_google_play_badge),
                                contentDescription = "Google Play"
                            )
                        }

                        // The 96dp on each side takes 192dp off the available width, which makes
                        // this justified footnote a narrow column.
                        Text(
                            text = Bratevex.app.str(R.string.subs_gift_preview_click_below),
                            modifier = Modifier.padding(horizontal = 96.dp, vertical = 8.dp),
                            textAlign = TextAlign.Justify,
                            style = BreakfastTheme.typography.circular.footnote.copy(color = BreakfastTheme.colors.plum)
                        )

                        // Padding, then clip, then background. The 16dp margin stays outside the
                        // shape, and the plum fill follows the clipped outline: all corners are
                        // rounded to 16dp except the square top-start corner. The label has no
                        // click handling attached here.
                        Box(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
                                .clip(
                                    RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 16.dp,
                                        bottomEnd = 16.dp,
                                        bottomStart = 16.dp
                                    )
                                )
                                .background(color = BreakfastTheme.colors.plum)
                        ) {
                            Text(
                                text = Bratevex.app.str(R.string.gift_subs_preview_get_my_gift),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                style = BreakfastTheme.typography.circular.footnoteMedium.copy(color = Color.White)
                            )
                        }
                    }
                }


                // The bookmania body style is copied with its size overridden to 26sp and the plum
                // colour.
                Text(
                    text = Bratevex.app.str(R.string.subs_gift_preview_what_is_bratevex),
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
                    style = BreakfastTheme.typography.bookmania.body.copy(
                        color = BreakfastTheme.colors.plum,
                        fontSize = 26.sp
                    )
                )

                // Padding comes after size, so it is taken from inside the fixed 160dp box. For
                // example, 160dp minus 8dp top and bottom leaves 144dp of height for the image,
                // which is then fitted without cropping.
                GlideImage(
                    imageModel = Bratevex.app.str(R.string.subs_gift_preview_nata_vanessa_circle_url),
                    modifier = Modifier.size(160.dp).padding(horizontal = 0.dp, vertical = 8.dp),
                    contentScale = ContentScale.Fit,
                    placeHolder = ImageVector.vectorResource(R.drawable.ic_bratevex_icon_rounded_square)
                )

                // The lineHeight of 25sp is set here and overrides whatever the headline2 style
                // defines for this text block.
                Text(
                    text = Bratevex.app.str(R.string.subs_gift_preview_founder_info),
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
                    textAlign = TextAlign.Justify,
                    lineHeight = 25.sp,
                    style = BreakfastTheme.typography.circular.headline2.copy(color = BreakfastTheme.colors.plum)
                )

                // Uses the same 16dp shape with a square top-start corner as the plum label in the
                // teal block, filled with dark green. There is no horizontal padding, so the shape
                // hugs the text plus its 24dp inset.
                Box(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 16.dp,
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        )
                        .background(color = BreakfastTheme.colors.darkGreen)
                ) {
                    Text(
                        text = Bratevex.app.str(R.string.subs_gift_preview_print_my_memories),
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                        style = BreakfastTheme.typography.circular.callout.copy(color = Color.White)
                    )
                }
            }
        }
    }
}
