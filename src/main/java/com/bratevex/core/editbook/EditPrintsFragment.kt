/*
 * Edit fragment for custom prints. It pairs EditPrintsAdapter with a PrintsItemDecoration that
 * uses 16dp spacing and the header count.
 */
package com.bratevex.core.editbook

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.view.itemdecoration.PrintsItemDecoration
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Px
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPrintsFragment : Hilt_EditPrintsFragment() {
    /**
     * Kept at 1 to match the single header row of EditPrintsAdapter; mainItemDecoration reads this
     * value.
     */
    override var headerCount = 1
    private val type = BookCreationModelType.CUSTOM_PRINTS

    override fun getEditBookAdapter(context: Context): EditBookAdapter {
        return EditPrintsAdapter(
            context, ImageUtils.calculateSpanSize(requireActivity().windowManager.defaultDisplay, 2.0),
            this
        )
    }

    /**
     * This is a getter, so each read builds a new decoration from the current headerCount and 16dp
     * converted to pixels.
     */
    override val mainItemDecoration: RecyclerView.ItemDecoration
        get() = PrintsItemDecoration(Px.fromDP(16F), headerCount)

    companion object {
        // Uses the same argument keys as the other edit fragments, with the volume fixed at 1.
        fun newInstance(groupId: Long): EditPrintsFragment {

            val fragment = EditPrintsFragment()

            val bundle = Bundle()
            bundle.putLong("EXTRA_GROUP_ID", groupId)
            bundle.putInt("EXTRA_VOLUME_NUMBER", 1)

            fragment.arguments = bundle

            return fragment
        }
    }
}
