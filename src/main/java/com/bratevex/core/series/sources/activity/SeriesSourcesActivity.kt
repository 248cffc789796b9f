/*
 * Shows a group's data sources as a flat list of rows and lets the user add a source, sync one,
 * pick a start date, and edit each source's hashtags. onCreate reads the group and first sources
 * from the intent, asks the view model whether adding is allowed, and builds the rows. Every later
 * change goes through the view model and then reloadData, which fetches the sources again and
 * rebuilds the rows with updateRows. Adding a source chains two activities through request codes 1
 * and 2, and the result this activity hands back turns OK only after the second one succeeds.
 */
package com.bratevex.core.series.sources.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.AuthorizePhotoSourceActivity
import com.bratevex.core.databinding.ActivitySeriesSourcesBinding
import com.bratevex.core.series.sources.adapter.SeriesSourcesAddHashtagRow
import com.bratevex.core.series.sources.adapter.SeriesSourcesRow
import com.bratevex.core.series.sources.adapter.SeriesSourcesAdapterListener
import com.bratevex.core.series.sources.adapter.SeriesSourcesHashtagHeaderRow
import com.bratevex.core.series.sources.adapter.SeriesSourcesHashtagRow
import com.bratevex.core.series.sources.adapter.SeriesSourcesRowAdapter
import com.bratevex.core.series.sources.adapter.SeriesSourcesSeparatorRow
import com.bratevex.core.series.sources.adapter.SeriesSourcesSourceRow
import com.bratevex.core.series.sources.fragment.AutoAddBottomSheet
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.models.room.model.sources.LocalDataSourceMetadata
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import com.google.gson.GsonBuilder
import java.util.Calendar
import java.util.Date

class SeriesSourcesActivity : Hilt_SeriesSourcesActivity() {
    private val groupViewModel: GroupViewModel by viewModels()
    private lateinit var binding: ActivitySeriesSourcesBinding

    private lateinit var group: Group
    /**
     * Replaced as a whole by reloadData; updateRows reads it to build every row.
     */
    private lateinit var sources: List<DataSource>

