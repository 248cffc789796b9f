/*
 * Shows a post's photos in a horizontal pager with a page indicator and an optional "n/total"
 * counter. A snap listener tracks the current page, updates the counter and reports each change.
 * After every list update, it waits for a layout pass and then sets its own height to fit the
 * tallest photo at full width. `bind` clears the list, submits the new photos and scrolls to the
 * seed photo or to the kept position.
 */
package com.bratevex.chatfeed.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.bratevex.databinding.ViewChatfeedPostPhotosBinding
import com.bratevex.extension.gone
import com.bratevex.extension.visible
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.utility.OnSnapPositionChangeListener
import com.bratevex.utility.SnapOnScrollListener
import com.bratevex.utility.attachSnapHelperWithListener

class ChatFeedPostPhotosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun photoTapped(photo: ChatFeedPhoto)
        fun photoChanged(photo: ChatFeedPhoto)
    }

    /**
     * Inflated into this view with attach set to true, and first used in `init`.
     */
    private val binding by lazy {
        ViewChatfeedPostPhotosBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The listener is read at tap time, so one set after construction still gets taps.
     */
    private val adapter = ChatFeedPhotoAdapter(photoTapped = {
        listener?.photoTapped(it)
    })

    /**
     * `getOrNull` returns null when the position is outside the current list, for example on an
     * empty list.
     */
    val currentPhoto: ChatFeedPhoto?
        get() = adapter.currentList.getOrNull(currentPosition)

    /**
     * Written by the snap listener and by `bind`, and read by `currentPhoto`.
     */
    private var currentPosition = 0

    var listener: Listener? = null

    /**
     * Read only in `photosUpdated`, so it must be set before `bind` to take effect.
     */
    var showPhotoCount = false

    // Height of the tallest photo when scaled to fill the view's width.
    private val viewHeight: Int
        get() {
            // An empty list leaves the height at 0.
            var base = 0.0f
            adapter.currentList.forEach {
                // For a view 1080 wide, a 4000×3000 photo gives 1080 / 1.333 = 810, and a
                // 3000×4000 photo gives 1080 / 0.75 = 1440, so 1440 wins.
                val heightItem = it.width / it.height.toFloat()
                val heightOfItem = width.div(heightItem)
                if (heightOfItem > base) {
                    base = heightOfItem
                }
            }
            return base.toInt()
        }

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.pageIndicator.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.attachSnapHelperWithListener(
            PagerSnapHelper(),
            listener = object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    // Recorded first so `currentPhoto` and the reported photo match the snapped
                    // page.
                    currentPosition = position
                    setIndicatorAtPosition(position, adapter.currentList.size)
                    listener?.photoChanged(adapter.currentList[currentPosition])
                }
            },
            behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL)
    }

    @SuppressLint("SetTextI18n")
    private fun photosUpdated() {
        // A single photo never shows the counter, even when `showPhotoCount` is true.
        if (showPhotoCount && adapter.currentList.size > 1) {
            binding.pageCounter.visible()
            binding.pageCounter.text = "1/${adapter.currentList.size}"
        } else {
            binding.pageCounter.gone()
        }
        // The height needs the measured width, so it is set after the next layout. The listener
        // then removes itself so it runs once per update.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@ChatFeedPostPhotosView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                layoutParams = layoutParams.apply {
                    height = viewHeight
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setIndicatorAtPosition(position: Int, size: Int) {
        binding.pageCounter.text = "${position + 1}/$size"
    }

    fun bind(photos: List<ChatFeedPhoto>, seedPhoto: ChatFeedPhoto? = null) {
        // Submitting null first clears the list, so the new photos are not diffed against the old
        // ones; the callback runs once the new list is in place.
        adapter.submitList(null)
        adapter.submitList(photos) {
            photosUpdated()
            if (seedPhoto != null) {
                // The seed photo is found by `equals` in the new list.
                currentPosition = photos.indexOf(seedPhoto)
                binding.recyclerView.scrollToPosition(currentPosition)
            }
            else {
                // The previous page is kept while it is still in range, for example page 2 stays
                // when three or more photos are bound.
                if (currentPosition < photos.size) {
                    binding.recyclerView.scrollToPosition(currentPosition)
                }
            }
        }
    }
}
