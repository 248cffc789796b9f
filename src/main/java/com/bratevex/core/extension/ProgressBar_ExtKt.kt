/*
 * Sets progress with animation, via the two-argument overload from API 24.
 */
package com.bratevex.core.extension

import android.widget.ProgressBar

fun ProgressBar.setProgressSafe(progress: Int) = setProgress(progress, true)
