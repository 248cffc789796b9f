/*
 * Forwards each note text change unchanged to the view model's note handler.
 */
package com.bratevex.core.checkout.giftsub

internal class NoteHandler(
    private val viewModel: GiftSubViewModel
) : (String) -> Unit {
    override fun invoke(note: String) {
        viewModel.onNoteChange(note)
    }
}
