/*
 * Shows a product page built from duplo content, fetched by the key passed in the intent. onCreate
 * inflates the binding, sets up the toolbar and hides the floating card. It then asks
 * DuploViewModel for the duplo string under the key and passes its value back to the view model to
 * build views. Every view that is not a CTA is appended to container in the order received, so the
 * page keeps the server's order.
 */
package com.bratevex.duplo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.DuploViewModel
import com.bratevex.databinding.ActivityDuploPdpBinding
import com.bratevex.duplos.views.DuploCta
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * A product's details page made of the server's duplo content stored under the key (e.g.
 * products.book), as AccessoryActivity shows an accessory's. A floating CTA duplo is not laid out in
 * the page: its title, text and detail go to the floating card, whose button launches its action URI.
 */
@AndroidEntryPoint
class DuploProductDetailsActivity : Hilt_DuploProductDetailsActivity() {

    companion object {
        private const val EXTRA_KEY = "EXTRA_KEY"

        /**
         * Puts in the key that onCreate reads back with !!, so the activity should be started
         * through this intent.
         */
        fun newIntent(context: Context, key: String) =
            Intent(context, DuploProductDetailsActivity::class.java).apply {
                putExtra(EXTRA_KEY, key)
            }
    }

    private val binding by lazy { ActivityDuploPdpBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, "", R.drawable.ic_core_close)
        // Hidden until a CTA duplo arrives, so a page without one never shows the card.
        binding.floatingCta.gone()

        val duploViewModel = vm<DuploViewModel>()
        // The key extra must be present and the fetched value non-null; otherwise a !! throws.
        duploViewModel.getDuploString(intent.getStringExtra(EXTRA_KEY)!!, "v1")
            .observeResourceOnce(this) { stringValue ->
                stringValue.process { duploString ->
                    duploViewModel.getDuplos(duploString.value!!, this) { views ->
                        views.forEach { view ->
                            val cta = (view as? DuploCta)?.data
                            // If there are several CTA duplos, each overwrites the card's texts
                            // and click listener, so the last one wins.
                            if (cta != null) {
                                binding.drawerTitle.text = cta.text
                                binding.drawerSubTitle.text = cta.detail
                                binding.cta.text = cta.title
                                binding.cta.setOnClickListener { ActionUri.launch(this, cta.actionUri) }
                                binding.floatingCta.visible()
                            } else {
                                binding.container.addView(view)
                            }
                        }
                    }
                }
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes before calling super, so the up arrow always closes this page.
        finish()
        return super.onSupportNavigateUp()
    }
}
