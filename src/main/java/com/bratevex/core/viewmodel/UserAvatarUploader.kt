/*
 * Uploads a bitmap as the user's avatar. It writes the image to a temp file, sends that file as
 * multipart "media", then links the returned S3 key to the current person. onSuccess gets the
 * Medium, and any failed or incomplete response calls onError.
 */
package com.bratevex.core.viewmodel

import android.graphics.Bitmap

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.models.room.model.media.Medium
import com.bratevex.models.room.model.users.AvatarDetails
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.invoke

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserAvatarUploader (private val activity: BratevexActivity, private val image: Bitmap, private val viewModel: UserViewModel, private val onSuccess: (Medium) -> Unit, private val onError: () -> Unit) {

    suspend fun upload() {
        // getTempFile(false) reads the file right after this call, so the write must come first.
        ImageUtils.setTempFile(activity, false, image)
        val imageToUpload = ImageUtils.getTempFile(false)
        val filename = imageToUpload.name
        val body = MultipartBody.Part.createFormData(
            "media",
            filename,
            imageToUpload.asRequestBody("image/*".toMediaTypeOrNull())
        )

        // All three error paths call the same onError, so callers cannot tell network, server and
        // unexpected failures apart.
        viewModel.mediaClient.uploadMediaAsync(body).invoke(
            onSuccess = { response ->
                val media = response.medium
                val s3Key = media?.s3Key

                if (response.success && media != null && s3Key != null) {
                    // Reached only when the upload succeeded with a medium and S3 key; if success
                    // is false or a field is null, onError runs instead.
                    viewModel.usersClient.setAvatarAsync(AvatarDetails(Preferences.personId(activity), s3Key)).invoke()
                    // onSuccess gets the uploaded Medium whatever setAvatarAsync returns, since
                    // that call's invoke is given no handlers.
                    onSuccess(media)
                } else {
                    onError.invoke()
                }
            },
            onNetworkError = { onError.invoke() },
            onServerError = { onError.invoke() },
            onUnexpectedError = { onError.invoke() }
        )
    }
}
