/*
 * Zooms a CropImageView onto a saved crop rectangle: scale comes from the image's longer axis, pan
 * offsets from its shorter axis, and the zoom runs 50 ms later.
 */
package com.bratevex.core.extension

import android.os.Handler
import com.bratevex.core.widget.CropImageView
import com.bratevex.models.room.model.media.Rect
import com.bratevex.utils.Px
import com.bratevex.utils.extension.setMargins

/**
 * Sets the crop image's buffer size and margins (muahahaaha) accordingly.
 */
fun CropImageView.setBleedAndBuffer(bufferZoom: Int) {
  // Margins are added only when the converted buffer is under 12; e.g. a converted value of 8
  // gives 4 on every side.
  if (Px.DPfromPx(bufferZoom.toFloat()) < 12) {
    val buffer = 12 - Px.DPfromPx(bufferZoom.toFloat())
    setMargins(left = buffer, right = buffer, top = buffer, bottom = buffer)
  }

  setBufferSize(bufferZoom)
}

/**
 * This is the key method for zooming to a full bleed image crop.
 */
fun CropImageView.moveAndZoomToRect(
    cropRect: Rect,
    limitRect: Int? = null,
    onZoomComplete: () -> Unit
) {
  // An unset original size (0) is taken from the current crop size, so the crop is treated as the
  // whole image.
  if (cropRect.originalWidth == 0f) cropRect.originalWidth = cropRect.width
  if (cropRect.originalHeight == 0f) cropRect.originalHeight = cropRect.height

  if (cropRect.originalHeight == cropRect.height || cropRect.originalWidth == cropRect.width) {
    cropRect.height -= 1
    cropRect.width -= 1
  }

  limitRect?.let { this.setBleedAndBuffer(it) }

  val viewCenterPosition = this.viewPort.centerX()
  val isLandscape = cropRect.originalWidth > cropRect.originalHeight
  val originalMajorAxis = if (isLandscape) cropRect.originalWidth else cropRect.originalHeight
  val croppedMajorAxis = if (isLandscape) cropRect.width else cropRect.height
  val originalMinorAxis = if (isLandscape) cropRect.originalHeight else cropRect.originalWidth
  val croppedMinorAxis = if (isLandscape) cropRect.height else cropRect.width
  // Example: landscape 400x300 original, 200x150 crop give scale 2, initialMinorOffset 75 and
  // croppedMinorOffset 50 + 75 = 125.
  val scale = originalMajorAxis / croppedMajorAxis
  val initialMinorOffset = ((originalMinorAxis / 2f) - (croppedMinorAxis / 2f)).toDouble()
  val croppedMinorOffset = ((originalMajorAxis - originalMinorAxis) / 2f) + initialMinorOffset
  val panScaleFactor = viewCenterPosition / initialMinorOffset

  val panX: Float
  val panY: Float

  if (isLandscape) {
    panX = (viewCenterPosition + (cropRect.x - croppedMinorOffset) * panScaleFactor).toFloat()
    panY = (cropRect.y * panScaleFactor).toFloat()
  } else {
    panX = (cropRect.x * panScaleFactor).toFloat()
    panY = (viewCenterPosition + (cropRect.y - croppedMinorOffset) * panScaleFactor).toFloat()
  }

  // Handler() posts to the calling thread's looper; onZoomComplete runs right after zoomTo inside
  // the same delayed block.
  Handler().postDelayed({
    zoomTo(scale, panX, panY, 0L)
    onZoomComplete()
  }, 50L)
}
