package com.bratevex.core.checkout.subs

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.R
import com.bratevex.core.subs.SubOptionsViewModel
import com.bratevex.models.enums.CoverType

// The option rows of SubCheckoutActivity's first step, written from its calls: the chosen entry
// of each row is drawn bold, a tap reports the entry.

@Composable
private fun OptionText(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        style = if (selected) BreakfastTheme.typography.circular.headline1Bold else BreakfastTheme.typography.circular.body1Medium,
        color = BreakfastTheme.colors.title,
        modifier = Modifier.clickable(onClick = onClick).padding(vertical = 8.dp)
    )
}

/**
 * Monthly or annual. The name and arguments are those of the decompiled label piece
 * AnnualPickerContent.
 */
@Composable
internal fun AnnualSubscriptionPickerView(subOptionsModel: SubOptionsViewModel.SubOptionsModel, onFrequencyClick: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        OptionText(stringResource(R.string.subs_sub_option_monthly_title), subOptionsModel.isMonthly) { onFrequencyClick(true) }
        OptionText(stringResource(R.string.subs_sub_option_annual_title), !subOptionsModel.isMonthly) { onFrequencyClick(false) }
    }
}

/**
 * Hard or soft cover.
 */
@Composable
internal fun BookOptionsView(subOptionsModel: SubOptionsViewModel.SubOptionsModel, onCoverTypeClick: (CoverType) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        OptionText(stringResource(R.string.hardcover), subOptionsModel.coverType == CoverType.HARD) { onCoverTypeClick(CoverType.HARD) }
        OptionText(stringResource(R.string.softcover), subOptionsModel.coverType == CoverType.SOFT) { onCoverTypeClick(CoverType.SOFT) }
    }
}

/**
 * The subtitle and frequency of the chosen plan (frequency and cover type); nothing until the
 * prices have arrived.
 */
@Composable
internal fun SubOptionsInstructions(subOptionsModel: SubOptionsViewModel.SubOptionsModel, context: Context) {
    val info = when {
        subOptionsModel.isMonthly && subOptionsModel.coverType == CoverType.HARD -> subOptionsModel.monthlyHardFrequencyInfo
        subOptionsModel.isMonthly -> subOptionsModel.monthlySoftFrequencyInfo
        subOptionsModel.coverType == CoverType.HARD -> subOptionsModel.annualHardFrequencyInfo
        else -> subOptionsModel.annualSoftFrequencyInfo
    } ?: return
    Column {
        Text(text = info.subtitle, style = BreakfastTheme.typography.circular.body1Medium.copy(BreakfastTheme.colors.body))
        Text(text = info.frequency, style = BreakfastTheme.typography.circular.footnote.copy(BreakfastTheme.colors.body))
    }
}
