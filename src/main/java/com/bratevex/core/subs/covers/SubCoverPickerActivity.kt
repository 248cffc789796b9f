/*
 * Lets the user pick a cover color for a subscription book category. onCreate reads the extras
 * written by newIntent, loads the category name for the header, and observes the category's
 * colors. Each emission rebuilds a grid of swatch cards placed by a ConstraintLayout Flow. Tapping
 * a swatch stores its id in selectedColorId, marks it in the mutually exclusive picker, shows its
 * preview and enables the CTA. The CTA then returns the id as a result or opens the creation deep
 * link; if the CTA is never used, the activity reports RESULT_CANCELED.
 */
package com.bratevex.core.subs.covers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivitySubCoverPickerBinding
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.view.ColorSwatchCard
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveView
import com.bratevex.core.view.coloredDrawable
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.utils.Px
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.visible
import java.util.Locale

class SubCoverPickerActivity : Hilt_SubCoverPickerActivity() {

    private val binding by lazy { ActivitySubCoverPickerBinding.inflate(layoutInflater) }

    private val viewModel: SubsViewModel by viewModels()

    /**
     * Keeps a single swatch selected at a time; createSwatches adds every swatch it builds.
     */
    private val picker = MutuallyExclusiveGroup()

    /**
     * The default of 1 is never sent, because the CTA stays disabled until a swatch click
     * overwrites this value.
     */
    private var selectedColorId = 1

    private var isMonthbook = false
    /**
     * Kept as a field because appStringify reads it to choose the CTA label.
     */
    private var updateSetting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateSetting = intent.getBooleanExtra(EXTRA_UPDATE_SETTING, false)
        val resultOnly = intent.getBooleanExtra(EXTRA_RESULT_ONLY, false)
        // If an extra is missing or has another type, the size falls back to SIZE_5X5 and the
        // cover type to SOFT.
        val size = (intent.getSerializableExtra(BOOK_SIZE) as? BookSize) ?: BookSize.SIZE_5X5
        val coverType = (intent.getSerializableExtra(COVER_TYPE) as? CoverType) ?: CoverType.SOFT
        // A missing extra reads as -1L, which is passed through nullIfInvalid and then
        // nonNullOrBust.
        val categoryId =
            intent.getLongExtra(CATEGORY_ID, -1L).nullIfInvalid().nonNullOrBust("Category Id must not be null", this, -1L)
        val giftBannerText = intent?.getStringExtra(EXTRA_GIFT_BANNER_TEXT)

        // The banner and its background are only made visible when the extra is present.
        giftBannerText?.let {
            binding.giftBanner.visible()
            binding.giftBannerBackground.visible()
            binding.giftBanner.text = it
        }

        isMonthbook = size == BookSize.SIZE_5X7

        // The header changes only when the callback returns a category. The display name is
        // lowercased with the device locale, so "Travel" becomes "travel" in the header format;
        // without a name, the generic book string is used.
        viewModel.getCoverCategory(categoryId) {
            it?.let {
                val category = it.displayName?.lowercase(Locale.getDefault()) ?: app.str(R.string.book)
                binding.header.text = app.str(R.string.subscription_cover_color_picker_header, category)
            }
        }

        // Every processed emission rebuilds all swatches, because createSwatches clears the
        // container first.
        viewModel.getCoverColorByCategory(categoryId).observe(this) {
            it.process { colorSequence ->
                createSwatches(colorSequence)
            }
        }

        setupToolbar(binding.toolbar, "", R.drawable.ic_x)

        appStringify()

        binding.cta.isEnabled = false
        binding.cta.setOnClickListener {
            // In update-setting or result-only mode, the chosen id goes back under
            // EXTRA_COLOR_SET. Otherwise the deep link is built from the size and cover type read
            // at startup.
            if (updateSetting || resultOnly) {
                val intent = Intent().apply {
                    putExtra(EXTRA_COLOR_SET, selectedColorId)
                }
                setResult(RESULT_OK, intent)
                finish()
            } else {
                startActivity(sendActionUri(selectedColorId, size, coverType))
            }
        }

