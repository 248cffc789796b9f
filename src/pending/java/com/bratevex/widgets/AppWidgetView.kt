/*
 * A LinearLayout that inflates the widget layout into itself, and whose setGroup fills the image,
 * title, subtitle and progress bar from a Group.
 */
package com.bratevex.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.bratevex.R
import com.bratevex.extension.bratevex.monthYearString
import com.bratevex.extension.loadUrl
import com.bratevex.models.room.model.groups.Group
import com.bratevex.strings.AppStringer

class AppWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.widget_bratevex, this)
    }

    /**
     * Looks each child up by id on every call, so the layout inflated in init must be in place.
     * The subtitle gets the fixed pair 30, 30 and the bar gets 100, whatever the group holds.
     */
    fun setGroup(group: Group) {
//         - img
        findViewById<ImageView>(R.id.image)
            .loadUrl(group.skewyUrl ?: "")
//         - group title
        findViewById<TextView>(R.id.title)
            .text = group.title
//         - subtitle counter
        findViewById<TextView>(R.id.subtitle).text =
            AppStringer(context).str(
                R.string.widget_progress_details,
                30, 30,
                group.dateCreated?.monthYearString())
//         - progress bar
        val progress = 100
        findViewById<ProgressBar>(R.id.prog_bar).progress = progress
    }
}
