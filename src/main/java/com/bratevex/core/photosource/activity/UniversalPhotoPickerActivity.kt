/*
 * Hosts the photo picker. It opens the source named in the intent, rebinds a saved source after
 * recreation, or asks the user to pick one from a bottom sheet. Binding a source sets the toolbar
 * label and logo, then lets the source open its own fragment into the container. isSourceBound
 * then keeps the activity alive when the sheet closes and makes onSaveInstanceState store the
 * type. The filter sheet is built for the current source type with the access token of the
 * fragment tagged "PhotosFragment". Callbacks live in a static field set by the intent factories.
 */
package com.bratevex.core.photosource.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.databinding.ActivityUniversalPhotoPickerBinding
import com.bratevex.core.extension.putEnumList
import com.bratevex.core.fragment.FilterBottomSheet
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerCallbacks
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceActivityCallbacks
import com.bratevex.core.photosource.PhotoSourceBottomSheet
import com.bratevex.core.photosource.PhotoSourceData
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.photoSourceForType
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.visible
import com.facebook.internal.CallbackManagerImpl
import dagger.hilt.android.AndroidEntryPoint

/**
 * Default activity for our Photo Picker stack that shows the selected source as well as the
 * Source bottom sheet.
 */
@AndroidEntryPoint
class UniversalPhotoPickerActivity : Hilt_UniversalPhotoPickerActivity(), PhotoSourceActivityCallbacks {
  val binding by lazy { ActivityUniversalPhotoPickerBinding.inflate(layoutInflater) }
  /**
   * False until a source is opened or restored. While false, dismissing the source sheet finishes
   * the activity.
   */
  private var isSourceBound: Boolean = false
  private var sourceBottomSheet: PhotoSourceBottomSheet? = null

  private var sourceType: PhotoSourceType? = null
  private var selectedSource: PhotoSourceData? = null

  lateinit var sources: List<PhotoSourceType>
  lateinit var options: PhotoPickerOptions

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    val options = photoPickerOptions()
    this.options = options

    val stringList = intent?.extras?.getStringArrayList("SOURCES")
    // Each string must be a PhotoSourceType name, since valueOf throws on any other. bareMinimum()
    // is used when the extra is absent.
    this.sources = stringList?.map { PhotoSourceType.valueOf(it) }
      ?: PhotoSourceType.bareMinimum()

    val type = intent?.getSerializableExtra("SOURCE") as? PhotoSourceType
    // The "SOURCE" extra is checked before saved state. The intent persists, so after recreation
    // such an intent opens its source again through bindAndOpen.
    if (type != null) {
      sourceType = type
      bindAndOpen(type.photoSourceForType(this, options))
    } else {
      val savedType = savedInstanceState?.getSerializable("SELECTED_SOURCE") as? PhotoSourceType
      if (savedType != null) {
        // The FragmentManager restores the source's fragment, so only the state and toolbar are rebound.
        sourceType = savedType
        isSourceBound = true
        selectedSource = savedType.photoSourceForType(this, options).also { bindSourceToolbar(it) }
        binding.root.visible()
      } else {
        showSourceBottomSheet(sourceBottomSheet())
      }
    }

    binding.source.setOnClickListener {
      showSourceBottomSheet(sourceBottomSheet())
    }

    binding.filterText.text = app.str(com.bratevex.core.R.string.filter)
    binding.filter.setOnClickListener {
      showFilterBottomSheet(data = selectedSource)
    }

