/*
 * Fetches a generated video for the SubBook passed in, prepares it in a VideoView behind a loading
 * screen, and then lets the user play it, download it as an mp4 and share it. onCreate reads the
 * arguments, and onViewCreated calls renderVideo, which asks ShotStackViewModel for a URL and
 * hands it to initializeVideoPlayer. The prepared listener then turns on the CTA button and the
 * volume toggle. The first CTA tap runs startVideo and the second runs downloadAndShare. After
 * that, taps re-share the downloaded file. mediaPlayer, isMuted and videoUrl are shared between
 * these callbacks, and onDestroyView cancels the delayed animation.
 */
package com.bratevex.subs

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager

import com.bratevex.R
import com.bratevex.databinding.FragmentMonthbookVideoShareBinding
import com.bratevex.extension.gone
import com.bratevex.extension.invisible
import com.bratevex.extension.loadUrl
import com.bratevex.extension.visible
import com.bratevex.fragment.BratevexFragment
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utility.Analytics
import com.bratevex.utility.Px
import com.bratevex.viewmodel.DuploViewModel
import com.bratevex.viewmodel.ShotStackViewModel
import com.bratevex.viewmodel.VolumeViewModel
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Coroutines launched here run on the main thread through MainScope. onDestroyView cancels only
 * the children, so the scope itself can still launch later.
 */
class MonthbookVideoShareFragment : BratevexFragment(), CoroutineScope by MainScope() {

    private var subBook: SubBook? = null

    private var videoUrl: String? = null
    /**
     * Starts true to match the silent volume forced on the first prepare. The volume button flips
     * it after each change.
     */
    private var isMuted = true
    /**
     * Guards the one-time setup in the prepared listener. Later prepare callbacks only refresh
     * mediaPlayer, looping and volume.
     */
    private var hasNotPreparedVideo = true
    /**
     * Holds the most recently prepared player so the volume toggle acts on it. It is cleared in
     * onDestroyView.
     */
    private var mediaPlayer: MediaPlayer? = null

    private val volumeViewModel : VolumeViewModel by viewModels()
    val shotStackViewModel: ShotStackViewModel by viewModels()
    private val duploViewModel: DuploViewModel by viewModels()

