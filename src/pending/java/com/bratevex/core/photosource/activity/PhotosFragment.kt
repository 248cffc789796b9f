package com.bratevex.core.photosource.activity

import com.bratevex.core.photosource.PhotoPickerOptions

/**
 * Null when the fragment has no arguments or none under this key.
 */
fun PhotosFragment.getOptions(): PhotoPickerOptions? =
  arguments?.getParcelable<PhotoPickerOptions>("PHOTO_PICKER_OPTIONS")
