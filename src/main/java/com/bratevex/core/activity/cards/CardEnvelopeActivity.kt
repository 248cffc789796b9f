/*
 * Loads the card for the group named in the launch extras and updates the screen once it arrives.
 * onCreate passes finish as the callback to getGroupId, then observes CardsViewModel.getCard.
 * updateUi runs only when process hands over a non-null card.
 */
package com.bratevex.core.activity.cards

import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.viewmodel.CardsViewModel
import com.bratevex.models.room.model.cards.Card
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardEnvelopeActivity : Hilt_CardEnvelopeActivity() {

    private var groupId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_envelope)

        groupId = intent.extras.getGroupId { finish() }
        vm(CardsViewModel::class.java).getCard(false, groupId)
            .observe(this) {
                it?.process { card ->
                    card?.let { updateUi(it) }
                }
            }
        appStringify()
    }

    private fun appStringify() {
    }

    fun updateUi(card: Card) {
        // The string is read, but the returned value is not used.
        app.str(R.string.card_default_address)
        setupButtonGroup(card)
    }

    private fun setupButtonGroup(card: Card) {
    }

    companion object
}
