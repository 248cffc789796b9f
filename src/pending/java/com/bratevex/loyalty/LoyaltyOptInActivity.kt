/*
 * Screen that hosts the loyalty opt-in flow: it logs a load event, shows the layout with a
 * back-arrow toolbar whose navigation closes the activity, and places LoyaltyOptInFragment into
 * the frame container.
 */
package com.bratevex.loyalty

import android.os.Bundle
import androidx.activity.viewModels
import com.bratevex.R
import com.bratevex.databinding.ActivityLoyaltyOptInBinding
import com.bratevex.utility.Analytics
import com.bratevex.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyOptInActivity : ToolbarActivity() {
	// viewmodels
	private val viewModel by viewModels<UserViewModel>()
	// component
	private val binding by lazy { ActivityLoyaltyOptInBinding.inflate(layoutInflater) }
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Logged before the early return, so it fires on recreation too.
		Analytics.logEventWithScreen(this, "LoyaltyOptIn", "Load")
		setContentView(binding.root)
		
		setupToolbar(binding.toolbar, app.str(R.string.loyalty_opt_in_activity_title), R.drawable.ic_back)
		// Back navigation ends the activity itself, since the transaction below adds no back stack
		// entry.
		binding.toolbar.setNavigationOnClickListener { finish() }
		
		if (savedInstanceState != null) return

		// Added on the first creation only; a recreated activity keeps the restored one. The tag allows lookup.
		val fragment = LoyaltyOptInFragment.newInstance()
		supportFragmentManager
			.beginTransaction()
			.replace(R.id.frame, fragment, "loyalty_opt_in")
			.commit()
	}

	companion object

}
