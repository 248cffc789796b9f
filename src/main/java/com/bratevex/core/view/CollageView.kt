/*
 * Lays out a photo collage inside a card: a background image scaled to a template, with one
 * tappable, draggable frame per image slot placed over it. initCollage is the entry point and must
 * run first, because it sets the lateinit moment and swap callback. It derives one scale factor,
 * sizes the card with it, creates or reuses frames in imageFrames, fills them with the moment's
 * collage media, then loads the background. Dragging one frame onto another shows progress on both
 * and reports the two slot indices through swapCollageMedia. Every frame's spinner is hidden one
 * second after the background bitmap arrives.
 */
package com.bratevex.core.view

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.AttributeSet
import android.view.DragEvent
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bratevex.core.R
import com.bratevex.core.databinding.CollageImageFrameBinding
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentImageItem
import com.bratevex.models.room.model.moments.MomentLayout
import com.bratevex.utils.GlideApp
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisibleOrVisible
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible

class CollageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {

    /**
     * Index i holds the frame for image slot i. Frames are appended in slot order and kept across
     * initCollage calls, so later calls reuse them.
     */
    var imageFrames: MutableList<FrameLayout> = mutableListOf()

    var media: List<Media>? = null

    /**
     * Receives the moment id and the source and target slot indices of a drag-and-drop swap.
     */
    lateinit var swapCollageMedia: (Long, Int, Int) -> Unit

    lateinit var moment: Moment

    /**
     * Posts the delayed progress hiding on the looper of the thread that constructs the view.
     */
    private val runnableHandler = Handler()

    fun initCollage(
        imageUrl: String,
        moment: Moment,
        imageItems: List<MomentImageItem>,
        byParentWidth: Boolean,
        byParentHeightDimension: Int,
        byParentWidthDimension: Int,
        imageLoaded: () -> Unit,
        onImageClick: (image: MomentImageItem?) -> Unit,
        swapCollageMedia: (Long, Int, Int) -> Unit
    ) {
        // Both are stored before any frame is built because the drop handlers read moment.id and
        // swapCollageMedia later.
        this.moment = moment
        this.swapCollageMedia = swapCollageMedia

        //select the template if it exists
        val template: MomentLayout? = moment.pageLayoutTemplate

        //set the moment or template dimensions where indicated
        val momentBackgroundWidth = template?.width ?: 600
        // A missing template falls back to a 600 by 600 base size, which the scale factor divides
        // into.
        val momentBackgroundHeight = template?.height ?: 600

        val multiplier = calculateMultiplier(
            byParentWidth,
            byParentWidthDimension,
            momentBackgroundWidth,
            byParentHeightDimension,
            momentBackgroundHeight
        )

        val (finalWidth, finalHeight) = setCardSize(
            byParentWidth,
            momentBackgroundHeight,
            multiplier,
            momentBackgroundWidth,
            byParentWidthDimension,
            byParentHeightDimension
        )

        //scale the frames to fit the above dimensions
        initImages(imageItems, multiplier, onImageClick)

        //load the background image with good dimensions
        loadBackgroundImage(imageUrl, finalWidth, finalHeight, imageLoaded)
    }

    /**
     * Sets only the card dimension that the parent does not fix, so the template's aspect ratio is
     * kept, and returns the full target size for the background decode. Example: sizing by width
     * with a parent width of 1080 and a 600 by 900 template gives multiplier 1.8, a height of 1620
     * and the pair (1080, 1620). The view must already have layout params, since they are read and
     * modified here.
     */
    private fun setCardSize(
        byParentWidth: Boolean,
        momentBackgroundHeight: Int,
        multiplier: Float,
        momentBackgroundWidth: Int,
        byParentWidthDimension: Int,
        byParentHeightDimension: Int
    ): Pair<Int, Int> {
        val layoutParams = this.layoutParams
        if (byParentWidth) {
            layoutParams.height = (multiplier * momentBackgroundHeight).toInt()
        } else {
            layoutParams.width = (multiplier * momentBackgroundWidth).toInt()
        }

        val finalWidth = if (byParentWidth) {
            byParentWidthDimension
        } else {
            (multiplier * momentBackgroundWidth).toInt()
        }
        val finalHeight = if (byParentWidth) {
            (multiplier * momentBackgroundHeight).toInt()
        } else {
            byParentHeightDimension
        }

        // Reassigning the params makes the view request a new layout with the changed size.
        this.layoutParams = layoutParams
        return Pair(finalWidth, finalHeight)
    }

