/*
 * Shows a dialog with two spinners, one for a category and one for a cover option in that
 * category, and hands the chosen option to the listener when the Done button closes it. Choosing a
 * category updates mCategoryIndex and rebuilds the cover spinner, whose own listener tracks
 * mCoverIndex. The buttons only set shouldApplyFilter and dismiss. onDismiss then reads the cover
 * spinner's current position in the list for the current category.
 */
package com.bratevex.core.bookcover

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import com.bratevex.core.R
import com.bratevex.core.databinding.DialogCoverFilterBinding
import com.bratevex.models.room.model.groups.CoverPickerOptionModel
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoverFilterDialog(
    private val listener: Listener,
    private var occasionValues: List<CoverPickerOptionModel>,
    private var designerValues: List<CoverPickerOptionModel>
) : Hilt_CoverFilterDialog() {

    interface Listener {
        fun onFilterSelected(model: CoverPickerOptionModel?)
    }

    /**
     * Holds a value only between onCreateView and onDestroyView, so binding throws outside that
     * window.
     */
    private var _binding: DialogCoverFilterBinding? = null
    private val binding: DialogCoverFilterBinding get() = _binding!!

    private val categoryValues = arrayOf("Designer", "Occasion")

    /**
     * Category index 0 uses occasionValues and any other index uses designerValues, both here and
     * in onDismiss.
     */
    private var mCategoryIndex = 0
    private var mCoverIndex = 0
    /**
     * Set only by the button handlers. A dismiss that does not come from a button leaves it false,
     * so the listener is not called.
     */
    private var shouldApplyFilter = false

    /**
     * Runs once at construction, before any view exists, so spinner positions line up with list
     * indexes from the start. The same "All Covers" instance sits at index 0 of both lists.
     */
    init {
        val allOptionModel = CoverPickerOptionModel().apply {
            displayText = "All Covers"
            filterText = ""
        }
        // For example, occasion options [A, B] become ["All Covers", A, B], so spinner position 2
        // maps to B.
        occasionValues = listOf(allOptionModel, *occasionValues.toTypedArray())
        designerValues = listOf(allOptionModel, *designerValues.toTypedArray())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCoverFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context, neither the spinners nor the buttons are set up.
        context?.let {
            updateCategorySpinner(it)
            updateCoverSpinner(it)
            createButtons(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldApplyFilter) {
            listener.onFilterSelected(
                if (mCategoryIndex == 0) {
                    // Uses the spinner's live position rather than mCoverIndex, indexed into the
                    // list chosen by the current category.
                    occasionValues[binding.coverSpinner.selectedItemPosition]
                } else {
                    designerValues[binding.coverSpinner.selectedItemPosition]
                }
            )
        }
    }

    // region Spinners

    private fun updateCategorySpinner(context: Context) {
        val adapter = ArrayAdapter<String>(
            context, R.layout.list_item_cover_filter_text,
            categoryValues
        )
        binding.categorySpinner.adapter = adapter
        // Restores the stored category after the adapter is attached, since the selection is
        // cleared when an adapter is replaced.
        binding.categorySpinner.setSelection(mCategoryIndex)
        binding.categorySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, i: Int, l: Long) {
                    // A cover position from one list has no meaning in the other, so it resets to
                    // "All Covers" only when the category actually changes. If the same position
                    // is reported again, the current cover choice stays.
                    if (mCategoryIndex != i) {
                        mCoverIndex = 0
                    }
                    mCategoryIndex = i
                    // Rebuilds the cover spinner from the newly chosen category's list.
                    this@CoverFilterDialog.context?.let { updateCoverSpinner(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun updateCoverSpinner(context: Context) {
        val values = (if (mCategoryIndex == 0) occasionValues else designerValues)
            .map { it.displayText }
        val adapter =
            ArrayAdapter<String>(context, R.layout.list_item_cover_filter_text, values)
        binding.coverSpinner.adapter = adapter
        // Applies the stored index after the new adapter is set. Right after a category change
        // this is 0.
        binding.coverSpinner.setSelection(mCoverIndex)
        binding.coverSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, i: Int, l: Long) {
                    mCoverIndex = i
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    // endregion

    // region Buttons

    private fun createButtons(context: Context) {
        val stringer = AppStringer(context)
        binding.doneButton.run {
            text = stringer.str(R.string.done)
            setOnClickListener {
                // The flag must be set before dismiss(), because onDismiss reads it.
                shouldApplyFilter = true
                dismiss()
            }
        }
        binding.cancelButton.run {
            text = stringer.str(R.string.cancel)
            setOnClickListener {
                shouldApplyFilter = false
                dismiss()
            }
        }
    }

    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
