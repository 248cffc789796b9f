/*
 * Hosts the loyalty opt-in flow. It sets up a titled toolbar whose back arrow finishes the
 * activity, then puts a LoyaltyOptInFragment into the container, but only on first creation.
 */
package com.bratevex.core.loyalty

import android.os.Bundle

import androidx.activity.viewModels

import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityLoyaltyOptInBinding
import com.bratevex.core.viewmodel.UserViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyOptInActivity : Hilt_LoyaltyOptInActivity() {

    companion object {}

    private val userViewModel: UserViewModel by viewModels()
    private val binding: ActivityLoyaltyOptInBinding by lazy {
        ActivityLoyaltyOptInBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupToolbar(
            binding.toolbar,
            app.str(R.string.loyalty_opt_in_activity_title),
            R.drawable.standard_back_arrow
        )

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate over it.
        if (savedInstanceState != null) return

        val fragment = LoyaltyOptInFragment.newInstance()

        // The tag lets the fragment be found later under the name loyalty_opt_in.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container_view,
                fragment,
                "loyalty_opt_in"
            )
            .commit()
    }
}
