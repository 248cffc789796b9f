/*
 * Lists the device's local photo folders once read access to storage is granted, and on a tap
 * either returns that folder to the calling activity as its result or opens a photo list fragment
 * for it. The permission is requested when the view is created, and the answer comes back as an
 * EventBus event that starts folder loading and observation of the view model's folder map. The
 * arguments built by newInstance choose the tap action and are passed on to the photo fragment.
 */
package com.bratevex.core.photosource

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.adapter.LocalPhotoFolder
import com.bratevex.core.adapter.LocalPhotoFolderAdapter
import com.bratevex.core.databinding.FragmentLocalPhotosFoldersBinding
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.fragment.LocalPhotosFragment
import com.bratevex.core.photosource.viewModel.LocalPhotosFoldersViewModel
import com.bratevex.models.enums.BookCreationModelType
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus

@AndroidEntryPoint
class LocalPhotosFoldersFragment : Hilt_LocalPhotosFoldersFragment() {

    private var _binding: FragmentLocalPhotosFoldersBinding? = null
    private val binding: FragmentLocalPhotosFoldersBinding
        get() = _binding!!

    private var adapter: LocalPhotoFolderAdapter? = null

    private val viewModel: LocalPhotosFoldersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is registered from creation to destruction, so it can receive the
        // permission event that its view requests.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only events tagged with PERMISSION_TAG are handled; events for other requests are ignored.
     */
    fun onEvent(e: BratevexActivity.PermissionEvent) {
        if (e.identifer == PERMISSION_TAG) {
            if (e.isGranted) {
                viewModel.loadAllFolders(requireContext())
                // The map's values become the list in the map's iteration order; if the adapter is
                // still null, that update is skipped.
                viewModel.folders.observe(this) {
                    adapter?.let { adapter ->
                        adapter.submitList(it.values.toList())
                    }
                }
            } else {
                // A denial finishes the whole host activity, not just this fragment.
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The permission request follows inflation on every view creation, including a return from
        // the back stack, and its answer is matched by PERMISSION_TAG.
        _binding = FragmentLocalPhotosFoldersBinding.inflate(inflater, container, false)
        (activity as BratevexActivity).checkPermissions(
            BratevexActivity.Permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                app.str("permission_access_photos_long", R.string.permission_access_photos_long),
                PERMISSION_TAG
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.apply {
                setTitle(app.str("choose_photo_folder", R.string.choose_photo_folder))
                setNavigationIcon(R.drawable.left_arrow)
                setNavigationOnClickListener {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }

        // Without arguments this is false, so a tap opens the photo list.
        val isChooseFolder = arguments?.getBoolean(ARG_CHOOSE_FOLDER, false) ?: false
        // newInstance stores no type when given null, so this reads back as null.
        val type = arguments?.getSerializable("ARG_TYPE") as BookCreationModelType?

        adapter = LocalPhotoFolderAdapter(
            onClick = {
                if (isChooseFolder) {
                    chooseFolder(type, it)
                } else {
                    showPhotosFragment(type, it)
                }
            }
        )

        binding.recyclerView.apply {
            // The qualified this is needed because inside apply, plain adapter means
            // RecyclerView.adapter.
            adapter = this@LocalPhotosFoldersFragment.adapter
            layoutManager = LinearLayoutManager(this@LocalPhotosFoldersFragment.context)
            addItemDecoration(
                DividerItemDecoration(
                    this@LocalPhotosFoldersFragment.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun showPhotosFragment(type: BookCreationModelType?, folder: LocalPhotoFolder) {
        // newInstance leaves out these keys when the ids are null, so nullIfInvalid then receives
        // the -1 default.
        val collageId = arguments?.getLong("ARG_COLLAGE_ID", -1L)?.nullIfInvalid()
        val groupId = arguments?.getLong("groupId", -1)?.nullIfInvalid()
        // A missing limit reaches the photo fragment unchanged as -1.
        val maxPhotos = arguments?.getInt("ARG_MAX_PHOTOS", -1) ?: -1
        val photosFragment = LocalPhotosFragment.newInstance(
            type,
            folder.bucketId,
            maxPhotos,
            collageId,
            groupId
        )
        // Using add rather than replace leaves the folder list underneath, and the back stack
        // entry lets the toolbar's popBackStack return to it.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.fragment_layout, photosFragment, "local_photos")
            ?.addToBackStack("local_photos_folders")
            ?.commit()
    }

    private fun chooseFolder(type: BookCreationModelType?, folder: LocalPhotoFolder) {
        // The result carries the type, which may be null, along with the folder's bucket id and
        // display name.
        val result = Intent().apply {
            putExtra("EXTRA_TYPE", type)
            putExtra("EXTRA_BUCKET_ID", folder.bucketId)
            putExtra("EXTRA_BUCKET_NAME", folder.bucketDisplayName)
        }
        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView inflates it again.
        _binding = null
    }

    companion object {
        /**
         * The tag only matches the answer to the request; the permission actually asked for is
         * read access.
         */
        private const val PERMISSION_TAG = "LOCAL_PHOTOS_FOLDERS_FRAGMENT_WRITE_EXTERNAL_STORAGE"
        private const val ARG_CHOOSE_FOLDER = "ARG_CHOOSE_FOLDER"
        fun newInstance(
            type: BookCreationModelType?,
            chooseFolder: Boolean,
            maxPhotos: Int,
            collageId: Long?,
            groupId: Long?
        ) =
            LocalPhotosFoldersFragment().apply {
                arguments = Bundle().apply {
                    // Null values are left out of the bundle rather than stored.
                    type?.let { putSerializable("ARG_TYPE", it) }
                    putBoolean(ARG_CHOOSE_FOLDER, chooseFolder)
                    putInt("ARG_MAX_PHOTOS", maxPhotos)
                    collageId?.let { putLong("ARG_COLLAGE_ID", it) }
                    groupId?.let { putLong("groupId", it) }
                }
            }
    }
}
