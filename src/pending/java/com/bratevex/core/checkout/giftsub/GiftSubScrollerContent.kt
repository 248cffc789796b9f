/*
 * Builds the gift-subscription picker screen as a Compose column on a dark green background. The
 * column holds a close icon, a header image and subheader, a weighted area for the product list,
 * and a fixed 100dp footer. The class keeps the callbacks and state passed to its constructor and
 * renders them when invoked from a composition. Back and product actions go to the constructor
 * lambdas, while a redeem-gift tap calls the activity directly. Strings come from the activity's
 * app through str.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.darkGreen
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.core.R
import com.bratevex.models.room.model.products.ProductProperties
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import unnamed.VerticalSpacer

/**
 * All inputs are fixed vals, so showing or hiding the redeem footer means building a new instance
 * with a different showRedeemGift.
 */
private class GiftSubScrollerContent(
    private val onBackPressed: () -> Unit,
    private val activity: GiftSubPickerActivity,
    private val productPropertiesList: State<List<ProductProperties>>,
    private val onProductSelected: (ProductProperties) -> Unit,
    private val onLearnMoreSelected: (ProductProperties) -> Unit,
    private val showRedeemGift: Boolean
) {
    @Composable
    operator fun invoke() {
        val systemUiController = rememberSystemUiController()
        // SideEffect runs after every successful composition of this scope, so the system UI
        // styling is reapplied with the remembered controller on each recomposition.
        SideEffect(
            SystemUiSideEffect(sysUiController = systemUiController)
        )
        // Children align to Start by default, so the close icon sits at the left edge while the
        // header image and texts override this with CenterHorizontally.
        Column(
            modifier = Modifier
                .background(
                    color = BreakfastTheme.colors.darkGreen,
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // Padding comes before size and click, so the icon takes up 80 by 40dp (32+24+24,
            // 32+4+4), but only the inner 32dp square responds to taps.
            Image(
                painter = painterResource(id = com.bratevex.R.drawable.ic_close),
                contentDescription = "back",
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 4.dp)
                    .height(32.dp)
                    .width(32.dp)
                    .clickable { onBackPressed() },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.White)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_text_gift_a_sub),
                contentDescription = "gift a sub",
                modifier = Modifier
                    .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The !! makes a null from str throw during composition instead of rendering empty
            // text, and both footer strings follow the same rule.
            Text(
                text = activity.app.str(R.string.gift_subs_picker_subheader)!!,
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 4.dp)
                    .align(Alignment.CenterHorizontally),
                style = BreakfastTheme.typography.circular.bodyBold.copy(
                    color = BreakfastTheme.colors.kiwi
                )
            )
            // Product list takes all the space between the header and the footer
            BoxWithConstraints(modifier = Modifier.weight(1f)) {
                // weight(1f) gives the surrounding box whatever height remains once the fixed
                // siblings are measured; on a 700dp screen with a 150dp header and the 100dp
                // footer, the list gets 450dp. The State is passed on unread.
                GiftSubMainContent(
                    productPropertiesList = productPropertiesList,
                    activity = activity,
                    onProductSelected = onProductSelected,
                    onLearnMoreSelected = onLearnMoreSelected
                )
            }
            // The footer keeps its 100dp even when showRedeemGift is false, so the list's height
            // is the same in both cases.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
            ) {
                // Footer offering to redeem a received gift subscription
                if (showRedeemGift) {
                    // fillMaxSize with centered arrangement places the text and the redeem row in
                    // the middle of the 100dp box.
                    Column(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                            .fillMaxSize()
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = activity.app.str(R.string.sub_picker_sent_subscription)!!,
                            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                            color = Color.White,
                            style = BreakfastTheme.typography.circular.footnoteMedium
                        )
                        VerticalSpacer(0.dp)
                        // The icon and label together form the tap target, and the 8dp top padding
                        // lies outside it.
                        Row(
                            modifier = Modifier
                                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                                .clickable { activity.onRedeemGiftSelected() }
                        ) {
                            // The end padding of 4dp separates the icon from the label.
                            Image(
                                painter = painterResource(id = R.drawable.ic_cart_gift_note),
                                contentDescription = "gift",
                                modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 0.dp),
                                colorFilter = ColorFilter.tint(BreakfastTheme.colors.kiwi)
                            )
                            Text(
                                text = activity.app.str(R.string.sub_picker_redeem_gift)!!,
                                color = BreakfastTheme.colors.kiwi,
                                style = BreakfastTheme.typography.circular.headline1Bold
                            )
                        }
                        VerticalSpacer(8.dp)
                    }
                }
            }
        }
    }
}
