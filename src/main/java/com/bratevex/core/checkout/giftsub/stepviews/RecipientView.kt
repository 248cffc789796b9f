/*
 * A composable screen step that collects a gift recipient's name and email, a date and time to
 * send, and a personal note. The text fields keep no state of their own. Each one shows the value
 * from giftSubModel and passes edits up through its callback, so the caller must update the model
 * before the text changes. The send moment is different: it lives in a remembered sendDate state.
 * The date picker, the time picker and the send-now link each overwrite that state and then report
 * it through onDateChange. Pressing Done on the note asks the caller to move on through
 * onTryContinue.
 */
package com.bratevex.core.checkout.giftsub.stepviews

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContextWrapper
import android.text.format.DateUtils
import android.view.ContextThemeWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.components.CustomTextField
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue_Alt
import com.bratevex.composestyles.theme.gray_20
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.checkout.giftsub.GiftSubModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.VerticalSpacer

@Composable
fun RecipientView(
    giftSubModel: GiftSubModel,
    onRecipientNameChange: (String)->Unit,
    onRecipientEmailChange: (String)->Unit,
    onDateChange:(Date)->Unit,
    onNoteChange: (String)->Unit,
    onTryContinue: ()->Boolean)
{
    val context = LocalContext.current
    // currentCalendar is read once per composition and holds that moment. It sets the picker
    // defaults, the earliest day that can be chosen and the send-now value.
    val currentCalendar = Calendar.getInstance()
    val mYear = currentCalendar.get(Calendar.YEAR)
    val mMonth = currentCalendar.get(Calendar.MONTH)
    val mDay = currentCalendar.get(Calendar.DAY_OF_MONTH)
    val mHour = currentCalendar.get(Calendar.HOUR_OF_DAY)
    val mMinute = currentCalendar.get(Calendar.MINUTE)

    currentCalendar.set(mYear, mMonth, mDay)

    // Because it is remembered, the chosen moment survives recomposition. It starts as the model's
    // date, or the present if the model has none. That value is reported to onDateChange at once,
    // so the model holds a date before the user picks one. This runs only when the composable
    // first enters composition.
    val sendDate = remember {
        mutableStateOf(giftSubModel.date ?: currentCalendar.time).also {
            onDateChange(it.value)
        }
    }
    // The themed wrapper gives the platform dialog the app's alert dialog style.
    val ctw: ContextWrapper =
        ContextThemeWrapper(context, R.style.AlertDialogTheme)

    val datePickerListener = remember(onDateChange) {
        DatePickerDialog.OnDateSetListener { _, pickerYear, pickerMonth, pickerDayOfMonth ->
            val cal = Calendar.getInstance()
            // Starting from the current send date, not from now, keeps the hour and minute already
            // chosen.
            cal.time = sendDate.value
            // Month is zero-based, as the picker reports it. set(year, month, day) leaves the hour
            // and minute of the current send date, so a time picked earlier is kept.
            cal.set(pickerYear, pickerMonth, pickerDayOfMonth)
            sendDate.value = cal.time
            onDateChange(sendDate.value)
        }
    }



    // Create DatePickerDialog inst
    val datePickerDialog = DatePickerDialog(ctw, datePickerListener, mYear, mMonth, mDay)
    // The dialog is built again on every composition and opens on that composition's date, not on
    // sendDate. Days before the current moment cannot be picked.
    datePickerDialog.datePicker.minDate = currentCalendar.time.time
    // The calendar named minDate is moved 13 months past the present and used as the upper bound,
    // so the latest day that can be picked is 13 months ahead.
    val minDate = Calendar.getInstance()
    minDate.setTime(Date())
    minDate.add(Calendar.MONTH, 13)
    datePickerDialog.datePicker.maxDate = minDate.time.time

    val ctw2: ContextWrapper =
        ContextThemeWrapper(context, R.style.AlertDialogTheme)

    // Keyed on onDateChange so a new callback rebuilds the listener. It reads sendDate
    // at call time, so it always sees the latest date.
    val timePickerListener = remember(onDateChange){
        // The year, month and day come from the current send date and the hour and minute from the
        // picker. The new Calendar starts at the present, so its seconds and milliseconds are
        // those of the moment the time is set.
        TimePickerDialog.OnTimeSetListener { _, pickerHour, pickerMinute ->
            val oldCal = Calendar.getInstance()
            oldCal.time = sendDate.value
            val mYear = oldCal.get(Calendar.YEAR)
            val mMonth = oldCal.get(Calendar.MONTH)
            val mDay = oldCal.get(Calendar.DAY_OF_MONTH)
            val cal = Calendar.getInstance()
            cal.set(mYear, mMonth, mDay, pickerHour, pickerMinute)
            sendDate.value = cal.time
            onDateChange(sendDate.value)
        }
    }

    // is24HourView is false, so the dialog shows a 12-hour clock with AM and PM. It opens on the
    // hour and minute of this composition, not on sendDate.
    val timePickerDialog = TimePickerDialog(
        ctw2,
        timePickerListener,  mHour, mMinute, false)

    // The IME Next actions of the name and email fields use this to move focus down to the next
    // field.
    val focusManager =LocalFocusManager.current

    val listState = rememberLazyListState()

    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()


    val showDividers: State<Boolean> = remember {
        derivedStateOf {
            listState.layoutInfo.totalItemsCount > listState.layoutInfo.visibleItemsInfo.size
        }
    }

    // The pattern gives a two-digit 12-hour hour and an AM/PM marker, so 14:05 becomes "02:05 PM".
    // It uses the device's default locale and time zone.
    fun scheduleEmailTimeText(date: Date):String{
        val sdf =  SimpleDateFormat("hh:mm aaa")
        return sdf.format(date)
    }


    // DateUtils.isToday compares against the device's current day. Any other day shows the weekday
    // name, month name and day of month, with no year.
    fun scheduleEmailText(date: Date):String{
        val currentCalendar = Calendar.getInstance()
        return if (DateUtils.isToday(date.time)) {
            "Today"
        } else {
            val sdf =  SimpleDateFormat("EEEE, MMMM d")
            sdf.format(date)
        }
    }

    // The whole form scrolls vertically. The note field stays reachable below the send-time card
    // even on short screens.
    Column(
        Modifier.fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(
                start = 16.dp,
                top = 32.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {

        Text(Bratevex.app.str(R.string.subs_gift_recipient_view_name),
            modifier = Modifier.padding(0.dp, 8.dp),
            style= BreakfastTheme.typography.circular.headline2Bold)

        // The text comes from the model, and null shows as empty. Edits go only to
        // onRecipientNameChange, so the field changes only once the caller updates giftSubModel.
        CustomTextField(
            modifier = Modifier.padding(0.dp, bottom=24.dp),
            placeholderText = Bratevex.app.str(R.string.subs_gift_recipient_view_name_placeholder),
            text = giftSubModel.recipientName?:"",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next), // move from one field to the next instead of done
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down)}),
            onValueChange = onRecipientNameChange
        )
        Text(Bratevex.app.str(R.string.subs_gift_recipient_view_email),
            modifier = Modifier.padding(0.dp, 8.dp),
            style= BreakfastTheme.typography.circular.headline2Bold)

        // This field uses the email keyboard layout. Next hides the soft keyboard and then moves
        // focus down.
        CustomTextField(
            modifier = Modifier.padding(0.dp, bottom=24.dp),
            placeholderText = Bratevex.app.str(R.string.subs_gift_recipient_view_email_placeholder),
            text = giftSubModel.recipientEmail?:"",
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next), // move from one field to the next instead of done
            keyboardActions = KeyboardActions(onNext = {
                keyboardController?.hide()
                focusManager.moveFocus(FocusDirection.Down)
            }),
            onValueChange = onRecipientEmailChange
        )


        Text(Bratevex.app.str(R.string.subs_gift_recipient_view_sendemail),
            modifier = Modifier.padding(0.dp, 8.dp),
            style= BreakfastTheme.typography.circular.headline2Bold)


        // The clip comes before the border and background, so the white fill is cut to the same 16
        // dp rounded shape as the outline.
        Column(
            modifier = Modifier.clip(RoundedCornerShape(16.dp))
                .border(1.dp, BreakfastTheme.colors.gray_30, RoundedCornerShape(16.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            VerticalSpacer(16.dp)
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(Bratevex.app.str(R.string.subs_gift_recipient_view_send_date_label),
                    modifier = Modifier.padding(0.dp, 0.dp).weight(1f), style = BreakfastTheme.typography.circular.callout)

                // Tapping the date text or its chevron opens the date picker. A picked day writes
                // sendDate, which updates this row's label.
                Row(
                    modifier = Modifier.clickable {
                        datePickerDialog.show()
                    },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                )
                {
                    // Reading sendDate.value here ties this text to the state, so every change
                    // from a picker or send-now redraws it.
                    Text(
                        scheduleEmailText(sendDate.value),
                        style = BreakfastTheme.typography.circular.calloutMedium.copy(
                            color = BreakfastTheme.colors.blue_Alt
                        ),
                    )
                    Image(
                        painter = painterResource(id = R.drawable.chevron_down),
                        contentDescription = "select",
                        colorFilter = ColorFilter.tint(BreakfastTheme.colors.blue_Alt)
                    )
                }
            }// end horizontal row
            VerticalSpacer(16.dp)
            Divider(modifier = Modifier.padding(16.dp, 0.dp),
                    color = BreakfastTheme.colors.gray_20)
            VerticalSpacer(16.dp)
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    Bratevex.app.str(R.string.subs_gift_recipient_view_send_time_label),
                    modifier = Modifier.padding(0.dp, 0.dp).weight(1f),
                    style = BreakfastTheme.typography.circular.callout)

                // Tapping the time or its chevron opens the time picker, which keeps the chosen
                // day and replaces only the hour and minute.
                Row(
                    modifier = Modifier.clickable {
                        timePickerDialog.show()
                    },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                )
                {
                    // This shows only the time of sendDate. The date row above shows the day of
                    // the same value.
                    Text(
                        scheduleEmailTimeText(sendDate.value),
                        style = BreakfastTheme.typography.circular.calloutMedium.copy(
                            color = BreakfastTheme.colors.blue_Alt
                        ),
                    )

                    Image(
                        painter = painterResource(id = R.drawable.chevron_down),
                        contentDescription = "select",
                        colorFilter = ColorFilter.tint(BreakfastTheme.colors.blue_Alt)
                    )
                }
            } // end horizontal
            VerticalSpacer(16.dp)
            // Send now resets the state to currentCalendar.time, which is the moment captured when
            // this composition ran, not the moment of the tap. It then reports that value to
            // onDateChange.
            Text(
                Bratevex.app.str(R.string.subs_gift_recipient_view_send_now),
                modifier = Modifier.clickable { sendDate.value = currentCalendar.time; onDateChange(sendDate.value) }.padding(horizontal = 16.dp, vertical=0.dp).fillMaxWidth(),
                style = BreakfastTheme.typography.circular.calloutMedium.copy(
                    color = BreakfastTheme.colors.blue_Alt
                ),
                textAlign = TextAlign.End
            )

            VerticalSpacer(16.dp)
        }

        VerticalSpacer(24.dp)
        Text(Bratevex.app.str(R.string.subs_gift_recipient_view_personal_note_label),
            modifier = Modifier.padding(0.dp, 8.dp),
            style= BreakfastTheme.typography.circular.headline2Bold)

        // CustomTextField caps the note at 150 characters through maxChar. Done hides the keyboard
        // and then calls onTryContinue, so the caller decides whether the step can be left.
        CustomTextField(
            modifier = Modifier.padding(0.dp, bottom=24.dp),
            placeholderText = Bratevex.app.str(R.string.subs_gift_recipient_view_personal_note_placeholder),
            text = giftSubModel.note?:"",
            maxChar = 150,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                onTryContinue()
            }),
            onValueChange = onNoteChange
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
