/*
 * Maps page layout types to their icon and label resources. NORMAL and STANDARD_SQUARE share the
 * caption resources, and FIT and STANDARD_OR_FIT share the fit resources. Any other type yields -1
 * rather than a resource id.
 */
package com.bratevex.core.extension.bratevex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.bratevex.core.R
import com.bratevex.models.enums.PageLayoutType

@DrawableRes
fun PageLayoutType.getImageResource() = when (this) {
    PageLayoutType.NORMAL, PageLayoutType.STANDARD_SQUARE -> R.drawable.ic_caption_icon
    PageLayoutType.FIT, PageLayoutType.STANDARD_OR_FIT -> R.drawable.ic_fit_to_page_icon
    PageLayoutType.FULL -> R.drawable.ic_full_icon
    else -> -1
}

@StringRes
fun PageLayoutType.getLabelResource() = when (this) {
    PageLayoutType.NORMAL, PageLayoutType.STANDARD_SQUARE -> R.string.page_layout_picker_caption
    PageLayoutType.FIT, PageLayoutType.STANDARD_OR_FIT -> R.string.page_layout_fit
    PageLayoutType.FULL -> R.string.page_layout_full
    else -> -1
}

/**
 * The getter is renamed for the JVM because its default name would clash with the getLabelResource
 * extension function's signature.
 */
val PageLayoutType.labelResource: Int
    @JvmName("labelResourceOf") get() = getLabelResource()
