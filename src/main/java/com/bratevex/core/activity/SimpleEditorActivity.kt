/*
 * Shows one moment's photo with a rotate button. onCreate reads the moment id from the intent
 * built by newIntent and finishes the activity when the id is missing. It then observes that
 * moment through VolumeViewModel, and each emission rebinds the UI through updateUi. The progress
 * bar is shown while the image loads or a rotation is requested. It is hidden once the high-res
 * image loads or fails.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivitySimpleEditorBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.viewmodel.MediaViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.loadLowThenHighResImage
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleEditorActivity : Hilt_SimpleEditorActivity() {

    private val binding by lazy { ActivitySimpleEditorBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // An absent extra yields the -1 default, which nullIfInvalid turns into null. The trailing
        // block passed to nonNullOrBust then calls finish(), and -1 is supplied as the fallback
        // id.
        val momentId = intent
            .getLongExtra(EXTRA_MOMENT_ID, -1L)
            .nullIfInvalid()
            .nonNullOrBust("Moment Id must not be null", default = -1L) {
                finish()
            }
        setupToolbar(
            binding.toolbar,
            app.str(R.string.edit_photo_title),
            R.drawable.ic_core_close
        )

        binding.rotate.text = app.str(R.string.rotate)

        // Observing with the activity as owner ties updates to its lifecycle.
        vm<VolumeViewModel>()
            .getMoment(momentId)
            .observe(this) { moment ->
                updateUi(moment!!)
            }
        // Stays visible until updateUi's image callbacks hide it.
        binding.progressBar.visible()
    }

    private fun updateUi(moment: Moment) {
        // The listener is replaced on every emission, so it always rotates the most recently
        // observed moment.
        binding.rotate.setOnClickListener {
            binding.progressBar.visible()
            vm<MediaViewModel>().rotate(moment)
        }
        (moment.feedUrl to moment.fullUrl)
            .let { feed: String, full: String ->
                binding.image.loadLowThenHighResImage(
                    lowResImageUrl = feed,
                    highResImageUrl = full,
                    onHighResImageLoadFailed = { binding.progressBar.invisible() },
                    onHighResImageLoaded = { binding.progressBar.invisible() }
                )
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves like the back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Shared by newIntent and onCreate, so writer and reader use the same key.
         */
        private const val EXTRA_MOMENT_ID = "EXTRA_MOMENT_ID"
        fun newIntent(context: Context, momentId: Long) =
            Intent(context, SimpleEditorActivity::class.java)
                .apply {
                    putExtra(EXTRA_MOMENT_ID, momentId)
                }
    }
}
