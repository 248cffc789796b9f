/*
 * Builds a BookSkewyView under the app theme and checks two things: its first child is a
 * SquareRelativeLayout whose height follows its width, and setAsEmpty swaps which of the cover
 * card and the volume count container is shown.
 */
package com.bratevex.core.view

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.bratevex.core.R
import com.bratevex.core.widget.SquareRelativeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The book thumbnail inflates book_skewy, whose root is a square layout: however tall the parent
 * allows, the thumbnail is as tall as it is wide.
 */
@RunWith(RobolectricTestRunner::class)
class BookSkewyViewTest {

    @Test
    fun thumbnailIsAsTallAsItIsWide() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = BookSkewyView(context)
        val square = view.getChildAt(0)
        assertTrue(square is SquareRelativeLayout)

        // The height may go up to 1000, so a measured height of 300 shows it was taken from the
        // 300 width, not from the space allowed.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        )
        assertEquals(300, square.measuredWidth)
        assertEquals(300, square.measuredHeight)
    }

    @Test
    fun emptyStateHidesTheCoverAndShowsTheGreyContainer() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = BookSkewyView(context)
        view.setAsEmpty(true)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.cardView).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.volumeCountContainer).visibility)
        // Switching back checks that each call sets both views, not just the one it turns on.
        view.setAsEmpty(false)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cardView).visibility)
        // INVISIBLE rather than GONE, so the hidden view keeps its space in the layout.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.volumeCountContainer).visibility)
    }
}
