/*
 * Renders one selectable address row in a list, showing the address name and details with a
 * different border, icon and text colour when it is selected. `create` inflates the layout once
 * and sets the edit button's label and visibility. `bind` then fills the row for each address and
 * wires two taps: a tap on the row reports the selection to the listener and the view model, and
 * the edit button opens `EditAddressActivity`.
 */
package com.bratevex.core.checkout.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.checkout.activity.EditAddressActivity
import com.bratevex.core.checkout.view.AddressesView
import com.bratevex.core.databinding.ListItemAddressBinding
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.utils.strings.AppStringer

class AddressViewHolder constructor(private val binding: ListItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(context: Context, owner: LifecycleOwner, address: Address, id: Long?, viewModel: AddressViewModel, listener: AddressesView.Listener?) {
        // The `selected` flag drives four things together: the border, the icon, the name colour
        // and the details colour, which all switch between `text_primary` and `gray_700`.
        binding.root.setBackgroundResource(if (address.selected) R.drawable.selected_border else R.drawable.unselected_border)
        binding.image.setImageResource(if (address.selected) R.drawable.ic_survey_option_selected else R.drawable.ic_survey_option_unselected)
        binding.name.text = address.name
        binding.name.setTextColor(ResourcesCompat.getColor(context.resources, if (address.selected) R.color.text_primary else R.color.gray_700, null))
        binding.details.text = address.displayAddressOnlyString
        binding.details.setTextColor(ResourcesCompat.getColor(context.resources, if (!address.selected) R.color.gray_700 else R.color.text_primary, null))


        // Listeners are reassigned on every bind, so a recycled row always acts on the address it
        // currently shows. The listener may be null and is skipped then, while the view model call
        // always runs after it.
        binding.root.setOnClickListener {
            listener?.addressSelected(address)
            viewModel.setSelected(owner, address)
        }

        binding.editButton.setOnClickListener {
            // `id` is passed through to the edit screen unchanged and may be null.
            context.startActivity(EditAddressActivity.newIntent(context, address, id))
        }
    }

    companion object {
        /**
         * The label and edit-button visibility are fixed at creation, not per bind. `GONE` removes
         * the button from the layout so it takes no space.
         */
        fun create(parent: ViewGroup, app: AppStringer, showEdit: Boolean): AddressViewHolder {
            val view = LayoutInflater.from(parent.context)
            val binding = ListItemAddressBinding.inflate(view, parent, false)
            binding.editButton.text = app.str(R.string.address_edit_button)

            binding.editButton.visibility = if (showEdit)
                View.VISIBLE
            else
                View.GONE

            return AddressViewHolder(binding)
        }
    }
}
