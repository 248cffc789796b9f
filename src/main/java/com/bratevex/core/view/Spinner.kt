package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Android Spinner's setSelection programmatically calls [android.widget.AdapterView.OnItemSelectedListener.onItemSelected] which makes it
 * difficult to track user-set events which includes user gesture and default selected index.
 * This view wraps android AppCompatSpinner and tracks the user selection event.
 *
 * Input: parent, view, position, id and userSelected
 *
 * It's usage is exactly similar to [android.widget.AdapterView.OnItemSelectedListener] with tracking of user action
 *
 * also class uses instance variable [listener]
 */
class Spinner (context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs), AdapterView.OnItemSelectedListener {
    /**
     * Starts true so a selection the user makes is reported as user-driven; only setSelection
     * clears it.
     */
    private var userSelected : Boolean = true

    init {
        // The spinner registers itself with super, so the events arrive here and are passed on
        // through [listener] with the extra flag.
        super.setOnItemSelectedListener(this)
    }

    var listener : OnItemSelectedListener? = null

    fun interface OnItemSelectedListener {
        fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long, userSelected : Boolean)
        /**
         * Default no-op, so a lambda for this fun interface only has to supply onItemSelected.
         */
        fun onNothingSelected(parent : AdapterView<*>){}
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (view != null) listener?.onItemSelected(parent, view, position, id, userSelected)
        // Reset after every callback so only the one event that follows setSelection is reported
        // as programmatic.
        userSelected = true
    }

    override fun onNothingSelected(parent : AdapterView<*>) {
        listener?.onNothingSelected(parent)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        // Must be cleared before super, because super is what leads to the onItemSelected
        // callback.
        userSelected = false
        super.setSelection(position, animate)
    }

}
