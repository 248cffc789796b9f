/*
 * Presents a product explainer screen where the user picks a book's size, cover type and colour,
 * with a preview image carousel and a live price, then either returns the choice to the caller or
 * opens a begin-create deep link. onCreate reads the launch extras, builds mutually exclusive
 * button groups, applies either the toggle-driven default or the passed-in selection, and then
 * lets the book-type-specific init method override it. Each option click updates the shared
 * selectedBookSize, selectedCoverType and colorId fields and then rebuilds the images and the
 * price. Prices and book colours arrive asynchronously from the view model, and their observers
 * fill in the price text and the colour swatches when the data lands.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.adapter.UrlImageAdapter
import com.bratevex.core.databinding.ActivityProductExplainerBinding
import com.bratevex.core.partner.PartnerOnboarder
import com.bratevex.core.view.MutuallyExclusiveColorSwatchOption
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveOptionButton
import com.bratevex.core.view.MutuallyExclusiveView
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.products.PriceStructure
import com.bratevex.models.room.model.products.Prices
import com.bratevex.repositories.Resource
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.nullIfInvalid
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductExplainerActivity : Hilt_ProductExplainerActivity() {

    /**
     * Lazily inflated so that onCreate can pass binding.root to setContentView and every later
     * access reuses the same view tree.
     */
    private val binding: ActivityProductExplainerBinding by lazy {
        ActivityProductExplainerBinding.inflate(layoutInflater)
    }
    /**
     * Assigned from the required EXTRA_TYPE extra in onCreate; updatePrice, updateImages and the
     * create button all read it afterwards.
     */
    private lateinit var bookType: BookCreationModelType
    private val viewModel: BookInfoViewModel by viewModels()
    private var selectedBookSize = BookSize.SIZE_6X6
    private var selectedCoverType = CoverType.SOFT
    /**
     * Default colour id used when no colour extra is passed; it is neither 2 nor 4, so the image
     * keys use "white" for it.
     */
    private var colorId = 3
    /**
     * Null until the price LiveData delivers a SUCCESS value; until then updatePrice shows a price
     * of 0.
     */
    private var prices: Prices? = null
    /**
     * Only created inside setupBookColors, so any selection attempted before the colours load goes
     * through a null group and has no effect.
     */
    private var colorGroup: MutuallyExclusiveGroup? = null
    private var partnerOnboarder: PartnerOnboarder? = null

    companion object {
        /**
         * A null size, cover type or colour id is left out of the intent rather than stored, so
         * onCreate can tell "not given" apart from a real value. The partner onboarder is put even
         * when null.
         */
        fun newIntent(
            context: Context,
            type: BookCreationModelType,
            partnerOnboarder: PartnerOnboarder?,
            size: BookSize?,
            coverType: CoverType?,
            colorId: Int?,
            returnResult: Boolean
        ): Intent {
            return Intent(context, ProductExplainerActivity::class.java).apply {
                putExtra("EXTRA_TYPE", type)
                putExtra("EXTRA_PARTNER_ONBOARDER", partnerOnboarder)
                size?.let { putExtra("BOOK_SIZE", it) }
                coverType?.let { putExtra("COVER_TYPE", it) }
                colorId?.let { putExtra("EXTRA_COLOR_ID", it) }
                putExtra("EXTRA_RETURN_RESULT", returnResult)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The price observer is registered before bookType is read below; LiveData delivers values
        // only once the activity is started, which is after onCreate has set bookType.
        getPriceData()

        // The cast expects EXTRA_TYPE to be present, which newIntent always provides.
        bookType = intent.getSerializableExtra("EXTRA_TYPE") as BookCreationModelType
        val bookSize: BookSize? = intent.getSerializableExtra("BOOK_SIZE") as BookSize?
        val coverType: CoverType? = intent.getSerializableExtra("COVER_TYPE") as CoverType?
        val extraColorId: Int? = intent.getIntExtra("EXTRA_COLOR_ID", -1).nullIfInvalid()

        appStringify()
        with(binding) {
            setupToolbar(
                toolbar,
                getTitleForType(bookType),
                R.drawable.ic_core_close
            )

            // The partner banner appears only when an onboarder was passed, and the same
            // onboarder's discount later decides whether updatePrice draws a struck-through price.
            intent.getParcelableExtra<PartnerOnboarder>("EXTRA_PARTNER_ONBOARDER")?.let {
                partnerOnboarder = it
                partnerBannerLayout.visible()
                bannerImage.setImageResource(it.bannerImageResource)
                bannerTitle.text = it.bannerTitle(app)
                bannerSubtitle.text = it.bannerSubtitle(app)
            }

            updateImages()
            // The page indicator is linked to the pager after the first adapter is set by
            // updateImages.
            indicator.setupWithViewPager(viewPager, true)
        }

        val bookSizeGroup = MutuallyExclusiveGroup().apply {
            add(binding.productExplainerBookSize6x6)
            add(binding.productExplainerBookSize8x8)
        }

        val coverTypeGroup = MutuallyExclusiveGroup().apply {
            add(binding.productExplainerSoftcover)
            add(binding.productExplainerHardcover)
        }

        // Only custom books get the 10x10 button in the size group; series and layflat books hide
        // it later in their init methods.
        if (bookType == BookCreationModelType.CUSTOM_BOOK) {
            bookSizeGroup.add(binding.productExplainerBookSize10x10)
        }

        // The toggle default applies only when none of the three extras was given. Example: if the
        // toggle is on, the screen opens on 8x8 hardcover; if it is off, it opens on 6x6
        // softcover. If any single extra is present, only the given values are applied.
        if (bookSize == null && coverType == null && extraColorId == null) {
            if (app.tog(R.string.toggle_series_default_8x8)) {
                setInitialSelection(
                    BookSize.SIZE_8X8,
                    CoverType.HARD,
                    bookSizeGroup,
                    coverTypeGroup
                )
            } else {
                setInitialSelection(
                    BookSize.SIZE_6X6,
                    CoverType.SOFT,
                    bookSizeGroup,
                    coverTypeGroup
                )
            }
        } else {
            // The cover is applied before the size, so a 10x10 size can then override it with
            // HARD, because softcover is not offered at 10x10.
            coverType?.apply {
                selectedCoverType = this
                coverTypeGroup.selectItem(viewForCoverType(selectedCoverType))
            }

            bookSize?.apply {
                selectedBookSize = this
                bookSizeGroup.selectItem(viewForSize(bookSize))
                if (selectedBookSize == BookSize.SIZE_10X10) {
                    selectedCoverType = CoverType.HARD
                    coverTypeGroup.selectItem(viewForCoverType(selectedCoverType))
                }
            }

            // The id is stored even if no swatch can be selected yet; setupBookColors later
            // preselects the swatch whose background colour id matches colorId.
            extraColorId?.apply {
                colorId = this
                getSwatchFromId(this)?.apply {
                    colorGroup?.selectItem(this)
                }
            }
        }

        // Rebuilds the carousel now that the initial selection may differ from the field defaults
        // used by the first updateImages call.
        updateImages()

        // Choosing 6x6 or 8x8 re-enables the softcover button that 10x10 disables. The current
        // cover type is kept, so after leaving 10x10 the cover stays HARD until the user changes
        // it.
        binding.productExplainerBookSize6x6.setOnClickListener {
            binding.productExplainerSoftcover.apply {
                isEnabled = true
                text = app.str(R.string.upgrade_option_cover_soft)
                textSize = 13f
            }
            optionOnClick(
                bookSizeGroup,
                binding.productExplainerBookSize6x6,
                BookSize.SIZE_6X6,
                selectedCoverType
            )
        }

        binding.productExplainerBookSize8x8.setOnClickListener {
            binding.productExplainerSoftcover.apply {
                isEnabled = true
                text = app.str(R.string.upgrade_option_cover_soft)
                textSize = 13f
            }
            optionOnClick(
                bookSizeGroup,
                binding.productExplainerBookSize8x8,
                BookSize.SIZE_8X8,
                selectedCoverType
            )
        }

        // Softcover is disabled and relabelled. Hardcover is forced in the cover group first, then
        // 10x10 is selected in the size group; each call refreshes the images and the price.
        binding.productExplainerBookSize10x10.setOnClickListener {
            binding.productExplainerSoftcover.apply {
                isEnabled = false
                text = app.str(R.string.softcover_not_available)
                textSize = 10f
            }
            optionOnClick(
                coverTypeGroup,
                binding.productExplainerHardcover,
                BookSize.SIZE_10X10,
                CoverType.HARD
            )
            optionOnClick(
                bookSizeGroup,
                binding.productExplainerBookSize10x10,
                BookSize.SIZE_10X10,
                CoverType.HARD
            )
        }

        // Cover clicks keep whatever size is currently selected.
        binding.productExplainerSoftcover.setOnClickListener {
            optionOnClick(
                coverTypeGroup,
                binding.productExplainerSoftcover,
                selectedBookSize,
                CoverType.SOFT
            )
        }

        binding.productExplainerHardcover.setOnClickListener {
            optionOnClick(
                coverTypeGroup,
                binding.productExplainerHardcover,
                selectedBookSize,
                CoverType.HARD
            )
        }

        // The product, size and cover are sent as enum ordinals, so the URI values depend on the
        // declaration order of BookCreationModelType, BookSize and CoverType.
        binding.productExplainerCreate.setOnClickListener {
            val productInt = bookType.ordinal
            val bookSizeInt = selectedBookSize.ordinal
            val coverTypeInt = selectedCoverType.ordinal
            val returnResult = intent.getBooleanExtra("EXTRA_RETURN_RESULT", false)

            // When the caller asked for a result, the selection goes back as enum and id extras
            // under keys that differ from the launch keys, and no deep link is opened.
            if (returnResult) {
                val result = Intent().apply {
                    putExtra("EXTRA_BOOK_SIZE", selectedBookSize)
                    putExtra("EXTRA_COVER_TYPE", selectedCoverType)
                    putExtra("EXTRA_COVER_COLOR", colorId)
                }

                setResult(RESULT_OK, result)
                finish()
            } else {
                val uri = "bratevex://begincreate?" +
                        "product=$productInt" +
                        "&source=0" +
                        "&size=$bookSizeInt" +
                        "&cover=$coverTypeInt" +
                        "&colorId=$colorId"

                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            }
        }

        // This runs after the initial selection, so layflat's forced 10x10 hardcover replaces any
        // size or cover from the extras or the toggle default.
        if (bookType.isSeries) {
            initSeriesUi()
        } else if (bookType == BookCreationModelType.LAYFLAT) {
            initLayflatUi()
        } else {
            initCustomUi()
        }

        // An empty colour list leaves the swatches as the layout set them, because setupBookColors
        // is called only for a non-empty list.
        viewModel.getBookColors().observe(this) { resource ->
            resource?.process { bookColors ->
                if (bookColors.isNotEmpty()) {
                    setupBookColors(bookColors)
                }
            }
        }

        // This is the default outcome when the user leaves without pressing Create; the Create
        // path replaces it with RESULT_OK before finishing.
        setResult(RESULT_CANCELED)
    }

    /**
     * Writes both selection fields and marks the matching buttons, without refreshing the images
     * or the price; onCreate calls updateImages afterwards.
     */
    private fun setInitialSelection(selectedBookSize: BookSize, selectedCoverType: CoverType, bookSizeGroup: MutuallyExclusiveGroup, coverTypeGroup: MutuallyExclusiveGroup) {
        this.selectedBookSize = selectedBookSize
        this.selectedCoverType = selectedCoverType
        bookSizeGroup.selectItem(viewForSize(this.selectedBookSize))
        coverTypeGroup.selectItem(viewForCoverType(this.selectedCoverType))
    }

    /**
     * Any size other than 8x8 and 10x10 maps to the 6x6 button.
     */
    private fun viewForSize(size: BookSize): MutuallyExclusiveView {
        return when(size) {
            BookSize.SIZE_8X8 -> binding.productExplainerBookSize8x8
            BookSize.SIZE_10X10 -> binding.productExplainerBookSize10x10
            else -> binding.productExplainerBookSize6x6
        }
    }

    /**
     * Any cover type other than HARD maps to the softcover button.
     */
    private fun viewForCoverType(type: CoverType): MutuallyExclusiveView {
        return when(type) {
            CoverType.HARD -> binding.productExplainerHardcover
            else -> binding.productExplainerSoftcover
        }
    }

    // Colour id 2 is grey, 4 is navy; anything else falls back to white
    private fun getSwatchFromId(id: Int): MutuallyExclusiveColorSwatchOption {
        return when(id) {
            2 -> binding.swatchGrey
            4 -> binding.swatchNavy
            else -> binding.swatchWhite
        }
    }

    @VisibleForTesting
    fun setupBookColors(bookColors: List<BookColor>?) {
        // All three swatches and the colour label are hidden before the size check below.
        arrayListOf<View>(binding.swatchWhite, binding.swatchNavy, binding.swatchGrey, binding.upgradeBookColor).forEach { it.gone() }
        val swatches = arrayListOf(binding.swatchWhite, binding.swatchNavy, binding.swatchGrey)
        // A new group is made on each call, so swatches from an earlier call are no longer in it.
        colorGroup = MutuallyExclusiveGroup()

        // Only three swatches exist; more than three colours would index past the swatch list.
        if (bookColors?.size ?: 0 > 1) {
            binding.upgradeBookColor.visible()

            // Colours are assigned to swatches in list order, so the first colour always goes to
            // the white swatch view, whatever its actual colour.
            bookColors?.forEachIndexed { i, color ->
                swatches[i].apply {
                    visible()
                    colorGroup?.add(this)
                    setSwatchColor(color)
                    setOnClickListener {
                        // Tapping the already selected swatch does nothing, which avoids
                        // rebuilding the carousel. A colour with no background id stores the
                        // default id 3.
                        if (colorGroup?.selectedItem != this) {
                            colorGroup?.selectItem(this)
                            colorId = color.backgroundColor?.id ?: 3
                            updateImages()
                        }
                    }

                    // Preselects the swatch that matches colorId, whether it came from the field
                    // default or from the launch extra.
                    if (color.backgroundColor?.id == colorId) {
                        colorGroup?.selectItem(this)
                    }
                }
            }
        }
    }

    private fun optionOnClick(
        group: MutuallyExclusiveGroup,
        button: MutuallyExclusiveOptionButton,
        selectedBookSize: BookSize,
        selectedCoverType: CoverType
    ) {
        // The state fields are written before updateImages and updatePrice because both read them
        // rather than the parameters.
        group.selectItem(button)
        this.selectedBookSize = selectedBookSize
        this.selectedCoverType = selectedCoverType

        updateImages()
        updatePrice()
    }

    private fun getPriceData() {
        viewModel.getPrices().observe(this) { resource ->
            when (resource?.status) {
                // Loading and error states are ignored, so the placeholder price set by
                // appStringify stays until a success value arrives.
                Resource.Status.SUCCESS -> resource?.data?.apply {
                    prices = this
                    updatePrice()
                }
                else -> {}
            }
        }
    }

    /**
     * Without loaded prices the price stays 0 and the minimum-pages text is not changed.
     */
    private fun updatePrice() {
        var price = 0
        prices?.let {
            price = it.calculatePrice(bookType, selectedBookSize, selectedCoverType, null as Int?)
            val priceStructure = it.priceStructureForType(bookType)

            binding.productExplainerMinPages.text = app.str(
                R.string.product_explainer_min_pages,
                priceStructure?.pagesIncludedInBasePrice
            )
        }
        val priceString = app.str("product_explainer_options_price", R.string.product_explainer_options_price, price)
        // The discount is treated as a fraction of the price. Example: price 30 and discount 0.2
        // give 30 - 6 = 24, and toInt truncates any cents. The result is the full price string
        // with the struck-through amount, followed by a space and the discounted amount in the
        // brand colour.
        partnerOnboarder?.discount?.toDouble()?.let { discountPercentage ->
            val justDollarPriceString = app.str(
                R.string.product_explainer_just_price,
                price
            )
            // The strikethrough covers the first place where the plain amount text appears inside
            // the full price sentence.
            val startIdx = priceString.indexOf(justDollarPriceString)
            val discountPrice = price - (discountPercentage * price)
            val endPriceString = priceString + " " + app.str(
                R.string.product_explainer_just_price,
                discountPrice.toInt()
            )
            binding.productExplainerOptionsPrice.text = SpannableString(endPriceString).apply {
                setSpan(
                    StrikethroughSpan(),
                    startIdx,
                    startIdx + justDollarPriceString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The colour span starts one character after the original string, skipping the
                // joining space, and runs to the end.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@ProductExplainerActivity, R.color.brand_primary)),
                    priceString.length + 1,
                    endPriceString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } ?: run {
            binding.productExplainerOptionsPrice.text = priceString
        }
    }

    /**
     * Only the sixty-page series and layflat types have their own structures; every other type,
     * cards included, uses the custom structure.
     */
    private fun Prices.priceStructureForType(bookType: BookCreationModelType): PriceStructure? {
        return when (bookType) {
            BookCreationModelType.SIXTY_PAGE_SERIES -> series
            BookCreationModelType.LAYFLAT -> layflat
            else -> custom
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Types without a branch of their own fall back to the custom title.
     */
    private fun getTitleForType(bookType: BookCreationModelType): String {
        return when(bookType) {
            BookCreationModelType.SIXTY_PAGE_SERIES -> app.str("product_explainer_title_series", R.string.product_explainer_title_series)
            BookCreationModelType.LAYFLAT -> app.str(R.string.product_explainer_title_layflat)
            BookCreationModelType.CUSTOM_BOOK -> app.str("product_explainer_title_custom", R.string.product_explainer_title_custom)
            BookCreationModelType.CARDS -> app.str("product_explainer_title_cards", R.string.product_explainer_title_cards)
            else -> app.str("product_explainer_title_custom", R.string.product_explainer_title_custom)
        }
    }

    /**
     * The current page is read before the adapter is replaced, so changing an option keeps the
     * carousel on the same page without an animation.
     */
    private fun updateImages() {
        val tab = binding.viewPager.currentItem
        val images = getUrlsFromAppStringer(bookType, selectedBookSize, selectedCoverType, colorId)
        binding.viewPager.adapter = UrlImageAdapter(this, images)
        binding.viewPager.setCurrentItem(tab, false)
    }

    /**
     * Layflat hides the 10x10 button and the cover group but fixes the selection at 10x10
     * hardcover. Only the fields and the images are updated here; no button is marked as selected
     * and the price is not recalculated.
     */
    private fun initLayflatUi() {
        binding.productExplainerCreate.text = app.str(R.string.product_explainer_create_custom)
        binding.bookSubheader.gone()
        binding.productExplainerBookSize10x10.gone()
        binding.groupCoverType.gone()
        binding.groupViewPager.visible()

        selectedCoverType = CoverType.HARD
        selectedBookSize = BookSize.SIZE_10X10
        updateImages()
    }

    private fun initCustomUi() {
        binding.productExplainerCreate.text = app.str(R.string.product_explainer_create_custom)
        binding.productExplainerBookSize10x10.visible()
    }

    /**
     * Series books cannot pick 10x10, so its button is hidden.
     */
    private fun initSeriesUi() {
        binding.productExplainerBookSize10x10.gone()
        binding.productExplainerCreate.text = app.str(R.string.product_explainer_create_series)
    }

    private fun appStringify() {
        with(binding) {
            productExplainerOptionsTitle.text = app.str(
                "product_explainer_options_title",
                R.string.product_explainer_options_title
            )
            // The price text gets a placeholder amount of "10" until updatePrice runs with real
            // prices.
            productExplainerOptionsPrice.text = app.str(
                "product_explainer_options_price",
                R.string.product_explainer_options_price,
                "10"
            )

            productExplainerBookSizeLabel.text = app.str(
                "product_explainer_book_size_label",
                R.string.product_explainer_book_size_label
            )

            productExplainerCoverTypeLabel.text = app.str(
                "product_explainer_cover_type_label",
                R.string.product_explainer_cover_type_label
            )

            productExplainerBookSize6x6.text = app.str(
                "product_explainer_6x6",
                R.string.upgrade_option_size_small
            )

            productExplainerBookSize8x8.text = app.str(
                "product_explainer_8x8",
                R.string.upgrade_option_size_large
            )

            productExplainerBookSize10x10.text = app.str(R.string.upgrade_option_size_10x10)

            productExplainerSoftcover.text = app.str(R.string.upgrade_option_cover_soft)

            productExplainerHardcover.text = app.str(
                "product_explainer_hardcover",
                R.string.upgrade_option_cover_hard
            )
        }
    }

    /**
     * Builds up to four image URLs from string keys. Example: a custom 8x8 hardcover book with
     * colorId 4 gives createflow_explainer_image_custom_8x8_hardcover_navy_1 through _4. Series
     * and layflat keys leave out the colour part.
     */
    private fun getUrlsFromAppStringer(
        bookType: BookCreationModelType,
        size: BookSize,
        coverType: CoverType,
        colorId: Int
    ): List<String> {

        val images = mutableListOf<String>()

        val sizeForKey = when (bookType) {
            BookCreationModelType.SIXTY_PAGE_SERIES -> "series"
            BookCreationModelType.LAYFLAT -> "layflat"
            else -> "custom"
        }

        val bookSizeKey = when (size) {
            BookSize.SIZE_8X8 -> "8x8"
            BookSize.SIZE_10X10 -> "10x10"
            else -> "6x6"
        }

        val bookCoverKey = if (coverType == CoverType.SOFT) "softcover" else "hardcover"

        // The colour part of the key comes from the activity's colorId field.
        val bookColorKey = when (this.colorId) {
            2 -> "gray"
            4 -> "navy"
            else -> "white"
        }

        for (i in 1..4) {
            val key = if (sizeForKey == "custom")
                "createflow_explainer_image_${sizeForKey}_${bookSizeKey}_${bookCoverKey}_${bookColorKey}_${i}"
            else
                "createflow_explainer_image_${sizeForKey}_${bookSizeKey}_${bookCoverKey}_${i}"

            // getIdentifier returns 0 when no string resource has that name, in which case the key
            // is looked up without a resource id.
            val resource = resources.getIdentifier(key, "string", "com.bratevex.core")
            val image: String? = if (resource > 0)
                app.str(key, resource)
            else
                app.str(key)


            // Null or blank entries are skipped, so the carousel can show fewer than four images,
            // or none at all.
            if (!image.isNullOrBlank())
                images.add(image)
        }
        return images
    }

}
