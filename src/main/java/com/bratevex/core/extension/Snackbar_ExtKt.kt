/*
 * Finds a snackbar's message TextView by id and recolors its text, returning the snackbar for
 * chaining.
 */
package com.bratevex.core.extension

import android.widget.TextView
import androidx.annotation.ColorInt
import com.bratevex.R
import com.google.android.material.snackbar.Snackbar

fun Snackbar.textColor(@ColorInt color: Int): Snackbar {
    textView().setTextColor(color)
    return this
}

fun Snackbar.textView(): TextView = view.findViewById(R.id.snackbar_text)