        // Set last, so that leaving by back or the toolbar X reports a cancel. The CTA replaces
        // this with RESULT_OK before it calls finish.
        setResult(RESULT_CANCELED)
    }

    /**
     * Replaces the container's children with one swatch per color, in list order, and adds a Flow
     * that lays them out four per row.
     */
    private fun createSwatches(itemList: List<BookCoverColorSequence>) {
        binding.container.removeAllViews()
        val flow = Flow(this)
        val flowId = View.generateViewId()
        flow.id = flowId
        // Rows wrap after four swatches, packed and aligned to the start, with 8dp gaps both ways.
        flow.setMaxElementsWrap(4)
        flow.setWrapMode(Flow.WRAP_CHAIN)
        flow.setHorizontalStyle(Flow.CHAIN_PACKED)
        flow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
        flow.setVerticalGap(Px.fromDP(8f))
        flow.setHorizontalGap(Px.fromDP(8f))
        flow.setOrientation(Flow.HORIZONTAL)
        flow.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        val swatches = mutableListOf<ColorSwatchCard>()
        val viewIds = mutableListOf<Int>()

        // Cloned from the container's current constraints. The flow's start, end and bottom are
        // tied to the parent, and the swatches are created inside the same block.
        ConstraintSet().run {
            clone(binding.container)
            clear(flowId, ConstraintSet.END)
            clear(flowId, ConstraintSet.START)
            clear(flowId, ConstraintSet.BOTTOM)

            connect(flowId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(flowId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(flowId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            itemList.forEachIndexed { index, bookCoverColorSequence ->
                if (index == 0) {
                    binding.image.loadUrl(bookCoverColorSequence.previewImageUrl ?: "", false)
                }
                val swatch = ColorSwatchCard(this@SubCoverPickerActivity)
                val swatchId = View.generateViewId()
                swatch.id = swatchId
                setColorForSwatch(bookCoverColorSequence, swatch)
                viewIds.add(swatchId)
                swatches.add(swatch)
                // Starts at 0x0; the real square size is set by resize after the swatch is added.
                swatch.layoutParams = ConstraintLayout.LayoutParams(0, 0)
                picker.add(swatch)
                swatch.setOnClickListener {
                    // toInt keeps only the low 32 bits of the Long id.
                    selectedColorId = bookCoverColorSequence.id.toInt()
                    picker.selectItem(it as MutuallyExclusiveView)
                    binding.image.loadUrl(bookCoverColorSequence.previewImageUrl ?: "", false)
                    binding.cta.isEnabled = true
                }
            }

            applyTo(binding.container)
        }

        // Each swatch is a square a fifth of the screen width; for example, 1080px gives 216px,
        // which leaves room in a row of four for the gaps.
        val swatchSize = screenWidth() / 5

        binding.container.addView(flow)
        swatches.forEach {
            binding.container.addView(it)
            it.resize(swatchSize, swatchSize)
        }
        // Set after all swatches are children of the container, so the flow places them in the
        // order they were created.
        flow.referencedIds = viewIds.toIntArray()
    }

    /**
     * The swatch is only recolored when coverPreviewValue and its colored drawable are both
     * non-null; otherwise it keeps its default look.
     */
    private fun setColorForSwatch(bookCoverColorSequence: BookCoverColorSequence, swatch: ColorSwatchCard) {
        bookCoverColorSequence.coverPreviewValue?.let {
            val backgroundDrawable = it.coloredDrawable()
            backgroundDrawable?.let {
                swatch.setSwatchColor(it, true)
            }
        }
    }

    // Deep link that starts book creation with the chosen color, size and cover
    private fun sendActionUri(colorId: Int, size: BookSize, coverType: CoverType): Intent {
        // Enum ordinals go into the link, so reordering BookCreationModelType, BookSize or
        // CoverType changes the values sent.
        val actionUri =
            "bratevex://begincreate?product=${BookCreationModelType.SUBSCRIPTION_BOOK_GROUP.ordinal}&colorId=$colorId&size=${size.ordinal}&cover=${coverType.ordinal}"

        return Intent(Intent.ACTION_VIEW, Uri.parse(actionUri))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * The label is the "done" string when updating a setting, and the create CTA string otherwise.
     */
    private fun appStringify() {
        binding.cta.text = if (updateSetting) {
            app.str(R.string.minis_color_picker_done)
        } else {
            app.str(R.string.minis_color_picker_cta)
        }
    }

    companion object {
        private const val CATEGORY_ID = "CATEGORY_ID"
        private const val BOOK_SIZE = "BOOK_SIZE"
        private const val COVER_TYPE = "COVER_TYPE"
        private const val EXTRA_UPDATE_SETTING = "EXTRA_UPDATE_SETTING"
        private const val EXTRA_RESULT_ONLY = "EXTRA_RESULT_ONLY"
        private const val EXTRA_GIFT_BANNER_TEXT = "EXTRA_GIFT_BANNER_TEXT"
        private const val EXTRA_COLOR_SET = "EXTRA_COLOR_SET"

        /**
         * BookSize and CoverType are put as Serializable extras, matching how onCreate reads them
         * back. The banner extra is left out when null, so the banner stays hidden.
         */
        fun newIntent(
            context: Context,
            categoryId: Long,
            size: BookSize,
            coverType: CoverType,
            updateSetting: Boolean,
            resultOnly: Boolean,
            giftBannerText: String?
        ) = Intent(context, SubCoverPickerActivity::class.java).apply {
            putExtra(CATEGORY_ID, categoryId)
            putExtra(BOOK_SIZE, size)
            putExtra(COVER_TYPE, coverType)
            putExtra(EXTRA_UPDATE_SETTING, updateSetting)
            putExtra(EXTRA_RESULT_ONLY, resultOnly)
            giftBannerText?.let { putExtra(EXTRA_GIFT_BANNER_TEXT, it) }
        }

    }
}
