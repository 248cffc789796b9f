package com.bratevex.core.editbook.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.gray_Subtitle
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.viewmodel.SendToPrintViewModel
import com.skydoves.landscapist.glide.GlideImage
import unnamed.PrimaryButton
import unnamed.VerticalSpacer

@Composable
fun QuickSendToPrintView(modifier: Modifier = Modifier,
                         viewModel: SendToPrintViewModel,
                         onDismiss: (Boolean) -> Unit,
                         onSentToPrint: () -> Unit)  {

    val context = LocalContext.current

    // observeAsState has no initial value here, so the state holds null until the first emission
    // and recomposes when the address changes.
    val address = viewModel.sendToPrintAddress.observeAsState()

    val colors = BreakfastTheme.colors
    val typography = BreakfastTheme.typography.circular

    Column(modifier = modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Both the summary and the address are read through null-safe access, so every text below
        // falls back to a default until the summary arrives.
        val summary = viewModel.sendToPrintOrderSummary.observeAsState()
        VerticalSpacer(10.dp)
        // Drag handle
        Box(modifier = Modifier
            .background(colors.gray_30)
            .clip(RoundedCornerShape(16.dp))
            .align(Alignment.CenterHorizontally)
            .width(40.dp)
            .height(4.dp)
        )
        VerticalSpacer(12.dp)
        Text(text = Bratevex.app.str(R.string.edit_book_send_to_print_sheet_title)!!,
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = typography.title3Bold
        )
        VerticalSpacer(8.dp)
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The equal-weight spacers on both sides give the preview column the middle third of
            // the row's width.
            Spacer(modifier = Modifier.weight(1f))
            Column(modifier = Modifier
                .weight(1f)
                .height(150.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // While the summary is null the image model is null and nothing loads; the 150.dp
                // column keeps the layout height fixed either way.
                GlideImage(imageModel = summary.value?.productImage,
                    modifier = Modifier,
                    contentScale = ContentScale.Fit,
                    contentDescription = "product preview")
                VerticalSpacer(8.dp)
                Text(text = summary.value?.productName ?: "",
                    color = colors.gray_Subtitle, style = typography.caption2)
            }
            Spacer(modifier = Modifier.weight(1f))
        }
        VerticalSpacer(40.dp)
        // Main book details
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // When the summary has no products yet, the label falls back to "Book" instead of
            // staying empty.
            Text(
                modifier = Modifier.align(Alignment.Top),
                text = summary.value?.products?.firstOrNull()?.productName ?: "Book",
                color = colors.title,
                style = typography.bodyBold
            )
            Text(
                modifier = Modifier.align(Alignment.Top),
                text = summary.value?.productName ?: "",
                color = colors.gray_Subtitle,
                textAlign = TextAlign.End,
                style = typography.footnote
            )
        }
        VerticalSpacer(24.dp)
        // Shipping Details
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Only the label is weighted, so the address is measured first at its natural width
            // and the label takes whatever width remains.
            Text(
                text = Bratevex.app.str(R.string.send_to_print_sheet_ships_to)!!,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Top),
                color = colors.title,
                style = typography.bodyBold)
            // Until the address LiveData emits, its state value is null and this placeholder text
            // is shown.
            Text(
                modifier = Modifier.align(Alignment.Top),
                text = address.value?.formattedString ?: "Default Address",
                color = colors.gray_Subtitle,
                textAlign = TextAlign.End,
                style = typography.footnote
            )
        }
        VerticalSpacer(24.dp)
        PrimaryButton(modifier = Modifier.padding(
            start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            text = Bratevex.app.str(R.string.send_to_print_sheet_confirm),
            enabled = true,
            onClick = {
                viewModel.sendToPrint { success ->
                    onDismiss(success)
                    // The sheet is always dismissed with the result first, and onSentToPrint runs
                    // only after a successful send, so callers see the dismissal before any
                    // follow-up navigation.
                    if (success) {
                        onSentToPrint()
                    }
                }
            })
        VerticalSpacer(16.dp)
    }
}
