/*
 * Shows the onboarding sub-menu tiles for one layout key as a scrolling list. Callers build the
 * launch intent with newIntent, and onCreate reads the key, title and subtitle back from it. It
 * then sets up the toolbar, attaches a JtbdCategoryAdapter and hands it every tile list the view
 * model's observable emits for that key.
 */
package com.bratevex.core.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityJtbdCategoryBinding
import com.bratevex.core.viewmodel.DuploViewModel
import com.bratevex.utils.extension.nonNull
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JtbdCategoryActivity : Hilt_JtbdCategoryActivity() {
    /**
     * Lazy, so layoutInflater is first used at setContentView, once the activity exists.
     */
    private val binding by lazy { ActivityJtbdCategoryBinding.inflate(layoutInflater) }
    private val viewModel: DuploViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // All three extras are required, and the block given to nonNull is where the activity
        // calls finish(). newIntent always sets all three keys.
        val layoutKey: String = intent?.getStringExtra(EXTRA_LAYOUT_KEY).nonNull {
            finish()
        }

        val title: String = intent?.getStringExtra(EXTRA_TITLE).nonNull {
            finish()
        }

        val subTitle: String = intent?.getStringExtra(EXTRA_SUB_TITLE).nonNull {
            finish()
        }

        setupToolbar(binding.toolbar, title, subTitle, R.drawable.ic_reuse)

        val ctaText: String = app.str(R.string.get_started)
        // The CTA label is read once, and every row shows that same text.
        val adapter = JtbdCategoryAdapter(ctaText)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Observing with the activity as lifecycle owner ties updates to this screen. Each emitted
        // list replaces the adapter's contents through submitList.
        viewModel.onboardingSubMenuTiles(this, layoutKey)
            .observe(this) {
                it.process {
                    Log.d(TAG, "preOnChangeDispatched: size: " + it.size)
                    adapter.submitList(it)
                }
            }
    }

    /**
     * Closes this screen on the toolbar Up press and still returns super's result.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    companion object {
        private const val EXTRA_LAYOUT_KEY = "EXTRA_LAYOUT_KEY"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUB_TITLE = "EXTRA_SUB_TITLE"
        private const val TAG = "JtbdCategoryActivity"

        /**
         * The extra keys are private, so this is the way to build an intent that onCreate can
         * read.
         */
        fun newIntent(
            context: Context,
            layoutKey: String,
            title: String,
            subTitle: String
        ): Intent {
            return Intent(context, JtbdCategoryActivity::class.java).apply {
                putExtra(EXTRA_LAYOUT_KEY, layoutKey)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_SUB_TITLE, subTitle)
            }
        }
    }
}
