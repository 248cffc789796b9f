package com.bratevex.core.chatfeed.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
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
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentDialogChatfeedPostCaptionBinding
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChatFeedPostCaptionDialog(
  private val caption: String?,
  private val photoUrl: String,
  private val photoCount: Int,
  private val bookSize: BookSize,
  val app: AppStringer,
  private val onSave: (String?) -> Unit
) : BottomSheetDialogFragment() {
  // Used when the system recreates the sheet; onCreate then closes it, as its caller's onSave
  // went with the old screen.
  constructor() : this(null, "", 1, BookSize.SIZE_6X6, Bratevex.app, {})

  private lateinit var binding: FragmentDialogChatfeedPostCaptionBinding
  private val defaultLineLimit = 4
  private lateinit var captionFontPaint: Paint

  inner class CaptionInfo(val lines: Int, private val width: Float)

  // force the sheet to be expanded
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.setOnShowListener { dialogInterface: DialogInterface ->

      val dialog = dialogInterface as BottomSheetDialog

      adjustHeight(dialog)
    }
    return dialog
  }

  private fun adjustHeight(dialog: BottomSheetDialog) {
    val view = view
    val viewParent = view?.parent
    // Requires the fragment view to be attached, so this only runs from the show listener.
    val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(viewParent as View)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style has to be set here, before onCreateDialog builds the dialog, or it has no effect.
    setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = FragmentDialogChatfeedPostCaptionBinding.inflate(layoutInflater)
    return binding.root
  }

  /**
   * Get the line info for the passed in text string.
   *
   * We use regex to split the entire string word and emoji by word and emoji
   * then add the words / emoji to a line until that would exceed the width of a line.
   * Then start a new line and repeat.
   *
   * We separately take into account invisible characters like \n
   */
  fun getCaptionInfo(text: String, width: Float): CaptionInfo {
    val p = "(?<=[\\s-])|(?<=[\\uD83C-\\uD83F][\\u2600-\\uDFFB][\\uD83C][\\uDFFB-\\uDFFF]|[\\u2600-\\u28FF][\\uD83C][\\uDFFB-\\uDFFF]|[\\uD83C-\\uD83F][\\u2600-\\uDFFB]|[\\uFE00-\\uFE0F]|[\\u2600-\\u28FF])".toRegex()

    // split by emoji and any whitespace in between the words
    val arr = p.split(text).dropLastWhile { it.isEmpty() }.toTypedArray()

    // this will store our final result
    val lines = ArrayList<String>();

    var lineSegmentText = StringBuilder();
    var lineWidth = 0F

    for (word in arr) {

      // replace line feeds that mess us up
      val firstCaptionSpans = word.replace("\r\n", "\n").replace("\r", "\n")

      // save the line as it was before this word
      var lineSegmentTextClone = lineSegmentText.toString()

      // check if we need to create a line here for new line chars
      val shouldCreateLine = firstCaptionSpans.endsWith("\n")

      // add the word and check if width is within our alloted amount
      lineSegmentText.append(firstCaptionSpans)


      // A single word wider than the limit still becomes one whole line and is never broken.
      if (lineSegmentTextClone.isNotEmpty() && captionFontPaint.measureText(lineSegmentText.toString()) > width) {

        lines.add(lineSegmentTextClone)
        // add the new line spacing
        lineWidth += width;

        // make a new line
        lineSegmentText = StringBuilder()
        lineSegmentText.append(firstCaptionSpans)
      }

      // The newline stays in the line's text. Because the next segment starts empty, "ab\n" counts
      // as one line, not two.
      if (shouldCreateLine) {
        // add the new line spacing
        lineWidth += width;
        lines.add(lineSegmentText.toString())
        // make a new line
        lineSegmentText = StringBuilder()
      }
    }

    // last line if in here
    if (lineSegmentText.isNotEmpty()) {
      // lineWidth is each full line at the whole width plus what is measured for the last line.
      // Two full lines and a 30-pixel tail at width 200 give 430.
      lines.add(lineSegmentText.toString())
      val lineSegment = lineSegmentText.toString()
      lineWidth += captionFontPaint.measureText(lineSegment);
    }

    return CaptionInfo(lines.size, lineWidth);

  }

  override
  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding = FragmentDialogChatfeedPostCaptionBinding.bind(view)

    // make the dialog background transparent
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

    binding.imageView.loadUrl(photoUrl, false)

    binding.cancelButton.text = app.str(R.string.chatfeed_post_caption_cancel)
    binding.cancelButton.setOnClickListener {
      // Null means cancelled. A saved but blank caption is passed as an empty string instead.
      onSave(null)
      dismiss()
    }

    binding.saveCaptionButton.text = app.str(R.string.chatfeed_post_caption_save)
    binding.saveCaptionButton.setOnClickListener {

      val newCaption = binding.captionTextField.text.toString()

      onSave(newCaption)

      dismiss()
    }

    val captionSizes = Preferences.captionSizes(context)

    val captionSizeDetails = if (bookSize == BookSize.SIZE_6X6)
      captionSizes.sixBySix
    else
      captionSizes.eightByEight

    // Falls back to four lines when preferences carry no limit for this size.
    val lineLimit = captionSizeDetails?.textBoxLimits?.getSquare()?.getAllowedLines() ?: defaultLineLimit

    // This must be set before the watcher is attached and the initial text is assigned below,
    // because the watcher measures with it.
    captionFontPaint = Paint().apply {
      typeface = Typeface.createFromAsset(context?.assets, "arial.ttf")
      textSize = captionSizeDetails?.fontSize ?: 0F
    }

    binding.captionTextField.hint = app.str(R.string.chatfeed_post_caption_hint)
    binding.captionTextField.addTextChangedListener(object : TextWatcher {
      private var oldText = ""
      private var cursorPosition = 0

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        oldText = s?.subSequence(0, s.length).toString()
        cursorPosition = binding.captionTextField.selectionEnd
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {

        // With a width of 0, every word that has a measured width starts a new line.
        val width = captionSizeDetails?.textBoxLimits?.getTextPage()?.getCaptionWidth() ?: 0F
        val captionInfo = getCaptionInfo(s?.toString() ?: "", width);

        val lines = captionInfo.lines

        if (lines <= lineLimit) {
          binding.lineCountTextView.text = app.strPlural(R.string.singluar_line, R.string.plural_lines, lines)
        } else {
          // over the line limit: restore the previous text and cursor
          binding.captionTextField.removeTextChangedListener(this)
          binding.captionTextField.text = SpannableStringBuilder(oldText)
          // This restores the cursor position captured before the rejected edit.
          binding.captionTextField.setSelection(cursorPosition)
          binding.captionTextField.addTextChangedListener(this)
        }
      }
    })

    // The watcher is already attached, so the starting caption is checked too. If it is over the
    // limit, it is replaced by the field's previous, empty text.
    binding.captionTextField.text = Editable.Factory.getInstance().newEditable(caption ?: "")

    binding.captionTextField.requestFocus()

    binding.captionHeader.text = app.strPlural(
      R.string.add_caption_to_photo,
      R.string.add_caption_to_photos,
      photoCount
    )
  }

  interface Listener {
    fun editCaption(post: ChatFeedPost)
  }
}
