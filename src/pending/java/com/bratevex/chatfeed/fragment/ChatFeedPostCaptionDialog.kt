/*
 * Bottom sheet that shows a photo and lets the user edit its caption, limited to as many wrapped
 * lines as the caption font would take on the page. onViewCreated builds the measuring Paint from
 * the stored caption sizes for the book size, then attaches a watcher. The watcher measures every
 * edit with getCaptionInfo and rolls back any edit that goes over the line limit. The result goes
 * back through onSave: the text on save, or null on cancel. onCreateDialog expands the sheet once
 * it is shown.
 */
package com.bratevex.chatfeed.fragment

import android.app.Dialog
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.databinding.FragmentDialogChatfeedPostCaptionBinding
import com.bratevex.extension.loadUrl
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.strings.AppStringer
import com.bratevex.utils.Preferences
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChatFeedPostCaptionDialog(
    private val caption: String?,
    private val photoUrl: String,
    private val photoCount: Int,
    private val bookSize: BookSize,
    val app: AppStringer,
    private val onSave : (String?) -> Unit

) : BottomSheetDialogFragment() {
    // Used when the system recreates the sheet; onCreate then closes it, as its caller's onSave
    // went with the old screen.
    constructor() : this(null, "", 1, BookSize.SIZE_6X6, Bratevex.app, {})

    /**
     * Assigned in onViewCreated before the watcher can run, since getCaptionInfo needs it.
     */
    private lateinit var captionFontPaint : Paint
    /**
     * Used when the stored caption sizes give no allowed line count.
     */
    private val defaultLineLimit : Int = 4


    interface Listener {
        fun editCaption(post: ChatFeedPost)
    }

    /**
     * Only lines is kept, since width has no val and is dropped after construction.
     */
    inner class CaptionInfo (val lines : Int, width : Float)


    /**
     * Greedy wrap: pieces are appended to the current line until it measures wider than width, and
     * then the line before that piece is closed. For example, with width 100 and pieces "ab ", "cd
     * ", "ef" at 40 each, the line reaches 120 on "ef", so "ab cd " is closed and "ef" ends as a
     * second line, giving 2. The second value adds width for each closed line plus the measured
     * last line.
     */
    fun getCaptionInfo(text : String, width : Float): CaptionInfo {
        // Split after whitespace, hyphens and emoji so each piece can be wrapped onto a new line
        val words = text.split("(?<=[\\s-])|(?<=[\\uD83C-\\uD83F][\\u2600-\\uDFFB][\\uD83C][\\uDFFB-\\uDFFF]|[\\u2600-\\u28FF][\\uD83C][\\uDFFB-\\uDFFF]|[\\uD83C-\\uD83F][\\u2600-\\uDFFB]|[\\uFE00-\\uFE0F]|[\\u2600-\\u28FF])".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val lines = ArrayList<String>()
        var maxLineWidth = 0f
        var currLine = StringBuilder()
        for (word in words) {
            // Turns CR and CRLF into LF so the newline check below sees every kind of line break.
            val possibleLine = word.replace("\r\n", "\n").replace("\r", "\n")
            // Snapshot taken before appending, so that on overflow the stored line leaves out the
            // piece that caused it.
            val currLineString = currLine.toString()
            val endsWithNewline = possibleLine.endsWith("\n")
            currLine.append(possibleLine)
            val currentLineWidth = captionFontPaint.measureText(currLine.toString())
            // The isNotEmpty guard leaves a single piece wider than width on its own line instead
            // of adding an empty line.
            if (currentLineWidth > width && currLineString.isNotEmpty()) {
                lines.add(currLineString)
                maxLineWidth += width
                currLine = StringBuilder()
                currLine.append(possibleLine)
            }
            // A piece ending in a newline closes the line however short it is. After an overflow,
            // this closes the new line holding just that piece.
            if (endsWithNewline) {
                lines.add(currLine.toString())
                maxLineWidth += width
                currLine = StringBuilder()
            }
        }

        /**
         * Counts the last line when the text does not end in a newline.
         */
        if (currLine.isNotEmpty()) {
            lines.add(currLine.toString())
            maxLineWidth += captionFontPaint.measureText(currLine.toString())
        }

        return CaptionInfo(lines.size, maxLineWidth)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here because the style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDialogChatfeedPostCaptionBinding
            .inflate(layoutInflater).run {
                root
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentDialogChatfeedPostCaptionBinding.bind(view).run {
            // A transparent window background lets the layout draw its own background.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            imageView.loadUrl(photoUrl, false)

            cancelButton.text = app.str(R.string.chatfeed_post_caption_cancel)
            // Null lets the caller tell a cancel apart from saving an empty caption.
            cancelButton.setOnClickListener {
                onSave(null)
                dismiss()
            }

            saveCaptionButton.text = app.str(R.string.chatfeed_post_caption_save)
            saveCaptionButton.setOnClickListener {
                onSave(captionTextField.text.toString())
                dismiss()
            }

            val captionSizes = Preferences.captionSizes(context)
            // Any book size other than SIZE_6X6 uses the eight-by-eight sizes.
            val captionSize = if (bookSize == BookSize.SIZE_6X6) {
                captionSizes.sixBySix
            } else {
                captionSizes.eightByEight
            }

            // A null anywhere in this chain falls back to defaultLineLimit.
            val lineLimits = captionSize?.textBoxLimits?.square?.allowedLines

            val lineLimit = lineLimits ?: defaultLineLimit

            // Measures with the same typeface and size as the page caption. A missing font size
            // gives a text size of 0.
            captionFontPaint = Paint().apply {
                typeface = Typeface.createFromAsset(context?.assets, "arial.ttf")
                textSize = captionSize?.fontSize ?: 0f
            }

            captionTextField.hint = app.str(R.string.chatfeed_post_caption_hint)
            captionTextField.addTextChangedListener(object : TextWatcher {

                // Captured before each change so an edit over the limit can be rolled back to it.
                var oldText = ""
                var cursorPosition = 0

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    oldText = s.toString()
                    cursorPosition = captionTextField.selectionEnd
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A missing caption width in the stored sizes gives 0.
                    val captionWidth = captionSize?.textBoxLimits?.textPage?.captionWidth ?: 0f
                    val captionInfo : CaptionInfo = getCaptionInfo(s?.toString() ?: "",  captionWidth)

                    // With a limit of 4, three wrapped lines show the plural count, and a fifth
                    // line rolls the edit back.
                    if (captionInfo.lines <= lineLimit) {
                        val count = captionInfo.lines
                        lineCountTextView.text = app.strPlural(R.string.singluar_line, R.string.plural_lines, count)
                    } else {
                            // Too many lines: restore the previous text and cursor without re-triggering this watcher
                            captionTextField.removeTextChangedListener(this)
                            captionTextField.setText(SpannableStringBuilder(oldText))
                            captionTextField.setSelection(cursorPosition)
                            captionTextField.addTextChangedListener(this)
                    }
                }

            })


            // Set after the watcher is attached, so the starting caption is measured and its line
            // count shown at once.
            captionTextField.text = Editable.Factory.getInstance().newEditable(caption ?: "")

            captionTextField.requestFocus()

            // Singular or plural header, chosen by photoCount.
            captionHeader.text = app.strPlural(R.string.add_caption_to_photo, R.string.add_caption_to_photos, photoCount)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expanding waits until show, when the sheet's container exists inside the dialog.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            adjustHeight(bottomSheetDialog)
        }
        return dialog
    }


    private fun adjustHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Opens the sheet fully instead of at its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
