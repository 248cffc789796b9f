/*
 * Shows a bottom sheet where the user picks a start month from a spinner and reports the choice
 * through onComplete. The month list is rebuilt from the clock on each read and is read once per
 * view, so the spinner adapter and the position converter share one array. The spinner selection
 * sets selectedStart, which the subtitle binders and the continue button both read. onComplete
 * receives a zero-or-negative offset when the user continues, or null when the sheet is cancelled
 * or hidden.
 */
package com.bratevex.subs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bratevex.R
import com.bratevex.databinding.DialogBottomSheetStartMonthBinding
import com.bratevex.strings.AppStringer
import com.bratevex.view.Spinner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class StartMonthBottomSheet(
        private val isMonthbook: Boolean,
        val isAnnual: Boolean,
        val onComplete: (selectedMonth: Int?) -> Unit,
) : BottomSheetDialogFragment() {
    // Used when the system recreates the sheet; onCreate then closes it, as its caller's
    // onComplete went with the old screen.
    constructor() : this(false, false, {})

    private val binding by lazy { DialogBottomSheetStartMonthBinding.inflate(layoutInflater) }
    private val app by lazy { AppStringer(requireContext()) }

    var selectedStart = 0

    /**
     * Lists months oldest first, ending with the month before the current one, as US-locale "month
     * year" text; with 12 entries the first is twelve months back and the last one month back.
     */
    private val monthStrings: Array<String>
        get() {
            // Despite the name, this holds the day of the month, which decides the list length.
            val currentMonth: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            // After the 24th of the month, one month fewer is offered
            val days = if (currentMonth <= 24) 12 else 11
            val dates = mutableListOf<String>()

            for (i in days downTo 1) {
                val date: Date = Date()
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = date
                calendar.add(Calendar.MONTH, -i)
                val month = calendar[Calendar.MONTH]
                val year: Int = calendar[Calendar.YEAR]

                dates.add(DateFormatSymbols.getInstance(Locale.US).months[month] + " " + year)
            }

            return dates.toTypedArray()
        }


    /**
     * A saved state means the system rebuilt this sheet, so it is closed at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener {
            val behaviour = BottomSheetBehavior.from(
                    dialog.findViewById<View>(R.id.design_bottom_sheet)
            )
            // Swiping the sheet fully away counts as an exit, so the caller still gets null
            // through onComplete.
            behaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        handleUserExit()
                        dismiss()
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) { }
            })

        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.title.text = app.str(R.string.start_month_title)
        bindSubtitle(isAnnual)

        binding.cta.text = app.str(R.string.start_month_continue)
        binding.cta.setOnClickListener {
            // Passes the current offset; it stays 0 until the spinner reports a different month.
            onComplete(selectedStart)
            dismiss()
        }

        val months = monthStrings
        binding.monthSpinner.adapter = object : ArrayAdapter<String>(requireContext(), R.layout.month_spinner_dropdown_item, months) {
            @SuppressLint("ViewHolder", "InflateParams")
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A new row is inflated for every call, and convertView is never reused.
                val view = LayoutInflater.from(context).inflate(R.layout.month_spinner_item, null, false)
                val month = months[position]
                view.findViewById<TextView>(R.id.text).text = month
                return view
            }
        }
        // Preselects the newest month, which maps to offset 0 and matches the initial
        // selectedStart.
        binding.monthSpinner.setSelection(months.size - 1, true)
        binding.monthSpinner.setListener(object : Spinner.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long, wasInteraction: Boolean) {
                selectedStart = convertPositionToStartVolume(position, months)
                bindSubtitle(isAnnual)
            }

            override fun onNothingSelected(parent: AdapterView<*>) { }
        })

        return binding.root
    }

    private fun bindSubtitle(annual: Boolean) {
        when {
            annual -> bindAnnualSubtitle()
            else -> bindMonthlySubtitle()
        }
    }

    /**
     * Shifts today by selectedStart - 1 months and then by one year; offset 0 gives last month's
     * name with next year's number.
     */
    private fun bindAnnualSubtitle() {
        val date: Date = Date()
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, selectedStart - 1)
        calendar.add(Calendar.YEAR, 1)
        val month = calendar[Calendar.MONTH]
        val year: Int = calendar[Calendar.YEAR]
        val nextVolMonth = DateFormatSymbols.getInstance(Locale.US).months[month] + " " + year

        binding.subtitle.text = app.str(R.string.start_month_annual_subtitle, nextVolMonth)
    }

    private fun bindMonthlySubtitle() {
        // Counts the books from the chosen month: offset 0 gives 1, and offset -11 gives 12.
        val startMonth = abs(selectedStart) + 1
        val bookSubject = when {
            isMonthbook -> app.strPlural(R.string.monthbook, R.string.monthbooks, startMonth)
            else -> app.strPlural(R.string.monthly_mini, R.string.monthly_minis, startMonth)
        }

        binding.subtitle.text = app.str(R.string.start_month_subtitle, startMonth, bookSubject)
    }

    /**
     * Maps the last position to 0 and earlier ones to negatives; with 12 entries, position 0 gives
     * -11.
     */
    private fun convertPositionToStartVolume(position: Int, array: Array<String>): Int {
        return position + 1 - array.size
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        handleUserExit()
    }

    private fun handleUserExit() {
        onComplete(null)
        dismiss()
    }
}
