package com.bratevex.core.editbook.compose

import android.app.DatePickerDialog
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue_Alt
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.core.R
import java.util.Calendar
import java.util.Date
import unnamed.PrimaryButton
import unnamed.VerticalSpacer

// Auto-ship delay picker: a scrollable column that shows the chosen ship date,
// opens a date picker dialog on tap, and saves the date with a button.
@Composable
fun AutoShipDelayerView(
    modifier: Modifier = Modifier,
    onDateChange: (Date) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    // Setting only year, month and day keeps the current time of day, so this instant is "now". It
    // is rebuilt on every recomposition.
    val calendar = Calendar.getInstance().apply {
        val year = get(Calendar.YEAR)
        val month = get(Calendar.MONTH)
        val day = get(Calendar.DAY_OF_MONTH)
        set(year, month, day)
    }
    // Only the first composition's instant seeds the state. Later recompositions keep the stored
    // selection and ignore the fresh calendar.
    val date = remember {
        mutableStateOf(calendar.time)
    }

    fun onDateSelected(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, like Calendar.MONTH, so they pass straight through.
        // The time of day is the moment of selection.
        date.value = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
    }
    // The dialog's initial selection comes from the current calendar, so it opens on today.
    val dialog = DatePickerDialog(
        ContextThemeWrapper(context, R.style.AlertDialogTheme),
        { view, year, month, dayOfMonth ->  onDateSelected(view, year, month, dayOfMonth) },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )

    // Selectable range: from today up to 30 days ahead
    dialog.datePicker.minDate = calendar.time.time
    // The upper bound is thirty days from the current instant, keeping its time of day. For
    // example, opened on the 1st at 14:00, the last pickable moment is the 31st at 14:00.
    dialog.datePicker.maxDate = Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DAY_OF_MONTH, 30)
    }.time.time


    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(10.dp)
        Box(
            modifier = Modifier
                .background(BreakfastTheme.colors.gray_30)
                .clip(RoundedCornerShape(16.dp))
                .align(Alignment.CenterHorizontally)
                .width(40.dp)
                .height(4.dp)
        )
        VerticalSpacer(12.dp)
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = "Need More Time?",
            style = BreakfastTheme.typography.circular.title1Bold,
        )

        VerticalSpacer(8.dp)
        Text(
            modifier = Modifier
                .padding(horizontal = 48.dp, vertical = 0.dp)
                .align(Alignment.CenterHorizontally),
            text = "Select when you would like your book to ship",
            style = BreakfastTheme.typography.circular.bodyMedium,
            color = BreakfastTheme.colors.subhead
        )

        VerticalSpacer(24.dp)
        // Tapping anywhere in the row, on the date text or the chevron, opens the picker.
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 0.dp)
                .clickable { dialog.show() }
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = scheduleEmailText(date.value),
                style = BreakfastTheme.typography.circular.calloutMedium.copy(
                    color = BreakfastTheme.colors.blue_Alt
                )
            )

            Image(
                painter = painterResource(id = R.drawable.chevron_down),
                contentDescription = "select",
                colorFilter = ColorFilter.tint(
                    color = BreakfastTheme.colors.blue_Alt
                )
            )
        }
        VerticalSpacer(16.dp)
        PrimaryButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            text = "Save",
            isEnabled = true,
            onClick = remember(onDateChange) {
                {
                    // The state is read at click time, so the latest picked date is sent, not the
                    // one from when the lambda was made.
                    onDateChange(date.value)
                }
            }
        )

        VerticalSpacer(16.dp)
    }
}