    private var spinnerAnimation: AnimationDrawable? = null
    private var adapter: SeriesSourcesRowAdapter? = null
    private var canAdd: Boolean = false
    /**
     * Assigned only inside the canAddDataSource callback, so reading it before that callback runs
     * throws.
     */
    private lateinit var addDataSourceButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeriesSourcesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            binding.toolbar,
            app.str(R.string.series_sources_title),
            2114388266
        )

        // The cast fails if the intent carries no group, so callers must build the intent with
        // newIntent, which puts it under this key.
        group = intent.getParcelableExtra<Group>("EXTRA_GROUP") as Group
        // A missing extra gives an empty list, so the screen starts with no rows until a reload.
        sources = intent.getParcelableArrayListExtra<DataSource>("EXTRA_SOURCES") ?: emptyList()
        binding.addDataSourceAllowedButton.text = app.str(R.string.series_sources_add_source_button)
        binding.addDataSourceNotAllowedButton.text = app.str(R.string.series_sources_add_source_button)
        // Null when the spinner's background is not an AnimationDrawable; every start and stop
        // goes through a safe call, so the spinner then shows without animating.
        spinnerAnimation = binding.spinner.background as? AnimationDrawable
        groupViewModel.canAddDataSource(group.id) { canAdd ->
            this.canAdd = canAdd
            // View changes are wrapped in runOnUiThread so they happen on the UI thread whichever
            // thread delivers the answer.
            runOnUiThread {
                addDataSourceButton = if (canAdd) binding.addDataSourceAllowedButton else binding.addDataSourceNotAllowedButton
                addDataSourceButton.visible()
                addDataSourceButton.setOnClickListener {
                    if (canAdd) {
                        // Request code 1 is matched in onActivityResult, which then opens the
                        // authorize screen.
                        startActivityForResult(AddPhotosActivity.newIntentAddDataSource(this, true), 1)
                    } else {
                        Toast.makeText(this, getString(R.string.series_sources_add_source_not_allowed_toast), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // The caller sees a cancelled result unless a source is authorized, which switches the
        // result to OK in onActivityResult.
        setResult(Activity.RESULT_CANCELED)
        // The first rows come from the intent's sources without a fetch.
        updateRows()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    private fun reloadData() {
        binding.spinner.visible()
        // Posting defers the animation start until the UI thread runs the queued Animator.
        binding.spinner.post(Animator())
        // The returned value replaces sources, and the rows are rebuilt from it, which also hides
        // the spinner.
        groupViewModel.getDataSources(this, group.id, true).observeResourceOnce(this) { resource ->
            resource.process {
                sources = it
                updateRows()
            }
        }
    }

    /**
     * A source with instagram data and tags [a, b] yields eight rows: source, header, a, inner
     * separator, b, inner separator, add-hashtag, outer separator; any other source yields just
     * its row and an outer separator.
     */
    private fun updateRows() {
        val rows = mutableListOf<SeriesSourcesRow>()
        sources.forEachIndexed { _, source ->
            rows.add(SeriesSourcesSourceRow(source))

            // Only sources with instagram or instagramGraph data get hashtag rows; null tags count
            // as empty, which leaves just the header and the add row.
            if (source.instagram != null || source.instagramGraph != null) {
                rows.add(SeriesSourcesHashtagHeaderRow())
                (source.tags ?: emptyList()).forEach { tag ->
                    rows.add(SeriesSourcesHashtagRow(source, tag))
                    rows.add(SeriesSourcesSeparatorRow(true))
                }
                rows.add(SeriesSourcesAddHashtagRow(source))
            }

            rows.add(SeriesSourcesSeparatorRow(false))
        }

        // Rows are built on the calling thread and applied on the UI thread, where the spinner is
        // also stopped.
        runOnUiThread {
            spinnerAnimation?.stop()
            binding.spinner.gone()

            // A local copy lets the mutable adapter property be smart-cast to non-null.
            val adapter = adapter
            if (adapter != null) {
                adapter.rows = rows
                // The whole list is redrawn; no diff is computed.
                adapter.notifyDataSetChanged()
            } else {
                // The first call creates the adapter and its listener and attaches the layout
                // manager; later calls only swap rows.
                this.adapter = SeriesSourcesRowAdapter(rows, app, object : SeriesSourcesAdapterListener {
                    override fun syncSource(source: DataSource) {
                        val local = source.local

                        // Sync takes one of three paths: auto-add sources open a bottom sheet,
                        // isChinder sources open a date picker on their parsed metadata, and the
                        // rest are synced by the view model.
                        if (local != null && local.isAutoAdd()) {
                            AutoAddBottomSheet.newInstance(source.groupId).show(supportFragmentManager, null)
                        } else if (local != null && local.isChinder()) {
                            val gson = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create()
                            val metadata = gson.fromJson(source.local?.metadata, LocalDataSourceMetadata::class.java)
                            openDatePicker(this@SeriesSourcesActivity, source.groupId, source.id, metadata)
                        } else {
                            binding.spinner.visible()
                            binding.spinner.post(Animator())
                            // Whatever the callback passes is shown as a long toast once the
                            // spinner is stopped.
                            groupViewModel.syncDataSource(source.id) {
                                runOnUiThread {
                                    spinnerAnimation?.stop()
                                    binding.spinner.gone()
                                    Toast.makeText(this@SeriesSourcesActivity, it, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }

                    override fun showHashtagInfo() {
                        AlertDialog.Builder(this@SeriesSourcesActivity)
                            .setTitle(app.str(R.string.series_sources_hashtag_filter_alert_title))
                            .setMessage(getString(R.string.series_sources_hashtag_filter_alert_message))
                            .setPositiveButton(app.ok(), null)
                            .show()
                    }

                    @SuppressLint("InflateParams")
                    override fun addHashtag(source: DataSource) {
                        // Inflated with no parent because the dialog owns the view, hence the lint
                        // suppression.
                        val view = LayoutInflater.from(this@SeriesSourcesActivity).inflate(R.layout.view_text, null)
                        val editText = view.findViewById<EditText>(R.id.text)
                        editText.hint = "#hashtag"
                        editText.inputType = InputType.TYPE_CLASS_TEXT

                        val alert = AlertDialog.Builder(this@SeriesSourcesActivity)
                            .setTitle(app.str(R.string.series_sources_add_hashtag_alert_title))
                            .setView(view)
                            .setPositiveButton(R.string.ok) { _, _ ->
                                this@SeriesSourcesActivity.addHashtag(source, editText.text.toString().trim())
                            }
                            .create()

                        // Passing the view again with 10dp padding on all four sides insets the
                        // text field inside the created dialog.
                        val padding = Px.fromDP(10f)
                        alert.setView(view, padding, padding, padding, padding)

                        // The button is looked up in the show listener because the dialog creates
                        // its buttons only when shown; it starts disabled.
                        alert.setOnShowListener {
                            val dialog = it as AlertDialog
                            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            positiveButton.isEnabled = false

                            editText.addTextChangedListener(object : TextWatcher {
                                // A trailing newline submits the hashtag
                                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                    // A newline typed last submits at once: "travel\n" closes the
                                    // dialog, is trimmed to "travel", and addHashtag lowercases
                                    // it.
                                    if (s.isNotEmpty() && s.subSequence(s.length - 1, s.length).toString().equals("\n", ignoreCase = true)) {
                                        dialog.dismiss()
                                        this@SeriesSourcesActivity.addHashtag(source, editText.text.toString().trim())
                                    }
                                }

                                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                                override fun afterTextChanged(s: Editable) {
                                    // OK is enabled only while the field holds text.
                                    positiveButton.isEnabled = s.isNotEmpty()
                                }
                            })
                        }

                        alert.show()
                    }

                    // Stored tags are lowercase because addHashtag lowercases them, so the given
                    // tag is lowercased to match; remove drops one match, and distinct collapses
                    // any repeats.
                    override fun removeHashtag(source: DataSource, tag: String) {
                        binding.spinner.visible()
                        binding.spinner.post(Animator())

                        val newTags = source.tags?.toMutableList() ?: mutableListOf()
                        newTags.remove(tag.lowercase())
                        groupViewModel.setDataSourceHashtags(source.id, newTags.distinct()) {
                            runOnUiThread {
                                // Refetching rebuilds the rows from stored data rather than
                                // patching the list in place.
                                reloadData()
                            }
                        }
                    }
                })

                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter = this.adapter
            }
        }
    }

    /**
     * The picker opens on the date in metadata.startDate, in epoch milliseconds; a chosen date
     * becomes that day with hour, minute and second at their minimums, while milliseconds are
     * carried over from the old start date.
     */
    private fun openDatePicker(context: Context, groupId: Long, dataSourceId: Long, metadata: LocalDataSourceMetadata) {
        val calendar = Calendar.getInstance()
        calendar.time = Date(metadata.startDate)
        val dialog = DatePickerDialog(
            ContextThemeWrapper(context, R.style.AlertDialogTheme),
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth, calendar.getActualMinimum(Calendar.HOUR_OF_DAY), calendar.getActualMinimum(Calendar.MINUTE), calendar.getActualMinimum(Calendar.SECOND))
                // The metadata object is changed in place, then serialized whole and sent to the
                // view model.
                metadata.type = "chinder"
                metadata.startDate = calendar.time.time
                val metadataJson = Bratevex.sGson.toJson(metadata)
                // No reload follows, so the rows are not rebuilt after the date changes.
                groupViewModel.updateLocalDataSourceMetadata(dataSourceId, metadataJson)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    /**
     * Example: tags ["cats"] plus input "Cats" becomes "cats", and distinct keeps ["cats"], so
     * repeats are never stored twice.
     */
    private fun addHashtag(source: DataSource, hashtag: String) {
        binding.spinner.visible()
        binding.spinner.post(Animator())
        val newTags = source.tags?.toMutableList() ?: mutableListOf()
        newTags.add(hashtag.lowercase())
        groupViewModel.setDataSourceHashtags(source.id, newTags.distinct()) {
            runOnUiThread {
                reloadData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from either screen are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // A result without a source type starts nothing.
                    val dataSourceType = data?.getSerializableExtra("EXTRA_DATA_SOURCE") as? DataSourceType
                    if (dataSourceType != null) {
                        val intent = Intent(this, AuthorizePhotoSourceActivity::class.java)
                        intent.putExtra("EXTRA_GROUP", group)
                        intent.putExtra("EXTRA_DATA_SOURCE_TYPE", dataSourceType)
                        startActivityForResult(intent, 2)
                    }
                }

                // The OK result tells the caller the sources changed, and the list is fetched
                // again.
                2 -> {
                    setResult(Activity.RESULT_OK)
                    reloadData()
                }
            }
        }
    }

    /**
     * Posted to the spinner so the animation starts when the UI thread runs it; it does nothing if
     * the background was not an AnimationDrawable.
     */
    inner class Animator : Runnable {
        override fun run() {
            spinnerAnimation?.start()
        }
    }

    companion object {
        /**
         * The extra keys must match the ones onCreate reads.
         */
        fun newIntent(context: Context, group: Group, sources: ArrayList<DataSource>): Intent {
            val intent = Intent(context, SeriesSourcesActivity::class.java)
            intent.putExtra("EXTRA_GROUP", group)
            intent.putExtra("EXTRA_SOURCES", sources)
            return intent
        }
    }
}
