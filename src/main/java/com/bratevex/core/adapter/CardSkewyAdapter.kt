package com.bratevex.core.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bratevex.utils.GlideApp

/**
 * Pager of a card's preview images; each item is an image url or a drawable resource id, loaded
 * with Glide.
 */
class CardSkewyAdapter(private val context: Context, private val images: List<Any>) : PagerAdapter() {

    override fun getCount() = images.size

    // The page key object is the image view itself.
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        GlideApp.with(context).load(images[position]).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
