/*
 * Fragment for layflat custom books. Its minimum page count and its required-pages message both
 * come from the layflat pricing.
 */
package com.bratevex.core.editbook

import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.models.enums.BookCreationModelType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LayflatBookFragment : Hilt_LayflatBookFragment() {

    /**
     * Returns layflat's pagesIncludedInBasePrice when prices and layflat are both present;
     * otherwise it returns 20.
     */
    override fun minPageCount() = prices?.layflat?.pagesIncludedInBasePrice ?: 20

    /**
     * Uses the same source and default as minPageCount, so the message shows the same number that
     * minPageCount returns.
     */
    override fun pagesRequiredToOrderString(): String =
        app.str(R.string._pages_required_to_order, prices?.layflat?.pagesIncludedInBasePrice ?: 20)

    companion object {

        // Unlike the other edit fragments, it stores the given volume, CUSTOM_BOOK as a
        // serializable GROUP_TYPE and the contributors flag.
        fun newInstance(groupId: Long, volumeNumber: Int = 1, hasContributors: Boolean = false): LayflatBookFragment {

            val fragment = LayflatBookFragment()
            val bundle = Bundle()
            bundle.putLong("EXTRA_GROUP_ID", groupId)
            bundle.putInt("EXTRA_VOLUME_NUMBER", volumeNumber)
            bundle.putSerializable("GROUP_TYPE", BookCreationModelType.CUSTOM_BOOK)
            bundle.putBoolean("GROUP_HAS_CONTRIBUTORS", hasContributors)
            fragment.arguments = bundle

            return fragment
        }

    }
}
