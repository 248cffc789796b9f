package com.bratevex.core.activity.cards

/**
 * A click handler in EditCardActivity.setAddressPrinting that refreshes the card envelope
 */
internal class SetAddressPrintingClickHandler(
    private val activity: EditCardActivity
) : () -> Unit {
    override fun invoke() {
        // Refetches the card envelope, passing true, after the click.
        activity.getCardEnvelope(true)
    }
}
