/*
 * Binds an options row: a titled button whose action can show a locked state, and whose whole row
 * can be dimmed as disabled. On the first bind, the holder saves the action button's original text
 * colors. A later unlocked bind can then restore them after a locked bind turned the text grey. A
 * click on the button runs the row's own onClick lambda. create inflates a fresh row for the
 * adapter.
 */
package com.bratevex.core.editbook

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemOptionsButtonBinding
import com.bratevex.core.extension.app
import com.bratevex.utils.strings.AppStringer
import java.util.Locale

class OptionRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val app: AppStringer = itemView.app()
    private var defaultTextColors: ColorStateList? = null

    fun bind(optionsRow: EditBookAdapter.OptionsButtonRow) {
        val binding = ListItemOptionsButtonBinding.bind(itemView)
        binding.button.setTitle(optionsRow.optionName)
        binding.button.setSubtitle(optionsRow.optionSubTitle)
        binding.button.setButtonText(optionsRow.optionButtonText)
        // Captured only once per holder, on its first bind, before any locked styling has been
        // applied.
        if (defaultTextColors == null) defaultTextColors = binding.button.getActionButton().textColors

        if (optionsRow.locked) {
            binding.button.isEnabled = !optionsRow.locked
            // Upper-cased with the device's default locale.
            binding.button.getActionButton().text = app.str(R.string.locked).uppercase(Locale.getDefault())
            binding.button.getActionButton().setTextColor(
                ContextCompat.getColor(itemView.context, R.color.gray_700)
            )
            // The arguments are the left, top, right and bottom drawable ids, where 0 means none,
            // so the lock icon sits at the end of the text.
            binding.button.getActionButton().setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.lock,0)
        } else {
            defaultTextColors?.let { binding.button.getActionButton().setTextColor(it) }
            binding.button.getActionButton().setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }

        binding.root.foreground = when (optionsRow.disabled) {
            false -> null
            true -> ColorDrawable(ContextCompat.getColor(itemView.context, R.color.white_transparent_80))
        }
        // This runs after the locked branch, so the button's final enabled state depends only on
        // disabled.
        binding.button.isEnabled = !optionsRow.disabled

        binding.button.setOnClickListener {
            optionsRow.onClick()
        }
    }

    companion object {

        fun create(parent: ViewGroup, app: AppStringer): OptionRowViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = ListItemOptionsButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OptionRowViewHolder(binding.root)
        }
    }
}
