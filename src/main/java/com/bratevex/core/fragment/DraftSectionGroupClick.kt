package com.bratevex.core.fragment

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.home.HomeDraft

/** Click handler for a draft row; opens the group built from the draft. */
internal class DraftSectionGroupClick(
    private val onGroupClick: (Group) -> Unit,
    private val draft: HomeDraft,
) : () -> Unit {
    /**
     * buildGroup runs on every click, not once when the handler is created.
     */
    override fun invoke() {
        onGroupClick(draft.buildGroup())
    }
}
