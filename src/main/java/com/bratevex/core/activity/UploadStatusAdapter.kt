/*
 * Binds MomentUpload items to UploadStatusViewHolder rows, letting ListAdapterWithCallback diff
 * each submitted list with SimpleDiff. Every row receives the same onClick callback, which passes
 * no item.
 */
package com.bratevex.core.activity

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class UploadStatusAdapter(private val context: Context, private val onClick: () -> Unit) :
    ListAdapterWithCallback<MomentUpload, UploadStatusViewHolder>(SimpleDiff<MomentUpload>()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadStatusViewHolder =
        UploadStatusViewHolder.create(parent)

    override fun onBindViewHolder(holder: UploadStatusViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, onClick)
        }

    }

    /**
     * Debug-logs each change message reported by the base adapter.
     */
    override fun onChangeDispatched(message: String) {
        Log.d("UploadStatusAdapter", "onChangeDispatched (line 72): $message")
    }


}
