/*
 * Shows a screen whose toolbar title and body text are app strings fetched by key through
 * AppStringsClient. onCreate starts the title request and the first content request. The remaining
 * content keys are then fetched one at a time: each response appends its value to the content view
 * and requests the next key. contentKeys is the queue shared by this chain, so the text appears in
 * list order.
 */
package com.bratevex.gdpr.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.bratevex.R
import com.bratevex.models.room.model.app.AppString
import com.bratevex.network.AppStringsClient
import com.bratevex.network.utils.Callback

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

/**
 * Activity that could be used to show a list of content strings with a header title linked to the app strings.
 */
@SuppressLint("Registered")
@AndroidEntryPoint
class AppStringActivity : RetrofitActivity() {

    @Inject
    lateinit var appStringsClient: AppStringsClient

    companion object {
        /**
         * Puts the title key and the ordered content keys under the same extra names that onCreate
         * reads back.
         */
        fun newIntent(context: Context, titleKey: String, contentKeys: ArrayList<String>): Intent {
            val intent = Intent(context, AppStringActivity::class.java)
            intent.putExtra("EXTRA_TITLE_KEY", titleKey)
            intent.putExtra("EXTRA_CONTENT_KEYS", contentKeys)
            return intent
        }
    }

    private lateinit var contentKeys: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_string)

        // Missing extras become an empty title key and an empty list. With an empty list, no
        // content is requested.
        val titleKey = intent.getStringExtra("EXTRA_TITLE_KEY") ?: ""
        contentKeys = intent.getStringArrayListExtra("EXTRA_CONTENT_KEYS") ?: arrayListOf()

        enqueueCall(
            appStringsClient.getAppString(key = titleKey),
            object : Callback<AppString> {
                override fun onResponse(call: Call<AppString>, response: Response<AppString>?) {
                    response?.body()?.string?.value?.let {
                        setupToolbar(findViewById<Toolbar>(R.id.toolbar), it, R.drawable.ic_close)
                    }
                }
            })

        if (contentKeys.size > 0) getNextContentString(contentKeys.removeAt(0))
    }

    private fun getNextContentString(key: String) {
        enqueueCall(
            appStringsClient.getAppString(key = key),
            object : Callback<AppString> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<AppString>, response: Response<AppString>?) {
                    response?.body()?.string?.value?.let {
                        // Appends to the text already shown rather than replacing it, so the
                        // strings build up in order.
                        findViewById<TextView>(R.id.content).text = "${findViewById<TextView>(R.id.content).text ?: ""}$it"
                        // If a response has no value, this block is skipped, so the chain stops
                        // and the remaining keys are never fetched.
                        if (contentKeys.size > 0) getNextContentString(contentKeys.removeAt(0))
                    }
                }
            })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
