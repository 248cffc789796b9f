/*
 * Shows a group's moments as a four-column grid split into volumes, lets the user reorder, select
 * and add photos, and keeps the local content provider and the server in step. Two cursor loaders
 * feed it: the group loader builds a Group and hands it to the adapter, and the moments loader
 * replaces the adapter's moments unless a drag or selection is in progress. EventBus events from
 * the adapter and the host activity drive clicks, drags, selection mode and volume requests, while
 * onActivityResult handles photos or a text page returned from the add screen. After most changes
 * the code clears the adapter's group and the requester cache, then calls updateGroup, which
 * deletes the local group row and starts a service to fetch it again so the loaders reload.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.AddPhotosActivity;
import com.bratevex.activity.EditBookActivity;
import com.bratevex.core.activity.PageDetailsActivity;
import com.bratevex.adapter.VolumesMomentAdapter;
import com.bratevex.api.BooksClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.MomentsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.DataSourceType;
import com.bratevex.models.room.model.books.BookPageOrder;
import com.bratevex.model.books.ReorderPage;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.model.media.GroupMedia;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.model.moments.MomentUpload;
import com.bratevex.model.moments.TextPage;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetGroupService;
import com.bratevex.core.service.QueueMomentUploadsService;
import com.bratevex.utility.Analytics;
import com.bratevex.utility.MomentsRequester;
import com.bratevex.utility.OnStartDragListener;
import com.bratevex.core.utility.SimpleItemTouchHelperCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class VolumesFragment  extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Request codes for startActivityForResult; onActivityResult acts only on REQUEST_ADD_PHOTOS,
     * while REQUEST_VIEW_PAGE results go no further than the super call.
     */
    private static final int REQUEST_ADD_PHOTOS = 1;
    private static final int REQUEST_VIEW_PAGE = 2;

    /**
     * Loader ids, checked again in onCreateLoader and onLoadFinished to tell the group cursor from
     * the moments cursor.
     */
    private static final int GROUP_LOADER = 1;
    private static final int MOMENTS_LOADER = 2;

    /**
     * Stamps a new text page with the device's local time when it is added.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private View mLoading;

    @Inject BooksClient mBooksClient;
    @Inject MomentsClient mMomentsClient;
    @Inject MomentsRequester mMomentsRequester;

    private Group mGroup;

    /**
     * True from the start of a drag until the server answers the reorder; while it is set, moments
     * loader results are ignored so the dragged order is not overwritten.
     */
    private boolean mReordering;

    /**
     * Adapter position to restore after the group reloads; set by getScrollPosition or the volume
     * jump and reset to -1 once used. Only values above zero trigger a scroll.
     */
    private int mScrollPosition;

    private ItemTouchHelper mItemTouchHelper;

    /**
     * Source and destination of the last non-custom drag, each as a book id and an index within
     * that book; undoLastModification sends them back swapped.
     */
    private String mFromBookId;
    private int mFromIndex;
    private String mToBookId;
    private int mToIndex;
    /**
     * Volume to jump to on the first load of a series group, or -1 when there is none or the jump
     * has already been done.
     */
    private int mVolume;
    /**
     * Custom groups reorder by sending the whole list of page ids and have no sticky volume
     * header; other groups move a single page between books.
     */
    private boolean mCustom;

    private int mStickHeaderHeight;
    private View mStickyHeader;
    private TextView mStickyHeaderVolume;
    private View mStickyHeaderLock;
    /**
     * Volume number last written into the sticky header, so setText runs only when it changes; -1
     * means nothing has been shown yet.
     */
    private int mCurrentStickyHeaderVolume = -1;

    protected VolumesMomentAdapter mAdapter;
    protected RecyclerView mRecyclerView;
    protected long mGroupId;

    /**
     * Mirrors the host activity's selection mode. mItemSelectionFlags holds 1 for each selected
     * adapter position and 0 otherwise, and is sized to the item count when selection starts.
     */
    private boolean mSelecting;
    private int[] mItemSelectionFlags;

    /**
     * Stores the group id, custom flag and target volume in the arguments, which onCreate reads
     * back under the same keys; pass -1 as the volume for no initial jump.
     */
    public static VolumesFragment newInstance(long groupId, boolean custom, int volume) {
        VolumesFragment fragment = new VolumesFragment();
        Bundle args = new Bundle();
        args.putLong("EXTRA_GROUP_ID", groupId);
        args.putBoolean("ARG_CUSTOM", custom);
        args.putInt("ARG_VOLUME", volume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
        Analytics.screenAndTrack(getActivity(), "Review_Photos_Included");
        mGroupId = getArguments().getLong("EXTRA_GROUP_ID");
        mCustom = getArguments().getBoolean("ARG_CUSTOM");
        mVolume = getArguments().getInt("ARG_VOLUME");
        // Registered here and unregistered in onDestroy; EventBus delivers each posted event to
        // the onEvent method whose parameter type matches it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_volumes_grid, container, false);

        // The adapter calls back when a drag handle is touched, and the touch helper created below
        // starts the drag; mItemTouchHelper is assigned before any view exists to be dragged.
        mAdapter = new VolumesMomentAdapter(getActivity(), new OnStartDragListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                mItemTouchHelper.startDrag(viewHolder);
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.moments);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);

        // Headers span all four columns, so each volume starts on a new row; every other item
        // takes one cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getItemViewType(position) == VolumesMomentAdapter.ViewType.HEADER.ordinal() ? 4 : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);

        // SimpleItemTouchHelperCallback passes move gestures to the adapter; the pick-up and the
        // drop reach this fragment as MomentDragDroppedEvent.
        final ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

        // Sticky volume header.
        mStickHeaderHeight = getResources().getDimensionPixelSize(R.dimen.group_sticky_header_height);
        mStickyHeader = view.findViewById(R.id.sticky_header);
        // Custom groups have no volumes, so the header's text and lock views are looked up only
        // otherwise, and updateStickyHeader is called only in that case.
        if (!mCustom) {
            mStickyHeaderVolume = (TextView) mStickyHeader.findViewById(R.id.sticky_header_text);
            mStickyHeaderLock = mStickyHeader.findViewById(R.id.sticky_header_lock);
        }

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While selecting, the restore position is kept current on every scroll.
                if (mSelecting) {
                    getScrollPosition();
                }

                // Always enforce the sticky header.
                if (!mCustom) {
                    int firstVisibleItem =
                            ((GridLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    updateStickyHeader(firstVisibleItem);
                }
            }
        });

        // Both loaders start at once; the moments cursor may arrive before the group, and the
        // spinner stays until a group with page data arrives.
        getLoaderManager().initLoader(GROUP_LOADER, null, this);
        getLoaderManager().initLoader(MOMENTS_LOADER, null, this);

        mLoading = view.findViewById(R.id.loading);
        mLoading.setVisibility(View.VISIBLE);

        return view;
    }

    /**
     * Positions the floating header and sets its volume label from the rows on screen, in one of
     * three cases. If the first visible child is a volume header, the floating header is pushed up
     * out of view when that header's bottom is at or below the floating header's bottom. If the
     * child at index 4 is a header within one header height of the top, the floating one slides up
     * by the overlap and shows the previous volume; with four single-cell items, index 4 begins
     * the second row. Otherwise it rests at 0 and the volume comes from the section.
     */
    private void updateStickyHeader(int firstVisibleItem) {
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, and then the header is
        // left untouched.
        if (firstVisibleItem >= 0) {
            boolean locked = mAdapter.isLocked(firstVisibleItem);
            mStickyHeader.setVisibility(View.VISIBLE);
            mStickyHeaderLock.setVisibility(locked ? View.VISIBLE : View.GONE);
            View headerView = null;
            View nextHeaderView = null;
            if (mRecyclerView.getChildCount() > 0) {
                headerView = mRecyclerView.getChildAt(0);
            }
            if (mRecyclerView.getChildCount() > 4) {
                nextHeaderView = mRecyclerView.getChildAt(4);
            }
            if (headerView != null && headerView.getTag(R.id.tag_volume) != null) {
                mStickyHeader.setTranslationY(headerView.getBottom() >= mStickyHeader.getBottom() ?
                        -mStickHeaderHeight : 0);
                int volume = (Integer) headerView.getTag(R.id.tag_volume);
                if (mCurrentStickyHeaderVolume != volume) {
                    // mGroup must be loaded by now; prints groups use a different title string
                    // with the same volume argument.
                    mStickyHeaderVolume.setText(getString(mGroup.isPrints() ? R.string.book_title_prints : R.string.book_title, volume));
                    mCurrentStickyHeaderVolume = volume;
                }
            } else if (nextHeaderView != null && nextHeaderView.getTag(R.id.tag_volume) != null
                    && nextHeaderView.getTop() < mStickHeaderHeight) {
                // Example: the next header's top at 30 px with a 48 px header height gives a
                // translation of -18, so the two headers meet edge to edge.
                mStickyHeader.setTranslationY(nextHeaderView.getTop() - mStickHeaderHeight);
                int volume = (Integer) nextHeaderView.getTag(R.id.tag_volume);
                // The incoming header carries the next volume, so the label shows the one before
                // it; a tag of 3 gives volume 2.
                if (mCurrentStickyHeaderVolume != volume - 1) {
                    mStickyHeaderVolume.setText(getString(mGroup.isPrints() ? R.string.book_title_prints : R.string.book_title, volume - 1));
                    mCurrentStickyHeaderVolume = volume - 1;
                }
            } else {
                mStickyHeader.setTranslationY(0);
                // Section plus one, or plus two when the first visible item is itself a header;
                // section 1 gives volume 2, or 3 on a header.
                int volume =
                        mAdapter.getSectionForPosition(firstVisibleItem) + (mAdapter.isHeader(firstVisibleItem) ? 2 : 1);
                if (mCurrentStickyHeaderVolume != volume) {
                    mStickyHeaderVolume.setText(getString(mGroup.isPrints() ? R.string.book_title_prints : R.string.book_title, volume));
                    mCurrentStickyHeaderVolume = volume;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Entering selection mode sizes a fresh flag array, discarding earlier flags, and records the
     * current scroll position; leaving the mode keeps the old array.
     */
    public void onEvent(EditBookActivity.SelectionModeEvent event) {
        mSelecting = event.getMode() == EditBookActivity.SelectionMode.ON;
        if (mSelecting) {
            mItemSelectionFlags = new int[mAdapter.getItemCount()];
            getScrollPosition();
        }
        mAdapter.setSelecting(mSelecting);
    }

    /**
     * Stores the first visible position minus the number of selected items before it; a first
     * visible position of 10 with positions 2, 5 and 7 selected gives 7. The loop stops early when
     * the flag array is missing or shorter than that position.
     */
    private void getScrollPosition() {
        mScrollPosition = ((GridLayoutManager)
                mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        for (int i = 0; i < ((GridLayoutManager)
                mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition(); ++i) {
            if (mItemSelectionFlags == null || i >= mItemSelectionFlags.length) {
                break;
            }
            mScrollPosition -= mItemSelectionFlags[i];
        }
    }

    /**
     * Posted to ask for a volume's moments and handled by onEvent below.
     */
    public static class RequestVolumeEvent {
        private int mVolume;

        public RequestVolumeEvent(int volume) {
            mVolume = volume;
        }

        public int getVolume() {
            return mVolume;
        }
    }

    /**
     * Requests go through MomentsRequester for the given volume and, for series groups, for its
     * neighbours: volume 1 of 3 requests 1 and 2, and volume 3 of 3 requests 3 and 2. mGroup must
     * already be loaded.
     */
    public void onEvent(RequestVolumeEvent event) {
        // Fetch the requested volume first.
        mMomentsRequester.request(new MomentsRequester.VolumeRequest(mGroupId, event.getVolume()));

        // Series groups also request the surrounding volumes.
        if (mGroup.isSeries() || mGroup.isSeriesPrints()) {
            // Previous volume.
            if (event.getVolume() > 1) {
                mMomentsRequester.request(new MomentsRequester.VolumeRequest(mGroupId, event.getVolume() - 1));
            }

            // Next volume.
            int volumeCount = mGroup.getVolumeCount();
            if (event.getVolume() < volumeCount) {
                mMomentsRequester.request(new MomentsRequester.VolumeRequest(mGroupId, event.getVolume() + 1));
            }
        }
    }

    /**
     * Wipes every local moment row for this group, drops the adapter's group and the requester's
     * cache for it, then fetches the group again so the moments loader reloads.
     */
    public void onEvent(EditBookActivity.IncludedExcludedChangedEvent event) {
        Log.d("Bratevex", "deleting moments 3");
        getActivity().getContentResolver().delete(
                BratevexProvider.MOMENT_CONTENT_URI, "group_id=?",
                new String[]{Long.toString(mGroupId)});
        mAdapter.setGroup(null);
        mMomentsRequester.clear(mGroupId);
        updateGroup();
    }

    /**
     * In selection mode a click toggles the moment, updates its flag and stores the new selected
     * value in the provider; the flag and the write are skipped when the position lies outside the
     * flag array. Otherwise the page viewer opens.
     */
    public void onEvent(VolumesMomentAdapter.MomentClickedEvent event) {
        Moment moment = event.getMoment();
        int position = event.getPosition();
        if (mSelecting) {
            // Don't allow for selection of locked photos.
            if (moment.getIsLocked()) {
                Toast.makeText(getActivity(),
                        R.string.moment_error_select_locked, Toast.LENGTH_SHORT).show();
            } else {
                boolean selected = moment.getSelected();
                moment.setSelected(!selected);
                mAdapter.notifyDataSetChanged();
                if (mItemSelectionFlags != null && position < mItemSelectionFlags.length) {
                    mItemSelectionFlags[position] = moment.getSelected() ? 1 : 0;

                    // Save moment's selected state.
                    ContentValues values = new ContentValues();
                    values.put("selected", !selected);
                    getActivity().getContentResolver().update(BratevexProvider.MOMENT_CONTENT_URI,
                            values, "id=?", new String[]{moment.getId().toString()});
                }
            }
        } else {
            // Saved so that onLoadFinished can scroll back here after the group reloads.
            getScrollPosition();

            // Open the page details for the clicked moment's volume.
            Intent intent = new Intent(getActivity(), PageDetailsActivity.class);
            intent.putExtra("EXTRA_GROUP_ID", mGroupId);
            intent.putExtra("EXTRA_TYPE", mGroup.getType());
            intent.putExtra("EXTRA_PAGE", moment.getPosition());
            // The viewer is limited to non-excluded moments of the clicked moment's volume, and
            // EXTRA_PAGE picks the moment by its stored position.
            intent.putExtra("EXTRA_SELECTION", "group_id=? AND volume_number=? AND excluded=?");
            intent.putExtra("EXTRA_SELECTION_ARGS", new String[]{
                    Long.toString(mGroupId), Integer.toString(moment.getVolumeNumber()), "0"});
            intent.putExtra("EXTRA_HAS_PRINT_PACK", mGroup.getHasPrintPack());
            startActivityForResult(intent, REQUEST_VIEW_PAGE);
        }
    }

    /**
     * Carried by ReorderModeEvent, which is posted when a drag begins and when it is dropped.
     */
    public static enum ReorderMode {
        STARTED,
        STOPPED
    }

    /**
     * An inner, non-static class, so each instance holds a reference to the fragment that created
     * it.
     */
    public final class ReorderModeEvent {
        private ReorderMode mMode;

        public ReorderModeEvent(ReorderMode mode) {
            mMode = mode;
        }

        public ReorderMode getMode() {
            return mMode;
        }
    }

    /**
     * The same event fires twice per drag: first with isDropped false, to record the source book
     * and index and set mReordering, then with isDropped true, to send the move. Custom groups
     * send the adapter's whole current list; others send one move. Index 2 in volume 1 dragged
     * down to index 5 in volume 2 sends 6, but a downward move inside one book sends 5.
     */
    public void onEvent(VolumesMomentAdapter.MomentDragDroppedEvent event) {
        if (event.isDropped()) {
            // Notify that reordering has stopped.
            EventBus.getDefault().post(new ReorderModeEvent(ReorderMode.STOPPED));

            // Update order: local and on server.
            if (mCustom) {
                updateMomentOrder(mAdapter.getItems(), false);
            } else {
                mToBookId = event.getBookId();
                mToIndex = event.getVolumeIndex();
                // Only bump the destination index if the user dragged down into a different book.
                updateMomentOrder(mFromBookId, mFromIndex, mToBookId,
                        mToIndex + (event.isDown() && !mFromBookId.equals(mToBookId) ? 1 : 0), false);
            }
        } else {
            mReordering = true;
            mFromBookId = event.getBookId();
            mFromIndex = event.getVolumeIndex();
            EventBus.getDefault().post(new ReorderModeEvent(ReorderMode.STARTED));
        }
    }

    /**
     * Opens the add screen; the text-page option is offered only for groups that are neither
     * thirty-page highlights nor prints.
     */
    public void onEvent(VolumesMomentAdapter.AddPhotosEvent event) {
        Intent intent = new Intent(getActivity(), AddPhotosActivity.class);
        intent.putExtra("EXTRA_TEXT_PAGE",
                mGroup.getType() != BookCreationModelType.THIRTY_PAGE_HIGHLIGHT && !mGroup.isPrints());
        startActivityForResult(intent, REQUEST_ADD_PHOTOS);
    }

    /**
     * Handles only a successful add. The result holds one of three things, checked in order: a
     * text page string sent to the server, uploads queued through QueueMomentUploadsService, or a
     * data source with comma-separated photo ids added through addPhotos. Whatever arrived, the
     * group is refreshed at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_PHOTOS) {
            // Counts the photos for the toast; stays 0 when nothing is queued or the page limit
            // blocks the add.
            int momentCount = 0;
            final String textPageText = data.getStringExtra("EXTRA_TEXT_PAGE_TEXT");
            if (textPageText != null) {
                mMomentsClient.addTextPage(new TextPage(mGroupId, textPageText,
                        mDateFormat.format(new Date()))).enqueue(new Callback<SimpleResponse>() {
                    @Override
                    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                        SimpleResponse simpleResponse = response != null ? response.body() : null;
                        // The callback can arrive after the fragment has left its activity, and
                        // then nothing is touched.
                        if (getActivity() == null || isDetached()) {
                            return;
                        }
                        if (simpleResponse != null && simpleResponse.getSuccess()) {
                            // Grab added text page.
                            mAdapter.setGroup(null);
                            mMomentsRequester.clear();
                            updateGroup();
                        } else {
                            Toast.makeText(getActivity(), R.string.simple_error,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                ArrayList<MomentUpload> uploads = data.getParcelableArrayListExtra(
                        "EXTRA_MOMENT_UPLOADS");
                if (uploads != null) {
                    // Queue uploads saved to the device.
                    Intent intent = new Intent(getActivity(), QueueMomentUploadsService.class);
                    intent.putExtra("EXTRA_GROUP_ID", mGroupId);
                    intent.putParcelableArrayListExtra("EXTRA_MOMENT_UPLOADS", uploads);
                    momentCount = uploads.size();
                    // Highlight books have a page cap: 28 pages plus 3 new ones against a limit of
                    // 30 makes 31, so nothing is queued and a snackbar explains why.
                    if (mGroup.getType() == BookCreationModelType.THIRTY_PAGE_HIGHLIGHT &&
                            (mGroup.getTotalPageCount() + momentCount)
                                    > mGroup.getCustomBookPageLimit()) {
                        momentCount = 0;
                        Snackbar.make(getView(), R.string.highlight_insufficient_pages, Snackbar.LENGTH_LONG).show();
                    } else {
                        getActivity().startService(intent);
                    }

                } else {
                    DataSourceType source = (DataSourceType) data.getSerializableExtra("KEY_DATA_SOURCE_TYPE");
                    if (source != null) {
                        String photoIds = data.getStringExtra("KEY_PHOTO_IDS");
                        // Counted by commas, so "4,9,12" gives 3.
                        momentCount = photoIds.split(",").length;
                        if (mGroup.getType() == BookCreationModelType.THIRTY_PAGE_HIGHLIGHT &&
                                (mGroup.getTotalPageCount() + momentCount)
                                        > mGroup.getCustomBookPageLimit()) {
                            momentCount = 0;
                            Snackbar.make(getView(), R.string.highlight_insufficient_pages, Snackbar.LENGTH_LONG).show();
                        } else {
                            // Each source maps to its server endpoint name and its local photo
                            // table; any source not listed adds nothing.
                            switch (source) {
                                case INSTAGRAM:
                                case PUBLIC_INSTAGRAM: {
                                    String accessToken = data.getStringExtra("KEY_ACCESS_TOKEN");
                                    addPhotos(getString(R.string.instagram), "addFromInstagram", accessToken,
                                            photoIds, BratevexProvider.INSTAGRAMPHOTO_CONTENT_URI, "_id", "raw_json");
                                    break;
                                }
                                case FACEBOOK: {
                                    addPhotos(getString(R.string.facebook), "addFromFacebook", null,
                                            photoIds, BratevexProvider.FACEBOOKPHOTO_CONTENT_URI, "_id", "raw_json");
                                    break;
                                }
                                case GOOGLE: {
                                    addPhotos(getString(R.string.google), "addFromGoogle", null,
                                            photoIds, BratevexProvider.GOOGLEPHOTO_CONTENT_URI, "_id", "raw_json");
                                    break;
                                }
                                case DROPBOX: {
                                    addPhotos(getString(R.string.dropbox), "addFromDropbox", null,
                                            photoIds, BratevexProvider.DROPBOXENTRY_CONTENT_URI, "_id", "raw_json");
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
            }

            // One toast covers both paths: text page added, or photos queued.
            if (textPageText != null || momentCount > 0) {
                Toast.makeText(getActivity(),
                        textPageText != null ? R.string.text_page_added : R.string.photos_queued,
                        Toast.LENGTH_SHORT).show();
            }

            // Tells the host activity that content changed, whichever path ran.
            getActivity().setResult(Activity.RESULT_OK);

            // Make sure any new moments are loaded the next time a volume moments is requested.
            mAdapter.setGroup(null);
            mMomentsRequester.clear();
            updateGroup();
        }
    }

    /**
     * Reads the raw JSON of each chosen photo from its source table, where idColumn is in the
     * comma list, and posts the list with the group id and the optional token to the endpoint
     * named by type. The cursor is closed in finally even if reading throws. On success the toast
     * uses a singular string for one photo and a count otherwise, then the group refreshes; on
     * failure the toast names the source.
     */
    private void addPhotos(String source, String type, String accessToken, String photoIds,
                           Uri contentUri, String idColumn, String jsonColumn) {
        Cursor cursor = null;
        final List<String> photos = new ArrayList<>();
        try {
            // photoIds is placed into the IN clause as it is, so it must already be a
            // comma-separated id list.
            cursor = getActivity().getContentResolver().query(contentUri, null,
                    idColumn + " IN (" + photoIds + ")", null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    photos.add(cursor.getString(cursor.getColumnIndex(jsonColumn)));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        mMomentsClient.addPhotos(type, new GroupMedia(mGroupId, accessToken,
                photos)).enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response != null ? response.body() : null;
                if (getActivity() == null || isDetached()) {
                    return;
                }
                if (simpleResponse != null && simpleResponse.getSuccess()) {
                    if (photos.size() == 1) {
                        Toast.makeText(getActivity(), R.string.single_simple_photos_queued_success,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(),
                                getString(R.string.simple_photos_queued_success,
                                        photos.size()), Toast.LENGTH_SHORT).show();
                    }

                    // Grab any new moments.
                    mAdapter.setGroup(null);
                    mMomentsRequester.clear();
                    updateGroup();
                } else {
                    Toast.makeText(getActivity(),
                            getString(R.string.simple_error_data_source,
                                    source), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reverts the last reorder: custom groups resend the adapter's previous list, and others send
     * the stored move with source and destination swapped. It passes undo false, so the revert's
     * snackbar offers no further undo.
     */
    private void undoLastModification() {
        if (mCustom) {
            updateMomentOrder(mAdapter.getPreviousItems(), false);
        } else {
            updateMomentOrder(mToBookId, mToIndex, mFromBookId, mFromIndex, false);
        }
    }

    /**
     * Numbers moments from 0 in list order, skipping any with row id 0; items with row ids 7, 0
     * and 9 get positions 0 and 1, and only the page ids of 7 and 9 are sent. The local batch runs
     * first, so the grid shows the new order before the server answers; a batch failure is logged
     * and the server call still goes ahead.
     */
    private void updateMomentOrder(List<Moment> items, final boolean undo) {
        // Save to DB locally.
        final ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        int position = 0;
        ContentValues values = new ContentValues();
        final List<String> autoPageIds = new ArrayList<>();
        for (Moment moment : items) {
            if (moment.getRowId() != 0) {
                autoPageIds.add(moment.getAutoPageId());
                values.put("position", position++);
                operations.add(ContentProviderOperation.newUpdate(Uri.withAppendedPath(
                        BratevexProvider.MOMENT_CONTENT_URI, Long.toString(
                                moment.getRowId()))).withValues(values).build());
            }
        }

        try {
            getActivity().getContentResolver().applyBatch("com.bratevex.provider.bratevex", operations);
        } catch (Exception e) {
            Bratevex.logException(e);
        }

        // Update on server and re-fetch moments.
        mBooksClient.reorderPages(new BookPageOrder(autoPageIds)).enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response != null ? response.body() : null;
                // On success the activity is marked changed and the group's cached moments are
                // cleared; any other outcome, including a null response, reverts through
                // undoLastModification. mReordering clears either way, which lets moments loader
                // results through again.
                if (simpleResponse != null && simpleResponse.getSuccess()) {
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        Snackbar snackbar = Snackbar.make(getView(), R.string.page_order_updated,
                                Snackbar.LENGTH_SHORT);
                        if (undo) {
                            snackbar.setAction(R.string.undo, new View.OnClickListener() {
                                public void onClick(View view) {
                                    undoLastModification();
                                }
                            });
                        }
                        snackbar.show();

                        mMomentsRequester.clear(mGroupId);
                    }
                } else {
                    undoLastModification();
                }
                mReordering = false;
            }
        });
    }

    /**
     * Sends a single move between books. On success it clears the requester cache for every volume
     * from the source's to the destination's, so volumes 4 and 2 clear 2, 3 and 4; on failure it
     * reverts.
     */
    private void updateMomentOrder(String fromBookId, int fromIndex, String toBookId, int toIndex, final boolean undo) {
        mBooksClient.reorderPage(new ReorderPage(fromBookId, fromIndex, toBookId, toIndex)).enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                SimpleResponse simpleResponse = response != null ? response.body() : null;
                if (simpleResponse != null && simpleResponse.getSuccess()) {
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        Snackbar snackbar = Snackbar.make(getView(), R.string.page_order_updated, Snackbar.LENGTH_SHORT);
                        if (undo) {
                            snackbar.setAction(R.string.undo, new View.OnClickListener() {
                                public void onClick(View v) {
                                    undoLastModification();
                                }
                            });
                        }
                        snackbar.show();
                    }

                    // Clear the cached moments of every volume between the source and destination.
                    int from = getVolumeFromBookId(fromBookId);
                    int to = getVolumeFromBookId(toBookId);
                    for (int volume = Math.min(from, to); volume <= Math.max(from, to); ++volume) {
                        mMomentsRequester.clear(new MomentsRequester.VolumeRequest(mGroupId, volume));
                    }
                } else {
                    undoLastModification();
                }
                mReordering = false;
            }
        });
    }

    /**
     * Pulls the number out of ids shaped like book:volume(3), giving 3; an id without that shape
     * gives -1.
     */
    private int getVolumeFromBookId(String bookId) {
        int volume = -1;
        Pattern p = Pattern.compile("book:volume\\((\\d+)\\)");
        Matcher m = p.matcher(bookId);
        if (m.find()) {
            volume = Integer.parseInt(m.group(1));
        }
        return volume;
    }

    /**
     * Deleting the row gives the group loader an empty cursor, which onLoadFinished ignores;
     * GetGroupService then fetches the group again, and when it is written back the loader
     * delivers it.
     */
    private void updateGroup() {
        getActivity().getContentResolver().delete(
                BratevexProvider.GROUP_CONTENT_URI,
                "id=?",
                new String[]{Long.toString(mGroupId)});

        // Request the group from the server. The loaders will reload its data when it's added to
        // the content provider.
        Intent intent = new Intent(getActivity(), GetGroupService.class);
        intent.putExtra("EXTRA_DOWNLOADS_ID", mGroupId);
        getActivity().startService(intent);
    }

    /**
     * Protected, so subclasses can narrow which moments the loader reads; getSelectionArgs must
     * supply one value per ? in the same order.
     */
    protected String getSelection() {
        return "group_id=? AND excluded=?";
    }

    protected String[] getSelectionArgs() {
        return new String[]{Long.toString(mGroupId), "0"};
    }

    /**
     * Any other id returns null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == GROUP_LOADER) {
            return new CursorLoader(getActivity(),
                    BratevexProvider.GROUP_CONTENT_URI,
                    null,
                    "id=?",
                    new String[]{Long.toString(mGroupId)},
                    "date_created DESC");
        } else if (id == MOMENTS_LOADER) {
            // These columns are the ones Moment.listFromCursor reads through the adapter's field
            // list; sorting by volume and then position gives the grid order.
            return new CursorLoader(getActivity(),
                    BratevexProvider.MOMENT_CONTENT_URI,
                    new String[]{
                        "_id",
                        "id",
                        "group_id",
                        "media_photo_uri",
                        "media_file_name",
                        "media_source",
                        "text",
                        "is_continuation",
                        "is_cover",
                        "selected",
                        "excluded",
                        "position",
                        "auto_page_id",
                        "volume_number",
                        "book_id",
                        "is_note",
                        "is_locked",
                        "local_file_media_state",
                        "local_file_media_id",
                        "is_print",
                        "skewy_print_url",
                        "quantity"},
                    getSelection(),
                    getSelectionArgs(),
                    "volume_number,position");
        }
        return null;
    }

    /**
     * For group results an empty cursor, as after updateGroup's delete, is ignored. A group with
     * null pages per volume triggers another fetch and keeps the spinner; otherwise the adapter
     * gets the group and the list may scroll once.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == GROUP_LOADER) {
            if (data.moveToFirst()) {
                mGroup = new Group(data);
                boolean updateScrollPosition = false;
                // The jump to mVolume applies only to series groups on a load where the adapter
                // has no group yet; setGroup(null) elsewhere makes that true again, but mVolume is
                // -1 after the first jump.
                if ((mGroup.isSeries() || mGroup.isSeriesPrints()) && mAdapter.getGroup() == null
                        && mVolume != -1) {
                    updateScrollPosition = true;
                }

                // If the group doesn't have moment data, fetch it from the server.
                if (mGroup.getPagesPerVolume() == null) {
                    updateGroup();
                } else {
                    mLoading.setVisibility(View.GONE);
                    mAdapter.setGroup(mGroup);

                    if (updateScrollPosition) {
                        Log.d("Bratevex", "Scrolling to volume " + mVolume);
                        // Each earlier volume is counted as its pages plus one header, so volume 3
                        // with 20 pages per volume gives 2 × 21 = 42.
                        int itemCount = (mVolume - 1) * (mGroup.getPagesPerVolume() + 1);
                        mRecyclerView.scrollToPosition(itemCount);
                        mScrollPosition = itemCount;
                        mVolume = -1;
                    } else if (mScrollPosition > 0) {
                        Log.d("Bratevex", "Scrolling to " + mScrollPosition);
                        mRecyclerView.scrollToPosition(mScrollPosition);
                        mScrollPosition = -1;
                    }
                }
            }
        } else if (loader.getId() == MOMENTS_LOADER) {
            // While dragging or selecting, new cursors are ignored so the adapter's list keeps the
            // order and selection the user is working on; the next load after that is applied.
            if (!mReordering && !mSelecting) {
                List<Moment> moments = Moment.listFromCursor(data, mAdapter.getMomentFields());

                mAdapter.setMoments(moments);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Log.d("Bratevex", "reset");
    }
}
