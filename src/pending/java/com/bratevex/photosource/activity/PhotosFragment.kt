/*
 * A base photo picker for a remote photo source. Subclasses supply the upload type, the filters,
 * authentication, and whether albums, suggestions and search appear. Once the view exists it reads
 * the launch options, then either stores a passed access token and loads at once or asks the
 * subclass to authenticate; onAuthenticate clears stored albums, streams album and suggestion
 * pages into their strips, and loads photos. Each change to the shared filter state rebuilds the
 * filter chips and reruns getPhotos, which clears stored photos and keys before paging results
 * into a three-column grid. Selection counts drive the continue button, which returns a result to
 * the calling activity and finishes it.
 */
package com.bratevex.photosource.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratevex.R
import com.bratevex.adapter.AlbumFilterAdapter
import com.bratevex.databinding.FragmentPhotosBinding
import com.bratevex.extension.afterTextChanged
import com.bratevex.extension.safeFragmentManager
import com.bratevex.extension.gone
import com.bratevex.extension.nonNull
import com.bratevex.extension.observe
import com.bratevex.extension.visible
import com.bratevex.extension.visibleOrInvisible
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.photosource.PhotosAdapter
import com.bratevex.photosource.SimilarRemotePhotoBottomSheet
import com.bratevex.photosource.repository.BoundaryCallbackRemover
import com.bratevex.photosource.view.AlbumTypeSelectorView
import com.bratevex.photosource.viewModel.FiltersViewModel
import com.bratevex.photosource.viewModel.PhotosViewModel
import com.bratevex.utility.Analytics
import com.bratevex.utility.Px
import com.bratevex.view.itemdecoration.PhotosAndHeaderItemDecoration
import com.google.android.material.chip.Chip

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Subclasses must initialise viewModel before onViewCreated runs, because onViewCreated uses it
 * straight away to delete stored photos. A touch overlay above the grid lets the user drag the
 * album strip open and closed, and it forwards taps to the photo under the finger.
 */
abstract class PhotosFragment : Hilt_PhotosFragment() {
    /**
     * Non-null only between onViewCreated and onDestroyView. Later callbacks reach the views
     * through binding?, so they do nothing once the view is gone.
     */
    protected var binding: FragmentPhotosBinding? = null
        private set
    /**
     * When non-null, this is added to the new selection count to decide whether the continue
     * button is enabled, and to build the button's total label.
     */
    private var currentPhotoCount: Int? = null
    lateinit var viewModel: PhotosViewModel
    lateinit var filtersViewModel: FiltersViewModel
    /**
     * Created in onViewCreated after the touch listener that reads it. The listener reads it only
     * when touch events arrive, which is after setup has finished.
     */
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Its token is cleared on each filter change, before photos are fetched again.
     */
    private var listener: BoundaryCallbackRemover? = null
    private var albumAdapter: AlbumFilterAdapter? = null
    private var suggestionAdapter: AlbumFilterAdapter? = null
    /**
     * The analytics context from the launch options. It is added to album, switch and
     * detail-screen events.
     */
    private var pickerContext: String? = null

    /**
     * Runs before each reload caused by a filter change. The default calls onComplete at once; an
     * override may call it later, and if it never calls it that reload is skipped.
     */
    open fun preGetPhotos(onComplete: () -> Unit) = onComplete()

    abstract val mediaUploadType: MediaUploadType
    abstract fun hasAlbums(): Boolean
    open fun hasSuggestions(): Boolean = false
    open fun hasSearch(): Boolean = false
    /**
     * When true, getPhotos with the default filter state loads without first clearing stored
     * photos and remote keys.
     */
    open fun usesHistogramOnLaunch(): Boolean = false
    abstract fun authenticate()
    open fun logout() = Unit
    abstract fun availableFilters(): List<PhotoFilter>

