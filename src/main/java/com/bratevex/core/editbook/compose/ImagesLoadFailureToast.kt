/*
 * Load-result callback that shows a long toast only when loading failed; the group and sub-book
 * arguments are ignored.
 */
package com.bratevex.core.editbook.compose

import android.widget.Toast

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook

internal data class ImagesLoadFailureToast(val host: EditBookComposeActivity) : (Boolean, Group?, SubBook?) -> Unit {
    override fun invoke(loaded: Boolean, group: Group?, subBook: SubBook?) {
        if (!loaded) {
            Toast.makeText(host, "Failed to load images for book.", Toast.LENGTH_LONG).show()
        }
    }
}
