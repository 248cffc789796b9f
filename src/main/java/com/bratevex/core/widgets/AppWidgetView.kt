/*
 * Inflates the widget layout into this LinearLayout and fills it from a Group: the image from its
 * skewy URL, its title, a details line and a progress bar.
 */
package com.bratevex.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.bratevex.R
import com.bratevex.databinding.WidgetBratevexBinding
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.monthYearString
import com.bratevex.utils.strings.AppStringer

class AppWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val binding = WidgetBratevexBinding.bind(View.inflate(context, R.layout.widget_bratevex, this))

    fun setGroup(group: Group) {
        binding.image.loadUrl(group.skewyUrl ?: "")
        binding.title.text = group.title
        // The details string always gets the fixed counts 30 and 30 plus the creation month-year,
        // which is null when dateCreated is null. The progress on the next line is likewise fixed
        // at 100 and not read from the group.
        binding.details.text = AppStringer(context).str(com.bratevex.core.R.string.widget_progress_details, 30, 30, group.dateCreated?.monthYearString())

        binding.progress.progress = 100
    }
}
