/*
 * Shows a rounded dialog with an optional title, message, custom view and two buttons. The setters
 * only store values in fields, and onViewCreated reads them once to fill the layout, so the
 * setters must be called before the view is created. onStart then sets the window width.
 * newSimpleInfoInstance builds a one-button info dialog.
 */
package com.bratevex.core.utility

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import com.bratevex.core.R
import com.bratevex.core.databinding.FragmentBreakfastDialogBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.screenWidth

class BreakfastDialogFragment : DialogFragment() {

    private var title: String? = null
    private var message: String? = null
    private var messageSpanned: Spanned? = null
    private var contentView: View? = null
    private var positiveButtonText: String? = null
    private var onPositiveClick: (() -> Unit)? = null
    private var negativeButtonText: String? = null
    private var onNegativeClick: (() -> Unit)? = null

    fun setTitle(title: String) { this.title = title }
    fun setMessage(message: String) { this.message = message }
    fun setMessage(message: Spanned) { this.messageSpanned = message }
    fun setView(view: View) { contentView = view }
    fun setPositiveButton(text: String, onClick: () -> Unit) { positiveButtonText = text; onPositiveClick = onClick }
    fun setNegativeButton(text: String, onClick: () -> Unit) { negativeButtonText = text; onNegativeClick = onClick }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_12_square_white)
        return inflater.inflate(R.layout.fragment_breakfast_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentBreakfastDialogBinding.bind(view)

        title?.let { binding.title.setText(it) }
        message?.let { binding.message.setText(it) }
        // Applied after the plain message, so when both setMessage overloads were called the
        // spanned text wins.
        messageSpanned?.let { binding.message.setText(it) }

        contentView?.let {
            binding.contentHolder.addView(it)
            // The width is changed only after addView, which fills in layout params when the view
            // has none.
            it.layoutParams.width = MATCH_PARENT
        }

        // Runs only when both the text and the click handler are set
        (positiveButtonText to onPositiveClick).let { text, onClick ->
            binding.btnPositive.apply {
                setText(text)
                // Unlike the negative button, this handler does not dismiss the dialog; the
                // caller's lambda must do it, as newSimpleInfoInstance does.
                setOnClickListener { onClick() }
            }
        } ?: binding.btnPositive.gone()

        (negativeButtonText?.let {
            binding.btnNegative.setText(it)
            // Returning Unit keeps the let result non-null, so the button is hidden only when
            // negativeButtonText is null.
            Unit
        }) ?: binding.btnNegative.gone()

        // The negative button always dismisses the dialog: with a handler it runs the handler
        // first, and without one it only dismisses.
        onNegativeClick?.let { onClick ->
            binding.btnNegative.setOnClickListener {
                onClick()
                dismiss()
            }
        } ?: with(binding.btnNegative) { setOnClickListener { dismiss() } }
    }

    override fun onStart() {
        super.onStart()

        // For example, a 1080 px wide screen gives 928 px, since 928.8 is truncated.
        val width = ((screenWidth() * 0.86f).toInt())   // px

        val params = dialog?.window?.attributes?.apply {
            this.width = width
        }
        // Assigning the attributes back makes the window apply the new width.
        dialog?.window?.attributes = params
    }

    companion object {
        fun newSimpleInfoInstance(title: String, message: String, buttonText: String): BreakfastDialogFragment {
            val dialog = BreakfastDialogFragment()
            dialog.setTitle(title)
            dialog.setMessage(message)
            dialog.setPositiveButton(buttonText) { dialog.dismiss() }
            return dialog
        }
    }
}
