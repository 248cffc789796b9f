/*
 * Shows a full-screen story made of pages passed in through the intent, one page at a time, and
 * returns the caller's payload as the result when it closes. onCreate reads the pages and preloads
 * animation drawables by page index, then wires the progress view's callbacks to step
 * currentPageIndex and call showPage. showPage resets every image, text and bottom view and then
 * sets up only what the page asks for. It builds heading and detail text through
 * configureTextView. The intent must carry the pages before onCreate runs, and there must be at
 * least one page, because the first page is shown at once.
 */
package com.bratevex.core.story.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.bratevex.core.R
import com.bratevex.core.story.view.StoryProgressViewListener
import com.bratevex.core.utility.CenterVerticalSpan
import com.bratevex.core.utility.CustomTypefaceSpan
import com.bratevex.utils.Px
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_story.*

@AndroidEntryPoint
class StoryActivity : Hilt_StoryActivity() {

    companion object {

        private const val EXTRA_PAGES = "EXTRA_PAGES"
        private const val EXTRA_ANALYTICS_SCREEN = "EXTRA_ANALYTICS_SCREEN"
        private const val EXTRA_PAYLOAD = "EXTRA_PAYLOAD"
        private const val EXTRA_ALLOW_TAP_THROUGH = "EXTRA_ALLOW_TAP_THROUGH"

        /**
         * Pages travel as a Parcelable ArrayList, so StoryPage must be Parcelable; the payload
         * extra is only added when non-null.
         */
        fun newIntent(
            context: Context,
            pages: ArrayList<StoryPage>,
            analyticsScreen: String,
            payload: Parcelable?,
            allowTapThrough: Boolean
        ) =
            Intent(context, StoryActivity::class.java).apply {
                putExtra(EXTRA_PAGES, pages)
                putExtra(EXTRA_ANALYTICS_SCREEN, analyticsScreen)
                payload?.let { putExtra(EXTRA_PAYLOAD, payload) }
                putExtra(EXTRA_ALLOW_TAP_THROUGH, allowTapThrough)
            }
    }

    // Only read from the intent and handed back through the result intent; it is never changed in
    // this class.
    private var payload: Parcelable? = null
    private var pages = ArrayList<StoryPage>()
    // Only the progress view callbacks move this, and they keep it within 0 until pages.size - 1.
    private var currentPageIndex = 0

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the slide_up entry animation applies to this activity's
        // opening.
        overridePendingTransition(R.anim.slide_up, R.anim.stay)

        super.onCreate(savedInstanceState)

        // Lets content draw behind the status bar, which is made transparent so the story images
        // reach the top edge.
        window.let { window ->
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            with(window) {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        }

        setContentView(R.layout.activity_story)

        // The cast fails if the extra is missing, so every caller must go through newIntent with a
        // non-null list.
        pages = intent.getParcelableArrayListExtra<StoryPage>(EXTRA_PAGES) as ArrayList<StoryPage>
        payload = intent.getParcelableExtra(EXTRA_PAYLOAD)

        // Only pages whose image is a StoryAnimationImage get an entry, keyed by their index;
        // showPage's FIT case looks them up by the same index.
        pages.forEachIndexed { i, page ->
            val image = page.image
            if (image is StoryAnimationImage) {
                drawables[i] = getDrawable(image.resourceId) as AnimationDrawable
            }
        }

        // With a single page there is no progress navigation, so currentPageIndex stays 0 and only
        // that page is ever shown.
        if (pages.size > 1) {
            progressView.initialize(
                    pages.size,
                    leftView,
                    rightView,
                    object : StoryProgressViewListener {
                        override fun didMoveToNextSection() {
                            if (currentPageIndex < pages.size - 1) {
                                currentPageIndex += 1
                                showPage(currentPageIndex)
                            }
                        }

                        override fun didMoveToPreviousSection() {
                            if (currentPageIndex > 0) {
                                currentPageIndex -= 1
                                showPage(currentPageIndex)
                            }
                        }

                        // Closes on a forward tap past the last page only when the caller allowed
                        // tap-through and the current page shows its CTA button; otherwise the tap
                        // does nothing here.
                        override fun didTapForwardOnLastPage() {
                            intent.let { intent ->
                                if (intent.getBooleanExtra(EXTRA_ALLOW_TAP_THROUGH, false) && ctaButton.visibility == View.VISIBLE) {
                                    finish()
                                }
                            }
                        }
                    }
            )
        } else {
            topGradientView.invisible()
        }

        // Each blurring view is given the view it blurs; it has to be invalidated again whenever
        // that view's content changes.
        imageBlurringView.blurredView = fullImageView
        imageBlurringView.blurRadius = 25

        bottomBlurringView.blurredView = bottomView
        bottomBlurringView.overlayColor = Color.argb( 120, 0, 0, 0)

        ctaButton.setOnClickListener { finish() }

        holdToPauseLabel.text = app.str(R.string.story_hold_to_pause)

        // Set up front, so every way of finishing returns RESULT_OK with the payload, even when
        // the payload is null.
        val intent = Intent()
        intent.putExtra(EXTRA_PAYLOAD, payload)
        setResult(Activity.RESULT_OK, intent)

        showPage(currentPageIndex)
        // Started after the first page is drawn, so its first section matches page 0.
        progressView.start()
    }

