/*
 * Lets the user pick a cover color sequence within one category for a subscription book. onCreate
 * reads its settings from the intent built by newIntent, loads that category's sequences from
 * SubsViewModel into the list, and shows a continue button once a row is tapped. Continue either
 * returns the chosen id to the caller or opens a link that starts book creation. A successful
 * result from that flow is passed back before this screen finishes.
 */
package com.bratevex.subs.covers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.R
import com.bratevex.databinding.ActivitySubCoverCategoriesBinding
import com.bratevex.extension.gone
import com.bratevex.extension.nonNullOrBust
import com.bratevex.extension.nullIfInvalid
import com.bratevex.extension.visible
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.subs.CoversPreviewBottomSheet
import com.bratevex.subs.SubsViewModel
import com.bratevex.utility.Px
import com.bratevex.view.itemdecoration.InternalSpacingItemDecoration

class SubCoverDesignerPickerActivity : Hilt_SubCoverDesignerPickerActivity() {
    val viewModel: SubsViewModel by viewModels()
    val binding: ActivitySubCoverCategoriesBinding by lazy {
        ActivitySubCoverCategoriesBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * These extra keys must match the ones read in onCreate. The size and cover type are
         * stored as Serializable enums.
         */
        fun newIntent(
            ctx: Context,
            categoryId: Long,
            bookSize: BookSize,
            coverType: CoverType,
            updateSetting: Boolean
        ): Intent {
            val intent = Intent(ctx, SubCoverDesignerPickerActivity::class.java)
            intent.putExtra("CATEGORY_ID", categoryId)
            intent.putExtra("BOOK_SIZE", bookSize)
            intent.putExtra("COVER_TYPE", coverType)
            intent.putExtra("EXTRA_UPDATE_SETTING", updateSetting)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing or mistyped extra falls back to SIZE_5X5, to SOFT, or to false for the update
        // flag.
        val bookSize =
            intent?.getSerializableExtra("BOOK_SIZE") as? BookSize ?: BookSize.SIZE_5X5
        val coverType =
            intent?.getSerializableExtra("COVER_TYPE") as? CoverType ?: CoverType.SOFT
        val updateSetting = intent?.getBooleanExtra("EXTRA_UPDATE_SETTING", false)
            ?: false

        val categoryId = intent.getLongExtra("CATEGORY_ID", -1L).nullIfInvalid()
            .nonNullOrBust("Category Id must not be null", this, -1L)
        // Only SIZE_5X7 gets the monthbooks header; every other size uses the monthly minis text.
        val headerText = if (bookSize == BookSize.SIZE_5X7) {
            app.str(R.string.monthbooks)
        } else {
            app.str(R.string.monthly_minis)
        }

        // This is registered during onCreate, as the result API requires. A RESULT_OK from the
        // creation flow is forwarded, with its data, to this screen's caller; any other result
        // leaves the picker open.
        val result = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK, it.data)
                finish()
            }
        }
        // The first callback passes the tapped sequence's id to selectBookCoverSequence and
        // rebinds continue to that sequence, so the last tapped row wins. The second opens the
        // preview sheet only when individualPreviewImages is non-null.
        val adapter = SubCoverDesignerAdapter(
            { bookCoverColor ->
                viewModel.selectBookCoverSequence(bookCoverColor.id)
                binding.cta.text = app.str(R.string.continue_not_java)
                binding.cta.visible()
                binding.cta.setOnClickListener {
                    // With updateSetting, the chosen id goes back in EXTRA_COLOR_SET instead of
                    // starting book creation.
                    if (updateSetting) {
                        val intent = Intent()
                        intent.putExtra("EXTRA_COLOR_SET", bookCoverColor.id)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        result.launch(
                            sendActionUri(
                                bookCoverColor.id.toInt(),
                                bookSize,
                                coverType,
                            )
                        )
                    }
                }
            },
            { color ->
                color.individualPreviewImages?.let { covers ->
                    CoversPreviewBottomSheet.newInstance(color.name ?: "", covers)
                        .show(supportFragmentManager, null)
                }
            }
        )

        setupToolbar(binding.toolbar, "", R.drawable.ic_back)
        binding.header.text = app.str(R.string.subscription_cover_category_picker_header, headerText)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(InternalSpacingItemDecoration(Px.fromDP(16f)))
        binding.error.init(
            app.str(R.string.error_title),
            app.str(R.string.error_subtitle)
        )

        viewModel.getCoverColorByCategory(categoryId).observe(this) { resource ->
            resource.process { adapter.submitList(it) }
        }
    }

    /**
     * Continue is hidden on each resume, including a return from the creation flow, so the user
     * must tap a row again to show it.
     */
    override fun onResume() {
        super.onResume()
        binding.cta.gone()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * For example, color 12 with a size of ordinal 1 and a cover type of ordinal 0 gives
     * colorId=12&size=1&cover=0. Because ordinals are used, reordering these enums changes the
     * link.
     */
    private fun sendActionUri(colorId: Int, bookSize: BookSize, coverType: CoverType): Intent {
        val actionString = "bratevex://begincreate?product=${BookCreationModelType.SUBSCRIPTION_BOOK_GROUP.ordinal}&colorId=${colorId}&size=${bookSize.ordinal}&cover=${coverType.ordinal}"
        return Intent(Intent.ACTION_VIEW, Uri.parse(actionString))
    }

}
