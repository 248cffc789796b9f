/*
 * Checks and requests the permissions needed to read photos, choosing them by Android version.
 * hasLocalImagePermissions checks a single read permission against a caller-given SDK level.
 * requestPhotoPermissions registers a launcher for several permissions and records which ones were
 * granted. It then judges the result with requiredPermissionsAccepted, using the running device's
 * SDK level, and calls exactly one of its two callbacks.
 */
package com.bratevex.core.utility

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bratevex.core.service.MomentUploadUtils

class PermissionUtil {
    companion object {
        /**
         * Below API 33 this checks READ_EXTERNAL_STORAGE, and from 33 it checks READ_MEDIA_IMAGES.
         * ACCESS_MEDIA_LOCATION is not checked, so this can return true where the request flow
         * would report a denial.
         */
        fun hasLocalImagePermissions(context: Context, sdkVersion: Int): Boolean {
            var hasPermissions = true
            if (sdkVersion < Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    hasPermissions = false
                }

            } else {
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED

                ) {
                    hasPermissions = false
                }
            }
            return hasPermissions
        }

        fun requestPhotoPermissions(
            activity: AppCompatActivity,
            onGranted: () -> Unit,
            onDenied: () -> Unit
        ) {
            // All flags start false, so a permission absent from the result map counts as denied.
            var readExternalStorage = false
            var accessMediaLocation = false
            var readMediaImages = false
            // AndroidX requires result launchers to be registered before the activity reaches
            // STARTED, so this method must be called early, for example in onCreate.
            val permissionRequestLauncher =
                activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { resultsMap ->
                    resultsMap.forEach { entry ->
                        if (entry.key == android.Manifest.permission.READ_EXTERNAL_STORAGE) {
                            if (entry.value) {
                                readExternalStorage = true
                            }
                        } else if (entry.key == android.Manifest.permission.ACCESS_MEDIA_LOCATION) {
                            if (entry.value) {
                                accessMediaLocation = true
                            }
                        } else if (entry.key == android.Manifest.permission.READ_MEDIA_IMAGES) {
                            if (entry.value) {
                                readMediaImages = true
                            }
                        }
                    }
                    if (requiredPermissionsAccepted(
                            readMediaImages, accessMediaLocation, readExternalStorage
                        )
                    ) {
                        onGranted.invoke()
                    } else {
                        onDenied.invoke()
                    }
                }
            // Request
            permissionRequestLauncher.launch(MomentUploadUtils.androidPhotoPermissions)
        }

        private fun requiredPermissionsAccepted(
            readMediaImages: Boolean, accessMediaLocation: Boolean, readExternalStorage: Boolean
        ): Boolean {
            // On API 33 and up, media images plus media location are required. On 29–32, external
            // storage plus media location. Below 29, external storage alone is enough.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && readMediaImages && accessMediaLocation) {
                return true

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && readExternalStorage && accessMediaLocation) {
                return true

            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && readExternalStorage) {
                return true

            }
            return false
        }
    }
}
