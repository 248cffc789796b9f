/*
 * A base class for paged lists of CardTemplate, with view holders left to subclasses. Rows are
 * matched by id. A matched row counts as changed when equals reports a difference, so what counts
 * as a change depends on how CardTemplate defines equals.
 */
package com.bratevex.core.adapter

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.models.room.model.cards.CardTemplate

abstract class CardTemplateAdapter protected constructor(): PagingDataAdapter<CardTemplate, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<CardTemplate>() {
        override fun areItemsTheSame(oldItem: CardTemplate, newItem: CardTemplate): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CardTemplate, newItem: CardTemplate): Boolean =
            oldItem == newItem
    }
)
