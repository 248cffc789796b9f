/*
 * Supplies the two pages of the photo picker. Page 0 is limited to the given month and page 1
 * shows all photos; both are built by MinisLocalPhotosFragment.newInstance, and only its last
 * argument tells them apart.
 */
package com.bratevex.subs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.extension.isIndexInRange
import com.bratevex.photosource.MinisLocalPhotosFragment
import com.bratevex.strings.AppStringer
import java.text.DateFormatSymbols
import java.util.Locale

class MinisAddPhotosTabPagerAdapter(private val application: Bratevex, fm: FragmentManager, private val year: Int, private val month: Int) :
    FragmentStatePagerAdapter(fm) {
    private val app: AppStringer = application.appStringer

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 passes true, so only the first page gets false.
        return MinisLocalPhotosFragment.newInstance(30, year, month, position != 0)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) monthYearString(month, year) else app.str(
            R.string.add_photos_all_photos
        )
    }

    /**
     * Titles the month tab with a three-letter upper-case English month name, fixed by Locale.US,
     * followed by the year. Month is a zero-based index into DateFormatSymbols.months, so 0 gives
     * "JAN" plus the year. An index outside the array leaves just the year.
     */
    private fun monthYearString(month: Int, year: Int): CharSequence {
        var monthString = year.toString()
        val locale = Locale.US
        val months = DateFormatSymbols(locale).months
        if (months.isIndexInRange(month)) {
            monthString = months[month].toUpperCase(locale).substring(0, 3) + " " + year
        }

        return monthString
    }

    override fun getCount(): Int {
        return 2
    }


}
