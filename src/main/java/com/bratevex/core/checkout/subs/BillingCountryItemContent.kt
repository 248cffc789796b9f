/*
 * Draws one billing country entry as a vertically centred row, with a flag image chosen from the
 * lowercased country code followed by the country name.
 */
package com.bratevex.core.checkout.subs

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.models.room.model.settings.Country

private class BillingCountryItemContent(
    private val country: Country,
    private val context: Context,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // getCountryImageResource receives the lowercased code, so "US" is passed as "us",
            // while the unchanged code serves as the image's content description.
            Image(
                painter = painterResource(id = getCountryImageResource(context, country.code.lowercase())),
                contentDescription = country.code,
                modifier = Modifier.padding(end = 8.dp),
            )

            // weight(1f) lets the name take all width left after the flag and its 8dp end padding,
            // and a null name shows as empty text.
            Text(
                text = country.name ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(0.dp),
                style = BreakfastTheme.typography.circular.callout,
            )
        }
    }
}
