/*
 * Declares checked-state access by adapter position and a single checked position.
 */
package com.bratevex.core.adapter

interface ChoiceMode {
    fun setChecked(position: Int, value: Boolean)
    fun isChecked(position: Int): Boolean
    val checkedPosition: Int
}
