/*
 * Base screen for one photo source: it shows the source's photos in a three-column paged grid,
 * lets the user select them, and returns the selected moment ids to the activity. onViewCreated
 * reads PhotoPickerOptions from the arguments, then either uses a supplied access token or calls
 * the subclass's authenticate. Each filter state from the activity-scoped FiltersViewModel
 * rebuilds the chips, clears stored photos and remote keys, and restarts loading through getPhotos
 * and loadPhotos. The photo count drives the add button's look, picker notifications and an
 * automatic finish at maxPhotos. A long press opens PhotoDetailActivity, and its result is applied
 * in onActivityResult.
 */
package com.bratevex.core.photosource.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.authenticated
import com.bratevex.analytics.finished
import com.bratevex.analytics.photoPicker
import com.bratevex.analytics.photoSource
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentPhotosBinding
import com.bratevex.core.extension.safeFragmentManager
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotosAdapter
import com.bratevex.core.photosource.SimilarRemotePhotoBottomSheet
import com.bratevex.core.photosource.repository.BoundaryCallbackRemover
import com.bratevex.core.photosource.viewModel.FiltersViewModel
import com.bratevex.core.photosource.viewModel.PhotosViewModel
import com.bratevex.core.view.itemdecoration.PhotosAndHeaderItemDecoration
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.repositories.nonNull
import com.bratevex.utils.Preferences
import com.bratevex.utils.Px
import com.bratevex.utils.extension.afterTextChanged
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.spannable
import com.bratevex.utils.extension.visible
import com.google.android.material.chip.Chip
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

