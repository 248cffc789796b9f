/*
 * Shows a list of photos as horizontally swiped pages, one photo per page, with a page indicator
 * and an optional "n/total" counter. The view also sizes itself to the tallest photo. A call to
 * bind submits the list to the adapter. Once the list is committed, photosUpdated sets up the
 * counter and adds a one-shot layout listener that applies viewHeight, and the view then scrolls
 * to the requested photo or back to the last page. Each snap to a new page updates currentPosition
 * and the counter, then reports that photo to the Listener.
 */
package com.bratevex.core.chatfeed.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.databinding.ViewChatfeedPostPhotosBinding
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.utils.OnSnapPositionChangeListener
import com.bratevex.utils.SnapOnScrollListener
import com.bratevex.utils.attachSnapHelperWithListener
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible

/**
 * View used for horizontally scrolling through the photos in a ChatFeedPost.
 */
class ChatFeedPostPhotosView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view on first access, which happens in init, so the binding exists before
     * any other member uses it.
     */
    private val binding by lazy { ViewChatfeedPostPhotosBinding.inflate(LayoutInflater.from(context), this, true) }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }
    /**
     * The lambda reads listener at tap time, so a listener set after construction still receives
     * taps.
     */
    private val adapter = ChatFeedPhotoAdapter { listener?.photoTapped(it) }

    /**
     * getOrNull gives null when the list is empty or currentPosition is past its end.
     */
    val currentPhoto: ChatFeedPhoto?
        get() = adapter.currentList.getOrNull(currentPosition)

    /**
     * Kept across bind calls, so a later bind without startingWith can return to the same page.
     */
    private var currentPosition = 0

    /**
     * Read only in photosUpdated, so a change takes effect on the next bind.
     */
    var showPhotoCount = false

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.pageIndicator.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.attachSnapHelperWithListener(
                PagerSnapHelper(),
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        currentPosition = position
                        setIndicatorAtPosition(currentPosition, adapter.currentList.size)
                        listener?.photoChanged(adapter.currentList[currentPosition])
                    }
                }
        )
    }

    /**
     * Each photo's height at this view's width is width divided by its width/height ratio, and the
     * tallest one wins. For example, at a width of 1080 a 1200x800 photo gives 1080 / 1.5 = 720.
     * The result is 0 while the view has no width or no photos.
     */
    internal val viewHeight: Int
        get() {
            var totalHeight = 0f
            adapter.currentList.forEach { photo ->
                val aspectRatio = photo.width.toFloat() / photo.height.toFloat()
                val height = width / aspectRatio
                if (height > totalHeight) {
                    totalHeight = height
                }
            }
            return totalHeight.toInt()
        }

    @SuppressLint("SetTextI18n")
    private fun photosUpdated() {
        // The counter is hidden for a single photo, even when showPhotoCount is true.
        if (showPhotoCount && adapter.currentList.size > 1) {
            binding.pageCounter.visible()
            binding.pageCounter.text = "1/${adapter.currentList.size}"
        } else {
            binding.pageCounter.gone()
        }
        // take this view's height from the tallest photo once laid out
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the height is applied only once per
                // update.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = layoutParams
                params.height = viewHeight
                layoutParams = params
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setIndicatorAtPosition(position: Int, count: Int) {
        binding.pageCounter.text = "${position + 1}/$count"
    }

    //region Presentation
    fun bind(photos: List<ChatFeedPhoto>, startingWith: ChatFeedPhoto? = null) {
        // clear the list first
        adapter.submitList(null)
        // The first submitList(null) clears the list, so this submission is not compared with the
        // previous photos. The callback runs after the new list is committed, which lets
        // photosUpdated and the scroll see the new photos.
        adapter.submitList(photos) {
            photosUpdated()
            startingWith?.let { photo ->
                currentPosition = photos.indexOf(photo)
                binding.recyclerView.scrollToPosition(currentPosition)
            }
            // Skips the scroll when the kept position lies past the end of a shorter new list.
            if (startingWith == null && currentPosition < photos.size) {
                // start in the same position we were previously in
                binding.recyclerView.scrollToPosition(currentPosition)
            }
        }
    }
    //endregion

    interface Listener {
        fun photoTapped(photo: ChatFeedPhoto)
        fun photoChanged(photo: ChatFeedPhoto)
    }
}
