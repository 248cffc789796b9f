/*
 * Renders the Jetpack Compose confirmation screen shown after a book order is sent to print.
 * PostSendToPrintPage builds a Scaffold. Its top bar holds a thank-you title and a Done action.
 * Its body stacks an order summary card and a reminders card. Its bottom bar holds a support
 * footer, shown only when the device reports SMS capability. Order data arrives as
 * ready-to-display strings plus a numeric order id, and every tap leaves through one of three
 * callbacks, so none of these composables keeps state of its own.
 */
package com.bratevex.core.editbook.compose.pages

import android.content.Context.TELEPHONY_SERVICE
import android.telephony.TelephonyManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender_UI
import com.bratevex.composestyles.theme.gray100
import com.bratevex.composestyles.theme.gray_Selection
import com.bratevex.composestyles.theme.gray_Subtitle
import com.bratevex.core.R
import unnamed.HorizontalSpacer
import unnamed.SecondaryButton
import unnamed.VerticalSpacer

/**
 * Lays out the confirmation screen from caller-formatted values; the strings are shown as given,
 * and onSmsOpen, onSupportOpen and onDone are only invoked from the matching taps further down the
 * tree.
 */
@Composable
fun PostSendToPrintPage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    orderId: Long,
    priceString: String,
    title: String,
    estimatedDelivery: String,
    shippingGrade: String,
    shippingAddress: String,
    paymentName: String,
    onSmsOpen: () -> Unit,
    onSupportOpen: () -> Unit,
    onDone: () -> Unit
) {
    // The system service is looked up on each composition, and its isSmsCapable flag is the only
    // device check on this screen; it gates the bottom bar alone.
    val context = LocalContext.current
    val telephonyManager = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
    val isSmsCapable = telephonyManager.isSmsCapable

    Scaffold(
        modifier = modifier.background(BreakfastTheme.colors.gray100),
        topBar = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    "Thank you!",
                    style = BreakfastTheme.typography.circular.title2Bold
                )
                // A plain Text made clickable acts as the Done action, so it has no button styling
                // or ripple of its own beyond what clickable supplies.
                Text(
                    "Done",
                    color = BreakfastTheme.colors.blavender_UI,
                    style = BreakfastTheme.typography.circular.bodyBold,
                    modifier = Modifier.clickable {
                        onDone()
                    }
                )
            }
        },
        bottomBar = {
            if (isSmsCapable) {
                // When the device is not SMS capable the bottom bar is empty, so the padding the
                // Scaffold hands to the content has no footer inset to account for.
                SupportFooter(onSupportClicked = onSupportOpen)
            }
        },
        backgroundColor = BreakfastTheme.colors.gray100,
        content = {
            Column(
                modifier = Modifier.padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(height = 12.dp)
                // Arguments are positional and several share the String type, so their order must
                // match PostPrintOrderSummarySection's parameter list exactly; swapping, say,
                // shippingGrade and shippingAddress would still compile and silently show each in
                // the other's place.
                PostPrintOrderSummarySection(
                    imageUrl,
                    orderId,
                    priceString,
                    title,
                    estimatedDelivery,
                    shippingGrade,
                    shippingAddress,
                    paymentName
                )
                VerticalSpacer(height = 8.dp)
                // The reminders card is composed on every device, unlike the support footer, which
                // depends on isSmsCapable.
                SmsOptInSection(onSmsClicked = onSmsOpen)
            }
        }
    )
}

