/*
 * Shows a Dialog fragment built from a list of components. For each button whose action is a
 * callback block, it keeps that callback under a fresh random UUID tag. Because they live in a
 * ViewModel, blockTags and blockMap survive configuration changes, while a parcel-restored block
 * action holds only a no-op.
 */
package com.bratevex.core.dialog

import android.content.Context
import androidx.lifecycle.ViewModel
import com.bratevex.core.activity.BratevexActivity
import java.util.UUID

class DialogViewModel : ViewModel() {

    val blockTags = arrayListOf<String>()
    val blockMap = hashMapOf<String, (String) -> Unit>()

    fun show(context: Context, components: ArrayList<DialogComponent>): Dialog {
        // Clearing first means each call drops the callbacks that any earlier dialog registered
        // through this model.
        blockTags.clear()
        blockMap.clear()
        components.forEach {
            val action = (it as? DialogComponentButton)?.action
            val block = (action as? DialogComponentButtonActionBlock)
            if (block != null) {
                // Tags are added in component order, so blockTags lists the callbacks in the order
                // their buttons appear.
                val blockTag = UUID.randomUUID().toString()
                blockTags.add(blockTag)
                blockMap[blockTag] = block.block
            }
        }

        val dialog = Dialog.newInstance(components)

        // The context must be a BratevexActivity, or the cast throws ClassCastException.
        dialog.show(
            (context as BratevexActivity).supportFragmentManager,
            Dialog::class.java.simpleName
        )

        return dialog
    }

    fun show(
        context: Context,
        title: String?,
        message: CharSequence?,
        positiveButton: DialogComponentButton?,
        negativeButton: DialogComponentButton?,
        neutralButton: DialogComponentButton?
    ): Dialog {
        val components = arrayListOf<DialogComponent>()
        title?.let {
            components.add(DialogComponentLabel(it, DialogComponentTextStyle.title))
        }
        message?.let {
            components.add(DialogComponentLabel(it, DialogComponentTextStyle.message))
        }
        positiveButton?.let {
            components.add(it)
        }
        negativeButton?.let {
            components.add(it)
        }
        neutralButton?.let {
            components.add(it)
        }

        return show(context, components)
    }
}
