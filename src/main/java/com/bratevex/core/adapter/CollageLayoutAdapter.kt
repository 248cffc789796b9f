/*
 * Shows collage layouts as a list, drawing each item with CollageLayoutViewHolder and sending taps
 * to onClick. The context passed in is stored but not used by this code, and change messages are
 * only logged.
 */
package com.bratevex.core.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.bratevex.models.room.model.moments.CollageLayout
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class CollageLayoutAdapter(
    private val context: Context,
    private val onClick: (CollageLayout) -> Unit,
) : ListAdapterWithCallback<CollageLayout, CollageLayoutViewHolder>(SimpleDiff<CollageLayout>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CollageLayoutViewHolder.create(parent = parent)

    override fun onBindViewHolder(holder: CollageLayoutViewHolder, position: Int) {
        // The holder gets the current item and the callback on each bind, so recycled holders
        // report the right layout.
        return holder.bind(getItem(position), onClick)
    }

    override fun onChangeDispatched(message: String) {
        Log.d("CollageLayoutAdapter", "onChangeDispatched (line 23): $message")
    }
}
