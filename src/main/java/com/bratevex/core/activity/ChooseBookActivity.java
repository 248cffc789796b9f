/*
 * Shows a list of groups and returns the one the user picks. The launch intent selects the source:
 * a template request, a cover-bundle request, or a view-model query. A pick arrives as a
 * GroupSelectedEvent on the default EventBus. That event ends the activity with the group id, its
 * type and the launch extras as the result. Any other exit returns a cancelled result.
 */
package com.bratevex.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bratevex.core.R;
import com.bratevex.core.adapter.ChooseBookAdapter;
import com.bratevex.core.viewmodel.GroupViewModel;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.models.room.model.groups.GroupsResponse;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.MomentsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.repositories.Resource;
import com.bratevex.utils.strings.AppStringer;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseBookActivity extends Hilt_ChooseBookActivity {
    private ListView mListView;
    private View mLoading;
    @Inject MomentsClient mMomentsClient;
    @Inject GroupsClient mGroupsClient;
    @Inject AppStringer mAppStringer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_book);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("EXTRA_TITLE"));

        mListView = findViewById(R.id.list_view);
        mLoading = findViewById(R.id.loading);

        // Both ids default to -1, which the branches below read as absent. When both are present
        // the template id wins because it is tested first.
        long templateId = getIntent().getLongExtra("EXTRA_TEMPLATE_ID", -1);
        long bundleId = getIntent().getLongExtra("EXTRA_BUNDLE_ID", -1);
        if(templateId!=-1){
            mLoading.setVisibility(View.VISIBLE);

            // The spinner is shown before the request and hidden in onResponse whatever the
            // outcome. Only a non-null body whose success flag is true fills the list.
            enqueueCall(mGroupsClient.getGroupsForCustomCover(templateId), new Callback<GroupsResponse>() {
                @Override
                public void onResponse(Call<GroupsResponse> call, Response<GroupsResponse> resource) {
                    mLoading.setVisibility(View.GONE);

                    // Retrofit gives a null body for non-2xx responses, so this guard also covers
                    // server errors. In that case the list gets no adapter and no empty view.
                    GroupsResponse response = resource!=null ? resource.body() : null;
                    if (response!=null && response.getSuccess()) {
                        mListView.setAdapter(new ChooseBookAdapter(ChooseBookActivity.this, response.getGroups()));
                        // The empty view is attached only after a successful load. An empty group
                        // list then shows the placeholder, while a failed load shows nothing.
                        mListView.setEmptyView(findViewById(android.R.id.empty));
                    }
                }
            });
        }else if(bundleId!=-1){
            mLoading.setVisibility(View.VISIBLE);
            enqueueCall(mGroupsClient.getGroupsForCoverBundle(bundleId), new Callback<GroupsResponse>() {

                @Override
                public void onResponse(Call<GroupsResponse> call, Response<GroupsResponse> resource) {
                    mLoading.setVisibility(View.GONE);

                    GroupsResponse response = resource!=null ? resource.body() : null;
                    if (response!=null && response.getSuccess()) {
                        mListView.setAdapter(new ChooseBookAdapter(ChooseBookActivity.this, response.getGroups()));
                        mListView.setEmptyView(findViewById(android.R.id.empty));
                    }
                }
            });
        }else {
            // With neither id given, groups come from the local view model instead of the network,
            // and no loading indicator is shown.
            GroupViewModel groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);

            String selectionArgs = getIntent().getStringExtra("EXTRA_SELECTION_ARGS");
            List<String> selections = new ArrayList<>();
            // The list always holds exactly one entry, which is null if EXTRA_SELECTION_ARGS was
            // not supplied.
            selections.add(selectionArgs);

            // Each SUCCESS emission rebuilds the adapter. Any other status leaves the current list
            // as it is.
            groupViewModel.getGroupsExceptId(selections).observe(this, resource -> {
                if (resource!=null && resource.getStatus()== Resource.Status.SUCCESS) {
                    List<Group> groups = resource.getData();
                    mListView.setAdapter(new ChooseBookAdapter(ChooseBookActivity.this, groups));
                    mListView.setEmptyView(findViewById(android.R.id.empty));
                }
            });
        }

        // Paired with the unregister in onDestroy. Without it the bus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        // Cancelled is the default result, so leaving by back or the home button reports no
        // selection.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each GroupSelectedEvent posted while registered.
     * It sets the OK result and finishes.
     */
    public void onEventMainThread(GroupSelectedEvent event) {
        Intent intent = new Intent();
        // Echoing the launch extras lets the caller see which template, bundle or title the pick
        // belongs to, next to the two added keys.
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("EXTRA_GROUP_ID", event.getGroupId());
        intent.putExtra("EXTRA_TYPE", event.getType());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home only finishes, so the result stays the cancelled default from onCreate. The item is
        // still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Immutable payload for the default EventBus. onEventMainThread copies both of its values into
     * the result intent.
     */
    public static class GroupSelectedEvent {
        private final long mGroupId;
        private final BookCreationModelType mType;

        public GroupSelectedEvent(long groupId, BookCreationModelType type) {
            this.mGroupId = groupId;
            this.mType = type;
        }

        public long getGroupId() {
            return mGroupId;
        }

        public BookCreationModelType getType() {
            return mType;
        }
    }
}
