/*
 * Specialises PrintsFragment for custom prints groups. It creates itself with a group id and the
 * CUSTOM_PRINTS type, and uses print-specific titles and strings. It also hides the text and
 * collage entries of the FAB menu, edits through EditPrintsFragment, adds no validation rules and
 * never shows the what's-new dialog.
 */
package com.bratevex.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.bratevex.R
import com.bratevex.extension.bratevex.showEditTitleDialog
import com.bratevex.extension.gone
import com.bratevex.fragment.EditCustomBookFragment
import com.bratevex.fragment.EditPrintsFragment
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utility.ValidationResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomPrintsFragment : PrintsFragment() {

    companion object {
        fun newInstance(groupId: Long): CustomPrintsFragment {
            return CustomPrintsFragment().apply {
                // The group id and the CUSTOM_PRINTS type are stored under these keys; this
                // factory is the only place shown that sets them.
                arguments = bundleOf("EXTRA_GROUP_ID" to groupId, "GROUP_TYPE" to BookCreationModelType.CUSTOM_PRINTS)
            }
        }
    }

    override fun getToolbarTitle() = app.str(R.string.custom_prints_edit_title)
    override fun pagesRequiredToOrderString() = app.str(R.string.prints_pages_required_to_order)
    override fun configureFabMenu() {
        super.configureFabMenu()
        // Entries are hidden after the base configuration runs, so they stay hidden whatever the
        // base set up.
        binding?.itemAddText?.gone()
        binding?.itemAddCollage?.gone()
    }

    override fun getEditBookFragment(groupId: Long, groupTypeValue: Int): EditCustomBookFragment {
        return EditPrintsFragment.newInstance(groupId)
    }

    override fun minPageCount(): Int {
        // Taken from the prices data; it falls back to 10 when prices or its prints part is null.
        return prices?.prints?.pagesIncludedInBasePrice ?: 10
    }

    override fun getValidationRulesList(list: ArrayList<ValidationResult>): List<ValidationResult> {
        // The incoming list is returned unchanged, so no print-specific rules are added.
        return list
    }

    override fun getSubTitleForOrderButton(group: Group): String {
        return app.str(R.string.prints_count, pageCount)
    }

    override fun shouldShowWhatsNewDialog(): Boolean {
        return false
    }

    override fun onBookOptionsClick() {
        // A locked group shows the locked pop-up instead. With a null group nothing happens, and
        // the title update is given empty callbacks, so its outcome is not shown.
        if (locked) showLockedPopUp(true)
        else group?.showEditTitleDialog(requireContext(), app, app.str(R.string.custom_prints_edit_title_dialog), app.str(R.string.prints_change_title_body),
            onSave = { newTitle -> groupViewModel.updateTitle(group, newTitle, {}, {}) })
    }

}
