package com.bratevex.core.heyfam

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import com.bratevex.core.activity.BratevexActivity

class HeyFamPromptActivity : BratevexActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is set on the window directly after super.onCreate, not taken from
        // the theme.
        this.window.statusBarColor = Color.parseColor("#024A4F")
        setContent {
            HeyFamPromptContent(activity = this@HeyFamPromptActivity)
        }
    }

    companion object {
        /**
         * The intent carries no extras because the activity reads none.
         */
        fun newIntent(context: Context): Intent = Intent(context, HeyFamPromptActivity::class.java)
    }
}
