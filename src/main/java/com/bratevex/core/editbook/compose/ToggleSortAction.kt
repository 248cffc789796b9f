/*
 * Flips the shared showSort state on every call, from true to false and back.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState

class ToggleSortAction(private val showSort: MutableState<Boolean>) : () -> Unit
{
    override fun invoke() {
        showSort.value = !showSort.value
    }
}
