/*
 * Edit fragment for monthbooks. It swaps in EditMonthAdapter and provides a factory that packs the
 * group id into its arguments.
 */
package com.bratevex.core.editbook

import android.content.Context
import android.os.Bundle
import com.bratevex.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditMonthbookFragment : Hilt_EditMonthbookFragment() {

    override fun getEditBookAdapter(context: Context): EditBookAdapter {
        // Uses the same span calculation as the mini and prints fragments.
        return EditMonthAdapter(context, ImageUtils.calculateSpanSize(requireActivity().windowManager.defaultDisplay, 2.0), this)
    }

    companion object {

        /**
         * The volume is always 1; this factory has no parameter for it.
         */
        fun newInstance(groupId: Long): EditMonthbookFragment {

            val fragment = EditMonthbookFragment()

            val bundle = Bundle()
            bundle.putLong("EXTRA_GROUP_ID", groupId)
            bundle.putInt("EXTRA_VOLUME_NUMBER", 1)

            fragment.arguments = bundle

            return fragment
        }
    }
}
