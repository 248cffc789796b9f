/*
 * Shows a fixed four-page story built from string, drawable and font resources, then moves on to
 * CameraRollSeriesActivity for the Group that came with the launching intent. onCreate reads the
 * group, builds the pages and starts StoryActivity for a result. onActivityResult uses the stored
 * group to open the series screen and finishes this activity. The story is started only when there
 * is no saved state, so a recreated activity waits for the result that is already pending instead
 * of opening a second story.
 */
package com.bratevex.core.series.cameraroll.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bratevex.core.R
import com.bratevex.core.story.activity.StoryActivity
import com.bratevex.core.story.activity.StoryCtaButton
import com.bratevex.core.story.activity.StoryDetailsBackgroundColor
import com.bratevex.core.story.activity.StoryImageType
import com.bratevex.core.story.activity.StoryPage
import com.bratevex.core.story.activity.StoryResourceImage
import com.bratevex.core.story.activity.StoryText
import com.bratevex.core.story.activity.StoryTextModifier
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.nonNull

class CameraRollStoryActivity : Hilt_CameraRollStoryActivity() {

    /**
     * Assigned in onCreate and read in onActivityResult; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var group: Group

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout extend under the status bar, which is made transparent below, so
        // full-bleed story images show behind it.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        with(window) {
            // statusBarColor takes effect only while this flag is set, so it is added before the
            // colour is assigned.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }

        // The extra is passed through nonNull with a block that calls finish().
        group = intent.getParcelableExtra<Group>("EXTRA_GROUP").nonNull { finish() }

        val pages = mutableListOf<StoryPage>().apply {
            val page1Heading = app.str(R.string.cr_series_story_page1_heading)
            val page1SubHeading = app.str(R.string.cr_series_story_page1_subheading)
            // Heading and subheading are joined with no separator, and every style range below is
            // an index into this combined string.
            val page1Text = page1Heading + page1SubHeading
            val page1HeadingItalicsWord = app.str(R.string.cr_series_story_page1_heading_italics_word)
            // Worked example: with heading "Hello world", italic word "world" and subheading "Hi",
            // the text is "Hello worldHi", so the italic range is 6 to 11 and the subheading range
            // is 11 to 13.
            val page1HeadlineStartIndex = page1Text.indexOf(page1HeadingItalicsWord)
            val page1HeadlineEndIndex = page1HeadlineStartIndex + page1HeadingItalicsWord.length
            // indexOf returns the first occurrence, so this is the heading's length unless the
            // subheading text already appears inside the heading.
            val page1SubheadingStartIndex = page1Text.indexOf(page1SubHeading)
            val page1SubheadingEndIndex = page1SubheadingStartIndex + page1SubHeading.length
            // Page 1 has a full-screen image, a bold 22 heading with one italic word, a 16
            // subheading, no details and a transparent panel.
            add(
                StoryPage(
                    StoryResourceImage(StoryImageType.FULL, R.drawable.cr_series_page1),
                    null,
                    heading = StoryText(
                        text = page1Text,
                        textColor = Color.WHITE,
                        fontSize = 22f,
                        fontResourceId = R.font.circular_pro_bold,
                        modifiers = listOf(
                            StoryTextModifier(
                                start = page1HeadlineStartIndex,
                                end = page1HeadlineEndIndex,
                                textColor = Color.WHITE,
                                fontSize = 22f,
                                style = Typeface.ITALIC
                            ),
                            StoryTextModifier(
                                start = page1SubheadingStartIndex,
                                end = page1SubheadingEndIndex,
                                textColor = Color.WHITE,
                                fontSize = 16f
                            )
                        )
                    ),
                    details = emptyList(),
                    detailsBackground = StoryDetailsBackgroundColor(Color.TRANSPARENT),
                    ctaButton = null
                )
            )

            // Page 2 has a half-height image above a coloured panel that holds a 30 white quote
            // and an 18 author line, given positionally as text, colour, size and font.
            add(
                StoryPage(
                    StoryResourceImage(StoryImageType.HALF, R.drawable.cr_series_page2),
                    null,
                    heading = null,
                    details = listOf(
                        StoryText(
                            app.str(R.string.cr_series_story_page2_quote),
                            Color.WHITE,
                            30f,
                            R.font.circular_pro_bold
                        ),
                        StoryText(
                            app.str(R.string.cr_series_story_page2_author),
                            Color.parseColor("#936e36"),
                            18f,
                            R.font.circular_pro_bold
                        )
                    ),
                    detailsBackground = StoryDetailsBackgroundColor(Color.parseColor("#d0b05c")),
                    ctaButton = null
                )
            )

            // Page 3 has the same layout as page 2, with its own image, quote, author and colours.
            add(
                StoryPage(
                    StoryResourceImage(StoryImageType.HALF, R.drawable.cr_series_page3),
                    null,
                    heading = null,
                    details = listOf(
                        StoryText(
                            app.str(R.string.cr_series_story_page3_quote),
                            Color.WHITE,
                            30f,
                            R.font.circular_pro_bold
                        ),
                        StoryText(
                            app.str(R.string.cr_series_story_page3_author),
                            Color.parseColor("#8c2657"),
                            18f,
                            R.font.circular_pro_bold
                        )
                    ),
                    detailsBackground = StoryDetailsBackgroundColor(Color.parseColor("#db7bb1")),
                    ctaButton = null
                )
            )

            val page4Heading = app.str(R.string.cr_series_story_page4_heading1)
            val page4SubHeading = app.str(R.string.cr_series_story_page4_heading2)
            // The newline puts the subheading on its own line. Worked example: "Ab" and "Cd" give
            // "Ab\nCd", so the range below is 3 to 5.
            val page4Text = page4Heading + "\n" + page4SubHeading
            val page4HeadlineStartIndex = page4Text.indexOf(page4SubHeading)
            val page4HeadlineEndIndex = page4HeadlineStartIndex + page4SubHeading.length
            // Page 4 is the only page with a call-to-action button. Its heading is drawn in white
            // at alpha 200 and size 14, except the subheading range, which is opaque white at 28.
            add(
                StoryPage(
                    StoryResourceImage(StoryImageType.FULL, R.drawable.cr_series_page4),
                    null,
                    heading = StoryText(
                        text = page4Text,
                        textColor = Color.argb(200, 255, 255, 255),
                        fontSize = 14f,
                        fontResourceId = R.font.circular_pro_bold,
                        modifiers = listOf(
                            StoryTextModifier(
                                start = page4HeadlineStartIndex,
                                end = page4HeadlineEndIndex,
                                textColor = Color.WHITE,
                                fontSize = 28f
                            )
                        )
                    ),
                    details = emptyList(),
                    detailsBackground = StoryDetailsBackgroundColor(Color.TRANSPARENT),
                    ctaButton = StoryCtaButton(
                        app.str(R.string.cr_series_story_cta_text),
                        Color.WHITE,
                        Color.parseColor("#1d2d54")
                    )
                )
            )
        }

        // Request code 1 is not checked in onActivityResult. allowTapThrough is false and no
        // payload is sent.
        if (savedInstanceState == null) startActivityForResult(
            StoryActivity.newIntent(
                context = this,
                pages = ArrayList(pages),
                analyticsScreen = "CameraRollMagicMoment",
                payload = null,
                allowTapThrough = false
            ),
            1
        )
    }

    /**
     * Any request or result code, including cancellation, leads to the series screen, because
     * neither is inspected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The local intent shadows the activity's own intent, so this.intent is needed on the next
        // line.
        val intent = CameraRollSeriesActivity.newIntent(this, group)
        // Replaces all extras on this activity's launching intent with an empty bundle, which
        // drops the group extra read in onCreate.
        this.intent.replaceExtras(Bundle())
        startActivity(intent)
        // Finishing after startActivity removes this activity from the back stack, so pressing
        // back from the series screen does not return here.
        finish()
    }

    companion object
}
