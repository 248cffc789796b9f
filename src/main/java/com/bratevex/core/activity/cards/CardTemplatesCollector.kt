/*
 * Feeds one category's paged card templates from the view model into an adapter.
 */
package com.bratevex.core.activity.cards

import com.bratevex.core.adapter.CardTemplateAdapter
import com.bratevex.core.viewmodel.CardsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Hands each distinct page of card templates to the adapter
suspend fun collectCardTemplates(viewModel: CardsViewModel, adapter: CardTemplateAdapter, categoryId: Int?) {
    // Equal consecutive pages are skipped, and a newer page cancels an unfinished submitData.
    viewModel
            .cardTemplates(categoryId)
            .distinctUntilChanged()
            .collectLatest {
                adapter.submitData(it)
            }
}
