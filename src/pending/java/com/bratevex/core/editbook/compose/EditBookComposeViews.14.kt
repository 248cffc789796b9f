package com.bratevex.core.editbook.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bratevex.composestyles.components.GenericDialog
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.gray_80
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.composestyles.theme.plum
import com.bratevex.composestyles.theme.warn
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.core.viewmodel.SendToPrintViewModel

import unnamed.HorizontalSpacer
import unnamed.PrimaryButton

// Order total with an optional estimate hint and discount line, followed by the checkout button.
@Composable
fun TotalSection(
    modifier: Modifier = Modifier,
    subsCheckoutState: SendToPrintViewModel.SubsCheckoutState,
    orderSummary: NewCheckoutViewModel.OrderSummary,
    onCtaClick: () -> Unit,
) {
    val context = LocalContext.current
    var showPriceAlert by remember { mutableStateOf(false) }

    Column(modifier, Arrangement.Top, Alignment.Start) {
        // Dialog opens its own window, so where it sits in this Column does not change the layout.
        // The flag lives in plain remember, so an open alert is lost if the activity is recreated.
        if (showPriceAlert) {
            Dialog(
                onDismissRequest = { showPriceAlert = false },
                DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
            ) {
                GenericDialog(
                    Bratevex.app.str(R.string.paypal_price_alert_title),
                    Bratevex.app.str(R.string.paypal_price_alert_message),
                    Bratevex.app.str(R.string.paypal_price_alert_button),
                    onPrimaryClick = { showPriceAlert = false }
                )
            }
        }

        Divider(color = BreakfastTheme.colors.gray_30)
        // Row height stays between 54dp and 120dp whatever the label or discount text needs.
        Row(
            Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp)
                .heightIn(min = 54.dp, max = 120.dp),
            Arrangement.Start, Alignment.Top
        ) {

            // weight(1f) gives the labels all width left over. The total column keeps its natural
            // width, pinned to the end, and long labels wrap rather than push it off.
            Column(Modifier.weight(1f), Arrangement.Top, Alignment.Start) {
                Text(
                    text = "Order Total",
                    style = BreakfastTheme.typography.circular.headline1Bold.copy(color = BreakfastTheme.colors.title)
                )
                Text(
                    text = "Review and place order",
                    style = BreakfastTheme.typography.circular.caption1Medium.copy(color = BreakfastTheme.colors.gray_80)
                )
            }

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                    // The info icon appears only for estimated totals. Tapping it is the only way
                    // to raise the price alert.
                    if (orderSummary.hasEstimate) {
                        Image(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = "info",
                            modifier = Modifier
                                .size(14.dp)
                                .clickable { showPriceAlert = true },
                            colorFilter = ColorFilter.tint(BreakfastTheme.colors.warn)
                        )
                        HorizontalSpacer(4.dp)
                    }

                    Text(
                        text = orderSummary.total,
                        style = BreakfastTheme.typography.circular.headline1Bold.copy(color = BreakfastTheme.colors.title)
                    )
                }

                // The discount line appears only when a discount string is present. It stays
                // right-aligned under the total.
                orderSummary.discount?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .background(BreakfastTheme.colors.kiwi)
                            .padding(horizontal = 0.dp, vertical = 6.dp),
                        style = BreakfastTheme.typography.circular.caption1Medium.copy(color = BreakfastTheme.colors.plum)
                    )
                }
            }

        }
        // Label, secondary text and enabled state all come from subsCheckoutState. A disabled
        // state blocks checkout here without any check in this composable.
        PrimaryButton(
            Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            subsCheckoutState.ctaText,
            subsCheckoutState.ctaSecondaryText,
            subsCheckoutState.ctaEnabled,
            onClick = { onCtaClick() }
        )
    }
}
