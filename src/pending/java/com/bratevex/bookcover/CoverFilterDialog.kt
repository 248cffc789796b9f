/*
 * Lets the user pick a cover filter by choosing a category from a fixed two-entry list and then an
 * option within it. The chosen option reaches the listener only when the dialog is closed with the
 * done button. Each option list gets an "All Covers" entry with empty filterText at its front. The
 * category spinner drives the cover spinner: a new category rebuilds the cover adapter and resets
 * its index. mCategoryIndex and mCoverIndex keep the choices across rebuilds, and
 * mShouldApplyFilter, set by the buttons before dismiss, decides in onDismiss whether the listener
 * is called.
 */
package com.bratevex.bookcover

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.bratevex.R
import com.bratevex.models.room.model.groups.CoverPickerOptionModel
import com.bratevex.strings.AppStringer
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.dialog_cover_filter.*

@AndroidEntryPoint
class CoverFilterDialog(private val listener: CoverFilterDialog.Listener,
                        occasionValues: List<CoverPickerOptionModel>,
                        designerValues: List<CoverPickerOptionModel>) : Hilt_CoverFilterDialog() {

    // Called at most once per dismissal, from onDismiss, and only after the done button.
    interface Listener {
        fun onFilterSelected(model: CoverPickerOptionModel)
    }

    // These are the category spinner's labels. mCategoryIndex indexes this array and chooses which
    // option list the cover spinner shows.
    private val categoryValues = arrayOf("Designer", "Occasion")
    private var occasionValues = occasionValues
    private var designerValues = designerValues


    // Both indexes start at 0, so the first category and "All Covers" are preselected.
    private var mCategoryIndex = 0
    private var mCoverIndex = 0
    // Starts false, and only the buttons set it, just before dismiss(). Any other dismissal
    // therefore reports nothing unless done was pressed.
    private var mShouldApplyFilter = false

    // Prepends one shared default entry to both lists, so position 0 in either spinner is "All
    // Covers" and real options shift up by one; a list of 3 options becomes 4 entries.
    init {
        val defaultDisplayText = CoverPickerOptionModel().apply {
            displayText = "All Covers"
            filterText = ""
        }
        this.occasionValues = listOf(defaultDisplayText, *this.occasionValues.toTypedArray())
        this.designerValues = listOf(defaultDisplayText, *this.designerValues.toTypedArray())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_cover_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is set up if the fragment has no context.
        context?.let {
            updateCategorySpinner(it)
            updateCoverSpinner(it)
            createButtons(it, view)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mShouldApplyFilter) {
            // Reads the cover spinner's current position rather than mCoverIndex, choosing the
            // list by the same rule updateCoverSpinner used to fill it.
            val model = if (mCategoryIndex == 0) {
                occasionValues[coverSpinner.selectedItemPosition]
            } else {
                designerValues[coverSpinner.selectedItemPosition]
            }
            listener.onFilterSelected(model)
        }
    }

    private fun updateCategorySpinner(context: Context) {
        val array = ArrayAdapter(context, R.layout.list_item_cover_filter_text, categoryValues)
        categorySpinner.adapter = array
        categorySpinner.setSelection(mCategoryIndex)
        // Reselecting the same category keeps mCoverIndex. A different category resets it to 0
        // before the cover spinner is rebuilt, so "All Covers" is shown.
        categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (mCategoryIndex != position) {
                    mCoverIndex = 0
                }
                mCategoryIndex = position
                this@CoverFilterDialog.context?.let { updateCoverSpinner(it) }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun updateCoverSpinner(context: Context) {
        // Builds the display texts from the list chosen by mCategoryIndex and restores
        // mCoverIndex. Each rebuild installs a new adapter and listener in place of the old ones.
        val array = ArrayAdapter(context, R.layout.list_item_cover_filter_text, if (mCategoryIndex == 0) {
            occasionValues.map { it.displayText }
        } else {
            designerValues.map { it.displayText }
        })
        coverSpinner.adapter = array
        coverSpinner.setSelection(mCoverIndex)
        coverSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mCoverIndex = position
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun createButtons(context: Context, view: View) {
        // Both buttons set mShouldApplyFilter before calling dismiss(), because onDismiss reads
        // it.
        val strings = AppStringer(context)

        val ok = view.findViewById<MaterialButton>(R.id.okButton)
        ok.text = strings.str(R.string.done)
        ok.setOnClickListener {
            mShouldApplyFilter = true
            dismiss()
        }

        val cancel = view.findViewById<MaterialButton>(R.id.cancelButton)
        cancel.text = strings.str(R.string.cancel)
        cancel.setOnClickListener {
            mShouldApplyFilter = false
            dismiss()
        }
    }
}
