/*
 * Lets the user pick photos from device storage once media-read permissions are granted.
 * authenticate launches a multiple-permission request that is registered in onCreate. Its callback
 * records which permissions came back granted, and if the set required for the running Android
 * version is complete it sets the app's access token on the view model, resets filters and calls
 * onAuthenticate. Otherwise a denial dialog either sends the user to app settings and finishes the
 * activity, retries the request, or finishes the activity at once.
 */
package com.bratevex.core.photosource.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.viewModel.LocalPhotosViewModel
import com.bratevex.core.service.MomentUploadUtils
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocalPhotosFragment : Hilt_LocalPhotosFragment() {

    companion object {
        fun newInstance(options: PhotoPickerOptions): LocalPhotosFragment {
            val bundle = Bundle()
            bundle.putParcelable("PHOTO_PICKER_OPTIONS", options)

            val fragment = LocalPhotosFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment is started.
     */
    private var requestPermission: ActivityResultLauncher<Array<String>>? = null
    /**
     * These flags are only ever set to true, so a grant from an earlier request still counts when
     * the request is retried.
     */
    private var permissionReadExternalGranted = false
    private var permissionAccessMediaLocation = false
    private var permissionReadImagesGranted = false

    override val mediaUploadType: MediaUploadType
        get() = MediaUploadType.MANUAL


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only entries whose value is true change a flag; denied keys leave their flag as it was.
        requestPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            for ((key, value) in permissions) {
                if (key == Manifest.permission.READ_EXTERNAL_STORAGE && value) {
                    permissionReadExternalGranted = true
                } else if (key == Manifest.permission.ACCESS_MEDIA_LOCATION && value) {
                    permissionAccessMediaLocation = true
                } else if (key == Manifest.permission.READ_MEDIA_IMAGES && value) {
                    permissionReadImagesGranted = true
                }
            }

            if (requiredPermissionsAccepted()) {
                viewModel.accessToken = Preferences.accessToken(requireContext())
                filtersViewModel.updateFilterState(defaultFilterState())
                onAuthenticate()
            } else {
                MomentUploadUtils.showPhotoPermissionDeniedDialog(
                    requireContext(),
                    app
                ) { sendToAppSettings ->
                    if (sendToAppSettings) {
                        // If the system would refuse without asking, retrying is pointless, so the
                        // user is sent to settings and the activity ends.
                        if (willAndroidAutoDenyPermission()) {
                            MomentUploadUtils.sendToAppSettings(requireContext())
                            requireActivity().finish()
                        } else {
                            // Otherwise the permission request is shown again, and its result
                            // comes back through this same callback.
                            authenticate()
                        }
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before super so it is already set when the base class's
        // onViewCreated runs.
        viewModel = vm(LocalPhotosViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * shouldShowRequestPermissionRationale is false after a permanent denial, so on Q and later a
     * missing rationale for either permission not yet granted counts.
     */
    fun willAndroidAutoDenyPermission(): Boolean {
        // Example on API 33: READ_MEDIA_IMAGES is still denied and no rationale is offered, so the
        // first clause is true and the result is true even if ACCESS_MEDIA_LOCATION was granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (!(permissionReadExternalGranted || permissionReadImagesGranted) && !shouldShowRequestPermissionRationale(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE)) ||
                    (!permissionAccessMediaLocation && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_MEDIA_LOCATION))
        } else {
            !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * API 33 and up needs images plus media location, API 29 to 32 needs external storage plus
     * media location, and lower levels need external storage only.
     */
    private fun requiredPermissionsAccepted(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return permissionReadImagesGranted && permissionAccessMediaLocation
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return permissionReadExternalGranted && permissionAccessMediaLocation
        }
        return permissionReadExternalGranted
    }

    override fun authenticate() {
        // A null launcher, which is only possible before onCreate, makes this a no-op.
        requestPermission?.launch(MomentUploadUtils.androidPhotoPermissions)
    }

    override fun availableFilters(): List<PhotoFilter> {
        return listOf(PhotoFilter.ALBUM, PhotoFilter.DATE_RANGE)
    }

    /**
     * There is no session to clear for local photos, so this does nothing.
     */
    override fun logout() {

    }

}
