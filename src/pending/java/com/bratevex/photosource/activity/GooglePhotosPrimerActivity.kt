/*
 * Shows a static primer screen about Google Photos. It sets a close-icon toolbar with an empty
 * title, fills the header, sub-header and three bullets from app.str, and closes when the
 * call-to-action button or up navigation is pressed.
 */
package com.bratevex.photosource.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bratevex.R
import com.bratevex.widget.ButtonCta
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GooglePhotosPrimerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_google_photos_primer)

        setupToolbar(findViewById<Toolbar>(R.id.toolbar), "", R.drawable.ic_close)

        findViewById<ButtonCta>(R.id.cta).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.text1).text = app.str(R.string.google_photos_primer_header)
        findViewById<TextView>(R.id.text2).text = app.str(R.string.google_photos_primer_sub_header)
        findViewById<TextView>(R.id.bullet1).text = app.str(R.string.google_photos_primer_bullet_1_alt)
        findViewById<TextView>(R.id.bullet2).text = app.str(R.string.google_photos_primer_bullet_2_alt)
        findViewById<TextView>(R.id.bullet3).text = app.str(R.string.google_photos_primer_bullet_3_alt)
    }
    override fun onSupportNavigateUp(): Boolean {
        finish()
        // The activity finishes first, and the method then returns whatever the base class reports
        // for up navigation.
        return super.onSupportNavigateUp()
    }

    companion object
}
