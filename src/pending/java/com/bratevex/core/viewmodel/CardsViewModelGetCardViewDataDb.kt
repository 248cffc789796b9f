/*
 * Builds CardViewData for a group from the DAOs alone, with no network call; a template not found
 * becomes an empty CardTemplate().
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.cards.CardTemplate

internal suspend fun CardsViewModel.getCardViewDataDb(groupId: Long, onComplete: (CardsViewModel.CardViewData) -> Unit){
        // No stored card means onComplete is never called.
        val os = dao.getCardByGroupIdAsync(groupId) ?: return
        val front = templateDao.getCardTemplateByIdAsync(os.frontTemplateId?:0)
        val back = templateDao.getCardTemplateByIdAsync(os.backTemplateId?:0)
        val response = CardsViewModel.CardViewData(
                card = os,
                frontTemplate = front ?: CardTemplate(),
                backTemplate = back ?: CardTemplate()
            )
        onComplete(response)
    }
