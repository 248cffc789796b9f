/*
 * Shows a bottom sheet that lists the given books as preview rows and asks whether to send them to
 * print. The subtitle comes from autoPrintMessage when one is given. The send button runs
 * sendToPrint and closes the sheet. The later button, a back or outside cancel, and dragging the
 * sheet to hidden all go through handleUserExit, which calls dismissCallback at most once because
 * exitHandled stays true after the first call. Views are built in onCreateView, after onCreate has
 * set the style that onCreateDialog reads through theme.
 */
package com.bratevex.core.subs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bratevex.core.R
import com.bratevex.core.databinding.DialogBottomSheetPromptSendToPrintBinding
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PromptSendToPrintBottomSheet(
    private val subBookList: List<SubBook>,
    private val autoPrintMessage: String? = null,
    val sendToPrint: () -> Unit,
    private val dismissCallback: () -> Unit
) : BottomSheetDialogFragment() {

    // The book screen's form: no pdf book is passed yet, print and later map onto send and dismiss.
    constructor(books: List<SubBook>, pdfBook: SubBook?, onPrint: () -> Unit, onLater: () -> Unit) :
        this(subBookList = books + listOfNotNull(pdfBook), autoPrintMessage = null, sendToPrint = onPrint, dismissCallback = onLater)

    // Used when the system recreates the sheet; onCreate then closes it, as its caller's callbacks
    // went with the old screen.
    constructor() : this(subBookList = emptyList(), sendToPrint = {}, dismissCallback = {})

    /**
     * Inflated on first use in onCreateView; layoutInflater needs the fragment attached, so
     * touching this earlier would fail.
     */
    private val binding by lazy { DialogBottomSheetPromptSendToPrintBinding.inflate(layoutInflater) }
    private val app by lazy { AppStringer(requireContext()) }
    private var exitHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the dialog is made, since onCreateDialog passes theme, which
        // returns this style.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The !! relies on Material's sheet container being present once the dialog is shown.
            BottomSheetBehavior.from(bottomSheet!!).apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Hidden is reached when the user drags the sheet down, and it counts as
                        // declining, like the later button.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            handleUserExit()
                            this@PromptSendToPrintBottomSheet.dismiss()
                        }
                    }
                })
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so that only the inflated layout draws behind the sheet
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.title.text = app.str(R.string.send_monthbook_to_print)
        // Falls back to the default prompt text when no message is given.
        binding.subtitle.text = autoPrintMessage ?: app.str(R.string.send_monthbook_to_print_prompt)
        binding.sendToPrintCta.text = app.str(R.string.send_monthbook_to_print_prompt_cta)
        binding.notNowCta.text = app.str(R.string.send_monthbook_to_print_prompt_cta_later)

        // Adds one row per book, in list order, each sized to its own content; an empty list
        // leaves the row container empty.
        subBookList.forEach { book ->
            val bookView = PromptSendToPrintBook(requireContext()).apply {
                setBook(book)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            binding.booksLayout.addView(bookView)
        }

        // The send path skips handleUserExit, so dismissCallback does not run when the user
        // prints.
        binding.sendToPrintCta.setOnClickListener {
            sendToPrint()
            dismiss()
        }

        binding.notNowCta.setOnClickListener {
            handleUserExit()
            dismiss()
        }
        return binding.root
    }

    /**
     * Called from the later button, onCancel and the hidden state; a swipe to hidden may also lead
     * to a cancel, so the flag keeps dismissCallback to a single call.
     */
    private fun handleUserExit() {
        if (exitHandled) return
        exitHandled = true
        dismissCallback()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        handleUserExit()
    }
}
