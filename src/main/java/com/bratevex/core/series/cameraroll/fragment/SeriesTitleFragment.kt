/*
 * Collects the series title for the camera-roll series flow. onCreateView fills the labels and
 * adds a listener that recolors the input box. onActivityCreated adds tappable suggestions from
 * buildSuggestedTitles. canStepForward saves a non-empty title through viewModel or records the
 * failed attempt. The triedToContinue flag links the listener and canStepForward, so an empty
 * submit turns the box red once.
 */
package com.bratevex.core.series.cameraroll.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentCrSeriesTitleStepBinding
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.afterTextChanged
import com.bratevex.utils.extension.visible
import com.google.android.material.button.MaterialButton
import kotlin.math.max

open class SeriesTitleFragment : CameraRollSeriesStepFragment() {

	companion object : CameraRollSeriesStepFragmentCompanion<SeriesTitleFragment>(
		SeriesTitleFragment::class.java
	)

	private var _binding: FragmentCrSeriesTitleStepBinding? = null
	private val binding get() = checkNotNull(_binding)

	private var triedToContinue = false

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentCrSeriesTitleStepBinding.inflate(inflater, container, false)

		binding.title.text = app.str(R.string.cr_series_title_step_title)
		binding.subtitle.text = app.str(R.string.cr_series_title_step_subtitle)
		binding.titleLabel.text = app.str(R.string.cr_series_title_step_title_label)
		binding.titleEditText.hint = app.str(R.string.cr_series_title_step_title_hint)
		binding.suggestionsLabel.text = app.str(R.string.cr_series_title_step_suggestions_label)

		binding.titleEditText.afterTextChanged {
			val text = binding.titleEditText.text.toString()
			// Set by canStepForward; red is shown once and the flag is reset, so the next edit
			// shows the normal colors again.
			if (triedToContinue && text.isEmpty()) {
				binding.titleLayout.setBoxStrokeColor(resources.getColor(R.color.red_primary))
				triedToContinue = false
			} else {
				binding.titleLayout.setBoxStrokeColor(
					if (text.isNotEmpty()) {
						resources.getColor(R.color.brand_500)
					} else {
						resources.getColor(R.color.blue_primary)
					}
				)
			}
		}

		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		val suggestedTitles = buildSuggestedTitles()

		val margin = resources.getDimensionPixelSize(R.dimen.cr_series_title_suggestion_padding)
		// Shows max(3, size-1) shuffled titles, so three titles all appear while six titles (with
		// a last name) show five. Overrides must return at least three titles, or subList throws.
		suggestedTitles.shuffled().subList(0, max(3, suggestedTitles.size - 1)).forEach {
			val suggestionTextView = LayoutInflater.from(context).inflate(R.layout.cr_series_title_suggestion_button, null) as MaterialButton
			val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			params.gravity = Gravity.CENTER_HORIZONTAL
			suggestionTextView.layoutParams = params
			suggestionTextView.setPadding(margin, 0, margin, 0)
			suggestionTextView.text = it
			suggestionTextView.setOnClickListener { _ ->
				binding.titleEditText.setText(it)
				binding.titleEditText.post {
					binding.titleEditText.setSelection(binding.titleEditText.text?.length ?: 0)
				}
			}
			binding.suggestionsLayout.addView(suggestionTextView)
		}

		binding.titleEditText.requestFocus()
	}

	/**
	 * Open so subclasses can supply their own list. The default is three fixed titles, plus three
	 * built from the stored person's last name when that name is non-empty.
	 */
	open fun buildSuggestedTitles(): ArrayList<String> {
		val suggestedTitles = arrayListOf(
			app.str(R.string.cr_series_title_suggestion1),
			app.str(R.string.cr_series_title_suggestion2),
			app.str(R.string.cr_series_title_suggestion3)
		)
		val lastName = Preferences.person(activity).lastName
		if (!lastName.isNullOrEmpty()) {
			suggestedTitles.add(app.str(R.string.cr_series_title_suggestionLastName1, lastName))
			suggestedTitles.add(app.str(R.string.cr_series_title_suggestionLastName2, lastName))
			suggestedTitles.add(app.str(R.string.cr_series_title_suggestionLastName3, lastName))
		}
		return suggestedTitles
	}

	override fun getToolbarTitle(): String? = ""

	override fun getToolbarIcon(): Int? = R.drawable.ic_core_close

	override fun updateActionButton(actionButton: Button, actionButtonArrow: View) {
		actionButton.visible()
		actionButton.text = app.str(R.string.cr_series_continue_button)
		actionButtonArrow.visible()
	}

	override fun canStepForward(): Boolean {
		val title = binding.titleEditText.text?.toString() ?: ""
		if (title.isNotEmpty()) {
			viewModel.updateTitle(group, title, {}, {})
			return true
		}

		triedToContinue = true
		// Clearing the field fires the afterTextChanged handler, which sees the flag with empty
		// text and paints the box red.
		binding.titleEditText.setText("")

		return false
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropped so that the destroyed view is not retained; binding then throws
		// IllegalStateException, so canStepForward must not run after this.
		_binding = null
	}
}
