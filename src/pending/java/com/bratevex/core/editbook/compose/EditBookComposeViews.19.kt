package com.bratevex.core.editbook.compose

import android.widget.DatePicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import unnamed.PrimaryButton
import java.util.Calendar
import java.util.Date

@Composable
fun AutoShipContent(printDate: Date, onDateChange: (Date) -> Unit) {
    val context = LocalContext.current
    // A plain local, not Compose state. It stays null until the user changes the picker, so
    // tapping the button before any change reports nothing.
    var selectedDate: Date? = null
    // Remembered without keys, so the picker and its min/max range are built once from the first
    // printDate; later printDate values are not applied.
    val datePicker = remember {
        DatePicker(context).apply {
            // Selectable range: the day after the print date up to one month from today.
            val calendar = Calendar.getInstance()
            calendar.time = printDate
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            minDate = calendar.time.time
            calendar.time = Date()
            // Calendar clamps the day to the month's end, e.g. from 31 January the limit becomes
            // the last day of February.
            calendar.add(Calendar.MONTH, 1)
            maxDate = calendar.time.time
            calendar.time = Date()
            init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            ) { _, year, monthOfYear, dayOfMonth ->
                val newCalendar = Calendar.getInstance()
                // Only the date fields are set, so the time of day stays at the moment of
                // selection. monthOfYear is zero-based, as Calendar expects.
                newCalendar.set(year, monthOfYear, dayOfMonth)
                selectedDate = newCalendar.time
            }
        }
    }

    BreakfastTheme {
        Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = Bratevex.app.str(R.string.auto_ship_delay_title),
                    color = BreakfastTheme.colors.title,
                    style = BreakfastTheme.typography.circular.title1Bold,
                    modifier = Modifier.padding(bottom = 8.dp),
                    textAlign = TextAlign.Center)
            Text(text = Bratevex.app.str(R.string.auto_ship_delay_sub_title),
                    color = BreakfastTheme.colors.subhead,
                    style = BreakfastTheme.typography.circular.bodyMedium,
                    modifier = Modifier.padding(horizontal = 32.dp),
                    textAlign = TextAlign.Center)
            AndroidView(factory = { datePicker }, modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp))
            PrimaryButton(text = Bratevex.app.str(R.string.auto_ship_delay_cta),
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 32.dp),
                    onClick = {
                        selectedDate?.let { onDateChange(it) }
                    })
        }
    }
}