    setupToolbar(binding.toolbar, null, com.bratevex.core.R.drawable.ic_core_close)
  }

  private fun photoPickerOptions(): PhotoPickerOptions {
    // Falls back to default options when the intent doesn't carry any.
    return intent?.getParcelableExtra<PhotoPickerOptions>("PHOTO_PICKER_OPTIONS").nonNullOrBust(
      "Photo Picker options must not be null",
      this,
      PhotoPickerOptions(366, AnalyticsPhotoPickerContext.DEFAULT)
    )
  }

  override fun onSupportNavigateUp(): Boolean {
    finish()
    return super.onSupportNavigateUp()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Stored only once a source is bound, so a recreated activity with no source shows the source
    // sheet again.
    if (isSourceBound) outState.putSerializable("SELECTED_SOURCE", sourceType)
  }

  private fun sourceBottomSheet(): PhotoSourceBottomSheet {
    // Checks the cached field first, then a sheet the FragmentManager restored under the tag, and
    // only then builds one. Callbacks are set only on a newly built sheet, and the result is
    // cached.
    return (sourceBottomSheet
      ?: supportFragmentManager.findFragmentByTag("source_bottom_sheet") as PhotoSourceBottomSheet?
      ?: PhotoSourceBottomSheet.newInstance(sources, options).also {
        it.setActivityCallbacks(this)
      }).also { sourceBottomSheet = it }
  }

  private fun showSourceBottomSheet(sheet: PhotoSourceBottomSheet) {
    val fragment = supportFragmentManager.findFragmentByTag("source_bottom_sheet") as? PhotoSourceBottomSheet
    // Keeps a second copy from being shown while one is already added.
    if (fragment != null && fragment.isAdded) return
    sheet.show(supportFragmentManager, "source_bottom_sheet")
  }

  override fun onSourceClicked(source: PhotoSourceData) {
    // Dismisses only the sheet held in sourceBottomSheet.
    sourceBottomSheet?.dismiss()
    // Used later for the filter bottom sheet.
    sourceType = source.photoSourceType
    bindAndOpen(source)
  }

  private fun bindAndOpen(selectedSource: PhotoSourceData) {
    binding.root.visible()
    isSourceBound = true
    this.selectedSource = selectedSource
    bindSourceToolbar(selectedSource)
    // The state and toolbar are set before the source opens its fragment into the container.
    selectedSource.open(this@UniversalPhotoPickerActivity, com.bratevex.core.R.id.container)
  }

  private fun bindSourceToolbar(data: PhotoSourceData) {
    binding.label.text = data.name
    binding.logo.setImageDrawable(getDrawable(data.icon))
  }

  override fun onDialogDismiss() {
    // Closing the source sheet with nothing chosen closes the picker; once a source is shown,
    // closing it just returns to that source.
    if (isSourceBound) return
    finish()
  }

  private fun showFilterBottomSheet(data: PhotoSourceData?) {
    val fragment = getFilterBottomSheet()
    // A sheet that is already showing is left as it is.
    if (fragment.dialog?.isShowing == true) return

    fragment.show(supportFragmentManager, FilterBottomSheet::class.java.simpleName)
  }

  private fun getFilterBottomSheet(): FilterBottomSheet {
    val existing =
      supportFragmentManager.findFragmentByTag(FilterBottomSheet::class.java.simpleName) as FilterBottomSheet?
    if (existing != null) return existing

    // Reuse the access token of the current photos fragment, if any.
    val accessToken =
      (supportFragmentManager.findFragmentByTag("PhotosFragment") as? PhotosFragment)
        ?.viewModel?.accessToken ?: ""
    // Uses LOCAL when no source has been chosen yet.
    return FilterBottomSheet.newInstance(photoSourceType = sourceType ?: PhotoSourceType.LOCAL, accessToken)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The login result comes back to the activity, so it is passed on to the fragment tagged
    // "PhotosFragment".
    if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
      (supportFragmentManager.findFragmentByTag("PhotosFragment") as FacebookPhotosFragment?)
        ?.onActivityResult(requestCode, resultCode, data)
    }
  }

  companion object {
    /**
     * Shared by every picker instance and read by PhotosFragment for notifications and button
     * text. Each factory overwrites it, with null when none is given.
     */
    var callbacks: PhotoPickerCallbacks? = null

    /**
     * Creates an intent that opens the Photo Picker on the source selection screen.
     */
    fun newIntentNoSourceSelected(
      context: Context,
      sources: List<PhotoSourceType>,
      options: PhotoPickerOptions,
      callbacks: PhotoPickerCallbacks? = null
    ): Intent {
      // Set when the intent is built, not when the activity starts.
      this.callbacks = callbacks
      val intent = Intent(context, UniversalPhotoPickerActivity::class.java)
      intent.putEnumList("SOURCES", sources)
      intent.putExtra("PHOTO_PICKER_OPTIONS", options)
      return intent
    }

    /**
     * Creates an intent that opens the Photo Picker on a specific source.
     */
    fun newIntentOpenSource(
      context: Context,
      sourceType: PhotoSourceType,
      sources: List<PhotoSourceType>,
      options: PhotoPickerOptions,
      callbacks: PhotoPickerCallbacks? = null
    ): Intent {
      val intent = Intent(context, UniversalPhotoPickerActivity::class.java)

      // The source type needs to be in this list.
      if (!sources.contains(sourceType)) {
        ExceptionUtils.debugThrow("Destination source not found in list of sources.")
      }

      intent.putExtra("SOURCE", sourceType)
      intent.putEnumList("SOURCES", sources)
      intent.putExtra("PHOTO_PICKER_OPTIONS", options)
      UniversalPhotoPickerActivity.callbacks = callbacks
      return intent
    }
  }
}
