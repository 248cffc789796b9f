/*
 * Shows the end-of-book screen for a subscription book. It reads every input from the launching
 * Intent's extras, then picks the cover view, the header text and the page-count line from those
 * values. The extra keys are private constants in the companion object, so any Intent that starts
 * this screen must use the same strings. Preview-and-edit hands over to SubBookActivity and closes
 * this screen, while the continue button only closes it.
 */
package com.bratevex.core.subs

import android.os.Bundle
import androidx.activity.viewModels
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.MonthBookCompletionLayoutBinding
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.room.model.common.Color
import com.bratevex.utils.extension.gone

class BookCompletionActivity : BratevexActivity() {
    private val viewModel: GroupViewModel by viewModels()
    private val binding by lazy { MonthBookCompletionLayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Each read falls back to a default when its extra is absent: the title falls back to a
        // string resource, both ids to -1, both booleans to true, and the page count to 0. A bare
        // Intent therefore shows the "first book completed" header.
        val customTitle = intent.getStringExtra(ARG_CUSTOM_TITLE) ?: app.str(R.string.my_book)
        val groupId = intent.getLongExtra(ARG_GROUP_ID, -1)
        val parentGroupId = intent.getLongExtra(ARG_PARENT_GROUP_ID, -1)
        val isFirstBook = intent.getBooleanExtra(ARG_IS_FIRST_BOOK, true)
        val wasBookPublished = intent.getBooleanExtra(ARG_WAS_BOOK_ORDERED, true)
        val bookPageCount = intent.getIntExtra(ARG_PAGE_COUNT, 0)
        val cover = intent.getStringExtra(ARG_URL_FOR_COVER) ?: ""
        val bookCoverColor = intent.getParcelableExtra<Color>(ARG_BOOK_COVER_COLOR)
        val isMonthbook = intent.getBooleanExtra(ARG_IS_MONTHBOOK, true)

        setCover(cover, bookCoverColor, isMonthbook, customTitle)

        // The branches are checked in order, so an unpublished book always gets the started header
        // whatever isFirstBook says. For example, isFirstBook=false with wasBookPublished=false
        // skips both published branches and lands in else.
        binding.header.text =
            when {
                isFirstBook && wasBookPublished -> {
                    app.str(R.string.monthbook_completed_first_book)
                }

                isFirstBook.not() && wasBookPublished -> {
                    app.str(R.string.monthbook_completed_another_book)
                }

                else -> {
                    app.str(R.string.monthbook_started)
                }
            }

        binding.subheader.text = app.str(R.string.monthbook_ready_to_checkout)

        with(binding) {
            date.text = customTitle
            // The page count and the fixed limit are passed as format arguments, e.g. 12 and "30".
            pages.text = app.str(R.string.home_mini_details, bookPageCount, DEFAULT_PAGE_LIMIT.toString())
            previewAndEditButton.text = app.str(R.string.preview_and_edit)
            subscribeButton.text = app.str(R.string.monthbook_set_up_subscription)
            makeNewBookButton.text = app.str(R.string.monthbook_continue)
        }

        binding.previewAndEditButton.setOnClickListener {
            // The result is set before finish() so the caller receives RESULT_CANCELED once this
            // screen closes and the editor takes over.
            setResult(RESULT_CANCELED)
            val intent = SubBookActivity.newIntent(this, groupId, parentGroupId, true, true, isMonthbook)
            intent.also { startActivity(it) }
            finish()
        }

        binding.makeNewBookButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Exactly one of the two cover views is filled, using `it` as the title text, and the other is
     * hidden. Which one is chosen depends only on isMonthbook.
     */
    private fun setCover(cover: String, bookCoverColor: Color?, isMonthbook: Boolean, it: String) {
        if (isMonthbook) {
            binding.coverMonthbook.setCover(cover, bookCoverColor, it)
            binding.coverMonthlyMini.gone()
        } else {
            binding.coverMonthlyMini.setCover(cover, bookCoverColor, it)
            binding.coverMonthbook.gone()
        }
    }

    companion object {
        private const val ARG_CUSTOM_TITLE = "CUSTOM_TITLE"
        private const val ARG_GROUP_ID = "EXTRA_GROUP_ID"
        private const val ARG_PARENT_GROUP_ID = "EXTRA_PARENT_GROUP_ID"
        private const val ARG_IS_FIRST_BOOK = "IS_FIRST_BOOK"
        /**
         * This key is read into wasBookPublished in onCreate.
         */
        private const val ARG_WAS_BOOK_ORDERED = "WAS_BOOK_ORDERED"
        private const val ARG_PAGE_COUNT = "PAGE_COUNT"
        private const val ARG_URL_FOR_COVER = "URL_FOR_COVER"
        private const val ARG_BOOK_COVER_COLOR = "BOOK_COVER_COLOR"
        private const val ARG_IS_MONTHBOOK = "IS_MONTHBOOK"
        /**
         * Shown as the second number in the page-count line, not used to check bookPageCount.
         */
        private const val DEFAULT_PAGE_LIMIT = 30
    }
}
