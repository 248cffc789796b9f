package com.bratevex.core.activity.cards

/**
 * A click handler in EditCardActivity.setupFoilOptions that reloads the card on the UI thread
 */
internal class SetupFoilOptionsClickHandler(
    private val activity: EditCardActivity
) : () -> Unit {
    override fun invoke() {
        // getCard always runs on the UI thread, at once if already there.
        activity.runOnUiThread {
            activity.getCard(true, activity.groupId)
        }
    }
}
