/*
 * Screen that lists the cover color sequences of one category and lets the user pick one. onCreate
 * reads the category, book size, cover type and two mode flags from the intent, builds the
 * adapter, and observes the view model for that category's sequences. Picking a sequence tells the
 * view model and shows a continue button. That button either returns the chosen id as the activity
 * result or opens a begin-create deep link. newIntent builds the launching intent with the same
 * private extra keys.
 */
package com.bratevex.core.subs.covers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivitySubCoverCategoriesBinding
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.subs.CoversPreviewBottomSheet
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.view.itemdecoration.InternalSpacingItemDecoration
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubCoverDesignerPickerActivity : Hilt_SubCoverDesignerPickerActivity() {

    private val viewModel: SubsViewModel by viewModels()

    private val binding: ActivitySubCoverCategoriesBinding by lazy {
        ActivitySubCoverCategoriesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Missing or wrongly typed extras fall back to the 5x5 size and the soft cover.
        val bookSize = (intent?.getSerializableExtra(EXTRA_BOOK_SIZE) as? BookSize) ?: BookSize.SIZE_5X5
        val coverType = (intent?.getSerializableExtra(EXTRA_COVER_TYPE) as? CoverType) ?: CoverType.SOFT
        val isForUpdateSetting = intent?.getBooleanExtra(EXTRA_UPDATE_SETTING, false) ?: false
        val isResultOnly = intent?.getBooleanExtra(EXTRA_RESULT_ONLY, false) ?: false
        // getLongExtra yields -1 when the extra is absent, and -1 is also the fallback handed to
        // nonNullOrBust.
        val categoryId = intent
            .getLongExtra(EXTRA_CATEGORY_ID, -1L)
            .nullIfInvalid()
            .nonNullOrBust("Category Id must not be null", this, -1L)

        // Only the 5x7 size uses the monthbooks label. Every other size gets monthly minis, which
        // is inserted into the header text.
        val sizeString = if (bookSize == BookSize.SIZE_5X7) {
            app.str(R.string.monthbooks)
        } else {
            app.str(R.string.monthly_minis)
        }

        val adapter = SubCoverDesignerAdapter(onClick = { bookCoverColor ->
            viewModel.selectBookCoverSequence(bookCoverColor.id)
            with(binding.cta) {
                text = app.str(R.string.continue_not_java)
                visible()
                // This listener is replaced on each selection, so the button always acts on the
                // sequence tapped most recently.
                setOnClickListener {
                    // In update-setting or result-only mode, the id goes back to the caller under
                    // EXTRA_COLOR_SET. Otherwise a deep link starts the creation flow.
                    if (isForUpdateSetting || isResultOnly) {
                        val data = Intent()
                        data.putExtra(EXTRA_COLOR_SET, bookCoverColor.id)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    } else {
                        startActivity(sendActionUri(bookCoverColor.id.toInt(), bookSize, coverType))
                    }
                }
            }
        }, onViewCoversClick = {
            it.individualPreviewImages?.let { images ->
                val bs = CoversPreviewBottomSheet.newInstance(it.name ?: "", images)
                // The sheet opens only when individualPreviewImages is non-null; otherwise the tap
                // does nothing.
                bs.show(supportFragmentManager, null)
            }
        })

        setupToolbar(binding.toolbar, "", 2114388266)
        binding.header.setText(app.str(R.string.subscription_cover_category_picker_header, sizeString))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(InternalSpacingItemDecoration(Px.fromDP(16f)))
        binding.error.init(
                title = app.str(R.string.error_title),
                subTitle = app.str(R.string.error_subtitle))

        viewModel.getCoverColorByCategory(categoryId).observe(this@SubCoverDesignerPickerActivity) { resource ->
            resource.process { colors ->
                adapter.submitList(colors)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hiding the button on every resume means that, after returning from the creation flow,
        // the user must pick a sequence again before continuing.
        binding.cta.gone()
    }

    override fun onSupportNavigateUp(): Boolean {
        // finish runs before the superclass handler, so navigating up closes this screen.
        finish()
        return super.onSupportNavigateUp()
    }


    /**
     * Product, size and cover are sent as enum ordinals, so reordering those enum constants
     * changes the values the link carries.
     */
    private fun sendActionUri(colorId: Int, bookSize: BookSize, coverType: CoverType): Intent {
        val deeplink = "bratevex://begincreate" +
                "?product=${BookCreationModelType.SUBSCRIPTION_BOOK_GROUP.ordinal}" +
                "&colorId=${colorId}" +
                "&size=${bookSize.ordinal}" +
                "&cover=${coverType.ordinal}"
        return Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
    }

    companion object {

        fun newIntent(
                context: Context,
                categoryId: Long,
                bookSize: BookSize,
                coverType: CoverType,
                isForUpdateSetting: Boolean,
                isResultOnly: Boolean): Intent {
            
            // The keys set here must match those read in onCreate. A category id left out arrives
            // there as -1.
            val intent = Intent(context, SubCoverDesignerPickerActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId)
            intent.putExtra(EXTRA_BOOK_SIZE, bookSize)
            intent
                .putExtra(EXTRA_COVER_TYPE, coverType)
                .putExtra(EXTRA_UPDATE_SETTING, isForUpdateSetting)
                .putExtra(EXTRA_RESULT_ONLY, isResultOnly)
            return intent
        }

        private const val EXTRA_CATEGORY_ID = "CATEGORY_ID"
        private const val EXTRA_BOOK_SIZE = "BOOK_SIZE"
        private const val EXTRA_COVER_TYPE = "COVER_TYPE"
        private const val EXTRA_UPDATE_SETTING = "EXTRA_UPDATE_SETTING"
        private const val EXTRA_RESULT_ONLY = "EXTRA_RESULT_ONLY"

        /**
         * Public so that callers reading the result can fetch the chosen sequence id.
         */
        const val EXTRA_COLOR_SET = "EXTRA_COLOR_SET"
    }
}
