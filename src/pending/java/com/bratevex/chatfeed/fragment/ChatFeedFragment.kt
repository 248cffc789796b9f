/*
 * Shows a chat feed's posts in a bottom-anchored paged list and lets the user add text, gallery
 * photos or a camera photo as new posts. onCreate registers the result launchers; onViewCreated
 * binds the layout, reads the arguments, asks the view model for the feed, and then either
 * attaches the paging adapter or shows the invite layout. The composer's buttons change visibility
 * with the message field's focus and with the action button. Picker, camera and send results go to
 * the view model, and postAdded scrolls to the newest post. takePhoto sets photoFile and photoUri,
 * and the camera result callback reads them back.
 */
package com.bratevex.chatfeed.fragment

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
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.chatfeed.activity.ChatFeedInviteActivity
import com.bratevex.chatfeed.activity.ChatFeedPostDetailsActivity
import com.bratevex.chatfeed.adapter.ChatFeedPostAdapter
import com.bratevex.chatfeed.view.ChatFeedReactionView
import com.bratevex.databinding.FragmentChatfeedBinding
import com.bratevex.extension.bratevex.vm
import com.bratevex.extension.gone
import com.bratevex.extension.visible
import com.bratevex.extension.visibleOrGone
import com.bratevex.extension.visibleOrInvisible
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.ChatFeedPostReactionType
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.photosource.PhotoPickerOptions
import com.bratevex.photosource.PhotoSourceType
import com.bratevex.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.utility.ImageUtils
import com.bratevex.utility.KeyboardUtils
import com.bratevex.viewmodel.ChatFeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class ChatFeedFragment : Hilt_ChatFeedFragment() {
	internal val viewModel: ChatFeedViewModel by lazy { vm(ChatFeedViewModel::class.java) }
	private var binding: FragmentChatfeedBinding? = null
	/**
	 * Stays -1 until onViewCreated reads ARG_FEED_ID, which newInstance always writes.
	 */
	internal var feedId: Int = -1
	/**
	 * Set only when the hosting activity implements the interface; otherwise feedUpdated is never
	 * called.
	 */
	private var listener: ChatFeedFragmentListener? = null
	private lateinit var pickPhotos: ActivityResultLauncher<Intent>
	private lateinit var takePhoto: ActivityResultLauncher<Intent>
	private lateinit var requestCameraPermission: ActivityResultLauncher<String>
	/**
	 * photoUri and photoFile must be assigned by takePhoto before the camera result callback reads
	 * them.
	 */
	private lateinit var photoUri: Uri
	private lateinit var photoFile: File

	companion object {
		/**
		 * postId and userId are written only when non-null, so reading them back yields null when
		 * they were not given.
		 */
		fun newInstance(feedId: Int, postId: Int?, userId: Int?, addPhotos: Boolean): ChatFeedFragment {
			val fragment = ChatFeedFragment()
			val args = Bundle()
			args.putInt("ARG_FEED_ID", feedId)
			if (postId != null) args.putSerializable("ARG_POST_ID", postId)
			if (userId != null) args.putSerializable("ARG_USER_ID", userId)
			args.putBoolean("ARG_ADD_PHOTOS", addPhotos)
			fragment.arguments = args
			return fragment
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Launchers must be registered before the fragment is started, so this happens in onCreate
		// and not once the view exists.
		registerActivityResultLaunchers()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Only the root is returned here; onViewCreated binds to the same view again and keeps
		// that binding.
		val b = FragmentChatfeedBinding.inflate(layoutInflater)
		return b.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val b = FragmentChatfeedBinding.bind(view)
		binding = b
		feedId = arguments?.getInt("ARG_FEED_ID", -1) ?: -1
		(activity as? ChatFeedFragmentListener)?.let { listener = it }
		// The as? Int cast gives null when no post id was passed, and then no startup scroll
		// happens.
		val postId = arguments?.getSerializable("ARG_POST_ID") as? Int
		if (postId != null) {
			// scrollToLatest adds its own 500 ms delay, so the scroll runs about 1000 ms after the
			// view is created.
			Handler(Looper.getMainLooper()).postDelayed({ scrollToLatest() }, 500)
		}

		b.emptyTitle.text = app.str(R.string.chatfeed_empty_title)
		b.emptySubtitle.text = app.str(R.string.chatfeed_empty_subtitle)
		b.emptyInviteButton.text = app.str(R.string.chatfeed_empty_invite_button)

		// When the feed is null, the callback returns early and neither the adapter nor the empty
		// layout is set up.
		viewModel.getFeed(feedId) { feed ->
			if (feed == null) return@getFeed
			listener?.feedUpdated(feed)

			b.emptyInviteButton.setOnClickListener {
				startActivity(ChatFeedInviteActivity.newIntent(requireContext(), feed.inviteUrl))
			}

			val adapter = ChatFeedPostAdapter(feed, postId, app, object : ChatFeedPostAdapter.Listener {
				override fun postTapped(post: ChatFeedPost, reactedPhoto: ChatFeedPhoto?) {
					startActivity(ChatFeedPostDetailsActivity.newIntent(requireContext(), feed, post, reactedPhoto))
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

				override fun commentsTapped(postId: Int) {}
			}, object : ChatFeedPostCaptionDialog.Listener {
				override fun editCaption(post: ChatFeedPost) {
					val initialCaption = post.caption
					// With no photos the cover path is empty. The count falls back to 1 only when
					// the list is null; an empty list gives 0.
					val coverPhotoPath = post.photos?.firstOrNull()?.mediumPath ?: ""
					val photos = post.photos?.size ?: 1
					val size = feed.groupData?.bookSize ?: BookSize.SIZE_6X6
					val dialog = ChatFeedPostCaptionDialog(initialCaption, coverPhotoPath, photos, size, app) { newCaption ->
						if (newCaption != null) {
							viewModel.updateCaption(post.id, newCaption)
						}
					}
					dialog.show(parentFragmentManager.beginTransaction(), "dialog")
				}
			})

			// Null subscribers count as 0, so the list is shown only for two or more subscribers;
			// with one, the invite layout is shown instead.
			if ((feed.subscribers?.size ?: 0) > 1) {
				val layoutManager = LinearLayoutManager(requireContext())
				// With reverseLayout, adapter position 0 sits at the bottom, which is the position
				// scrollToLatest targets.
				layoutManager.reverseLayout = true
				b.recyclerView.layoutManager = layoutManager
				b.recyclerView.adapter = adapter

				// Collection is tied to the view lifecycle, so it stops when the view is
				// destroyed. collectLatest cancels a pending submitData when newer PagingData
				// arrives.
				viewLifecycleOwner.lifecycleScope.launch {
					viewModel.posts(feedId).distinctUntilChanged().collectLatest { pagingData ->
						adapter.submitData(pagingData)
					}
				}
			} else {
				b.recyclerView.gone()
				b.bottomLayout.gone()
				b.emptyLayout.visible()
			}
		}

		b.messageText.hint = app.str(R.string.chatfeed_message_hint)

		// The bottom-bar button and the expanded action-menu button share this listener.
		val pickPhotosListener = View.OnClickListener {
			val options = PhotoPickerOptions(-1).apply {
				analyticContext = "chatFeed"
			}
			pickPhotos.launch(UniversalPhotoPickerActivity.newIntentNoSourceSelected(requireContext(), PhotoSourceType.defaultPhotoSources(), options))
		}
		b.pickPhotosButton.setOnClickListener(pickPhotosListener)
		b.actionPickPhotosButton.text = app.str(R.string.chatfeed_button_add_photos)
		b.actionPickPhotosButton.setOnClickListener(pickPhotosListener)

		val takePhotoListener = View.OnClickListener {
			// When permission is missing, the request launcher calls takePhoto only if the user
			// grants it; a denial does nothing.
			if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				takePhoto()
			} else {
				requestCameraPermission.launch(Manifest.permission.CAMERA)
			}
		}
		b.takePhotoButton.setOnClickListener(takePhotoListener)
		b.actionTakePhotoButton.text = app.str(R.string.chatfeed_button_take_photo)
		b.actionTakePhotoButton.setOnClickListener(takePhotoListener)

		// Focus swaps the controls. Focused shows the action and send buttons; unfocused shows
		// pick and take-photo again and collapses the action menu. The pick button becomes
		// invisible and keeps its space, while the others are gone.
		b.messageText.setOnFocusChangeListener { v, hasFocus ->
			b.pickPhotosButton.visibleOrInvisible(!hasFocus)
			b.actionButton.visibleOrInvisible(hasFocus)
			b.sendMessageButton.visibleOrGone(hasFocus)
			b.takePhotoButton.visibleOrGone(!hasFocus)
			if (!hasFocus) {
				b.actionBorder.gone()
				b.actionPickPhotosButton.gone()
				b.actionTakePhotoButton.gone()
			}
		}
		// Clearing focus here triggers the focus listener above, which restores the unfocused
		// controls.
		b.messageText.setListener(object : KeyboardEditText.Listener {
			override fun keyboardDismissed(editText: KeyboardEditText) {
				editText.clearFocus()
			}
		})

		b.actionButton.setOnClickListener {
			// The menu's open state is read from actionBorder's visibility. Open shows the close
			// icon; closed shows the plus icon.
			val actionsShowing = b.actionBorder.visibility == View.VISIBLE
			b.actionBorder.visibleOrGone(!actionsShowing)
			b.actionPickPhotosButton.visibleOrGone(!actionsShowing)
			b.actionTakePhotoButton.visibleOrGone(!actionsShowing)
			b.actionButton.setIconResource(if (actionsShowing) R.drawable.ic_plus_24 else R.drawable.ic_close)
		}

		b.sendMessageButton.setOnClickListener {
			val text = b.messageText.text?.toString()
			// Null or blank text, such as "   ", sends nothing. When the callback runs, it clears
			// the field and keyboard, and postAdded then scrolls only for a non-null post.
			if (!text.isNullOrBlank()) {
				viewModel.createMessagePost(feedId, text) { post ->
					b.messageText.setText(null)
					b.messageText.clearFocus()
					KeyboardUtils.hideKeyboard(requireActivity(), b.messageText)
					postAdded(post)
				}
			}
		}
	}

	private fun takePhoto() {
		// Each call creates a new cache file. The authority passed to FileProvider must match a
		// provider declared in the manifest.
		photoFile = ImageUtils.createCacheFile(requireContext())
		photoUri = FileProvider.getUriForFile(requireContext(), "com.bratevex.fileprovider", photoFile)
		val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
		// Every activity that can handle the capture intent gets read and write access to the URI,
		// so the camera app can write the photo there.
		val resInfoList = requireContext().packageManager.queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY)
		for (resolveInfo in resInfoList) {
			val packageName = resolveInfo.activityInfo.packageName
			requireContext().grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
		}
		takePhoto.launch(cameraIntent)
	}

	/**
	 * This is a function value so it can be passed to the view model as a callback; a null post
	 * causes no scroll.
	 */
	internal val postAdded: (ChatFeedPost?) -> Unit = { post ->
		if (post != null) {
			scrollToLatest()
		}
	}

	private fun scrollToLatest() {
		// Scrolls to the newest post after a short delay
		Handler(Looper.getMainLooper()).postDelayed({
			// When the binding or a LinearLayoutManager is missing, for example before the feed
			// callback has attached one, the delayed block does nothing.
			val layoutManager = binding?.recyclerView?.layoutManager
			if (layoutManager is LinearLayoutManager) {
				// Position 0 with offset 0 aligns the newest item to the start edge, which is the
				// bottom under reverseLayout.
				layoutManager.scrollToPositionWithOffset(0, 0)
			}
		}, 500)
	}

	private fun registerActivityResultLaunchers() {
		pickPhotos = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.resultCode == Activity.RESULT_OK) {
				// A missing extra or one of the wrong type gives null, and then no post is
				// created.
				val mediaUploadType = it.data?.getSerializableExtra("MEDIA_UPLOAD_TYPE") as? MediaUploadType
				if (mediaUploadType != null) {
					// The hosting activity must be a BratevexActivity, or this cast throws.
					viewModel.createPhotosPost(activity as BratevexActivity, feedId, mediaUploadType, postAdded)
				}
			}
		}
		takePhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.resultCode == Activity.RESULT_OK) {
				// Uses the file and URI from the most recent takePhoto call.
				viewModel.createPhotoPost(activity as BratevexActivity, feedId, photoFile, photoUri, postAdded)
			}
		}
		requestCameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
			if (isGranted) {
				takePhoto()
			}
		}
	}
}
