/*
 * Builds a dialog fragment whose content is a vertical list of views made from a list of
 * DialogComponent values: separators, labels, numbered bullets, buttons and text fields. Both show
 * overloads forward their arguments to DialogViewModel.show. newInstance puts the components in
 * the fragment arguments. onViewCreated reads them back and appends one view per component in list
 * order. Buttons with a BLOCK action are matched to DialogViewModel entries by their position
 * among BLOCK buttons, and on click pass the current text of the dialog's text field to a
 * callback.
 */
package com.bratevex.core.dialog

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.DialogBulletBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.setMargins
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

class Dialog : AppCompatDialogFragment() {
    companion object {
        /**
         * Bundle key under which newInstance stores the component list and onViewCreated reads it
         * back.
         */
        private const val KEY_COMPONENTS = "KEY_COMPONENTS"

        fun show(context: Context, components: ArrayList<DialogComponent>) {
            // The context must be a BratevexActivity, or the cast throws ClassCastException. The
            // view model is looked up from that activity.
            vm(context as BratevexActivity, DialogViewModel::class.java).show(context, components)
        }

        /**
         * Convenience overload taking a title, a message and up to three buttons instead of a
         * component list. Like the other show, it casts context to BratevexActivity and throws
         * ClassCastException for any other context. thirdButton defaults to null, so two-button
         * callers can leave it out.
         */
        fun show(
            context: Context,
            title: String?,
            message: CharSequence?,
            firstButton: DialogComponentButton?,
            secondButton: DialogComponentButton?,
            thirdButton: DialogComponentButton? = null
        ) = vm(
            context as BratevexActivity,
            DialogViewModel::class.java
        ).show(context, title, message, firstButton, secondButton, thirdButton)

        /**
         * The components go in the fragment arguments, so they are restored with the fragment
         * after recreation and read again in onViewCreated. Each element must be Parcelable, which
         * DialogComponent and its subclasses are.
         */
        fun newInstance(components: ArrayList<DialogComponent>) = Dialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_COMPONENTS, components)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onViewCreated casts the returned view to LinearLayout, so the view returned here must be
        // a LinearLayout or that cast throws.
        return inflater.inflate(R.layout.fragment_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is 90% of the screen width, truncated to whole pixels: a 1080 px wide screen
        // gives 972 px. The height wraps the content.
        val width = (screenWidth() * 0.9).toInt()

        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        val layout = view as LinearLayout
        // With no arguments, or no list under KEY_COMPONENTS, nothing is added and the dialog
        // shows only the inflated layout.
        arguments?.getParcelableArrayList<DialogComponent>(KEY_COMPONENTS)?.let { components ->
            val defaultPadding =
                resources.getDimensionPixelSize(R.dimen.dialog_component_padding)
            val defaultSpacing =
                resources.getDimensionPixelSize(R.dimen.dialog_component_spacing)
            val cornerRadius =
                resources.getDimension(R.dimen.dialog_component_edit_text_radius)
            // Stops building if the fragment has no context. Views already added stay in place.
            val context = context ?: return@let
            // The blockTags and blockMap used for BLOCK buttons below are read from this
            // DialogViewModel.
            val vm = vm(context as BratevexActivity, DialogViewModel::class.java)
            // Holds the most recently built text field. BLOCK click listeners read it at click
            // time, so a text field placed after the button still counts. With several text
            // fields, only the last one's text is passed; with none, the callback gets an empty
            // string.
            var editText: EditText? = null
            // Counts the BLOCK buttons built so far. The n-th BLOCK button, counting from zero,
            // takes vm.blockTags[n], so the tags must follow the order in which BLOCK buttons
            // appear in components.
            var blockButtonCounter = 0
            // Bullet numbers start at 1 and only bullets advance the count, so other components in
            // between do not reset it: BULLET, LABEL, BULLET are numbered 1 and 2.
            var bulletCounter = 1

            components.forEach {
                when (it.type) {
                    // A full-width bar whose height comes from dialog_component_separator_height,
                    // with defaultSpacing passed as the last setMargins value.
                    DialogComponentType.SEPARATOR -> View(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(R.dimen.dialog_component_separator_height)
                        )
                        setMargins(
                            0,
                            0,
                            0,
                            defaultSpacing
                        )
                        setBackgroundColor(resources.getColor(R.color.gray_300))

                        layout.addView(this)
                    }
                    DialogComponentType.LABEL -> {
                        it as DialogComponentLabel

                        AppCompatTextView(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            // Labels are padded by defaultPadding on both sides and defaultSpacing
                            // below, the same padding bullet rows use.
                            setPadding(
                                defaultPadding,
                                0,
                                defaultPadding,
                                defaultSpacing
                            )
                            gravity = it.gravity
                            text = it.text
                            // Every style field is optional, and a null field leaves the text
                            // view's default. fontSize is applied in sp, so 16 means 16 sp scaled
                            // by the user's font setting.
                            it.style?.let { style ->
                                style.fontSize?.let { size ->
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                                }
                                style.textColor?.let { color ->
                                    setTextColor(color)
                                }
                                style.fontResourceId?.let { fontRes ->
                                    typeface = ResourcesCompat.getFont(context, fontRes)
                                }
                            }

                            layout.addView(this)
                        }
                    }
                    DialogComponentType.BULLET -> {
                        it as DialogComponentBullet

                        // Inflated with attachToParent false so the layout params can be replaced
                        // before the root is added at the end of this block.
                        DialogBulletBinding.inflate(LayoutInflater.from(context), layout, false)
                            .apply {
                                root.apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    setPadding(
                                        defaultPadding,
                                        0,
                                        defaultPadding,
                                        defaultSpacing
                                    )
                                }

                                // Shows the current bullet number; the counter advances only after
                                // the row has been added.
                                bullet.text = bulletCounter.toString()
                                label.text = it.text
                                it.style?.let { style ->
                                    style.fontSize?.let { size ->
                                        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                                    }
                                    style.textColor?.let { color ->
                                        label.setTextColor(color)
                                    }
                                    style.fontResourceId?.let { fontRes ->
                                        label.typeface = ResourcesCompat.getFont(context, fontRes)
                                    }
                                }

                                layout.addView(root)
                                bulletCounter++
                            }
                    }
                    DialogComponentType.BUTTON -> {
                        // Each button style maps to its own layout, whose root must be a
                        // MaterialButton for the cast below. The layout is inflated with no
                        // parent, so its layout params are dropped and then set explicitly.
                        it as DialogComponentButton

                        (LayoutInflater.from(context).inflate(
                            when (it.style) {
                                DialogComponentButtonStyle.STANDARD -> R.layout.modal_component_button_standard
                                DialogComponentButtonStyle.STANDARD_TINTED -> R.layout.modal_component_button_standard_tinted
                                DialogComponentButtonStyle.PRIMARY -> R.layout.modal_component_button_primary
                                DialogComponentButtonStyle.POSITIVE -> R.layout.modal_component_button_positive
                                DialogComponentButtonStyle.DESTRUCTIVE -> R.layout.modal_component_button_destructive
                                DialogComponentButtonStyle.DESTRUCTIVE_TINTED -> R.layout.modal_component_button_destructive_tinted
                                DialogComponentButtonStyle.OPTION -> R.layout.modal_component_button_option
                            }, null
                        ) as MaterialButton).apply {
                            // The text-only styles STANDARD, DESTRUCTIVE and OPTION get the fixed
                            // dialog_component_text_button_height; the other styles wrap their
                            // content.
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                when (it.style) {
                                    DialogComponentButtonStyle.STANDARD,
                                    DialogComponentButtonStyle.DESTRUCTIVE,
                                    DialogComponentButtonStyle.OPTION ->
                                        resources.getDimensionPixelSize(R.dimen.dialog_component_text_button_height)
                                    else -> LinearLayout.LayoutParams.WRAP_CONTENT
                                }
                            )
                            // Clears the layout's padding so the button is spaced only by the
                            // values passed to setMargins: defaultPadding on the sides and
                            // defaultSpacing last.
                            setPadding(0, 0, 0, 0)
                            setMargins(defaultPadding, 0, defaultPadding, defaultSpacing)
                            text = it.text

                            // Only BLOCK buttons take a tag and advance the counter, so DISMISS
                            // and ALERT buttons do not shift the tag sequence.
                            if (it.action.type == DialogComponentButtonActionType.BLOCK) {
                                tag = vm.blockTags[blockButtonCounter]
                                blockButtonCounter++
                            }

                            // The action is chosen from the component captured as it, not from the
                            // clicked view; clicked is used only for its tag.
                            setOnClickListener { clicked ->
                                when (it.action.type) {
                                    DialogComponentButtonActionType.DISMISS -> {
                                        dismiss()
                                    }
                                    // Shows a separate alert with the action's title and message
                                    // while this dialog stays open. The alert's single button,
                                    // labelled by app.ok(), also dismisses this dialog. An ALERT
                                    // action that is not a DialogComponentButtonActionAlert throws
                                    // on the cast.
                                    DialogComponentButtonActionType.ALERT -> {
                                        (it.action as DialogComponentButtonActionAlert).let { alert ->
                                            AlertDialog.Builder(
                                                context,
                                                R.style.AlertDialogTheme
                                            ).setTitle(alert.title)
                                                .setMessage(alert.message)
                                                .setPositiveButton(
                                                    (context as BratevexActivity).app.ok()
                                                ) { _, _ ->
                                                    dismiss()
                                                }
                                                .show()
                                        }
                                    }
                                    DialogComponentButtonActionType.BLOCK -> {
                                        // Dismissal is requested before the callback runs. The
                                        // text is still read from editText, and null text becomes
                                        // an empty string. A tag with no entry in blockMap calls
                                        // nothing.
                                        dismiss()
                                        vm.blockMap[clicked.tag as String]?.invoke(editText?.text?.toString().orEmpty())
                                    }
                                }
                            }

                            layout.addView(this)
                        }
                    }
                    DialogComponentType.EDIT_TEXT -> {
                        it as DialogComponentEditText

                        // Built before its wrapper so it can be recorded in editText for BLOCK
                        // callbacks. The component's text is the initial content, and the text
                        // size is fixed at 13 sp.
                        EditText(context).apply {
                            editText = this
                            setText(it.text)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

                            // Wraps the field in an outlined TextInputLayout whose four corner
                            // radii all come from dialog_component_edit_text_radius; placeholder
                            // becomes the hint.
                            TextInputLayout(context).apply {
                                boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
                                setBoxCornerRadii(
                                    cornerRadius,
                                    cornerRadius,
                                    cornerRadius,
                                    cornerRadius
                                )
                                hint = it.placeholder
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                setMargins(defaultPadding, 0, defaultPadding, defaultSpacing)
                                // The field fills its wrapper, and the wrapper, not the EditText,
                                // is the child added to the dialog layout.
                                addView(
                                    editText,
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                )

                                layout.addView(this)
                            }
                        }
                    }
                }
            }
        }
    }
}
