/*
 * Lets the user pick a cover color for a subscription book from swatches loaded for one category.
 * When the user continues, it either hands the chosen color id back to the caller or opens a deep
 * link that starts book creation. onCreate reads the size, cover type and category from the
 * intent. It asks SubsViewModel for the category name for the header and for the color list, and
 * createSwatches lays that list out in a ConstraintLayout Flow. A swatch click stores
 * selectedColorId, marks that swatch in the mutually exclusive group, swaps the preview image and
 * enables the continue button.
 */
package com.bratevex.subs.covers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bratevex.R
import com.bratevex.databinding.ActivitySubCoverPickerBinding
import com.bratevex.extension.loadUrl
import com.bratevex.extension.nonNullOrBust
import com.bratevex.extension.nullIfInvalid
import com.bratevex.extension.resize
import com.bratevex.extension.screenWidth
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.subs.SubsViewModel
import com.bratevex.utility.Analytics
import com.bratevex.utility.Px
import com.bratevex.view.ColorSwatchCard
import com.bratevex.view.MutuallyExclusiveGroup
import com.bratevex.view.MutuallyExclusiveView
import com.bratevex.view.coloredDrawable
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SubCoverPickerActivity : Hilt_SubCoverPickerActivity() {

  private val binding by lazy { ActivitySubCoverPickerBinding.inflate(layoutInflater) }
  /**
   * Read once in onCreate; it picks the button label in appStringify and decides whether
   * continuing returns a result or starts another activity.
   */
  private var updateSetting = false

  private val viewModel: SubsViewModel by viewModels()
  private val picker = MutuallyExclusiveGroup()
  /**
   * The continue button stays disabled until a swatch is clicked, so this starting value is never
   * sent by the shown flow.
   */
  private var selectedColorId = 1
  /**
   * True only for SIZE_5X7, and only then is the analytics event logged on continue.
   */
  private var isMonthbook = false

  companion object {
    private const val EXTRA_UPDATE_SETTING = "EXTRA_UPDATE_SETTING"
    private const val EXTRA_COLOR_SET = "EXTRA_COLOR_SET"
    /**
     * The extras set here are read back under the same keys in onCreate; size and coverType travel
     * as serializable enums.
     */
    fun newIntent(context: Context, categoryId: Long, size: BookSize, coverType: CoverType, updateSetting: Boolean): Intent =
      Intent(context, SubCoverPickerActivity::class.java).apply {
        putExtra("CATEGORY_ID", categoryId)
        putExtra("BOOK_SIZE", size)
        putExtra("COVER_TYPE", coverType)
        putExtra(EXTRA_UPDATE_SETTING, updateSetting)
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    updateSetting = intent.getBooleanExtra(EXTRA_UPDATE_SETTING, false)
    // A missing extra, or one of the wrong type, falls back to SIZE_5X5 and SOFT.
    val size = intent.getSerializableExtra("BOOK_SIZE") as? BookSize ?: BookSize.SIZE_5X5
    val coverType = intent.getSerializableExtra("COVER_TYPE") as? CoverType ?: CoverType.SOFT
    // The default of -1L is used when the caller passed no category id.
    val categoryId = intent.getLongExtra("CATEGORY_ID", -1L).nullIfInvalid().nonNullOrBust("Category Id must not be null", this, -1L)
    isMonthbook = size == BookSize.SIZE_5X7

    viewModel.getCoverCategory(categoryId) {
      it?.let {
        // The display name is lowercased with the default locale, or the generic book string is
        // used, before being placed into the header format.
        val type = it.displayName?.lowercase(Locale.getDefault()) ?: app.str(R.string.book)
        binding.header.text = app.str(R.string.subscription_cover_color_picker_header, type)
      }
    }
    viewModel.getCoverColorByCategory(categoryId).observe(this) {
      it.process { colorList ->
        createSwatches(colorList)
      }
    }
    setupToolbar(binding.toolbar, "", R.drawable.ic_back)
    appStringify()
    binding.cta.isEnabled = false

    binding.cta.setOnClickListener {
      if (isMonthbook) {
        Analytics.logEventWithScreen(this, "MonthBooksColor", "Continue", object : Analytics.Map() {
          init {
            this.addAttribute("single")
          }
        })
      }
      when (updateSetting) {
        true -> {
          val intent = Intent().apply {
            putExtra(EXTRA_COLOR_SET, selectedColorId)
          }
          // The caller receives selectedColorId under EXTRA_COLOR_SET.
          setResult(Activity.RESULT_OK, intent)
          finish()
        }
        else -> startActivity(sendActionUri(selectedColorId, size, coverType))
      }
    }
    // Set up front so that leaving without continuing reports a cancel; the update path replaces
    // it with RESULT_OK.
    setResult(RESULT_CANCELED)
  }

  private fun createSwatches(colorList: List<BookCoverColorSequence>) {
    // Clears the previous Flow and swatches so a newly delivered list does not stack on the old
    // one.
    binding.container.removeAllViews()
    // Wraps at four swatches per row, packed to the start, with 8dp gaps both ways.
    val flow = Flow(this).apply {
      id = View.generateViewId()
      setMaxElementsWrap(4)
      setWrapMode(Flow.WRAP_CHAIN)
      setHorizontalStyle(Flow.CHAIN_PACKED)
      setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
      setVerticalGap(Px.fromDP(8f))
      setHorizontalGap(Px.fromDP(8f))
      setOrientation(Flow.HORIZONTAL)
      layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
      )
    }
    val swatches = mutableListOf<ColorSwatchCard>()
    val set = ConstraintSet()
    set.clone(binding.container)

    set.clear(flow.id, ConstraintSet.END)
    set.clear(flow.id, ConstraintSet.START)
    set.clear(flow.id, ConstraintSet.BOTTOM)
    set.connect(flow.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    set.connect(flow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    set.connect(flow.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    val ids = mutableListOf<Int>()
    colorList.forEachIndexed { index, item ->
      if (index == 0) binding.image.loadUrl(item.previewImageUrl.orEmpty())
      val colorSwatchCard = ColorSwatchCard(this)
      colorSwatchCard.id = View.generateViewId()
      setColorForSwatch(item, colorSwatchCard)
      ids.add(colorSwatchCard.id)
      swatches.add(colorSwatchCard)
      colorSwatchCard.layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
      )
      picker.add(colorSwatchCard)
      colorSwatchCard.setOnClickListener {
        selectedColorId = item.id.toInt()
        picker.selectItem(it as MutuallyExclusiveView)
        binding.image.loadUrl(item.previewImageUrl.orEmpty())
        binding.cta.isEnabled = true
      }
    }
    set.applyTo(binding.container)

    // Each swatch is a square one fifth of the screen wide; a 1080px screen gives 216px, so four
    // per row use 864px before gaps.
    val dim = screenWidth() / 5
    binding.container.addView(flow)
    swatches.forEach {
      binding.container.addView(it)
      it.resize(dim, dim)
    }
    // The Flow positions only the views whose ids it references, which is why the ids are
    // collected during the loop.
    flow.setReferencedIds(ids.toIntArray())
  }

  private fun setColorForSwatch(item: BookCoverColorSequence, colorSwatchCard: ColorSwatchCard) {
    // The swatch stays uncolored when coverPreviewValue is null or gives no drawable.
    item.coverPreviewValue?.let {
      it.coloredDrawable()?.let { drawable -> colorSwatchCard.setSwatchColor(drawable, true) }
    }
  }

  /**
   * Enums are encoded by ordinal, so reordering BookCreationModelType, BookSize or CoverType
   * changes what the link carries; for example, color 3 is sent as colorId=3.
   */
  private fun sendActionUri(setId: Int, size: BookSize, coverType: CoverType): Intent =
    Intent(
      Intent.ACTION_VIEW,
      Uri.parse(
        "bratevex://begincreate?product=${BookCreationModelType.SUBSCRIPTION_BOOK_GROUP.ordinal}&colorId=$setId&size=${size.ordinal}&cover=${coverType.ordinal}"
      )
    )

  override fun onSupportNavigateUp(): Boolean {
    finish()
    return super.onSupportNavigateUp()
  }

  /**
   * Update mode shows the done label, and creation mode shows the continue label.
   */
  private fun appStringify() {
    if (updateSetting) {
      binding.cta.text = app.str(R.string.minis_color_picker_done)
    } else {
      binding.cta.text = app.str(R.string.minis_color_picker_cta)
    }
  }
}
