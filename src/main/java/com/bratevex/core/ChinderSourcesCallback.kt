/*
 * Filters the data sources in the response down to chinder sources and lets the user repair one of
 * them. A source qualifies when it is local, its metadata type is unset or "chinder", and its
 * group can be fetched. The group titles are offered in a dialog. The chosen source then offers
 * two repairs: clearing the metadata guid or changing its start date. Either repair rewrites the
 * metadata JSON and sends it through updateDataSource, which shows its own progress dialog and
 * reports the result with a toast.
 */
package com.bratevex.core

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.utility.DateTime
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.models.room.model.sources.DataSources
import com.bratevex.models.room.model.sources.LocalDataSourceMetadata
import com.bratevex.models.room.model.sources.UpdateLocalDataSourceMetadata
import com.bratevex.network.DataSourcesClient
import com.bratevex.network.GroupsClient
import com.bratevex.network.api.Api
import com.bratevex.network.utils.Callback
import com.bratevex.utils.ExceptionUtils
import java.util.Date
import retrofit2.Call
import retrofit2.Response

/**
 * Data sources callback used to handle a chinder repair response.
 *
 * @param context The context used to retrieve groups and show dialogs.
 * @property progressDialog The dialog to hide once the response is handled.
 */
internal class ChinderSourcesCallback(private val context: Context,
                                      private val progressDialog: ProgressDialog) : Callback<DataSources?>() {
    /**
     * The filtering runs in one pass. Each qualifying source blocks on its own group request, so
     * the choice dialog appears only after every lookup has finished.
     */
    override fun onResponse(call: Call<DataSources?>, response: Response<DataSources?>) {
        // A null body or a false success flag leaves both lists empty, so no dialog is shown and
        // only the progress dialog is dismissed.
        val dataSources = response.body()

        // hold the chinder data sources
        val dataSourceMap: MutableList<DataSource> = ArrayList()

        // hold group titles
        val groupTitles: MutableList<String> = ArrayList()

        // find which source has a group that exists
        if (dataSources != null && dataSources.success && dataSources.dataSources != null) {
            for (dataSource in dataSources.dataSources!!) {
                if (dataSource.type == DataSourceType.LOCAL) {

                    // read the local metadata
                    val localMetadata = Bratevex.sGson.fromJson(dataSource.local!!.metadata, LocalDataSourceMetadata::class.java)

                    // Metadata with no type still qualifies. Any other type skips the source.
                    if (localMetadata.type == null || localMetadata.type == "chinder") {

                        // try to get the group
                        try {
                            val groupsClient = Api.getExecutorClient(context, GroupsClient::class.java)
                            // execute() blocks until the group lookup returns. A null body makes
                            // the !! below throw, and the catch logs it and skips this source.
                            val groupResponse = groupsClient.getGroup(dataSource.groupId).execute()

                            val group: Group? = if (groupResponse != null && groupResponse.body()!!.success) {
                                groupResponse.body()!!.group
                            } else null

                            // Both lists grow together, so a title's position matches its
                            // source's. For example, sources A, B, C with B's group missing give
                            // [A, C] and [titleA, titleC].
                            if (group != null) {

                                dataSourceMap.add(dataSource)

                                // get the title
                                groupTitles.add(group.title ?: "")
                            }
                        } catch (ex: Exception) {
                            // A failed lookup drops only this source, and the loop goes on to the
                            // next one.
                            ExceptionUtils.logException(ex)
                        }
                    }
                }
            }
        }

        progressDialog.dismiss()

        // display options to the user
        if (dataSourceMap.size > 0) {

            (context as Activity).runOnUiThread {
                // Tapping title index which picks dataSourceMap[which]. With the lists above, the
                // second title selects C.
                AlertDialog.Builder(context, R.style.AlertDialogTheme)
                        .setTitle("Chinder Series")
                        .setItems(groupTitles.toTypedArray()) { _, which: Int ->

                            val dataSource = dataSourceMap[which]

                            // show the dialogs
                            val dialogOptions: Array<CharSequence> = arrayOf("Reset Serial Number", "Choose Photo Progress Date")

                            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                                    .setTitle("Chinder Series")
                                    .setItems(dialogOptions) { _, index: Int ->

                                        // update the metadata
                                        val metadata = Bratevex.sGson.fromJson(dataSource.local!!.metadata, LocalDataSourceMetadata::class.java)

                                        // The metadata is parsed afresh from the source's stored
                                        // JSON on each pick, so each repair edits its own copy.
                                        when (index) {
                                            0 -> {
                                                // clear the guid to reset the serial number
                                                metadata.guid = null
                                                // Both repairs write the type as chinder, so a
                                                // source that qualified with no type is saved with
                                                // an explicit one.
                                                metadata.type = "chinder"
                                                updateDataSource(dataSource.id, metadata)
                                            }
                                            // The picker opens on the current start date, which is
                                            // stored as epoch milliseconds.
                                            1 -> {
                                                // change the start date
                                                DateTime.showDatePicker(context, Date(metadata.startDate)) { date ->

                                                    // update the photo progress date
                                                    metadata.startDate = date.time
                                                    // -1 marks no end date. An end earlier than the new
                                                    // start is reset to -1: start 5000 with end 3000
                                                    // clears the end, while start 2000 keeps it.
                                                    metadata.type = "chinder"

                                                    // check the end date as well
                                                    if (metadata.endDate != -1L && date.time > metadata.endDate) {

                                                        // clear the end date
                                                        metadata.endDate = -1L
                                                    }

                                                    updateDataSource(dataSource.id, metadata)
                                                }
                                            }
                                        }
                                    }
                                    .setNegativeButton(R.string.cancel, null)
                                    .show()
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
            }
        }
    }

    /**
     * Updates a data source with the specified id and metadata.
     *
     * @param id The data source id.
     * @param localDataSourceMetadata The metadata to upload.
     */
    private fun updateDataSource(id: Long, localDataSourceMetadata: LocalDataSourceMetadata) {

        // A second, non-cancelable dialog covers the upload, because the first progress dialog was
        // already dismissed.
        val updateProgressDialog = ProgressDialog(context)
        updateProgressDialog.setTitle("Chinder Repair")
        updateProgressDialog.setMessage("Updating...")
        updateProgressDialog.isIndeterminate = true
        updateProgressDialog.setCancelable(false)
        updateProgressDialog.show()

        val dataSourcesClient = Api.getExecutorClient(context, DataSourcesClient::class.java)
        // The metadata goes up as a JSON string with the id, the same form in which onResponse
        // reads it back with sGson.
        dataSourcesClient.updateLocalMetadata(UpdateLocalDataSourceMetadata(id, Bratevex.sGson.toJson(localDataSourceMetadata))).enqueue(object : Callback<SimpleResponse?>() {
            override fun onResponse(call: Call<SimpleResponse?>, response: Response<SimpleResponse?>) {
                val simpleResponse = response.body()

                // The dialog is dismissed whether or not the server reports success; only the
                // toast text differs.
                updateProgressDialog.dismiss()

                (context as Activity).runOnUiThread {
                    // A missing body counts as failure, the same as a false success flag.
                    if (simpleResponse != null && simpleResponse.success) {
                        Toast.makeText(context, "Success!", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "That didn't work.  Please try again.", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // The base onFailure runs first; then the dialog is closed and the failure toast is
            // shown on the UI thread.
            override fun onFailure(call: Call<SimpleResponse?>, t: Throwable) {
                super.onFailure(call, t)
                (context as Activity).runOnUiThread {
                    updateProgressDialog.dismiss()
                    Toast.makeText(context, "That didn't work.  Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

}
