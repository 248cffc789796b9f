/*
 * Shows the account screen by adding an account fragment built from an optional section and a
 * closeable flag passed as intent extras. It also sets up a toolbar and a help menu. newIntent
 * writes the extras that onCreate reads back. The closeable flag also chooses the toolbar icon,
 * and up navigation pops the fragment back stack before it finishes the activity.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityAccountBinding
import com.bratevex.core.fragment.AccountFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityAccountBinding by lazy {
        ActivityAccountBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The as? cast yields null when no section was passed or the value has another type, so
        // the fragment then gets a null section.
        val initialSection = intent.extras?.getSerializable("EXTRA_ACCOUNT_SECTION") as? AccountFragment.AccountSection
        val closeable = intent.extras?.getBoolean("EXTRA_SECTION_CLOSEABLE") ?: false

        // Runs only on first creation: after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
                R.id.fragment_layout,
                AccountFragment.newInstance(initialSection, closeable),
                AccountFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        if (closeable) {
             setupToolbar(binding.toolbar, app.str(R.string.account), R.drawable.ic_core_close)
        } else {
             setupToolbar(binding.toolbar, app.str(R.string.account), R.drawable.ic_back_arrow)
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Up first pops a fragment that was pushed onto the back stack; with an empty stack it
        // closes the activity. Both cases return true.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help, menu)
        menu.findItem(R.id.help).title = app.str("help", R.string.help)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A help tap is logged with the screen name and then opens the support screen; the result
        // of super is still returned.
        if (item.itemId == R.id.help) {
            Analytics.log(this, Analytics.Event.screen.tapped(properties = hashMapOf("button_action" to "help", "screen" to "account")))

            startActivity(SupportActivity.newIntent(this))
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun newIntent(context: Context, section: AccountFragment.AccountSection?, isSectionCloseable: Boolean = false): Intent {
            val intent = Intent(context, AccountActivity::class.java)
            // The closeable flag is written only along with a section, so newIntent(context, null,
            // true) yields closeable false and the back-arrow toolbar.
            if (section != null) {
                intent.putExtra("EXTRA_ACCOUNT_SECTION", section)
                intent.putExtra("EXTRA_SECTION_CLOSEABLE", isSectionCloseable)
            }
            return intent
        }
    }
}
