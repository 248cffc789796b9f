package com.bratevex.core.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bratevex.core.view.CardSkewyView
import com.bratevex.models.enums.EdgeType

/**
 * Pager of card previews, one skewed card per image: a url or a drawable resource (the cards
 * product explainer's front preview and back layout).
 */
class CardSkewyAdapter(private val context: Context, private val images: List<Any>) : PagerAdapter() {

    override fun getCount() = images.size

    // The page key object is the card view itself.
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val cardView = CardSkewyView(context)
        cardView.loadUrl(images[position], EdgeType.SQUARE)
        container.addView(cardView)
        return cardView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
