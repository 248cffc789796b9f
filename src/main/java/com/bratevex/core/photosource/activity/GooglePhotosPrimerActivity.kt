/*
 * Shows a static explanatory screen about Google Photos access. The texts come from string
 * resources through app.str. Both the call-to-action button and toolbar up navigation simply close
 * it, returning to whichever screen launched it.
 */
package com.bratevex.core.photosource.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityGooglePhotosPrimerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GooglePhotosPrimerActivity : Hilt_GooglePhotosPrimerActivity() {

    companion object {}

    private lateinit var binding: ActivityGooglePhotosPrimerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGooglePhotosPrimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An empty title with a close icon makes the toolbar's up action act as a dismiss button.
        setupToolbar(binding.toolbar, "", R.drawable.ic_core_close)

        binding.cta.setOnClickListener {
            finish()
        }

        binding.text1.text = app.str(R.string.google_photos_primer_header)
        binding.text2.text = app.str(R.string.google_photos_primer_sub_header)
        binding.bullet1.text = app.str(R.string.google_photos_primer_bullet_1_alt)
        binding.bullet2.text = app.str(R.string.google_photos_primer_bullet_2_alt)
        binding.bullet3.text = app.str(R.string.google_photos_primer_bullet_3_alt)
    }

    /**
     * finish() runs before super, so up navigation always closes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }
}
