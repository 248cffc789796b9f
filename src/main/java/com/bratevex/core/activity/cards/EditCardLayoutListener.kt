/*
 * Draws the card into the editable view once, after the host view's first layout, and routes taps
 * on the drawn card back to EditCardActivity. Photo taps either ask the activity for a new photo
 * or offer replace and crop, and text taps open CardCaptionActivity with request code 2. The card
 * side comes from activity.isFront() each time it is needed, so drawing and tap handling follow
 * the side shown at that moment.
 */
package com.bratevex.core.activity.cards

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.databinding.ActivityEditCardBinding
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardTemplate

class EditCardLayoutListener(
    private val binding: ActivityEditCardBinding,
    private val card: Card,
    private val activity: EditCardActivity,
    private val template: CardTemplate
) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first means the card is drawn only on this first layout pass, and
        // later layout changes do not redraw it.
        view.removeOnLayoutChangeListener(this)

        // The view's width and height are read here, after layout, because that is when they are
        // known.
        binding.editableCard.drawCard(
            card = card,
            front = activity.isFront(),
            template = template,
            viewWidth = view.width,
            viewHeight = view.height,
            imageLoaded = UpdateUiDismissProgressHandler(activity),
            onImageClick = { item ->
                item.index?.let { index ->
                    val moments = card.moments(activity.isFront())
                    val idx = index.toInt()
                    // An index past the end of the moments list, or a null entry, counts as an
                    // empty slot. For example, index 3 with 2 moments goes straight to adding a
                    // photo.
                    if (moments.size <= idx || moments[idx] == null) {
                        activity.requestAddPhoto(idx, card)
                        return@let
                    } else {
                        // In the dialog, which 0 is Replace Photo and any other choice is Crop
                        // Photo, which crops the photo already in that slot.
                        val items = arrayOf("Replace Photo", "Crop Photo")
                        AlertDialog.Builder(activity)
                            .setItems(items) { _, which ->
                                if (which == 0) {
                                    activity.requestAddPhoto(idx, card)
                                } else {
                                    val image = moments[idx]
                                    activity.launchCropper(image)
                                }
                            }.show()
                    }
                } ?: return@drawCard
            },
            onTextClick = { id, textItem ->
                activity.startActivityForResult(
                    CardCaptionActivity.newIntent(
                        activity,
                        id,
                        textItem,
                        card.groupId,
                        activity.isFront(),
                        activity.backFontFamily
                    ),
                    2
                )
            }
        )
    }

}
