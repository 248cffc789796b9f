/*
 * Shows a block fragment, built from a name passed in the launching intent, and logs a "Back"
 * analytics event before the screen is left by back press or toolbar Up.
 */
package com.bratevex.activity

import android.os.Bundle
import com.bratevex.R
import com.bratevex.fragment.BlockFragment
import com.bratevex.utility.Analytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockActivity : BratevexActivity() {

    private companion object {
        const val EXTRA_BLOCK_NAME = "EXTRA_BLOCK_NAME"
    }

    private var blockName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block)
        // The extra can be absent, so blockName may be null; the fragment then receives an empty
        // string instead.
        blockName = intent.getStringExtra(EXTRA_BLOCK_NAME)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, BlockFragment.newInstance(blockName ?: "", true, true))
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {

        // The screen name is read from the intent again, so it matches blockName, which is also
        // added as an attribute.
        Analytics.logEventWithScreen(this, intent.getStringExtra(EXTRA_BLOCK_NAME), "Back", object : Analytics.Map() {
            init {
                addAttribute(blockName)
            }

        })
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Toolbar Up goes through onBackPressed so that it logs the same event as the back key.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
