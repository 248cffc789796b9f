package com.bratevex.core.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager over ready-made page views (the tutorial dialog's pages), in list order.
 */
class WhatsNewViewPagerAdapter(private val context: Context, private val pages: List<View>) : PagerAdapter() {

    override fun getCount() = pages.size

    // The page key object is the page view itself.
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
