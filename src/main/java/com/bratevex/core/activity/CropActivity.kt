package com.bratevex.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityWallTileCropBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.core.widget.CropImageView
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrInvisible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Crops one image: a book cover (EXTRA_MEDIA_URL, EXTRA_CROP_TYPE, EXTRA_IMAGE_WIDTH in inches) or
 * a collage cell (newIntentWithMediaId). RESULT_OK carries EXTRA_CROP_RECT, or no rect when the
 * crop is removed, and EXTRA_MEDIA_ID for a collage cell. A spread (newIntentCropAsSpread) crops one
 * photo across two pages and returns each half with its moment id. It uses the wall tile's crop
 * layout, without the tile-only views.
 */
@AndroidEntryPoint
class CropActivity : Hilt_CropActivity() {

    lateinit var binding: ActivityWallTileCropBinding

    private var mediaId: Long? = null
    private var spreadMomentIds: Pair<Long, Long>? = null
    private var imageWidth = 8f
    private var minDpi = 90

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallTileCropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        imageWidth = intent.getFloatExtra(EXTRA_IMAGE_WIDTH, 8f)
        mediaId = intent.getLongExtra(EXTRA_MEDIA_ID, -1L).takeIf { it != -1L }
        if (intent.hasExtra(EXTRA_MOMENT_ID_LEFT)) {
            spreadMomentIds = intent.getLongExtra(EXTRA_MOMENT_ID_LEFT, -1L) to intent.getLongExtra(EXTRA_MOMENT_ID_RIGHT, -1L)
            binding.cropView.setGuidelinesForSpread()
        }

        // A collage cell keeps the shape of its slot on the page; 0 means the layout had no rect.
        val ratio = intent.getFloatExtra(EXTRA_RATIO, 0f)
        if (ratio > 0f) {
            val params = binding.cropView.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "$ratio:1"
            binding.cropView.layoutParams = params
        }

        binding.progress.visible()
        val mediaUrl = intent.getStringExtra(EXTRA_MEDIA_URL)
        if (mediaUrl != null) {
            binding.cropView.loadUrl(mediaUrl) {
                // Only the loaded image tells the size of a cover given by URL. Glide sets it on
                // the view after this callback, so its size is read once it is there.
                binding.cropView.post { binding.cropView.drawable?.let { binding.cropView.setImageSize(it.intrinsicWidth, it.intrinsicHeight) } }
                binding.progress.gone()
            }
        } else {
            mediaId?.let { id ->
                vm(VolumeViewModel::class.java).getMedia(id, { binding.progress.gone() }) { media ->
                    runOnUiThread {
                        if (!isDestroyed && !isFinishing) {
                            binding.cropView.setImageSize(media.photo?.width ?: 1, media.photo?.height ?: 1)
                            binding.cropView.loadUrl(media.photo?.fullUrl ?: "") { binding.progress.gone() }
                        }
                    }
                }
            }
        }

        // warn when the crop resolution falls below minDpi at the printed width
        binding.cropView.setChangedListener(object : CropImageView.OnChangeListener {
            override fun onChanged() {
                val dpi = binding.cropView.cropRect.width / imageWidth
                binding.resolutionWarning.visibleOrInvisible(dpi < minDpi)
            }
        })

        appStringify()
        binding.done.setOnClickListener { finishWithCrop(true) }
        binding.removeTile.setOnClickListener { finishWithCrop(false) }
    }

    /**
     * Without a rect the caller removes the crop.
     */
    private fun finishWithCrop(keepCrop: Boolean) {
        val data = Intent()
        val spread = spreadMomentIds
        if (spread != null) {
            // The left page takes the left half of the crop, the right page the rest.
            val rect = binding.cropView.cropRect
            val half = rect.width / 2f
            data.putExtra(EXTRA_CROP_RECT_LEFT, Rect(rect.x, rect.y, half, rect.height, rect.originalWidth, rect.originalHeight))
            data.putExtra(EXTRA_CROP_RECT_RIGHT, Rect(rect.x + half, rect.y, half, rect.height, rect.originalWidth, rect.originalHeight))
            data.putExtra(EXTRA_MOMENT_ID_LEFT, spread.first)
            data.putExtra(EXTRA_MOMENT_ID_RIGHT, spread.second)
        } else if (keepCrop) {
            data.putExtra(EXTRA_CROP_RECT, binding.cropView.cropRect)
        }
        mediaId?.let { data.putExtra(EXTRA_MEDIA_ID, it) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    private fun appStringify() {
        minDpi = app.str(R.string.wall_tiles_min_dpi).toInt()
        setupToolbar(binding.toolbar, app.str("crop", R.string.crop), R.drawable.ic_core_close)
        binding.done.text = app.str(R.string.apply_crop)
        binding.removeTile.text = app.str(R.string.remove_crop)
        binding.resolutionWarning.text = app.str("low_resolution_", R.string.low_resolution_)
        binding.changePhoto.gone()
        // A spread is always cropped; there is no crop to remove.
        if (spreadMomentIds != null) binding.removeTile.gone()
        binding.helperText1.gone()
        binding.helperText2.gone()
    }

    companion object {
        private const val EXTRA_MEDIA_URL = "EXTRA_MEDIA_URL"
        private const val EXTRA_IMAGE_WIDTH = "EXTRA_IMAGE_WIDTH"
        private const val EXTRA_MEDIA_ID = "EXTRA_MEDIA_ID"
        private const val EXTRA_RATIO = "EXTRA_RATIO"
        private const val EXTRA_MOMENT = "EXTRA_MOMENT"
        private const val EXTRA_CROP_RECT = "EXTRA_CROP_RECT"
        private const val EXTRA_CROP_RECT_LEFT = "EXTRA_CROP_RECT_LEFT"
        private const val EXTRA_CROP_RECT_RIGHT = "EXTRA_CROP_RECT_RIGHT"
        private const val EXTRA_MOMENT_ID_LEFT = "EXTRA_MOMENT_ID_LEFT"
        private const val EXTRA_MOMENT_ID_RIGHT = "EXTRA_MOMENT_ID_RIGHT"

        /**
         * Crops the photo of leftMomentId across it and its copy rightMomentId, as one spread.
         */
        fun newIntentCropAsSpread(context: Context, leftMomentId: Long, rightMomentId: Long, mediaUrl: String?): Intent {
            return Intent(context, CropActivity::class.java).apply {
                putExtra(EXTRA_MOMENT_ID_LEFT, leftMomentId)
                putExtra(EXTRA_MOMENT_ID_RIGHT, rightMomentId)
                putExtra(EXTRA_MEDIA_URL, mediaUrl)
            }
        }

        /**
         * Crops one cell of a collage page; the result carries mediaId back.
         */
        fun newIntentWithMediaId(context: Context, moment: Moment, mediaId: Long, ratio: Float): Intent {
            return Intent(context, CropActivity::class.java).apply {
                putExtra(EXTRA_MOMENT, moment)
                putExtra(EXTRA_MEDIA_ID, mediaId)
                putExtra(EXTRA_RATIO, ratio)
            }
        }
    }
}
