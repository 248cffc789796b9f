/*
 * Shows one row for each text slot in a card template's layout, filled with the card's caption for
 * that slot or the slot's placeholder, and reports row taps to a listener. onViewCreated sets up
 * the list, then asks the view model for the card and the template separately and uses a dispatch
 * group to fill the adapter only after both have arrived. The listener is taken from the parent
 * fragment or host context in onAttach and cleared in onDetach, so taps after detach do nothing.
 */
package com.bratevex.core.activity.cards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.utility.DispatchGroup2
import com.bratevex.core.view.itemdecoration.DividerItemDecoration
import com.bratevex.core.viewmodel.CardsViewModel
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.nonNullOrBust

class CardTextItemListDialogFragment: Hilt_CardTextItemListDialogFragment() {

    companion object {}

    /**
     * Set only inside the view-model callbacks in onViewCreated; buildCardTextItems reads it, so
     * it must not run before the card has arrived.
     */
    lateinit var card: Card
    lateinit var template: CardTemplate

    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cardtextitem_list_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CardTextItemAdapter()
        val dividerItemDecoration = DividerItemDecoration(view.context, 1)
        getContext()?.getDrawable(R.drawable.divider)?.also {
            dividerItemDecoration.setDrawable(it)
        }
        // The layout's root is the list.
        (view as RecyclerView).apply {
            layoutManager = LinearLayoutManager(view.context)
            this.adapter = adapter
            addItemDecoration(dividerItemDecoration)
        }

        // Unlike the template id below, the card id comes from the argument bundle through the
        // getGroupId extension.
        val cardId = arguments.getGroupId {}

        // With no argument bundle the id is -1. It is read as a Long but the view model takes an
        // Int, hence the toInt call below.
        val templateId = (arguments?.getLong("EXTRA_TEMPLATE_ID") ?: -1L).nullIfInvalid().nonNullOrBust(
            "Template cannot be null",
            -1L
        ) {}

        val viewModel = (activity as BratevexActivity).vm(CardsViewModel::class.java)

        // The list is built only once both the card and its template have loaded
        val group = DispatchGroup2()
        // Each enter key is matched by a leave with the same key in the callback that stores that
        // value.
        group.enter(1)
        viewModel.getCard(false, cardId).observe(this) { it?.process {
            card = it!!
            group.leave(1)
        } }

        group.enter(2)
        viewModel.getCardTemplate(false, templateId.toInt()).observe(this) { it?.process {
            this.template = it!!
            group.leave(2)
        }}

        group.notify {
            val cardTextItems = buildCardTextItems()
            adapter.submitList(cardTextItems)
        }
    }

    private fun buildCardTextItems(): MutableList<CardTextItem> {
        val cardTextItems = mutableListOf<CardTextItem>()
        // Picks the card's caption list for the side the template describes (front or not).
        val cardCaptions = this.card.captions(this.template.isFront)
        // A template with no layout or no text items gives an empty list, so the dialog shows no
        // rows.
        for ((index, layoutItem) in template.layout?.textItems?.withIndex() ?: emptyList()) {
            // Captions match slots by position: with 2 captions and 3 slots, slot 2 falls back to
            // its placeholder, or "" if it has none.
            val text = if (cardCaptions.size > index) {
                cardCaptions[index]
            } else {
                layoutItem.placeholder ?: ""
            }
            cardTextItems.add(CardTextItem(
                text,
                layoutItem,
                !layoutItem.mustModify || layoutItem.isPlaceholderModified(text)
            ))
        }

        return cardTextItems
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the host; whichever is chosen must implement
        // Listener or the cast throws.
        listener = (parentFragment ?: context) as Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    interface Listener {
        fun onCardTextItemClicked(textItem: CardTextItem)
    }

    private inner class ViewHolder(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.fragment_cardtextitem_list_dialog_item, parent, false)) {

        fun bind(textItem: CardTextItem, position: Int) {
            (itemView as TextView).text = textItem.text
            // The click hands back the exact item bound at this position, not a copy rebuilt from
            // the view.
            itemView.setOnClickListener {
                listener?.onCardTextItemClicked(textItem)
            }
        }
    }

    private inner class CardTextItemAdapter
        : ListAdapterWithCallback<CardTextItem, CardTextItemListDialogFragment.ViewHolder>(SimpleDiff()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ViewHolder(inflater, parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position), position)
    }
}
