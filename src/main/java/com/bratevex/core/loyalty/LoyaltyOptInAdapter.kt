/*
 * Supplies the three pages of the loyalty opt-in pager. For each position it builds a
 * LoyaltyOptInPage from localized strings and four numeric values. It hands the page to a new
 * LoyaltyOptInPagerFragment through the fragment's arguments bundle, so the page data survives
 * fragment recreation.
 */
package com.bratevex.core.loyalty

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bratevex.core.Bratevex
import com.bratevex.core.R

class LoyaltyOptInAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Must agree with createFragment, where positions 0 and 1 get their own pages and every
        // other position gets the third page.
        return 3 // Number of pages
    }

    override fun createFragment(position: Int): Fragment {
        val page = when (position) {
            0 -> LoyaltyOptInPage(
                Bratevex.app.str(R.string.loyalty_optin_page1_url),
                Bratevex.app.str(R.string.loyalty_optin_page1_header),
                Bratevex.app.str(R.string.loyalty_optin_page1_body),
                null,
                144,
                8,
                120,
                12,
            )
            // Only this page passes a second header; the other two pass null.
            1 -> LoyaltyOptInPage(
                Bratevex.app.str(R.string.loyalty_optin_page2_url),
                Bratevex.app.str(R.string.loyalty_optin_page2_header),
                Bratevex.app.str(R.string.loyalty_optin_page2_body),
                Bratevex.app.str(R.string.loyalty_optin_page2_header2),
                110,
                8,
                120,
                10,
            )
            else -> LoyaltyOptInPage(
                Bratevex.app.str(R.string.loyalty_optin_page3_url),
                Bratevex.app.str(R.string.loyalty_optin_page3_header),
                Bratevex.app.str(R.string.loyalty_optin_page3_body),
                null,
                100,
                12,
                90,
                4,
            )
        }

        return LoyaltyOptInPagerFragment().apply {
            val args = Bundle()
            // putParcelable requires LoyaltyOptInPage to be Parcelable.
            args.putParcelable("LOYALTY_OPT_IN_PAGE", page)
            arguments = args
        }
    }
}
