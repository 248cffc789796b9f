/*
 * Renders `ContributorAction` rows in a RecyclerView list adapter, with list diffing done by
 * `SimpleDiff`. Each view holder turns an action into a sentence chosen by its type, loads the
 * person's round profile picture, and fills up to five thumbnail slots from the action's grouped
 * moment URLs. The shared `photos` helper builds the counted noun used in the photo-added text.
 */
package com.bratevex.core.contributor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemContributorActionBinding
import com.bratevex.core.extension.app
import com.bratevex.models.enums.ContributorActionType
import com.bratevex.models.room.model.groups.ContributorAction
import com.bratevex.utils.GlideApp
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.strings.AppStringer

class ContributorUpdatesAdapter(private val context: Context) :
    ListAdapterWithCallback<ContributorAction, ContributorUpdatesAdapter.ContributorActionViewHolder>(SimpleDiff<ContributorAction>()) {

    override fun onBindViewHolder(holder: ContributorActionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContributorActionViewHolder {
        return ContributorActionViewHolder.create(parent)
    }

    class ContributorActionViewHolder(private val binding: ListItemContributorActionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The string helper is looked up once, when the holder is created, and reused on every
         * bind.
         */
        private val app = binding.root.app()

        private val profileImage = binding.profileImage
        private val description = binding.description
        private val time = binding.time
        /**
         * There are exactly five slots, so any URLs past the fifth are never shown.
         */
        private val imageList = arrayListOf(
            binding.image1,
            binding.image2,
            binding.image3,
            binding.image4,
            binding.image5
        )

        fun bind(contributorAction: ContributorAction) {
            // When `person` is missing, `firstName` is null and is still passed into the format
            // string.
            val firstName = contributorAction.person?.firstName
            val photoAddedCount = contributorAction.photoAddedCount
            // Action types not listed here, including any added later, fall through to the generic
            // edit text.
            when (contributorAction.contributorActionType) {
                ContributorActionType.PHOTO_ADDED -> {
                    val photos = photos(app, photoAddedCount)
                    description.text = app.str(R.string.contributor_actions_photos_added, firstName, photos)
                }
                ContributorActionType.USER_JOINED -> {
                    description.text = app.str(R.string.contributor_actions_group_joined, firstName)
                }
                ContributorActionType.USER_LEFT -> {
                    description.text = app.str(R.string.contributor_actions_group_left, firstName)
                }
                else -> {
                    description.text = app.str(R.string.contributor_actions_unknown_edit, firstName)
                }
            }
            time.text = contributorAction.date?.relativeTime

            // The 300×300 override with `circleCrop` produces a small round avatar, and the
            // placeholder shows while the image loads.
            GlideApp.with(binding.root.context)
                .load(contributorAction.person?.profileImage?.iPhoneFeed ?: "")
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.default_profile_image)
                        .override(300, 300)
                        .fitCenter()
                        .circleCrop()
                )
                .into(profileImage)

            // A null URL list counts as 0, which hides every slot below.
            val numberOfImages = contributorAction.groupedMomentUrls?.count() ?: 0
            // Holders are recycled, so each slot's visibility has to be set again on every bind.
            // For example, with 2 URLs slots 0 and 1 show images and slots 2–4 become INVISIBLE,
            // so the row keeps its height; with 0 URLs all five become GONE and the image row
            // collapses.
            imageList.forEachIndexed { index, image ->
                when {
                    index < numberOfImages -> {
                        contributorAction.groupedMomentUrls?.get(index)?.let {
                            image.visibility = View.VISIBLE
                            GlideApp.with(binding.root.context)
                                .load(it)
                                .apply(RequestOptions().fitCenter())
                                .into(image)
                        }
                    }
                    numberOfImages == 0 -> {
                        image.visibility = View.GONE
                    }
                    else -> {
                        image.visibility = View.INVISIBLE
                    }
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ContributorActionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemContributorActionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return ContributorActionViewHolder(binding)
            }

            /**
             * Joins the count with the singular or plural word: a count of 1 gives "1 " plus the
             * `photo` string, while 0 or 3 use the `photos` string.
             */
            fun photos(app: AppStringer, photoAddedCount: Int): String {
                return photoAddedCount.toString() + " " + (if (photoAddedCount == 1) app.str(R.string.photo)
                else app.str(R.string.photos))
            }
        }
    }
}
