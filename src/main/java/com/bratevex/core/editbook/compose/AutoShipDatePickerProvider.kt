/*
 * Factory that ignores the Context it receives and always returns the one DatePicker it was
 * constructed with.
 */
package com.bratevex.core.editbook.compose

import android.content.Context
import android.widget.DatePicker

internal class AutoShipDatePickerProvider(
    private val datePicker: DatePicker
) : Function1<Context, DatePicker> {
    override fun invoke(context: Context): DatePicker = datePicker
}
