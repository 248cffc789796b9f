/*
 * Refreshes everything stored for one book's group: the group row, its downloads record, its
 * people and its data sources. It then signals completion and schedules local photo source
 * updates. onHandleIntent fetches the group by the downloads id, then fetches the data sources
 * separately, and collects every change into one operation list that is applied in a single batch
 * at the end. Any exception before that batch leaves the stored data untouched. onCreate must set
 * the injected clients before any intent is handled.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import com.bratevex.core.Bratevex;
import com.bratevex.activity.BookInfoActivity;
import com.bratevex.api.DataSourcesClient;
import com.bratevex.api.GroupsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.room.model.groups.Downloads;
import com.bratevex.model.groups.Group;
import com.bratevex.model.groups.GroupResponse;
import com.bratevex.model.sources.DataSource;
import com.bratevex.model.sources.DataSources;
import com.bratevex.models.room.model.users.Person;
import com.bratevex.utils.provider.BratevexProvider;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Get Group information for a book
 */
public class GetGroupService extends IntentService {

    /**
     * Client for the group request; set by the component injection in onCreate.
     */
    @Inject
    GroupsClient mGroupsClient;

    /**
     * Client for the second request, which fetches the data sources of the same downloads id.
     */
    @Inject
    DataSourcesClient mDataSourcesClient;

    public GetGroupService() {
        super("GetGroupService");
    }

