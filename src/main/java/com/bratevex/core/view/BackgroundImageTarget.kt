/*
 * Acts as the Glide target for a card's background: Glide delivers a bitmap sized to the given
 * width and height, which is wrapped in a rounded drawable whose corner radius depends on the
 * card's edge type, set as the card view's background, and only then reported through imageLoaded.
 */
package com.bratevex.core.view

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.room.model.cards.Card
import com.bratevex.utils.Px

class BackgroundImageTarget(
    width: Int,
    height: Int,
    private val cardView: EditableCardView,
    private val card: Card,
    private val imageLoaded: () -> Unit
) : SimpleTarget<Bitmap>(width, height) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val d = RoundedBitmapDrawableFactory.create(cardView.resources, resource)
        d.cornerRadius = if (card.cardEdgeType == EdgeType.SQUARE) Px.fromDP(1f).toFloat() else Px.fromDP(16f).toFloat()
        cardView.background = d
        imageLoaded()
    }

}
