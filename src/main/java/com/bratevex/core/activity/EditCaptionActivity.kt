/*
 * Screen for editing a moment's caption. It reads the moment and book details from intent extras,
 * derives width and line limits for each layout from the stored caption sizes, and measures the
 * typed text with a Paint to fill a progress bar. The selected caption type (photo caption,
 * caption page or hidden) decides which limits apply. Overflowing a photo caption switches to
 * caption page, except on month books; in every other case the text is trimmed and Done is
 * disabled. The text watcher is attached only once the app-strings request responds. Done returns
 * the moment, caption and type as RESULT_OK; the default result is RESULT_CANCELED.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityEditCaptionBinding
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CaptionType
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.AppStringsClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.GlideApp
import com.bratevex.utils.Preferences
import com.bratevex.utils.Px
import com.bratevex.utils.extension.invisible

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

/**
 * Hilt injects appStrClient during super.onCreate, so it is set before the app-strings request
 * below.
 */
@AndroidEntryPoint(BratevexActivity::class)
class EditCaptionActivity : Hilt_EditCaptionActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; later uses all touch the same
     * instance.
     */
    private val binding: ActivityEditCaptionBinding by lazy {
        ActivityEditCaptionBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var appStrClient: AppStringsClient
    /**
     * The runnable hides the tooltip and arrow; selectCaptionType removes any pending one before
     * posting again, so only the latest three-second hide stays queued.
     */
    private val mHideTooltipHandler = HideTooltipHandler()
    private val mHideTooltipRunnable = Runnable {
        binding.tooltip.visibility = View.INVISIBLE
        binding.tooltipArrow.visibility = View.INVISIBLE
    }

    /**
     * Internal so CaptionTextWatcher can detach and re-attach itself. Set in onCreate to noteText
     * for continuation moments and to captionText otherwise.
     */
    internal var mEditText: EditText? = null

    /**
     * Display width in pixels, taken once in onCreate and used only for tooltip positions.
     */
    private var mScreenWidth: Int = 0
    private var mGroupId: Long = 0
    private var mBookId: String? = null
    /**
     * True only for SIZE_5X7 books. It narrows portrait photo limits and stops overflow from
     * switching to caption page.
     */
    private var isMonthbook = false
    private var mPageLayoutType: PageLayoutType? = null
    /**
     * Computed in onCreate, then reset by every selectCaptionType that gets past its guard. After
     * the first selection it equals mCaptionType == CAPTION_PAGE.
     */
    private var mIsCaptionPage = false
    /**
     * Used only for measuring text; where it is null, getCaptionInfo counts widths as 0.
     */
    private var mCaptionFontPaint: Paint? = null
    /**
     * Caption page limits come from the continuation text box, and photo limits from the photo's
     * shape. Where a limit is missing, widths fall back to 0 and line counts to 1.
     */
    private var mCaptionPageWidth: Float = 0.toFloat()
    private var mCaptionPageLines: Int = 0
    private var mPhotoCaptionWidth: Float = 0.toFloat()
    private var mPhotoCaptionLines: Int = 0
    /**
     * Null until the first selectCaptionType call at the end of onCreate; the help dialog treats
     * null like PHOTO_CAPTION.
     */
    private var mCaptionType: CaptionType? = null
    /**
     * True when the intent carries no moment; it then forces NORMAL layout, caption page mode and
     * a hidden bottom layout.
     */
    private var mIsChinder = false

    /**
     * Wraps caption greedily into lines no wider than maxWidth and returns the line count plus a
     * width sum: each finished line adds maxWidth and the last line adds its measured width.
     * Example with maxWidth 100, "aaa " measuring 60 and "bbb " measuring 60: the second piece
     * makes 120 > 100, so "aaa " becomes a line (width 100) and "bbb " starts the next. At the end
     * that gives 2 lines and width 160.
     */
    private fun getCaptionInfo(caption: String, maxWidth: Float): CaptionInfo {

        // Split text into words and spaces
        var boundariesRegex = "(?<=[\\s-])|(?<=[" +
                "\\uD83C-\\uD83F][\\u2600-\\uDFFB][\\uD83C][\\uDFFB-\\uDFFF]|" +
                "[\\u2600-\\u28FF][\\uD83C][\\uDFFB-\\uDFFF]|" +
                "[\\uD83C-\\uD83F][\\u2600-\\uDFFB]|" +
                "[\\uFE00-\\uFE0F]|" +
                "[\\u2600-\\u28FF])"
        // Split points are zero-width lookbehinds after whitespace, a hyphen or the listed
        // character ranges, so each piece keeps its trailing separator and joining the pieces
        // gives back the caption.
        val regexBoundaries = boundariesRegex.toRegex()

        // Kotlin's Regex.split keeps trailing empty strings, so "hi " gives ["hi ", ""]; the loop
        // below cuts them off.
        var splitCaptionList = regexBoundaries.split(caption)
        if(splitCaptionList.isNotEmpty()) {
            val iterator = splitCaptionList.listIterator(splitCaptionList.size)
            // Drop trailing empty parts; only empty parts leave nothing
            var trimmedList = listOf<String>()
            while (iterator.hasPrevious()) {
                if (!iterator.previous().isEmpty()) {
                    // After previous(), nextIndex() is the index of the element just returned, so
                    // +1 keeps everything up to and including it. An empty caption leaves
                    // trimmedList empty, which gives 0 lines and width 0.
                    trimmedList = splitCaptionList.take(iterator.nextIndex() + 1)
                    break
                }
            }
            splitCaptionList = trimmedList
        }
        else splitCaptionList = listOf()

        val lines = mutableListOf<String>()

        var width = 0f
        var currentLine = StringBuilder()
        var currentLineTemp: String
        var containsNewLine = false

        for (currentWord in splitCaptionList) {
            // Carriage returns are normalised so that endsWith("\n") below catches every line
            // break style.
            val checkedCurrentWord = currentWord.replace("\r\n", "\n").replace("\r", "\n")
            currentLineTemp = currentLine.toString()
            containsNewLine = checkedCurrentWord.endsWith("\n")
            currentLine.append(checkedCurrentWord)

            // The line is measured with the new piece appended. If it overflows, the text before
            // the piece becomes a line and the piece starts the next one. A single piece wider
            // than maxWidth is never split.
            if ((mCaptionFontPaint?.measureText(currentLine.toString())
                    ?: 0F) > maxWidth) {
                // Word exceeds the cap, break the line
                lines.add(currentLineTemp)
                width += maxWidth
                currentLine = StringBuilder()
                currentLine.append(checkedCurrentWord) // Append current word to the next line
            }
            // A piece ending in a newline closes the current line right after it has been placed,
            // even if the line is short.
            if (containsNewLine) {
                lines.add(currentLine.toString())
                width += maxWidth
                currentLine = StringBuilder()
            }
        }

        // Add the last line if it's not empty
        if (currentLine.isNotEmpty()) {
            lines.add(currentLine.toString())
            // Only the unfinished last line adds its real width; this is what makes the progress
            // ratio fall below full.
            width += mCaptionFontPaint?.measureText(currentLine.toString()) ?: 0F
        }


        // Because width sums the full lines as maxWidth, width / (maxWidth * maxLines) is the
        // filled share of the text box.
        return CaptionInfo(lines.size, width)
    }

    /**
     * Plain result holder for getCaptionInfo: line count and summed width in the Paint's units.
     */
    private class CaptionInfo(val lines: Int, val width: Float)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.cancelButton.text = app.cancel()
        binding.doneButton.text = app.str("done", R.string.done)

        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        /**
         * size is kept for the layout listener, which compares the visible frame's bottom with
         * size.y.
         */
        mScreenWidth = size.x

        val intent = intent
        val moment = intent.getParcelableExtra<Moment>("EXTRA_MOMENT")
        mGroupId = intent.getLongExtra("EXTRA_GROUP_ID", 0)
        mBookId = intent.getStringExtra("EXTRA_BOOK_ID")
        /**
         * A missing book size counts as SIZE_6X6.
         */
        val bookSize =
            intent.getSerializableExtra("EXTRA_BOOK_SIZE") as BookSize? ?: BookSize.SIZE_6X6
        isMonthbook = bookSize == BookSize.SIZE_5X7
        val groupType =
            intent.getSerializableExtra("EXTRA_GROUP_TYPE") as BookCreationModelType?
        if (moment == null) {
            mIsChinder = true
        }

        // Create page layout type
        mPageLayoutType =
            if (mIsChinder) PageLayoutType.NORMAL else moment?.pageLayoutType
        /**
         * Operator precedence groups this as: no moment, OR a hidden caption that has text, OR a
         * note.
         */
        mIsCaptionPage =
            mIsChinder || moment != null && moment.captionHidden && moment.text != null || moment != null && moment.isNote()
        mEditText =
            if (moment != null && moment.isContinuation()) binding.noteText else binding.captionText

        // Set caption text
        var text: CharSequence? = null
        /**
         * Hidden captions with text edit moment.text; other media moments edit the media caption;
         * notes without media edit moment.text. Any other case starts with no text.
         */
        if (moment != null && moment.media != null) {
            text = if (moment.captionHidden && moment.text != null) {
                moment.text
            } else {
                moment.media?.caption
            }
        } else if (moment != null && moment.isNote()) {
            text = moment.text
        }

        mEditText?.visibility = View.VISIBLE
        mEditText?.contentDescription = app.str("caption_textbox", R.string.caption_textbox)

        // Setup font paint
        mCaptionFontPaint = Paint()
        /**
         * The font is loaded from assets only so that measureText matches the printed caption
         * font.
         */
        mCaptionFontPaint!!.typeface = Typeface.createFromAsset(assets, "arial.ttf")

        // Setup caption sizes
        val captionSizes = Preferences.captionSizes(this)
        /**
         * Only SIZE_8X8 uses the eightByEight sizes; every other size, 5x7 included, uses
         * sixBySix.
         */
        val captionSize =
            if (bookSize == BookSize.SIZE_8X8) captionSizes.eightByEight else captionSizes.sixBySix

        /**
         * With no configured size the text size is 0, so measured widths are 0 and only newlines
         * add lines.
         */
        mCaptionFontPaint?.textSize = captionSize?.fontSize?.toFloat() ?: 0f
        mCaptionPageWidth = captionSize?.textBoxLimits?.getContinuation()?.getCaptionWidth() ?: 0f
        mCaptionPageLines = captionSize?.textBoxLimits?.getContinuation()?.getAllowedLines() ?: 1

        // Setup photo caption width based on moment
        if (moment != null) {
            if (moment.media != null) {
                val photoWidth = moment.media?.photo?.width?.toFloat() ?: 0f
                val photoHeight = moment.media?.photo?.height?.toFloat() ?: 0f

                // Photo shape chooses the limits. Equal sides, including a photo with no size (0
                // by 0), use square limits; wider than tall uses landscape; otherwise portrait.
                if (photoWidth == photoHeight) {
                    mPhotoCaptionWidth = captionSize?.textBoxLimits?.getSquare()?.getCaptionWidth() ?: 0f
                    mPhotoCaptionLines = captionSize?.textBoxLimits?.getSquare()?.getAllowedLines() ?: 1
                } else if (photoWidth > photoHeight) {
                    mPhotoCaptionWidth = captionSize?.textBoxLimits?.getLandscape()?.getCaptionWidth() ?: 0f
                    mPhotoCaptionLines = captionSize?.textBoxLimits?.getLandscape()?.getAllowedLines() ?: 1
                } else {
                    val maxCaptionWidth = captionSize?.textBoxLimits?.getPortrait()?.getCaptionWidth() ?: 0f

                    // A positive configured portrait width is used as is. Otherwise the width
                    // follows the photo: for a 600x800 photo and an image height of 200, the width
                    // is 0.75 * 200 = 150.
                    if (maxCaptionWidth > 0) {
                        mPhotoCaptionWidth = maxCaptionWidth
                        mPhotoCaptionLines = captionSize?.textBoxLimits?.getPortrait()?.getAllowedLines() ?: 1
                        if (isMonthbook) {
                            // Month books get 2 lines and 80% of the width, e.g. 300 becomes 240.
                            mPhotoCaptionLines = 2
                            mPhotoCaptionWidth = (mPhotoCaptionWidth * 0.8).toFloat()
                        }
                    } else {
                        val aspectRatio = photoWidth / photoHeight
                        mPhotoCaptionWidth =
                            aspectRatio * (captionSize?.textBoxLimits?.getPortrait()?.getImageHeight() ?: 0f)
                        mPhotoCaptionLines = captionSize?.textBoxLimits?.getPortrait()?.getAllowedLines() ?: 1
                    }
                }
            } else {
                // A moment without media uses portrait limits.
                mPhotoCaptionWidth = captionSize?.textBoxLimits?.getPortrait()?.getCaptionWidth() ?: 0f
                mPhotoCaptionLines = captionSize?.textBoxLimits?.getPortrait()?.getAllowedLines() ?: 1
            }
            mCaptionPageWidth = captionSize?.textBoxLimits?.getContinuation()?.getCaptionWidth() ?: 0f
            mCaptionPageLines = captionSize?.textBoxLimits?.getContinuation()?.getAllowedLines() ?: 1
        } else {
            // With no moment, the bottom layout is hidden.
            binding.bottomLayout.visibility = View.GONE
        }

        if (moment != null && moment.media != null) {
            // The photo loads from fullUrl, and tapping it opens PreviewImageActivity on the same
            // URL.
            GlideApp.with(this).load(moment.media?.photo?.fullUrl).into(binding.momentImage)

            binding.momentImage.setOnClickListener {
                val intent = Intent(this@EditCaptionActivity, PreviewImageActivity::class.java)
                intent.putExtra("EXTRA_IMAGE_URL", moment.media?.photo?.fullUrl)
                startActivity(intent)
            }
        }

        // Do request for rest of the dialog
        val textBefore = text
        /**
         * The text is only set and watched once this request reaches onResponse; the response body
         * is not read here. textBefore is captured as a val for use inside the callback.
         */
        enqueueCall(
            appStrClient.getAppStrings("editcaption"),
            object : Callback<AppStrings>() {
                public override fun onResponse(
                    call: Call<AppStrings>,
                    response: Response<AppStrings>
                ) {
                    // The watcher is attached before setText so that the initial text is
                    // measured, whatever the body holds.
                    mEditText?.addTextChangedListener(CaptionTextWatcher(this@EditCaptionActivity))

                    // Asks the keyboard for a Done action and no full-screen extract editor in
                    // landscape.
                    mEditText?.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
                    // Since the watcher is already attached, this fires updateCaptionProgress with
                    // the initial caption.
                    mEditText?.setText(textBefore)
                    mEditText?.isCursorVisible = true
                }
            }
        )

        // Setup button listeners
        binding.cancelButton.setOnClickListener {
            // The result stays RESULT_CANCELED, set at the end of onCreate.
            this@EditCaptionActivity.finish()
            overridePendingTransition(0, R.anim.slide_down)
        }

        binding.doneButton.setOnClickListener {
            val intent = Intent()
            // The moment is returned unchanged, together with the new text and type, for the
            // caller to apply.
            intent.putExtra("EXTRA_MOMENT", moment)
            intent.putExtra("EXTRA_CAPTION", mEditText?.text.toString())
            intent.putExtra("EXTRA_CAPTION_TYPE", mCaptionType)

            setResult(Activity.RESULT_OK, intent)
            finish()
            overridePendingTransition(0, R.anim.slide_down)
        }

        // Set soft keyboard open by default
        mEditText?.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        /**
         * The keyboard is requested at once so the field is ready to type into.
         */
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

        // Set correct scroll view height to allow DONE button to always be visible
        val contentView = window.decorView.findViewById<View>(android.R.id.content)
        /**
         * Runs on every layout pass. When the visible frame's bottom differs from the screen
         * height, for example with the keyboard shown, the scroll view is shrunk to the content
         * height minus detailsLayout so that it fits above the keyboard; otherwise it fills its
         * parent.
         */
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            //r will be populated with the coordinates of your view that area still visible.
            window.decorView.getWindowVisibleDisplayFrame(r)
            val scrollParams = binding.scrollView.layoutParams as RelativeLayout.LayoutParams
            val oldHeight = scrollParams.height
            //Set visible part height to set scroll view height
            if (r.bottom != size.y) {
                scrollParams.height = contentView.height - binding.detailsLayout.height
            } else {
                scrollParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            }
            // Set again only when changed: each set lays out anew and calls this listener again.
            if (scrollParams.height != oldHeight) binding.scrollView.layoutParams = scrollParams

        }

        /**
         * User taps pass true so the tooltip names the chosen type for three seconds.
         */
        binding.captionOptionPhotoCaptionImage.setOnClickListener {
            selectCaptionType(
                CaptionType.PHOTO_CAPTION,
                true
            )
        }
        binding.captionOptionCaptionPageImage.setOnClickListener {
            selectCaptionType(
                CaptionType.CAPTION_PAGE,
                true
            )
        }
        binding.captionOptionHiddenImage.setOnClickListener {
            selectCaptionType(
                CaptionType.HIDDEN,
                true
            )
        }
        binding.cardOptionHelpButton.setOnClickListener {
            val view =
                LayoutInflater.from(this@EditCaptionActivity)
                    .inflate(R.layout.caption_explination_dialog, null)

            // The dialog content follows the current type; null and PHOTO_CAPTION both show the
            // photo caption help.
            when (mCaptionType) {
                CaptionType.CAPTION_PAGE -> bindCaptionDialog(
                    view,
                    R.drawable.ic_help_dialog_caption_page,
                    app.str("caption_page", R.string.caption_page),
                    app.str("caption_page_image_url", R.string.caption_page_image_url),
                    app.str("caption_page_description", R.string.caption_page_description)
                )

                CaptionType.HIDDEN -> bindCaptionDialog(
                    view,
                    R.drawable.ic_help_dialog_caption_hidden,
                    app.str("caption_hidden", R.string.caption_hidden),
                    app.str("caption_hidden_image_url", R.string.caption_hidden_image_url),
                    app.str("caption_hidden_description", R.string.caption_hidden_description)
                )

                else -> bindCaptionDialog(
                    view,
                    R.drawable.ic_help_dialog_photo_caption,
                    app.str("caption_photo", R.string.caption_photo),
                    app.str("caption_photo_image_url", R.string.caption_photo_image_url),
                    app.str("caption_photo_description", R.string.caption_photo_description)
                )
            }

            // The positive button has no listener, so it only dismisses the dialog.
            AlertDialog.Builder(this@EditCaptionActivity)
                .setPositiveButton(app.str("got_it", R.string.got_it), null)
                .setView(view)
                .show()
        }

        // Initially select caption page or caption hidden if previous or continuation
        if (moment != null && moment.captionHidden) {
            // Runs before the app-strings response sets the text, so the guard in
            // selectCaptionType sees an empty field and the initial choice always applies.
            selectCaptionType(
                CaptionType.HIDDEN,
                false
            )
        } else if (!mIsChinder && (moment == null || !moment.isContinuation()) || groupType === BookCreationModelType.SUBSCRIPTION_BOOK) {
            // !mIsChinder implies a moment exists, so this picks PHOTO_CAPTION for
            // non-continuation moments and for every subscription book; no moment or a
            // continuation falls through to CAPTION_PAGE.
            selectCaptionType(
                CaptionType.PHOTO_CAPTION,
                false
            )
        } else {
            selectCaptionType(
                CaptionType.CAPTION_PAGE,
                false
            )
        }

        if (groupType === BookCreationModelType.SUBSCRIPTION_BOOK) {
            // Subscription books always start on PHOTO_CAPTION (above), and the caption page
            // option is passed to invisible().
            binding.captionOptionCaptionPageImage.invisible()
        }

        /**
         * Set last so that back and cancel return RESULT_CANCELED unless Done replaces it.
         */
        setResult(Activity.RESULT_CANCELED)
    }

    /**
     * Given mIsCaptionPage's invariant, photo limits apply exactly when PHOTO_CAPTION is selected;
     * CAPTION_PAGE and HIDDEN both use caption page limits.
     */
    internal fun updateCaptionProgress(caption: String) {
        val maxLines: Int
        val maxWidth: Float

        if (!mIsCaptionPage && mCaptionType == CaptionType.PHOTO_CAPTION) {
            maxLines = mPhotoCaptionLines
            maxWidth = mPhotoCaptionWidth
        } else {
            maxLines = mCaptionPageLines
            maxWidth = mCaptionPageWidth
        }

        val captionInfo = getCaptionInfo(caption, maxWidth)
        if (captionInfo.lines <= maxLines) {
            // Success
            binding.progress.progress = captionInfo.width / (maxWidth * maxLines)
            binding.doneButton.isEnabled = true
        } else if (mCaptionType == CaptionType.PHOTO_CAPTION && !isMonthbook) {
            // Switch to caption page instead of hidden
            selectCaptionType(CaptionType.CAPTION_PAGE, true)
            updateCaptionProgress(caption)
        } else {
            // Prevent caption to be longer than supported
            binding.progress.progress = 1.0f
            binding.doneButton.isEnabled = false
            // Removes final characters until the caption fits, then sets the text once. This
            // setText fires the watcher again, which refreshes the progress.
            var trimmed = caption.substring(0, caption.length - 1)
            while (trimmed.isNotEmpty() && getCaptionInfo(trimmed, maxWidth).lines > maxLines) {
                trimmed = trimmed.substring(0, trimmed.length - 1)
            }
            // Whether this re-enters depends on the caller: from CaptionTextWatcher the watcher is
            // detached at this point, while calls from selectCaptionType run with it attached.
            mEditText?.setText(trimmed)
            // setText moves the cursor to the start, so it is put back at the end of the trimmed
            // text.
            mEditText?.let { it -> it.setSelection(it.text?.length ?: 0) }
        }
    }

    /**
     * Fills the help dialog's icon, title and description, and loads the example image from url
     * with Glide.
     */
    private fun bindCaptionDialog(
        view: View,
        resourceId: Int,
        type: String,
        url: String,
        description: String
    ) {
        (view.findViewById<View>(R.id.caption_icon) as ImageView).setImageDrawable(
            ContextCompat.getDrawable(
                view.context,
                resourceId
            )
        )
        (view.findViewById<View>(R.id.caption_type) as TextView).text = type
        (view.findViewById<View>(R.id.caption_description) as TextView).text = description
        GlideApp.with(this).load(url).into(view.findViewById<View>(R.id.caption_image) as ImageView)
    }

    private fun selectCaptionType(captionType: CaptionType, showTooltip: Boolean) {
        // Only NORMAL layouts refuse to switch to a photo caption that is too long. The alert
        // keeps the current type and just refreshes the progress. Other layouts switch, and
        // updateCaptionProgress then handles the overflow.
        if (captionType == CaptionType.PHOTO_CAPTION && mPageLayoutType == PageLayoutType.NORMAL) {
            if (getCaptionInfo(mEditText?.text.toString(), mPhotoCaptionWidth).lines > mPhotoCaptionLines) {
                AlertDialog.Builder(this@EditCaptionActivity)
                    .setTitle(
                        app.str(
                            "caption_too_long_title",
                            R.string.caption_too_long_title
                        )
                    )
                    .setMessage(app.str("caption_too_long", R.string.caption_too_long))
                    .setPositiveButton(app.ok(), null)
                    .show()
                updateCaptionProgress(mEditText?.text.toString())
                return
            }
        }

        mCaptionType = captionType
        // All three icons are reset to unselected before the chosen one is highlighted, so exactly
        // one shows as selected.
        binding.captionOptionPhotoCaptionImage.setImageResource(R.drawable.ic_book_settings_normal_page_option)
        binding.captionOptionCaptionPageImage.setImageResource(R.drawable.ic_book_settings_text_page_option)
        binding.captionOptionHiddenImage.setImageResource(R.drawable.ic_book_settings_hidden_page_option)
        val caption: String
        when (captionType) {
            CaptionType.PHOTO_CAPTION -> {
                binding.captionOptionPhotoCaptionImage.setImageResource(R.drawable.ic_book_settings_normal_page_option_selected)
                caption = app.str("caption_photo", R.string.caption_photo)
            }

            CaptionType.CAPTION_PAGE -> {
                binding.captionOptionCaptionPageImage.setImageResource(R.drawable.ic_book_settings_text_page_option_selected)
                caption = app.str("caption_page", R.string.caption_page)
            }

            CaptionType.HIDDEN -> {
                binding.captionOptionHiddenImage.setImageResource(R.drawable.ic_book_settings_hidden_page_option_selected)
                caption =
                    app.str("caption_hide", R.string.caption_hide)
            }
        }
        binding.tooltipText.text = caption

        val tooltipParams = binding.tooltip.layoutParams as RelativeLayout.LayoutParams
        val oldTooltipMargin = tooltipParams.leftMargin
        val newTooltipMargin = getTooltipLeftMargin(captionType)
        val arrowParams = binding.tooltipArrow.layoutParams as RelativeLayout.LayoutParams
        val oldArrowMargin = arrowParams.leftMargin
        val newArrowMargin = getTooltipArrowLeftMargin(captionType)
        // Zero margins mean the tooltip was never placed, so it is positioned directly; it is
        // animated only when it is visible and both margins have been set before.
        if (binding.tooltip.visibility == View.VISIBLE && oldTooltipMargin != 0 && oldArrowMargin != 0) {
            // Animate
            val tooltipTranslationAnimation = object : Animation() {
                override fun applyTransformation(
                    interpolatedTime: Float,
                    t: Transformation
                ) {
                    val p = binding.tooltip.layoutParams as RelativeLayout.LayoutParams
                    // The margin moves in a straight line: old 20, new 300 and time 0.5 give 20 -
                    // (-280 * 0.5) = 160.
                    p.leftMargin =
                        oldTooltipMargin - ((oldTooltipMargin - newTooltipMargin) * interpolatedTime).toInt()
                    binding.tooltip.layoutParams = p
                }
            }
            tooltipTranslationAnimation.duration = 200
            val arrowTranslationAnimation = object : Animation() {
                override fun applyTransformation(
                    interpolatedTime: Float,
                    t: Transformation
                ) {
                    val p =
                        binding.tooltipArrow.layoutParams as RelativeLayout.LayoutParams
                    p.leftMargin =
                        oldArrowMargin - ((oldArrowMargin - newArrowMargin) * interpolatedTime).toInt()
                    binding.tooltipArrow.layoutParams = p
                }
            }
            arrowTranslationAnimation.duration = 200
            binding.tooltip.startAnimation(tooltipTranslationAnimation)
            binding.tooltipArrow.startAnimation(arrowTranslationAnimation)
        } else {
            // No animation
            tooltipParams.leftMargin = newTooltipMargin
            binding.tooltip.layoutParams = tooltipParams

            arrowParams.leftMargin = newArrowMargin
            binding.tooltipArrow.layoutParams = arrowParams
        }
        // Keeps mIsCaptionPage in step with the new type, which updateCaptionProgress depends on.
        mIsCaptionPage = mCaptionType == CaptionType.CAPTION_PAGE

        if (showTooltip) {
            mHideTooltipHandler.removeCallbacks(mHideTooltipRunnable)
            binding.tooltip.visibility = View.VISIBLE
            binding.tooltipArrow.visibility = View.VISIBLE
            // Hides the tooltip again after 3000 ms; the earlier removeCallbacks restarts the
            // timer on quick repeated taps.
            mHideTooltipHandler.postDelayed(mHideTooltipRunnable, 3000)
        }

        // Limits may have changed with the type, so progress is measured again with the current
        // text.
        updateCaptionProgress(mEditText?.text.toString())
    }

    /**
     * Photo caption aligns the tooltip 10 dp from the left, caption page centres it, and hidden
     * puts it 10 dp from the right edge. Example: screen 1080 and tooltip width 400 centre it at
     * 340.
     */
    private fun getTooltipLeftMargin(type: CaptionType): Int {
        when (type) {
            CaptionType.PHOTO_CAPTION -> return Px.fromDP(10f)
            CaptionType.CAPTION_PAGE -> return mScreenWidth / 2 - binding.tooltip.width / 2
            CaptionType.HIDDEN -> return (mScreenWidth - binding.tooltip.width - Px.fromDP(10f))
        }
    }

    /**
     * The arrow's centre goes to the middle of the left third, the centre, or the middle of the
     * right third. With a 1080 screen: 359 / 2 = 179, 540, and 1080 - 179.82 ≈ 900, each minus
     * half the arrow's width.
     */
    private fun getTooltipArrowLeftMargin(type: CaptionType): Int {
        val arrowX: Int
        when (type) {
            CaptionType.PHOTO_CAPTION -> arrowX = (0.333 * mScreenWidth).toInt() / 2
            CaptionType.CAPTION_PAGE -> arrowX = (0.5 * mScreenWidth).toInt()
            CaptionType.HIDDEN -> arrowX = (mScreenWidth - (0.333 * mScreenWidth) / 2).toInt()
        }

        return arrowX - binding.tooltipArrow.width / 2
    }

    /**
     * Leaves the same way as Cancel, with the RESULT_CANCELED result set in onCreate.
     */
    public override fun onBackPressed() {
        finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * Created while the activity is constructed, so it posts to that thread's looper.
     */
    private class HideTooltipHandler : Handler()

    companion object
}
