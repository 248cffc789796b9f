/*
 * Shows a row where the user sets a password after ordering. create fills all static text once
 * when the view is inflated, and bind wires the button to send the typed password through
 * UserViewModel and write the outcome into the row's LiveData.
 */
package com.bratevex.core.confirmation.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemOrderConfirmationEnterPasswordBinding
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.utils.strings.AppStringer

class EnterPasswordRowViewHolder(private val binding: ListItemOrderConfirmationEnterPasswordBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        owner: LifecycleOwner,
        app: AppStringer,
        userViewModel: UserViewModel,
        passwordChangedLiveData: MutableLiveData<Boolean>
    ) {
        // Each bind replaces the previous click listener, so a recycled holder only reports to the
        // LiveData of its latest row.
        binding.button.setOnClickListener {
            // Empty text passes this check, but a password shorter than eight characters is
            // ignored without any message.
            val password = binding.password.text?.toString() ?: return@setOnClickListener
            if (password.length >= 8) {
                // Each valid click adds a new observer tied to the owner's lifecycle; a true
                // result posts true, and a false or null result posts false.
                userViewModel.setUserPassword(password)
                    .observe(owner) {
                        passwordChangedLiveData.postValue(it == true)
                    }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): EnterPasswordRowViewHolder {
            val binding = ListItemOrderConfirmationEnterPasswordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            binding.title.text = app.str(R.string.order_confirmation_step_password_title)
            binding.subtitle.text = app.str(R.string.order_confirmation_step_password_subtitle)
            binding.password.hint = app.str(R.string.order_confirmation_step_password_hint)
            binding.button.text = app.str(R.string.order_confirmation_step_password_button)
            return EnterPasswordRowViewHolder(
                binding
            )
        }
    }
}
