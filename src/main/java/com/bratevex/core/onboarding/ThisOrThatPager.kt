/*
 * Shows ThisOrThatProduct cards as a horizontal list that snaps one page at a time, with a row of
 * dots beneath it. submitList builds the adapter and layout manager and creates one dot per item.
 * It then attaches a PagerSnapHelper whose callback recolours the dots, adds 24dp spacing and
 * finally hands the data to the adapter.
 */
package com.bratevex.core.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.bratevex.R
import com.bratevex.core.view.itemdecoration.EndOffsetItemDecoration
import com.bratevex.core.view.itemdecoration.InternalSpacingItemDecoration
import com.bratevex.core.view.itemdecoration.StartOffsetItemDecoration
import com.bratevex.utils.OnSnapPositionChangeListener
import com.bratevex.utils.Px
import com.bratevex.utils.SnapOnScrollListener
import com.bratevex.utils.attachSnapHelperWithListener
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.setMargins
import kotlinx.android.synthetic.main.view_snap_pager.view.*

class ThisOrThatPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    // Inflating through a clone bound to AppTheme lets the layout resolve that theme's attributes,
    // whatever theme the host context carries.
    val themeWrapper = ContextThemeWrapper(context, R.style.AppTheme)
    LayoutInflater.from(context).cloneInContext(themeWrapper).inflate(R.layout.view_snap_pager, this)
  }

  fun submitList(data: List<ThisOrThatProduct>, ctaClick: (String) -> Unit, secondaryCtaClick: (String) -> Unit) {
    val adapter = ThisOrThatAdapter(ctaClick, secondaryCtaClick)
    recyclerView.adapter = adapter
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // The dots are built first so that the snap callback below can capture the finished list.
    val indicatorList = setupPagingIndicator(data.size)
    recyclerView.attachSnapHelperWithListener(PagerSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, object: OnSnapPositionChangeListener {
      override fun onSnapPositionChange(position: Int) {
        setIndicatorAtPosition(position, indicatorList)
      }
    })
    recyclerView.addItemDecoration(StartOffsetItemDecoration(Px.fromDP(24f)))
    recyclerView.addItemDecoration(InternalSpacingItemDecoration(Px.fromDP(24f)))
    recyclerView.addItemDecoration(EndOffsetItemDecoration(Px.fromDP(24f)))
    adapter.submitList(data)
  }

  // On each snap, the dot whose index equals position gets circle_blue and every other dot gets
  // circle_grey_30, so at most one dot is highlighted.
  private fun setIndicatorAtPosition(position: Int, indicatorList: List<View>) {
    indicatorList.forEachIndexed { index, view ->
      if(index == position) {
        view.background = ContextCompat.getDrawable(context, com.bratevex.core.R.drawable.circle_blue)
      } else {
        view.background = ContextCompat.getDrawable(context, com.bratevex.core.R.drawable.circle_grey_30)
      }
    }
  }

  // Adds one 8dp dot per page to pageIndicator and returns them in page order; the first starts
  // blue to match the first page, and a pageCount of zero returns an empty list.
  private fun setupPagingIndicator(pageCount: Int): List<View> {
    val indicatorList = ArrayList<View>()
    for(i in 1..pageCount) {
      val view = View(context)
      if(i == 1) {
        view.background = ContextCompat.getDrawable(context, com.bratevex.core.R.drawable.circle_blue)
      } else {
        view.background = ContextCompat.getDrawable(context, com.bratevex.core.R.drawable.circle_grey_30)
      }
      pageIndicator.addView(view)
      // layoutParams is read only after addView, which gives the dot its parent's default params;
      // before that call it is null.
      view.layoutParams.height = Px.fromDP(8f)
      var gap = Px.fromDP(8f)
      var margin = Px.fromDP(32f)
      var size = (screenWidth() - margin - ((pageCount - 1) * gap)) / pageCount
      view.layoutParams.width = Px.fromDP(8f)
      // Only dots before the last get an 8dp right margin, so three pages give gaps after dots 1
      // and 2.
      if(i != pageCount) view.setMargins(0, 0, gap, 0)
      indicatorList.add(view)
    }
    return indicatorList
  }

}
