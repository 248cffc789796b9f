/*
 * Shows a bottom sheet for picking a filter for a moment photo, with a horizontal preview list, a
 * large preview of the current choice and a done button. A tapped row's position becomes
 * selectedFilterId. updatePreviewImage and the done button both resolve that id to a filter name
 * through filters, then to a URL through previews. For example, with filters {A:0, B:1}, tapping
 * the second row sets id 1 and loads B's preview, and done reports (1, "B").
 */
package com.bratevex.core.filters.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentDialogMomentPhotoFiltersBinding
import com.bratevex.core.filters.adapter.MomentPhotoFilterAdapter
import com.bratevex.models.room.model.groups.MomentFilterPreviews
import com.bratevex.utils.extension.loadUrl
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
        // The style must be set here, before onCreateDialog builds the dialog, to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without a parent, and onViewCreated binds the returned root.
        return FragmentDialogMomentPhotoFiltersBinding.inflate(layoutInflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDialogMomentPhotoFiltersBinding.bind(view)

        // Clears the window background so that only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // batch picks between the batch and the single wording.
        binding.title.text = if (batch) Bratevex.app.str(R.string.moment_photo_filters_batch_title) else Bratevex.app.str(R.string.moment_photo_filters_single_title)
        binding.subtitle.text = if (batch) Bratevex.app.str(R.string.moment_photo_filters_batch_subtitle) else Bratevex.app.str(R.string.moment_photo_filters_single_subtitle)
        binding.doneButton.text = Bratevex.app.str(R.string.moment_photo_filters_done_button)

        // The adapter keeps its own copy of the selection, and this field is kept in step with it
        // for the preview and the done button.
        val adapter = MomentPhotoFilterAdapter(filterPreviews, selectedFilterId) {
            selectedFilterId = it
            updatePreviewImage()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        DividerItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL).let { decoration ->
            ContextCompat.getDrawable(requireContext(), R.drawable.filter_divider)?.let {
                decoration.setDrawable(it)
            }
            binding.recyclerView.addItemDecoration(decoration)
        }

        binding.doneButton.setOnClickListener {
            // If no filter has the selected id, the callback is skipped but the sheet still
            // dismisses.
            filterPreviews.filters?.entrySet()?.find { it.value.asInt == selectedFilterId }?.key?.let {
                didSelectFilter(selectedFilterId, it)
            }
            dismiss()
        }

        updatePreviewImage()
    }

    private fun updatePreviewImage() {
        filterPreviews.filters?.entrySet()?.find { it.value.asInt == selectedFilterId }?.key?.let {
            binding.previewImage.loadUrl(filterPreviews.previews?.get(it)?.asString ?: "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion waits until the dialog is shown, when the sheet's container view exists.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            adjustHeight(bottomSheetDialog)
        }
        return dialog
    }

    private fun adjustHeight(dialog: BottomSheetDialog) {
        // The fragment view's parent is the sheet container that carries BottomSheetBehavior.
        val bottomSheet = view?.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet fully instead of at its collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
