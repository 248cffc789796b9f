/*
 * A bottom sheet that lists a photo's similar photos in a two-column grid and lets the user toggle
 * each one. The photo ids arrive through the arguments bundle. They are turned into photos by a
 * PhotosViewModel scoped to the host activity, so selection changes made here reach the same view
 * model as the main photo screen. The list height follows the number of photos, and Done only
 * dismisses the sheet.
 */
package com.bratevex.core.photosource

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentSimilarPhotosBottomSheetBinding
import com.bratevex.core.photosource.activity.GooglePhotosFragment
import com.bratevex.core.photosource.viewModel.PhotosViewModel
import com.bratevex.core.view.itemdecoration.GridSpacingItemDecoration
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Px
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.resize
import com.bratevex.utils.strings.AppStringer

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SimilarRemotePhotoBottomSheet : Hilt_SimilarRemotePhotoBottomSheet() {

    @Inject
    lateinit var app: AppStringer
    private var adapter: SimilarPhotosAdapter? = null
    /**
     * Ids toggled on in this sheet; ids toggled off again are removed.
     */
    private val selectedPhotoList = arrayListOf<String>()
    private lateinit var viewModel: PhotosViewModel
    private var _binding: FragmentSimilarPhotosBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so the sheet shares its view model with
        // the rest of the activity. The lambda passed to nonNullOrBust dismisses the sheet.
        viewModel = ViewModelProvider((activity as BratevexActivity?).nonNullOrBust<ViewModelStoreOwner>(
            "act can't be null",
            GooglePhotosFragment()
        ) { dismiss() }).get(PhotosViewModel::class.java)
        // The key must match the one written in newInstance.
        val similarPhotoList = arguments?.getStringArrayList("SIMILAR_PHOTOS").nonNullOrBust(
            "similar photos musn't be null",
            arrayListOf()
        ) { dismiss() }

        // Created before the view exists, so onViewCreated can attach it straight away.
        adapter = SimilarPhotosAdapter(requireContext()) { onClick(it) }
        getRemotePhotos(similarPhotoList)
    }

    private fun getRemotePhotos(photoIds: List<String>) {
        // Each new emission resizes the grid before submitting, so the sheet's height follows the
        // current number of photos.
        viewModel.getRemotePhotos(photoIds).observe(this) {
            binding.recyclerView.resize(height = getHeightForCount(it.size))
            adapter?.submitList(it)
        }
    }

    /**
     * One row height is the span size for two columns with 8dp spacing. One or two photos give one
     * row, three or four give two, and five or more are capped at three, with the rest reached by
     * scrolling. For example, seven photos give size * 3. Zero photos still give one row.
     */
    private fun getHeightForCount(count: Int): Int {
        var size = ImageUtils.calculateSpanSize(activity?.windowManager?.defaultDisplay, 2.0, Px.fromDP(8f))
        if (count > 2) {
            if (count <= 4) {
                size *= 2
            } else {
                size *= 3
            }
        }
        return size
    }

    private fun onClick(photo: RemotePhoto) {
        // isSelected is read before the view model handles the click, so it still holds the state
        // from before the toggle.
        if (!photo.isSelected) {
            selectedPhotoList.add(photo.id)
        } else {
            selectedPhotoList.remove(photo.id)
        }
        viewModel.remotePhotoOnClick(photo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is re-wrapped in the app theme, so the sheet's views are styled with
        // AppTheme whatever theme the dialog has.
        val contextThemeWrapper: Context = ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)

        _binding = FragmentSimilarPhotosBottomSheetBinding.inflate(localInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, Px.fromDP(8f), false))
        binding.done.setOnClickListener {
            dismiss()
        }
        appStringize()
    }

    private fun appStringize() {
        binding.sheetTitle.text = app.str(R.string.similar_photos_bottom_sheet_title)
        binding.sheetSubTitle.text = app.str(R.string.similar_photos_bottom_sheet_subtitle)
        binding.done.text = app.str(R.string.done)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed while the fragment itself may
        // still be alive.
        _binding = null
    }

    companion object {
        /**
         * Callers should use this factory, since onCreate expects the id list in the arguments
         * under this key.
         */
        fun newInstance(similarPhotoList: ArrayList<String>): SimilarRemotePhotoBottomSheet {
            val args = Bundle()
            args.putStringArrayList("SIMILAR_PHOTOS", similarPhotoList)
            val fragment = SimilarRemotePhotoBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
