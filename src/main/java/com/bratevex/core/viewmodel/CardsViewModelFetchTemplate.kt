/*
 * Awaits one template from the repository and, when present, stores it through the template DAO.
 */
package com.bratevex.core.viewmodel

internal suspend fun CardsViewModel.fetchTemplate(templateId: Int){
        val os = repository.getTemplateAsync(templateId).await()

        os.cardTemplate?.let{
            templateDao.insertAsync(it)
        }
    }
