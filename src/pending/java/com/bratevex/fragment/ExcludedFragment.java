/*
 * Shows a grid of one group's moments that are flagged excluded, ordered by position. A tap either
 * flips a moment's selected flag or opens it in a page details screen. Two cursor loaders feed the
 * screen: loader 1 reads the group row to choose the grid's empty view, and loader 2 reads the
 * excluded moments into the adapter. Selection mode arrives as a bus event from the edit book
 * screen, and a change to included or excluded moments starts the service that recomputes excluded
 * moments again, one second later. Build the fragment through newInstance, because onCreateView
 * reads the arguments without checking them.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.bratevex.R;
import com.bratevex.activity.EditBookActivity;
import com.bratevex.core.activity.PageDetailsActivity;
import com.bratevex.adapter.ExcludedMomentAdapter;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.model.groups.Group;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.UpdateExcludedMomentsService;
import com.bratevex.utility.Analytics;

import de.greenrobot.event.EventBus;

public class ExcludedFragment extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor>{

    /**
     * True while the edit screen's selection mode is ON; it decides whether a tap toggles
     * selection or opens page details.
     */
    private boolean mSelecting;

    private GridView mGridView;

    protected ExcludedMomentAdapter mAdapter;

    /**
     * Read from the arguments in onCreateView, then used by both loaders, by the details intent
     * and by the update service.
     */
    protected long mGroupId;

    protected BookCreationModelType mType;

    /**
     * Built from the first row that loader 1 returns; it supplies the excluded page count and the
     * print pack flag.
     */
    private Group mGroup;

    /**
     * The group id and the book type are stored under the keys onCreateView reads back; the type
     * travels as a Serializable and is cast back there.
     */
    public static ExcludedFragment newInstance(long groupId, BookCreationModelType type) {
        ExcludedFragment excludedFragment = new ExcludedFragment();
        Bundle args = new Bundle();
        args.putLong("EXTRA_GROUP_ID", groupId);
        args.putSerializable("ARG_TYPE", type);
        excludedFragment.setArguments(args);
        return excludedFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.excluded_fragment, container, false);

        // getArguments returns null unless arguments were set, so a fragment created without
        // newInstance fails here.
        mGroupId = getArguments().getLong("EXTRA_GROUP_ID");
        mType = (BookCreationModelType)getArguments().getSerializable("ARG_TYPE");

        mAdapter = new ExcludedMomentAdapter(getActivity());
        mGridView = (GridView)view.findViewById(R.id.grid_view);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ExcludedMomentAdapter.MomentHolder holder =
                        (ExcludedMomentAdapter.MomentHolder) view.getTag();

                if (mSelecting) {
                    // The row id and the current flag come from tags on the cell view.
                    // Boolean.parseBoolean accepts only "true", ignoring case, so a tag of "true"
                    // writes false and any other tag writes true.
                    final String rowId = view.getTag(R.id.PAGE_ID).toString();
                    boolean selected = Boolean.parseBoolean(view.getTag(R.id.PAGE_SELECT).toString());
                    final ContentValues values = new ContentValues();
                    values.put("selected", !selected);
                    // The update goes through the content resolver to the moment URI with the row
                    // id appended; the grid itself is not touched here.
                    getActivity().getContentResolver().update(Uri.withAppendedPath(
                            BratevexProvider.MOMENT_CONTENT_URI, rowId),
                            values, null, null);
                } else {
                    // The intent passes the same selection and arguments as loader 2, so the
                    // details screen pages through the same excluded moments and starts at the
                    // tapped position.
                    Intent intent = new Intent(getActivity(), PageDetailsActivity.class);
                    intent.putExtra("EXTRA_GROUP_ID", mGroupId);
                    intent.putExtra("EXTRA_TYPE", mType);
                    intent.putExtra("EXTRA_PAGE", position);
                    intent.putExtra("EXTRA_SELECTION", "group_id=? AND excluded=?");
                    intent.putExtra("EXTRA_SELECTION_ARGS", new String[]{Long.toString(mGroupId), "1"});
                    // mGroup is assigned only when loader 1 delivers a row; until then no print pack is passed.
                    intent.putExtra("EXTRA_HAS_PRINT_PACK", mGroup != null && mGroup.getHasPrintPack());
                    startActivityForResult(intent, 100);
                }
            }
        });

        // Loader 1 loads the group row and loader 2 loads the excluded moments; onCreateLoader and
        // onLoadFinished branch on these ids.
        getLoaderManager().initLoader(1, null, this);
        getLoaderManager().initLoader(2, null, this);

        // Starts the update service each time the view is created, so this group's excluded set is
        // recomputed.
        updateMoments();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.screenAndTrack(getActivity(),
                "Review_Photos_Excluded");

        // Registration lasts from onCreate to onDestroy and is paired with the unregister call
        // there.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    public void onEvent(EditBookActivity.SelectionModeEvent event) {
        // Any mode other than ON turns selecting off; the flag is then passed to the adapter.
        mSelecting = event.getMode() == EditBookActivity.SelectionMode.ON;
        mAdapter.setSelecting(mSelecting);
    }

    public void onEvent(EditBookActivity.IncludedExcludedChangedEvent event) {
        // The Handler is bound to the looper of the thread that posted the event. After 1000 ms,
        // updateMoments checks getActivity, so a fragment detached in the meantime starts nothing.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateMoments();
            }
        }, 1000);
    }

    /**
     * Does nothing while detached; otherwise it asks the service to recompute the excluded moments
     * for mGroupId.
     */
    protected void updateMoments() {
        if (getActivity() != null) {
            Intent updateExcludedIntent = new Intent(getActivity(), UpdateExcludedMomentsService.class);
            updateExcludedIntent.putExtra("EXTRA_GROUP_ID", mGroupId);
            getActivity().startService(updateExcludedIntent);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Loader 1 returns every column of the group row whose id equals mGroupId.
        if (id == 1) {
            return new CursorLoader(getActivity(),
                    BratevexProvider.GROUP_CONTENT_URI,
                    null,
                    "id=?",
                    new String[]{Long.toString(mGroupId)},
                    null);
        }

        // Loader 2 returns the group's moments with excluded = 1, sorted by position, so grid
        // positions match the page order used in the details screen.
        if (id == 2) {
            return new CursorLoader(getActivity(),
                    BratevexProvider.MOMENT_CONTENT_URI,
                    new String[]{"_id",
                            "id",
                            "media_photo_uri",
                            "text",
                            "is_continuation",
                            "is_cover",
                            "selected",
                            "excluded",
                            "position",
                            "auto_page_id",
                            "media_source",
                            "is_note"
                    },
                    "group_id=? AND excluded=?",
                    new String[]{Long.toString(mGroupId), "1"},
                    "position");
        }

        // Any other id gets no loader.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Both empty-state views are hidden first; if the group row is missing, neither is set as
        // the grid's empty view.
        if (loader.getId() == 1) {
            getView().findViewById(R.id.need_more_photos).setVisibility(View.GONE);
            getView().findViewById(R.id.all_photos_included).setVisibility(View.GONE);

            if (data.moveToFirst()) {
                mGroup = new Group(data);
                // A non-null excluded page count above zero picks need_more_photos; null or zero
                // picks all_photos_included. For example, a count of 3 shows need_more_photos and
                // a count of 0 shows all_photos_included.
                mGridView.setEmptyView(mGroup.getExcludedPageCount() != null &&
                        mGroup.getExcludedPageCount() > 0 ?
                        getView().findViewById(R.id.need_more_photos) :
                        getView().findViewById(R.id.all_photos_included));
            }
        } else if (loader.getId() == 2) {
            mAdapter.swapCursor(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the adapter's cursor when either loader resets.
        mAdapter.swapCursor(null);
    }
}
