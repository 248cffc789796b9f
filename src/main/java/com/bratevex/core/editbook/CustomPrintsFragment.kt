/*
 * Adapts the shared book-editing fragment to prints. It supplies prints-specific titles and order
 * strings, and it removes the text and collage actions from the add menu. It opens the same
 * EditPrintsFragment for every page and adds no validation rules. The minimum page count comes
 * from the loaded prices, with a fallback of 10.
 */
package com.bratevex.core.editbook

import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.extension.bratevex.showEditTitleDialog
import com.bratevex.core.utility.ValidationResult
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.gone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomPrintsFragment : Hilt_CustomPrintsFragment() {

    override fun getToolbarTitle(): String {
        return app.str(R.string.custom_prints_edit_title)
    }

    override fun pagesRequiredToOrderString(): String {
        return app.str(R.string.prints_pages_required_to_order)
    }

    override fun configureFabMenu() {
        // The base setup runs first, and only then are the two unneeded items hidden.
        super.configureFabMenu()
        binding?.itemAddText?.let { it.gone() }
        binding?.itemAddCollage?.let { it.gone() }
    }

    override fun getEditBookFragment(
        groupId: Long,
        position: Int
    ): EditCustomBookFragment {
        // The position is not passed on, so every page opens the same group-level editor.
        return EditPrintsFragment.newInstance(groupId)
    }

    override fun getValidationRulesList(result: ArrayList<ValidationResult>):
            List<ValidationResult> {
        // The list is returned unchanged, which adds no prints-specific rules.
        return result
    }
    
    override fun minPageCount(): Int {
        // If prices or their prints entry is null, the minimum is 10.
        return prices?.prints?.pagesIncludedInBasePrice ?: 10
    }

    override fun getSubTitleForOrderButton(group: Group): String {
        // The subtitle is built from pageCount; the group argument is not read.
        return app.str(R.string.prints_count, pageCount)
    }

    override fun onBookOptionsClick() {
        // A locked group only gets the locked pop-up; otherwise a non-null group opens the title
        // dialog.
        if (locked) {
            showLockedPopUp(true)
        } else {
            group?.let {
                it.showEditTitleDialog(
                    requireContext(),
                    app,
                    app.str(R.string.custom_prints_edit_title_dialog),
                    app.str(R.string.prints_change_title_body)
                ) { title ->
                    groupViewModel.updateTitle(group, title, {}) {}
                }
            }
        }
    }

    override fun shouldShowWhatsNewDialog(): Boolean {
        return false
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * [CustomPrintsFragment] using the provided parameters.
         *
         * @return A new instance of fragment CustomPrintsFragment.
         */
        fun newInstance(
            groupId: Long
        ): CustomPrintsFragment {
            val fragment = CustomPrintsFragment()
            val args = Bundle()
            // The keys mirror the extras CustomPrintsActivity.newIntent puts on its intent.
            args.putLong("EXTRA_GROUP_ID", groupId)
            args.putSerializable("GROUP_TYPE", BookCreationModelType.CUSTOM_PRINTS)
            fragment.arguments = args
            return fragment
        }
    }
}
