/*
 * Refreshes one card from the repository and stores it through the card DAO.
 */
package com.bratevex.core.viewmodel

internal suspend fun CardsViewModel.fetchCard(groupId: Long){
        val os = repository.getCardAsync(groupId)
        os.card?.let{
            dao.insertAsync(it)
        }
    }
