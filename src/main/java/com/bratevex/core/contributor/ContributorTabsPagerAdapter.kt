/*
 * Supplies a fixed two-page pager for one group: position 1 is the updates feed and every other
 * position is the contributor list. The page titles follow the same split, and
 * `FragmentStatePagerAdapter` asks `getItem` to build a new fragment whenever a page has to be
 * recreated.
 */
package com.bratevex.core.contributor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.bratevex.core.Bratevex
import com.bratevex.core.R

class ContributorTabsPagerAdapter(
    private val groupId: Long,
    application: Bratevex,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {
    private val app = application.appStringer

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(i: Int): Fragment {
        // Because the count is 2, the `else` branch in practice handles only position 0.
        return when (i) {
            1 -> {
                ContributorUpdatesFragment.newInstance(groupId)
            }
            else -> {
                ContributorFragment.newInstance(groupId)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            1 -> app.str(R.string.contributor_updates)
            else -> app.str(R.string.contributors)
        }
    }
}
