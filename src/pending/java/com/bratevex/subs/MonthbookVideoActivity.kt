/*
 * Hosts the monthbook video flow for one sub-book passed in the launch intent. The "SKIP_BONUS"
 * flag picks which fragment fills the container: the share fragment when it is set, or the bonus
 * fragment otherwise. The fragment is committed only on a fresh start. Callers should build the
 * intent with newIntent so that both extras are present.
 */
package com.bratevex.subs

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bratevex.activity.BratevexActivity
import com.bratevex.databinding.ActivityMonthbookVideoBinding
import com.bratevex.extension.nonNullOrBust
import com.bratevex.fragment.BratevexFragment
import com.bratevex.models.room.model.minis.SubBook

class MonthbookVideoActivity : BratevexActivity() {

    val binding: ActivityMonthbookVideoBinding by lazy {
        ActivityMonthbookVideoBinding.inflate(layoutInflater)
    }

    companion object {

        fun newIntent(context: Context, subBook: SubBook, skipBonus: Boolean): Intent {

            val intent = Intent(context, MonthbookVideoActivity::class.java)

            intent.putExtra("SUB_BOOK", subBook)
            intent.putExtra("SKIP_BONUS", skipBonus)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // A missing sub-book is handed to nonNullOrBust along with a default SubBook, so the
        // fragments are still given an instance.
        val subBook = intent.getParcelableExtra<SubBook>("SUB_BOOK").nonNullOrBust("SubBook must not be NULL", this, SubBook())

        val frag: BratevexFragment = if (intent.getBooleanExtra("SKIP_BONUS", false)) {
            MonthbookVideoShareFragment.newInstance(subBook)
        }
        else {
            MonthbookVideoBonusFragment.newInstance(subBook)
        }

        // On recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(binding.fragmentLayout.id, frag).commit()
    }
}
