/*
 * Loads a card through the repository, then awaits its front and back templates one after the
 * other, and hands the stored result to onComplete.
 */
package com.bratevex.core.viewmodel

internal suspend fun CardsViewModel.getCardViewData(groupId: Long, onComplete: (CardsViewModel.CardViewData) -> Unit){
        val os = repository.getCardAsync(groupId)
        val frontTemplateId: Int? = os.card?.frontTemplateId
        val backTemplateId: Int? = os.card?.backTemplateId
        // If the card or either template id is missing, the function returns without calling
        // onComplete.
        val frontTemplate = os.card ?: return
        val frontTemp = frontTemplateId ?: return
        val backTemp = backTemplateId ?: return
        val frontResp = repository.getTemplateAsync(frontTemp).await()
        val backResp = repository.getTemplateAsync(backTemp).await()
        val response = getBothTemplates(frontTemplate, frontResp, backResp)

        onComplete(response)
    }
