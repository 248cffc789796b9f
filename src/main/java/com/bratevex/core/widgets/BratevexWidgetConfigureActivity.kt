/*
 * Lets the user pick which active series or subscription a progress home screen widget should
 * track, then saves that choice and draws the widget. onCreate shows a placeholder preview, asks
 * GroupViewModel for options, and in the callback fills a two-column grid through
 * WidgetOptionAdapter, whose WidgetOptionViewHolder reports taps back to onCreate's selection
 * handler. The handler marks one option selected and enables the add button. The add button then
 * writes the choice to PreferencesHelper under keys built from the widget id, renders RemoteViews
 * through ProgressWidget and finishes with RESULT_OK; until then the result stays RESULT_CANCELED.
 */
package com.bratevex.core.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.view.itemdecoration.GridSpacingItemDecoration
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.databinding.ActivityBratevexWidgetConfigureBinding
import com.bratevex.databinding.ListItemWidgetOptionBinding
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BratevexWidgetConfigureActivity: Hilt_BratevexWidgetConfigureActivity() {
    private val viewModel by lazy { vm(GroupViewModel::class.java) }
    private var adapter: WidgetOptionAdapter? = null

    /**
     * One pickable entry whose getters read activeSeries first and fall back to
     * activeSubscription; selected is mutable so the selection handler can flip it in place before
     * the grid is rebound.
     */
    data class WidgetOption(
        val activeSeries: HomeSeriesGroup?,
        val activeSubscription: HomeSubscriptionGroup?,
        var selected: Boolean = false
    ) {
        /**
         * With neither group set, groupId is 0L, and type and groupTitle are null.
         */
        val groupId get() = activeSeries?.groupId ?: activeSubscription?.groupId ?: 0L
        val type get() = activeSeries?.bookCreationModelType ?: activeSubscription?.bookCreationModelType
        val groupTitle: String? get() = activeSeries?.groupTitle ?: activeSubscription?.groupTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layout = ActivityBratevexWidgetConfigureBinding.inflate(layoutInflater)
        setContentView(layout.root)

        // Falls back to INVALID_APPWIDGET_ID when the launching intent carries no widget id, and
        // that value then also goes into the preference keys below.
        val appWidgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // Shared by the add button listener and the selection handler, so the card picked in the
        // grid is the one the button saves; it stays null while nothing is picked.
        var selectedOption: WidgetOption? = null

        layout.primaryText.text = app.str(R.string.widget_primary_text)
        layout.addButton.setOnClickListener {
            selectedOption?.let { selected ->
                PreferencesHelper.set("widget_${appWidgetId}_type", "PROGRESS", this)
                // Group id and type ordinal are joined by a bar, so groupId 42 with a type whose
                // ordinal is 3 is stored as "42|3", under keys tied to this widget id.
                PreferencesHelper.set("widget_${appWidgetId}_details", "${selected.groupId}|${selected.type?.ordinal}", this)

                val appWidgetManager = AppWidgetManager.getInstance(this)
                val remoteViews = RemoteViews(packageName, com.bratevex.R.layout.widget_bratevex)

                // The groups are looked up again in the view model's maps by groupId rather than
                // taken from selected, and a missing entry is passed on as null.
                ProgressWidget.updateViews(
                    this,
                    remoteViews,
                    viewModel.allActiveSeries[selected.groupId] as HomeSeriesGroup?,
                    viewModel.allActiveSubscriptions[selected.groupId] as HomeSubscriptionGroup?,
                    app,
                    appWidgetId
                )

                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)

                val resultValue = Intent()
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                setResult(Activity.RESULT_OK, resultValue)
                finish()

                return@setOnClickListener
            }

            // Nothing to pick from: send the user to create a book instead
            ActionUri.launch(this, "bratevex://create")
            finish()
        }
        // Stays disabled until the options callback decides: enabled at once when there is nothing
        // to pick, otherwise only after a pick.
        layout.addButton.isEnabled = false

        // The placeholder preview shows 50 of 60 pages, matching the progress max and value set
        // just below.
        layout.widgetBratevex.image.setImageResource(R.drawable.widget_placeholder_image)
        layout.widgetBratevex.title.text = app.str(R.string.widget_placeholder_title)
        layout.widgetBratevex.details.text = app.str(R.string.widget_progress_details, 50, 60, app.str(R.string.widget_placeholder_book_label))
        layout.widgetBratevex.progress.max = 60
        layout.widgetBratevex.progress.progress = 50

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layout.widget.outlineAmbientShadowColor = resources.getColor(R.color.black, null)
            layout.widget.outlineSpotShadowColor = resources.getColor(R.color.black, null)
        }

        layout.loading.visible()

        // The adapter is built inside the callback, while every view change is wrapped in
        // runOnUiThread so it runs on the main thread whichever thread delivers the options.
        viewModel.getProgressWidgetOptions { options ->
            adapter = WidgetOptionAdapter(options, app) { selected ->
                options.forEach { it.selected = false }
                // All flags are cleared first, then only the first option with the picked groupId
                // is set, so duplicate ids still leave a single checked card; notifyDataSetChanged
                // rebinds every card to show it.
                options.firstOrNull { it.groupId == selected.groupId }?.selected = true

                layout.addButton.isEnabled = true
                selectedOption = selected
                adapter?.notifyDataSetChanged()
            }

            runOnUiThread {
                layout.loading.gone()
                layout.secondaryText.text = if (options.isEmpty()) app.str(R.string.widget_secondary_text_empty) else app.str(R.string.widget_secondary_text)
                layout.addButton.text = if (options.isEmpty()) app.str(R.string.widget_add_button_empty) else app.str(R.string.widget_add_button)
                // With an empty list the button is enabled right away and leads to the create
                // flow, and the placeholder preview stays visible only in that case.
                layout.addButton.isEnabled = options.isEmpty()
                layout.widget.visibility = if (options.isNotEmpty()) View.GONE else View.VISIBLE

                layout.recyclerView.layoutManager = GridLayoutManager(this, 2)
                layout.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, Px.fromDP(16f), true))
                layout.recyclerView.adapter = adapter
            }
        }

        // Set at the end of onCreate so that leaving without pressing add reports a cancel to the
        // widget host; the add path replaces it with RESULT_OK before finishing.
        setResult(Activity.RESULT_CANCELED)
    }

    /**
     * Holds the same WidgetOption objects that the selection handler mutates, so a rebind after
     * notifyDataSetChanged reads the new selected flags.
     */
    class WidgetOptionAdapter(
        private var options: List<WidgetOption>,
        private val app: AppStringer,
        private val clickHandler: (WidgetOption) -> Unit
    ): RecyclerView.Adapter<WidgetOptionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetOptionViewHolder {
            return WidgetOptionViewHolder.create(parent)
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: WidgetOptionViewHolder, position: Int) {
            holder.bind(options[position], clickHandler, app)
        }
    }

    class WidgetOptionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        companion object {
            /**
             * Inflates one option card and applies the setup that does not depend on which option
             * is shown.
             */
            fun create(parent: ViewGroup): WidgetOptionViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(com.bratevex.R.layout.list_item_widget_option, parent, false)
                val layout = ListItemWidgetOptionBinding.bind(view)
                // In the option the preview's add-photos button (the home screen widget's own
                // button) takes no tap of its own: a tap on it picks the option.
                layout.widgetLayout.addPhotos.isClickable = false
                layout.widgetLayout.addPhotos.isFocusable = false

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layout.widget.outlineAmbientShadowColor = view.resources.getColor(R.color.black, null)
                    layout.widget.outlineSpotShadowColor = view.resources.getColor(R.color.black, null)
                }

                return WidgetOptionViewHolder(view)
            }
        }

        /**
         * Sets every view on each call, because holders are recycled across options; the click
         * listeners are replaced, not added.
         */
        fun bind(option: WidgetOption, clickHandler: (WidgetOption) -> Unit, app: AppStringer) {
            val layout = ListItemWidgetOptionBinding.bind(itemView)

            layout.widgetLayout.title.text = option.groupTitle
            layout.widget.isCheckable = true
            layout.widget.isChecked = option.selected
            option.activeSeries?.let { series ->
                layout.widgetLayout.details.text = app.str(
                    R.string.widget_progress_details,
                    series.seriesDetails?.latestVolumePageCount ?: 0,
                    series.seriesDetails?.pagesPerVolume ?: 0,
                    series.seriesDetails?.latestVolumeBookLabel
                )
            }
            // When both groups are set, the subscription text replaces the series text, while the
            // progress bar below prefers the series numbers.
            option.activeSubscription?.let { sub ->
                layout.widgetLayout.details.text = app.str(
                    R.string.widget_progress_details,
                    sub.subscriptionDetails?.latestVolumePageCount ?: 0,
                    sub.subscriptionDetails?.pagesPerVolume ?: 0,
                    sub.subscriptionDetails?.latestVolumeBookLabel
                )
            }
            // Missing counts fall back to 1, so an option without details shows max 1 and progress
            // 1, a full bar.
            layout.widgetLayout.progress.max = option.activeSeries?.seriesDetails?.pagesPerVolume ?: option.activeSubscription?.subscriptionDetails?.pagesPerVolume ?: 1
            layout.widgetLayout.progress.progress = option.activeSeries?.seriesDetails?.latestVolumePageCount ?: option.activeSubscription?.subscriptionDetails?.latestVolumePageCount ?: 1

            (option.activeSeries?.groupSkewyUrl ?: option.activeSubscription?.groupSkewyUrl)?.let { url ->
                layout.widgetLayout.image.loadUrl(url)
            }

            // The card, the inner preview and its selected image all report the same option, so a
            // tap anywhere on the card picks it.
            layout.widget.setOnClickListener {
                clickHandler.invoke(option)
            }
            layout.widgetLayout.root.setOnClickListener {
                clickHandler.invoke(option)
            }
            layout.widgetLayout.selectedImage.setOnClickListener {
                clickHandler.invoke(option)
            }
        }
    }
}