/**
 * Draws the order card: cover image beside order number, title and delivery estimate, then
 * shipping and payment blocks separated by a divider; it only displays its arguments and triggers
 * nothing.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PostPrintOrderSummarySection(
    imageUrl: String,
    orderId: Long,
    priceString: String,
    title: String,
    estimatedDelivery: String,
    shippingGrade: String,
    shippingAddress: String,
    paymentName: String
) {
    // Padding comes first so the 16dp margin stays outside the card; clip precedes border and
    // background so both are cut to the 16dp rounded corners, since border's own shape defaults to
    // a rectangle.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, BreakfastTheme.colors.gray_Selection)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = 12.dp)
        // IntrinsicSize.Min sizes the row to its tallest child, which lets the text column's
        // fillMaxHeight match the image height. Weights 1f and 3f split the width left after the
        // 16dp spacer: with 300dp available, 284dp remain, giving the image 71dp and the column
        // 213dp.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // FillWidth scales the cover to the 71dp-style slot width and lets its height follow
            // the aspect ratio, which in turn sets the row height.
            GlideImage(
                model = imageUrl,
                contentDescription = "book cover",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.weight(1f)
            )
            HorizontalSpacer(width = 16.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp, vertical = 2.dp)
                    .weight(3f),
            ) {
                // The Long is concatenated directly, so orderId 1042 displays as "Order No. 1042"
                // with no grouping or padding.
                Text(
                    "Order No. " + orderId,
                    style = BreakfastTheme.typography.circular.bodyMedium
                )
                VerticalSpacer(height = 8.dp)
                Text(
                    title,
                    color = BreakfastTheme.colors.gray_Subtitle,
                    style = BreakfastTheme.typography.circular.subHeadline
                )
                // This weighted spacer takes all leftover column height, pushing the delivery
                // estimate to the bottom edge level with the image's base.
                Spacer(Modifier.weight(1f))
                Text(
                    estimatedDelivery,
                    color = BreakfastTheme.colors.gray_Subtitle,
                    style = BreakfastTheme.typography.circular.footnote
                )
            }
        }
        VerticalSpacer(height = 16.dp)
        Text(
            "Shipping",
            style = BreakfastTheme.typography.circular.bodyBold,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
        )
        VerticalSpacer(height = 8.dp)
        // Shipping grade and address are shown verbatim; an empty string still leaves its line
        // height and surrounding spacers in place.
        Text(
            shippingGrade,
            color = BreakfastTheme.colors.gray_Subtitle,
            style = BreakfastTheme.typography.circular.footnote,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
        )
        VerticalSpacer(height = 4.dp)
        Text(
            shippingAddress,
            color = BreakfastTheme.colors.gray_Subtitle,
            style = BreakfastTheme.typography.circular.footnote,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
        )
        VerticalSpacer(height = 16.dp)
        // Without a padding modifier the divider spans the full card width, unlike the inset texts
        // around it.
        Divider(
            color = BreakfastTheme.colors.gray_Selection,
            thickness = 1.dp
        )
        VerticalSpacer(height = 16.dp)
        Text(
            "Payment",
            style = BreakfastTheme.typography.circular.bodyBold,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
        )
        VerticalSpacer(height = 8.dp)
        // Price and payment name sit directly under each other with no spacer, so they read as one
        // two-line block.
        Text(
            priceString,
            color = BreakfastTheme.colors.gray_Subtitle,
            style = BreakfastTheme.typography.circular.footnote,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
        )
        Text(
            paymentName,
            color = BreakfastTheme.colors.gray_Subtitle,
            style = BreakfastTheme.typography.circular.footnote,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
        )
        VerticalSpacer(height = 16.dp)
    }
}

/**
 * Draws the reminders card with the same rounded, bordered white frame as the order card and
 * forwards the button tap to onSmsClicked.
 */
@Composable
fun SmsOptInSection(
    onSmsClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, BreakfastTheme.colors.gray_Selection)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A zero-height spacer adds no space; the row's own 16dp padding sets the top gap.
        VerticalSpacer(height = 0.dp)
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The text column and the button below each carry weight 1f, so they split the row
            // width evenly.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription marks the bell as decorative, so accessibility
                    // services skip it and read only the heading text.
                    Image(
                        painter = painterResource(id = R.drawable.ic_notification_bell),
                        contentDescription = null,
                        modifier = Modifier.height(22.dp),
                        contentScale = ContentScale.FillHeight
                    )
                    HorizontalSpacer(width = 2.dp)
                    Text(
                        "Want reminders?",
                        style = BreakfastTheme.typography.circular.bodyMedium
                    )
                }
                Text(
                    "Get reminders on your terms to fill and print your books",
                    color = BreakfastTheme.colors.gray_Subtitle,
                    style = BreakfastTheme.typography.circular.footnote
                )
            }
            // The button is always enabled and its lambda only forwards to onSmsClicked, so any
            // opt-in logic lives with the caller.
            SecondaryButton(
                text = "Remind me",
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .weight(1f),
                enabled = true,
                backgroundColor = BreakfastTheme.colors.blavender_UI,
                foregroundColor = Color.White,
                onClick = {
                    onSmsClicked()
                }
            )
        }
    }
}

/**
 * Draws the bottom-bar row with a prompt and a Support button that calls onSupportClicked
 * directly.
 */
@Composable
fun SupportFooter(
    onSupportClicked: () -> Unit
) {
    // IntrinsicSize.Min lets the row height fit the taller of the wrapped text and the button
    // before vertical centring is applied.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight 1f the prompt takes whatever width the unweighted button leaves, wrapping
        // and centring its text within that space.
        Text(
            "Have questions about your order?",
            textAlign = TextAlign.Center,
            style = BreakfastTheme.typography.circular.footnoteBold,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp, vertical = 0.dp)
        )
        // Zero default elevation, a white background and a lavender border and label give an
        // outlined, flat look instead of Material's filled raised default.
        Button(
            onClick = onSupportClicked,
            content = {
                Text("Support", style = BreakfastTheme.typography.circular.headlineBold)
            },
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(10.dp),
            border = BorderStroke(1.dp, BreakfastTheme.colors.blavender_UI),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
                contentColor = BreakfastTheme.colors.blavender_UI
            )
        )
    }
}
