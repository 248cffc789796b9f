/*
 * Lays out a card preview scaled from its template: drawCard computes one scale factor, resizes
 * this view, places a tappable child for each template image and text slot, and starts loading the
 * side's background bitmap. Child views are kept in childrenImages and childrenTexts by slot index
 * and reused on later drawCard calls, where only their click handlers and filled or warning state
 * are refreshed. Positions and sizes are set only when a child is first created, so resetCard must
 * run before drawing another template or size.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.bratevex.core.R
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.models.room.model.moments.MomentImageItem
import com.bratevex.models.room.model.moments.MomentTextItem
import com.bratevex.utils.GlideApp
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible

class EditableCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Slot views in template order; index i belongs to item i of the last drawn template.
     */
    var childrenImages: MutableList<View> = arrayListOf()
    var childrenTexts: MutableList<View> = arrayListOf()

    fun drawCard(
        card: Card,
        front: Boolean,
        template: CardTemplate,
        viewWidth: Int,
        viewHeight: Int,
        imageLoaded: () -> Unit,
        onImageClick: (MomentImageItem) -> Unit,
        onTextClick: (String, MomentTextItem) -> Unit
    ) {
        // template.width and template.height must be non-null, or these !! calls throw.
        val multiplier =
            calculateMultiplier(template, viewHeight, template.width!!, viewWidth, template.height!!)
        val (width, height) =
            setCardSize(template, template.height!!, multiplier, template.width!!, viewHeight, viewWidth)

        template.layout?.imageItems?.let {
            initImages(card, it, multiplier, front, onImageClick)
        }

        template.layout?.textItems?.let {
            initText(card, it, multiplier, front, onTextClick)
        }

        loadBackgroundImage(front, card, width, height, imageLoaded)
    }

    private fun initText(card: Card, list: List<MomentTextItem>, multiplier: Float, front: Boolean, onClick: (String, MomentTextItem) -> Unit) {
        // Text boxes on the front side are drawn enlarged
        val(multiplierY, multiplierX) = if (front) {
            1.2 * multiplier to 1.1 * multiplier
        } else {
            1.0 * multiplier to 1.0 * multiplier
        }
        val captions = if (front) card.frontCaptions else card.backCaptions

        list.forEachIndexed {index, item ->
            val rect = item.rect!!
            // Width and height take the side-specific factors but x and y use the plain
            // multiplier, so front boxes grow right and down from their anchor; with multiplier
            // 0.5 a 100 by 100 front rect becomes 55 wide and 60 high.
            val width = (rect.width * multiplierX).toInt()
            val height = (rect.height * multiplierY).toInt()
            val x = (rect.x * multiplier).toInt()
            val y = (rect.y * multiplier).toInt()

            var child = childrenTexts.getViewForIndex(index)

            if (child == null) {
                child = inflate(context, R.layout.choose_text_square, null)
                childrenTexts.add(child)
                val params = FrameLayout.LayoutParams(width, height)
                params.marginStart = x
                params.topMargin = y
                child.layoutParams = params
                addView(child)
            }

            // With no captions list the tap does nothing; past the list's end it passes the item's
            // placeholder, or an empty string if there is none.
            child.setOnClickListener {
                if (captions != null) {
                    if (captions.size > index) {
                        onClick(captions[index], item)
                    } else {
                        onClick(item.placeholder ?: "", item)
                    }
                }
            }

            // A slot gets the yellow border and warning icon when its caption is missing or null,
            // or when the item must be modified and isPlaceholderModified reports the caption
            // unchanged.
            if (captions == null || captions.size <= index || captions[index] == null || (item.mustModify && !item.isPlaceholderModified(captions[index]))) {
                child.findViewById<View>(R.id.border)?.background =
                    ContextCompat.getDrawable(context, R.drawable.yellow_border)
                child.findViewById<View>(R.id.warning)?.visible()
            } else {
                child.findViewById<View>(R.id.border)?.background =
                    ContextCompat.getDrawable(context, R.drawable.blue_border_cards)
                child.findViewById<View>(R.id.warning)?.gone()
            }
        }

    }

    private fun calculateMultiplier(
        template: CardTemplate,
        viewHeight: Int,
        templateWidth: Int,
        viewWidth: Int,
        templateHeight: Int
    ): Float {
        // Landscape templates scale the template width to the view height, portrait ones the
        // template height to the view width; a portrait view 600 wide over a template 1200 high
        // gives 0.5.
        return if (template.isLandscape) {
            viewHeight.toFloat() / templateWidth
        } else {
            viewWidth.toFloat() / templateHeight
        }
    }

    private fun setCardSize(
        template: CardTemplate,
        templateHeight: Int,
        multiplier: Float,
        templateWidth: Int,
        viewHeight: Int,
        viewWidth: Int
    ): Pair<Int, Int> {
        // Only one dimension of the layout params is rewritten, the other stays as set. Continuing
        // the example, a template 800 wide gives params.width 400 and a returned size of 400 by
        // 600, the view width serving as height.
        val params = layoutParams
        if (template.isLandscape) {
            params.height = (templateHeight * multiplier).toInt()
        } else {
            params.width = (templateWidth * multiplier).toInt()
        }
        val width =
            if (template.isLandscape) viewHeight else (templateWidth * multiplier).toInt()
        val height =
            if (template.isLandscape) (templateHeight * multiplier).toInt() else viewWidth

        layoutParams = params
        return Pair(width, height)
    }

    private fun initImages(
        card: Card, list: List<MomentImageItem>, multiplier: Float, front: Boolean, onClick: (MomentImageItem) -> Unit
    ) {
        val moments = if (front) card.frontMoments else card.backMoments
        list.forEachIndexed { index, item ->
            val rect = item.rect!!
            val width = (rect.width * multiplier).toInt()
            val height = (rect.height * multiplier).toInt()
            val x = (rect.x * multiplier).toInt()
            val y = (rect.y * multiplier).toInt()

            var child = childrenImages.getViewForIndex(index)

            if (child == null) {
                child = inflate(context, R.layout.choose_photo_square, null)
                childrenImages.add(child)
                val params = FrameLayout.LayoutParams(width, height)
                params.marginStart = x
                params.topMargin = y
                child.layoutParams = params
                addView(child)
            }

            child.setOnClickListener {
                onClick(item)
            }

            // The add-photo icon shows only while no moment is stored at this slot's index on the
            // chosen side.
            if (moments != null && moments.size > index && moments[index] != null) {
                child.findViewById<View>(R.id.icon_background)?.invisible()
                child.findViewById<View>(R.id.icon)?.invisible()
            } else {
                child.findViewById<View>(R.id.icon_background)?.visible()
                child.findViewById<View>(R.id.icon)?.visible()
            }
        }
    }

    /**
     * Returns null past the end, so callers inflate and append a new slot view.
     */
    private fun List<View>.getViewForIndex(index: Int): View? {
        return if (this.size > index) this[index]
        else null
    }

    private fun loadBackgroundImage(
        front: Boolean, card: Card, width: Int, height: Int, imageLoaded: () -> Unit
    ) {
        GlideApp.with(context).asBitmap().load(if (front) card.frontPreviewUrl else card.backPreviewUrl)
            .apply(
                RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).signature(ObjectKey(card.versionSignature.toString()))
            ).into(BackgroundImageTarget(width, height, this, card, imageLoaded))
    }

    fun resetCard() {
        // Clearing both lists along with the views makes the next drawCard inflate and position
        // fresh slot views.
        removeAllViews()
        childrenImages = arrayListOf()
        childrenTexts = arrayListOf()
    }

}
