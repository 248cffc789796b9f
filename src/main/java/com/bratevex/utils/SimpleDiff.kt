/*
 * DiffUtil callback that treats items with equal hashCode as the same item, then uses equals to
 * decide whether their contents changed.
 */
package com.bratevex.utils

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

class SimpleDiff<T : Any> :
    DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
