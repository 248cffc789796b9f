/*
 * Shows photos from the device once the user grants storage permissions. authenticate launches a
 * multi-permission request that is registered in onCreate. The result callback records which of
 * READ_EXTERNAL_STORAGE and ACCESS_MEDIA_LOCATION were granted. If the set required for the SDK
 * level is complete, it passes the stored access token to LocalPhotosViewModel, resets the filters
 * and calls onAuthenticate. Otherwise it logs the denial and shows a dialog whose choice either
 * retries, opens the app settings, or finishes the activity.
 */
package com.bratevex.photosource.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bratevex.extension.bratevex.vm
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.photosource.PhotoPickerOptions
import com.bratevex.photosource.viewModel.LocalPhotosViewModel
import com.bratevex.service.MomentUploadUtils
import com.bratevex.utility.Analytics
import com.bratevex.utils.Preferences

class LocalPhotosFragment : Hilt_LocalPhotosFragment() {
    override val mediaUploadType = MediaUploadType.MANUAL
    /**
     * Both flags are only ever set to true, so a grant from an earlier request still counts when
     * the request is retried.
     */
    private var permissionReadExternalGranted = false
    private var permissionAccessMediaLocation = false

    private var requestPermission: ActivityResultLauncher<Array<String>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to be called before the fragment is started, which is why
        // the launcher is created in onCreate.
        requestPermission =
                registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                    for (map in result) {
                        // Only these two keys change a flag; any other key in the result leaves
                        // both flags as they are.
                        if (map.key == Manifest.permission.READ_EXTERNAL_STORAGE && map.value) {
                            permissionReadExternalGranted = true
                        } else if (map.key == Manifest.permission.ACCESS_MEDIA_LOCATION && map.value) {
                            permissionAccessMediaLocation = true
                        }
                    }
                    if (requiredPermissionsAccepted()) {
                        viewModel.setAccessToken(Preferences.accessToken(requireContext()))
                        filtersViewModel.updateFilterState(defaultFilterState())
                        onAuthenticate()
                    } else {
                        Analytics.logEvent(
                                requireContext(),
                                "AndroidPermissionDenied",
                                Analytics.Map().apply {
                                    // Logs the permission names and their grant results as list
                                    // strings, for example
                                    // "[android.permission.READ_EXTERNAL_STORAGE]" and "[false]".
                                    addAttribute(result.keys.toString())
                                    addAttribute(result.values.toString())
                                }
                        )
                        MomentUploadUtils.showPhotoPermissionDeniedDialog(requireContext(), app) {
                            if (it) {
                                // When the user agrees to retry but the system will no longer show
                                // the prompt, the user is sent to the app settings instead.
                                // Declining finishes the activity.
                                if (willAndroidAutoDenyPermission()) {
                                    MomentUploadUtils.sendToAppSettings(requireContext())
                                    requireActivity().finish()
                                } else {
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
        viewModel = vm(this, LocalPhotosViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * shouldShowRequestPermissionRationale returns false after the user has chosen not to be asked
     * again. On Q and later, the result is true if either permission is ungranted with no
     * rationale. For example, storage granted and media location denied with no rationale gives
     * true.
     */
    fun willAndroidAutoDenyPermission(): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                (!permissionReadExternalGranted && !shouldShowRequestPermissionRationale(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE))
                        || (!permissionAccessMediaLocation && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_MEDIA_LOCATION))
            }
            else -> {
                !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * On Q and later, both storage and media location are required; below Q, storage alone is
     * enough.
     */
    private fun requiredPermissionsAccepted(): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                permissionReadExternalGranted && permissionAccessMediaLocation
            }
            else -> {
                permissionReadExternalGranted
            }
        }
    }

    override fun hasAlbums(): Boolean = true

    override fun availableFilters(): List<PhotoFilter> = listOf(PhotoFilter.ALBUM, PhotoFilter.DATE_RANGE)

    /**
     * Local photos have no session or token to clear.
     */
    override fun logout() {}

    override fun authenticate() {
        // The launcher is null only before onCreate, and in that case this call does nothing.
        requestPermission?.launch(MomentUploadUtils.androidPhotoPermissions)
    }

    companion object {
        /**
         * The options are stored under "PHOTO_PICKER_OPTIONS" in the fragment's arguments.
         */
        fun newInstance(options: PhotoPickerOptions): LocalPhotosFragment {
            val args = Bundle()
            args.putParcelable("PHOTO_PICKER_OPTIONS", options)

            val fragment = LocalPhotosFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
