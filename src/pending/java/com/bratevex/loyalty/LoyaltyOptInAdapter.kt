/*
 * Supplies ViewPager2 with the three opt-in pages. Each position maps to a LoyaltyOptInPage built
 * from string resources and fixed numbers. The page goes to a new LoyaltyOptInPagerFragment
 * through its arguments bundle, so it is kept when the fragment is recreated.
 */
package com.bratevex.loyalty

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bratevex.Bratevex
import com.bratevex.R

class LoyaltyOptInAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
	/**
	 * Must match the branches below; any position beyond 2 would fall into the else branch.
	 */
	override fun getItemCount(): Int = 3
	
	override fun createFragment(position: Int): Fragment {
		
		// Strings are resolved through the application object each time a page is created, not
		// once per adapter.
		val page = when (position) {
			0 -> LoyaltyOptInPage(
					url = Bratevex.app.str(R.string.loyalty_optin_page1_url),
					header = Bratevex.app.str(R.string.loyalty_optin_page1_header),
					body = Bratevex.app.str(R.string.loyalty_optin_page1_body),
					header2 = null,
					howMuchLoyaltyBuys = 144,
					engagementScore = 8,
					currencyScore = 120,
					maxEarnPerDay = 12
								 )
			1 -> LoyaltyOptInPage(
					url = Bratevex.app.str(R.string.loyalty_optin_page2_url),
					header = Bratevex.app.str(R.string.loyalty_optin_page2_header),
					body = Bratevex.app.str(R.string.loyalty_optin_page2_body),
					header2 = Bratevex.app.str(R.string.loyalty_optin_page2_header2),
					howMuchLoyaltyBuys = 110,
					engagementScore = 8,
					currencyScore = 120,
					maxEarnPerDay = 10
								 )
			else -> LoyaltyOptInPage(
					url = Bratevex.app.str(R.string.loyalty_optin_page3_url),
					header = Bratevex.app.str(R.string.loyalty_optin_page3_header),
					body = Bratevex.app.str(R.string.loyalty_optin_page3_body),
					header2 = null,
					howMuchLoyaltyBuys = 100,
					engagementScore = 12,
					currencyScore = 90,
					maxEarnPerDay = 4
								)
		}
		
		return LoyaltyOptInPagerFragment().apply {
			arguments = Bundle().apply {
				// The pager fragment must read the page back under this same key.
				putParcelable("LOYALTY_OPT_IN_PAGE", page)
			}
		}
	}
}
