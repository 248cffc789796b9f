/*
 * Hosts the account screen: onCreate reads an optional section and a closeable flag from the
 * launch intent, adds an AccountFragment built from them on first creation only, and sets up the
 * toolbar with a close or back icon. The options menu adds a help action that logs an analytics
 * event and opens SupportActivity. Up navigation pops the fragment back stack before finishing.
 * newIntent is the intended way to build the launch intent, since it writes the same extra keys
 * onCreate reads.
 */
package com.bratevex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.bratevex.R
import com.bratevex.databinding.ActivityAccountBinding
import com.bratevex.fragment.AccountFragment
import com.bratevex.utility.Analytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {

    private val binding by lazy {
        ActivityAccountBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // A missing extra or a value of another type yields null, and the fragment receives that
        // null.
        val section = intent.extras?.getSerializable("EXTRA_ACCOUNT_SECTION") as? AccountFragment.AccountSection
        // Defaults to false; newIntent writes this extra only alongside a section, so an intent
        // built without a section always gets the back icon.
        val canClose = intent.extras?.getBoolean("EXTRA_SECTION_CLOSEABLE") ?: false

        // Skipping this on recreation keeps a second fragment from being stacked over the one the
        // fragment manager restores.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(
                R.id.container_fragment,
                AccountFragment.newInstance(section, canClose),
                AccountFragment::class.java.simpleName
            )
            .commitAllowingStateLoss()

        // The title is the same in both branches; only the navigation icon differs.
        if (canClose) {
            setupToolbar(
                toolbar = binding.toolbar,
                title = app.str(R.string.account),
                navigationIconRes = R.drawable.ic_close
            )
        } else {
            setupToolbar(
                toolbar = binding.toolbar,
                title = app.str(R.string.account),
                navigationIconRes = R.drawable.ic_back
            )
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help, menu)
        menu.findItem(R.id.action_help).title = app.str("help", R.string.help)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> {
                Analytics.logEventWithScreen(this, "Account", "Help")
                startActivity(SupportActivity.newIntent(this))
            }
        }
        // The help case falls through to the superclass result, so this method does not itself
        // report the item as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Example: after one fragment transaction was added to the back stack, the first Up pops
        // it and a second Up finishes the activity. Returning true marks Up as handled in both
        // cases.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }

        return true
    }

    companion object {
        fun newIntent(
            context: Context,
            section: AccountFragment.AccountSection?,
            showCancelIcon: Boolean = false
        ): Intent {
            val intent = Intent(context, AccountActivity::class.java)
            // When section is null, showCancelIcon is dropped, so onCreate reads false for
            // closeable.
            if (section != null) {
                intent.putExtra("EXTRA_ACCOUNT_SECTION", section)
                intent.putExtra("EXTRA_SECTION_CLOSEABLE", showCancelIcon)
            }
            return intent
        }
    }
}