    /**
     * Converts template units to pixels along the axis the parent fixes. With byParentWidth it is
     * parent width over template width, otherwise parent height over template height, e.g. 1200 /
     * 600 = 2.0. Float division keeps ratios below 1, such as 300 / 600 = 0.5.
     */
    private fun calculateMultiplier(
        byParentWidth: Boolean,
        byParentWidthDimension: Int,
        momentBackgroundWidth: Int,
        byParentHeightDimension: Int,
        momentBackgroundHeight: Int
    ): Float {
        val multiplier = if (byParentWidth) {
            byParentWidthDimension.toFloat() / momentBackgroundWidth.toFloat()
        } else {
            byParentHeightDimension.toFloat() / momentBackgroundHeight.toFloat()
        }
        return multiplier
    }

    /**
     * Works in three passes. First it ensures a frame exists for each image item, then it clears
     * every frame to transparent, then it loads each collage media photo into the frame at its
     * stored index. Clearing first leaves a slot empty when its media is gone, instead of showing
     * a stale photo.
     */
    private fun initImages(
        imageItems: List<MomentImageItem>,
        multiplier: Float,
        onImageClickListener: (image: MomentImageItem) -> Unit,
    ) {
        for ((imageIndex, image) in imageItems.withIndex()) {
            // An existing frame is returned unchanged, so its size, position and click target stay
            // from the call that created it; only new slots use this call's multiplier.
            val frame = getImageFrameForIndex(imageIndex, image, multiplier, onImageClickListener)
            frame.imageBinding().apply {
                // The add icon's visibility depends on whether the moment has collage media at
                // this slot.
                moment.getCollageMediaAtIndex(imageIndex).let { collageMedia ->
                    addIcon.invisibleOrVisible(collageMedia != null)
                }
            }
        }

        imageFrames.forEach {
            it.imageBinding().apply {
                image.setImageDrawable(null)
                image.setImageResource(R.color.transparent)
            }
        }

        // A media index with no frame yet is skipped, because the single-argument lookup returns
        // null instead of creating a frame.
        moment.collageMediaItems?.forEach { collageMedia ->
            (collageMedia.index to collageMedia.media).let { index, media ->
                getImageFrameForIndex(index)?.imageBinding()?.apply {
                    image.loadUrl(media.photo?.feedUrl ?: "")
                }
                // Makes the lambda's result Unit whatever the apply expression above yields.
                Unit
            }
        }
    }

