/*
 * Renders the gift note row of the cart in one of two states: a saved note, or an add-note button.
 * Either button opens GiftNoteBottomSheet so the note can be added or edited. Button and label
 * texts are filled once in create because they don't depend on the row, while bind switches
 * visibility on every call and attaches the sheet launcher only when editing is allowed.
 */
package com.bratevex.core.cart.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.cart.fragment.GiftNoteBottomSheet
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.databinding.ListItemCartGiftNoteBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer

class GiftNoteRowViewHolder(private val binding: ListItemCartGiftNoteBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        checkoutType: CheckoutType,
        noteText : String?,
        analyticsScreen: String,
        context: Context,
        id: Long?,
        manager: FragmentManager?,
        readOnly: Boolean

    ) {
        // One listener serves both buttons. It builds a new sheet from the checkout type, the
        // current note and the id, and it does nothing when no FragmentManager was given.
        val addNoteListener=
            View.OnClickListener{ it.apply {
                manager?.let { it1 ->
                    GiftNoteBottomSheet.newInstance(checkoutType, noteText, id).show(it1, GiftNoteBottomSheet::class.java.simpleName)
                }
            }
        }
            // A non-null note shows the label and the note text and hides the add button. The edit
            // button appears only when the row is not read-only.
            noteText?.let {
                 binding.noteLabel.visible()
                binding.note.visible()
                if (readOnly) binding.editNoteButton.gone() else binding.editNoteButton.visible()
                binding.addNoteButton.gone()
                binding.note.text = it
            } ?: run{
                binding.addNoteButton.visible()
                binding.noteLabel.gone()
                binding.note.gone()
                binding.editNoteButton.gone()

            }
        // Click listeners are attached only to editable rows that have a FragmentManager to show
        // the sheet in.
        if(!readOnly && manager!=null){
            binding.addNoteButton.setOnClickListener(addNoteListener)
            binding.editNoteButton.setOnClickListener(addNoteListener)
        }

    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): GiftNoteRowViewHolder {
            val binding = ListItemCartGiftNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.addNoteButton.text = app.str(R.string.cart_gift_note_add_note_label)
            binding.noteLabel.text = app.str(R.string.cart_gift_note_label)
            binding.editNoteButton.text = app.str(R.string.cart_gift_note_edit)
            return GiftNoteRowViewHolder(binding)
        }
    }
}
