/*
 * Shows a screen whose toolbar title and body text come from app strings fetched by key through
 * AppStringsClient. The title request and the first content request are sent together in onCreate,
 * and their replies can arrive in either order. Content keys are held in a queue that the
 * callbacks drain: each reply appends its text and only then requests the next key, so the body
 * follows the order of the keys.
 */
package com.bratevex.core.gdpr.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityAppStringBinding
import com.bratevex.models.room.model.app.AppString
import com.bratevex.network.AppStringsClient
import com.bratevex.network.utils.Callback
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

@AndroidEntryPoint
class AppStringActivity : Hilt_AppStringActivity() {

    companion object {
        private const val EXTRA_TITLE_KEY = "EXTRA_TITLE_KEY"
        private const val EXTRA_CONTENT_KEYS = "EXTRA_CONTENT_KEYS"
        /**
         * Pass content keys in display order, since they are requested and appended front to back.
         */
        fun newIntent(context: Context, titleKey: String, contentKeys: ArrayList<String>) = Intent(context, AppStringActivity::class.java).apply {
            putExtra(EXTRA_TITLE_KEY, titleKey)
            putExtra(EXTRA_CONTENT_KEYS, contentKeys)
        }
    }

    @Inject
    lateinit var appStringsClient: AppStringsClient

    private lateinit var binding: ActivityAppStringBinding
    /**
     * Work queue shared by onCreate and the response callbacks; it shrinks by one key per request.
     */
    private lateinit var contentKeys: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppStringBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing title extra still sends a request, with an empty key.
        val stringKey = intent.getStringExtra(EXTRA_TITLE_KEY) ?: ""
        // A missing list gives an empty queue, so no content is requested and the body stays
        // unchanged.
        contentKeys = intent.getStringArrayListExtra(EXTRA_CONTENT_KEYS) ?: arrayListOf()
        appStringsClient.getAppString(stringKey)
            .enqueue(object : Callback<AppString>() {
                override fun onResponse(call: Call<AppString>, response: Response<AppString>?) {
                    response?.body()?.string?.value?.let { titleText ->
                        setupToolbar(binding.toolbar, titleText, R.drawable.ic_core_close)
                    }
                }
            })
        // With keys [a, b, c], a is removed and requested here; its reply triggers b, then c,
        // giving the text of a, b, c in that order.
        if (contentKeys.isNotEmpty()) getNextContentString(contentKeys.removeAt(0))
    }

    // Loads the content strings one after another, appending each to the text view.
    private fun getNextContentString(contentKey: String) {
        appStringsClient.getAppString(contentKey)
            .enqueue(object : Callback<AppString>() {
                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<AppString>, response: Response<AppString>?) {
                    response?.body()?.string?.value?.let {
                        // Texts are joined with no separator, so any spacing must be part of the
                        // strings themselves.
                        binding.content.text = "${binding.content.text ?: ""}$it"
                        // The next request is made only inside this block, after a value has
                        // arrived.
                        if (contentKeys.isNotEmpty()) getNextContentString(contentKeys.removeAt(0))
                    }
                }
            })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Handles the toolbar's close icon by going back.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
