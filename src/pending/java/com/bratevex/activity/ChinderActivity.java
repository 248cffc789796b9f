/*
 * Shows the device's "Camera"-bucket photos taken after a stored per-group start date as a stack
 * of swipeable cards. A right swipe eventually sends the photo to QueueMomentUploadsService for
 * the group, and a left swipe drops it. A MediaStore cursor loader with id 1 feeds onLoadFinished,
 * which chains near-simultaneous shots into similar-photo runs and refills the stack through
 * addCards; each emission from the stack triggers another refill. Each swipe advances the stored
 * start date and joins an undo queue of at most three actions, which is drained on back, on
 * finishing, or when it overflows.
 */
package com.bratevex.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.bumptech.glide.request.RequestOptions;
import com.bratevex.R;
import com.bratevex.models.enums.MediaUploadType;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.models.room.model.sources.UpdateLocalDataSourceMetadata;
import com.bratevex.network.AppStringsClient;
import com.bratevex.network.DataSourcesClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.repository.Resource;
import com.bratevex.service.MomentUploadUtils;
import com.bratevex.service.QueueMomentUploadsService;
import com.bratevex.strings.AppStringer;
import com.bratevex.utility.Action;
import com.bratevex.utility.Analytics;
import com.bratevex.utility.Buttonizer;
import com.bratevex.utility.GlideApp;
import com.bratevex.utility.ImageUtils;
import com.bratevex.utility.Px;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.PreferencesHelper;
import com.bratevex.widget.ProgressView;
import com.bratevex.widget.chinder.TinderCardView;
import com.bratevex.widget.chinder.TinderStackLayout;

import de.greenrobot.event.EventBus;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the loader callbacks for loader id 1, the only id onCreateLoader builds a loader for.
 */
