/*
 * Activity that hosts a LayflatBookFragment and rebuilds the fragment's arguments from the
 * launching intent's extras.
 */
package com.bratevex.core.editbook

import android.content.Context
import android.content.Intent
import com.bratevex.core.extension.getGroupId
import com.bratevex.models.enums.BookCreationModelType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LayflatBookActivity : Hilt_LayflatBookActivity() {

    override fun getFragment(): CustomBookFragment {
        return LayflatBookFragment.newInstance(
            intent.extras.getGroupId { finish() },
            intent.extras?.getInt("EXTRA_VOLUME_NUMBER", 1) ?: 1,
            intent.extras?.getBoolean("GROUP_HAS_CONTRIBUTORS", false) ?: false)
    }

    companion object {
        /**
         * No volume number is added, so getFragment falls back to 1. GROUP_TYPE is set to
         * CUSTOM_BOOK, but getFragment does not read it.
         */
        fun newIntent(context: Context, groupId: Long, hasContributors: Boolean): Intent {
            return Intent(context, LayflatBookActivity::class.java)
                .putExtra("EXTRA_GROUP_ID", groupId)
                .putExtra("GROUP_TYPE", BookCreationModelType.CUSTOM_BOOK)
                .putExtra("GROUP_HAS_CONTRIBUTORS", hasContributors)
        }
    }
}
