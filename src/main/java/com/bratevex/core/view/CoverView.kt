/*
 * Shows a book's images (the front cover, then optionally the spine and back) in a horizontal
 * RecyclerView backed by CoverViewAdapter. The public setUrls builds the URL list from
 * showFrontCoverOnly, hands the item height to the adapter and then submits the list. The layout
 * is reversed, so item 0, the front cover, starts from the far end. A touch listener scrolls back
 * to item 0 each time a finger lifts.
 */
package com.bratevex.core.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.databinding.CoverViewBinding
import com.bratevex.core.view.itemdecoration.DividerItemDecoration
import com.bratevex.utils.extension.let

class CoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CoverViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CoverViewAdapter()

    /**
     * This is read only inside setUrls, so changing it has no effect on a list that was already
     * submitted until setUrls runs again.
     */
    var showFrontCoverOnly = false

    init {
        // With reverseLayout set to true, item 0 is placed at the layout's end edge, which is the
        // right edge in a left-to-right layout. Later items extend away from it.
        binding.coverRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)

        binding.coverRecyclerView.adapter = adapter
        setDivider(context)
        // scroll back to the front cover shortly after the touch ends
        binding.coverRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_UP) {
                    // The scroll is posted with a 50 ms delay, so it runs after the current touch
                    // dispatch has finished instead of inside it.
                    Handler().postDelayed(
                        {
                            binding.coverRecyclerView.smoothScrollToPosition(0)
                        },
                        50
                    )
                }
                // Returning false means events are never intercepted, so the RecyclerView still
                // scrolls normally under the finger.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })

    }

    private fun setDivider(context: Context) {
        val decoration = DividerItemDecoration(context, RecyclerView.HORIZONTAL)
        val mainDrawable = context.getDrawable(R.drawable.transparent_4dp_width)
        val edgeDrawable = context.getDrawable(R.drawable.transparent_16dp_width)
        // The main drawable spaces neighbouring items. The edge drawable pads both the first and
        // the last item.
        Pair(mainDrawable, edgeDrawable).let { main, start ->
            decoration.setDrawable(main)
            decoration.setStartItem(start)
            decoration.setEndItem(start)
            binding.coverRecyclerView.addItemDecoration(decoration)
        }
    }

    /**
     * For example, showFrontCoverOnly false gives the list [cover, spine, back], while true gives
     * [cover] and ignores the other two URLs.
     */
    fun setUrls(coverUrl: String, spineUrl: String, backUrl: String, height: Int) {
        val urls = arrayListOf(coverUrl)
        if (!showFrontCoverOnly) {
            urls.add(spineUrl)
            urls.add(backUrl)
        }
        setUrls(urls, height)
    }

    private fun setUrls(urls: List<String>, height: Int) {
        // The height is set before submitList so that holders bound for this list use it. Holders
        // that are already bound keep their old size until they are rebound.
        adapter.setItemHeight(height)
        adapter.submitList(urls)

    }
}
