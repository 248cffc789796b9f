/*
 * Shows a loading state while a video URL for the SubBook is fetched, loads that URL into the
 * video view, and switches to a ready state the first time the player reports it is prepared. The
 * call-to-action button then moves through stages: the first tap starts playback and schedules a
 * layout animation, the next tap downloads the video and opens a share sheet, and later taps
 * re-share the downloaded Uri. The callbacks share state through videoUrl, isMuted,
 * hasNotPreparedVideo and mediaPlayer. Coroutines launched in the MainScope are cancelled when the
 * view is destroyed.
 */
package com.bratevex.core.subs

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentMonthbookVideoShareBinding
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.viewmodel.DuploViewModel
import com.bratevex.core.viewmodel.ShotStackViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MonthbookVideoShareFragment : BratevexFragment(), CoroutineScope by MainScope() {

    companion object {
        /**
         * The keys "SUB_BOOK" and "COVER_URL" must match the ones read back in onCreate, and
         * coverUrl may be stored as null.
         */
        fun newInstance(subBook: SubBook, coverUrl: String? = null): MonthbookVideoShareFragment {
            return MonthbookVideoShareFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("SUB_BOOK", subBook)
                    putString("COVER_URL", coverUrl)
                }
            }
        }
    }

    private val volumeViewModel: VolumeViewModel by viewModels()
    val shotStackViewModel: ShotStackViewModel by viewModels()
    private val duploViewModel: DuploViewModel by viewModels()
    private var subBook: SubBook? = null
    private var coverUrl: String? = null
    /**
     * Holds the first non-null URL from the view model. It stays null until then, which makes
     * downloadAndShare do nothing.
     */
    private var videoUrl: String? = null
    /**
     * Starts true and tracks what the volume button shows. The button listener flips it after each
     * tap.
     */
    private var isMuted = true
    /**
     * Guards the one-time setup inside the prepared listener, so a later prepared callback only
     * reapplies looping and volume.
     */
    private var hasNotPreparedVideo = true
    /**
     * Taken from the prepared callback so the volume listener can reach the player. It is cleared
     * in onDestroyView.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            subBook = args.getParcelable<SubBook>("SUB_BOOK")
            coverUrl = args.getString("COVER_URL")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_monthbook_video_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMonthbookVideoShareBinding.bind(view)

        Log.d("MVShareFragment", "onViewCreated: ")
        // Stays disabled until the first prepared callback, so it can't be tapped before a video
        // exists.
        binding.ctaButton.isEnabled = false

        // Fetches the URL asynchronously. The prepared listener set below is what reacts once the
        // video loads.
        renderVideo(binding)
        binding.closeBar.setOnClickListener {
            requireActivity().finish()
        }

        binding.headerText.setText(app.str(R.string.monthbook_video_share_header))
        binding.footerText.setText(app.str(R.string.monthbook_video_share_footer))
        binding.ctaButton.setText(app.str(R.string.monthbook_video_share_cta_loading))
        binding.image.loadUrl(app.str(R.string.monthbook_video_share_loading_url))
        // Shown only during loading. The first prepared callback hides it.
        binding.backingImage.visible()
        binding.backingImage.loadUrl(app.str(R.string.monthbook_video_share_loading_background_url))

        // Clips the video to the frame's outline so it follows the frame's shape.
        binding.videoFrame.clipToOutline = true

        binding.video.setOnPreparedListener { player ->
            Log.d("MVShareFragment", "onPrepared: ")
            mediaPlayer = player
            player.isLooping = true
            // Reapplies the current mute state on every prepare. 0.5f is the unmuted level used
            // throughout.
            if (isMuted) player.setVolume(0f, 0f) else player.setVolume(0.5f, 0.5f)
            if (hasNotPreparedVideo) {
                hasNotPreparedVideo = false
                binding.ctaButton.isEnabled = true
                binding.ctaButton.setText(app.str(R.string.monthbook_video_share_cta))
                binding.backingImage.gone()
                player.setVolume(0f, 0f)
                // Sets the volume for the opposite of the current state, swaps the icon, then
                // flips isMuted. It goes through mediaPlayer so it acts on the latest prepared
                // player.
                binding.volumeButton.setOnClickListener {
                    if (isMuted) {
                        mediaPlayer?.setVolume(0.5f, 0.5f)
                        binding.volumeButton.setBackgroundResource(R.drawable.ic_volume_up)
                    } else {
                        mediaPlayer?.setVolume(0f, 0f)
                        binding.volumeButton.setBackgroundResource(R.drawable.ic_volume_off)
                    }
                    isMuted = !isMuted
                }

                // The first tap starts the video; later taps download and share it.
                binding.ctaButton.setOnClickListener {
                    startVideo(binding)

                    // Replaces this listener from inside itself, so only the first tap starts the
                    // video and every later tap goes to downloadAndShare.
                    it.setOnClickListener {
                        downloadAndShare(binding)
                    }
                }
                player.isLooping = true

                binding.image.loadUrl(app.str(R.string.monthbook_video_share_done_url))

                binding.headerText.setText(app.str(R.string.monthbook_video_share_header_done))
                binding.footerText.setText(app.str(R.string.monthbook_video_share_footer_done))
            }
        }

    }

    override fun onDestroyView() {
        // Cancels only the children, which stops a pending animation before its binding views go
        // away while leaving the scope usable.
        coroutineContext.cancelChildren()
        mediaPlayer = null
        super.onDestroyView()
    }

    /**
     * Waits six seconds after playback starts, then re-anchors videoHolder between spacerTop and
     * spacerBottom. beginDelayedTransition must run before applyTo so the change is animated.
     */
    private suspend fun animateVideoEventually(binding: FragmentMonthbookVideoShareBinding) {
        delay(6000)

        val set = ConstraintSet()
        set.clone(binding.parentLayout)

        // Both vertical constraints are cleared first so that only the new spacer anchors apply.
        set.clear(binding.videoHolder.id, ConstraintSet.TOP)
        set.clear(binding.videoHolder.id, ConstraintSet.BOTTOM)
        set.connect(
            binding.videoHolder.id,
            ConstraintSet.BOTTOM,
            binding.spacerBottom.id,
            ConstraintSet.TOP
        )
        set.connect(
            binding.videoHolder.id,
            ConstraintSet.TOP,
            binding.spacerTop.id,
            ConstraintSet.BOTTOM
        )
        TransitionManager.beginDelayedTransition(binding.parentLayout)

        set.applyTo(binding.parentLayout)

    }

    fun downloadAndShare(binding: FragmentMonthbookVideoShareBinding) {
        // Built from the book's year and month. A null subBook puts "null" in both places.
        val filename =
            "bratevex-${subBook?.year}-${subBook?.month}-monthbook.mp4"

        // Does nothing until a video URL has been received.
        videoUrl?.let { videoUrl ->
            binding.progressBar.visible()
            // Disabled while downloading so repeated taps don't start extra downloads.
            binding.ctaButton.isEnabled = false
            binding.ctaButton.text = app.str(R.string.monthbook_video_share_cta_download)
            // The callbacks are moved onto the UI thread with runOnUiThread, and activity?. skips
            // them once the fragment is detached.
            shotStackViewModel.downloadForSharing(requireContext(), videoUrl, filename, { uri ->
                activity?.runOnUiThread {
                    // Shares right away when the download finishes, then rebinds the button so
                    // later taps reuse the same Uri without downloading again.
                    share(uri)
                    binding.progressBar.gone()
                    binding.ctaButton.setOnClickListener {
                        share(uri)
                    }
                    binding.ctaButton.text = app.str(R.string.monthbook_video_share_cta_share)
                    binding.ctaButton.setIconResource(2114388735)
                    binding.ctaButton.isEnabled = true
                }
            }, { progress, total ->
                activity?.runOnUiThread {
                    // Max is reset from total on every update, and both values are converted to
                    // Int for the bar.
                    binding.progressBar.max = total.toInt()
                    binding.progressBar.progress = progress.toInt()
                }
            })
        }
    }

    /**
     * Opens the system chooser for the given Uri as an mp4 stream.
     */
    private fun share(uri: Uri?) {
        ShareCompat.IntentBuilder.from(requireActivity())
            .setStream(uri)
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    fun renderVideo(binding: FragmentMonthbookVideoShareBinding) {
        // Only runs when a SubBook came in through the arguments.
        subBook?.let { book ->
            shotStackViewModel.getShotstackVideoUrl(
                requireContext(),
                book
            ) { url ->

                url?.let {
                    // Only the first non-null URL is loaded. Later callbacks with a URL are
                    // ignored.
                    if (videoUrl == null) {
                        videoUrl = it
                        initializeVideoPlayer(binding, it)
                    }
                } ?: run {

                    // A null URL shows a generic error and closes the activity.
                    Toast.makeText(
                        requireContext(),
                        app.str(R.string.generic_error),
                        Toast.LENGTH_SHORT
                    ).show()

                    requireActivity().finish()

                }

            }
        }
    }

    fun initializeVideoPlayer(binding: FragmentMonthbookVideoShareBinding, url: String) {
        val uri = Uri.parse(url)
        // Starts asynchronous preparation, which later fires the prepared listener set in
        // onViewCreated.
        binding.video.setVideoURI(uri)

    }

    fun startVideo(binding: FragmentMonthbookVideoShareBinding) {
        // Swaps the placeholder image for the video holder and moves the texts and button to the
        // share stage.
        binding.image.invisible()
        binding.videoHolder.visible()

        binding.headerText.setText(app.str(R.string.monthbook_video_share_header_share))
        binding.footerText.setText(app.str(R.string.monthbook_video_share_footer_share))
        binding.ctaButton.setText(app.str(R.string.monthbook_video_share_cta_share))

        // Uses 14dp at the start and 28dp at the end, with no vertical padding.
        binding.ctaButton.setPadding(
            Px.fromDP(14f),
            0,
            Px.fromDP(28f),
            0
        )

        binding.ctaButton.setIconResource(2114388735)
        // The params are changed and then assigned back so the button requests a new layout at
        // wrap-content width.
        binding.ctaButton.layoutParams.let { params ->
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.ctaButton.layoutParams = params
        }
        binding.video.start()
        // Runs in the fragment's MainScope, so onDestroyView can cancel it during the six-second
        // wait.
        launch {
            animateVideoEventually(binding)
        }
    }
}
