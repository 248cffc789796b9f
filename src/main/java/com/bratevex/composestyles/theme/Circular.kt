/*
 * Builds every style on demand from one base style. Each property is a getter that copies the base
 * with a size in sp and a weight (Normal unless one is named), so nothing is cached and each read
 * returns a new style. Several names resolve to identical styles.
 */
package com.bratevex.composestyles.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The Circular text styles of [BreakfastTypography.circular]: the base style (family, weight, letter
 * spacing) at the sizes of the type scale, from caption (11-12) to huge titles (42), each in the
 * weights the screens use.
 */
class Circular(private val base: TextStyle) {
    /**
     * Only the size and weight are replaced. Family, letter spacing and the rest come from the
     * base unless a style copies again, as the capitals styles do.
     */
    private fun size(size: Int, weight: FontWeight = FontWeight.Normal) =
        base.copy(fontSize = size.sp, fontWeight = weight)

    /**
     * The largest size on the scale, and it exists only in bold.
     */
    val titleHugeBold get() = size(42, FontWeight.Bold)
    val titleLarge get() = size(34)
    val titleLargeBold get() = size(34, FontWeight.Bold)
    val title1 get() = size(28)
    val title1Bold get() = size(28, FontWeight.Bold)
    val title2 get() = size(22)
    val title2Bold get() = size(22, FontWeight.Bold)
    /**
     * title3 and headline2 are both 20sp Normal, and their bold forms are equal too.
     */
    val title3 get() = size(20)
    val title3Bold get() = size(20, FontWeight.Bold)
    /**
     * At 24sp, headline1 sits between title1 (28) and title2 (22).
     */
    val headline1 get() = size(24)
    val headline1Bold get() = size(24, FontWeight.Bold)
    val headline2 get() = size(20)
    val headline2Medium get() = size(20, FontWeight.Medium)
    val headline2Bold get() = size(20, FontWeight.Bold)
    val headline3 get() = size(18)
    /**
     * headline4Bold, headlineBold and bodyBold all give 17sp bold. Changing one of these sizes
     * does not move the others.
     */
    val headline4Bold get() = size(17, FontWeight.Bold)
    val headlineBold get() = size(17, FontWeight.Bold)
    val body get() = size(17)
    val bodyMedium get() = size(17, FontWeight.Medium)
    val bodyBold get() = size(17, FontWeight.Bold)
    val body1Medium get() = size(16, FontWeight.Medium)
    /**
     * The same 17sp Medium style as bodyMedium.
     */
    val buttonMedium get() = size(17, FontWeight.Medium)
    val callout get() = size(16)
    val calloutMedium get() = size(16, FontWeight.Medium)
    val calloutBold get() = size(16, FontWeight.Bold)
    val subHeadline get() = size(15)
    /**
     * The same as subHeadline: 15sp at Normal weight.
     */
    val subHeadlineRegular get() = size(15)
    val subHeadlineMedium get() = size(15, FontWeight.Medium)
    val subHeadlineBold get() = size(15, FontWeight.Bold)
    val footnote get() = size(13)
    val footnoteMedium get() = size(13, FontWeight.Medium)
    val footnoteBold get() = size(13, FontWeight.Bold)
    val caption1 get() = size(12)
    val caption1Medium get() = size(12, FontWeight.Medium)
    val caption1Bold get() = size(12, FontWeight.Bold)
    val caption2 get() = size(11)
    val caption2Medium get() = size(11, FontWeight.Medium)
    /** Labels set in capitals: small, medium weight and widely spaced. */
    val allCaps get() = size(12, FontWeight.Medium).copy(letterSpacing = 1.sp)
    /**
     * Like allCaps but at 11sp. letterSpacing replaces whatever spacing the base carries.
     */
    val allCaps2 get() = size(11, FontWeight.Medium).copy(letterSpacing = 1.sp)
}
