/*
 * Lets the user edit a gift note, counts the lines it will take through a server text-formatting
 * call, and saves it through the checkout view model. The arguments built by newInstance are read
 * in onCreate, the view is bound in onViewCreated, and onActivityCreated then wires the done
 * button and a text watcher. Each edit cancels the pending format call and calls updateStatus,
 * which fetches layout values until a non-null result is cached and then hands them to checkLines
 * to refresh lineCount and the status line. The done button saves only while lineCount is below
 * the maximum, which falls back to 14 until layout values arrive.
 */
package com.bratevex.core.cart.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.bratevex.core.R
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.databinding.FragmentGiftNoteBottomSheetBinding
import com.bratevex.core.viewmodel.CardsViewModel
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.room.model.cards.FormatTextRequest
import com.bratevex.models.room.model.cards.FormattedText
import com.bratevex.models.room.model.orders.GiftNoteTextLayoutValues
import com.bratevex.network.utils.Callback
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class GiftNoteBottomSheet: Hilt_GiftNoteBottomSheet() {

    /**
     * Set to true only after a successful save, just before dismiss().
     */
    internal var autoDismiss = false

    @Inject
    lateinit var app: AppStringer
    private val viewModel: CheckoutViewModel by viewModels()
    private val cardsViewModel: CardsViewModel by viewModels()

    private var _binding: FragmentGiftNoteBottomSheetBinding? = null
    /**
     * Null until onViewCreated binds the view, so callers go through safe calls.
     */
    val binding get() = _binding

    private lateinit var checkoutType: CheckoutType
    /**
     * Changed only when a format response arrives, so the done check uses the last answered count,
     * which can lag behind fast typing.
     */
    private var lineCount = 0
    private var giftNoteTextLayoutValues: GiftNoteTextLayoutValues? = null
    /**
     * Kept so that a newer edit or onDestroyView can cancel the request still in flight.
     */
    private var latestCall: Call<FormattedText>? = null

    override fun sizeSheet() {
        // nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the argument is missing, so the sheet has to be built through
        // newInstance.
        checkoutType = arguments?.getSerializable(ARG_CHECKOUT_TYPE) as CheckoutType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wrapping the activity in AppTheme makes the inflated views take that theme rather than
        // the sheet's own context theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.fragment_gift_note_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentGiftNoteBottomSheetBinding.bind(view)
    }

    override fun onDestroyView() {
        latestCall?.cancel()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.let { binding ->

            binding.title.text = app.str(R.string.gift_note_bottom_sheet_title)
            binding.doneButton.text = app.str(R.string.gift_note_bottom_sheet_done_button)
            binding.doneButton.setOnClickListener {
                // Strict less-than, as in the status colour: with maxLines 14, a 13-line note is
                // saved and a 14-line note shows the toast.
                if (lineCount < (giftNoteTextLayoutValues?.maxLines ?: 14)) {
                    binding.loading.visible()
                    // API call to save gift note
                    viewModel.setGiftNote(
                        this,
                        checkoutType,
                        binding.noteEditText.text.toString(),
                        completion = {
                            binding.loading.gone()
                            if (it != null) {
                                // A non-null completion value is shown as the error text; null
                                // means the save succeeded.
                                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                            } else {
                                autoDismiss = true
                                dismiss()
                            }
                        })
                } else {
                    Toast.makeText(
                        activity,
                        app.str(
                            R.string.valid_gift_note,
                            giftNoteTextLayoutValues?.maxLines ?: 14
                        ),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            // The text is set before the watcher is attached, so this does not trigger a request;
            // the updateStatus call after the watcher counts the starting text.
            binding.noteEditText.setText(arguments?.getString(ARG_GIFT_NOTE))
            binding.noteEditText.requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(binding.noteEditText, InputMethodManager.SHOW_FORCED)

            binding.noteEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // drop the pending line-count request before asking again
                    try {
                        // Cancelling first means a slow answer for older text does not overwrite
                        // the count for the current text.
                        latestCall?.cancel()
                    } catch (e: Exception) {
                        ExceptionUtils.logException(e)
                    }
                    updateStatus()
                }
            })

            updateStatus()
        }
    }

    private fun getFormattedText(note: String, success: (FormattedText) -> Unit) {
        // The request is built from the cached layout's font size, font family and width.
        Pair(note, giftNoteTextLayoutValues).let { giftNote, layout ->
            latestCall = cardsViewModel.getFormattedText(FormatTextRequest(
                layout.fontSize,
                giftNote,
                layout.fontFamily,
                layout.width,
                0.0
            ))
            latestCall?.enqueue(object : Callback<FormattedText>() {
                override fun onResponse(
                    call: Call<FormattedText>?,
                    response: Response<FormattedText>?
                ) {
                    // Only a non-null body reaches success, so a failed or empty response leaves
                    // lineCount and the status unchanged.
                    response?.body()?.let {
                        success(it)
                    }
                }
            })
            Unit
        }
    }

    private fun updateStatus() {
        // checkLines returns Unit, so once values are cached the elvis branch is skipped; a null
        // fetch result leaves the cache empty, and the next edit fetches again.
        giftNoteTextLayoutValues
            ?.let { checkLines(it) }
            ?: viewModel.getGiftNoteTextLayoutValues {
                giftNoteTextLayoutValues = it
                it?.let { checkLines(it) }
            }
    }

    private fun checkLines(values: GiftNoteTextLayoutValues) {
        getFormattedText(binding?.noteEditText?.text.toString()) {
            // The response can arrive after the sheet is detached, and reading resources below
            // would then throw.
            if (!isAdded) return@getFormattedText
            // A response with no lines list counts as zero lines.
            lineCount = it.lines?.size ?: 0
            binding?.status?.text = app.str(R.string.gift_note_tray_lines_status, lineCount, values.maxLines)
            binding?.status?.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (lineCount < values.maxLines) R.color.text_primary else R.color.error,
                    null
                )
            )
        }
    }

    companion object {
        private const val ARG_CHECKOUT_TYPE = "ARG_CHECKOUT_TYPE"
        private const val ARG_GIFT_NOTE = "ARG_GIFT_NOTE"
        private const val ARG_CARD_ID = "ARG_CARD_ID"

        fun newInstance(checkoutType: CheckoutType, giftNote: String?, cardId: Long?): GiftNoteBottomSheet {
            val args = Bundle()
            args.putSerializable(ARG_CHECKOUT_TYPE, checkoutType)
            args.putString(ARG_GIFT_NOTE, giftNote)
            // The card id key is written only when a value is given, so its absence stands for no
            // card.
            if (cardId != null)
                args.putLong(ARG_CARD_ID, cardId)
            val giftNoteBottomSheet = GiftNoteBottomSheet()
            giftNoteBottomSheet.arguments = args
            return giftNoteBottomSheet
        }
    }
}
