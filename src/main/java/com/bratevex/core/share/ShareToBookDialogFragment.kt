/*
 * Shows a dialog that lets the user pick a book for images shared into the app, then hands those
 * images to a background queue service. newInstance packs the caption, image URIs and photo infos
 * into the arguments, and onViewCreated reads them back before building the list. loadGroups
 * fetches shareable groups through GroupViewModel and fills the adapter. Tapping a row either
 * reloads the list with every group or calls addPhotos with that row's group ID. addPhotos
 * enqueues a JobIntentService job, shows a toast and finishes the host activity, and cancelling
 * the dialog finishes it too.
 */
package com.bratevex.core.share

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.JobIntentService
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentAddSharedImagesBinding
import com.bratevex.core.service.QueueImagePathsService
import com.bratevex.core.service.QueueImageUrisService
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareToBookDialogFragment() : Hilt_ShareToBookDialogFragment() {

    companion object {
        const val KEY_CAPTION = "KEY_CAPTION"
        const val KEY_URIS = "KEY_URIS"
        const val KEY_PHOTO_INFOS = "KEY_PHOTO_INFOS"

        /**
         * The data goes through a Bundle rather than fields so that a fragment recreated by the
         * system through the no-argument constructor gets the same caption and images back.
         */
        fun newInstance(
            caption: String?,
            imageUris: ArrayList<Uri>,
            photoInfos: ArrayList<SharePhotoInfo>
        ): ShareToBookDialogFragment {
            val ret = ShareToBookDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CAPTION, caption)
            bundle.putParcelableArrayList(KEY_URIS, imageUris)
            bundle.putParcelableArrayList(KEY_PHOTO_INFOS, photoInfos)
            ret.arguments = bundle
            return ret
        }
    }

    /**
     * Nullable because it is only built in onViewCreated; the loadGroups callback reaches it
     * through a safe call.
     */
    private var adapter: ShareToBookRowAdapter? = null

    @Inject
    lateinit var app: AppStringer

    private var caption: String? = null
    private var imageUris: ArrayList<Uri>? = null

    /**
     * Inflated on first access, and onCreateView returns its root, so every later use of binding
     * refers to that same view tree.
     */
    val binding: FragmentAddSharedImagesBinding by lazy {
        FragmentAddSharedImagesBinding.inflate(layoutInflater)
    }

    val groupViewModel by viewModels<GroupViewModel>()
    val subsViewModel by viewModels<SubsViewModel>()
    /**
     * Holds the most recently built list, replaced as a whole on each load.
     */
    private var rows: List<ShareToBookRow> = emptyList()
    /**
     * Starts empty so addPhotos sees no photo infos until onViewCreated has read the arguments.
     */
    private var photoInfos = ArrayList<SharePhotoInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The window size is reapplied every time the fragment starts, not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        initStyle()
    }

    private fun initStyle() {
        // Runs only on API 30 and later, where currentWindowMetrics exists; on older versions the
        // dialog keeps its default size. For example, a 1080 by 2400 window gives a dialog 1026
        // wide and 1920 tall.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The pair is built as (height, width), and the two-argument let receives the values
            // in that same order.
            Pair(
                dialog?.window?.windowManager?.currentWindowMetrics?.bounds?.height(),
                dialog?.window?.windowManager?.currentWindowMetrics?.bounds?.width()
            ).let { height, width ->
                dialog?.window?.setLayout(
                    (width * .95).toInt(),
                    (height * .8).toInt()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing URI or photo-info lists become empty lists, so later code sees either an empty
        // or a filled list from the arguments.
        caption = arguments?.getString(KEY_CAPTION)
        imageUris = arguments?.getParcelableArrayList(KEY_URIS) ?: arrayListOf()
        photoInfos = arguments?.getParcelableArrayList(KEY_PHOTO_INFOS) ?: arrayListOf()

        binding.label.text = app.str(R.string.add_to_book)

        // An ID of -1 reloads with all groups, which also drops the More row. Any other ID is
        // taken as the target group for the images.
        adapter = ShareToBookRowAdapter(app) { id ->
            if (id == -1L) {
                // add more
                loadGroups(all = true)
            } else {
                // add to the ID group
                addPhotos(id)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The first load is the limited list, which ends with a More row.
        loadGroups()
    }


    /**
     * Cancelling ends the whole share flow, so no images are queued.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }

    /**
     * Rows come out as subscription books, then series, then drafts, with a More row last only
     * when all is false. The loading indicator stays visible until the callback delivers the
     * groups.
     */
    private fun loadGroups(all: Boolean = false) {
        binding.loading.visible()
        // These lists are created fresh on every call, so a reload replaces the rows instead of
        // appending to the previous ones.
        val subParents = arrayListOf<ShareToBookRow>()
        val drafts = arrayListOf<ShareToBookRow>()
        groupViewModel.getShareableGroups(all) { subs, series, drafty ->
            subs.forEach { subBook ->
                subParents.add(ShareToSubscriptionBookRow(subBook))
            }
            val subChildren = series.map { ShareToSeriesBookRow(it) }
            drafty.forEach { draft ->
                drafts.add(ShareToDraftBookRow(draft))
            }
            rows = arrayListOf<ShareToBookRow>().apply {
                addAll(subParents)
                addAll(subChildren)
                addAll(drafts)
                if (!all) {
                    add(ShareToMoreRow())
                }
            }
            binding.loading.invisible()
            adapter?.setRows(rows)
        }
    }

    /**
     * Photo infos take precedence: URIs are used only when there are no photo infos.
     */
    private fun addPhotos(groupId: Long) {
        if (photoInfos.isNotEmpty()) {
            // QueueImagePathsService
            val shareIntent = Intent(requireContext(), QueueImagePathsService::class.java).apply {
                putExtra("EXTRA_GROUP_ID", groupId)
                // Paths and dates go as two parallel lists, so the date at each index belongs to
                // the path at the same index.
                putExtra("EXTRA_IMAGE_PATHS", ArrayList(photoInfos.map { it.path }))
                putExtra("EXTRA_IMAGE_DATES", ArrayList(photoInfos.map { it.date }))
                putExtra("EXTRA_CAPTION", caption)
                putExtra("EXTRA_START_UPLOAD", true) // start upload after queue
            }
            JobIntentService.enqueueWork(
                requireContext(),
                QueueImagePathsService::class.java,
                QueueImagePathsService.JOB_ID,
                shareIntent
            )
            // One photo gets its own message, and any other count is formatted into the plural
            // message.
            if (photoInfos.size == 1) {
                Toast.makeText(requireContext(), app.str(R.string.added_1_photo), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    app.str(R.string.added_multiple_photos, photoInfos.size),
                    Toast.LENGTH_SHORT
                ).show()
            }
            requireActivity().finish()
        } else if (imageUris?.isEmpty() != true) {
            // QueueImageUrisService
            val shareIntent = Intent(requireContext(), QueueImageUrisService::class.java).apply {
                putExtra("EXTRA_GROUP_ID", groupId)
                putExtra("EXTRA_IMAGE_URIS", imageUris)
                putExtra("EXTRA_CAPTION", caption)
                putExtra("EXTRA_START_UPLOAD", true) // start upload after queue
            }
            JobIntentService.enqueueWork(
                requireContext(),
                QueueImageUrisService::class.java,
                QueueImageUrisService.JOB_ID,
                shareIntent
            )
            if (imageUris?.size == 1) {
                Toast.makeText(requireContext(), app.str(R.string.added_1_photo), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    app.str(R.string.added_multiple_photos, imageUris?.size ?: 0),
                    Toast.LENGTH_SHORT
                ).show()
            }
            requireActivity().finish()
        }
    }
}
