/*
 * Shows a two-tab photo picker for one month. It reads year, month, an optional group id and a
 * month-book flag from the launching intent, then hands year and month to
 * MinisAddPhotosTabPagerAdapter. These fields must be set in onCreate before the pager, its
 * listener and the analytics calls read them. When the month-book flag is on, loading, tab changes
 * and up-navigation each log a MonthBooksPhotoPicker event carrying "month/year" and the group id,
 * with 0 sent when there is no group.
 */
package com.bratevex.subs

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.extension.nonNullOrBust
import com.bratevex.extension.nullIfInvalid
import com.bratevex.utility.Analytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_minis_add_photos.*

@AndroidEntryPoint
class MinisAddPhotosActivity : AbstractDaggerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_minis_add_photos)
        // Year and month default to -1 when the extra is absent and go through nonNullOrBust with
        // an error message; the group id is optional and may stay null.
        year = nonNullOrBust(intent.getIntExtra(YEAR_INT, -1).nullIfInvalid(), "year can't be null", this, -1)
        month = nonNullOrBust(intent.getIntExtra(MONTH_INT, -1).nullIfInvalid(), "month can't be null", this, -1)
        groupId = nullIfInvalid(intent.getLongExtra(EXTRA_GROUP_ID, -1))
        isMonthbook = intent.getBooleanExtra(IS_MONTH_BOOK, false)

        pager.adapter = MinisAddPhotosTabPagerAdapter(application as Bratevex, supportFragmentManager, year, month)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Position 0 is the month tab and any other position is the all-photos tab, matching
            // the adapter's page order.
            override fun onPageSelected(position: Int) {
                if (isMonthbook) {
                    Analytics.logEventWithScreen(application,
                        "MonthBooksPhotoPicker", "ChangeView", object : Analytics.Map() {
                            init {
                                addAttribute(month.toString() + "/" + year)
                                addAttribute((groupId ?: 0).toString())
                                addAttribute(if (position == 0) "month" else "all")
                            }
                        })
                }
            }
        })
        tabLayout.setupWithViewPager(pager)
        setupToolbar(toolbar, app.str(R.string.minis_add_photos_title), R.drawable.ic_back)

        // Logged on every onCreate, so a recreated activity logs Load again.
        if (isMonthbook) {
            Analytics.logEventWithScreen(this, "MonthBooksPhotoPicker", "Load", object : Analytics.Map() {
                init {
                    addAttribute(month.toString() + "/" + year)
                    addAttribute((groupId ?: 0).toString())
                }
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // finish only schedules closing, so the Cancel event below still runs before the super
        // call returns.
        finish()
        if (isMonthbook) {
            Analytics.logEventWithScreen(this, "MonthBooksPhotoPicker", "Cancel", object : Analytics.Map() {
                init {
                    addAttribute(monthYear)
                    addAttribute(groupIdString)
                }
            })
        }
        return super.onSupportNavigateUp()
    }

    // Uses the same "month/year" and zero-for-null group formats that onCreate builds inline, so
    // all three events report matching attributes.
    val monthYear: String
        get() = "$month/$year"

    val groupIdString: String
        get() = (groupId ?: 0).toString()

    var year: Int = 0
    var month: Int = 0
    var groupId: Long? = null
    var isMonthbook = false

    companion object {
        const val YEAR_INT = "YEAR_INT"
        const val MONTH_INT = "MONTH_INT"
        const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        const val IS_MONTH_BOOK = "IS_MONTH_BOOK"
    }
}