public class ChinderActivity extends Hilt_ChinderActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    @Inject AppStringer mAppStringer;
    @Inject DataSourcesClient mDataSourcesClient;
    @Inject AppStringsClient mAppStringsClient;

    private TinderStackLayout mTinderStackLayout;
    private TinderStackLayout.OnCardSwipedListener mCardSwipedListener;
    private Cursor mCursor;
    private long mGroupId;
    private long mDataSourceId;
    /**
     * Captured when the activity object is constructed; the exit analytics report the session
     * length in whole seconds from this value.
     */
    private final long mStartTimeMillis = System.currentTimeMillis();
    /**
     * Index of the next cursor row to turn into a card; reset to 0 on each load and advanced by
     * addCards.
     */
    private int mCursorPosition = 0;
    private TextView mPhotoCount;
    /**
     * Remaining-photo count from the first finished load; -1 means no load has finished yet. Later
     * loads leave it unchanged, so the finish check in the swipe listener always compares against
     * the starting count.
     */
    private int mOriginalPhotoCount = -1;
    /**
     * Photos handled in earlier sessions, recomputed on each load from mTotalPhotos, the current
     * row count and mPhotosProcessed.
     */
    private int mPhotosProcessedSoFar;
    /**
     * Swipes in this session, net of undos: each swipe adds one and each undo subtracts one.
     */
    private int mPhotosProcessed = 0;
    /**
     * Count of Camera photos after the original start date, set by the query in onCreate; stays 0
     * when no original start date is stored or the query finds no rows.
     */
    private int mTotalPhotos;

    private TextView mPhotoPercent;
    private ProgressBar mPhotoProgress;

    private TextView mVolume;
    private TextView mVolumePhotos;
    private ProgressView mVolumeProgress;
    private Group mGroup;
    /**
     * Guards attachCardSwipeListener so that repeated group updates from the observer set the
     * listener only once.
     */
    private boolean isCardSwipeAttached = false;

    /**
     * Each URI in a run of similar photos maps to the same shared list, so removing a URI through
     * one entry changes the count seen from every member of the run.
     */
    private HashMap<Uri,ArrayList<Uri>> mSimilarPhotosMap;
    private Button mSimilarPhotosButton;
    private View mSimilarPhotosButtonBackground;
    private View mUndoLayout;

    private ImageViewTouch mPhoto;
    private View mPhotoBackground;
    /**
     * The zoom animation in progress, kept so that a single tap can cancel it before animating
     * back.
     */
    private Animator mCurrentAnimator;
    private long mShortAnimationDuration;

    /**
     * Swipes still open to undo, oldest first; created on the first swipe and kept to at most
     * three entries by enqueueSwipeAction.
     */
    private List<SwipeAction> mSwipeActionQueue;
    /**
     * Subscription to the stack's publish subject; dropped on each load so that addCards
     * subscribes again exactly once.
     */
    private Subscription mObservable;

    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Snapshot of one swipe, held until it is either undone or processed; mPreviousStartDate is
     * the stored start date from before this swipe, which undo writes back.
     */
    private class SwipeAction {
        private final String mUriString;
        private final long mDateTaken;
        private final long mPreviousStartDate;
        private final String mCaption;
        private final TinderStackLayout.SwipeDirection mSwipeDirection;
        private final Rect mImageRect;

        public SwipeAction(String uriString, long dateTaken, long previousStartDate, String caption, TinderStackLayout.SwipeDirection swipeDirection, Rect imageRect) {
            mUriString = uriString;
            mDateTaken = dateTaken;
            mPreviousStartDate = previousStartDate;
            mCaption = caption;
            mSwipeDirection = swipeDirection;
            mImageRect = imageRect;
        }

        public String getUriString() {
            return mUriString;
        }

        public long getDateTaken() {
            return mDateTaken;
        }

        public TinderStackLayout.SwipeDirection getSwipeDirection() {
            return mSwipeDirection;
        }

        public Rect getImageRect() {
            return mImageRect;
        }

        public long getPreviousStartDate() {
            return mPreviousStartDate;
        }
    }

    /**
     * Every MediaStore query in this activity uses the projection defined by MomentUploadUtils.
     */
    public static String[] getProjection() {
        return MomentUploadUtils.INSTANCE.getProjection();
    }

    /**
     * Matches rows in the bucket named by the first argument whose DATE_TAKEN is strictly after
     * the second argument, so a photo whose date equals the stored start date is excluded.
     */
    public static String getSelection() {
        return MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + "=? AND " + MediaStore.Images.Media.DATE_TAKEN + ">?";
    }

    /**
     * The start date defaults to 0 when nothing is stored for the group, which selects every
     * Camera photo. Each swipe stores the swiped photo's DATE_TAKEN (milliseconds since epoch)
     * under this key, so swiped photos drop out of later queries.
     */
    public static String[] getSelectionArgs(Context context, long groupId) {
        return new String[] { "Camera", Long.toString(PreferencesHelper.get(String.format("chinder_stack_start_date_%d", groupId), 0L, context)) };
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chinder);

        ((TextView) findViewById(R.id.undo_label)).setText(mAppStringer.str("undo", R.string.undo));
        ((TextView) findViewById(R.id.add_caption)).setText(mAppStringer.str("caption", R.string.caption));

        // On API 23 and up, sets a black status bar and clears all system UI visibility flags on
        // the decor view.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            getWindow().getDecorView().setSystemUiVisibility(0);
        }

        // Both ids fall back to -1 when the launching intent has no such extra.
        mGroupId = getIntent().getLongExtra("EXTRA_GROUP_ID", -1);
        mDataSourceId = getIntent().getLongExtra("EXTRA_DATASOURCE_ID", -1);

        Analytics.logEventWithScreen(this, "Chinder", "Start", new Analytics.Map(){{
            addGroupId(mGroupId);
        }});

        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("EXTRA_GROUP_TITLE"));

        mPhotoCount = findViewById(R.id.photo_count);
        mPhotoPercent = findViewById(R.id.photo_percent);
        mPhotoProgress = findViewById(R.id.photo_progress);

        // -1 means no original start date is stored for this group; the total-photo query below is
        // then skipped and mTotalPhotos stays 0.
        long originalStartDate = PreferencesHelper.get(String.format("chinder_stack_original_start_date_%d", mGroupId), -1L, this);

        if(originalStartDate != -1) {
            Cursor cursor = null;
            try {
                String[] selectionArgs = getSelectionArgs(this, mGroupId);
                // Replaces only the date argument, so the query counts Camera photos after the
                // original start date rather than the current one. For example, 120 rows here set
                // mTotalPhotos to 120 even if 30 of them were swiped in earlier sessions.
                selectionArgs[1] = Long.toString(originalStartDate);
                cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        getProjection(),
                        getSelection(),
                        selectionArgs,
                        null);
                // The progress bar and percentage are set visible here only when this query
                // returns at least one row.
                if(cursor != null && cursor.moveToFirst()) {
                    mTotalPhotos = cursor.getCount();

                    mPhotoPercent.setVisibility(View.VISIBLE);
                    mPhotoProgress.setVisibility(View.VISIBLE);
                    updatePhotoProgress();
                }
            }
            finally {
                if(cursor != null) {
                    cursor.close();
                }
            }
        }

        mVolume = findViewById(R.id.volume);
        mVolumePhotos = findViewById(R.id.volume_photos);
        mVolumeProgress = findViewById(R.id.volume_progress);

        mTinderStackLayout = findViewById(R.id.chinderStack);

        // Runs for each swipe from the stack and also for each photo replayed from the
        // similar-photos screen in onActivityResult.
        mCardSwipedListener = new TinderStackLayout.OnCardSwipedListener() {
            @Override
            public void onCardSwiped(Uri uri, String caption, TinderStackLayout.SwipeDirection swipeDirection) {

                // Pre-increments the session count before showing what remains of the first load's
                // count; updatePhotoProgress below then rewrites the same label from mTotalPhotos.
                mPhotoCount.setText(mAppStringer.str("_photos", R.string._photos, mOriginalPhotoCount - (++mPhotosProcessed)));

                // Takes the swiped photo out of its shared similar-photos list, so the count shown
                // for the rest of that run drops by one.
                if (mSimilarPhotosMap.containsKey(uri))
                    mSimilarPhotosMap.get(uri).remove(uri);

                updatePhotoProgress();

                Cursor cursor = null;

                Analytics.logEventWithScreen(ChinderActivity.this, "Chinder", (swipeDirection == TinderStackLayout.SwipeDirection.LEFT ? "SwipeLeft" : "SwipeRight"), new Analytics.Map(){{
                    addGroupId(mGroupId);
                }});

                try {
                    // Reads the swiped photo's own row to get its date taken and media id.
                    cursor = getContentResolver().query(uri, getProjection(), null, null, null);

                    if (cursor != null && cursor.moveToFirst()) {
                        long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                        long mediaId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));

                        // Rebuilds the URI from the media id, so the stored action always holds
                        // the external-content URI form.
                        uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);

                        // The previous start date is read before the set call below overwrites it,
                        // so that undo can restore it.
                        enqueueSwipeAction(new SwipeAction(uri.toString(), dateTaken, PreferencesHelper.get(String.format("chinder_stack_start_date_%d", mGroupId), 0L, ChinderActivity.this), caption, swipeDirection, ImageUtils.getImageRect(cursor)));

                        // Advancing the start date to this photo's date means a later loader
                        // restart no longer returns it or anything taken at or before it.
                        PreferencesHelper.set(String.format("chinder_stack_start_date_%d", mGroupId), dateTaken, ChinderActivity.this);

                        // Marks the result as OK once a swipe has been recorded; onCreate set it
                        // to CANCELED.
                        setResult(RESULT_OK);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // Once every photo from the first load is handled, all pending actions are
                // processed so that none remains undoable, the new date range is reported, and the
                // activity finishes in the callback.
                if (mPhotosProcessed >= mOriginalPhotoCount) {
                    Toast.makeText(ChinderActivity.this, mAppStringer.str("done_", R.string.done_), Toast.LENGTH_SHORT).show();

                    // Drains the whole queue oldest first, so right swipes reach the upload
                    // service before the activity closes.
                    while(mSwipeActionQueue.size() > 0) {
                        processSwipeAction();
                    }

                    // Reads the date range after the queue is drained; the current start date is
                    // then the date of the last photo swiped.
                    long originalStartDate = PreferencesHelper.get(String.format("chinder_stack_original_start_date_%d", mGroupId), -1L, ChinderActivity.this);
                    long startDate = PreferencesHelper.get(String.format("chinder_stack_start_date_%d", mGroupId), 0L, ChinderActivity.this);

                    String guid = Preferences.chinderGuidForGroupId(ChinderActivity.this, mGroupId);

                    enqueueCall(mDataSourcesClient.updateLocalMetadata(
                            new UpdateLocalDataSourceMetadata(mDataSourceId, guid, originalStartDate, startDate, -1L)
                    ), new Callback<SimpleResponse>() {
                        @Override
                        public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                            Analytics.logEventWithScreen(ChinderActivity.this, "Chinder", "Exit", new Analytics.Map() {{
                                addGroupId(mGroupId);
                                addAttribute("finishedAllPhotos");
                                addMetric(Integer.toString(mPhotosProcessed));
                                addMetric(Integer.toString(mTotalPhotos - mPhotosProcessed));
                                addMetric(Long.toString((System.currentTimeMillis() - mStartTimeMillis) / 1000));
                            }});

                            // Finishing happens only inside the callback, so the activity stays
                            // open until the metadata call responds.
                            ChinderActivity.this.finish();
                        }
                    });
                }
            }
        };

        mSimilarPhotosButton = findViewById(R.id.similar_photos_button);
        mSimilarPhotosButtonBackground = findViewById(R.id.similar_photos_button_background);

        Buttonizer.buttonize(mSimilarPhotosButton, new Action() {
            @Override
            public void call() {
                // The last child of the stack is its top card; its tag holds the URI that addCards
                // set.
                TinderCardView cardView = (TinderCardView) mTinderStackLayout.getChildAt(mTinderStackLayout.getChildCount() - 1);

                Uri topPhotoUri = (Uri) cardView.getTag();

                Analytics.logEventWithScreen(ChinderActivity.this, "Chinder", "ClickSimilar", new Analytics.Map(){{
                    addGroupId(mGroupId);
                    addMetric(Integer.toString(mSimilarPhotosMap.get(topPhotoUri).size()));
                }});

                Intent intent = new Intent(ChinderActivity.this, ChinderSimilarPhotosActivity.class);

                // Passes the shared list for the top photo's run; request code 2 brings the
                // selection back to onActivityResult.
                intent.putExtra("EXTRA_PHOTO_URIS", mSimilarPhotosMap.get(topPhotoUri));

                startActivityForResult(intent, 2);

                Analytics.logEventWithScreen(ChinderActivity.this, "ChinderSimilar", "Enter", new Analytics.Map(){{
                    addGroupId(mGroupId);
                    addMetric(Integer.toString(mSimilarPhotosMap.get(topPhotoUri).size()));
                }});
            }
        });

        // The left and right buttons swipe the top card without a drag; the right button passes no
        // caption.
        Buttonizer.buttonize(findViewById(R.id.left), new Action() {
            @Override
            public void call() {
                mTinderStackLayout.swipeLeft(true);
            }
        });

        Buttonizer.buttonize(findViewById(R.id.right), new Action() {
            @Override
            public void call() {
                mTinderStackLayout.swipeRight(null, true);
            }
        });

        mUndoLayout = findViewById(R.id.undoLayout);

        Buttonizer.buttonize(mUndoLayout, new Action() {
            @Override
            public void call() {

                // Acts only when there is an action to undo; the most recent one is taken from the
                // end of the queue.
                if (mSwipeActionQueue.size() > 0) {
                    Analytics.logEventWithScreen(ChinderActivity.this, "Chinder", "Undo", new Analytics.Map(){{
                        addGroupId(mGroupId);
                    }});

                    SwipeAction action = mSwipeActionQueue.remove(mSwipeActionQueue.size() - 1);

                    // Reverses the page-count increment that enqueueSwipeAction made for a right
                    // swipe.
                    if (action.getSwipeDirection() == TinderStackLayout.SwipeDirection.RIGHT && mGroup.getTotalPageCount() != null) {
                        mGroup.setTotalPageCount(mGroup.getTotalPageCount() - 1);

                        updateGroup(mGroup);
                    }

                    // Writes back the start date from before the undone swipe, so the restarted
                    // loader returns that photo again. For example, restoring 1000 after a swipe
                    // had stored 2000 brings back the photo dated 2000.
                    PreferencesHelper.set(String.format("chinder_stack_start_date_%d", mGroupId), action.getPreviousStartDate(), ChinderActivity.this);

                    mPhotosProcessed--;

                    mPhotoCount.setText(mAppStringer.str("_photos", R.string._photos, mOriginalPhotoCount - (mPhotosProcessed)));

                    // Restarting reloads the cursor; onLoadFinished then clears and refills the
                    // stack, so the undone photo is among the cards again.
                    getSupportLoaderManager().restartLoader(1, null, ChinderActivity.this);

                    // Hides the undo control once no action is left.
                    mUndoLayout.setVisibility(mSwipeActionQueue.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        Buttonizer.buttonize(findViewById(R.id.add_caption_button), new Action() {
            @Override
            public void call() {
                Analytics.logEventWithScreen(ChinderActivity.this, "Chinder", "AddCaption", new Analytics.Map(){{
                    addGroupId(mGroupId);
                }});

                // Request code 1 returns the caption to onActivityResult, which then swipes the
                // top card right with it.
                startActivityForResult(new Intent(ChinderActivity.this, EditCaptionActivity.class), 1);

                overridePendingTransition(R.anim.slide_up, R.anim.nothing);
            }
        });

        // The explainer overlay is shown only on a first-time launch, and only if the "chinder"
        // strings arrive.
        if (getIntent().getBooleanExtra("EXTRA_FIRST_TIME", false)) {
            enqueueCall(mAppStringsClient.getAppStrings("chinder"), new Callback<AppStrings>() {
                @Override
                public void onResponse(Call<AppStrings> call, Response<AppStrings> response) {
                    // A null response or body leaves the overlay hidden.
                    AppStrings strings = response != null ? response.body() : null;

                    if (strings != null) {
                        View overlay = findViewById(R.id.chinder_explainer_layout);
                        View overlayFirst = findViewById(R.id.chinder_explainer_first);
                        View overlaySecond = findViewById(R.id.chinder_explainer_second);
                        View overlayThird = findViewById(R.id.chinder_explainer_third);

                        TextView coachTopText = findViewById(R.id.chinder_explainer_top_text);
                        TextView coachBottomText = findViewById(R.id.chinder_explainer_bottom_text);

                        TextView swipeLeftLabel = findViewById(R.id.chinder_explainer_left_label);
                        ImageView swipeLeftImage = findViewById(R.id.chinderExplainerLeftImage);

                        TextView swipeRightLabel = findViewById(R.id.chinder_explainer_right_label);
                        ImageView swipeRightImage = findViewById(R.id.chinderExplainerRightImage);

                        TextView addText = findViewById(R.id.chinder_explainer_add);
                        TextView skipText = findViewById(R.id.chinder_explainer_skip);
                        TextView undoText = findViewById(R.id.chinder_explainer_undo);
                        TextView addCaptionText = findViewById(R.id.chinder_explainer_add_caption);

                        coachTopText.setText(strings.get("chinder.coach.toptext"));
                        coachBottomText.setText(strings.get("chinder.coach.bottomtext"));

                        // The two swipe labels are parsed as HTML; the other texts are set as
                        // plain strings.
                        swipeLeftLabel.setText(Html.fromHtml(strings.get("chinder.coach.swipeleft.label")));
                        swipeRightLabel.setText(Html.fromHtml(strings.get("chinder.coach.swiperight.label")));

                        addText.setText(strings.get("chinder.coach.addtext"));
                        skipText.setText(strings.get("chinder.coach.skiptext"));
                        undoText.setText(strings.get("chinder.coach.undotext"));
                        addCaptionText.setText(strings.get("chinder.coach.addcaptiontext"));

                        // Both coach images are loaded from URL strings in the same response.
                        GlideApp.with(ChinderActivity.this).load(strings.get("chinder.coach.swipeleftimage.imageurl")).into(swipeLeftImage);
                        GlideApp.with(ChinderActivity.this).load(strings.get("chinder.coach.swiperightimage.imageurl")).into(swipeRightImage);

                        overlay.setVisibility(View.VISIBLE);
                        overlayFirst.setVisibility(View.VISIBLE);
                        overlaySecond.setVisibility(View.VISIBLE);
                        overlayThird.setVisibility(View.VISIBLE);

                        // A tap anywhere on the overlay hides all four layers at once.
                        overlay.setOnClickListener(v -> {
                            overlay.setVisibility(View.GONE);
                            overlayFirst.setVisibility(View.GONE);
                            overlaySecond.setVisibility(View.GONE);
                            overlayThird.setVisibility(View.GONE);

                            Analytics.logEventWithScreen(ChinderActivity.this, "ChinderExplainer", "Tap");
                        });
                    }
                }
            });
        }

        checkPermissions(getPermissions());

        // A tap on the full-screen photo or its background hides both at once, without the reverse
        // animation that the single-tap listener in onEvent runs.
        View.OnClickListener onImageClicked = view -> {
            mPhotoBackground.setVisibility(View.GONE);
            mPhoto.setVisibility(View.GONE);
        };

        // The system short animation time, used by both zoom animations in onEvent.
        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mPhotoBackground = findViewById(R.id.chinderPhotoBackground);
        mPhotoBackground.setOnClickListener(onImageClicked);

        mPhoto = findViewById(R.id.chinderPhoto);
        mPhoto.setDoubleTapEnabled(false);
        mPhoto.setOnClickListener(onImageClicked);

        // The group must be loaded before swipes are handled, because enqueueSwipeAction and undo
        // read and write its page count; until then the stack has no swipe listener.
        fetchGroup(mGroupId, false).observe(this, new Observer<Resource<Group>>() {
            @Override
            public void onChanged(@Nullable Resource<Group> groupResource) {
                if (groupResource != null && groupResource.getStatus() == Resource.Status.SUCCESS) {
                    if (groupResource.getData() != null) {
                        mGroup = groupResource.getData();

                        attachCardSwipeListener();
                        updateVolumeProgress();
                    }
                }
            }
        });

        View rootView = findViewById(R.id.chinderRoot);

        // Runs once, after the first layout pass, when the root height is known.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Centers a square, screen-width photo vertically. A 1920 px root on a 1080 px
                // wide screen gives (1920 - 1080) / 2 = 420 px of margin above and below.
                int verticalPixelOffset = (rootView.getHeight() - Px.getScreenWidth()) / 2;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPhoto.getLayoutParams();

                layoutParams.topMargin = verticalPixelOffset;
                layoutParams.bottomMargin = verticalPixelOffset;

                mPhoto.setLayoutParams(layoutParams);

                // The loader starts only after this layout pass, so cards are added once the root
                // view has been measured.
                getSupportLoaderManager().initLoader(1, null, ChinderActivity.this);
            }
        });

        // Registers for the ShowPhotoEvent delivered to onEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // The default result until a swipe sets it to OK.
        setResult(RESULT_CANCELED);
    }

    /**
     * ACCESS_MEDIA_LOCATION is requested only on API 29 and up.
     */
    private Permission[] getPermissions() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new Permission[]{
                    new Permission(Manifest.permission.ACCESS_COARSE_LOCATION, app.str(R.string.permission_location_for_photos_long), "CHINDER_ACTIVITY_ACCESS_COURSE_LOCATION"),
                    new Permission(Manifest.permission.READ_EXTERNAL_STORAGE, app.str(R.string.permission_access_photos), "CHINDER_EXPLAINER_READ_EXTERNAL_STORAGE"),
                    new Permission(Manifest.permission.ACCESS_MEDIA_LOCATION, app.str(R.string.permission_media_location), "PERMISSION_IDENTIFIER_ACCESS_MEDIA_LOCATION")
            };
        }
        else {
            return new Permission[]{
                    new Permission(Manifest.permission.ACCESS_COARSE_LOCATION, app.str(R.string.permission_location_for_photos_long), "CHINDER_ACTIVITY_ACCESS_COURSE_LOCATION"),
                    new Permission(Manifest.permission.READ_EXTERNAL_STORAGE, app.str(R.string.permission_access_photos), "CHINDER_EXPLAINER_READ_EXTERNAL_STORAGE")
            };
        }
    }

    private void attachCardSwipeListener() {
        if(!isCardSwipeAttached) {
            isCardSwipeAttached = true;
            mTinderStackLayout.setOnCardSwipedListener(mCardSwipedListener);
        }
    }

    /**
     * Shows photos left and percent done across all sessions. With mTotalPhotos 120, 30 from
     * earlier sessions and 6 now, the label shows 84, and the bar and text show 30%.
     */
    private void updatePhotoProgress() {

        mPhotoCount.setText(mAppStringer.str("_photos", R.string._photos, mTotalPhotos - (mPhotosProcessedSoFar + mPhotosProcessed)));
        // Float division followed by truncation to int; for example, 37 of 120 gives 30.83, shown
        // as 30.
        mPhotoProgress.setProgress((int)(((float)(mPhotosProcessedSoFar + mPhotosProcessed)/(float)mTotalPhotos)*100.0f));
        mPhotoPercent.setText(String.format("%d%%", mPhotoProgress.getProgress()));
    }

    /**
     * Page count and pages per volume come from the group; if either is missing, nothing is
     * updated.
     */
    private void updateVolumeProgress() {
        if (mGroup.getTotalPageCount() == null || mGroup.getPagesPerVolume() == null) return;

        // For example, 53 pages at 20 per volume shows volume 3, 13 photos in it, and progress 13
        // / 20 = 0.65.
        mVolume.setText(mAppStringer.str("volume_", R.string.volume_, (mGroup.getTotalPageCount() / mGroup.getPagesPerVolume()) + 1));

        mVolumePhotos.setText(mAppStringer.str("_photos", R.string._photos, (mGroup.getTotalPageCount() % mGroup.getPagesPerVolume())));

        mVolumeProgress.setProgress((float)(mGroup.getTotalPageCount() % mGroup.getPagesPerVolume())/ (float)mGroup.getPagesPerVolume());
    }

    @Override
    public void onBackPressed() {

        // Processes every pending action before leaving, so none of them can be undone afterwards;
        // the null check covers leaving before any swipe.
        while(mSwipeActionQueue != null && mSwipeActionQueue.size() > 0) {
            processSwipeAction();
        }

        long originalStartDate = PreferencesHelper.get(String.format("chinder_stack_original_start_date_%d", mGroupId), -1L, this);
        long startDate = PreferencesHelper.get(String.format("chinder_stack_start_date_%d", mGroupId), 0L, this);

        String guid = Preferences.chinderGuidForGroupId(ChinderActivity.this, mGroupId);

        // Leaving waits for this call's response; only then are the exit logged and the default
        // back handling run.
        enqueueCall(mDataSourcesClient.updateLocalMetadata(
                new UpdateLocalDataSourceMetadata(mDataSourceId, guid, originalStartDate, startDate, -1L)
        ), new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {

                // Skips the exit work if the activity was destroyed while the call was pending.
                if(isDestroyed()) {
                    return;
                }

                Analytics.logEventWithScreen(ChinderActivity.this, "Chinder", "Exit", new Analytics.Map(){{
                    addGroupId(mGroupId);
                    addAttribute("manualExit");
                    addMetric(Integer.toString(mPhotosProcessed));
                    addMetric(Integer.toString(mTotalPhotos - mPhotosProcessed));
                    addMetric(Long.toString((System.currentTimeMillis() - mStartTimeMillis) / 1000));
                }});

                ChinderActivity.super.onBackPressed();
            }
        });
    }

    /**
     * Creates the queue on first use, then processes the oldest entries until fewer than three
     * remain, so at most three actions are undoable after the new one is added.
     */
    private void enqueueSwipeAction(SwipeAction action) {
        if(mSwipeActionQueue == null) {
            mSwipeActionQueue = new ArrayList<>();
        }

        while(mSwipeActionQueue.size() >= 3) {
            processSwipeAction();
        }

        // Right swipes count toward the group's page total as soon as they are queued, not when
        // they are uploaded; undo reverses this.
        if(action.getSwipeDirection() == TinderStackLayout.SwipeDirection.RIGHT && mGroup.getTotalPageCount() != null) {
            mGroup.setTotalPageCount(mGroup.getTotalPageCount() + 1);

            updateGroup(mGroup);
        }

        mSwipeActionQueue.add(action);

        // Undo becomes available whenever an action is queued.
        mUndoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the oldest action, so the queue must not be empty. A left swipe needs no further
     * work. A right swipe becomes one moment upload, handed to QueueMomentUploadsService through
     * JobIntentService.enqueueWork with the group, data source and CHINDER upload type.
     */
    private void processSwipeAction() {
        SwipeAction action = mSwipeActionQueue.remove(0);

        if(action.getSwipeDirection() == TinderStackLayout.SwipeDirection.RIGHT) {

            Uri uri = Uri.parse(action.getUriString());
            // Every upload from this screen is built with a transformation of 0.
            int transformation = 0;

            ArrayList uploads = new ArrayList<>();
            uploads.add(MomentUploadUtils.INSTANCE.buildMomentUpload(uri, action.getImageRect(), action.getDateTaken(), action.mCaption, transformation, getContentResolver()));

            Intent momentUploadsIntent = new Intent(ChinderActivity.this, QueueMomentUploadsService.class);
            momentUploadsIntent.putExtra("EXTRA_GROUP_ID", mGroupId);
            momentUploadsIntent.putParcelableArrayListExtra("EXTRA_MOMENT_UPLOADS", uploads);
            momentUploadsIntent.putExtra("EXTRA_MEDIA_UPLOAD_TYPE", MediaUploadType.CHINDER);
            momentUploadsIntent.putExtra("EXTRA_DATASOURCE_ID", mDataSourceId);
            JobIntentService.enqueueWork(ChinderActivity.this, QueueMomentUploadsService.class, QueueMomentUploadsService.JOB_ID, momentUploadsIntent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Only id 1 gets a loader; any other id returns null.
        switch(id) {
            case 1: {
                // Sorting by date taken, ascending, puts the oldest remaining photo in the first
                // row, which addCards reads first.
                return new CursorLoader(this,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        getProjection(),
                        getSelection(),
                        getSelectionArgs(this, mGroupId),
                        MediaStore.Images.ImageColumns.DATE_TAKEN + " ASC");
            }
        }

        return null;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {

        if(loader.getId() == 1) {

            // The cursor is kept for addCards. mCursorPosition restarts at 0 because the new
            // cursor's rows all start after the current start date.
            mCursor = cursor;
            mCursorPosition = 0;

            // Photos already handled in earlier sessions are counted as the total from the
            // original start date minus the rows still matching and this session's swipes. For
            // example, 120 total and 90 remaining gives 30 on the first load.
            mPhotosProcessedSoFar = mTotalPhotos - cursor.getCount() - mPhotosProcessed;

            // The first finished load fixes the original count; later restarts after undo or a
            // similar-photo selection leave it unchanged.
            if (mOriginalPhotoCount == -1) {
                mOriginalPhotoCount = mCursor.getCount();
            }

            // The runs are rebuilt from scratch on each load, since the rows change after swipes
            // and undos.
            mSimilarPhotosMap = new HashMap<>();

            Uri previousUri = null;
            long previousDateTaken = -1;
            ArrayList<Uri> similarUris = null;

            if(mCursor.moveToFirst()) {

                // Chains photos whose date taken is within 10,000 ms of the previous row, so each
                // gap is measured between neighbours, not from the start of the run. Dates 0,
                // 5000, 12000 and 30000 ms give one list of the first three and leave the fourth
                // alone. A list stops growing at ten; the photo that would be eleventh is left out
                // and starts the next run with the photo after it.
                do {
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))).build();
                    long dateTaken = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));

                    //check if current media's capture time is within the threshold and the group is below its size limit
                    if (previousUri != null && ((dateTaken - previousDateTaken) <= 10000) && (similarUris == null || similarUris.size() < 10)) {

                        // The first match also puts the previous photo into the new list and maps
                        // it to that list.
                        if (similarUris == null) {
                            similarUris = new ArrayList<>();

                            mSimilarPhotosMap.put(previousUri, similarUris);
                            similarUris.add(previousUri);
                        }

                        similarUris.add(uri);

                        mSimilarPhotosMap.put(uri, similarUris);
                    } else if (previousUri != null) {
                        // A gap over the threshold, or a full list, ends the run, so the next
                        // match starts a new list.
                        similarUris = null;
                    }

                    previousUri = uri;
                    previousDateTaken = dateTaken;
                }
                while(mCursor.moveToNext());
            }

            // Remove old cards and the card subscription
            mTinderStackLayout.clear();
            if(mObservable != null) {
                mObservable.unsubscribe();
                mObservable = null;
            }

            // Refills the stack from row 0 of the new cursor.
            addCards();
        }
    }

    /**
     * Adds cards from mCursorPosition until the stack holds five or the cursor runs out. It then
     * updates the similar-photos button for the top card and makes sure a subscription to the
     * stack exists.
     */
    private void addCards() {
        if(mCursor != null && !mCursor.isClosed()) {
            // Nothing is added when the stack already holds five cards or mCursorPosition is past
            // the last row.
            if(mCursor.moveToPosition(mCursorPosition) && mTinderStackLayout.getChildCount() < 5) {
                do {
                    String id = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media._ID));
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id).build();

                    TinderCardView tinderCardView = new TinderCardView(this);

                    // The tag carries the URI that the similar-photos button and the top-card
                    // check read back.
                    tinderCardView.setTag(uri);
                    tinderCardView.bind(uri);
                    tinderCardView.setParent((ViewGroup)ChinderActivity.this.findViewById(R.id.chinderRoot));

                    mTinderStackLayout.addCard(tinderCardView);

                    mCursorPosition++;

                    // Called once for each added card.
                    updatePhotoProgress();
                }
                while(mCursor.moveToNext() && mTinderStackLayout.getChildCount() < 5);
            }
        }

        if(mTinderStackLayout.getChildCount() > 0) {
            TinderCardView tinderCardView = (TinderCardView) mTinderStackLayout.getChildAt(mTinderStackLayout.getChildCount() - 1);

            if(tinderCardView != null) {
                Uri uri = (Uri) tinderCardView.getTag();

                // The button appears only for runs that still have at least three photos in their
                // list; for example, a run of three after one member was swiped has two left and
                // hides the button.
                if (mSimilarPhotosMap.containsKey(uri) && mSimilarPhotosMap.get(uri).size() > 2) {
                    mSimilarPhotosButton.setVisibility(View.VISIBLE);
                    mSimilarPhotosButton.setText(mAppStringer.str("_similar_photos", R.string._similar_photos, mSimilarPhotosMap.get(uri).size()));
                } else {
                    mSimilarPhotosButton.setVisibility(View.GONE);
                }
            }
        }
        // The background always mirrors the button's visibility.
        mSimilarPhotosButtonBackground.setVisibility(mSimilarPhotosButton.getVisibility());

        if(mObservable == null) {
            // Attach observable even if card layout doesn't have any children and has no more photos
            mObservable = mTinderStackLayout.getPublishSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        // Each emission from the stack waits 200 ms on the main thread and then
                        // calls addCards to top the stack back up to five.
                        @Override
                        public void onNext(Integer stackSize) {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    addCards();
                                }
                            }, 200);
                        }
                    });
        }
    }

    /**
     * Nothing is released here.
     */
    @Override
    public void onLoaderReset(@NonNull Loader loader) {

    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than OK matter only for request 2, where the cancel is logged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                final String caption = data.getStringExtra("EXTRA_CAPTION");

                // The right swipe with the caption runs 500 ms after the result arrives, through a
                // handler on this thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        mTinderStackLayout.swipeRight(caption, true);
                    }
                }, 500);
            }
            else if (requestCode == 2) {
                final ArrayList<Uri> photoUris = (ArrayList<Uri>) data.getSerializableExtra("EXTRA_PHOTO_URIS");
                // Each index of the selection array matches the same index in photoUris; true
                // means the photo is kept.
                boolean[] selectedMap = data.getBooleanArrayExtra("EXTRA_SELECTED_MAP");

                int addedCount = 0;
                int discardedCount = 0;

                // Replays every photo through the swipe listener, right for selected and left
                // otherwise. Each one therefore advances the start date, joins the undo queue, and
                // may trigger the finish path.
                for(int i = 0; i < selectedMap.length; ++i) {
                    mCardSwipedListener.onCardSwiped(photoUris.get(i), null, (selectedMap[i] ? TinderStackLayout.SwipeDirection.RIGHT : TinderStackLayout.SwipeDirection.LEFT));

                    if(selectedMap[i]) {
                        addedCount++;
                    }
                    else {
                        discardedCount++;
                    }
                }

                final int finalAddedCount = addedCount;

                Analytics.logEventWithScreen(this, "ChinderSimilar", "Exit", new Analytics.Map(){{
                    addGroupId(mGroupId);
                    addAttribute("AddedPhotos");
                    addMetric(Integer.toString(finalAddedCount));
                    addMetric(Integer.toString(photoUris.size()));
                }});

                // Builds one or two lines. For example, 2 added and 1 excluded gives the plural
                // added string, a newline, then the singular excluded string; a zero count leaves
                // its part empty.
                Toast.makeText(this, String.format("%s%s%s",
                        (addedCount > 0 ? mAppStringer.str(addedCount == 1 ? "_photo_added" : "_photos_added", addedCount == 1 ? R.string._photo_added : R.string._photos_added, addedCount) : ""),
                        (addedCount > 0 && discardedCount > 0) ? "\n" : "",
                        (discardedCount > 0 ? mAppStringer.str(discardedCount == 1 ? "_photo_excluded" : "_photos_excluded", discardedCount == 1 ? R.string._photo_excluded : R.string._photos_excluded, discardedCount) : "")),
                        Toast.LENGTH_LONG).show();

                // Reloads so that the stack reflects the start date left by the replayed swipes.
                getSupportLoaderManager().restartLoader(1, null, this);
            }
        } else {
            if (requestCode == 2)
                Analytics.logEventWithScreen(this, "ChinderSimilar", "Exit", new Analytics.Map(){{ addGroupId(mGroupId); addAttribute("Cancel"); }});
        }
    }

    /**
     * Dispatched by the default EventBus to this registered activity. It zooms the tapped card's
     * photo from the event's start bounds and scale to its final bounds at full scale, while
     * fading in the background.
     */
    public void onEvent(final TinderCardView.ShowPhotoEvent event) {
        mPhoto.setVisibility(View.VISIBLE);
        // The image is requested as a screen-width square, matching the square area set up in
        // onGlobalLayout.
        GlideApp.with(this).load(event.getPhotoUri()).apply(new RequestOptions().override(Px.getScreenWidth(), Px.getScreenWidth())).into(mPhoto);

        // The pivot is set to the top-left corner, so scaling keeps the view's X and Y, which the
        // animators move from the start bounds to the final bounds.
        mPhoto.setPivotX(0f);
        mPhoto.setPivotY(0f);

        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(mPhoto, View.X, event.getStartBounds().left, event.getFinalBounds().left))
                .with(ObjectAnimator.ofFloat(mPhoto, View.Y, event.getStartBounds().top, event.getFinalBounds().top))
                .with(ObjectAnimator.ofFloat(mPhoto, View.SCALE_X, event.getStartScale(), 1f))
                .with(ObjectAnimator.ofFloat(mPhoto, View.SCALE_Y, event.getStartScale(), 1f));
        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Animation fadeIn = AnimationUtils.loadAnimation(ChinderActivity.this, R.anim.fade_in);

                fadeIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mPhotoBackground.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                mPhotoBackground.startAnimation(fadeIn);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the animator on end or cancel tells the tap handler there is nothing
                // left to cancel.
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        // Stored after start so the tap handler can cancel it; the end and cancel listeners clear
        // it.
        mCurrentAnimator = set;

        final float startScaleFinal = event.getStartScale();
        mPhoto.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {

            @Override
            public void onSingleTapConfirmed() {
                // Stops a zoom still in progress, so the two sets never animate the same
                // properties at once.
                if (mCurrentAnimator != null) {
                    mCurrentAnimator.cancel();
                }

                // Animate back to basic UI
                AnimatorSet set = new AnimatorSet();
                // Animates from the current values back to the start bounds and scale captured
                // from the event.
                set.play(ObjectAnimator.ofFloat(mPhoto, View.X, event.getStartBounds().left))
                        .with(ObjectAnimator.ofFloat(mPhoto, View.Y, event.getStartBounds().top))
                        .with(ObjectAnimator.ofFloat(mPhoto, View.SCALE_X, startScaleFinal))
                        .with(ObjectAnimator.ofFloat(mPhoto, View.SCALE_Y, startScaleFinal));
                set.setDuration(mShortAnimationDuration);
                set.setInterpolator(new DecelerateInterpolator());

                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        Animation fadeOut = AnimationUtils.loadAnimation(ChinderActivity.this, R.anim.fade_out);

                        fadeOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mPhotoBackground.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        mPhotoBackground.startAnimation(fadeOut);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The photo ends INVISIBLE here, whereas the click handler in onCreate
                        // uses GONE.
                        mPhoto.setVisibility(View.INVISIBLE);
                        mCurrentAnimator = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mPhoto.setVisibility(View.INVISIBLE);
                        mCurrentAnimator = null;
                    }
                });

                set.start();
                mCurrentAnimator = set;
            }
        });
    }
}
