/*
 * Effect result that removes the given global-layout listener from its ViewTreeObserver when the
 * owning effect is disposed, so the listener stops firing.
 */
package com.bratevex.core.editbook.compose

import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult

class EditGroupTitleFieldDisposable(
    private val viewTreeObserver: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