    override fun finish() {
        super.finish()

        // Applied after super.finish so the activity slides down while the one underneath stays.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    // Image view

    // Animation drawables keyed by page index
    private val drawables = HashMap<Int, AnimationDrawable>()
    // Holds the background animation of the latest FULL or HALF animation page. Animator reads it
    // when it runs, not when it is posted, so it starts whatever is stored at that moment.
    private var imageAnimation: AnimationDrawable? = null

    inner class Animator : Runnable {

        override fun run() {
            imageAnimation?.start()
        }
    }

    // Rebuilds the whole screen for pages[pageIndex]; the index must be valid, since
    // pages[pageIndex] throws otherwise.
    private fun showPage(pageIndex: Int) {
        val page = pages[pageIndex]
        
        // Every image view is cleared first, so an image or background left by the previous page
        // can't show through when the new page's source doesn't set that view.
        fitImageView.setImageDrawable(null)
        
        fullImageView.setImageDrawable(null)
        fullImageView.background = null
        
        halfImageView.setImageDrawable(null)
        halfImageView.background = null

        // The hold-to-pause hint shows only on the first page of a story with more than one page.
        holdToPauseImage.visibility = if (pageIndex == 0 && pages.size > 1) View.VISIBLE else View.GONE
        holdToPauseLabel.visibility = if (pageIndex == 0 && pages.size > 1) View.VISIBLE else View.GONE

        when (page.image.type) {
            StoryImageType.FIT -> {
                fullImageView.visible()
                fitImageView.visible()
                halfImageView.gone()
                imageBlurringView.visible()
                // Picks one of two ranges at random, then a whole number inside it, so the tilt is
                // -7 to -3 or 3 to 7 degrees and never near zero.
                fitImageView.rotation = (arrayOf(-7..-3) + arrayOf(3..7)).random().random().toFloat()
                val image = page.image
                if (image is StoryResourceImage) {
                    val drawableId = image.resourceId
                    fitImageView.setImageResource(drawableId)
                    // The same image goes into fullImageView, which imageBlurringView blurs behind
                    // the tilted fit image.
                    fullImageView.setImageResource(drawableId)
                } else {
                    val imageUrl = (page.image as? StoryRemoteImage)?.url
                    if (imageUrl != null) {
                        fitImageView.loadUrl(imageUrl)
                        fullImageView.loadUrl(imageUrl) {
                            // The blur is only redrawn when the load callback reports true.
                            if (it) {
                                imageBlurringView.invalidate()
                            }
                        }
                    } else if (page.image is StoryAnimationImage) {
                        // Uses the drawable preloaded in onCreate; if no entry exists for this
                        // index, the page shows no image.
                        drawables[pageIndex]?.let { drawable ->
                            fitImageView.setImageDrawable(drawable)
                            drawable.start()
                        }
                    }
                }
            }
            // Both large views are hidden first, then only the one that matches the type is shown
            // again.
            StoryImageType.FULL, StoryImageType.HALF -> {
                fullImageView.gone()
                halfImageView.gone()
                val imageView = if (page.image.type == StoryImageType.FULL) fullImageView else halfImageView
                imageView.visible()
                fitImageView.gone()
                imageBlurringView.gone()
                val image = page.image
                if (image is StoryResourceImage) {
                    imageView.setImageResource(image.resourceId)
                } else {
                    val imageUrl = (page.image as? StoryRemoteImage)?.url
                    if (imageUrl != null) {
                        imageView.loadUrl(imageUrl)
                    } else {
                        val image = page.image as? StoryAnimationImage
                        if (image != null) {
                            imageView.setBackgroundResource(image.resourceId)
                            imageAnimation = imageView.background as? AnimationDrawable
                            // Posted to the view's queue so the animation starts after showPage
                            // returns rather than during it.
                            imageView.post(Animator())
                        }
                    }
                }
            }
        }

        val status = page.status
        if (status != null) {
            logoImageView.visible()
            statusTextView.visible()
            statusTextView.text = status
        } else {
            logoImageView.gone()
            statusTextView.gone()
        }

        val heading = page.heading
        if (heading != null) {
            headingTextView.visible()
            configureTextView(headingTextView, heading)
        } else {
            headingTextView.gone()
        }

        // The bottom area starts hidden and is shown again only if the page has details or a CTA
        // button.
        bottomView.gone()

        bottomBlurringView.gone()

        bottomColorView.gone()

        when (page.detailsBackground.type) {
            StoryDetailsBackgroundType.BLUR -> bottomBlurringView.visible()
            StoryDetailsBackgroundType.COLOR -> {
                bottomColorView.visible()
                // The COLOR type is assumed to always come with a StoryDetailsBackgroundColor, or
                // this cast throws.
                bottomColorView.setBackgroundColor((page.detailsBackground as StoryDetailsBackgroundColor).color)
            }
        }

        // Detail rows are rebuilt for each page, so the rows from the previous page are removed
        // first.
        detailsLayout.removeAllViews()

        if (page.details.isNotEmpty()) {
            bottomView.visible()
            val detailPadding = Px.fromDP(16f)
            for (each in page.details) {
                val textView = AppCompatTextView(this)
                val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                textView.layoutParams = params
                // Only bottom padding is set, which spaces each row from the next one.
                textView.setPadding(0, 0, 0, detailPadding)
                configureTextView(textView, each)
                detailsLayout.addView(textView)
            }
        }

        // The bottom blur is redrawn after the details have changed the content it blurs.
        bottomBlurringView.invalidate()

        // This local shadows the layout's ctaButton, so the view is reached through
        // this@StoryActivity.
        val ctaButton = page.ctaButton
        if (ctaButton != null) {
            bottomView.visible()
            this@StoryActivity.ctaButton.visible()
            this@StoryActivity.ctaButton.text = ctaButton.text
            this@StoryActivity.ctaButton.setTextColor(ctaButton.textColor)
            // The colour is tinted onto the button's existing background drawable instead of
            // replacing it.
            this@StoryActivity.ctaButton.background.setColorFilter(ctaButton.backgroundColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            this@StoryActivity.ctaButton.gone()
        }
    }

    // Builds a SpannableString in which colour, size, vertical centring and optional font first
    // cover the whole text. Each modifier then adds its own spans over its range, from start up to
    // but not including end. For example, a modifier with start 6 and end 11 on "Hello world"
    // restyles only "world".
    private fun configureTextView(textView: TextView, storyText: StoryText) {
        SpannableString(storyText.text).apply {

            setSpan(
                    ForegroundColorSpan(storyText.textColor),
                    0,
                    length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                    AbsoluteSizeSpan(Px.fromSP(storyText.fontSize).toInt()),
                    0,
                    length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                    CenterVerticalSpan(),
                    0,
                    length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // If the font can't be loaded, no typeface span is added and the view's default
            // typeface stays.
            storyText.fontResourceId?.let { fontResourceId ->
                ResourcesCompat.getFont(this@StoryActivity, fontResourceId)?.let {
                    setSpan(
                            CustomTypefaceSpan(it),
                            0,
                            length,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Passing 0 clears any top drawable left from an earlier call, since headingTextView
            // is reused across pages.
            when (val drawableResourceId = storyText.drawableResourceId) {
                null -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                else -> textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableResourceId, 0, 0)
            }

            // Modifier ranges must fall within the text length, or setSpan throws; style is an
            // optional Typeface style constant for StyleSpan.
            for (modifier in storyText.modifiers) {

                setSpan(
                        ForegroundColorSpan(modifier.textColor),
                        modifier.start,
                        modifier.end,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                        AbsoluteSizeSpan(Px.fromSP(modifier.fontSize).toInt()),
                        modifier.start,
                        modifier.end,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                )

                modifier.style?.let {
                    setSpan(
                            StyleSpan(it),
                            modifier.start,
                            modifier.end,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                modifier.fontResourceId?.let { fontResourceId ->
                    ResourcesCompat.getFont(this@StoryActivity, fontResourceId)?.let {
                        setSpan(
                                CustomTypefaceSpan(it),
                                modifier.start,
                                modifier.end,
                                SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

             // The finished spans take effect only once the SpannableString is assigned to the
             // view here.
             textView.text = this
        }
    }
}
