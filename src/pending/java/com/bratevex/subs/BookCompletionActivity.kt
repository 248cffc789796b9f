/*
 * Shows a completion screen after a book is finished or started, configured entirely from intent
 * extras. onCreate reads the extras, lets setCover pick which of two cover views to show, and
 * chooses the header text from the two boolean flags. It wires two buttons that each log an
 * analytics event before leaving. Preview reopens SubBookActivity in edit mode for the same group
 * ids and closes this screen, while continue only closes it. A load event is logged once per
 * onCreate.
 */
package com.bratevex.subs

import android.os.Bundle
import androidx.activity.viewModels
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.databinding.MonthBookCompletionLayoutBinding
import com.bratevex.extension.gone
import com.bratevex.models.room.model.common.Color
import com.bratevex.utility.Analytics
import com.bratevex.viewmodel.GroupViewModel

class BookCompletionActivity : BratevexActivity() {
    /**
     * Lazy, so inflation happens on first access, which is setContentView in onCreate, once
     * layoutInflater is usable.
     */
    private val binding: MonthBookCompletionLayoutBinding by lazy { MonthBookCompletionLayoutBinding.inflate(layoutInflater) }
    private val groupViewModel: GroupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Missing extras fall back to a -1 id, true for both flags, 0 pages, an empty cover URL
        // and a null colour; customTitle falls back to the my_book string and is used both as the
        // date text and the cover title.
        val customTitle = intent.getStringExtra("CUSTOM_TITLE") ?: app.str(R.string.my_book)
        val currentBookGroupId = intent.getLongExtra("EXTRA_GROUP_ID", -1L)
        val parentGroupId = intent.getLongExtra("EXTRA_PARENT_GROUP_ID", -1L)
        val isFirstSubscriptionMiniComplete = intent.getBooleanExtra("IS_FIRST_BOOK", true)
        val isBookComplete = intent.getBooleanExtra("WAS_BOOK_ORDERED", true)
        val numberOfPages = intent.getIntExtra("PAGE_COUNT", 0)
        val coverUrl = intent.getStringExtra("URL_FOR_COVER") ?: ""
        val coverColor: Color? = intent.getParcelableExtra("BOOK_COVER_COLOR")
        val isMonthBook = intent.getBooleanExtra("IS_MONTHBOOK", true)

        setCover(coverUrl, coverColor, isMonthBook, customTitle)

        //Header
        binding.header.text = when {
            // Three outcomes: complete and first gives the first-book text, complete but not first
            // gives the another-book text, and any case with WAS_BOOK_ORDERED false gives the
            // started text whatever the first flag says.
            isFirstSubscriptionMiniComplete && isBookComplete -> app.str(R.string.monthbook_completed_first_book)
            !isFirstSubscriptionMiniComplete && isBookComplete -> app.str(R.string.monthbook_completed_another_book)
            else -> app.str(R.string.monthbook_started)
        }
        binding.subheader.text = app.str(R.string.monthbook_ready_to_checkout)
        binding.date.text = customTitle
        binding.pages.text = app.str(R.string.home_mini_details, numberOfPages, "30")

        binding.previewAndEditButton.text = app.str(R.string.preview_and_edit)
        binding.subscribeButton.text = app.str(R.string.monthbook_set_up_subscription)
        binding.makeNewBookButton.text = app.str(R.string.monthbook_continue)

        binding.previewAndEditButton.setOnClickListener {
            Analytics.logEventWithScreen(this@BookCompletionActivity, "MonthBooksOnboarding", "Continue", object : Analytics.Map() {
                init {
                    addAttribute("preview")
                    addAttribute(customTitle)
                }
            })
            // The result is set to cancelled before finishing, so a caller waiting on this
            // screen's result sees cancellation even though the editor is opened.
            setResult(RESULT_CANCELED)
            // Both group ids are passed on as received, so they are -1 when the extras were
            // absent.
            startActivity(SubBookActivity.newIntent(this@BookCompletionActivity, currentBookGroupId, parentGroupId, editMode = true, reviewFirst = true, monthbook = isMonthBook))
            finish()
        }
        binding.makeNewBookButton.setOnClickListener {
            Analytics.logEventWithScreen(this@BookCompletionActivity, "MonthBooksOnboarding", "Continue", object : Analytics.Map() {
                init {
                    addAttribute("makeAnother")
                }
            })
            // No result is set here, so the activity finishes with the default result code,
            // RESULT_CANCELED.
            finish()
        }

        Analytics.logEventWithScreen(this, "MonthBooksOnboarding", "Load", object : Analytics.Map() {
            init {
                // The attribute follows the header's three cases: first and complete logs
                // "startBooks", not first but complete logs "completedAnotherBook", and every
                // not-complete case logs "completedFirstBook".
                if (isFirstSubscriptionMiniComplete && isBookComplete) {
                    addAttribute("startBooks")
                } else {
                    if (!isFirstSubscriptionMiniComplete && isBookComplete) {
                        addAttribute("completedAnotherBook")
                    } else {
                        addAttribute("completedFirstBook")
                    }
                }
            }
        })
    }

    /**
     * Exactly one of the two cover views is filled and the other is set to gone, so it takes no
     * layout space.
     */
    private fun setCover(coverUrl: String, coverColor: Color?, isMonthBook: Boolean, customTitle: String) {
        if (isMonthBook) {
            binding.coverMonthbook.setCover(coverUrl, coverColor, customTitle)
            binding.coverMonthlyMini.gone()
        } else {
            binding.coverMonthlyMini.setCover(coverUrl, coverColor, customTitle)
            binding.coverMonthbook.gone()
        }
    }
}