    /**
     * Builds the frame for one slot from the item's rect, which must be non-null. The rect is
     * scaled by the multiplier into a size and start/top margins; e.g. x 100 with multiplier 1.8
     * gives marginStart 180. The frame is appended to imageFrames. Its list position equals
     * imageIndex because callers ask for slots in ascending order, and a frame is created only
     * when the index equals the current list size.
     */
    private fun instantiateNewFrame(
        imageIndex: Int,
        image: MomentImageItem,
        multiplier: Float,
        onImageClickListener: (image: MomentImageItem) -> Unit,
    ): FrameLayout {
        //setup
        val imageWidth = (image.rect!!.width * multiplier).toInt()
        val imageHeight = (image.rect!!.height * multiplier).toInt()
        val imageX = (image.rect!!.x * multiplier).toInt()
        val imageY = (image.rect!!.y * multiplier).toInt()

        //inflate


        val frame =
            View.inflate(context, R.layout.collage_image_frame, null) as FrameLayout

        imageFrames.add(frame)

        frame.layoutParams = LayoutParams(imageWidth, imageHeight).apply {
            marginStart = imageX
            topMargin = imageY
        }

        addView(frame)

        val imageBinding = frame.imageBinding()

        imageBinding.image.apply {
            setOnClickListener { onImageClickListener(image) }
            // A long press starts a drag that carries this image view as local state. The clip
            // data is empty, and the drop handler reads the slot index from the view's tag.
            // Returning true consumes the press, so no click follows.
            setOnLongClickListener {
                it.startDrag(
                    ClipData.newPlainText("", ""),
                    View.DragShadowBuilder(it),
                    it,
                    0
                )
                return@setOnLongClickListener true
            }
            // Storing the slot index on the view lets both the dragged view and the drop target be
            // mapped back to frames.
            setTag(R.string.collage_view_image_index, imageIndex)
            setOnDragListener { v, e ->
                when (e.action) {
                    // A drop on the same slot only clears the highlight. A drop on a different
                    // slot shows progress on both frames, found by index and skipped if past the
                    // end, and hands the pair to the swap callback.
                    DragEvent.ACTION_DROP -> {
                        frame.background = null

                        // A drop whose local state is not an image in this collage is not
                        // handled.
                        val fromIndex = (e.localState as? View)?.getTag(R.string.collage_view_image_index) as? Int
                            ?: return@setOnDragListener false
                        val toIndex = v.getTag(R.string.collage_view_image_index) as Int

                        if (fromIndex != toIndex) {
                            getImageFrameForIndex(fromIndex)?.let {
                                it.background = null
                                it.imageBinding().apply {
                                    progress.visible()
                                }
                            }
                            getImageFrameForIndex(toIndex)?.let {
                                it.background = null
                                it.imageBinding().apply {
                                    progress.visible()
                                }
                            }

                            swapCollageMedia(moment.id, fromIndex, toIndex)
                        }
                        true
                    }
                    DragEvent.ACTION_DRAG_ENDED -> {
                        frame.background = null
                        true
                    }
                    DragEvent.ACTION_DRAG_ENTERED -> {
                        frame.background = ContextCompat.getDrawable(frame.context, R.drawable.blue_border)
                        true
                    }
                    DragEvent.ACTION_DRAG_EXITED -> {
                        frame.background = null
                        true
                    }
                    else -> {
                        // Returning true for every other event, including ACTION_DRAG_STARTED,
                        // keeps this view receiving the rest of the drag's events.
                        true
                    }
                }
            }
        }
        return frame
    }

    /**
     * Looks up a frame without creating one; returns null for an index at or past the end of
     * imageFrames.
     */
    private fun getImageFrameForIndex(imageIndex: Int): FrameLayout? {
        return if (imageFrames.size > imageIndex) imageFrames[imageIndex] else null
    }

    /**
     * Returns the slot's existing frame, or creates and adds one when the index is past the end.
     */
    private fun getImageFrameForIndex(
        imageIndex: Int,
        image: MomentImageItem,
        multiplier: Float,
        onImageClickListener: (image: MomentImageItem) -> Unit,
    ): FrameLayout {
        return if (imageFrames.size > imageIndex) imageFrames[imageIndex]
        else instantiateNewFrame(imageIndex, image, multiplier, onImageClickListener)
    }

    /**
     * Decodes the background at the card's final pixel size in ARGB_8888 and sets it as the card's
     * background, wrapped in a RoundedBitmapDrawable. imageLoaded and the progress hiding run only
     * in onResourceReady, so a failed load triggers neither.
     */
    private fun loadBackgroundImage(imageUrl: String, finalWidth: Int, finalHeight: Int, imageLoaded: () -> Unit) {
        GlideApp.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
            .into(object : SimpleTarget<Bitmap>(finalWidth, finalHeight) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
                    background = roundedBitmapDrawable
                    imageLoaded()
                    hideProgress()
                }

            })
    }

    internal fun hideProgress() {
        // Waits one second, then hides every frame's progress indicator, including spinners shown
        // by a drop.
        runnableHandler.postDelayed({
            imageFrames.forEach { it ->
                val progress = it.imageBinding().progress
                progress.gone()
            }
        }, 1000)
    }

    /**
     * Each call creates a new binding over the frame's existing children and inflates nothing.
     */
    fun FrameLayout.imageBinding(): CollageImageFrameBinding = CollageImageFrameBinding.bind(this)

}
