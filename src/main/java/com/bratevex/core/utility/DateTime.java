/*
 * Shows a themed date picker preset to a given date and passes the picked day back as a Date
 * through its own listener interface.
 */
package com.bratevex.core.utility;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;

import com.bratevex.core.R;

import java.util.Calendar;
import java.util.Date;

public class DateTime {
    public interface DateSetListener {
        void onDateSet(Date date);
    }

    public static void showDatePicker(Context context, Date initialDate, final DateSetListener dateSetListener) {
        Calendar calendar = Calendar.getInstance();
        // The year, month and day of initialDate seed the dialog's starting selection.
        calendar.setTime(initialDate);

        new DatePickerDialog(
            new ContextThemeWrapper(context, R.style.AlertDialogTheme),
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // This starts from the current time, so the returned Date keeps the current
                    // hour, minute and second, and only the year, month and day come from the
                    // picker.
                    Calendar calendar = Calendar.getInstance();

                    calendar.set(Calendar.YEAR, year);
                    // monthOfYear is zero-based, like Calendar.MONTH, so it is passed through
                    // unchanged; for example, March arrives as 2.
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    dateSetListener.onDateSet(calendar.getTime());
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }
}
