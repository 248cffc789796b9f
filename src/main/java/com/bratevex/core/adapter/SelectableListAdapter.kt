/*
 * Shows each string of the submitted list as a full-width check box and keeps the checked names in
 * a set, so a row's check state survives recycling and rebinding.
 */
package com.bratevex.core.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of names, each with a check box; every tap flips the row and passes its name to
 * onItemToggled.
 */
class SelectableListAdapter(
    private val context: Context,
    private val onItemToggled: (String) -> Unit,
) : ListAdapter<String, SelectableListAdapter.ViewHolder>(Diff) {

    /**
     * Checked state is kept by name, so equal strings in the list share one state.
     */
    private val selected = mutableSetOf<String>()

    class ViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CheckBox(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = getItem(position)
        // The recycled box's old listener is removed first. Otherwise setting isChecked below
        // would toggle the name of the row the box showed before.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = name
        holder.checkBox.isChecked = name in selected
        // onItemToggled is called for checking and for unchecking alike, after the set has been
        // updated.
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) selected.add(name) else selected.remove(name)
            onItemToggled(name)
        }
    }

    private object Diff : DiffUtil.ItemCallback<String>() {
        /**
         * Items are matched by string equality, so a changed name counts as one removal plus one
         * insertion.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