    @Override
    public void onCreate() {
        // Injection runs after super.onCreate and before the first onHandleIntent call, which
        // relies on both clients being set.
        super.onCreate();
        ((Bratevex)(getApplication())).getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored entirely: no loading events are posted and no updates are
        // scheduled.
        if (intent != null) {
            // The same id is used for the group request and the data source request. It is also
            // the group_id of the stored downloads, people and data sources. It is -1 when the
            // extra is missing.
            long downloadsId = intent.getLongExtra("EXTRA_DOWNLOADS_ID", -1);
            EventBus.getDefault().post(new BookInfoActivity.LoadingEvent(BookInfoActivity.LoadingMode.STARTED));
            try {
                Call<GroupResponse> call = mGroupsClient.getGroup(downloadsId);
                Response<GroupResponse> groupResponseResponse = call.execute();
                GroupResponse groupResponse = groupResponseResponse.body();

                // A failed or unsuccessful response skips all writes but still reaches the finally
                // block.
                if (groupResponse != null && groupResponse.getSuccess()) {
                    Group group = groupResponse.getGroup();
                    ArrayList<ContentProviderOperation> ops = new ArrayList<>();

                    // Gives the stored row a type even when the server sends none.
                    if (group.getType() == null) {
                        group.setType(BookCreationModelType.UNKNOWN);
                    }

                    ContentValues contentValues = group.getContentValues();

                    // save Group data to DB
                    Cursor cursor = null;
                    try {
                        cursor = getContentResolver()
                                .query(BratevexProvider.GROUP_CONTENT_URI,
                                        null,
                                        "id=?",
                                        new String[]{Long.toString(group.getId())},
                                        null);

                        // The existence check and the write are separate steps, so the choice
                        // between update and insert is made from the table state at query time.
                        if (cursor != null && cursor.moveToFirst()) {
                            ops.add(ContentProviderOperation.newUpdate(BratevexProvider.GROUP_CONTENT_URI)
                                    .withValues(contentValues)
                                    .withSelection("id=?", new String[]{Long.toString(group.getId())})
                                    .build());
                        } else {
                            ops.add(ContentProviderOperation.newInsert(BratevexProvider.GROUP_CONTENT_URI)
                                    .withValues(contentValues)
                                    .build());
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    //save downloads to db
                    Downloads downloads = groupResponse.getDownload();
                    if (downloads != null) {
                        // The downloads record is keyed to the downloads id and written as
                        // insert-or-replace.
                        downloads.setGroupId(downloadsId);

                        contentValues = downloads.getContentValues();
                        contentValues.put("__sql_insert_or_replace__", true);

                        ops.add(ContentProviderOperation.newInsert(BratevexProvider.DOWNLOADS_CONTENT_URI)
                                .withValues(contentValues)
                                .build());
                    }

                    // save People data to DB
                    ops.add(ContentProviderOperation.newDelete(BratevexProvider.PERSON_CONTENT_URI)
                            .withSelection("group_id=?", new String[]{Long.toString(downloadsId)})
                            .build());

                    // The delete of all people with this group_id is queued before the owner and
                    // members are inserted, so the batch replaces the whole list. A null owner
                    // throws here, and then nothing is applied.
                    group.getOwner().setGroupId(downloadsId);

                    ops.add(ContentProviderOperation.newInsert(BratevexProvider.PERSON_CONTENT_URI)
                            .withValues(group.getOwner().getContentValues())
                            .build());

                    // Each member is inserted with the same group id as the owner.
                    for (Person person : group.getPeople()) {
                        person.setGroupId(downloadsId);

                        ops.add(ContentProviderOperation.newInsert(BratevexProvider.PERSON_CONTENT_URI)
                                .withValues(person.getContentValues())
                                .build());
                    }

                    // collect existing datasources; those not returned by the server get deleted
                    Cursor dataSourceCursor = null;
                    // Keyed by server id. Entries still present after the server list is processed
                    // are the ones to delete.
                    HashMap<Long, DataSource> dataSourcesToDelete = new HashMap<>();
                    try {
                        dataSourceCursor = getContentResolver()
                                .query(BratevexProvider.DATASOURCE_CONTENT_URI,
                                        null,
                                        "group_id=?",
                                        new String[]{Long.toString(downloadsId)},
                                        null);

                        // Collects every locally stored data source of this group as a deletion
                        // candidate.
                        List<DataSource> existingDataSources = DataSource.listFromCursor(dataSourceCursor);
                        for (DataSource dataSource : existingDataSources) {
                            dataSourcesToDelete.put(dataSource.getId(), dataSource);
                        }
                    } finally {
                        if (dataSourceCursor != null) {
                            dataSourceCursor.close();
                        }
                    }

                    // This request runs after the people operations are queued but before anything
                    // is written, so its failure also discards the group changes.
                    Call<DataSources> dataSourceCall = mDataSourcesClient.getDataSources(downloadsId);
                    Response<DataSources> dataSourcesResponse = dataSourceCall.execute();
                    DataSources dataSources = dataSourcesResponse.body();

                    // A null body throws here and is logged. An unsuccessful body leaves every
                    // existing data source in the map, so all of them are deleted below. Example:
                    // stored ids 1, 2, 3 and a server list of 2, 4 give upserts for 2 and 4 and
                    // deletes for 1 and 3.
                    if (dataSources.getSuccess()) {
                        for (DataSource dataSource : dataSources.getDataSources()) {
                            dataSourcesToDelete.remove(dataSource.getId());

                            contentValues = dataSource.getContentValues();
                            contentValues.put("__sql_insert_or_replace__", true);

                            ops.add(ContentProviderOperation.newInsert(BratevexProvider.DATASOURCE_CONTENT_URI)
                                    .withValues(contentValues)
                                    .build());
                        }
                    }
                    for (DataSource dataSource : dataSourcesToDelete.values()) {
                        // Deletion uses the local row id appended to the URI, not the server id
                        // used as the map key.
                        ops.add(ContentProviderOperation.newDelete(ContentUris.withAppendedId(BratevexProvider.DATASOURCE_CONTENT_URI, dataSource.getRowId())).build());
                    }

                    // All queued operations, group, downloads, people and data sources, run
                    // together here.
                    getContentResolver().applyBatch("com.bratevex.provider.bratevex", ops);
                }
            } catch (Exception e) {
                Bratevex.logException(e);
            } finally {
                //notify fragments on completion, even in the case of an error
                EventBus.getDefault().post(new BookInfoActivity.LoadingEvent(BookInfoActivity.LoadingMode.STOPPED));
                // Scheduled after every handled intent, whether the refresh succeeded or not.
                LocalPhotoSourceUpdateService.scheduleUpdates(this);
            }
        }
    }
}
