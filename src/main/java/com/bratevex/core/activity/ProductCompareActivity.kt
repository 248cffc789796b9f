/*
 * Shows a product comparison screen made of a header, body text, an optional table image and two
 * buttons, each of which launches an in-app action URI. onCreate sets up the toolbar with an empty
 * title, then fills the views with strings from app.str and wires up the buttons.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.databinding.ActivityProductCompareBinding
import com.bratevex.utils.extension.loadUrl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductCompareActivity : Hilt_ProductCompareActivity() {

    private val binding by lazy { ActivityProductCompareBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, "", 2114388266)
        appStringify()
    }

    private fun appStringify() {
        binding.header.text = app.str(R.string.compare_header)
        binding.body.text = app.str(R.string.compare_body, "%")
        binding.standardBookCta.text = app.str(R.string.compare_cta_standard)
        binding.seriesCta.text = app.str(R.string.compare_cta_series)

        val url = app.str(R.string.compare_table_url)
        // The table image loads only for a non-blank URL; otherwise the image view is left empty.
        if (url!!.isNotBlank()) {
            binding.tableImage.loadUrl(url)
        }

        // Both buttons open the same explainer URI and differ only in the product query value.
        binding.standardBookCta.setOnClickListener {
            ActionUri.launch(this, "bratevex://duploexplainer?product=book")
        }
        binding.seriesCta.setOnClickListener {
            ActionUri.launch(this, "bratevex://duploexplainer?product=instagramseries")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Closes the screen before the base class handles up navigation.
        finish()
        return super.onSupportNavigateUp()
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, ProductCompareActivity::class.java)
    }
}
