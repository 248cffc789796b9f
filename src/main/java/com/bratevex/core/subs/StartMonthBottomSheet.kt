/*
 * Shows a bottom sheet where the user picks a start month from a spinner and reports the choice
 * through onComplete: the selected start value on continue, or null when the sheet is cancelled or
 * dragged fully down. Month labels and the conversion from spinner position to start value both
 * come from the activity-scoped SubOptionsViewModel. Each spinner selection stores the converted
 * value in selectedStart and rebinds the subtitle. For annual plans the subtitle names an end
 * month and year; otherwise it gives an item count.
 */
package com.bratevex.core.subs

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
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.bratevex.core.R
import com.bratevex.core.databinding.DialogBottomSheetStartMonthBinding
import com.bratevex.core.databinding.MonthSpinnerItemBinding
import com.bratevex.core.view.Spinner
import com.bratevex.utils.extension.invisibleOrVisible
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SetTextI18n")
class StartMonthBottomSheet(
	private val isMonthbook: Boolean,
	val isAnnual: Boolean,
	private val isGift: Boolean,
	private val onComplete: (Int?) -> Unit
) : BottomSheetDialogFragment() {
	// Used when the system recreates the sheet; onCreate then closes it, as its caller's
	// onComplete went with the old screen.
	constructor() : this(false, false, false, {})

	/**
	 * Inflated on first access, which happens in onCreateView, with the fragment's own
	 * layoutInflater.
	 */
	private val binding by lazy {
		DialogBottomSheetStartMonthBinding.inflate(layoutInflater)
	}

	private val app by lazy { AppStringer(requireContext()) }

	/**
	 * Value handed to onComplete on continue; stays 0 until the spinner reports a selection.
	 */
	private var selectedStart: Int = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
		if (savedInstanceState != null) dismiss()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = BottomSheetDialog(requireContext(), theme)
		// The sheet's FrameLayout is looked up only once the dialog is shown, so the hide callback
		// is attached in the show listener.
		dialog.setOnShowListener {
			val bottomSheet: FrameLayout? =
				dialog.findViewById(R.id.design_bottom_sheet)
			if (bottomSheet != null) {
				BottomSheetBehavior.from(bottomSheet)
					.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
						override fun onStateChanged(bottomSheet: View, newState: Int) {
							// Dragging the sheet fully down is treated like a cancel and reports
							// null.
							if (newState == BottomSheetBehavior.STATE_HIDDEN) {
								handleUserExit()
								dismiss()
							}
						}

						override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
					})
			}
		}
		return dialog
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		// Clears the window background so only the inflated layout's own background is drawn.
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

		binding.title.text = app.str(R.string.start_month_title)
		// First bind uses the initial selectedStart of 0, before any selection event arrives.
		bindSubtitle(isAnnual)
		binding.cta.text = app.str(R.string.start_month_continue)
		binding.cta.setOnClickListener {
			onComplete.invoke(selectedStart)
			dismiss()
		}

		// Scoped to the host activity, so this sheet reads the same view model instance as its
		// activity.
		val viewModel: SubOptionsViewModel by requireActivity().viewModels()
		val months = viewModel.getStartMonthStrings()

		val adapter = object : ArrayAdapter<String>(requireContext(), R.layout.month_spinner_dropdown_item, months) {
			@SuppressLint("InflateParams", "ViewHolder")
			override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
				// A new row view is inflated on every call and convertView is not reused; only the
				// closed spinner uses this layout, while dropdown rows use the adapter's
				// month_spinner_dropdown_item.
				val view = LayoutInflater.from(context).inflate(R.layout.month_spinner_item, null, false)
				val ui = MonthSpinnerItemBinding.bind(view)

				val text = months[position]
				ui.text.text = text

				return view
			}
		}
		binding.monthSpinner.adapter = adapter
		// Preselects the last month label, with animation.
		binding.monthSpinner.setSelection(months.size - 1, true)
		binding.monthSpinner.listener = object : Spinner.OnItemSelectedListener {
			override fun onItemSelected(
				parent: AdapterView<*>, view: View, position: Int, id: Long, fromUser: Boolean
			) {
				// The stored value comes from the view model's mapping of position and labels, and
				// the subtitle is refreshed to match it.
				selectedStart = viewModel.convertPositionToStartVolume(position, months)
				bindSubtitle(isAnnual)
			}

			override fun onNothingSelected(parent: AdapterView<*>) = Unit
		}

		binding.subtitle.invisibleOrVisible(isGift)

		return binding.root
	}

	private fun bindSubtitle(isAnnual: Boolean) {
		if (isAnnual) {
			bindAnnualSubtitle()
		} else {
			bindMonthlySubtitle()
		}
	}

	private fun bindAnnualSubtitle() {
		// Today is moved by selectedStart - 1 months and then one year; for example, in November
		// with selectedStart 2 this gives December of the following year.
		val date = Calendar.getInstance().apply {
			time = Date()

			// offset by the selected start month
			add(Calendar.MONTH, (selectedStart - 1))

			// move forward 12 months
			add(Calendar.YEAR, 1)
		}
		val month = date.get(Calendar.MONTH)
		val year = date.get(Calendar.YEAR)
		// Calendar.MONTH is zero-based, matching the index of the US month-name array (0 is
		// January).
		val monthYear = "${DateFormatSymbols.getInstance(Locale.US).months[month]} $year"

		binding.subtitle.text = app.str(R.string.start_month_annual_subtitle, monthYear)
	}

	private fun bindMonthlySubtitle() {
		// The absolute value means both -2 and 2 give a total of 3; a value of 0 gives 1.
		val itemCountTotal = Math.abs(selectedStart) + 1
		val itemCountForPlus =
			when {
				// The count picks the singular or plural resource, and the resource pair depends
				// on isMonthbook.
				isMonthbook -> app.strPlural(R.string.monthbook, R.string.monthbooks, itemCountTotal)
				else -> app.strPlural(R.string.monthly_mini, R.string.monthly_minis, itemCountTotal)
			}

		binding.subtitle.text = app.str(R.string.start_month_subtitle, itemCountTotal, itemCountForPlus!!)
	}

	/**
	 * A back press or a tap outside the sheet also reports null.
	 */
	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		handleUserExit()
	}

	private fun handleUserExit() {
		onComplete.invoke(null)
		dismiss()
	}
}
