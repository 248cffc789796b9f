/*
 * Shows a bottom sheet with an optional image, title, message and two buttons. Callers create it
 * with newInstance, set text and handlers through the setters, then show it. The values are kept
 * in fields and read only in onViewCreated, so the setters have to run before the view is built.
 * onCreateView only inflates the layout, and onViewCreated binds it, applies every configured
 * value and hides the parts that have none. getTheme supplies the rounded sheet style.
 */
package com.bratevex.core.utility

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentBreakfastBottomSheetDialogBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.loadUrl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BreakfastBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var backgroundColor: Int? = null
    /**
     * These hold color resource ids rather than color values, and they are resolved with
     * ContextCompat.getColor before use.
     */
    internal var buttonColor: Int? = null
    internal var buttonTextColor: Int? = null
    private var imageUrl: String? = null
    private var negativeButtonText: String? = null
    private var onNegativeClick: (() -> Unit)? = null
    private var onPositiveClick: (() -> Unit)? = null
    private var positiveButtonText: String? = null
    private var textColor: Int? = null
    private var message: String? = null
    private var messageSpanned: Spanned? = null
    private var title: String? = null

    companion object {
        fun newInstance(
        ): BreakfastBottomSheetDialogFragment {
            val fragment =
                BreakfastBottomSheetDialogFragment()
            return fragment
        }
    }

    fun setTitle(
        title: String
    ) {
        this.title = title
    }

    fun setMessage(
        message: String
    ) {
        this.message = message
    }

    /**
     * Passing null for either color keeps the layout's default for that property. The positive
     * click only runs onClick and does not dismiss the sheet.
     */
    fun setPositiveButton(
        text: String,
        onClick: () -> Unit,
        buttonTextColor: Int? = null,
        buttonColor: Int? = null
    ) {
        positiveButtonText = text
        onPositiveClick = onClick
        this.buttonTextColor = buttonTextColor
        this.buttonColor = buttonColor
    }

    /**
     * Clicking the negative button runs onClick and then dismisses the sheet.
     */
    fun setNegativeButton(
        text: String,
        onClick: () -> Unit
    ) {
        negativeButtonText = text
        onNegativeClick = onClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_breakfast_bottom_sheet_dialog,
            container,
            false
        )
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val binding = FragmentBreakfastBottomSheetDialogBinding.bind(view)

        // With no image URL the image view is hidden rather than left empty.
        imageUrl?.let {
            binding.image.loadUrl(it)
        } ?: binding.image.gone()

        title?.let {
            binding.title.text = it
        }
        message?.let {
            binding.message.text = it
        }
        // This is applied after the plain message, so a spanned message wins when both are set.
        messageSpanned?.let {
            binding.message.text = it
        }
        // Runs only when both the text and the click handler are set
        (positiveButtonText to onPositiveClick).let { text, onClick ->
            binding.btnPositive.text = text
            binding.btnPositive.setOnClickListener { onClick() }
            buttonColor?.let {
                binding.btnPositive.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), it)
                )
            }
            buttonTextColor?.let {
                binding.btnPositive.setTextColor(
                    ContextCompat.getColor(requireContext(), it)
                )
            }
            Unit
        }

        // Without text the negative button is hidden.
        negativeButtonText?.let {
            binding.btnNegative.text = it
        } ?: binding.btnNegative.gone()

        onNegativeClick?.let { onClick ->
            binding.btnNegative.setOnClickListener {
                onClick()
                dismiss()
            }
        } ?: binding.btnNegative.setOnClickListener {
            dismiss()
        }

        // Applied as a tint, so the root's existing background drawable is kept and only
        // recolored.
        backgroundColor?.let {
            binding.root.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), it)
            )
        }

        // One text color covers both the title and the message.
        textColor?.let {
            binding.title.setTextColor(
                ContextCompat.getColor(requireContext(), it)
            )
            binding.message.setTextColor(
                ContextCompat.getColor(requireContext(), it)
            )
        }
    }

    override fun getTheme(
    ): Int {
        return R.style.RoundedBottomSheetDialog
    }
}
