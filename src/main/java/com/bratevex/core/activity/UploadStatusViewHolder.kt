/*
 * Displays one MomentUpload record as a row in a RecyclerView. create inflates the row layout, and
 * bind fills the text fields and the thumbnail each time the row is reused. The upload log starts
 * hidden on every bind. Each tap on the row runs the caller's callback and then flips whether the
 * log is shown.
 */
package com.bratevex.core.activity

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.extension.inflate
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible

class UploadStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val status: TextView = itemView.findViewById(R.id.status)
    private val fileName: TextView = itemView.findViewById(R.id.fileName)
    private val groupId: TextView = itemView.findViewById(R.id.groupId)
    private val path: TextView = itemView.findViewById(R.id.path)
    private val logs: TextView = itemView.findViewById(R.id.info)
    private val image: ImageView = itemView.findViewById(R.id.image)

    fun bind(
        item: MomentUpload,
        onClick: () -> Unit
    ) {
        // The listener is replaced on every bind, so a recycled row always calls the onClick of
        // the item bound last.
        itemView.setOnClickListener {
            onClick()
            if (logs.isVisible)
                logs.gone()
            else
                logs.visible()
        }
        // Joins the status enum name and the attempt count with a single space.
        status.text = item.status.name + " " + item.attempts
        fileName.text = item.filename
        groupId.text = item.groupId.toString()
        path.text = item.uri
        logs.text = item.uploadLog
        // Hidden on every bind so that a recycled row does not keep the expanded log of the item
        // it showed before.
        logs.gone()
        val uri = Uri.parse(item.uri)
        image.loadUrl(uri)
    }

    companion object {
        fun create(parent: ViewGroup): UploadStatusViewHolder {
            val view = parent.inflate(R.layout.list_item_moment_upload)
            return UploadStatusViewHolder(view)
        }
    }

}
