/*
 * Supplies the two pages of the add-photos pager. Both pages are MinisLocalPhotosFragment
 * instances capped at 30 photos for the given year and month, and they differ only in showAll. Tab
 * 0 is titled with a short month name and the year, and tab 1 with an all-photos string.
 */
package com.bratevex.core.subs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.photosource.MinisLocalPhotosFragment
import com.bratevex.utils.extension.isIndexInRange
import java.text.DateFormatSymbols
import java.util.Locale

class MinisAddPhotosTabPagerAdapter(
    private val application: Bratevex,
    fm: FragmentManager,
    private val year: Int,
    private val month: Int
) : FragmentStatePagerAdapter(fm) {

    //  / Private Properties

    private val app = application.appStringer

    //  / FragmentStatePagerAdapter


    override fun getCount(): Int {
        return 2
    }


    override fun getItem(i: Int): Fragment {
        // Each tab shows 30 photos. Only tab 0 limits them to images with checkmarks.
        return MinisLocalPhotosFragment.newInstance(
            maxPhotos = 30,
            year,
            month,
            showAll = i == 1
        )
    }


    override fun getPageTitle(i: Int): CharSequence {
        return if (i == 0) {
            monthYearString(year = year, month = month)
        } else {
            app.str(R.string.add_photos_all_photos)
        }
    }

    //  / Private Functions

    private fun monthYearString(month: Int, year: Int): CharSequence {
        // Locale.US keeps English month names whatever the device locale, and month is a
        // zero-based index, so month 2 yields MARCH, which is shortened to MAR and followed by the
        // year.
        val months = DateFormatSymbols(Locale.US).months
        // A month outside the array's indices, such as -1, drops the name and returns only the
        // year.
        return if (months.isIndexInRange(month)) {
            "${months[month].uppercase(Locale.US).substring(0, 3)} $year"
        } else {
            year.toString()
        }
    }
}
