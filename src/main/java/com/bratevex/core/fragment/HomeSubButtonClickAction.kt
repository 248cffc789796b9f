/*
 * Four-argument callback that passes the thread id, the optional SubBook and the two flags,
 * unchanged and in the same order, to the fragment's onSubButtonClick.
 */
package com.bratevex.core.fragment

import com.bratevex.models.room.model.minis.SubBook

class HomeSubButtonClickAction(private val fragment: HomeFragment) : (Long, SubBook?, Boolean, Boolean) -> Unit {
    override fun invoke(threadId: Long, book: SubBook?, isToCBA: Boolean, hasOneIncompleteSub: Boolean) {
        fragment.onSubButtonClick(threadId, book, isToCBA, hasOneIncompleteSub)
    }
}
