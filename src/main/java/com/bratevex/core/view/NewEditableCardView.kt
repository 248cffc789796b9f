/*
 * Lays out tappable photo slots from a card template and shows the card's preview image as the
 * view's rounded background. `drawCardTemplate` stores the template and callbacks, derives a scale
 * from the view's current size, clears the children and inflates one slot per template image item,
 * positioned by its scaled rect. `bindCard` then loads the front or back preview through Glide and
 * shows or hides each slot's placeholder icon depending on whether the matching moment exists.
 * `drawCardTemplate` must run after layout and before `bindCard`, or the slots are unsized or
 * missing.
 */
package com.bratevex.core.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.bratevex.core.R
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.models.room.model.moments.MomentImageItem
import com.bratevex.models.room.model.moments.MomentTextItem
import com.bratevex.utils.GlideApp
import com.bratevex.utils.Px
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible

class NewEditableCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {

    lateinit var card: Card
    lateinit var template: CardTemplate
    var onImageClick: ((MomentImageItem) -> Unit)? = null
    var onTextClick: ((textId: String, momentTextItem: MomentTextItem) -> Unit)? = null
    var imageLoaded: (() -> Unit)? = null
    /**
     * The index of each slot matches both the template's image item index and the moment index
     * used in `bindImageItems`.
     */
    var childrenImages : MutableList<View> = mutableListOf()
    var childrenTexts : MutableList<View> = mutableListOf()

    /**
     * Selects the front or back moments and the front or back preview URL.
     */
    private var isFront = true
    private var previewTarget: SimpleTarget<Bitmap>? = null
    /**
     * Converts template units to pixels; for example, a template 1000 units wide on a 500 px
     * landscape view gives 0.5.
     */
    var multiplier = 1f

    /**
     * Changes only the flag; nothing is redrawn or reloaded until the next draw or bind call.
     */
    fun setFront(front: Boolean) {
        isFront = front
    }

    fun drawCardTemplate(isFront: Boolean,
                         template: CardTemplate,
                         onImageClick: (MomentImageItem) -> Unit,
                         onTextClick: ((textId: String, momentTextItem: MomentTextItem) -> Unit)?
    ) {
        this.isFront = isFront
        this.template = template
        this.onImageClick = onImageClick
        this.onTextClick = onTextClick
        // Computed from the current view size; before layout that size is 0, which makes every
        // slot zero-sized.
        multiplier = calculateMultiplier()

        // Because the lists are emptied first, the loop below finds no existing view and inflates
        // every slot afresh at the new size.
        resetCard()
        drawImageItems()
    }

    fun bindCard(card: Card, imageLoaded: () -> Unit) {
        this.imageLoaded = imageLoaded

        // The preview loads asynchronously, while the slot icons below are updated immediately.
        loadCardPreviewImage(card)

        bindImageItems(card)
    }

    /**
     * Landscape templates scale by width and others by height. A missing template dimension counts
     * as 1.
     */
    private fun calculateMultiplier(): Float {
        val width = template.width ?: 1
        val height = template.height ?: 1

        if (template.isLandscape) {
            return this.width.toFloat() / width
        }

        return this.height.toFloat() / height
    }

    private fun drawImageItems() {
        val imageItems = template.layout?.imageItems
        if (imageItems != null) {
            for ((i, item) in imageItems.withIndex()) {
                // Throws if an image item has no rect.
                val rect = item.rect!!
                val width = (rect.width * multiplier).toInt()
                val height = (rect.height * multiplier).toInt()
                val leftMargin = (rect.x * multiplier).toInt()
                val topMargin = (rect.y * multiplier).toInt()

                var v = getViewForIndex(childrenImages, i)
                if (v == null) {
                    // The slot is inflated without a parent, so its layout params are built and
                    // set by hand.
                    v = inflate(context, R.layout.choose_photo_square, null)
                    childrenImages.add(v)

                    val params = FrameLayout.LayoutParams(width, height)
                    params.marginStart = leftMargin
                    params.topMargin = topMargin
                    v.layoutParams = params

                    addView(v)
                }

                // Each listener captures its own template item and reports that item to the
                // current callback.
                v?.setOnClickListener {
                   onImageClick?.invoke(item)
                }
            }
        }
    }

    /**
     * A slot's icons are hidden when the moment at its index exists. They are shown when the
     * moment list is null, too short, or holds null at that index.
     */
    private fun bindImageItems(card: Card) {
        childrenImages.forEachIndexed { i, v ->
            val moments = if (isFront) card.frontMoments else card.backMoments

            if (moments != null && moments.size > i) {
                val moment = moments[i]
                if (moment != null) {
                    v.findViewById<View>(R.id.icon_background)?.invisible()
                    v.findViewById<View>(R.id.icon)?.invisible()
                    return@forEachIndexed
                }
            }

            v.findViewById<View>(R.id.icon_background)?.visible()
            v.findViewById<View>(R.id.icon)?.visible()
        }
    }

    private fun getViewForIndex(list: List<View>, i: Int): View? {
        return if (list.size > i) {
            list[i]
        } else {
            null
        }
    }

    private fun loadCardPreviewImage(card: Card) {
        // Before the view is measured, the image is requested at its original size.
        val requestedWidth = if (width > 0) width else Target.SIZE_ORIGINAL
        val requestedHeight = if (height > 0) height else Target.SIZE_ORIGINAL

        // Clearing the previous target cancels its pending load, so an older request cannot
        // overwrite a newer preview.
        previewTarget?.let { GlideApp.with(context).clear(it) }
        // The card's version is part of the cache key, so a changed version fetches a new bitmap
        // instead of a cached one.
        previewTarget = GlideApp.with(context)
                .asBitmap()
                .load(if (isFront) card.frontPreviewUrl else card.backPreviewUrl)
                .apply(RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .signature(ObjectKey(card.versionSignature.toString())))

                .into(object : SimpleTarget<Bitmap>(requestedWidth, requestedHeight) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val roundedDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
                        // Square cards get a 1 dp corner and all others 16 dp; the border chosen
                        // as the foreground below matches the edge type.
                        roundedDrawable.cornerRadius = if(card.cardEdgeType == EdgeType.SQUARE) Px.fromDP(1f).toFloat() else Px.fromDP(16f).toFloat()

                        foreground = if (card.cardEdgeType == EdgeType.SQUARE) context.getDrawable(R.drawable.card_border_square) else context.getDrawable(R.drawable.card_border_round)
                        background = roundedDrawable

                        // Called only when the bitmap is ready; a failed load never calls it.
                        imageLoaded?.invoke()
                    }
                })
    }

    /**
     * The lists are replaced rather than cleared, so any list obtained earlier keeps its detached
     * views.
     */
    fun resetCard() {
        removeAllViews()
        childrenImages = mutableListOf()
        childrenTexts = mutableListOf()
    }
}
