/*
 * Shows a list row asking the user to reconnect data sources whose access has expired or is about
 * to expire. bind attaches the generated binding to the existing item view, fills the header and
 * body texts from a ReauthSources value, and sends row clicks to onReconnectClick and icon clicks
 * to onReconnectInfoClick. When an expired list is present it decides both texts. Otherwise the
 * first expiring source supplies an expiry date and a days-left header.
 */
package com.bratevex.core.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemHomeReauthMessageBinding
import com.bratevex.core.extension.daysTill
import com.bratevex.core.extension.bratevex.nameListString
import com.bratevex.core.series.adapter.SeriesAdapterListener
import com.bratevex.core.series.adapter.SeriesReauthRow
import com.bratevex.models.enums.DataSourceType
import com.bratevex.repositories.GroupsRepository
import com.bratevex.utils.extension.first
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.strings.AppStringer

import java.util.Date

class ReauthMessageViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val app = AppStringer(itemView.context)

    fun bind(row: SeriesReauthRow, listener: SeriesAdapterListener) {
        val binding = ListItemHomeReauthMessageBinding.bind(itemView)
        binding.bindSources(row.sources)
        itemView.setOnClickListener { listener.onReconnectClick() }
        binding.icon.setOnClickListener { listener.onReconnectInfoClick() }
    }

    private fun ListItemHomeReauthMessageBinding.bindSources(sources: GroupsRepository.ReauthSources) {
        // A non-null expired list takes this branch even when it is empty. The return below stops
        // the expiring branch from overwriting these texts.
        sources.expiredSources?.let { expiredSources ->
            val count = expiredSources.size
            // count is passed with the singular and plural header resources. The first source's
            // type display name and the count go in as the two argument lists.
            val header = app.strPlural(
                R.string.ig_reauth_message_header_singular,
                R.string.ig_reauth_message_header,
                count,
                listOf(expiredSources.first()?.type?.displayName()),
                listOf(count)
            )
            // nameListString yields a pair whose two parts become the body's plural-form
            // arguments.
            val (names, plural) = expiredSources.nameListString()
            val body = app.strPlural(
                R.string.ig_reauth_message_body_singular,
                R.string.ig_reauth_message_body,
                count,
                listOf(expiredSources.first()?.type?.displayName(), expiredSources.firstOrNull()?.name()),
                listOf(names, plural)
            )
            this.header.text = header
            // The body resource is parsed as HTML so any markup in it renders as styled text.
            this.body.text = Html.fromHtml(body)
            return
        }
        // Only the first expiring source decides the expiry date. When no date is found, neither
        // text is set.
        val firstSource = sources.expiringSources?.firstOrNull()
        val expiry = when {
            // Facebook sources read their own expires field. Every other type reads the token
            // expiry under instagramGraph.
            firstSource?.type == DataSourceType.FACEBOOK -> {
                firstSource.facebook?.expires.toDate()
            }
            firstSource != null -> {
                firstSource.instagramGraph?.token?.expires?.toDate()
            }
            else -> null
        }
        expiry?.let { date ->
            val daysToExpire = Date().daysTill(date)
            val header = app.str(
                R.string.ig_reauth_message_header_expiring,
                firstSource?.type?.displayName(),
                daysToExpire
            )
            this.header.text = header
            // A null or empty expiring list never reaches this point because expiry would be null.
            // So the else branch covers two or more sources and uses the name list pair.
            val body = if (sources.expiringSources?.size == 1) {
                app.str(
                    R.string.ig_reauth_message_body_singular,
                    sources.expiringSources?.firstOrNull()?.type?.displayName(),
                    sources.expiringSources?.firstOrNull()?.name()
                )
            } else {
                val pair = sources.expiringSources?.nameListString()
                app.str(
                    R.string.ig_reauth_message_body,
                    pair?.first,
                    pair?.second
                )
            }
            this.body.text = Html.fromHtml(body)
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the holder's view itself.
         */
        fun create(parent: ViewGroup): ReauthMessageViewHolder =
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_home_reauth_message,
                parent,
                false
            ).let(::ReauthMessageViewHolder)
    }
}
