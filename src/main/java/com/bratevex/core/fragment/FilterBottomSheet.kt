/*
 * Shows a bottom sheet of photo filters and writes the user's choices back to the activity-scoped
 * FiltersViewModel. onCreate uses the source type passed to newInstance to pick a photos view
 * model. onViewCreated expands the sheet and builds one filter view for each filter that the
 * current FilterState offers, then streams albums into the album view. Nothing is saved when a
 * view changes: onDismiss reads every created view, stores its value and logs an "applied"
 * analytics event, so Done, Clear and swiping the sheet away all save the same way.
 */
package com.bratevex.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.applied
import com.bratevex.analytics.photoPickerFilter
import com.bratevex.analytics.removed
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentFilterBottomSheetBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.viewModel.BratevexPhotosViewModel
import com.bratevex.core.photosource.viewModel.FacebookPhotosViewModel
import com.bratevex.core.photosource.viewModel.FiltersViewModel
import com.bratevex.core.photosource.viewModel.GooglePhotosViewModel
import com.bratevex.core.photosource.viewModel.LocalPhotosViewModel
import com.bratevex.core.photosource.viewModel.PhotosViewModel
import com.bratevex.core.view.AlbumFilterView
import com.bratevex.core.view.CategoryFilterView
import com.bratevex.core.view.DateFilterView
import com.bratevex.core.view.EnhanceFilterView
import com.bratevex.core.view.QualityFilterView
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.screenHeight
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilterBottomSheet : Hilt_FilterBottomSheet() {

    /**
     * Filter views stay null until initFilterViews creates them. getAlbums and onDismiss treat a
     * null view as a filter that this source does not offer.
     */
    private var enhanceFilterView: EnhanceFilterView? = null
    private var qualityFilterView: QualityFilterView? = null
    private var dateFilterView: DateFilterView? = null
    private var categoryFilterView: CategoryFilterView? = null
    private var albumFilterView: AlbumFilterView? = null
    lateinit var photosViewModel: PhotosViewModel
    @Inject lateinit var app: AppStringer

    /**
     * Scoped to the activity, so the filter state lives on after the sheet closes and the host
     * screen reads the same instance.
     */
    val viewModel: FiltersViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with this fragment's theme.
        return BottomSheetDialog(requireContext() , theme)
    }

    private fun dataFromArgs(args: Bundle?) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataFromArgs(arguments)
        (arguments?.getSerializable("KEY_PHOTO_SOURCE_TYPE") as? PhotoSourceType)?.let {
            // Google Photos, Facebook and Bratevex get their own view models; every other source
            // type falls back to the local one. If the argument is missing, photosViewModel stays
            // uninitialised, so use newInstance.
            photosViewModel = when (it) {
                PhotoSourceType.GOOGLE_PHOTOS -> (activity as BratevexActivity).vm(GooglePhotosViewModel::class.java)
                PhotoSourceType.FACEBOOK -> (activity as BratevexActivity).vm(FacebookPhotosViewModel::class.java)
                PhotoSourceType.BRATEVEX -> (activity as BratevexActivity).vm(BratevexPhotosViewModel::class.java)
                else -> (activity as BratevexActivity).vm(LocalPhotosViewModel::class.java)
            }
            // Stored on the view model so that getAlbums can pass it to remoteAlbums.
            photosViewModel.accessToken = arguments?.getString("KEY_ACCESS_TOKEN")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through a clone wrapped in AppTheme, so the layout is styled by that theme
        // whatever the host context's theme is.
        return inflater.cloneInContext(ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)).inflate(R.layout.fragment_filter_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the views are built, because it needs only the inflated root and its parent
        // sheet container.
        resizeBottomSheet(view)

        val binding = FragmentFilterBottomSheetBinding.bind(view)
        binding.title.text = app.str(R.string.filter)
        binding.clear.text = app.str(R.string.clear)
        binding.done.text = app.str(R.string.done)

        // This must run before getAlbums, which does nothing unless albumFilterView has already
        // been set here.
        initFilterViews(view.context, viewModel.currentFilterState, binding)

        binding.clear.setOnClickListener {
            // The filter views are rebuilt from the cleared state before dismiss() because
            // onDismiss saves whatever the current views hold. Without this step the old
            // selections would be written back and undo the clear. The "removed" event is logged
            // here, and onDismiss then logs "applied" as well.
            viewModel.clearFilterState()
            initFilterViews(view.context, viewModel.currentFilterState, binding)
            Analytics.log(requireContext(), Analytics.Event.photoPickerFilter.removed())
            dismiss()
        }

        binding.done.setOnClickListener {
            // Only closes the sheet; onDismiss does the saving.
            dismiss()
        }

        getAlbums()
    }

    private fun resizeBottomSheet(view: View) {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Sets the peek height to the full display height and forces the expanded state, so the
        // sheet opens fully and not at a partial peek.
        behavior?.peekHeight = metrics.heightPixels
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Caps the content at 90% of the screen: on a 2000 px screen the root becomes 1800 px
        // tall, with its width left unchanged.
        view.findViewById<ConstraintLayout>(R.id.root).resize(null, (screenHeight() * 0.9).roundToInt())
    }

    private fun getAlbums() {
        albumFilterView?.let { albumFilterView ->
            val albums = photosViewModel.remoteAlbums(
                requireContext(),
                photosViewModel.accessToken.orEmpty()
            )
            lifecycleScope.launch {
                // Collects in the fragment's lifecycleScope. distinctUntilChanged skips an album
                // list equal to the last one, and collectLatest drops an update that is still
                // running when a newer list arrives.
                albums.data.distinctUntilChanged().collectLatest {
                    albumFilterView.updateAlbums(it)
                }
            }
        }
    }

    /**
     * The order of the checks sets the order of the views in filterList: date, album, category,
     * quality, enhance. A null or empty availableFilters adds no views. Each view starts from the
     * matching values in state.
     */
    private fun initFilterViews(context: Context, state: FilterState, binding: FragmentFilterBottomSheetBinding) {
        val availableFilters = state.availableFilters

        if (availableFilters?.contains(PhotoFilter.DATE_RANGE) == true) {
            dateFilterView = DateFilterView(state.start, state.end, context)
            binding.filterList.addView(dateFilterView)
        }

        if (availableFilters?.contains(PhotoFilter.ALBUM) == true) {
            albumFilterView = AlbumFilterView(context, state.albumId)
            binding.filterList.addView(albumFilterView)
        }

        if (availableFilters?.contains(PhotoFilter.CATEGORY) == true) {
            categoryFilterView = CategoryFilterView(context)
            binding.filterList.addView(categoryFilterView)
        }

        if (availableFilters?.contains(PhotoFilter.HASHTAG) == true) {
        }

        if (availableFilters?.contains(PhotoFilter.QUALITY) == true) {
            qualityFilterView = QualityFilterView(context, state.highQuality)
            binding.filterList.addView(qualityFilterView)
        }

        if (availableFilters?.contains(PhotoFilter.ENHANCE) == true) {
            enhanceFilterView = EnhanceFilterView(context, state.enhance)
            binding.filterList.addView(enhanceFilterView)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // A date range is saved only if a start is set; the end may still be null.
        dateFilterView?.let { dateFilterView ->
            dateFilterView.start?.let {
                viewModel.dateRangeSet(it, dateFilterView.end)
            }
        }

        categoryFilterView?.let { categoryFilterView ->
            categoryFilterView.selectedCategories?.let {
                // Selected categories are stored as their string forms.
                viewModel.setSelectedCategories(it.map { it.toString() })
            }
        }

        albumFilterView?.let { albumFilterView ->
            albumFilterView.getSelectedAlbum()?.let { viewModel.setSelectedAlbum(it) }
        }

        // Quality and enhance are always written. When a view was never created, false is stored,
        // so a filter the source does not offer is switched off.
        viewModel.setQualityFilter(qualityFilterView?.isChecked ?: false)
        viewModel.setEnhanceFilter(enhanceFilterView?.isChecked ?: false)

        // The Gson instance registers ModelAdapterFactory so that the filter state can be turned
        // into JSON for the event.
        val gson: Gson = GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.create())
                .create()

        Analytics.log(
            requireContext(),
            Analytics.Event.photoPickerFilter.applied(
                properties = hashMapOf(
                    "context" to "",
                    "source" to gson.toJson(viewModel.currentFilterState)
                )
            )
        )
    }

    companion object {
        /**
         * Puts the source type and token into the arguments, under the keys that onCreate reads
         * back.
         */
        fun newInstance(photoSourceType: PhotoSourceType, token: String?): FilterBottomSheet {
            val filterBottomSheet = FilterBottomSheet()
            val bundle = Bundle().apply {
                putSerializable("KEY_PHOTO_SOURCE_TYPE", photoSourceType)
                putString("KEY_ACCESS_TOKEN", token)
            }
            filterBottomSheet.arguments = bundle
            return filterBottomSheet
        }
    }

}
