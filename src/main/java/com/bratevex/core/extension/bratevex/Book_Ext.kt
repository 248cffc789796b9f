/*
 * Builds one back-spine-cover image for a Book, shows it in an ImageView, and picks the crop type
 * for the book's cover. loadCoverInto starts three Glide bitmap loads at once: the cover, the back
 * cover and the spine. Each result goes into its own Ref holder. The load that finishes last finds
 * all three holders filled and calls combineBitmaps. That function scales the spine to the cover's
 * height, draws back, spine and cover from left to right on one canvas, sets the result on the
 * view and then runs the optional completion callback.
 */
package com.bratevex.core.extension.bratevex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bratevex.core.widget.CropImageView
import com.bratevex.models.room.model.books.Book
import com.bratevex.utils.GlideApp
import com.bratevex.utils.extension.maskView
import kotlin.jvm.internal.Ref

/**
 * Expects all three refs to be filled, since each !! throws otherwise. It also replaces the spine
 * ref's bitmap with the scaled copy, so the caller's holder is changed.
 */
private fun combineBitmaps(coverBitmap: Ref.ObjectRef<Bitmap?>, spineBitmap: Ref.ObjectRef<Bitmap?>,
                           backBitmap: Ref.ObjectRef<Bitmap?>, view: ImageView, function: (() -> Unit)?) {
    // This factor makes the spine as tall as the cover. For example, a cover 570 high and a spine
    // of 50x600 give 0.95, so the spine becomes 47x570 after truncation to Int.
    val spineScale = coverBitmap.element!!.height.toFloat() / spineBitmap.element!!.height
    val spineHeight = spineBitmap.element?.height?.let { it * spineScale }?.toInt()
    val spineWidth = spineBitmap.element?.width?.let { it * spineScale }?.toInt()

    spineBitmap.element = spineBitmap.element?.let { Bitmap.createScaledBitmap(it, spineWidth!!, spineHeight!!, true) }

    // The canvas is twice the cover height wide plus the scaled spine width (570*2+47 = 1187 in
    // the example). That fits back and cover side by side when each is as wide as the cover is
    // tall.
    val width = coverBitmap.element?.height?.times(2)?.plus((spineBitmap.element)?.width!!)
    val height = coverBitmap.element?.height

    val combinedBitmap = Bitmap.createBitmap(width!!, height!!, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(combinedBitmap)
    // The drawing order sets the layout: the back at x=0, the spine right after the back's width,
    // and the cover after back plus spine.
    backBitmap.element?.let { canvas.drawBitmap(it, 0F, 0F, null) }
    spineBitmap.element?.let { canvas.drawBitmap(it, backBitmap.element?.width?.toFloat()!!, 0F, null) }
    coverBitmap.element?.let { canvas.drawBitmap(it, backBitmap.element?.width?.toFloat()!!+spineBitmap.element?.width!!, 0F, null) }
    view.setImageBitmap(combinedBitmap)
    function?.invoke()
}

/**
 * isCustom() chooses between CUSTOM_ and SERIES_, and the hardcover flag chooses between HARDCOVER
 * and SOFTCOVER.
 */
fun Book.getCropType(hardcover: Boolean): CropImageView.CropType {
    return if (isCustom()) {
        if (hardcover) CropImageView.CropType.CUSTOM_HARDCOVER
        else CropImageView.CropType.CUSTOM_SOFTCOVER
    } else {
        if (hardcover) CropImageView.CropType.SERIES_HARDCOVER
        else CropImageView.CropType.SERIES_SOFTCOVER
    }
}

/**
 * When fresh is true, Glide skips both its memory cache and its disk cache. completed runs only
 * after the combined bitmap has been set on the view.
 */
fun Book.loadCoverInto(imageView: ImageView, autoSize: Boolean = false, fresh: Boolean = false, completed: (() -> Unit)? = null) {
    // These holders are shared by the three callbacks below, and combineBitmaps reads them only
    // once all three are non-null.
    val coverBitmap = Ref.ObjectRef<Bitmap?>()
    val backBitmap = Ref.ObjectRef<Bitmap?>()
    val spineBitmap = Ref.ObjectRef<Bitmap?>()

    maskView(imageView, autoSize)

    // NONE (when fresh) makes Glide fetch the images again instead of reusing cached files;
    // otherwise ALL is used.
    val cacheStrategy =  if (fresh) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL

    //
    // cover
    //
        GlideApp.with(imageView.context).asBitmap()
                .load(cover)
                .apply(RequestOptions().skipMemoryCache(fresh).diskCacheStrategy(cacheStrategy))
                .into(object : SimpleTarget<Bitmap>(570, 570 )  {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        coverBitmap.element = resource
                        // The same check is repeated in all three callbacks because the loads can
                        // finish in any order, and only the last one passes it. No failure
                        // callback is overridden, so if any load fails, the combine and completed
                        // do not happen.
                        if (coverBitmap.element != null && backBitmap.element != null && spineBitmap.element != null) {
                            combineBitmaps(coverBitmap, spineBitmap, backBitmap, imageView, completed)
                        }
                    }
                })

        //
        // back
        //
            GlideApp.with(imageView.context).asBitmap()
                    .load(backCover)
                    .apply(RequestOptions().skipMemoryCache(fresh).diskCacheStrategy(cacheStrategy))
                    .into(object : SimpleTarget<Bitmap>(570,570 )  {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            backBitmap.element = resource
                           if (coverBitmap.element != null && backBitmap.element != null && spineBitmap.element != null) {
                                combineBitmaps(coverBitmap, spineBitmap, backBitmap, imageView, completed)
                            }
                        }
                    })
        //
        // spine
        //
            GlideApp.with(imageView.context).asBitmap()
                    .load(spineUrl())
                    .apply(RequestOptions().skipMemoryCache(fresh).diskCacheStrategy(cacheStrategy))
                    .into(object : SimpleTarget<Bitmap>(50, 570) {
                        // The spine is requested at 50x570, narrower than the 570x570 cover and
                        // back requests. Its delivered size is rescaled again in combineBitmaps.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            spineBitmap.element = resource
                            if (coverBitmap.element != null && backBitmap.element != null && spineBitmap.element != null) {
                                combineBitmaps(coverBitmap, spineBitmap, backBitmap, imageView, completed)
                            }
                        }
                    })
}
