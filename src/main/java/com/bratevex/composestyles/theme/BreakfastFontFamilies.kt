/*
 * Builds three Compose font families from bundled font resources, each mapping a FontWeight to one
 * font file. When text asks for a weight that a family does not list, Compose's font matching
 * picks one of the listed files instead.
 */
package com.bratevex.composestyles.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.bratevex.composestyles.R

object BreakfastFontFamilies {

    /**
     * Offers Normal, Medium and Bold, but no SemiBold file.
     */
    val circular = FontFamily(
        Font(
            R.font.circular_pro_regular,
            FontWeight.Normal
        ),
        Font(
            R.font.circular_pro_bold,
            FontWeight.Bold
        ),
        Font(
            R.font.circular_pro_medium,
            FontWeight.Medium
        )
    )

    /**
     * The only family here with a SemiBold file, alongside Normal, Medium and Bold.
     */
    val inter = FontFamily(
        Font(
            R.font.inter_regular,
            FontWeight.Normal
        ),
        Font(
            R.font.inter_bold,
            FontWeight.Bold
        ),
        Font(
            R.font.inter_medium,
            FontWeight.Medium
        ),
        Font(
            R.font.inter_semi_bold,
            FontWeight.SemiBold
        )
    )

    /**
     * Has only Normal and Bold, so Medium text is drawn with one of these two files.
     */
    val bookmania = FontFamily(
        Font(
            R.font.bookmania_regular,
            FontWeight.Normal
        ),
        Font(
            R.font.bookmania_bold,
            FontWeight.Bold
        )
    )
}
