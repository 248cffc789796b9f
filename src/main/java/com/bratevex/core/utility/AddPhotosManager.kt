/*
 * Holds a group, a collage and a page layout for adding photos. The values -1 and null mean unset,
 * and reset restores them.
 */
package com.bratevex.core.utility

import com.bratevex.models.enums.PageLayoutType

class AddPhotosManager {

    var groupId: Long = -1

    private var collageId: Long = -1

    var pageLayoutType: PageLayoutType? = null

    fun reset() {
        groupId = -1
        collageId = -1
        pageLayoutType = null
    }

    companion object
}
