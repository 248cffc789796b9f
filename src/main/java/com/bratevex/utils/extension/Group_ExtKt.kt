/*
 * Builds display text for a Group. isHardcover combines a preview flag with a stored preference.
 * coverSizeString picks a label from the group's type flags, binding, book size and premium cover
 * ids, looking up each string through AppStringer.
 */
package com.bratevex.utils.extension

import android.content.Context
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.Preferences
import com.bratevex.utils.R
import com.bratevex.utils.strings.AppStringer

/**
 * A null context gives false even when the preview flag is on. The preference lookup receives -1L
 * as its last argument.
 */
fun Group.isHardcover(context: Context?) =
        context != null && (this.isHardcoverPreviewOn || Preferences.hardcoverForGroupAndSubscription(context, id, -1L))

fun Group.coverSizeString(context: Context, app: AppStringer, singleLine: Boolean): String {
    return when {
        // The branches are checked in order, so a wall tile wins over prints, and both return one
        // fixed string without any size or cover logic.
        this.isWallTile -> app.str(R.string.wall_tile_home_subtext)
        this.isPrints -> app.str(R.string.prints)
        else -> {
            val hardcover = if (this.isHardcover(context)) app.str(R.string.hardcover) else app.str(R.string.softcover)
            val size = when (this.bookSize) {
                BookSize.SIZE_8X8 -> app.str(R.string.eight_x_eight)
                BookSize.SIZE_10X10 -> app.str(R.string.ten_x_ten)
                BookSize.SIZE_5X7 -> app.str(R.string.five_x_seven)
                BookSize.SIZE_5X5 -> app.str(R.string.five_x_five)
                else -> app.str(R.string.six_x_six)
            }
            // A cover counts as premium when either id is non-null and positive, so a null or zero
            // id is treated as absent.
            val hasPremium = (this.activeCoverBundleId != null && this.activeCoverBundleId!! > 0L) ||
                    (this.customCoverTemplateId != null && this.customCoverTemplateId!! > 0L)
            val premiumCoverTag = if (hasPremium) app.str(R.string.premium_) else ""
            // The premium prefix and series name appear only when singleLine is true, and layflat
            // groups never get the prefix or the binding word. For example, a single-line,
            // non-custom, non-layflat monthbook yields prefix, binding, a space, monthbook, a
            // comma and the size.
            val coverSizeName = if (this.isCustom) {
                if (singleLine) "${premiumCoverTag}${hardcover}, $size" else "${hardcover}, $size"
            }
            else {
                val layflat = app.str(R.string.layflat)
                if (this.isLayflat) {
                    "${layflat}, $size"
                }
                else {
                    val series = if (this.isMonthbook) app.str(R.string.monthbook) else if (this.isMini) app.str(R.string.minis) else app.str(R.string.series)
                    if (singleLine) "${premiumCoverTag}${hardcover} $series, $size" else "${hardcover}, $size"
                }
            }
            coverSizeName
        }
    }
}
