package com.bratevex.core.subs

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.ActivityMonthbookVideoBinding
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utils.extension.nonNullOrBust

/**
 * This is a thin wrapper to delegate to the MonthbookVideoBonusFragment or MonthbookVideoShareFragment.
 * The SubBook is expected in the intent extras.
 */
class MonthbookVideoActivity : BratevexActivity() {
    val binding by lazy { ActivityMonthbookVideoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // newIntent always supplies the SubBook. The third argument is what is used if the extra
        // is missing.
        val subBook = intent.getParcelableExtra<SubBook>(SUB_BOOK_KEY).nonNullOrBust("SubBook must not be NULL", this, SubBook())
        // Defaults to false, so the bonus fragment is shown unless skipping is requested.
        val skipBonus = intent.getBooleanExtra(SKIP_BONUS_KEY, false)
        val fragment: BratevexFragment = if (skipBonus) {
            MonthbookVideoShareFragment.newInstance(subBook)
        } else {
            MonthbookVideoBonusFragment.newInstance(subBook)
        }

        // replace, rather than add, ensures a single fragment occupies the container. On
        // recreation the restored one is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(binding.fragmentLayout.id, fragment)
            .commit()
    }

    companion object {
        private const val SUB_BOOK_KEY = "SUB_BOOK"
        private const val SKIP_BONUS_KEY = "SKIP_BONUS"

        fun newIntent(context: Context, subBook: SubBook, skipBonus: Boolean) = Intent(context, MonthbookVideoActivity::class.java).also {
            it.putExtra(SUB_BOOK_KEY, subBook)
            it.putExtra(SKIP_BONUS_KEY, skipBonus)
        }
    }
}
