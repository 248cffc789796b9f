package com.bratevex.core.series.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.fragment.ChinderExplainerFragment
import com.bratevex.models.enums.BookCreationModelType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the Swipe-to-Add start: ChinderExplainerFragment, whose Continue replaces it with
 * ChinderStartFragment in the same container. ChinderStartFragment sets the result and finishes.
 */
@AndroidEntryPoint
class ChinderExplainerActivity : Hilt_ChinderExplainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_photos)

        // Added only once; after a configuration change the fragment manager restores it.
        if (savedInstanceState == null) {
            val type = intent.getSerializableExtra(EXTRA_TYPE) as BookCreationModelType?
            val coverBundleId = intent.getLongExtra(EXTRA_COVER_BUNDLE_ID, -1L)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_layout, ChinderExplainerFragment.newInstance(type, coverBundleId), "chinder_explainer")
                .commit()
        }
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_COVER_BUNDLE_ID = "EXTRA_COVER_BUNDLE_ID"

        fun newIntent(context: Context, type: BookCreationModelType, coverBundleId: Long = -1L): Intent {
            return Intent(context, ChinderExplainerActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_COVER_BUNDLE_ID, coverBundleId)
            }
        }
    }
}
