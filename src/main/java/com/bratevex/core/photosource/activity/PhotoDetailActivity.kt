/*
 * Shows one photo full size with a shared-element entry transition and lets the user flip its
 * selection by tapping the image. The photo arrives as the "REMOTE_PHOTO" extra from newIntent.
 * onCreate seeds a local selected flag from the photo and keeps the latest photo count from the
 * view model. On back, the flag, the photo as received and that count go to the caller as a
 * RESULT_OK result.
 */
package com.bratevex.core.photosource.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityRelatedPhotosBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.viewModel.PhotosViewModel
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.utils.extension.loadLowThenHighResImage
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.visibleOrInvisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoDetailActivity : Hilt_PhotoDetailActivity() {
  private lateinit var binding: ActivityRelatedPhotosBinding
  /**
   * Copied from the photo in onCreate and flipped on each tap. The photo object is not changed, so
   * the caller learns of a change only from the "SELECTED" extra.
   */
  private var selected = false
  private var remotePhoto: RemotePhoto = RemotePhoto()
  /**
   * Latest photo count from the view model, returned as "SELECTED_COUNT". It stays 0 if the
   * LiveData has not emitted before back is pressed.
   */
  private var count = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityRelatedPhotosBinding.inflate(layoutInflater)
    setContentView(binding.root)

    window.sharedElementEnterTransition = ChangeBounds().apply {
      duration = 200
    }
    // The entry transition waits until onSmallUrlLoad resumes it, so the shared element animates
    // onto a drawn image.
    supportPostponeEnterTransition()

    remotePhoto = intent?.getParcelableExtra<RemotePhoto>("REMOTE_PHOTO").nonNullOrBust(
      "Remote Photo can't be null",
      this,
      RemotePhoto()
    )

    // Must equal the transition name the caller passed (the photo id), or the shared element has
    // no match.
    binding.image.transitionName = remotePhoto.id
    binding.image.loadLowThenHighResImage(
      smallUrl = remotePhoto.smallestUrl(),
      fullUrl = remotePhoto.urlStandardRes.url,
      onSmallUrlLoad = {
        supportStartPostponedEnterTransition()
      },
      onFullUrlLoad = {}
    )

    setupToolbar(
      binding.toolbar,
      app.str(R.string.select_photos_detail_title),
      R.drawable.ic_core_close
    )

    selected = remotePhoto.isSelected
    binding.image.setOnClickListener {
      selected = !selected
      toggleSelected()
    }

    // Draws the starting state before any tap.
    toggleSelected()

    vm<PhotosViewModel>().photoCount.observe(this) { count = it }
  }

  private fun toggleSelected() {
    binding.selectedView.visibleOrInvisible(selected)
    binding.check.visibleOrInvisible(selected)
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return super.onSupportNavigateUp()
  }

  override fun onBackPressed() {
    val result = Intent()
      .putExtra("SELECTED", selected)
      .putExtra("REMOTE_PHOTO", remotePhoto)
      .putExtra("SELECTED_COUNT", count)

    setResult(Activity.RESULT_OK, result)
    super.onBackPressed()
  }

  companion object {
    fun newIntent(
      context: Context,
      accessToken: String,
      remotePhoto: RemotePhoto,
      groupId: Long?,
      pickerContextStr: String?
    ): Intent {
      return Intent(context, PhotoDetailActivity::class.java)
        .putExtra("ACCESS_TOKEN", accessToken)
        .putExtra("REMOTE_PHOTO", remotePhoto)
        .putExtra("EXTRA_GROUP_ID", groupId)
        .putExtra("PICKER_CONTEXT", pickerContextStr)
    }
  }
}
