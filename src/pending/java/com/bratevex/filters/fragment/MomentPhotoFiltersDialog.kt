/*
 * Shows a bottom sheet where the user picks one photo filter from a horizontal list and sees a
 * preview image of the current pick. The filters map pairs each filter name with an integer id,
 * and previews pairs names with image URLs. Both lookups go through the id held in
 * selectedFilterId, which the adapter's click callback updates. Pressing done reports the chosen
 * id and its name to didSelectFilter and closes the sheet, which opens fully expanded over a
 * transparent window background.
 */
package com.bratevex.filters.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.databinding.FragmentDialogMomentPhotoFiltersBinding
import com.bratevex.extension.loadUrl
import com.bratevex.filters.adapter.MomentPhotoFilterAdapter
import com.bratevex.models.room.model.groups.MomentFilterPreviews
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MomentPhotoFiltersDialog(
    private val filterPreviews: MomentFilterPreviews,
    private var selectedFilterId: Int = 0,
    private val batch: Boolean = true,
    private val didSelectFilter: (Int, String) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDialogMomentPhotoFiltersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built in onCreateDialog, so it sits here rather
        // than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent, and binding is only assigned later in
        // onViewCreated, so nothing may touch binding before then.
        return FragmentDialogMomentPhotoFiltersBinding.inflate(layoutInflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogMomentPhotoFiltersBinding.bind(view)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.title.text = if (batch) Bratevex.app.str(R.string.moment_photo_filters_batch_title) else Bratevex.app.str(R.string.moment_photo_filters_single_title)
        binding.subtitle.text = if (batch) Bratevex.app.str(R.string.moment_photo_filters_batch_subtitle) else Bratevex.app.str(R.string.moment_photo_filters_single_subtitle)
        binding.doneButton.text = Bratevex.app.str(R.string.moment_photo_filters_done_button)
        // The adapter gets the starting id and calls back with a new id on each pick; the id is
        // stored and the preview is reloaded for it.
        val adapter = MomentPhotoFilterAdapter(filterPreviews, selectedFilterId) {
            selectedFilterId = it
            updatePreviewImage()
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerView.adapter = adapter

        val divider = DividerItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.filter_divider)
            ?.let { divider.setDrawable(it) }
        binding.recyclerView.addItemDecoration(divider)

        binding.doneButton.setOnClickListener {
            // Reverse lookup from id to name: if no entry has the selected id, didSelectFilter is
            // skipped, but the sheet still closes.
            filterPreviews.filters?.entrySet()?.find { it.value.asInt == selectedFilterId }?.key?.let {
                didSelectFilter(selectedFilterId, it)
            }
            dismiss()
        }

        updatePreviewImage()
    }

    private fun updatePreviewImage() {
        binding.run {
            // If no filter carries the selected id, the method returns early and the previous
            // preview stays on screen.
            val filterName =
                filterPreviews.filters?.entrySet()?.find { it.value.asInt == selectedFilterId }?.key
                    ?: return
            previewImage.loadUrl(filterPreviews.previews?.get(filterName)?.asString ?: "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            adjustHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    private fun adjustHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                         as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Expanding on show stops the sheet from opening at its collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
