/*
 * Lists the home screen's active draft groups. Each row shows a skewed cover preview, the group
 * title, the product name, a contributor line and a finish button labelled with the product type.
 * Both the finish button and the rest of the row build a Group from the draft and pass it to
 * onGroupClick. SimpleDiff handles list diffing, and onChangeDispatched only logs the messages it
 * receives.
 */
package com.bratevex.adapter

import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.R
import com.bratevex.extension.gone
import com.bratevex.extension.visible
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.room.model.groups.home.HomeDraft
import com.bratevex.strings.AppStringer
import com.bratevex.utility.Px
import com.bratevex.utility.SimpleDiff
import com.bratevex.view.SmartSkewyView
import com.bratevex.widget.ListAdapterWithCallback
import com.google.android.material.button.MaterialButton

class HomeActiveDraftGroupRecyclerViewAdapter(val callbacks: HomeAdapter.Callbacks) :
    ListAdapterWithCallback<HomeDraft, HomeDraftGroupViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDraftGroupViewHolder {
        return HomeDraftGroupViewHolder.create(parent)
    }

    override fun onChangeDispatched(message: String) {
        Log.d("HomeAdapter - Group", "onChangeDispatched (line 27): $message")
    }

    override fun onBindViewHolder(holder: HomeDraftGroupViewHolder, position: Int) {
        val strings = AppStringer(holder.itemView.context)
        val group = getItem(position)
        // This is 110 dp converted to pixels for the device. loadImage receives it together with
        // the draft's type, size and hardcover preview, and it draws square edges.
        val width = Px.fromDP(110f)

        // A null contributorList counts as zero contributors.
        val contributorCount = group.contributorList?.size ?: 0
        with(group) {
            holder.itemView.findViewById<SmartSkewyView>(R.id.smartSkewy)
                .loadImage(
                    groupSkewyUrl,
                    width,
                    bookCreationModelType,
                    bookSize,
                    hardcoverPreview,
                    EdgeType.SQUARE
                )

            holder.itemView.findViewById<TextView>(R.id.bookHeader).text = group.groupTitle
            holder.itemView.findViewById<TextView>(R.id.bookSubheader).text =
                group.productDisplayName

            // The contributor line appears only for two or more contributors, so 3 reads "3
            // contributors". With 0 or 1 the line is hidden, which also clears it on a recycled
            // row.
            if (contributorCount > 1) {
                holder.itemView.findViewById<TextView>(R.id.bookDetails).visible()
                holder.itemView.findViewById<TextView>(R.id.bookDetails).text =
                    "${group.contributorList?.size ?: 0} contributors"
            } else {
                holder.itemView.findViewById<TextView>(R.id.bookDetails).gone()
            }

            holder.itemView.findViewById<MaterialButton>(R.id.editBookButton).text =
                strings.str(R.string.finish_item, bookCreationModelType.simpleTypeString)
            // buildGroup runs when the click happens, not at bind time, and it uses the draft
            // captured by this bind.
            holder.itemView.findViewById<MaterialButton>(R.id.editBookButton).setOnClickListener {
                callbacks.onGroupClick(
                    group.buildGroup()
                )
            }

            holder.itemView.findViewById<ConstraintLayout>(R.id.mainLayout).setOnClickListener {
                callbacks.onGroupClick(
                    group.buildGroup()
                )
            }
        }
    }

}
