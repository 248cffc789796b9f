/*
 * Draws one country menu item as a start-aligned, vertically centred row, with the country's flag
 * image first and its name after it in the callout text style.
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import java.util.Locale

internal class CountryItemContent(
        private val context: Context,
        private val country: Country
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(dropdownMenuItem: RowScope) {
        Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
            // The code is lowercased with Locale.ROOT, so the image lookup does not change with
            // the device locale. A Turkish locale, for example, would lowercase "I" to a dotless
            // "ı". The raw code also serves as the image's content description.
            Image(
                    painterResource(getCountryImageResource(context,
                            country.code.lowercase(Locale.ROOT))),
                    contentDescription = country.code,
                    modifier = Modifier.padding(0.dp, 0.dp, 8.dp, 0.dp))
            // A null name shows as empty text, and weight 1f gives the name all the width left
            // after the image.
            Text(
                    text = country.name ?: "",
                    modifier = Modifier.weight(1f).padding(0.dp, 0.dp, 0.dp, 0.dp),
                    style = BreakfastTheme.typography.circular.callout)
        }
    }

}
