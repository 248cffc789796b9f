/*
 * Reads the shared reference when invoked, not when built, and passes its date to onDateChange;
 * while it holds null, nothing is called.
 */
package com.bratevex.core.editbook.compose

import java.util.Date

import kotlin.jvm.internal.Ref

internal class AutoShipDateConfirm(
    private val selectedDate: Ref.ObjectRef<Date?>,
    private val onDateChange: (Date) -> Unit,
) : () -> Unit {
    override fun invoke() {
        selectedDate.element?.let { date ->
            onDateChange(date)
        }
    }
}
