package com.bratevex.core.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bratevex.utils.GlideApp

/**
 * Pager of full-size images, one page per url, loaded with Glide (the product explainer's photos).
 */
class UrlImageAdapter(private val context: Context, private val urls: List<String>) : PagerAdapter() {

    override fun getCount() = urls.size

    // The page key object is the image view itself.
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        GlideApp.with(context).load(urls[position]).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
