/*
 * Horizontal pager of image strings with one indicator bar per page. Each submitList call creates
 * a new adapter and layout manager, rebuilds the indicator bars for the new count, and attaches a
 * PagerSnapHelper whose listener highlights the bar of the snapped page. The indicator list built
 * in setupPagingIndicator is captured by that listener, so bars and pages share the same indices.
 */
package com.bratevex.duplos

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bratevex.duplos.databinding.ViewSnapPagerBinding
import com.bratevex.utils.OnSnapPositionChangeListener
import com.bratevex.utils.Px
import com.bratevex.utils.SnapOnScrollListener
import com.bratevex.utils.attachSnapHelperWithListener
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.setMargins

class SnapPagerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view inflates the layout straight into the FrameLayout when it is
     * constructed.
     */
    private val binding: ViewSnapPagerBinding = ViewSnapPagerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun submitList(data: List<String>, ratio: String?) {
        // A null ratio falls back to "1.0:1.0" for every holder.
        val snapPagerAdapter = SnapPagerAdapter(ratio ?: "1.0:1.0")
        binding.recyclerView.adapter = snapPagerAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val indicatorList = setupPagingIndicator(data.count())

        binding.recyclerView.attachSnapHelperWithListener(
            PagerSnapHelper(),
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    setIndicatorAtPosition(position, indicatorList)
                }
            })
        // The data is submitted only after the adapter, layout manager, indicators and snap
        // listener are all in place.
        snapPagerAdapter.submitList(data)
    }
    /**
     * Exactly one bar is darkened when position is within the list; a position outside it leaves
     * all bars gray.
     */
    private fun setIndicatorAtPosition(position: Int, indicatorList: List<View>) {
        indicatorList.forEachIndexed { index, item ->
            if (index == position) item.background = ColorDrawable(
                ContextCompat.getColor(
                    context, R.color.black_secondary
                )
            )
            else item.background = ColorDrawable(ContextCompat.getColor(context, R.color.gray_300))
        }
    }

    /**
     * A count of zero leaves the indicator container empty and returns an empty list.
     */
    private fun setupPagingIndicator(count: Int): MutableList<View> {
        val indicatorList = mutableListOf<View>()
        // Clears bars from an earlier submission so they do not pile up.
        binding.pageIndicator.removeAllViews()
        (1..count).forEach { i ->
            val view = View(context)
            // The first bar starts dark to match the pager's initial page 0.
            if (i == 1) view.background = ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.black_secondary
                )
            )
            else view.background =
                ColorDrawable(ContextCompat.getColor(context, R.color.gray_300))
            // The view is added first because a new View has no layoutParams until its parent
            // assigns defaults, which the next lines change.
            binding.pageIndicator.addView(view)
            view.layoutParams.height = Px.fromDP(4f)
            val margin = Px.fromDP(8f)
            val parentPadding = Px.fromDP(32f)
            // Split the screen width evenly between indicators, minus padding and the gaps between them
            val width = (screenWidth() - parentPadding - (count - 1) * margin)/count
            // Integer division truncates; for example, 1080 px screen, 96 px padding, 24 px margin
            // and 3 bars give (1080 - 96 - 48) / 3 = 312 px each.
            view.layoutParams.width = width
            // The last bar gets no right margin, so the gaps number count - 1 as in the width
            // formula.
            if(i != count) view.setMargins(0, 0, margin, 0)
            indicatorList.add(view)
        }
        return indicatorList
    }

}
