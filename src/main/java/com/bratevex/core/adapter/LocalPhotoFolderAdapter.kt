/*
 * Shows a list of local photo folders, one row per LocalPhotoFolder, through a diffing list
 * adapter built with SimpleDiff. Each row loads the folder's path into its thumbnail with Glide,
 * shows the bucket name and a photo count, and hands the folder to onClick when tapped.
 */
package com.bratevex.core.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.utils.GlideApp
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.strings.AppStringer

class LocalPhotoFolderAdapter(
    private val onClick: (data: LocalPhotoFolder) -> Unit,
) : ListAdapterWithCallback<LocalPhotoFolder, LocalPhotoFolderAdapter.FolderViewHolder>(
    diffCallback = SimpleDiff()
) {

    /**
     * Logs each dispatched change message under this adapter's tag; nothing else reacts to it
     * here.
     */
    override fun onChangeDispatched(message: String) {
        Log.d("LocalPhotoFolderAdapter", "onChangeDispatched (line 28): $message")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder =
        FolderViewHolder.create(parent)

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    class FolderViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder and reused on every bind to format the count text.
         */
        private val app: AppStringer = itemView.app()
        /**
         * findViewById can return null when the layout lacks the id, so every use of these views
         * below goes through a safe call.
         */
        private val thumbnail = itemView.findViewById<ImageView>(R.id.thumbnail)
        private val name = itemView.findViewById<TextView>(R.id.name)
        private val count = itemView.findViewById<TextView>(R.id.count)

        fun bind(
            data: LocalPhotoFolder,
            onClick: (data: LocalPhotoFolder) -> Unit
        ) {

            Log.d("FolderViewHolder", "bind (line 53): Attempt to load: ${data.path}")
            thumbnail?.let {
                GlideApp
                    .with(itemView.context)
                    .load(data.path)
                    .into(it)
            }
            name?.text = data.bucketDisplayName
            // Exactly one photo takes the singular string; any other count, zero included, is
            // formatted into _photos, so 5 gives the _photos text with 5.
            if (data.count == 1) {
                count?.text = app.str(R.string.one_photo)
            } else {
                count?.text = app.str(R.string._photos, data.count)
            }

            // Set again on every bind so a recycled row reports the folder it shows now, not an
            // earlier one.
            itemView.setOnClickListener {
                onClick(data)
            }
        }

        companion object {
            fun create(parent: ViewGroup): FolderViewHolder {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.list_item_local_folder, parent, false)

                return FolderViewHolder(view)
            }
        }
    }
}
