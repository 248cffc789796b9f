/*
 * Shows a book's preview pages as two-page spreads in a landscape flip view, with a seek bar for
 * jumping by page number. onCreate reads the book, the page image URLs, the start page and a 3:4
 * flag from the intent built by newIntent, and wraps each URL in a BookPage. It then waits for the
 * first global layout to size the flip view before calling handlePages. handlePages groups the
 * pages into BookPagePair spreads held in bookPagePairs, which both the adapter and the seek bar
 * listener read, and then opens the start spread. Flips update the bar through updatePageSeekBar,
 * and seek bar releases flip the view through smoothFlipTo.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bratevex.core.R
import com.bratevex.core.adapter.BookPagePair
import com.bratevex.core.adapter.BookPagePairAdapter
import com.bratevex.core.databinding.ActivityPreviewBinding
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.books.BookPage
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.GlideApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewActivity : Hilt_PreviewActivity() {

    private val binding by lazy { ActivityPreviewBinding.inflate(layoutInflater) }
    lateinit var book: Book
    /**
     * Stays null until handlePages runs after the first layout, so readers must tolerate null.
     */
    var bookPagePairAdapter: BookPagePairAdapter? = null; private set
    var isMonthbook: Boolean = false; private set
    /**
     * One entry per URL from the intent, with only previewImage set.
     */
    val bookPages = ArrayList<BookPage>()
    /**
     * Zero-based start page index; -1 means none was given and is reset to 0 in handlePages.
     */
    private var currentPage = -1
    /**
     * Spreads in flip-view order; the seek bar listener searches this list by page number string.
     */
    val bookPagePairs = ArrayList<BookPagePair>()

    /**
     * Opts out of the base class orientation hook; onCreate sets landscape directly instead.
     */
    override fun shouldRequestOrientation() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setContentView(binding.root)
        setStatusBarColor()

        book = intent.getParcelableExtra<Book>("ARG_BOOK") ?: Book()
        val slugifiedPageUrlsAll: ArrayList<String>? = intent.getStringArrayListExtra("ARG_BOOK_PAGES")
        currentPage = intent.getIntExtra("ARG_CURRENT_PAGE", -1)
        isMonthbook = intent.getBooleanExtra("ARG_IS_MONTHBOOK", false)
        slugifiedPageUrlsAll?.forEach {
            val bookPageNew = BookPage()
            bookPageNew.previewImage = it
            bookPages.add(bookPageNew)
        }
        // The range comes from the book's pageCount, not from the number of URLs received.
        binding.previewSeekBar.max = book.pageCount
        binding.previewSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Acts only when the thumb is released, not on every progress change.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress == 0 && bookPagePairAdapter != null && (bookPagePairAdapter?.count
                        ?: 0) > 0
                ) {

                    // if we are setting up the first page, just go to it
                    binding.previewFlipView.smoothFlipTo(0)
                }

                // find the pager position to advance to
                val seekBarValue: String = seekBar.progress.toString()
                // Matches the progress as a string against each spread's page labels. For example,
                // progress 3 finds the spread labelled "2" and "3".
                for (i in bookPagePairs.indices) {
                    val currentPages = bookPagePairs[i]
                    if (currentPages.leftPageNumber == seekBarValue || currentPages.rightPageNumber == seekBarValue) {
                        binding.previewFlipView.smoothFlipTo(i)
                        break
                    }
                }
            }
        })

        // initially set width to be always sized wide enough for two pages, then accommodate based on monthbook or not
        val vto = binding.previewFlipView.viewTreeObserver
        // Page sizes depend on the laid-out height of previewBookLayout, which is only known after
        // layout.
        vto.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first so resizing and page setup run once, not on every later
                // layout pass.
                binding.previewFlipView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height: Int = binding.previewBookLayout.height
                val heightProportion: Double = if (isMonthbook) .75 else 1.0
                // For example, a height of 800 with the 3:4 flag gives 600 per page, so the view
                // is 1200 wide for two pages.
                val width: Double = height * heightProportion
                val params1 = binding.previewFlipView.layoutParams as RelativeLayout.LayoutParams
                params1.width = (width * 2).toInt()
                params1.height = height
                binding.previewFlipView.layoutParams = params1
                handlePages(bookPages)
            }
        })
        // Forces a layout pass so the listener above fires.
        binding.previewBookLayout.requestLayout()
    }

    private fun handlePages(pages: List<BookPage?>) {

        // show pages
        val context: Context = this@PreviewActivity
        // Cleared so that a repeat call does not append duplicate spreads.
        bookPagePairs.clear()
        var currentPagePair = BookPagePair()
        // Fills the first slot with a blank, unnumbered entry so that page 1 sits alone as the
        // opening spread.
        currentPagePair.addUri("", "")
        // Page labels start at 1 and are independent of any image being present.
        var currentRealWorldPageNumber = 1
        val pagesIterator: Iterator<BookPage?> = pages.iterator()
        var i = 0
        while (pagesIterator.hasNext()) {
            val page: BookPage? = pagesIterator.next()

            // load the next page into the image cache
            if (page?.previewImage.isNullOrEmpty().not()) {
                try {
                    // Warms Glide's caches at 1000x1000 so flips can show pages quickly. A failure
                    // is only logged, and the page is still added.
                    GlideApp.with(context).load(page?.previewImage)
                        .apply(RequestOptions().override(1000, 1000).diskCacheStrategy(DiskCacheStrategy.ALL)).preload()
                } catch (e: Exception) {
                    ExceptionUtils.logException("Failed to load image", e)
                }
            }
            currentPagePair.addUri(page?.previewImage, currentRealWorldPageNumber++.toString())
            // The isLastPage check flushes a final spread that has only one page in it.
            if (currentPagePair.isFull || isLastPage(i, pages)) {
                bookPagePairs.add(currentPagePair)
                currentPagePair = BookPagePair()
            }
            i++
        }
        bookPagePairAdapter = BookPagePairAdapter(this, bookPagePairs.toMutableList())
        // A missing or out-of-range start page falls back to the first page.
        if (currentPage == -1 || currentPage > pages.size - 1) {
            currentPage = 0
        }
        binding.previewFlipView.setAdapter(bookPagePairAdapter)
        if (currentPage >= 0 && currentPage < pages.size - 1) {
            // With the blank lead slot and two pages per spread, index 0 maps to spread 0, and
            // indices 1 and 2 map to spread 1 through (currentPage + 1) / 2.
            binding.previewFlipView.flipTo((currentPage + 1) / 2)
        }

        binding.previewFlipView.setOnFlipListener { _, position, _ ->
            bookPagePairAdapter?.getItem(position)?.let { this.updatePageSeekBar(it as BookPagePair) }
        }
        // Syncs the bar to the opening spread, guarded so that getItem is not called past the end.
        if ((bookPagePairAdapter?.count ?: 0) > (currentPage + 1) / 2) {
            bookPagePairAdapter?.getItem((currentPage + 1) / 2)?.let { this.updatePageSeekBar(it as BookPagePair) }
        }
    }

    private fun updatePageSeekBar(pagePair: BookPagePair) {
        // The blank lead slot has no numeric label and becomes -1. The SeekBar clamps that to its
        // minimum when it is assigned.
        val leftPageNumber = pagePair.leftPageNumber?.toIntOrNull() ?: -1
        val rightPageNumber = pagePair.rightPageNumber?.toIntOrNull() ?: -1
        // Leaves the bar alone if it already points at either page of the spread, which avoids a
        // jump from the right page to the left one.
        if (leftPageNumber != binding.previewSeekBar.progress && rightPageNumber != binding.previewSeekBar.progress) {
            binding.previewSeekBar.progress = leftPageNumber
        }
    }

    private fun setStatusBarColor() {
        // The status bar colour only takes effect when translucency is off and the window draws
        // the system bar background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
    }

    private fun isLastPage(index: Int, pages: List<BookPage?>): Boolean {
        return index == pages.size - 1
    }

    companion object {

        /**
         * @param pages preview image urls, one per page
         * @param startPosition the page that should be shown first
         * @param isFiveBySeven a 5x7 book, whose pages are shown at 3:4 height
         */
        fun newIntent(
            context: Context,
            book: Book,
            pages: ArrayList<String>,
            startPosition: Int,
            isFiveBySeven: Boolean
        ) = Intent(context, PreviewActivity::class.java).apply {
            // These keys must match the ones read in onCreate. isFiveBySeven is stored as
            // ARG_IS_MONTHBOOK and selects the 0.75 page width.
            putExtra("ARG_BOOK", book)
            putStringArrayListExtra("ARG_BOOK_PAGES", pages)
            putExtra("ARG_CURRENT_PAGE", startPosition)
            putExtra("ARG_IS_MONTHBOOK", isFiveBySeven)
        }
    }
}
