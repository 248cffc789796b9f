/*
 * Shows exactly one of a pair of menu items and hides the other.
 */
package com.bratevex.core.extension

import android.view.MenuItem
import com.bratevex.utils.extension.let

fun Pair<MenuItem?, MenuItem?>.toggle(showFirst: Boolean) {
    let { first, second ->
        first.isVisible = showFirst
        second.isVisible = !showFirst
    }
}
