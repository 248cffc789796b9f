/*
 * Backs a grid of photo slots split into volumes: setGroup lays out placeholder slots, optional
 * volume headers and an optional trailing add-photos tile in mItems, and setMoments/updateMoments
 * drop loaded moments into those slots by volume number and position. Binding shows a moment's
 * image and status badges and offers a retry-or-exclude dialog for moments whose upload failed.
 * Drag reordering runs through ItemTouchHelper callbacks: onItemSelected sets mReordering (which
 * pauses slot filling and volume requests), onItemMove swaps entries and keeps headers at their
 * fixed slots, and onItemDropped writes new positions through a content provider batch. Clicks,
 * long presses and drops reach the screen as EventBus events.
 */
package com.bratevex.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.activity.EditBookActivity;
import com.bratevex.api.BooksClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.LocalFileMediaClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.LocalFileMediaState;
import com.bratevex.models.enums.MomentUploadStatus;
import com.bratevex.fragment.VolumesFragment;
import com.bratevex.models.room.model.books.PageToggle;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.models.room.model.moments.MomentId;
import com.bratevex.model.moments.MomentUpload;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.core.service.MomentUploadService;
import com.bratevex.utils.ImageUtils;
import com.bratevex.core.utility.ItemTouchHelperAdapter;
import com.bratevex.core.utility.ItemTouchHelperViewHolder;
import com.bratevex.utility.OnStartDragListener;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.Px;
import com.bratevex.widget.font.FontProgressDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class VolumesMomentAdapter extends RecyclerView.Adapter<VolumesMomentAdapter.MomentHolder> implements ItemTouchHelperAdapter {
    /**
     * Ordinals of these values are the RecyclerView view type codes; getItemViewType returns them
     * and onCreateViewHolder and onBindViewHolder index values() with them, so reordering the
     * constants changes nothing as long as all three use the same array.
     */
    public enum ViewType {
        HEADER,
        MOMENT,
        ADD_PHOTOS
    }

    // Adapter passes clicks and long presses to receiver
    public class AddPhotosEvent { }
    /**
     * Posted by MomentHolder.onClick with the tapped moment and its adapter position at the time
     * of the tap.
     */
    public class MomentClickedEvent {
        private Moment mMoment;
        private int mPosition;

        public MomentClickedEvent(Moment moment, int position) {
            mMoment = moment;
            mPosition = position;
        }

        public Moment getMoment() {
            return mMoment;
        }

        public int getPosition() {
            return mPosition;
        }
    }
    /**
     * Posted once when a long press starts a drag and once when the drag is dropped; receivers
     * tell the two apart with isDropped.
     */
    public class MomentDragDroppedEvent {
        private String mBookId;
        private int mVolumeIndex;
        private boolean mDropped, mDown;
        /**
         * Used on long press: dropped and down stay false.
         */
        public MomentDragDroppedEvent(String bookId, int volumeIndex) {
            mBookId = bookId;
            mVolumeIndex = volumeIndex;
        }
        /**
         * Used on drop: down is true when the item ended at a later position than it started.
         */
        public MomentDragDroppedEvent(String bookId, int volumeIndex, boolean dropped, boolean down) {
            mBookId = bookId;
            mVolumeIndex = volumeIndex;
            mDropped = dropped;
            mDown = down;
        }
        public String getBookId() {
            return mBookId;
        }
        public int getVolumeIndex() {
            return mVolumeIndex;
        }
        public boolean isDropped() {
            return mDropped;
        }
        public boolean isDown() {
            return mDown;
        }
    }

    /**
     * A list entry that stands in for a volume header slot rather than a real moment.
     */
    private class VolumeHeaderMoment extends Moment {
        private int mVolume;
        private boolean mLocked;
        /**
         * Records whether setLocked has run, so updateMoments can tell a header never checked
         * against the book table from one checked and found unlocked, and query at most once per
         * header object.
         */
        private boolean mLockedSet;

        public VolumeHeaderMoment(int volume, boolean locked) {
            mVolume = volume;
            mLocked = locked;
        }

        public int getVolume() {
            return mVolume;
        }

        public void setLocked(boolean locked) {
            mLockedSet = true;
            mLocked = locked;
        }

        public boolean getLockedSet() {
            return mLockedSet;
        }

        public boolean getLocked() {
            return mLocked;
        }
    }
    /**
     * Trailing tile that lets the user add photos; its lock copies the book lock read for a volume
     * header in updateMoments, and a locked tile ignores taps.
     */
    public class AddPhotosMoment extends Moment {
        private boolean mLocked;

        public void setLocked(boolean locked) {
            mLocked = locked;
        }

        public boolean getLocked() {
            return mLocked;
        }
    }

    /**
     * Used for inflation, string lookup, the content resolver, permission checks and dialogs.
     */
    private Activity mActivity;
    /**
     * Not set in the constructor by assignment; filled by the component's inject call.
     */
    BooksClient mBooksClient;
    LocalFileMediaClient mLocalFileMediaClient;
    private final LayoutInflater mInflater;
    /**
     * Edge length in pixels of one square moment tile, computed once from the display width.
     */
    private final int mImageSize;
    private RequestManager mRequestManager;
    /**
     * Column names returned by getMomentFields; the adapter itself never reads them.
     */
    private Set<String> mMomentFields;
    /**
     * Moments supplied through setMoments; null until then and after setGroup receives an
     * incomplete group.
     */
    private List<Moment> mMoments;
    private Group mGroup;
    /**
     * The rows actually shown: headers, placeholder slots, placed moments and the add-photos tile,
     * in display order.
     */
    private ArrayList<Moment> mItems = new ArrayList<>();
    /**
     * Snapshot of mItems taken when a drag begins, exposed through getPreviousItems.
     */
    private List<Moment> mPreviousItems = new ArrayList<>();
    private OnStartDragListener mStartDragListener;
    /**
     * mSelecting toggles selection checkmarks and hides print badges; mReordering is true between
     * onItemSelected and onItemClear.
     */
    private boolean mSelecting, mReordering;
    /**
     * Cached once so binding does not allocate a new values array per row.
     */
    private final ViewType[] mViewTypes = ViewType.values();

    /**
     * Needs an Activity, not just a Context, to read the window's display size and to run dialogs
     * on its UI thread.
     */
    public VolumesMomentAdapter(Activity activity, OnStartDragListener startDragListener) {
        mActivity = activity;
        mStartDragListener = startDragListener;
        mInflater = LayoutInflater.from(activity);
        ((Bratevex)activity.getApplicationContext()).getComponent().inject(this);
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Four tiles per row with 6dp taken off the width first; if Px.fromDP(6f) returns 18 on a
        // 1080-pixel-wide screen, each tile is (1080 - 18) / 4 = 265 pixels after the int cast.
        mImageSize = (int)((size.x - Px.fromDP(6f)) / 4f);
        mRequestManager = Glide.with(activity);
        mMomentFields = new HashSet<>();
        mMomentFields.add("_id");
        mMomentFields.add("id");
        mMomentFields.add("group_id");
        mMomentFields.add("media_photo_uri");
        mMomentFields.add("media_file_name");
        mMomentFields.add("media_source");
        mMomentFields.add("text");
        mMomentFields.add("is_continuation");
        mMomentFields.add("is_cover");
        mMomentFields.add("selected");
        mMomentFields.add("position");
        mMomentFields.add("auto_page_id");
        mMomentFields.add("volume_number");
        mMomentFields.add("book_id");
        mMomentFields.add("is_note");
        mMomentFields.add("is_locked");
        mMomentFields.add("local_file_media_state");
        mMomentFields.add("local_file_media_id");
        mMomentFields.add("is_print");
        mMomentFields.add("skewy_print_url");
        mMomentFields.add("quantity");
        // A sticky event keeps the last selection mode, so an adapter built after selection was
        // switched on starts in selecting mode.
        EditBookActivity.SelectionModeEvent ev = EventBus.getDefault().getStickyEvent(EditBookActivity.SelectionModeEvent.class);
        if (ev != null) mSelecting = ev.getMode() == EditBookActivity.SelectionMode.ON;
    }

    /**
     * Returns the live list, not a copy; callers that change it must notify the adapter
     * themselves.
     */
    public List<Moment> getItems() {
        return mItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers and the add-photos tile are recognised by their class; every other entry, filled
        // or placeholder, is a moment row.
        Moment item = mItems.get(position);
        return (item instanceof VolumeHeaderMoment) ? ViewType.HEADER.ordinal()
                : (item instanceof AddPhotosMoment) ? ViewType.ADD_PHOTOS.ordinal()
                : ViewType.MOMENT.ordinal();
    }

    @Override
    public MomentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MomentHolder result = null;
        // Each view type inflates its own layout resource; headers and add-photos tiles get holder
        // subclasses with their own sizing and click handling.
        switch (ViewType.values()[viewType]) {
            case HEADER:
                result = new VolumeHeaderMomentHolder(mInflater.inflate(2130968765, parent, false));
                break;
            case MOMENT:
                result = new MomentHolder(mInflater.inflate(2130968766, parent, false));
                break;
            case ADD_PHOTOS:
                result = new AddPhotosMomentHolder(mInflater.inflate(2130968767, parent, false));
                break;
        }

        return result;
    }

    @Override
    public void onBindViewHolder(MomentHolder holder, final int position) {
        // Holders are recycled across types and positions, so every view whose state depends on
        // the item is reset below before being set.
        final ViewType viewType = mViewTypes[getItemViewType(position)];
        // Clears any long-click listener left on the row view; MomentHolder attaches its own to
        // the image view instead.
        holder.itemView.setOnLongClickListener(null);
        switch(viewType) {
            case HEADER: {
                final VolumeHeaderMomentHolder momentHolder = (VolumeHeaderMomentHolder)holder;
                VolumeHeaderMoment headerMoment = (VolumeHeaderMoment)mItems.get(position);
                momentHolder.itemView.setTag(R.id.header, headerMoment.getVolume());
                // The volume label appears only for series groups; other groups show the header
                // without a title.
                boolean volume = mGroup.isSeries() || mGroup.isSeriesPrints();
                momentHolder.volume.setVisibility(volume ? View.VISIBLE : View.GONE);
                // Highlight books show the group title; all others show a formatted string with
                // the 1-based volume number, picked from two resources by whether the group is
                // prints.
                momentHolder.volume.setText(mGroup.getType() == BookCreationModelType.THIRTY_PAGE_HIGHLIGHT ? mGroup.getTitle()
                            : mActivity.getString(mGroup.isPrints() ? 2131231358 : 2131231596, headerMoment.getVolume()));
                momentHolder.lock.setVisibility(headerMoment.getLocked() ? View.VISIBLE : View.GONE);
                break;
            }
            case MOMENT: {
                Moment moment = mItems.get(position);
                // Overlays start hidden and are switched on only by the branches that need them,
                // so recycled holders never keep a previous moment's badges.
                holder.arrowStart.setVisibility(View.GONE);
                holder.arrowEnd.setVisibility(View.GONE);
                holder.sync.setVisibility(View.GONE);
                holder.print.setVisibility(View.GONE);
                holder.selected.setVisibility(View.GONE);
                // Converts the slot's 0-based section to the 1-based volume the fragment asks for;
                // see getSectionForPosition for how positions map to sections.
                int volume = getSectionForPosition(position) + 1;
                // Asks the fragment to load that volume's moments, except while a drag is running
                // so reordering does not trigger reloads.
                if (mGroup != null && !mReordering) EventBus.getDefault().post(new VolumesFragment.RequestVolumeEvent(volume));
                // Row id 0 marks an empty slot, shown with a fixed drawable; itemMoveable and
                // onLongClick also refuse to drag such slots.
                if (moment.getRowId() == 0) {
                    mRequestManager.load(2130837914).into(holder.image);
                } else {
                    // Print groups show the skewed print image and other groups the moment photo;
                    // a moment lacking the relevant URL falls through to the note or default
                    // drawable branches below.
                    if ((!mGroup.isPrints() && moment.getMediaPhotoUri() != null)
                            || (mGroup.isPrints() && moment.getSkewyPrintUrl() != null)) {
                        boolean loadImage = true;
                        String uri = mGroup.isPrints() ? moment.getSkewyPrintUrl() : moment.getMediaPhotoUri();
                        DrawableTypeRequest request = null;
                        // A moment whose file is still only on the device is loaded from the file
                        // named by its media file name, parsed as a URI, instead of the remote
                        // URL.
                        if (moment.getLocalFileMediaState() == LocalFileMediaState.LOCAL) {
                            try {
                                // URI.create or File can throw on a malformed name; any failure,
                                // like a missing file, is treated as no image and shows the
                                // fallback drawable.
                                File localFile = new File(URI.create(moment.getMediaFileName()));
                                if (localFile.exists()) {
                                    request = mRequestManager.load(localFile);
                                    holder.image.setTag(R.id.image, localFile.getAbsolutePath());
                                } else {
                                    loadImage = false;
                                }
                            } catch (Exception e) {
                                loadImage = false;
                            }
                        } else {
                            request = mRequestManager.load(uri);
                            holder.image.setTag(R.id.image, uri);
                        }
                        // The image tag records the path or URL being loaded; it is cleared in the
                        // else branch so it never names an image that failed to load.
                        if (loadImage && request != null) {
                            request.placeholder(2130837914).centerCrop().override(mImageSize, mImageSize).into(holder.image);
                            // Set arrows
                            if (position + 1 < mItems.size()) {
                                Moment aheadMoment = mItems.get(position + 1);
                                holder.arrowStart.setVisibility(aheadMoment.getIsContinuation() ? View.VISIBLE : View.GONE);
                            }
                        } else {
                            holder.image.setTag(R.id.image, null);
                            mRequestManager.load(2130837912).into(holder.image);
                        }
                        // Locked moments stay visible but dimmed to one third opacity.
                        holder.image.setAlpha(moment.getIsLocked() ? 0.33f : 1f);
                        holder.sync.setVisibility(moment.getLocalFileMediaState() == LocalFileMediaState.LOCAL ? View.VISIBLE : View.GONE);
                        // Print and quantity badges are hidden while selecting so they do not
                        // compete with the selection checkmark.
                        holder.print.setVisibility(!mSelecting && mGroup.getHasPrintPack() && moment.getIsPrint() ? View.VISIBLE : View.GONE);
                        holder.printQuantity.setVisibility(!mSelecting && mGroup.isCustomPrints() && moment.getQuantity() > 1 ? View.VISIBLE : View.GONE);
                        holder.printQuantity.setText(mActivity.getString(2131231610, moment.getQuantity()));
                        // The error badge needs a loaded image, a failed upload state, a local
                        // media id to retry with, and coarse location permission, which the retry
                        // path uses to rebuild upload metadata.
                        holder.error.setVisibility((loadImage && moment.getLocalFileMediaState() == LocalFileMediaState.ERROR_UPLOADING && moment.getLocalFileMediaId() != null
                                && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) ? View.VISIBLE : View.GONE);
                        // The dialog offers three choices: the positive button retries the upload,
                        // the negative button excludes the moment's page from the book, and the
                        // neutral button only closes the dialog.
                        holder.error.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AlertDialog.Builder(mActivity)
                                                .setTitle(2131231380)
                                                .setPositiveButton(2131231459, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        final ProgressDialog progressDialog = new FontProgressDialog(mActivity);
                                                        progressDialog.setCancelable(false);
                                                        progressDialog.setMessage(mActivity.getString(2131231460));
                                                        progressDialog.show();
                                                        MomentUpload mu = null;
                                                        Cursor cursor = null;
                                                        try {
                                                            // Looks for the stored upload record by the moment's
                                                            // local media id; the cursor is closed in finally
                                                            // whether or not a row is found.
                                                            cursor = mActivity.getContentResolver().query(BratevexProvider.MOMENTUPLOAD_CONTENT_URI,
                                                                    null,
                                                                    "id=?",
                                                                    new String[] { Long.toString(moment.getLocalFileMediaId()) },
                                                                    null);
                                                            if (cursor != null && cursor.moveToFirst()) {
                                                                mu = new MomentUpload(cursor);
                                                            }
                                                        } finally {
                                                            if (cursor != null) {
                                                                cursor.close();
                                                            }
                                                        }
                                                        if (mu == null) {
                                                            // Rebuild the upload record from the local file
                                                            cursor = null;
                                                            try {
                                                                File localFile = new File(URI.create(moment.getMediaFileName()));
                                                                if (localFile.exists()) {
                                                                    String path = localFile.toString();
                                                                    // MediaStore is searched by the file's absolute path
                                                                    // to get the image's size and date taken for the
                                                                    // rebuilt record.
                                                                    cursor = mActivity.getContentResolver().query(
                                                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                                            null,
                                                                            MediaStore.Images.Media.DATA + "=?",
                                                                            new String[] { path },
                                                                            null);
                                                                    if (cursor != null && cursor.moveToFirst()) {
                                                                        // Only runs when MediaStore has a row for the file;
                                                                        // otherwise mu stays null and the user sees the
                                                                        // failure toast.
                                                                        Rect size = ImageUtils.getImageRect(localFile, cursor);
                                                                        Location location = null;
                                                                        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                                                                        // Location is optional: without permission, or
                                                                        // without a last known network fix, latitude and
                                                                        // longitude go in as null.
                                                                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                                                            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                                                        }
                                                                        // Both timestamps are written as UTC in a fixed
                                                                        // pattern; the first comes from MediaStore's date
                                                                        // taken in milliseconds, the second is the current
                                                                        // time.
                                                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                                                                        mu = new MomentUpload(Uri.fromFile(localFile).toString(),
                                                                                localFile.getName(),
                                                                                null,
                                                                                sdf.format(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)))),
                                                                                sdf.format(new Date()),
                                                                                location != null ? location.getLatitude() : null,
                                                                                location != null ? location.getLongitude() : null,
                                                                                size.width(),
                                                                                size.height());
                                                                        mu.setId(moment.getLocalFileMediaId());
                                                                        mu.setGroupId(moment.getGroupId());
                                                                    }
                                                                }
                                                            } catch (Exception e) {
                                                                mu = null;
                                                            } finally {
                                                                if (cursor != null) {
                                                                    cursor.close();
                                                                }
                                                            }
                                                        }
                                                        // Resetting status to pending and attempts to zero
                                                        // makes the upload service treat the record as a
                                                        // fresh upload.
                                                        if (mu != null) {
                                                            mu.setStatus(MomentUploadStatus.PENDING);
                                                            mu.setAttempts(0);

                                                            final ContentValues cv = mu.getContentValues();
                                                            // The server is told to retry first; the local
                                                            // upload record is written only after the server
                                                            // reports success.
                                                            mLocalFileMediaClient.retryUpload(new MomentId(moment.getId())).enqueue(new Callback<SimpleResponse>() {
                                                                @Override
                                                                public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                                                                    progressDialog.dismiss();

                                                                    SimpleResponse sr = response != null ? response.body() : null;
                                                                    if (sr != null && sr.getSuccess()) {
                                                                        EventBus.getDefault().post(new EditBookActivity.IncludedExcludedChangedEvent());
                                                                        notifyDataSetChanged();

                                                                        // The extra key is passed with the values so the
                                                                        // provider insert can overwrite an existing upload
                                                                        // row with the same id instead of adding a second
                                                                        // one.
                                                                        cv.put("__sql_insert_or_replace__", true);
                                                                        mActivity.getContentResolver().insert(BratevexProvider.MOMENTUPLOAD_CONTENT_URI, cv);
                                                                        mActivity.startService(new Intent(mActivity, MomentUploadService.class));
                                                                    } else {
                                                                        Toast.makeText(mActivity, 2131231169, Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            });
                                                        } else {
                                                            progressDialog.dismiss();
                                                            Toast.makeText(mActivity, 2131231169, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                })
                                                .setNegativeButton(2131231112, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        final ProgressDialog progressDialog = new FontProgressDialog(mActivity);
                                                        progressDialog.setCancelable(false);
                                                        progressDialog.setMessage(mActivity.getString(2131231114));
                                                        progressDialog.show();

                                                        // When the moment has no auto page id, a page id is
                                                        // built from the group and moment ids, for example
                                                        // group 7 and moment 42 give "group(7):moment(42)";
                                                        // false asks for the page to be toggled off.
                                                        mBooksClient.togglePage(new PageToggle(moment.getAutoPageId() != null ? moment.getAutoPageId()
                                                                : String.format("group(%d):moment(%d)", moment.getGroupId(), moment.getId()),
                                                                false)).enqueue(new Callback<SimpleResponse>() {
                                                            @Override
                                                            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                                                                progressDialog.dismiss();

                                                                SimpleResponse sr = response != null ? (SimpleResponse)response.body() : null;
                                                                if (sr != null && sr.getSuccess()) {
                                                                    // The local moment row, addressed by its row id, is
                                                                    // updated only after the server confirms, so local
                                                                    // and server state change together.
                                                                    moment.setExcluded(true);
                                                                    mActivity.getContentResolver().update(
                                                                            Uri.withAppendedPath(BratevexProvider.MOMENT_CONTENT_URI, Long.toString(moment.getRowId())),
                                                                            moment.getContentValues(),
                                                                            null,
                                                                            null);
                                                                    EventBus.getDefault().post(new EditBookActivity.IncludedExcludedChangedEvent());
                                                                    notifyDataSetChanged();
                                                                } else {
                                                                    // The failure text is a formatted message filled
                                                                    // with another string in lower case.
                                                                    Toast.makeText(mActivity,
                                                                            mActivity.getString(2131231125, mActivity.getString(2131231110).toLowerCase()),
                                                                            Toast.LENGTH_LONG).show();
                                                                }
                                                            }
                                                        });
                                                    }
                                                })
                                                .setNeutralButton(2131230960, null)
                                                .show();
                                    }
                                });
                            }
                        });
                    } else if (moment.getIsNote()) {
                        // Note ending
                        holder.arrowEnd.setVisibility(moment.getIsContinuation() ? View.VISIBLE : View.GONE);
                        mRequestManager.load(2130837951)
                                .into(holder.image);
                    } else {
                        mRequestManager.load(2130837613)
                                .into(holder.image);
                    }
                    // The checkmark image reflects the selected flag, but it is shown only in
                    // selecting mode and never for locked moments.
                    holder.selected.setImageResource(moment.getSelected() ? 2130837870 : 2130837842);
                    holder.selected.setVisibility(mSelecting && !moment.getIsLocked() ? View.VISIBLE : View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * A header counts as locked when its book lock was read as locked; any other entry uses the
     * moment's own lock flag.
     */
    public boolean isLocked(int position) {
        return (isHeader(position) && ((VolumeHeaderMoment)mItems.get(position)).getLocked())
                || mItems.get(position).getIsLocked();
    }

    public boolean isHeader(int position) {
        return mItems.get(position) instanceof VolumeHeaderMoment;
    }

    /**
     * Returns the 0-based volume a position falls in; with 20 pages per volume in a series each
     * section spans 21 slots, so positions 0 to 21 give 0, 22 to 42 give 1, and so on. Without a
     * group it returns 0.
     */
    public int getSectionForPosition(int position) {
        int result = 0;
        if (mGroup != null) {
            int pages = mGroup.isCustom() || mGroup.isCustomPrints() || mGroup.isHighlights() ? mGroup.getCustomBookPageLimit() : mGroup.getPagesPerVolume();
            int count = pages + (mGroup.isSeries() || mGroup.isSeriesPrints() ? 1 : 0);
            // The comparison is strict, so the position equal to count still belongs to the
            // earlier section.
            while (position > count) {
                result++;
                count += pages + (mGroup.isSeries() || mGroup.isSeriesPrints() ? 1 : 0);
            }
        }

        return result;
    }

    @SuppressLint("DefaultLocale")
    public String getBookIdForMomentAtPosition(int position) {
        // Builds the book id from the 1-based volume, the group id and the signed-in person's id;
        // with 20 pages per volume in a series, position 22 gives volume 2.
        return String.format("book:volume(%d):group(%d):person(%d)", getSectionForPosition(position) + 1,
                mGroup.getId(), Preferences.personLongId(mActivity));
    }

    /**
     * Headers sit at fixed slots that are multiples of the section size: with 20 pages per volume
     * in a series, section 0's header is at 0 and section 1's at 21.
     */
    private int getVolumeHeaderPositionForSection(int section) {
        int pages = mGroup.isCustom() || mGroup.isCustomPrints() || mGroup.isHighlights() ? mGroup.getCustomBookPageLimit() : mGroup.getPagesPerVolume();
        int count = pages + (mGroup.isSeries() || mGroup.isSeriesPrints() ? 1 : 0);

        return count * section;
    }

    public int getVolumeIndexForMomentAtPosition(int position) {
        int section = getSectionForPosition(position);

        // Index within the volume, counting from the slot after the header; with 20 pages per
        // volume in a series, position 5 gives 4 and position 22 gives 0.
        return position - (getVolumeHeaderPositionForSection(section) + 1);
    }

    @Override
    public boolean itemMoveable(RecyclerView.ViewHolder viewHolder, int position) {
        boolean result = false;
        // Print groups cannot be reordered at all, and out-of-range positions are refused.
        if (!mGroup.isPrints() && position >= 0 && position < mItems.size()) {
            Moment moment = mItems.get(position);

            // Comparing exact classes excludes header and add-photos holders, which are subclasses
            // of MomentHolder; empty and locked slots are refused too.
            if (viewHolder.getClass().equals(MomentHolder.class) && moment.getRowId() != 0 && !moment.getIsLocked()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Log.d("Bratevex", "Moving from " + fromPosition + " to " + toPosition);
        // Move the moment(s)
        if (fromPosition < toPosition) {
            // Adjacent swaps shift every entry between the two positions by one, so moving 3 to 6
            // puts the dragged entry at 6 and moves entries 4 to 6 back to 3 to 5.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mItems, i, i + 1);
            }
        }
        else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mItems, i, i - 1);
            }
        }
        // Notifies the single move that the swaps produced, matching what the list now holds.
        notifyItemMoved(fromPosition, toPosition);

        // Now resolve any swapping of volumes
        int oldSection = getSectionForPosition(fromPosition);
        // Sections are computed after the swaps, from the positions alone, because header slots
        // depend only on position.
        int newSection = getSectionForPosition(toPosition);
        // Crossing into a later section pushes that section's header one slot left; with 20 pages
        // per volume in a series, moving 20 to 22 leaves the header at 20, and swapping 20 and 21
        // puts it back at 21.
        if (newSection > oldSection) {
            // Swap position of newSection header with moment to the left
            int headerPosition = getVolumeHeaderPositionForSection(newSection);
            // The swap and its notification go together so the RecyclerView sees the header return
            // to its slot.
            Collections.swap(mItems, headerPosition - 1, headerPosition);
            notifyItemMoved(headerPosition - 1, headerPosition);
        }
        else if (newSection < oldSection) {
            // Swap position of oldSection header with moment to the right
            int headerPosition = getVolumeHeaderPositionForSection(oldSection);
            // Moving backward, for example 22 to 20, leaves the header at 22; swapping 22 and 21
            // restores it to 21 and shifts the displaced moment into volume 2.
            Collections.swap(mItems, headerPosition + 1, headerPosition);
            notifyItemMoved(headerPosition + 1, headerPosition);
        }

        // Returning true tells the touch helper the move was applied.
        return true;
    }

    /**
     * Swipe-to-dismiss has no effect on the list.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Queues an update that writes a slot's in-volume index as the moment's position column,
     * matched by moment id rather than row id; empty slots add nothing.
     */
    private void updateMomentPosition(ArrayList<ContentProviderOperation> ops, int position) {
        Moment moment = mItems.get(position);
        // Row id 0 means an empty slot with no stored moment to update.
        if (moment.getRowId() != 0) {
            ops.add(ContentProviderOperation.newUpdate(BratevexProvider.MOMENT_CONTENT_URI)
                    .withValue("position", getVolumeIndexForMomentAtPosition(position))
                    .withSelection("id=?", new String[]{Long.toString(moment.getId())})
                    .build());
        }
    }

    /**
     * By the time the drop arrives, onItemMove has already rearranged mItems, so each position
     * here holds its new occupant and the indices written below are final.
     */
    @Override
    public void onItemDropped(int fromPosition, int toPosition) {
        // Update the positions
        EventBus.getDefault().post(new MomentDragDroppedEvent(getBookIdForMomentAtPosition(toPosition),
                getVolumeIndexForMomentAtPosition(toPosition),
                true,
                toPosition > fromPosition));
        // Every slot between the two positions shifted by one during the drag, so each gets its
        // position rewritten, plus the destination slot itself.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                updateMomentPosition(ops, i);
            }
        }
        else {
            for (int i = fromPosition; i > toPosition; i--) {
                updateMomentPosition(ops, i);
            }
        }
        // The loops stop short of toPosition, so the dropped entry is written separately here.
        updateMomentPosition(ops, toPosition);
        // Applies all updates as one batch against the app's provider authority; failures are
        // logged and the list keeps its new order.
        try {
            mActivity.getContentResolver().applyBatch("com.bratevex.provider.bratevex", ops);
        } catch (Exception e) {
            Bratevex.logException(e);
        }
    }

    /**
     * Rebuilds mItems from scratch for the group, then calls updateMoments to place any moments
     * already supplied; new header objects mean book locks are read again.
     */
    public void setGroup(Group group) {
        mGroup = group;
        List<Moment> items = new ArrayList<>();
        // A missing group, moment count or pages-per-volume value leaves mItems empty and discards
        // any supplied moments.
        if (group == null
                || group.getMomentCount() == null
                || group.getPagesPerVolume() == null) {
            mMoments = null;
        } else {
            // Custom, custom-prints and highlight groups make one volume sized to the whole moment
            // count; other groups use the group's pages per volume.
            int pagesPerVolume = group.isCustom() || group.isCustomPrints() || group.isHighlights() ? group.getMomentCount() : group.getPagesPerVolume();
            int volumes = group.getVolumeCount();
            int extraPages = 0;
            // extraPages is the size of the last volume: all moments when there is one volume,
            // otherwise the remainder. With 45 moments, 20 per volume and 3 volumes it is 5; with
            // 40 moments and 2 volumes the remainder is 0, so the last volume gets a full 20.
            if (volumes > 0) {
                if (volumes == 1) {
                    extraPages = group.getMomentCount();
                }
                else {
                    extraPages = group.getMomentCount() % pagesPerVolume != 0
                            ? group.getMomentCount() % pagesPerVolume
                            : pagesPerVolume;
                }
            }

            // Every volume but the last gets a header and a full run of slots, capped by the
            // moment count.
            for (int v = 0; v < volumes - 1; v++) {
                if (!group.isCustom() && !group.isCustomPrints() && !group.isHighlights()) {
                    items.add(new VolumeHeaderMoment(v + 1, false));
                }
                // With 45 moments, 20 per volume and 3 volumes in a series, this gives header, 20
                // slots, header, 20 slots, then the last header and 5 slots, plus the add-photos
                // tile, for 49 entries.
                for (int p = 0; p < Math.min(pagesPerVolume, group.getMomentCount()); p++) {
                    items.add(new Moment());
                }
            }
            // The last volume's header gets at least number 1, so a group reporting zero volumes
            // still gets one header, with no slots after it.
            if (!group.isCustom() && !group.isCustomPrints() && !group.isHighlights()) {
                items.add(new VolumeHeaderMoment(Math.max(volumes, 1), false));
            }
            for (int p = 0; p < extraPages; p++) {
                items.add(new Moment());
            }
            // Series groups can always add photos; custom-style groups only while under their page
            // limit, which keeps the tile off full custom books.
            if ((mGroup.isSeriesPrints() || mGroup.isSeries()
                    || ((mGroup.isCustom() || mGroup.isCustomPrints() || mGroup.isHighlights()) && mGroup.getMomentCount() < mGroup.getCustomBookPageLimit())))
                items.add(new AddPhotosMoment());
            // Selection is enabled only when a usable group produced a layout.
            EventBus.getDefault().post(new EditBookActivity.SelectEnabledEvent(true));
        }
        // Clears and refills the existing list rather than replacing it, so a list reference
        // handed out by getItems stays current.
        mItems.clear();
        mItems.addAll(items);
        updateMoments();
    }

    public Group getGroup() {
        return mGroup;
    }

    public Set<String> getMomentFields() {
        return mMomentFields;
    }

    /**
     * Placement waits on setGroup too; moments arriving first are kept and placed once the group
     * sets up the slots.
     */
    public void setMoments(List<Moment> moments) {
        mMoments = moments;
        updateMoments();
    }

    /**
     * Synchronized so group changes and moment deliveries arriving together do not interleave
     * while replacing entries in mItems.
     */
    private synchronized void updateMoments() {
        if (!mReordering) {
            // Placement is skipped while reordering, without a group or moments, or when mItems
            // has no more entries than there are moments; the list is still refreshed below.
            if (mGroup == null || mMoments == null || mItems.size() <= mMoments.size()) {
                // Nothing to place yet
            } else {
                for (Moment m : mMoments) {
                    if (m != null && m.getVolumeNumber() != null) {
                        // For non-custom groups a volume's header index is (volume - 1) *
                        // (pagesPerVolume + 1), so volume 2 with 20 pages starts at 21;
                        // custom-style groups have a single volume starting at 0.
                        int headerSection = !mGroup.isCustom() && !mGroup.isCustomPrints() && !mGroup.isHighlights() ? (m.getVolumeNumber() - 1) * (mGroup.getPagesPerVolume() + 1) : 0;
                        if (headerSection >= mItems.size()) {
                            continue;
                        } else {
                            // Reads the book's lock flag once per header; moments without a book
                            // id leave the header unread so a later moment of that volume can set
                            // it.
                            if (mItems.get(headerSection) instanceof VolumeHeaderMoment && !((VolumeHeaderMoment)mItems.get(headerSection)).getLockedSet()) {
                                if (m.getBookId() != null) {
                                    Cursor cursor = null;
                                    try {
                                        cursor = mActivity.getContentResolver().query(BratevexProvider.BOOK_CONTENT_URI,
                                                new String[]{"is_locked"},
                                                "id=?",
                                                new String[]{m.getBookId()},
                                                null);
                                        if (cursor != null && cursor.moveToFirst()) {
                                            ((VolumeHeaderMoment)mItems.get(headerSection)).setLocked(cursor.getInt(cursor.getColumnIndex("is_locked")) == 1);
                                            // The add-photos tile takes the same lock as the book
                                            // just read, so a locked book also blocks adding
                                            // photos.
                                            if (mItems.get(mItems.size() - 1) instanceof AddPhotosMoment) {
                                                ((AddPhotosMoment)mItems.get(mItems.size() - 1)).setLocked(cursor.getInt(cursor.getColumnIndex("is_locked")) == 1);
                                            }
                                        }
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                }
                            }
                            // Series groups add one to skip over the header slot. The bounds check
                            // never writes into the add-photos tile, and it drops moments whose position
                            // falls outside the list.
                            int offset = headerSection + m.getPosition() + (mGroup.isSeries() || mGroup.isSeriesPrints() ? 1 : 0);
                            // With 20 pages per volume in a series, volume 2 at position 3 lands
                            // at 21 + 3 + 1 = 25; a placed moment replaces whatever was in that
                            // slot.
                            if (offset >= 0 && offset < mItems.size() && !(mItems.get(offset) instanceof AddPhotosMoment)) {
                                mItems.set(offset, m);
                            }
                        }
                    }
                }
            }
        }

        // Runs on every call, including when placement was skipped, so the grid always redraws
        // from the current mItems.
        notifyDataSetChanged();
    }

    /**
     * Leaving selection mode clears the selected flag on every entry, so selection never survives
     * into the next session.
     */
    public void setSelecting(boolean selecting) {
        mSelecting = selecting;
        if (!mSelecting) {
            for (Moment m : mItems) {
                m.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the order from just before the current or most recent drag.
     */
    public List<Moment> getPreviousItems() {
        return mPreviousItems;
    }

    /**
     * Base holder for all three view types; header and add-photos holders extend it, which is why
     * itemMoveable compares exact classes.
     */
    public class MomentHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, ItemTouchHelperViewHolder {
        public ImageView image;
        View arrowStart, arrowEnd, sync, error, print;
        TextView printQuantity;
        ImageView selected;

        public MomentHolder(View itemView) {
            super(itemView);
            // Every row starts as a square tile; the header holder replaces these layout params
            // afterward.
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(mImageSize, mImageSize));
            image = (ImageView)itemView.findViewById(R.id.image);
            // Click handling and the overlay views are wired only when the layout contains an
            // image view; otherwise those fields stay null, and binding only touches them for
            // moment rows.
            if (image != null) {
                image.setOnClickListener(this);
                image.setOnLongClickListener(this);
                arrowStart = itemView.findViewById(R.id.arrow_start);
                arrowEnd = itemView.findViewById(R.id.arrow_end);
                sync = itemView.findViewById(R.id.sync);
                error = itemView.findViewById(R.id.error);
                print = itemView.findViewById(R.id.print);
                printQuantity = (TextView) itemView.findViewById(R.id.print_quantity);
                selected = (ImageView)itemView.findViewById(R.id.selected);
            }
        }

        /**
         * Called by the touch helper when a drag starts.
         */
        @Override
        public void onItemSelected() {
            // Pauses slot filling and volume requests so incoming loads do not overwrite entries
            // being dragged.
            mReordering = true;
            // Copies the list, so later swaps in mItems do not change the snapshot.
            mPreviousItems = new ArrayList<>(mItems);
        }

        /**
         * Drag finished; loads and placement resume with the next updateMoments call.
         */
        @Override
        public void onItemClear() {
            mReordering = false;
        }

        /**
         * Any entry, including an empty slot, is reported to the receiver, which decides what a
         * tap does.
         */
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition can be -1 while the holder is being removed or rebound; such
            // clicks are dropped.
            if (position >= 0 && position < getItemCount()) {
                Moment moment = mItems.get(position);
                EventBus.getDefault().post(new MomentClickedEvent(moment, position));
            }
        }

        /**
         * A long press on a filled, unlocked moment announces which book and in-volume index the
         * drag starts from, then hands the holder to the drag listener.
         */
        @Override
        public boolean onLongClick(View view) {
            int position = getAdapterPosition();
            if (position >= 0 && position < getItemCount()) {
                Moment moment = mItems.get(position);
                // Mirrors itemMoveable's checks on row id and lock, but runs before the touch
                // helper is asked to move anything.
                if (moment.getRowId() != 0 && !moment.getIsLocked()) {
                    String bookId = getBookIdForMomentAtPosition(position);
                    int volumeIndex = getVolumeIndexForMomentAtPosition(position);
                    EventBus.getDefault().post(new MomentDragDroppedEvent(bookId, volumeIndex));
                    // Starting the drag triggers onItemSelected, which sets mReordering.
                    mStartDragListener.onStartDrag(this);
                }
            }
            // Returns false, so the long press is not marked as consumed.
            return false;
        }

        @Override
        public String toString() {
            return "Moment";
        }
    }

    /**
     * Adds photos on tap instead of reporting a moment click.
     */
    public class AddPhotosMomentHolder extends MomentHolder {
        public AddPhotosMomentHolder(View itemView) {
            super(itemView);
        }

        /**
         * Casting assumes this holder is only bound to the add-photos entry, which
         * onCreateViewHolder ensures through the view type.
         */
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position >= 0 && position < getItemCount()) {
                AddPhotosMoment addPhotosMoment = (AddPhotosMoment) mItems.get(position);
                // A tile locked along with its book ignores taps.
                if (!addPhotosMoment.getLocked()) {
                    EventBus.getDefault().post(new AddPhotosEvent());
                }
            }
        }
    }

    /**
     * Full-width row for a volume label and a lock icon.
     */
    public class VolumeHeaderMomentHolder extends MomentHolder {
        TextView volume;
        View lock;

        public VolumeHeaderMomentHolder(View itemView) {
            super(itemView);
            // Marks the row view as a header; onBindViewHolder later replaces this tag with the
            // volume number.
            itemView.setTag(R.id.header, true);
            // Full row width with three quarters of a tile's height; with 265-pixel tiles that is
            // 198 pixels after the int cast.
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(mImageSize * 0.75)));
            volume = (TextView)itemView.findViewById(R.id.volume);
            lock = itemView.findViewById(R.id.lock);
        }

        @Override
        public String toString() {
            return "Header";
        }
    }
}
