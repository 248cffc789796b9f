/*
 * Reads year, month, an optional group id and a month-book flag from the launching intent, then
 * shows a two-tab photo pager for that year and month, with a linked tab strip and a titled
 * toolbar. The extras are read before the adapter is built, since the adapter keeps year and month
 * as fixed values.
 */
package com.bratevex.core.subs

import android.annotation.SuppressLint
import android.os.Bundle
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityMinisAddPhotosBinding
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.nullIfInvalid
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MinisAddPhotosActivity : Hilt_MinisAddPhotosActivity() {

    //  / Properties

    private var year = -1
    private var month = -1
    private var groupId: Long? = null
    private var isMonthbook = false

    //  / Overrides

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMinisAddPhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.year = intent.getIntExtra("YEAR_INT", -1).nullIfInvalid().nonNullOrBust("year can't be null", this, -1)
        this.month = intent.getIntExtra("MONTH_INT", -1).nullIfInvalid().nonNullOrBust("month can't be null", this, -1)
        // Unlike year and month, groupId stays nullable; an absent extra reads as -1L before it
        // reaches nullIfInvalid.
        this.groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1L).nullIfInvalid()
        this.isMonthbook = intent.getBooleanExtra("IS_MONTH_BOOK", false)

        binding.pager.adapter =
            MinisAddPhotosTabPagerAdapter(
                application as Bratevex,
                supportFragmentManager,
                this.year,
                this.month
            )
        // The adapter must be set first, because setupWithViewPager builds the tabs from the
        // adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.pager)

        this.setupToolbar(
            binding.toolbar,
            app.str(R.string.minis_add_photos_title)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes before delegating, so the Up arrow closes this screen.
        finish()
        return super.onSupportNavigateUp()
    }


    //  / Private Properties

    private lateinit var binding: ActivityMinisAddPhotosBinding

    //  / Statics

    companion object
}
