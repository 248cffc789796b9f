/*
 * Shows a collapsible date-range filter whose start and end buttons open date pickers and store
 * the chosen days in start and end. Labels are filled from app.str during init, and tapping the
 * header toggles the content panel with a short animation. A picked start is pinned to the first
 * second of its day and a picked end to the last, so the pair covers whole days. Callers read
 * start and end directly, since no listener fires on change.
 */
package com.bratevex.core.view

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bratevex.core.R
import com.bratevex.core.databinding.FilterDateRangeBinding
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class DateFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_DateFilterView(context, attrs, defStyleAttr) {

    var start: Date? = null
    /**
     * Defaults to now, so an unset end means up to the present.
     */
    var end: Date = Date()

    /**
     * Runs after the primary constructor and init, so the texts set here replace the hints from
     * appStringify; when start is null both buttons keep their hints even if end was passed.
     */
    constructor(start: Date?, end: Date?, context: Context) : this(context) {
        this.start = start
        this.end = end ?: Date()

        start?.apply {
            binding.startDate.text = getFormattedDateString(this)
            binding.endDate.text = getFormattedDateString(this@DateFilterView.end)
        }
    }

    @Inject
    lateinit var app: AppStringer

    private val binding = FilterDateRangeBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        appStringify()

        binding.startDate.setOnClickListener {
            // With no start chosen yet, the picker opens on today.
            openDatePicker(context, start ?: Date(), true, it as Button)
        }
        binding.endDate.setOnClickListener {
            openDatePicker(context, end, false, it as Button)
        }

        binding.root.setOnClickListener {
            // The icon is picked from the state before the toggle: visible content gets the
            // expand-more icon because it is about to collapse.
            binding.collapseIcon.setImageResource(if (binding.collapsibleContent.visibility == VISIBLE) R.drawable.ic_expand_more else R.drawable.ic_expand_less)
            // Must come before the visibility change so that change is animated over 100 ms.
            TransitionManager.beginDelayedTransition(
                binding.root, AutoTransition().setDuration(100)
            )
            val isOpen = binding.collapsibleContent.visibility == VISIBLE
            binding.collapsibleContent.visibility = if (isOpen) GONE else VISIBLE
        }
    }

    private fun getFormattedDateString(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.MONTH is zero-based, hence the +1, so month index 0 shows as 1 in an unpadded
        // M/D/YYYY string.
        return "${cal[Calendar.MONTH] + 1}/${cal[Calendar.DAY_OF_MONTH]}/${cal[Calendar.YEAR]}"
    }

    private fun openDatePicker(
        context: Context, date: Date, isStart: Boolean, button: Button
    ) {
        val cal = Calendar.getInstance()
        // Seeding the calendar with the current selection makes the dialog open on that day, and
        // the same calendar then receives the picked date.
        cal.time = date

        DatePickerDialog(
            ContextThemeWrapper(context, R.style.AlertDialogTheme), { _, year, month, day ->
                button.text = "${month + 1}/$day/$year"

                if (isStart) {
                    cal.set(
                        year,
                        month,
                        day,
                        cal.getActualMinimum(Calendar.HOUR_OF_DAY),
                        cal.getActualMinimum(Calendar.MINUTE),
                        cal.getActualMinimum(Calendar.SECOND)
                    )
                    start = cal.time
                } else {
                    // The calendar's maximum hour, minute and second (23:59:59) keep the whole end
                    // day inside the range.
                    cal.set(
                        year,
                        month,
                        day,
                        cal.getActualMaximum(Calendar.HOUR_OF_DAY),
                        cal.getActualMaximum(Calendar.MINUTE),
                        cal.getActualMaximum(Calendar.SECOND)
                    )
                    end = cal.time
                }
            }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        ).show()
    }

    private fun appStringify() {
        binding.title.text =
            app.str("photo_filter_date_range_title", R.string.photo_filter_date_range_title)
        binding.startDate.text =
            app.str("photo_filter_date_range_hint", R.string.photo_filter_date_range_hint)
        binding.endDate.text =
            app.str("photo_filter_date_range_hint", R.string.photo_filter_date_range_hint)
        binding.startLabel.text = app.str(
            "photo_filter_date_range_label_start", R.string.photo_filter_date_range_label_start
        )
        binding.endLabel.text = app.str(
            "photo_filter_date_range_label_end", R.string.photo_filter_date_range_label_end
        )
    }
}
