/*
 * Shows a chat feed's posts in a paged list and lets the user post a text message, photos picked
 * from a library, or a new camera photo. onCreate registers the three result launchers and
 * restores the pending camera file. onViewCreated binds the view, loads the feed through the view
 * model, and then either attaches the post adapter and streams paged data into it or shows an
 * empty invite layout. Message, picked-photo and camera results all go to the view model, and a
 * created post triggers the shared postAdded callback, which scrolls the list.
 */
package com.bratevex.core.chatfeed.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.chatfeed.activity.ChatFeedInviteActivity
import com.bratevex.core.chatfeed.activity.ChatFeedPostDetailsActivity
import com.bratevex.core.chatfeed.adapter.ChatFeedPostAdapter
import com.bratevex.core.chatfeed.view.ChatFeedReactionView
import com.bratevex.core.databinding.FragmentChatfeedBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.utility.KeyboardUtils
import com.bratevex.core.viewmodel.ChatFeedViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.ChatFeedPostReactionType
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrGone
import com.bratevex.utils.extension.visibleOrInvisible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFeedFragment : Hilt_ChatFeedFragment() {

    /**
     * lazy delays the view model lookup until the first access, which comes from onViewCreated or
     * a button handler.
     */
    private val viewModel by lazy { vm(ChatFeedViewModel::class.java) }
    private var binding: FragmentChatfeedBinding? = null
    private var listener: ChatFeedFragmentListener? = null

    /**
     * Stays -1 until onViewCreated reads the arguments, and stays -1 when the argument is missing.
     * Every view model call below passes this value.
     */
    private var feedId: Int = -1
    /**
     * Shared by the message, picked-photo and camera flows. A null post skips the scroll.
     */
    private val postAdded: (ChatFeedPost?) -> Unit = { post ->
        post?.let {
            scrollToLatest()
        }
    }

    companion object {
        /**
         * postId and userId are written with putSerializable only when non-null. A missing key
         * then reads back as null through getSerializable, instead of getInt's default of 0.
         */
        fun newInstance(feedId: Int, postId: Int?, userId: Int?, addPhotos: Boolean): ChatFeedFragment {
            val fragment = ChatFeedFragment()

            val args = Bundle()
            args.putInt("ARG_FEED_ID", feedId)
            postId?.let { args.putSerializable("ARG_POST_ID", it) }
            userId?.let { args.putSerializable("ARG_USER_ID", it) }
            args.putBoolean("ARG_ADD_PHOTOS", addPhotos)

            fragment.arguments = args
            return fragment
        }
    }

    //region Activity Launchers
    private lateinit var pickPhotos: ActivityResultLauncher<Intent>

    /**
     * Launched by takePhoto(). Its result handler reads photoFile and photoUri, which takePhoto()
     * assigned before launching.
     */
    private lateinit var takePhoto: ActivityResultLauncher<Intent>

    /**
     * The grant callback calls takePhoto(). A denial does nothing.
     */
    private lateinit var requestCameraPermission: ActivityResultLauncher<String>

    /**
     * Assigned in takePhoto() or restored from saved state. The isInitialized checks in
     * onSaveInstanceState avoid reading it before either has happened.
     */
    private lateinit var photoFile: File
    private lateinit var photoUri: Uri
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult must run before the fragment reaches STARTED. Registering
        // here, on every creation, keeps the launchers valid after recreation.
        registerActivityResultLaunchers()

        // Restoring these lets the camera result be handled after the fragment is recreated while
        // the camera app is in front.
        savedInstanceState?.getString("STATE_PHOTO_FILE")?.let { photoFile = File(it) }
        savedInstanceState?.getParcelable<Uri>("STATE_PHOTO_URI")?.let { photoUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::photoFile.isInitialized) outState.putString("STATE_PHOTO_FILE", photoFile.absolutePath)
        if (::photoUri.isInitialized) outState.putParcelable("STATE_PHOTO_URI", photoUri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own inflater and no container. The binding field is set
        // afterwards in onViewCreated by binding this root.
        return FragmentChatfeedBinding.inflate(layoutInflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentChatfeedBinding.bind(view)

        // With no arguments this falls back to -1, the same value as the field's initial one.
        feedId = arguments?.getInt("ARG_FEED_ID", -1) ?: -1

        (activity as? ChatFeedFragmentListener)?.let { listener = it }

        // as? Int yields null when newInstance was given no postId.
        val postId = arguments?.getSerializable("ARG_POST_ID") as? Int

        // This posts a 500 ms delay, and scrollToLatest adds its own 500 ms, so the scroll lands
        // about 1000 ms after the view is created.
        postId?.let {
            Handler(Looper.getMainLooper()).postDelayed({
                scrollToLatest()
            }, 500)
        }

        binding!!.emptyTitle.text = app.str(R.string.chatfeed_empty_title)
        binding!!.emptySubtitle.text = app.str(R.string.chatfeed_empty_subtitle)
        binding!!.emptyInviteButton.text = app.str(R.string.chatfeed_empty_invite_button)

        // The callback does nothing when the feed is null. Otherwise it notifies the host listener
        // and builds the list or the empty state. binding?.let skips that setup if the binding is
        // null.
        viewModel.getFeed(feedId) { feed ->
            if (feed != null) {
                listener?.feedUpdated(feed)
                binding?.let { binding ->
                    binding.emptyInviteButton.setOnClickListener {
                        startActivity(ChatFeedInviteActivity.newIntent(requireContext(), feed.inviteUrl))
                    }

                    // The adapter's listeners send taps to detail or invite screens and reaction
                    // changes to the view model.
                    val postAdapter = ChatFeedPostAdapter(feed, postId, app, object : ChatFeedPostAdapter.Listener {
                        override fun postTapped(post: ChatFeedPost, photo: ChatFeedPhoto?) {
                            startActivity(ChatFeedPostDetailsActivity.newIntent(requireContext(), feed, post, photo))
                        }

                        override fun manageConnections() {
                            startActivity(ChatFeedInviteActivity.newIntent(requireContext(), feed.inviteUrl))
                        }
                    }, object : ChatFeedReactionView.Listener {
                        override fun addReaction(postId: Int, reactionType: ChatFeedPostReactionType) {
                            viewModel.addReaction(postId, reactionType)
                        }

                        override fun deleteReaction(postId: Int, reactionId: Int) {
                            viewModel.deleteReaction(postId, reactionId)
                        }

                        override fun commentsTapped(postId: Int) {
                        }
                    }, object : ChatFeedPostCaptionDialog.Listener {
                        override fun editCaption(post: ChatFeedPost) {
                            // Falls back to an empty image path when the post has no photos, a
                            // count of 1 when photos is null, and SIZE_6X6 when the feed has no
                            // group data.
                            ChatFeedPostCaptionDialog(
                                post.caption,
                                post.photos?.firstOrNull()?.mediumPath ?: "",
                                post.photos?.size ?: 1,
                                feed.groupData?.bookSize ?: BookSize.SIZE_6X6,
                                app
                            ) { caption ->
                                if (caption != null) {
                                    // Only a non-null caption from the dialog is saved.
                                    viewModel.updateCaption(post.id, caption)
                                }
                            }.show(parentFragmentManager.beginTransaction(), "dialog")
                        }
                    })

                    // The feed list is used only with at least two subscribers. A null subscriber
                    // list counts as 0 and shows the empty invite layout. For example, 1
                    // subscriber gives the empty layout, and 2 give the list.
                    if ((feed.subscribers?.size ?: 0) > 1) {
                        val layoutManager = LinearLayoutManager(requireContext())
                        // With reverseLayout, adapter position 0 is drawn at the bottom, which is
                        // where scrollToLatest scrolls to.
                        layoutManager.reverseLayout = true
                        binding.recyclerView.layoutManager = layoutManager

                        binding.recyclerView.adapter = postAdapter

                        // Collecting in the view lifecycle scope stops when the view is destroyed.
                        // distinctUntilChanged drops a repeat of the same PagingData instance.
                        // collectLatest cancels a pending submitData when newer data arrives.
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.posts(feedId).distinctUntilChanged().collectLatest { pagingData ->
                                postAdapter.submitData(pagingData)
                            }
                        }
                    } else {
                        binding.recyclerView.gone()
                        binding.bottomLayout.gone()
                        binding.emptyLayout.visible()
                    }
                }
            }
        }

        binding!!.messageText.hint = app.str(R.string.chatfeed_message_hint)

        // The bottom-bar button and the expanded action-menu button share one listener, so both
        // open the same picker.
        val onAttachPhotosClicked = View.OnClickListener {
            val pickerOptions = PhotoPickerOptions(-1, AnalyticsPhotoPickerContext.NEW_CUSTOM)
            pickerOptions.analyticContext = "chatFeed"
            pickPhotos.launch(UniversalPhotoPickerActivity.newIntentNoSourceSelected(requireContext(), PhotoSourceType.defaultPhotoSources(), pickerOptions))
        }
        binding!!.pickPhotosButton.setOnClickListener(onAttachPhotosClicked)
        binding!!.actionPickPhotosButton.text = app.str(R.string.chatfeed_button_add_photos)
        binding!!.actionPickPhotosButton.setOnClickListener(onAttachPhotosClicked)

        // If the permission is missing, it is requested first, and takePhoto() runs from the
        // permission callback only when granted.
        val onTakePhotoClicked = View.OnClickListener { _->
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
                // Camera permission has already been granted
                takePhoto()
            } else {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
        binding!!.takePhotoButton.setOnClickListener(onTakePhotoClicked)
        binding!!.actionTakePhotoButton.text = app.str(R.string.chatfeed_button_take_photo)
        binding!!.actionTakePhotoButton.setOnClickListener(onTakePhotoClicked)

        // While the field has focus, the send and action buttons replace the pick and camera
        // buttons. Losing focus also collapses the action menu and resets its icon, so the menu
        // never stays open over the default bar.
        binding!!.messageText.setOnFocusChangeListener { _, hasFocus ->
            run {
                binding!!.pickPhotosButton.visibleOrInvisible(!hasFocus)
                binding!!.actionButton.visibleOrInvisible(hasFocus)
                binding!!.sendMessageButton.visibleOrGone(hasFocus)
                binding!!.takePhotoButton.visibleOrGone(!hasFocus)

                if (!hasFocus) {
                    binding!!.actionBorder.gone()
                    binding!!.actionPickPhotosButton.gone()
                    binding!!.actionTakePhotoButton.gone()
                    binding!!.actionButton.setIconResource(R.drawable.ic_plus_24)
                }
            }
        }

        // Clearing focus when the keyboard is dismissed fires the focus listener above, which
        // restores the default buttons.
        binding!!.messageText.setListener(object : KeyboardEditText.Listener {
            override fun keyboardDismissed(editText: KeyboardEditText) {
                editText.clearFocus()
            }
        })

        // The border's visibility is the only record of whether the menu is open. The three views
        // and the icon toggle together from it: plus when collapsed, close when expanded.
        binding!!.actionButton.setOnClickListener {
            val visible = binding!!.actionBorder.visibility == View.VISIBLE

            binding!!.actionBorder.visibleOrGone(!visible)
            binding!!.actionPickPhotosButton.visibleOrGone(!visible)
            binding!!.actionTakePhotoButton.visibleOrGone(!visible)

            binding!!.actionButton.setIconResource(if (visible) R.drawable.ic_plus_24 else R.drawable.ic_core_close)
        }

        binding!!.sendMessageButton.setOnClickListener {
            val message = binding!!.messageText.text?.toString()
            // Null, empty or whitespace-only text such as "   " is not sent.
            if (!message.isNullOrBlank()) {
                // After creation, the field is cleared and unfocused, which restores the buttons.
                // The keyboard is then hidden, and postAdded scrolls if a post came back.
                viewModel.createMessagePost(feedId, message) { post ->
                    binding!!.messageText.setText(null)
                    binding!!.messageText.clearFocus()

                    KeyboardUtils.hideKeyboard(requireActivity(), binding!!.messageText)

                    postAdded(post)
                }
            }
        }
    }

    private fun takePhoto() {
        // Each capture gets a new cache file and URI. These replace the fields that
        // onSaveInstanceState persists.
        photoFile = ImageUtils.createCacheFile(requireContext())
        photoUri = FileProvider.getUriForFile(requireContext(), "com.bratevex.fileprovider", photoFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        // Read and write access to the FileProvider URI is granted to every activity that can
        // handle the capture intent, so whichever camera app opens can write the image there.
        val resInfoList = requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        takePhoto.launch(intent)
    }

    private fun scrollToLatest() {
        // The scroll is posted to the main looper 500 ms later. The cast and the null-safe binding
        // make it a no-op if the view or its linear layout manager is gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }, 500)

    }

    private fun registerActivityResultLaunchers() {
        pickPhotos = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // as? gives null when the extra is missing or of another type, and then no post is
                // created.
                val uploadType = data?.getSerializableExtra("MEDIA_UPLOAD_TYPE") as? MediaUploadType
                if (uploadType != null) {
                    // The cast throws if the host activity is not a BratevexActivity.
                    viewModel.createPhotosPost(activity as BratevexActivity, feedId, uploadType, postAdded)
                }
            }
        }

        takePhoto = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The returned intent is not read, because the image was written to photoUri
                // through EXTRA_OUTPUT. This relies on photoFile and photoUri being set by
                // takePhoto() or restored in onCreate.
                viewModel.createPhotoPost(activity as BratevexActivity, feedId, photoFile, photoUri, postAdded)
            }
        }

        requestCameraPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                takePhoto()
            }
        }
    }
    //endregion
}
