package com.bratevex.core.activity

import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.media.PhysicalCropResponse
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives the photo's original size (bounds only) for the cropper. An existing crop rect is
 * restored and the view sized from the server's physical crop; without one the bleed band is
 * computed locally from the image and book size.
 */
class CropBitmapTarget(private val activity: PageDetailsActivity, private val media: Media) : SimpleTarget<BitmapFactory.Options>() {
    override fun onResourceReady(resource: BitmapFactory.Options, transition: Transition<in BitmapFactory.Options>?) {
        val binding = activity.binding
        binding.cropView.originalHeight = resource.outHeight.toFloat()
        binding.cropView.originalWidth = resource.outWidth.toFloat()

        val cropRect = media.cropRect
        if (cropRect != null) {
            binding.cropView.setCropRect(cropRect)
            binding.recyclerView.visibility = View.INVISIBLE
            binding.cropView.visibility = View.VISIBLE
            binding.infoHatLayout.visibility = View.INVISIBLE
            activity.mCurrentMoment?.also { moment ->
                activity.momentsClient.getMomentPhysicalCrop(moment.id, activity.mGroupId).enqueue(object : Callback<PhysicalCropResponse> {
                    override fun onResponse(call: Call<PhysicalCropResponse>, response: Response<PhysicalCropResponse>) {
                        response.body()?.physicalCropInfo?.also { activity.sizeViewsForPhysicalCrop(it) }
                    }

                    override fun onFailure(call: Call<PhysicalCropResponse>, t: Throwable) {
                        Log.e("PageDetailsActivity", "onFailure: Did get physical crop space")
                    }
                })
            }
        } else {
            // The current crop rect's width is used when there is one; otherwise the full image
            // width, which makes the scale factor in calculateBleedCutoff 1.
            val width = binding.cropView.cropRect()?.width ?: resource.outWidth.toFloat()
            val bleedCutOff = activity.calculateBleedCutoff(resource.outWidth.toFloat(), resource.outHeight.toFloat(), activity.mBookSize, width)
            activity.setCropperBleedAndBuffer(bleedCutOff)
            binding.recyclerView.visibility = View.INVISIBLE
            binding.cropView.visibility = View.VISIBLE
        }
    }
}
