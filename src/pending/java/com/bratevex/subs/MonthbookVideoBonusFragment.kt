/*
 * Shows a one-time bonus prompt for a monthly book and hands off to the video share screen when
 * the user accepts. The SubBook arrives in the argument bundle, is restored in onCreate, and
 * drives everything in onViewCreated. The static texts, the header image and the analytics load
 * event are set right away. Separately, the full book is observed through VolumeViewModel, and
 * only when it arrives are the cover and the call-to-action button wired up. Every choice is
 * logged before the screen is left.
 */
package com.bratevex.subs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.bratevex.R
import com.bratevex.databinding.FragmentMonthbookVideoBonusBinding
import com.bratevex.extension.getSafeFragmentManager
import com.bratevex.extension.loadUrl
import com.bratevex.fragment.BratevexFragment
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.util.let
import com.bratevex.utility.Analytics
import com.bratevex.view.CoverMonthbook
import com.bratevex.viewmodel.VolumeViewModel
import java.text.SimpleDateFormat

class MonthbookVideoBonusFragment: BratevexFragment() {

    /**
     * Null until onCreate reads the arguments; if the bundle lacks it, onViewCreated sets up
     * nothing.
     */
    private var subBook: SubBook? = null
    val volumeViewModel: VolumeViewModel by viewModels()

    companion object {
        fun newInstance(subBook: SubBook): MonthbookVideoBonusFragment {
            val fragment = MonthbookVideoBonusFragment()
            val args = Bundle()
            // The "SUB_BOOK" key must match the one read in onCreate, or the fragment opens with
            // no book.
            args.putParcelable("SUB_BOOK", subBook)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subBook = it.getParcelable("SUB_BOOK")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_monthbook_video_bonus, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentMonthbookVideoBonusBinding.bind(view)

        // Without a groupId the book is never loaded, so the button is never enabled or given a
        // click action here.
        subBook?.groupId?.let { bookId ->
            volumeViewModel.getBook(true, bookId, 0).observe(viewLifecycleOwner) { resource ->
                resource?.process { book ->
                    (book.coverMedia?.downloadUrl to this.subBook?.title).let { url, title ->
                        view.findViewById<CoverMonthbook>(R.id.firstBookImage).setCover(url, subBook?.coverColor, title)
                        // Enabling and the click listener both wait for the loaded book, because
                        // the share screen needs the cover's download URL.
                        binding.ctaButton.isEnabled = true
                        binding.ctaButton.setOnClickListener {
                            subBook?.let { subBook ->
                                logChoice(subBook, "seeVideo")

                                // The URL passed on is the cover media's download URL, which may
                                // be null.
                                val fragment = MonthbookVideoShareFragment.newInstance(subBook, url)
                                val fragmentManager = getSafeFragmentManager()
                                // The share screen replaces this one in rootContainer and goes on
                                // the back stack, so Back returns to this prompt; if no fragment
                                // manager is available, the tap does nothing.
                                fragmentManager?.beginTransaction()
                                    ?.replace(R.id.rootContainer, fragment, "monthbook_video")
                                    ?.addToBackStack(null)
                                    ?.commit()
                            }
                        }
                    }
                }
            }
        }
        subBook?.let { subBook ->
            binding.closeBar.setOnClickListener {
                logChoice(subBook, "noThanks")
                requireActivity().finish()
            }

            // Uses the device's default locale, giving a full month name followed by a four-digit
            // year.
            val simpleDateFormat = SimpleDateFormat("MMMM yyyy")
            val volumeDate = simpleDateFormat.format(subBook.startDate())

            binding.headerText.text = app.str(R.string.monthbook_video_bonus_header, volumeDate)
            binding.subHeaderText.text = app.str(R.string.monthbook_video_bonus_subheader)
            binding.footerText.text = app.str(R.string.monthbook_video_bonus_footer)
            binding.ctaButton.text = app.str(R.string.monthbook_video_bonus_cta)
            binding.noThanksButton.text = app.str(R.string.monthbook_video_bonus_nothanks)
            binding.image.loadUrl(app.str(R.string.monthbook_video_bonus_url))

            // Each letter of "BONUS" gets its own colour through inline font tags, which legacy
            // HTML mode renders as coloured spans.
            val bonusText = "<font color=#00a896>B</font><font color=#357fe8>O</font><font color=#e2b330>N</font><font color=#357fe8>U</font><font color=#ca3975>S</font>"
            binding.bonusText.text = HtmlCompat.fromHtml(bonusText, HtmlCompat.FROM_HTML_MODE_LEGACY)

            binding.noThanksButton.setOnClickListener {
                logChoice(subBook, "noThanks")
                requireActivity().finish()
            }

            // Logged once per view creation, and only when a SubBook is present.
            Analytics.logEventWithScreen(requireContext(), "MonthBooksVideoPrompt", "Load", object: Analytics.Map() {
                init {
                    put("chatgroupid", subBook.parentGroupId.toString())
                    put("childchatgroupid", subBook.groupId.toString())
                }
            })
        }
    }

    /**
     * Records which option the user picked, with the same group ids as the load event plus the
     * action string in attr1.
     */
    private fun logChoice(subBook: SubBook, action: String) {
        Analytics.logEventWithScreen(requireContext(), "MonthBooksVideoPrompt", "Choose", object: Analytics.Map() {
            init {
                put("chatgroupid", subBook.parentGroupId.toString())
                put("childchatgroupid", subBook.groupId.toString())
                put("attr1", action)
            }
        })
    }
}
