package com.bratevex

import android.app.Activity
import android.content.res.Resources
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private val res: Resources get() = RuntimeEnvironment.getApplication().resources

    /** The app theme is a Material Components theme: a MaterialButton inflates under it and takes the brand colour. */
    @Test
    fun appThemeHostsMaterialViews() {
        Robolectric.buildActivity(AppCompatActivity::class.java).create().use { controller ->
            val activity = controller.get()
            activity.setTheme(R.style.AppTheme)
            val root = LinearLayout(activity)
            val button = MaterialButton(activity).apply { text = "Ok" }
            root.addView(button)
            activity.setContentView(root)
            controller.start().resume().visible()
            assertEquals(
                ContextCompat.getColor(activity, R.color.brand_500),
                button.backgroundTintList!!.getColorForState(intArrayOf(android.R.attr.state_enabled), 0)
            )
        }
    }

    /** The dialog and bottom-sheet themes that the screens pass by id resolve to working dialogs. */
    @Test
    fun dialogAndBottomSheetThemesResolve() {
        Robolectric.buildActivity(AppCompatActivity::class.java).create().use { controller ->
            val activity: Activity = controller.get()
            activity.setTheme(R.style.AppTheme_NoActionBar)
            controller.start().resume().visible()
            val alert = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setMessage(R.string.ok).setPositiveButton(R.string.ok, null).show()
            assertTrue(alert.isShowing)
            for (theme in intArrayOf(R.style.BottomSheetDialog, R.style.RoundedBottomSheetDialog)) {
                val sheet = BottomSheetDialog(activity, theme)
                sheet.setContentView(MaterialButton(sheet.context))
                sheet.show()
                assertTrue(sheet.isShowing)
                sheet.dismiss()
            }
        }
    }

    /**
     * Several custom views read their attributes by index (CropImageView, ProgressView,
     * SelectedScrollingPageIndicator, BlurringView): the attribute read at index N must be the one named for it.
     */
    @Test
    fun styleableIndexesFollowTheOrderTheViewsReadThem() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.progressColor, "#FF0000")
            .addAttribute(R.attr.progressPadding, "7px")
            .build()
        val app = RuntimeEnvironment.getApplication()
        val progress = app.obtainStyledAttributes(attrs, R.styleable.ProgressView)
        // ProgressView: 0 circle colour, 1 book colour, 2 padding, 3 stroke width
        assertEquals(0xFFFF0000.toInt(), progress.getColor(1, 0))
        assertEquals(7f, progress.getDimension(2, 0f))
        assertTrue(!progress.hasValue(0) && !progress.hasValue(3))
        progress.recycle()

        val indicatorAttrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.spi_maxDots, "5")
            .addAttribute(R.attr.spi_selectedColor, "#00FF00")
            .build()
        val indicator = app.obtainStyledAttributes(indicatorAttrs, R.styleable.SelectedScrollingPageIndicator)
        // 2 max dots, 4 selected colour
        assertEquals(5, indicator.getInt(2, 7))
        assertEquals(0xFF00FF00.toInt(), indicator.getColor(4, 0))
        indicator.recycle()

        val blurAttrs = Robolectric.buildAttributeSet().addAttribute(R.attr.downsampleFactor, "4").build()
        val blur = app.obtainStyledAttributes(blurAttrs, R.styleable.BlurringView)
        // 0 blur radius, 1 downsample factor, 2 overlay colour
        assertEquals(4, blur.getInt(1, 0))
        blur.recycle()
    }

    /** Format strings take the arguments their callers pass, in order and with their types. */
    @Test
    fun formatStringsFormat() {
        assertEquals(
            "Widget progress details: 30, 60, May 2024",
            res.getString(R.string.widget_progress_details, 30, 60, "May 2024")
        )
        assertEquals("Date relative time days: 3", res.getString(R.string.date_relative_time_days, 3))
        assertEquals("Add from Facebook", res.getString(R.string.add_from_, "Facebook"))
        assertEquals("12 photos", String.format(res.getString(R.string._photos), 12))
    }

    /** Each font the code names is a real font file under that name. */
    @Test
    fun fontsLoad() {
        val app = RuntimeEnvironment.getApplication()
        for (id in intArrayOf(com.bratevex.composestyles.R.font.circular_pro_regular, R.font.bookmania_bold, R.font.inter_semi_bold)) {
            assertNotNull(ResourcesCompat.getFont(app, id))
        }
    }
}
