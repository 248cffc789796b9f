/*
 * Shows a horizontally paging list of onboarding pages with a row of dot indicators under it.
 * submitList puts a fresh adapter, a horizontal LinearLayoutManager and a PagerSnapHelper listener
 * on the inflated RecyclerView and builds one dot per page. It hands the data to the adapter only
 * after that. Each snap updates currentPosition, repaints the dots and fires the last-page enter
 * and exit callbacks. nextPage reads currentPosition, so it depends on that listener having run.
 */
package com.bratevex.core.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.utils.OnSnapPositionChangeListener
import com.bratevex.utils.Px
import com.bratevex.utils.SnapOnScrollListener
import com.bratevex.utils.attachSnapHelperWithListener
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.setMargins

class IgBasicPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Index of the page last reported by the snap listener; it starts at 0 and is the page
     * nextPage moves on from.
     */
    var currentPosition = 0
    /**
     * Stays true while the last page is showing, so the next snap away from it fires
     * onExitLastPage once.
     */
    var onLastPageLast = false

    init {
        // Wrapping the context in AppTheme makes the layout's theme attributes resolve against
        // that theme, whatever theme the host context has.
        val wrapper: Context = ContextThemeWrapper(context, com.bratevex.R.style.AppTheme)
        LayoutInflater.from(context).cloneInContext(wrapper).inflate(R.layout.ig_pager_view, this)
    }

    fun submitList(data: List<IgBasicData>, onEnterLastPage: () -> Unit, onExitLastPage: () -> Unit) {
        val adapter = IgBasicAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val indicator = setupPagingIndicator(data.size)
        findViewById<RecyclerView>(R.id.recyclerView).attachSnapHelperWithListener(
            PagerSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    currentPosition = position
                    setIndicatorAtPosition(position, indicator)
                    // Exit is handled before enter, so leaving the last page is reported before
                    // any new arrival is.
                    if (onLastPageLast) {
                        onLastPageLast = false
                        onExitLastPage()
                    }
                    // With 3 pages, snapping to position 2 gives 2 + 1 == 3, so enter fires, and
                    // snapping back to 1 then fires exit. Because position must be above 0, a
                    // single-page list never reports entering its last page.
                    if (position > 0 && position + 1 == adapter.itemCount) {
                        onLastPageLast = true
                        onEnterLastPage()
                    }
                }
            })

        adapter.submitList(data)
    }

    fun nextPage() {
        findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(currentPosition + 1)
    }

    private fun setupPagingIndicator(pageCount: Int): List<View> {
        val emptyIndicators = mutableListOf<View>()
        // An empty list gives an empty range, so no dots are added and an empty list is returned;
        // the first dot starts white because the pager opens at page 0.
        for (index in 1..pageCount) {
            val indicatorCircle = View(context).also {
                if (index == 1) {
                    it.background = ContextCompat.getDrawable(context, R.drawable.circle_white)
                } else {
                    it.background = ContextCompat.getDrawable(context, R.drawable.circle_grey_30)
                }
            }
            // The dot is added before its size is set because a plain View has no layoutParams
            // until addView gives it the parent's default ones.
            findViewById<LinearLayout>(R.id.pageIndicator).addView(indicatorCircle)
            val height = Px.fromDP(8f)
            indicatorCircle.layoutParams.height = height

            // availableWidth is computed but not applied; indicators keep a fixed 8dp width
            val marginRight = Px.fromDP(8f)
            val maxMargin = Px.fromDP(32f)
            val availableWidth = screenWidth() - maxMargin - (pageCount - 1) * marginRight
            indicatorCircle.layoutParams.width = Px.fromDP(8f)
            // Every dot but the last gets an 8dp right gap, so n dots span n*8 + (n-1)*8 dp; 4
            // dots span 56dp.
            if (index != pageCount) {
                indicatorCircle.setMargins(0, 0, marginRight, 0)
            }
            emptyIndicators.add(indicatorCircle)
        }
        return emptyIndicators
    }

    /**
     * Repaints every dot and makes only the one at position white; a position past the list leaves
     * all dots grey.
     */
    private fun setIndicatorAtPosition(position: Int, indicatorList: List<View>) {
        indicatorList.forEachIndexed { index, indicatorView ->
            if (index == position) {
                indicatorView.background = ContextCompat.getDrawable(context, R.drawable.circle_white)
            } else {
                indicatorView.background = ContextCompat.getDrawable(context, R.drawable.circle_grey_30)
            }
        }
    }
}