    /**
     * Prefers the filter state from the launch options, setting its available filters on that
     * object to the subclass's list. When the options carry none, a fresh FilterState is built
     * from the same list.
     */
    open fun defaultFilterState(): FilterState {
        val filterState = options?.filterState
        filterState?.availableFilters = availableFilters()
        return filterState ?: FilterState(availableFilters())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so every fragment in the same activity shares one filter state.
        filtersViewModel = ViewModelProvider(requireActivity()).get(FiltersViewModel::class.java)
        // This binding only supplies the root view; onViewCreated binds that view again and keeps
        // the result.
        val binding = FragmentPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding makes every binding?-based callback a no-op. Removing handler
        // messages drops a pending search update so it cannot run against a destroyed view.
        binding = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPhotosBinding.bind(view)
        this.binding = binding

        // Clears stored photos as the picker opens; the callback runs on each non-null deletion
        // result.
        deleteAllPhotos {
            // anything that needs to run before we display the photo picker ui
        }
        binding.addPhotos.setOnClickListener(this::onAddPhotosClick)

        // -1 when the options give no limit. The exact-match auto-continue in observeData then
        // never fires for counts of zero or more.
        maxPhotos = options?.maxPhotos ?: -1
        collageId = options?.collageId
        groupId = options?.groupId
        pickerContext = options?.analyticContext
        logPhotoPickerLoad()

        val accessToken = options?.accessToken
        // With a token already supplied, the subclass's authenticate step is skipped and the
        // default filter state is published before loading.
        if (accessToken != null) {
            viewModel.accessToken = accessToken
            filtersViewModel.updateFilterState(defaultFilterState())
            onAuthenticate()
        } else {
            authenticate()
        }

        if (hasAlbums()) {
            // Logs only when an album was chosen. It still clears the filters and stores the
            // selection, which may be null. Clearing the suggestion strip's selection keeps at
            // most one strip showing a selection.
            albumAdapter = AlbumFilterAdapter(binding.albumsRecyclerView) { album ->
                album?.let {
                    Analytics.logEventWithScreen(
                        requireContext(),
                        "PhotoPicker",
                        "ChooseAlbum",
                        Analytics.Map().apply {
                            groupId?.let { addGroupId(it) }
                            addAttribute(pickerContext)
                            addAttribute("user")
                            addAttribute(album.title)
                        }
                    )
                }

                filtersViewModel.clearFilterState()
                filtersViewModel.selectedAlbum = album
                suggestionAdapter?.selectedAlbumId = null
            }
            binding.albumsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.albumsRecyclerView.adapter = albumAdapter
            binding.albumsLayout.visible()

            // With both kinds of album present, the type selector below is shown in place of this
            // label.
            if (!hasSuggestions()) {
                binding.albumsLabel.text = app.str(R.string.photos_activity_albums_label)
                binding.albumsLabel.visible()
            }
        }

        if (hasSuggestions()) {
            // Mirrors the album strip: choosing a suggestion clears the filters and the album
            // strip's selection.
            suggestionAdapter = AlbumFilterAdapter(binding.suggestionsRecyclerView) { album ->
                album?.let {
                    Analytics.logEventWithScreen(
                        requireContext(),
                        "PhotoPicker",
                        "ChooseAlbum",
                        Analytics.Map().apply {
                            groupId?.let { addGroupId(it) }
                            addAttribute(pickerContext)
                            addAttribute("suggested")
                            addAttribute(album.title)
                        }
                    )
                }

                filtersViewModel.clearFilterState()
                filtersViewModel.setSelectedSuggestion(album)
                albumAdapter?.selectedAlbumId = null
            }
            binding.suggestionsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.suggestionsRecyclerView.adapter = suggestionAdapter
            binding.albumsLayout.visible()

            if (hasAlbums()) {
                binding.albumTypeSelector.visible()
                // Shows the user album strip or the suggestion strip, depending on the chosen
                // type, and logs which one.
                binding.albumTypeSelector.listener = object : AlbumTypeSelectorView.Listener {
                    override fun albumTypeSelected(isSuggested: Boolean) {
                        Analytics.logEventWithScreen(
                            requireContext(),
                            "PhotoPicker",
                            "SwitchAlbum",
                            Analytics.Map().apply {
                                groupId?.let { addGroupId(it) }
                                addAttribute(pickerContext)
                                addAttribute(if (isSuggested) "suggested" else "user")
                            }
                        )

                        binding.albumsRecyclerView.visibleOrInvisible(!isSuggested)
                        binding.suggestionsRecyclerView.visibleOrInvisible(isSuggested)
                    }
                }
            }
        }

        if (hasAlbums()) {
            // albumsMaxHeight is the fully expanded strip height, and the drag gesture never
            // resizes the strip past it.
            val albumsHeight = if (hasSuggestions()) R.dimen.photo_picker_albums_and_suggestions_height else R.dimen.photo_picker_albums_height
            val albumsMaxHeight = resources.getDimensionPixelSize(albumsHeight)
            binding.albumsLayout.layoutParams.height = albumsMaxHeight
            // While resizing the strip this listener consumes the events and returns true. When a
            // drag that began as a resize stops qualifying, it scrolls the grid by hand with the
            // finger's movement.
            binding.touchView.setOnTouchListener(object : View.OnTouchListener {

                // Set on a qualifying ACTION_DOWN and cleared on ACTION_UP. While set, events that
                // no longer resize the strip scroll the grid.
                var dragging = false
                // The y a drag would have started from if the strip had been fully expanded, so
                // the height is always the maximum minus the distance moved.
                var initialY = 0f
                // The y of the previous event, compared with the current y to tell whether the
                // finger moves up or down.
                var lastY = 0f
                // Always kept between 1 and albumsMaxHeight.
                private var albumsLayoutHeight = albumsMaxHeight

                val gestureDetector =
                    GestureDetector(
                        requireContext(),
                        object : GestureDetector.SimpleOnGestureListener() {

                            // Taps on the overlay click the ImageView with id image inside the
                            // photo cell underneath, so the adapter's click handling runs as if
                            // the grid had been tapped.
                            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                                e?.let { event ->
                                    val tappedViewHolder = findTappedViewHolder(event)
                                    tappedViewHolder?.itemView?.findViewById<ImageView>(com.blueshift.R.id.image)?.performClick()
                                }
                                return true
                            }

                            // Long presses are forwarded only when shouldHandleEvent accepts the
                            // event.
                            override fun onLongPress(e: MotionEvent?) {
                                e?.let { event ->
                                    if (shouldHandleEvent(event)) {
                                        val tappedViewHolder = findTappedViewHolder(event)
                                        tappedViewHolder?.itemView?.findViewById<ImageView>(com.blueshift.R.id.image)?.performLongClick()
                                    }
                                }
                            }
                        })

                // Example: with the strip collapsed to 1 pixel and the finger moving up, the first
                // branch fails on the height and the second fails on direction, so the grid
                // scrolls. Moving down with the first photo fully visible instead starts expanding
                // the strip.
                fun shouldHandleEvent(event: MotionEvent): Boolean {
                    // drag if it starts inside the recyclerView and is already fully expanded and event.y <= lastY
                    // drag if it starts inside the recyclerView and the first item is visible and event.y > lastY
                    return if (event.y > binding.recyclerView.top && albumsLayoutHeight > 1 && event.y <= lastY) {
                        true
                    } else {
                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && event.y > lastY
                    }
                }

                // Maps the touch into grid coordinates and returns the photo cell that contains
                // it, or null.
                fun findTappedViewHolder(event: MotionEvent): PhotosAdapter.PhotoViewHolder? {
                    // get the x-coordinate of the touch event
                    val x = event.x

                    // get the y-coordinate of the touch event
                    val y = event.y - binding.recyclerView.top + binding.touchView.top

                    // iterate through the view holders to find the one that was tapped
                    var i = layoutManager.findFirstVisibleItemPosition()

                    var viewHolder =
                        binding.recyclerView.findViewHolderForAdapterPosition(i)

                    // Checks laid-out holders from the first visible position onward and stops at
                    // the first position without a holder. A matching header row gives null
                    // through the safe cast.
                    do {
                        val left = viewHolder?.itemView?.left ?: 0
                        val right = viewHolder?.itemView?.right ?: 0
                        val top = viewHolder?.itemView?.top ?: 0
                        val bottom = viewHolder?.itemView?.bottom ?: 0
                        if (
                            x.toInt() in left..right &&
                            y.toInt() in top..bottom
                        ) {
                            return viewHolder as? PhotosAdapter.PhotoViewHolder
                        }
                        i++
                        viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(i)
                    } while (viewHolder != null)
                    return null
                }

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    event?.let {
                        // Cleared first, so that after the finger lifts no later event scrolls the
                        // grid.
                        if (event.action == MotionEvent.ACTION_UP) {
                            dragging = false
                        }

                        // The detector sees every event, including those used for resizing, so
                        // taps and long presses are still recognised.
                        gestureDetector.onTouchEvent(event)
                        if (shouldHandleEvent(event)) {
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                dragging = true
                                // Example: maximum 400, current height 250, down at y 500 gives
                                // initialY 650. Moving to y 560 gives 400 - (650 - 560) = 310.
                                initialY = event.y + (albumsMaxHeight - albumsLayoutHeight) // compensate for not being fully collapsed
                            } else if (event.action == MotionEvent.ACTION_MOVE) {
                                val move = initialY - event.y
                                albumsLayoutHeight = (albumsMaxHeight - move).toInt()
                                // Clamps to the range 1 to albumsMaxHeight. At 1 pixel,
                                // shouldHandleEvent treats the strip as collapsed.
                                if (albumsLayoutHeight > albumsMaxHeight) {
                                    albumsLayoutHeight = albumsMaxHeight
                                }
                                if (albumsLayoutHeight <= 0) {
                                    albumsLayoutHeight = 1 // keep 1 pixel instead of collapsing to 0
                                }
                                binding.albumsLayout.layoutParams.height = albumsLayoutHeight
                                binding.albumsLayout.requestLayout()
                            }
                            lastY = event.y
                            return true
                        }
                        // Example: lastY 500 and y 470 scroll the grid by 30 pixels, following the
                        // finger upward.
                        if (dragging) {
                            val move = (lastY - event.y).toInt()
                            binding.recyclerView.scrollBy(0, move)
                        }
                        lastY = event.y
                    }
                    return false
                }
            })
        } else {
            // Without albums there is no strip to resize, so the overlay is removed.
            binding.touchView.gone()
        }

        observeData()

        layoutManager = GridLayoutManager(requireContext(), GRID_SPAN_COUNT)
        // Header rows span all three columns and photo rows take one.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (adapter.getItemViewType(position)) {
                    PhotosAdapter.PhotoRowType.HEADER.ordinal -> GRID_SPAN_COUNT
                    PhotosAdapter.PhotoRowType.PHOTO.ordinal -> 1
                    else -> 1
                }
        }

        binding.addPhotos.text = addPhotoText(0, null)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Two density-independent pixels of spacing between cells and headers.
        val decoration = Px.fromDP(2f)
        binding.recyclerView.addItemDecoration(PhotosAndHeaderItemDecoration(GRID_SPAN_COUNT, decoration))

        setupFastScroller(binding)
        setupSearch(binding)
    }

    private fun setupFastScroller(binding: FragmentPhotosBinding) {
        binding.fastScroller.setRecyclerView(binding.recyclerView)
        binding.fastScroller.setBubbleTextAppearance(R.style.FastScroller_BubbleTextAppearance)
    }

    private fun logPhotoPickerLoad() {
        Analytics.logEventWithScreen(
            requireContext(),
            "PhotoPicker",
            "Load",
            Analytics.Map().apply {
                groupId?.let { addGroupId(it) }
                addAttribute(mediaUploadType.name)
            }
        )
    }

    /**
     * Only the search debounce posts to this handler, so clearing all of its messages cancels just
     * the pending search.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun setupSearch(binding: FragmentPhotosBinding) {
        binding.searchLayout.helperText = app.str(R.string.results_by_google_photos)
        binding.searchLayout.visibility = if (hasSearch()) View.VISIBLE else View.GONE

        binding.search.afterTextChanged {
            // Each text change restarts a one-second wait, so only the text left after the user
            // pauses is applied.
            postCancellableDelayedUpdate(it, 1000)
        }
    }

    private fun postCancellableDelayedUpdate(keyword: String, delayMillis: Long) {
        // remove any pending runnable
        handler.removeCallbacksAndMessages(null)

        handler.postDelayed({
            updateFilterStateWithSearch(keyword)

            // A blank keyword still updates the filter, which clears the search, but it is not
            // logged.
            if (keyword.isNotBlank()) {
                Analytics.logEventWithScreen(
                    requireContext(),
                    "PhotoPicker",
                    "Search",
                    Analytics.Map().apply {
                        groupId?.let { addGroupId(it) }
                        addAttribute(mediaUploadType.name)
                        addAttribute(keyword)
                    }
                )
            }
        }, delayMillis)
    }

    private fun updateFilterStateWithSearch(search: String) {
        // Works on a copy so the current state object is not changed in place. Publishing the copy
        // triggers the filter observer, which reloads photos.
        val filters = filtersViewModel.currentFilterState.copy()
        filters.search = search
        filtersViewModel.updateFilterState(filters)
    }

    /**
     * Also callable by subclasses once their authenticate step succeeds. It loads albums if the
     * subclass has them, and always loads photos with the current filter state.
     */
    fun onAuthenticate() {
        Analytics.logEvent(
            requireContext(),
            "AuthenticatedPhotoSource",
            Analytics.Map().apply {
                groupId?.let { addGroupId(it) }
                addAttribute(mediaUploadType.name)
            }
        )

        if (hasAlbums()) {
            // Stored albums are deleted before album pages are collected. Albums and suggestions
            // are collected side by side.
            deleteAllAlbums {
                val token  = viewModel.accessToken

                // The album collection runs in its own child coroutine. Without it, the suggestion
                // collection would not start until the album flow completed.
                lifecycleScope.launch {
                    launch {
                        viewModel.remoteAlbums(requireContext(), token.orEmpty()).data.distinctUntilChanged().collectLatest {
                            albumAdapter?.submitData(it)
                        }
                    }

                    if (hasSuggestions()) {
                        viewModel.suggestions(token.orEmpty()).data.distinctUntilChanged().collectLatest {
                            suggestionAdapter?.submitData(it)
                        }
                    }
                }
            }
        }
        // Starts photo loading straight away; it does not wait for album deletion.
        getPhotos(filtersViewModel.currentFilterState)
    }

    /**
     * Called when the adapter reports a placeholder photo on screen; the default does nothing.
     */
    open fun fetchPhotosOnly(context: Context, accessToken: String, remotePhoto: RemotePhoto) = Unit

    private fun observeData() {
        // Each new filter state rebuilds the chips, clears the listener's token, and reloads
        // photos through the preGetPhotos hook.
        filtersViewModel.filterState.nonNull().observe(
            viewLifecycleOwner,
            onChanged = {
                addFilterChips(it)

                listener?.clearToken()
                preGetPhotos {
                    getPhotos(it)
                }
            }
        )
        // Example: 5 photos already chosen, a limit of 10 and a new count of 6 give 11, which
        // disables the button. A count exactly equal to the limit presses continue automatically.
        viewModel.photoCount.observe(viewLifecycleOwner) { count ->
            currentPhotoCount?.let {
                binding?.addPhotos?.isEnabled = (it + count <= maxPhotos)
            }

            if (maxPhotos == count) {
                binding?.addPhotos?.performClick()
            }
            configureAddPhotosButton(count)
        }
    }

    /**
     * Rebuilds every chip from scratch. A chip's close icon removes the chip and resets that
     * filter, which publishes a new state and rebuilds the chips again.
     */
    private fun addFilterChips(filterState: FilterState) {
        val chipGroup = binding?.chipGroup
        chipGroup?.removeAllViews()

        if (filterState.isDateFilterActive) {
            Log.d("PhotosActivity", "addFilterChips (line 700): adding date filter chip: ${filterState.dateFilterDisplayText()}")
            val chip = layoutInflater.inflate(R.layout.single_chip_layout, chipGroup, false) as Chip
            chip.text = filterState.dateFilterDisplayText()
            chip.setOnCloseIconClickListener {
                val chipGroup = binding?.chipGroup
                chipGroup?.removeView(it)
                filtersViewModel.clearDateRange()
            }

            chipGroup?.addView(chip)
        }

        if (filterState.enhance) {
            val chip = layoutInflater.inflate(R.layout.single_chip_layout, chipGroup, false) as Chip
            chip.text = app.str(R.string.auto_enhance)
            chip.setOnCloseIconClickListener {
                val chipGroup = binding?.chipGroup
                chipGroup?.removeView(it)
                filtersViewModel.setEnhanceFilter(false)
            }

            chipGroup?.addView(chip)
        }

        if (filterState.highQuality) {
            val chip = layoutInflater.inflate(R.layout.single_chip_layout, chipGroup, false) as Chip
            chip.text = app.str(R.string.show_high_quality)
            chip.setOnCloseIconClickListener {
                val chipGroup = binding?.chipGroup
                chipGroup?.removeView(it)
                filtersViewModel.setQualityFilter(false)
            }

            chipGroup?.addView(chip)
        }
    }

    /**
     * The count is stored in the tag, where onAddPhotosClick reads it as the analytics metric.
     * Styling has three tiers: 0 or less, 1 to 29, and 30 or more.
     */
    private fun configureAddPhotosButton(count: Int) {
        binding?.addPhotos?.tag = count

        when {
            count <= 0 -> {
                binding?.addPhotos?.text = addPhotoText(0, null)
                binding?.addPhotos?.setTextColor(requireContext().getColor(R.color.gray_600))
                binding?.addPhotos?.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.gray_100))
            }

            count in 1..29 -> {
                binding?.addPhotos?.text = addPhotoText(count, currentPhotoCount)
                binding?.addPhotos?.setTextColor(requireContext().getColor(R.color.text_primary))
                binding?.addPhotos?.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.white_primary))
            }

            count >= 30 -> {
                binding?.addPhotos?.text = addPhotoText(count, currentPhotoCount)
                binding?.addPhotos?.setTextColor(requireContext().getColor(R.color.text_primary_light))
                binding?.addPhotos?.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.gray_900))
            }

        }
    }

    /**
     * Example: 4 new plus 3 preexisting shows the continue label with 7. Without a preexisting
     * count the text chooses between the initial, singular and plural wording.
     */
    private fun addPhotoText(count: Int, preexisting: Int?): String =
        if (preexisting != null) {
            app.str(R.string.minis_continue_selected_photos, (count + preexisting))
        } else {
            when (count) {
                0 -> app.str(R.string.add_photo_initial)
                1 -> app.str(R.string.add_one_photo_new)
                else -> app.str(R.string.add__photos_new, count)
            }
        }

    /**
     * The returned flag under ReturnType is true exactly when a collage id was supplied; the
     * moment id is added only in that case.
     */
    private fun onAddPhotosClick(view: View?) {
        // Return the source type and optional moment id to the calling activity
        val returnData = Intent()
        returnData.putExtra(EXTRA_SOURCE_TYPE, mediaUploadType)
        returnData.putExtra(ReturnType, collageId != null)
        collageId?.let {
            returnData.putExtra(EXTRA_MOMENT_ID, it)
        }

        activity?.setResult(Activity.RESULT_OK, returnData)

        Analytics.logEventWithScreen(
            requireContext(),
            "PhotoPicker",
            "Continue",
            Analytics.Map().apply {
                groupId?.let { addGroupId(it) }
                addAttribute(mediaUploadType.name)
                view?.tag?.let { addMetric(it.toString()) }
            }
        )

        // exit Photos Activity
        activity?.finish()
    }

    /**
     * Held by the fragment, not the view, so it survives view recreation; its callbacks are bound
     * to this fragment.
     */
    private val adapter = PhotosAdapter(this::photoAdapterOnClick, this::photoAdapterOnLongPress, this::photoAdapterOnFakePhotoVisible)
    private var maxPhotos = -1
    private var photosJob: Job? = null
    private var collageId: Long? = null
    private var groupId: Long? = null

    private fun photoAdapterOnClick(photo: RemotePhoto) {
        // Photos with similar ids open a bottom sheet of those photos instead of toggling their
        // own selection.
        if (!photo.similarPhotoIds.isNullOrEmpty()) {
            showSimilarPhotosBottomSheet(photo.similarPhotoIds!!)
        } else {
            viewModel.remotePhotoOnClick(photo)
        }
    }

    private fun photoAdapterOnLongPress(photo: RemotePhoto, view: View) {
        activity?.let {
            // The photo id names the shared element for the transition into the detail screen.
            // Request code 10 is matched in onActivityResult.
            val transitionOptions = ActivityOptions.makeSceneTransitionAnimation(
                it,
                view,
                photo.id
            )

            startActivityForResult(
                PhotoDetailActivity.newIntent(
                    requireContext(),
                    viewModel.accessToken.orEmpty(),
                    photo,
                    mediaUploadType == MediaUploadType.GOOGLE_PHOTOS,
                    groupId,
                    pickerContext
                ),
                10,
                transitionOptions.toBundle()
            )
        }
    }

    private fun photoAdapterOnFakePhotoVisible(photo: RemotePhoto) {
        fetchPhotosOnly(requireContext(), viewModel.accessToken.orEmpty(), photo)
    }

    private fun showSimilarPhotosBottomSheet(similarPhotoIds: List<String>) {
        val bottomSheet = SimilarRemotePhotoBottomSheet
            .newInstance(
                ArrayList(similarPhotoIds)
            )
        // When no fragment manager is available the sheet is not shown.
        safeFragmentManager?.let {
            bottomSheet.show(
                it,
                SimilarRemotePhotoBottomSheet::class.java.simpleName
            )
        }
    }

    /**
     * With the default filter and usesHistogramOnLaunch, loading starts without clearing anything.
     * Otherwise stored photos are deleted, then remote keys, and then photos load if a token
     * exists; without one, authentication is requested again.
     */
    fun getPhotos(filterState: FilterState) {
        this.lifecycleScope.launch {
            val token = viewModel.accessToken
            if (filterState == defaultFilterState() && usesHistogramOnLaunch()) {
                loadPhotos(filterState, token)
            } else {
                deleteAllPhotos {
                    lifecycleScope.launch {
                        viewModel.deleteRemoteKeys()
                        token?.let {
                            loadPhotos(filterState, it)
                        } ?: authenticate()
                    }
                }
            }
        }
    }

    /**
     * Cancels the previous load and records its own job, so only the latest collection keeps
     * submitting pages to the shared adapter.
     */
    private suspend fun loadPhotos(filterState: FilterState, token: String?) {
        photosJob?.cancel()
        photosJob = coroutineContext[Job]

        val result = viewModel.remotePhotos(requireContext(), token.orEmpty(), filterState)
        // Each error message is shown as a toast; a message starting with REAUTH also logs the
        // user out.
        result.networkErrors.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it ?: "Error", Toast.LENGTH_SHORT).show()
            if (it.startsWith("REAUTH")) logout()
        }
        result.data.distinctUntilChanged().collectLatest {
            adapter.submitData(it)
            val handler = Handler(Looper.getMainLooper())
            // After half a second, exactly one item counts as still loading and no items shows the
            // empty view; any larger count hides both views.
            handler.postDelayed({
                // update the empty and loading views after a short delay
                if (adapter.itemCount == 1) {
                    binding?.empty?.gone()
                    binding?.loading?.visible()
                } else if (adapter.itemCount <= 0) {
                    binding?.empty?.visible()
                    binding?.loading?.gone()
                } else {
                    binding?.empty?.gone()
                    binding?.loading?.gone()
                }
            }, 500)
        }
    }

    /**
     * Observation is set up on the UI thread, and onDeleted runs on each non-null result.
     */
    private fun deleteAllPhotos(onDeleted: () -> Unit) {
        requireActivity().runOnUiThread {
            viewModel.deleteAll().observe(viewLifecycleOwner) {
                // wait for deletion
                it?.let { onDeleted() }
            }
        }
    }

    /**
     * Runs onDeleted on each non-null result of the album deletion.
     */
    private fun deleteAllAlbums(onDeleted: () -> Unit) {
        viewModel.deleteAllAlbums().observe(viewLifecycleOwner) {
            // wait for deletion
            it?.let { onDeleted() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When the detail screen reports a different selection state, the photo is toggled here to
        // match it. A positive selected count also reloads the count from storage.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val wasSelected = data?.getBooleanExtra("SELECTED", false) ?: false
            val photo = data?.getParcelableExtra<RemotePhoto>("REMOTE_PHOTO")
            val selectedCount = data?.getIntExtra("SELECTED_COUNT", 0) ?: 0

            photo?.let {
                if (it.isSelected != wasSelected) {
                    viewModel.remotePhotoOnClick(it)
                }

                if (selectedCount > 0) {
                    viewModel.updateCountFromDb()
                }
            }
        }
    }

    /**
     * Keys for the result extras read by the calling activity, and the grid's column count.
     */
    companion object {
        const val EXTRA_SOURCE_TYPE = "MEDIA_UPLOAD_TYPE"
        const val ReturnType = "RETURN_MOMENT_ID"
        const val EXTRA_MOMENT_ID = "EXTRA_MOMENT_ID"
        private const val GRID_SPAN_COUNT = 3
    }
}