    companion object {
        // Packs the book and optional cover URL into the arguments, which onCreate reads back.
        fun newInstance(subBook: SubBook, coverUrl: String? = null): MonthbookVideoShareFragment {
            val fragment = MonthbookVideoShareFragment()
            val bundle = Bundle()
            bundle.putParcelable("SUB_BOOK", subBook)
            bundle.putString("COVER_URL", coverUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments subBook stays null, so renderVideo fetches nothing and the loading
        // screen remains.
        arguments?.let { bundle ->
            subBook = bundle.getParcelable("SUB_BOOK")
            bundle.getString("COVER_URL")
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

        // Stays disabled until the prepared listener enables it, so the CTA cannot act before a
        // video is ready.
        view.findViewById<MaterialButton>(R.id.ctaButton).isEnabled = false

        renderVideo(binding)

        subBook?.let { subBook ->
            Analytics.logEventWithScreen(
                requireContext(),
                "MonthBooksVideoReady", "Choose", object : Analytics.Map() {init {
                put("chatgroupid", subBook.parentGroupId.toString())
                put("childchatgroupid", subBook.groupId.toString())
            }}
            )
        }

        binding.closeBar.setOnClickListener {
            Analytics.logEventWithScreen(
                requireContext(),
                "MonthBooksVideo", "Choose", object : Analytics.Map(){
            init {
                // A null subBook makes these values the string "null", because Kotlin's toString
                // on a null receiver returns that text.
                put("chatgroupid", subBook?.parentGroupId.toString())
                put("childchatgroupid", subBook?.groupId.toString())
                put("attr1", "close")
            }}
            )
            requireActivity().finish()
        }

        binding.headerText.text = app.str(R.string.monthbook_video_share_header)
        binding.footerText.text = app.str(R.string.monthbook_video_share_footer)
        binding.ctaButton.text = app.str(R.string.monthbook_video_share_cta_loading)
        binding.image.loadUrl(app.str(R.string.monthbook_video_share_loading_url))
        binding.backingImage.visible()
        binding.backingImage.loadUrl(app.str(R.string.monthbook_video_share_loading_background_url))
        binding.videoFrame.clipToOutline = true

        binding.video.setOnCompletionListener {
            Analytics.logEventWithScreen(requireContext(), "MonthBooksVideo", "Complete", object : Analytics.Map() {init {
                put("chatgroupid", subBook?.parentGroupId.toString())
                put("childchatgroupid", subBook?.groupId.toString())
            }})
        }
        binding.video.setOnPreparedListener { mp ->
            Log.d("MVShareFragment", "onPrepared: ")
            mediaPlayer = mp
            mp.isLooping = true
            // Applied on every prepare: 0 when muted, half volume (0.5) on both channels when not.
            if (isMuted) mp.setVolume(0f, 0f) else mp.setVolume(0.5f, 0.5f)
            if (hasNotPreparedVideo) {
                hasNotPreparedVideo = false
                binding.ctaButton.isEnabled = true
                binding.ctaButton.text = app.str(R.string.monthbook_video_share_cta)
                binding.backingImage.gone()

                // Forces silence on first preparation, which agrees with isMuted's starting value
                // of true.
                mp.setVolume(0f, 0f)

                // The handler uses the latest prepared MediaPlayer, and isMuted tracks the volume
                // it was last set to.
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

                // The CTA works in two stages. The first tap starts playback and swaps in a new
                // listener, so the next tap downloads and shares instead.
                binding.ctaButton.setOnClickListener {
                    startVideo(binding)
                    binding.ctaButton.setOnClickListener {
                        downloadAndShare(binding)
                    }
                }

                mp.isLooping = true
                binding.image.loadUrl(app.str(R.string.monthbook_video_share_done_url))
                binding.headerText.text = app.str(R.string.monthbook_video_share_header_done)
                binding.footerText.text = app.str(R.string.monthbook_video_share_footer_done)
            }
        }
    }

    override fun onDestroyView() {
        // Cancels a pending animateVideoEventually so it cannot run against this view's binding
        // after the view is gone.
        coroutineContext.cancelChildren()
        mediaPlayer = null
        super.onDestroyView()
    }

    private suspend fun animateVideoEventually(binding: FragmentMonthbookVideoShareBinding) {
        // Lets the video play for 6000 ms before the layout change.
        delay(6000)

        val animateSet = ConstraintSet()
        animateSet.clone(binding.parentLayout)

        // Both vertical constraints are cleared before reconnecting, so videoHolder is anchored
        // only between spacerTop's bottom and spacerBottom's top.
        animateSet.clear(binding.videoHolder.id, TOP)
        animateSet.clear(binding.videoHolder.id, BOTTOM)
        animateSet.connect(binding.videoHolder.id, BOTTOM, binding.spacerBottom.id, TOP)
        animateSet.connect(binding.videoHolder.id, TOP, binding.spacerTop.id, BOTTOM)
        // The transition must begin before applyTo so that the constraint change animates instead
        // of jumping.
        TransitionManager.beginDelayedTransition(view?.findViewById<ViewGroup>(R.id.parentLayout))
        animateSet.applyTo(binding.parentLayout)
    }

    fun downloadAndShare(binding: FragmentMonthbookVideoShareBinding){
        // The file name is built from the book's year and month. A null subBook puts "null" in
        // both places.
        val kidName = "bratevex-${subBook?.year}-${subBook?.month}-monthbook.mp4"
        // Nothing happens until renderVideo has stored a URL.
        videoUrl?.let { url ->
            binding.progressBar.visible()
            binding.ctaButton.isEnabled = false
            binding.ctaButton.text = app.str(R.string.monthbook_video_share_cta_download)
            // The completion and progress callbacks hop to the UI thread through runOnUiThread.
            // They are skipped if the fragment is no longer attached to an activity.
            shotStackViewModel.downloadForSharing(requireContext(), url, kidName,
                { file ->
                    activity?.runOnUiThread {
                        // Shares right away, then rebinds the CTA so later taps re-share the same
                        // file without downloading again.
                        share(file)

                        binding.progressBar.gone()
                        binding.ctaButton.setOnClickListener {
                            share(file)
                        }
                        binding.ctaButton.text = app.str(R.string.monthbook_video_share_cta_share)
                        binding.ctaButton.setIconResource(R.drawable.ic_share)
                        binding.ctaButton.isEnabled = true
                    }
                },
                { current, total ->
                    activity?.runOnUiThread {
                        // Progress is shown as current out of total, both converted with toInt.
                        binding.progressBar.max = total.toInt()
                        binding.progressBar.progress = current.toInt()
                    }
                }
            )
        }
    }

    private fun share(uri: Uri) {
        Analytics.logEventWithScreen(
            requireContext(),
            "MonthBooksVideo", "Choose", object : Analytics.Map(){init {
            put("chatgroupid", subBook?.parentGroupId.toString())
            put("childchatgroupid", subBook?.groupId.toString())
            put("attr1", "share")
        }}
        )
        // Opens the system chooser with the file as an mp4 stream.
        ShareCompat.IntentBuilder
            .from(requireActivity())
            .setStream(uri)
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    fun renderVideo(binding: FragmentMonthbookVideoShareBinding){
        subBook?.let { book ->
            shotStackViewModel.getShotstackVideoUrl(requireContext(), book) { url ->
                if (url == null) {
                    Toast.makeText(requireContext(), app.str(R.string.generic_error), Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                } else {
                    // Only the first non-null URL is kept, so repeat callbacks do not reset a
                    // video that is already loading or playing.
                    if (videoUrl == null) {
                        videoUrl = url

                        initializeVideoPlayer(binding, url)
                    }
                }
            }
        }
    }

    fun initializeVideoPlayer(binding: FragmentMonthbookVideoShareBinding, url: String){
        val uri: Uri = Uri.parse(url)
        // Preparation is asynchronous, and the prepared listener set in onViewCreated fires once
        // it completes.
        binding.video.setVideoURI(uri)
    }

    fun startVideo(binding: FragmentMonthbookVideoShareBinding){
        binding.image.invisible()
        binding.videoHolder.visible()
        binding.headerText.text = app.str(R.string.monthbook_video_share_header_share)
        binding.footerText.text = app.str(R.string.monthbook_video_share_footer_share)
        binding.ctaButton.text = app.str(R.string.monthbook_video_share_cta_share)
        // The padding is given in dp and converted to pixels: 14 on the start side and 28 on the
        // end side.
        binding.ctaButton.setPadding(Px.fromDP(14F), 0, Px.fromDP(28F), 0)
        binding.ctaButton.setIconResource(R.drawable.ic_share)
        // Setting WRAP_CONTENT shrinks the button to fit the share text and icon.
        val params = binding.ctaButton.layoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.ctaButton.layoutParams = params

        Analytics.logEventWithScreen(requireContext(), "MonthBooksVideo", "Load", object : Analytics.Map() {init {
            put("chatgroupid", subBook?.parentGroupId.toString())
            put("childchatgroupid", subBook?.groupId.toString())
        }})
        binding.video.start()
        // Runs on the main thread through MainScope and is cancelled by onDestroyView if the view
        // goes away during the delay.
        launch { animateVideoEventually(binding) }

    }
}
