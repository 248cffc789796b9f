/*
 * Shows a bonus offer screen for a month book passed in through its arguments, and lets the user
 * open a video share screen from it. The SubBook is read from the arguments in onCreate and used
 * in onViewCreated for two jobs. One observes the view model's book and, once a cover url and a
 * title are known, sets the cover image and enables the call-to-action button. The other fills the
 * static texts, images and the buttons that close the screen. onCreateView only inflates the
 * layout that onViewCreated then binds.
 */
package com.bratevex.core.subs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentMonthbookVideoBonusBinding
import com.bratevex.core.extension.safeFragmentManager
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.util.let
import com.bratevex.utils.extension.loadUrl
import java.text.SimpleDateFormat

class MonthbookVideoBonusFragment : BratevexFragment() {

    companion object {
        /**
         * The key "SUB_BOOK" must match the one onCreate reads, or subBook stays null.
         */
        fun newInstance(subBook: SubBook) = MonthbookVideoBonusFragment().apply {
            arguments = Bundle().apply {
                putParcelable("SUB_BOOK", subBook)
            }
        }
    }

    /**
     * Stays null when the arguments are missing or lack the key, and then onViewCreated sets no
     * texts, listeners or cover.
     */
    private var subBook: SubBook? = null

    val volumeViewModel: VolumeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            subBook = it.getParcelable("SUB_BOOK")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = FragmentMonthbookVideoBonusBinding.bind(view)

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        subBook?.also { mini ->
            volumeViewModel.getBook(true, mini.groupId, 0).observe(viewLifecycleOwner) { res ->
                res?.process { book ->
                    // Runs only when both the cover url and the title are present
                    let(
                        Pair(book.coverMedia?.downloadUrl, subBook?.title)
                    ) { downloadUrl, title ->
                        b.firstBookImage.setCover(downloadUrl, subBook?.coverColor, title)
                        // The button is enabled only inside this callback, so without a cover url
                        // and a title it never gets a click listener here.
                        b.ctaButton.isEnabled = true
                        b.ctaButton.setOnClickListener {
                            // subBook is read again when the click happens, and nothing is opened
                            // if it is null by then.
                            val current = subBook
                            if (current != null) {
                                val videoFragment =
                                    MonthbookVideoShareFragment.newInstance(
                                        current,
                                        downloadUrl
                                    )
                                // If safeFragmentManager yields null, the click does nothing. The
                                // back stack entry lets Back return to this bonus screen from the
                                // video screen.
                                safeFragmentManager
                                    ?.beginTransaction()
                                    ?.replace(
                                        R.id.fragment_layout,
                                        videoFragment,
                                        "monthbook_video"
                                    )
                                    ?.addToBackStack(null)
                                    ?.commit()
                            }
                        }
                    }
                }
            }
        }

        subBook?.also { mini ->
            b.closeBar.setOnClickListener { requireActivity().finish() }

            // Formats the sub book's start date as the full month name and four-digit year in the
            // device's default locale, and inserts it into the header string.
            val month = SimpleDateFormat("MMMM yyyy")
                .format(mini.startDate())

            b.headerText.text = app.str(R.string.monthbook_video_bonus_header, month)
            b.subHeaderText.text = app.str(R.string.monthbook_video_bonus_subheader)
            b.footerText.text = app.str(R.string.monthbook_video_bonus_footer)
            b.ctaButton.text = app.str(R.string.monthbook_video_bonus_cta)
            b.noThanksButton.text = app.str(R.string.monthbook_video_bonus_nothanks)
            b.image.loadUrl(app.str(R.string.monthbook_video_bonus_url))

            // Spells BONUS with one colour per letter, using font tags in legacy HTML mode.
            b.bonusText.text = HtmlCompat.fromHtml(
                "<font color=#00a896>B</font>" +
                    "<font color=#357fe8>O</font>" +
                    "<font color=#e2b330>N</font>" +
                    "<font color=#357fe8>U</font>" +
                    "<font color=#ca3975>S</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // Like the close bar, this finishes the whole activity rather than popping the
            // fragment.
            b.noThanksButton.setOnClickListener { requireActivity().finish() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_monthbook_video_bonus, container, false)
}