abstract class PhotosFragment : Hilt_PhotosFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so callbacks that can fire after the view
     * is gone read it through ?. calls.
     */
    protected var binding: FragmentPhotosBinding? = null
        private set
    /**
     * Created with the fragment rather than the view, so one adapter serves every view this
     * fragment creates.
     */
    private val adapter = PhotosAdapter(
        ::photoAdapterOnClick,
        ::photoAdapterOnLongPress,
        ::photoAdapterOnFakePhotoVisible
    )
    private var listener: BoundaryCallbackRemover? = null
    /**
     * Collects the current filter's paged data. getPhotos cancels it before starting the next one.
     */
    private var photosJob: kotlinx.coroutines.Job? = null

    lateinit var filtersViewModel: FiltersViewModel
    private var currentPhotoCount: Int? = null
    private var pickerContext: String? = null

    internal var collageId: Long? = null
    /**
     * -1 means the options gave no limit. The 1..count checks never match a value below 1, so no
     * auto-finish happens then.
     */
    internal var maxPhotos = -1
    internal var groupId: Long? = null
    internal var productCategory: Analytics.ProductCategory? = null
    internal var parentGroupId: Long? = null

    /**
     * Main-thread handler used only for the search debounce. postCancellableDelayedUpdate clears
     * every callback on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    abstract val mediaUploadType: MediaUploadType
    abstract fun availableFilters(): List<PhotoFilter>

    /**
     * Must be set before onViewCreated, which uses it at once through deleteAllPhotos and the
     * accessToken branch.
     */
    lateinit var viewModel: PhotosViewModel

    abstract fun authenticate()
    open fun logout() {}
    open fun fetchPhotosOnly(context: Context, accessToken: String, remotePhoto: RemotePhoto) {}
    open fun hasSearch() = false
    /**
     * Hook that runs before each filter-driven load. The default loads at once; an override has to
     * call onComplete or nothing loads for that filter.
     */
    open fun preGetPhotos(onComplete: () -> Unit) {
        onComplete()
    }

    open fun defaultFilterState(): FilterState {
        // The filter state from the options wins, but apply overwrites its availableFilters in
        // place with this source's list. Without options, a fresh FilterState is built from that
        // list.
        return options?.filterState?.apply { this.availableFilters = this@PhotosFragment.availableFilters() } ?: FilterState(availableFilters())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the filter sheet and this fragment share one filter state.
        filtersViewModel = ViewModelProvider(requireActivity()).get(FiltersViewModel::class.java)

        return FragmentPhotosBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPhotosBinding.bind(view)
        this.binding = binding

        // Clears stored photos as soon as the view exists; the callback has nothing more to do.
        deleteAllPhotos {
        }

        binding.addPhotos.setOnClickListener { onAddPhotosClick(it) }

        maxPhotos = options?.maxPhotos ?: -1
        collageId = options?.collageId
        groupId = options?.groupId
        parentGroupId = options?.parentGroupId
        pickerContext = options?.analyticContext
        productCategory = options?.productCategory

        logPhotoPickerLoad()

        // An access token supplied in the options counts as authentication
        options?.accessToken?.let {
            viewModel.accessToken = it
            // Sets the starting filter before onAuthenticate loads with currentFilterState.
            filtersViewModel.updateFilterState(defaultFilterState())
            onAuthenticate()
        } ?: run {
            // Hidden until authentication; onAuthenticate shows it again.
            binding.addPhotos.gone()
            authenticate()
        }

        binding.touchView.gone()

        observeData()

        // The check with a count of 0 may show a notification before any pick and replaces
        // maxPhotos with the value the callback passes back.
        UniversalPhotoPickerActivity.callbacks?.let { callbacks ->
            callbacks.checkForPhotoNotification(requireActivity() as BratevexActivity, 0) { notification, maxPhotos ->
                notification?.first?.let {
                    binding.notification.visible()
                    binding.notificationTitle.text = it
                    binding.notificationMessage.visible()
                    binding.notificationMessage.text = notification.second
                    binding.closeNotification.setOnClickListener {
                        binding.notification.gone()
                    }
                }
                this@PhotosFragment.maxPhotos = maxPhotos
            }
        }

        // Header rows take all 3 spans and so fill a full row; photos take 1 span each, three to a
        // row.
        layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        PhotosAdapter.PhotoRowType.HEADER.ordinal -> 3
                        PhotosAdapter.PhotoRowType.PHOTO.ordinal -> 1
                        else -> 1
                    }
                }
            }
        }

        binding.addPhotos.text = addPhotoText()

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            PhotosAndHeaderItemDecoration(
                3,
                Px.fromDP(2.0f)
            )
        )
        
        setupFastScroller(binding)
        setupSearch(binding)
    }
    
    private fun setupFastScroller(binding: FragmentPhotosBinding) {
        binding.fastScroller.setRecyclerView(binding.recyclerView)
        binding.fastScroller.setBubbleTextAppearance(R.style.FastScroller_BubbleTextAppearance)        
    }

    private lateinit var layoutManager: GridLayoutManager

    private fun logPhotoPickerLoad() {
        val contextName = options?.analyticsPhotoPickerContext?.contextName ?: ""
        // With a parent group, the parent id goes first and the group id second; otherwise the
        // group id alone is first.
        Analytics.log(requireContext(), Analytics.Event.photoPicker.viewed(
            firstId = parentGroupId ?: groupId,
            secondId = if (parentGroupId != null) groupId else null,
            modeledCategory = productCategory,
            properties = hashMapOf("context" to contextName)
        ))
    }

    private fun setupSearch(binding: FragmentPhotosBinding) {
        binding.searchLayout.helperText = app.str(R.string.results_by_google_photos)
        binding.searchLayout.visibility = if (!hasSearch()) View.GONE else View.VISIBLE

        binding.search.afterTextChanged { search ->
            postCancellableDelayedUpdate(search, 1000)
        }
    }

    private fun postCancellableDelayedUpdate(search: String, delay: Long) {
        // Each keystroke drops every pending update and schedules a new one, so only text left
        // unchanged for the delay (1000 ms from setupSearch) reaches the filter.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            updateFilterStateWithSearch(search)
        }, delay)
    }

    private fun updateFilterStateWithSearch(search: String) {
        // Works on a copy, so observers get a new FilterState instead of the same object changed
        // in place.
        val filter = filtersViewModel.currentFilterState.copy()
        filter.search = search
        filtersViewModel.updateFilterState(filter)
    }

    fun onAuthenticate() {
        Analytics.log(requireContext(), Analytics.Event.photoSource.authenticated(
            firstId = groupId,
            modeledCategory = productCategory,
            properties = hashMapOf("source" to mediaUploadType.name)
        ))
        getPhotos(filtersViewModel.currentFilterState)
        binding?.addPhotos?.visible()

    }

    private fun updateSavedPreferenceForGroup(filterState: FilterState) {
        // Saved only when the picker was opened for a group.
        groupId?.let { Preferences.setFilterStateForGroup(requireContext(), it, filterState) }
    }

    private fun observeData() {
        filtersViewModel.filterState.nonNull().observe(viewLifecycleOwner) { filterState ->
            addFilterChips(filterState)
            listener?.clearToken()
            // The load runs only after preGetPhotos calls back; the filter is saved for the group
            // at once, whether or not that has happened.
            preGetPhotos {
                getPhotos(filterState)
            }
            updateSavedPreferenceForGroup(filterState)
        }

        viewModel.photoCount.observe(viewLifecycleOwner) { count: Int ->
            if (currentPhotoCount != null) {
                binding?.addPhotos?.isEnabled = count + (currentPhotoCount ?: 0) <= maxPhotos
            }
            configureAddPhotosButton(count)
            // The callback replaces maxPhotos and may show a notification. If it shows none and
            // count has reached a positive limit, the add button is clicked, which finishes the
            // picker. For example, with a limit of 5, count 5 is in 1..5 and finishes, while count
            // 4 does not.
            UniversalPhotoPickerActivity.callbacks?.let { callbacks ->
                callbacks.checkForPhotoNotification(requireActivity() as BratevexActivity, count + (currentPhotoCount ?: 0)) { notification, newMaxPhotos ->
                    var showedNotification = false
                    maxPhotos = newMaxPhotos
                    if (notification?.first != null) {
                        showedNotification = true
                        binding?.notification?.visible()
                        binding?.notificationTitle?.text = notification.first
                        notification.second?.let {
                            binding?.notificationMessage?.visible()
                            binding?.notificationMessage?.text = it
                        }
                        binding?.closeNotification?.setOnClickListener {
                            binding?.notification?.gone()
                        }
                    }
                    if (!showedNotification && maxPhotos in 1..count) {
                        binding?.addPhotos?.performClick()
                    }
                }
            }
            // Without callbacks, the same auto-finish uses the maxPhotos from the options.
            if (maxPhotos in 1..count && UniversalPhotoPickerActivity.callbacks == null) {
                binding?.addPhotos?.performClick()
            }
        }
    }

    private fun addFilterChips(filterState: FilterState) {
        // Chips are rebuilt from scratch for every state. Each close icon clears its own filter in
        // the view model, which emits a new state and rebuilds the chips again.
        binding?.chipGroup?.removeAllViews()
        val albumTitle = filterState.albumTitle
        if (albumTitle != null) {
            Log.d(
                "PhotosActivity",
                "addFilterChips (line 700): adding album chip: " + filterState.dateFilterDisplayText()
            )
            val chip = layoutInflater.inflate(R.layout.single_chip_layout, binding?.chipGroup, false) as Chip
            chip.text = albumTitle
            chip.setOnCloseIconClickListener { view: View? ->
                binding?.chipGroup?.removeView(view)
                filtersViewModel.setSelectedAlbum(null)
            }
            binding?.chipGroup?.addView(chip)
        }

        if (filterState.isDateFilterActive()) {
            Log.d(
                "PhotosActivity",
                "addFilterChips (line 700): adding date filter chip: " + filterState.dateFilterDisplayText()
            )
            val chip = layoutInflater.inflate(R.layout.single_chip_layout, binding?.chipGroup, false) as Chip
            chip.text = filterState.dateFilterDisplayText()
            chip.setOnCloseIconClickListener { view: View? ->
                binding?.chipGroup?.removeView(view)
                filtersViewModel.clearDateRange()
            }
            binding?.chipGroup?.addView(chip)
        }

        if (filterState.enhance) {
            val chip = layoutInflater.inflate(R.layout.single_chip_layout, binding?.chipGroup, false) as Chip
            chip.text = app.str(R.string.auto_enhance)
            chip.setOnCloseIconClickListener { view: View? ->
                binding?.chipGroup?.removeView(view)
                filtersViewModel.setEnhanceFilter(false)
            }
            binding?.chipGroup?.addView(chip)
        }

        if (filterState.highQuality) {
            val chip = layoutInflater.inflate(R.layout.single_chip_layout, binding?.chipGroup, false) as Chip
            chip.text = app.str(R.string.show_high_quality)
            chip.setOnCloseIconClickListener { view: View? ->
                binding?.chipGroup?.removeView(view)
                filtersViewModel.setQualityFilter(false)
            }
            binding?.chipGroup?.addView(chip)
        }
    }

    private fun configureAddPhotosButton(addedPhotosCount: Int) {
        binding?.addPhotos?.let { button: Button ->
            button.tag = addedPhotosCount
            // Three looks: nothing picked, 1 to 29 picks, and 30 or more. For example, 29 gets the
            // white_primary look and 30 the blavender_ui look.
            when {
                addedPhotosCount <= 0 -> {
                    binding?.addPhotos?.text = addPhotoText()
                    binding?.addPhotos?.setTextColor(requireContext().getColor(R.color.gray_600))
                    binding?.addPhotos?.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.gray_100))
                }
                addedPhotosCount in 1..29 -> {
                    binding?.addPhotos?.text = addPhotoText(addedPhotosCount, currentPhotoCount)
                    binding?.addPhotos?.setTextColor(requireContext().getColor(R.color.text_primary))
                    binding?.addPhotos?.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.white_primary))
                }
                addedPhotosCount >= 30 -> {
                    binding?.addPhotos?.text = addPhotoText(addedPhotosCount, currentPhotoCount)
                    binding?.addPhotos?.setTextColor(requireContext().getColor(R.color.text_primary_light))
                    binding?.addPhotos?.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.blavender_ui))
                }
            }
        }
    }

    private fun addPhotoText(addedPhotosCount: Int = 0, previousSelectedPhotos: Int? = null): SpannableString {
        // Text from the callbacks wins. With a second part, the text becomes first + "\n\n" +
        // second. A 4dp span covers the second newline, and a 0.8 size span covers that newline
        // plus the second part. For example, "Add" and "12 left" give a 12-character text: the 0.8
        // span covers 4..12 and the 4dp span covers 4..5.
        UniversalPhotoPickerActivity.callbacks?.let { callbacks ->
            callbacks.customButtonText(addedPhotosCount + (previousSelectedPhotos ?: 0))?.let { nonNullNewText ->
                var text = nonNullNewText.first
                nonNullNewText.second?.let {
                    text += "\n\n$it"
                }
                return SpannableString(text).apply {
                    nonNullNewText.second?.let { subText ->
                        setSpan(RelativeSizeSpan(.8f), nonNullNewText.first.length + 1, nonNullNewText.first.length + subText.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(AbsoluteSizeSpan(4, true), nonNullNewText.first.length + 1, nonNullNewText.first.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                }
            }
        }

        // Default wording: with no earlier selection, 0, 1 and more picks each get their own
        // string; otherwise the string shows the total of both counts.
        return if (previousSelectedPhotos == null) {
            when (addedPhotosCount) {
                0 -> app.str(R.string.add_photo_initial).spannable
                1 -> app.str(R.string.add_one_photo_new).spannable
                else -> {
                    app.str(R.string.add__photos_new, addedPhotosCount).spannable
                }
            }
        } else {
            app.str(R.string.minis_continue_selected_photos, addedPhotosCount + previousSelectedPhotos).spannable
        }
    }

    private fun finishActivity(photoSelectionFragment: PhotosFragment, existingImagePaths: List<String>? = null) {
        val intent = Intent()
        // The result is set, the event logged and the activity finished only inside this callback,
        // after the selected ids are fetched.
        photoSelectionFragment.viewModel.getSelectedMomentIds {
            intent.putExtra("MEDIA_UPLOAD_TYPE", photoSelectionFragment.mediaUploadType)
            // True exactly when a collage id exists; that id is then sent as "EXTRA_MOMENT_ID".
            intent.putExtra("RETURN_MOMENT_ID", photoSelectionFragment.collageId != null)
            intent.putExtra("EXTRA_MOMENT_IDS", it.toTypedArray())
            photoSelectionFragment.collageId?.let { collageId -> intent.putExtra("EXTRA_MOMENT_ID", collageId) }
            photoSelectionFragment.activity?.setResult(Activity.RESULT_OK, intent)
            val contextName = photoSelectionFragment.options?.analyticsPhotoPickerContext?.contextName ?: ""
            Analytics.log(photoSelectionFragment.requireContext(), Analytics.Event.photoPicker.finished(
                firstId = photoSelectionFragment.parentGroupId ?: photoSelectionFragment.groupId,
                secondId = if (photoSelectionFragment.parentGroupId != null) photoSelectionFragment.groupId else null,
                modeledCategory = photoSelectionFragment.productCategory,
                properties = hashMapOf("context" to contextName)
            ))
            photoSelectionFragment.activity?.finish()
        }
    }

    private fun onAddPhotosClick(button: View) {
        // When the options list already-added photos, they go to deselectExistingPhotos first, and
        // the picker finishes in its callback.
        options?.addedPhotos?.let {
            viewModel.deselectExistingPhotos(it) {
                finishActivity(this)
            }
        } ?: run {
            finishActivity(this)
        }
    }

    private fun photoAdapterOnClick(photo: RemotePhoto) {
        val similarPhotoIds: List<String>? = photo.similarPhotoIds
        // A photo with similar ids opens the bottom sheet of those ids instead of toggling its
        // selection.
        if (similarPhotoIds.isNullOrEmpty()) {
            viewModel.remotePhotoOnClick(photo)
        } else {
            showSimilarPhotosBottomSheet(similarPhotoIds)
        }
    }

    private fun photoAdapterOnLongPress(photo: RemotePhoto, view: View) {
        activity?.let { activity ->
            val options = ActivityOptions.makeSceneTransitionAnimation(activity, view, photo.id)
            startActivityForResult(
                PhotoDetailActivity.newIntent(
                    requireContext(),
                    viewModel.accessToken ?: "",
                    photo,
                    groupId,
                    pickerContext
                ),
                DETAIL_REQUEST,
                options.toBundle()
            )
        }
    }

    private fun photoAdapterOnFakePhotoVisible(photo: RemotePhoto) {
        // Called when the adapter shows a placeholder photo. The default fetchPhotosOnly does
        // nothing; a subclass may fetch that photo.
        fetchPhotosOnly(requireContext(), viewModel.accessToken ?: "", photo)
    }

    private fun showSimilarPhotosBottomSheet(ids: List<String>) {
        val fragment: DialogFragment = SimilarRemotePhotoBottomSheet.newInstance(ArrayList(ids))
        val manager = safeFragmentManager
        // When no fragment manager is available, the sheet is simply not shown.
        if (manager != null) {
            fragment.show(manager, SimilarRemotePhotoBottomSheet::class.java.simpleName)
        }
    }

    fun getPhotos(filterState: FilterState) {
        // Clears stored photos first. Only then is the previous job replaced by one that deletes
        // remote keys and loads, or that calls authenticate when there is no token.
        lifecycleScope.launch {
            val accessToken = viewModel.accessToken
                    deleteAllPhotos {
                        // The grid shows one filter's photos: the previous filter's pages stop
                        // reaching its adapter before the new filter's start.
                        photosJob?.cancel()
                        photosJob = lifecycleScope.launch {
                            viewModel.deleteRemoteKeys()
                            accessToken?.let {
                                loadPhotos(filterState, it)
                            } ?: run {
                                authenticate()
                            }
                        }
                    }
        }

    }


    internal suspend fun loadPhotos(filterState: FilterState, accessToken: String?) {
        // Returns a network-error LiveData and a Flow of paging data for this filter.
        val result = viewModel.remotePhotos(requireContext(), accessToken ?: "", filterState, options?.addedPhotos)

        result.networkErrors.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(), it ?: "Error",
                Toast.LENGTH_SHORT
            ).show()
            // An error message that starts with "REAUTH" also calls the logout hook.
            if (it!!.startsWith("REAUTH")) {
                logout()
            }
        }

        result.data
            .distinctUntilChanged()
            // collect, not collectLatest: a list cancelled while it is being diffed leaves the
            // adapter's count changed without a notification.
            .collect {
                adapter.submitData(it)
                // After each page is submitted, the item count is checked 500 ms later. Exactly 1
                // item shows loading, 0 shows the empty view, and more hides both.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    {
                        val size = adapter.itemCount
                        if (size == 1) {
                            binding?.empty?.gone()
                            binding?.loading?.visible()
                        } else if (size <= 0) {
                            binding?.empty?.visible()
                            binding?.loading?.gone()
                        } else {
                            binding?.empty?.gone()
                            binding?.loading?.gone()
                        }
                    }, 500
                )

            }

    }

    private fun deleteAllPhotos(function: () -> Unit) {
        // LiveData may only be observed on the main thread. The callback runs on every non-null
        // value deleteAll emits while the view lives.
        requireActivity().runOnUiThread {
            viewModel.deleteAll().observe(viewLifecycleOwner) {
                if (it != null) {
                    function()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the detail screen is applied; other results are ignored.
        if (requestCode == DETAIL_REQUEST && resultCode == Activity.RESULT_OK) {
            val currentlySelected = data?.getBooleanExtra("SELECTED", false) ?: false
            val photo = data?.getParcelableExtra<RemotePhoto>("REMOTE_PHOTO")
            val selectedCount = data?.getIntExtra("SELECTED_COUNT", 0) ?: 0
            photo?.let {
                // Toggles only when the detail screen's flag differs from the photo's own. For
                // example, isSelected false and "SELECTED" true give one remotePhotoOnClick call;
                // equal values give none.
                if (it.isSelected != currentlySelected) {
                    viewModel.remotePhotoOnClick(it)
                }
                if (selectedCount > 0) {
                    // A positive count makes the view model recount the selection from the
                    // database.
                    viewModel.updateCountFromDb()
                }
            }
        }
    }

    companion object {
        /**
         * Request code that links the detail screen's result back to this fragment.
         */
        private const val DETAIL_REQUEST = 10
    }
}

/**
 * Null when the fragment has no arguments or no options under "PHOTO_PICKER_OPTIONS".
 */
val PhotosFragment.options: PhotoPickerOptions? get() =
  arguments?.getParcelable<PhotoPickerOptions>("PHOTO_PICKER_OPTIONS")
