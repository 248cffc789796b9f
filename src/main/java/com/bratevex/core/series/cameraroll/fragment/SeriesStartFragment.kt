/*
 * Lets the user pick a series start date between the oldest and newest photo on the device. Work
 * starts only after a permission round trip. onActivityCreated asks the hosting BratevexActivity
 * for photo access. The answer comes back over the default EventBus to onEvent, which either
 * builds the date picker or closes the activity.
 */
package com.bratevex.core.series.cameraroll.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentCrSeriesStartStepBinding
import com.bratevex.utils.extension.visible
import de.greenrobot.event.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SeriesStartFragment : Hilt_SeriesStartFragment() {

	companion object : CameraRollSeriesStepFragmentCompanion<SeriesStartFragment>(
		SeriesStartFragment::class.java
	)

	private var _binding: FragmentCrSeriesStartStepBinding? = null
	/**
	 * Throws IllegalStateException if read before onCreateView has set _binding.
	 */
	private val binding get() = checkNotNull(_binding)

	/**
	 * Compared in onEvent so that only the reply to this fragment's own request is handled.
	 */
	private val PERMISSION_IDENTIFIER_READ_EXTERNAL_STORAGE = "CAMERA_ROLL_SERIES_READ_EXTERNAL_STORAGE"

	/**
	 * Stays zero until getPhotoDate first finds photos; that call fills photoDates oldest first,
	 * because the ascending query runs first.
	 */
	private var photoCount = 0
	private val photoDates = ArrayList<Date>()

	private var minDate = Date()
	private var maxDate = Date()

	@SuppressLint("SimpleDateFormat")
	private val dateFormatter = SimpleDateFormat("MMM d, yyyy")

	var startDate: Date? = null
		private set

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered before onActivityCreated requests permission, so that onEvent can receive the
		// reply.
		EventBus.getDefault().register(this)
	}

	override fun onDestroy() {
		EventBus.getDefault().unregister(this)
		super.onDestroy()
	}

	fun onEvent(permissionEvent: BratevexActivity.PermissionEvent) {
		if (permissionEvent.identifer == PERMISSION_IDENTIFIER_READ_EXTERNAL_STORAGE) {
			if (permissionEvent.isGranted) {
				setupDatePicker()
			} else {
				activity?.finish()
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentCrSeriesStartStepBinding.inflate(inflater, container, false)
		return binding.root
	}

	@SuppressLint("InlinedApi")
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		(activity as? BratevexActivity)?.run {
			checkPermissions(
				BratevexActivity.Permission(
					Manifest.permission.READ_EXTERNAL_STORAGE,
					app.str(R.string.permission_access_photos),
					PERMISSION_IDENTIFIER_READ_EXTERNAL_STORAGE
				)
			)
		}
	}

	private fun setupDatePicker() {
		context?.let { context ->

			// Figure out the earliest and latest photo dates on this device
			minDate = getPhotoDate(context, this, "ASC")
			maxDate = getPhotoDate(context, this, "DESC")

			// Default the start date to the beginning of last year
			if (startDate == null) {
				// clear() zeroes every field, so only the year is set: a device year of N yields
				// January 1 of N-1 at local midnight.
				startDate = Calendar.getInstance().run {
					clear()
					set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - 1)
					time
				}
			}

			this@SeriesStartFragment.binding.dateButton.text = dateFormatter.format(startDate ?: Date())

			binding.dateButton.setOnClickListener {
				val calendar = Calendar.getInstance()
				calendar.time = startDate ?: Date()
				val dp = DatePickerDialog(
					ContextThemeWrapper(context, R.style.AlertDialogTheme),
					{ _, year, month, day ->
						startDate = Calendar.getInstance().run {
							// Dialog months are zero-based like Calendar.MONTH, so they are stored
							// as given; clear() leaves the time at local midnight.
							clear()
							set(Calendar.YEAR, year)
							set(Calendar.MONTH, month)
							set(Calendar.DAY_OF_MONTH, day)
							time
						}
						binding.dateButton.text = dateFormatter.format(startDate ?: Date())
					},
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH)
				)
				// With no photos both bounds are about the current time, which leaves only today
				// selectable.
				dp.datePicker.minDate = minDate.time
				dp.datePicker.maxDate = maxDate.time
				dp.show()
			}
		}
	}

	/**
	 * Returns the modified time of the first image with a nonzero DATE_MODIFIED in the given sort
	 * order, so ASC gives the oldest and DESC the newest. With a null or empty cursor it returns
	 * the time of the call.
	 */
	private fun getPhotoDate(context: Context, fragment: SeriesStartFragment, order: String): Date {
		var photoDate = Date()
		context.contentResolver.query(
			MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
			arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATE_MODIFIED),
			"${MediaStore.Images.ImageColumns.DATE_MODIFIED} > 0",
			emptyArray(),
			"${MediaStore.Images.ImageColumns.DATE_MODIFIED} $order"
		)?.let {
			if (it.moveToFirst()) {
				val cal = Calendar.getInstance()
				// DATE_MODIFIED is in seconds: 1,600,000,000 becomes 1,600,000,000,000 ms.
				cal.timeInMillis =
					it.getLong(it.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)) * 1000
				photoDate = cal.time

				// Only the first call with results walks the rest of the cursor, so the DESC query
				// adds no duplicate dates.
				if (fragment.photoCount == 0) {
					fragment.photoCount = it.count
					fragment.photoDates.add(photoDate)
					while (it.moveToNext()) {
						cal.timeInMillis =
							it.getLong(it.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)) * 1000
						fragment.photoDates.add(cal.time)
					}
				}
			}
			it.close()
		}
		return photoDate
	}


	override fun getToolbarTitle(): String? = ""

	override fun getToolbarIcon(): Int? = R.drawable.ic_core_calendar_gray

	override fun updateActionButton(actionButton: Button, actionButtonArrow: View) {
		actionButton.visible()
		actionButton.text = app.str(R.string.cr_series_continue_button)
		actionButtonArrow.visible()
	}

	override fun canStepForward(): Boolean = true
}
