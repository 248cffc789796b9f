package com.bratevex.core.adapter

import android.widget.ImageView
import com.bratevex.core.extension.bratevex.loadSmartSkewy
import com.bratevex.models.room.model.moments.Moment

/**
 * The square form the page adapters call: the placeholder shows until the page image arrives,
 * and onLoaded runs when it has loaded.
 */
fun Moment.loadSmartSkewy(
    volumePageImageView: ImageView,
    placeholder: Int,
    size: Int,
    syncIconImageView: ImageView,
    printFileExists: Boolean,
    onLoaded: (() -> Unit)? = null
) {
    volumePageImageView.setImageResource(placeholder)
    loadSmartSkewy(
        volumePageImageView,
        size,
        size,
        syncIconImageView,
        printFileExists,
        fallback = onLoaded?.let { { _: Any -> it() } }
    )
}
