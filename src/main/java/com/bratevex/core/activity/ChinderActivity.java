/*
 * Shows the camera-bucket photos taken after a per-group stored start date as a stack of swipeable
 * cards, where a right swipe queues the photo for upload as a moment and a left swipe only skips
 * it. Loader 1 queries MediaStore with getSelection and getSelectionArgs, oldest first.
 * onLoadFinished groups near-simultaneous shots into similar-photo lists, and addCards feeds the
 * stack a few cards at a time. Each swipe is recorded as a SwipeAction in a short undo queue,
 * advances the preference key chinder_stack_start_date_<groupId> to that photo's date taken, and
 * older actions are flushed into QueueMomentUploadsService jobs. Undo restores the key and reloads
 * the cursor. Going back, or finishing every photo, drains the queue and posts the start dates to
 * the server before the screen closes.
 */
package com.bratevex.core.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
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
import androidx.lifecycle.LiveData;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.bumptech.glide.request.RequestOptions;
import com.bratevex.core.R;
import com.bratevex.core.service.MomentUploadUtils;
import com.bratevex.core.service.QueueMomentUploadsService;
import com.bratevex.core.utility.Action;
import com.bratevex.core.utility.Buttonizer;
import com.bratevex.core.widget.ProgressView;
import com.bratevex.core.widget.chinder.TinderCardView;
import com.bratevex.core.widget.chinder.TinderStackLayout;
import com.bratevex.models.enums.MediaUploadType;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.models.room.model.moments.MomentUpload;
import com.bratevex.models.room.model.sources.UpdateLocalDataSourceMetadata;
import com.bratevex.network.AppStringsClient;
import com.bratevex.network.DataSourcesClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.repositories.Resource;
import com.bratevex.utils.GlideApp;
import com.bratevex.utils.ImageUtils;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.PreferencesHelper;
import com.bratevex.utils.Px;
import com.bratevex.utils.strings.AppStringer;

import dagger.hilt.android.AndroidEntryPoint;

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
 * Receives loader 1's cursor through its LoaderCallbacks and EventBus ShowPhotoEvents through
 * onEvent. Its result defaults to RESULT_CANCELED and becomes RESULT_OK once any swipe is
 * recorded.
 */
@AndroidEntryPoint
public class ChinderActivity extends Hilt_ChinderActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Hilt injects these during super.onCreate, so they are ready for the string lookups that
     * follow it in onCreate.
     */
    @Inject
    AppStringer mAppStringer;

    @Inject
    AppStringsClient mAppStringsClient;

    @Inject
    DataSourcesClient mDataSourcesClient;

    private final long mStartTimeMillis = System.currentTimeMillis();

    /**
     * Comes from EXTRA_GROUP_ID, or -1 when absent, and forms the suffix of every per-group
     * preference key used here.
     */
    private long mGroupId;
    private long mDataSourceId;
    /**
     * Stays null until the group LiveData delivers a successful resource; the swipe listener is
     * attached only after that, because enqueueSwipeAction and undo read and update its page
     * count.
     */
    private Group mGroup;

    private TinderStackLayout mTinderStackLayout;

    private ImageViewTouch mPhoto;
    private View mPhotoBackground;
    /**
     * Holds the running zoom animation so a single tap can cancel it before reversing; reset to
     * null when an animation ends or is cancelled.
     */
    private Animator mCurrentAnimator;
    private long mShortAnimationDuration;

    private TextView mPhotoCount;
    private ProgressBar mPhotoProgress;
    private TextView mPhotoPercent;

    private TextView mVolume;
    private TextView mVolumePhotos;
    private ProgressView mVolumeProgress;

    private Button mSimilarPhotosButton;
    private View mSimilarPhotosButtonBackground;

    private View mUndoLayout;

    /**
     * Pending swipes, oldest at index 0 and newest at the end. It is created lazily on the first
     * swipe and so is null before then; at most three are held, and only these can still be
     * undone.
     */
    private List<SwipeAction> mSwipeActionQueue;

    /**
     * Built in onCreate but attached to the stack only once the group has loaded; onActivityResult
     * also calls it directly for photos chosen in the similar-photos screen.
     */
    private TinderStackLayout.OnCardSwipedListener mCardSwipedListener;

    public static String[] getProjection() {
        return MomentUploadUtils.INSTANCE.getProjection();
    }

    /**
     * Fills the two placeholders of getSelection in order: the bucket name, then the stored start
     * date as text. The date defaults to 0 when never set, so every photo in the bucket with a
     * positive date taken matches. For example a stored 1500 gives {"Camera", "1500"}.
     */
    public static String[] getSelectionArgs(Context context, long groupId) {
        return new String[]{
                "Camera",
                Long.toString(PreferencesHelper.get(String.format("chinder_stack_start_date_%d", groupId), 0L, context))
        };
    }

    /**
     * Binds views and listeners, optionally shows first-run coach marks, checks permissions,
     * observes the group, and starts loader 1 only after the first layout pass. EventBus
     * registration pairs with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chinder);

        ((TextView) findViewById(R.id.undo)).setText(mAppStringer.str("undo", R.string.undo));
        ((TextView) findViewById(R.id.caption)).setText(mAppStringer.str("caption", R.string.caption));

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        // Passing 0 clears any system UI visibility flags, putting the status and navigation bars
        // back to their default state.
        getWindow().getDecorView().setSystemUiVisibility(0);

        mGroupId = getIntent().getLongExtra("EXTRA_GROUP_ID", -1);
        mDataSourceId = getIntent().getLongExtra("EXTRA_DATASOURCE_ID", -1);

        TextView title = findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("EXTRA_GROUP_TITLE"));

        mPhotoCount = findViewById(R.id.photo_count);
        mPhotoPercent = findViewById(R.id.percentage);
        mPhotoProgress = findViewById(R.id.photo_progress);

        // The original start date marks where this group's whole sorting run began, and -1 means
        // none is stored. Counting the camera photos after it gives the run's total across
        // sessions, which drives the percentage; with no stored date mTotalPhotos stays 0 and the
        // progress views are not made visible here.
        long originalStartDate = PreferencesHelper.get(String.format("chinder_stack_original_start_date_%d", mGroupId), -1L, this);
        if (originalStartDate != -1) {
            Cursor cursor = null;
            try {
                String[] selectionArgs = getSelectionArgs(this, mGroupId);
                // Replaces the current start date with the original one, so the count covers
                // photos already handled in earlier sessions too.
                selectionArgs[1] = Long.toString(originalStartDate);
                cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        getProjection(),
                        getSelection(),
                        selectionArgs,
                        null);

                // An empty result makes moveToFirst false, leaving the total at 0 and the progress
                // views untouched.
                if (cursor != null && cursor.moveToFirst()) {
                    mTotalPhotos = cursor.getCount();

                    mPhotoPercent.setVisibility(View.VISIBLE);
                    mPhotoProgress.setVisibility(View.VISIBLE);

                    updatePhotoProgress();
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        mVolume = findViewById(R.id.volume);
        mVolumePhotos = findViewById(R.id.volume_photos);
        mVolumeProgress = findViewById(R.id.volume_progress);

        mTinderStackLayout = findViewById(R.id.tinder_stack_layout);

        // Runs for each swipe, whether made on a card or replayed from the similar-photos result.
        // It counts the photo, removes it from its similar group, records a SwipeAction for
        // possible undo and upload, and advances the stored start date past it. Once the session's
        // original count is reached, it flushes everything and reports to the server.
        mCardSwipedListener = new TinderStackLayout.OnCardSwipedListener() {
            @Override
            public void onCardSwiped(Uri photoUri, String caption, TinderStackLayout.SwipeDirection swipeDirection) {
                // Pre-increments the session count before computing the remainder: with 20
                // original photos and 4 processed, the count becomes 5 and 15 is shown.
                mPhotoCount.setText(mAppStringer.str("_photos", R.string._photos, mOriginalPhotoCount - ++mPhotosProcessed));

                if (mSimilarPhotosMap.containsKey(photoUri)) {
                    // Every member of a similar group maps to the same list object, so this one
                    // removal shrinks the group seen from all its keys, for example from 4 to 3.
                    mSimilarPhotosMap.get(photoUri).remove(photoUri);
                }

                updatePhotoProgress();

                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(photoUri,
                            getProjection(),
                            null,
                            null,
                            null);

                    if (cursor != null && cursor.moveToFirst()) {
                        // The photo URI is queried again to read its date taken and id, which the
                        // SwipeAction and the start-date update both need.
                        long photoDateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN));

                        long photoId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                        // Rebuilds the URI from the row id, so the stored string always has the
                        // EXTERNAL_CONTENT_URI/<id> form whatever form photoUri came in.
                        Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId);

                        enqueueSwipeAction(new SwipeAction(contentUri.toString(),
                                photoDateTaken,
                                PreferencesHelper.get(String.format("chinder_stack_start_date_%d", mGroupId), 0L, ChinderActivity.this),
                                caption,
                                swipeDirection,
                                ImageUtils.getImageRect(cursor)));

                        // Because the query uses DATE_TAKEN > start date, storing this photo's
                        // date excludes it and every earlier photo from the next load.
                        PreferencesHelper.set(String.format("chinder_stack_start_date_%d", mGroupId), photoDateTaken, ChinderActivity.this);

                        setResult(RESULT_OK);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // mOriginalPhotoCount is fixed at the first load, so this fires once the session
                // has handled that many photos, net of undos.
                if (mPhotosProcessed >= mOriginalPhotoCount) {
                    Toast.makeText(ChinderActivity.this, mAppStringer.str("done_", R.string.done_), Toast.LENGTH_SHORT).show();

                    // Every remaining right swipe is turned into an upload job before the metadata
                    // call, since the activity finishes when that call responds.
                    while (mSwipeActionQueue.size() > 0) {
                        processSwipeAction();
                    }

                    long originalStartDate = PreferencesHelper.get(String.format("chinder_stack_original_start_date_%d", mGroupId), -1L, ChinderActivity.this);
                    long startDate = PreferencesHelper.get(String.format("chinder_stack_start_date_%d", mGroupId), 0L, ChinderActivity.this);
                    String guid = Preferences.chinderGuidForGroupId(ChinderActivity.this, mGroupId);

                    // Sends the data source id, the group's guid, and the original and current
                    // start dates, so the server can record how far this run has progressed.
                    UpdateLocalDataSourceMetadata body = new UpdateLocalDataSourceMetadata(mDataSourceId,
                            guid,
                            originalStartDate,
                            startDate,
                            -1L);

                    // finish is called only from the response callback, so the screen stays open
                    // until the metadata call answers.
                    enqueueCall(mDataSourcesClient.updateLocalMetadata(body),
                            new Callback<SimpleResponse>() {
                                @Override
                                public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                                    finish();
                                }
                            });
                }
            }
        };

        mSimilarPhotosButton = findViewById(R.id.similar_photos_button);
        mSimilarPhotosButtonBackground = findViewById(R.id.similar_photos_button_background);
        // Opens the similar-photos picker, request code 2, with the top card's shared group list.
        Buttonizer.buttonize(mSimilarPhotosButton, new Action() {
            @Override
            public void call() {
                // The top card is the stack's last child. The button is visible only when addCards
                // found such a card with more than two similar photos, so a card exists here.
                Uri photoUri = (Uri) ((TinderCardView) mTinderStackLayout.getChildAt(mTinderStackLayout.getChildCount() - 1)).getTag();

                Intent intent = new Intent(ChinderActivity.this, ChinderSimilarPhotosActivity.class);
                intent.putExtra("EXTRA_PHOTO_URIS", mSimilarPhotosMap.get(photoUri));

                startActivityForResult(intent, 2);
            }
        });

        Buttonizer.buttonize(findViewById(R.id.left), new Action() {
            @Override
            public void call() {
                mTinderStackLayout.swipeLeft(true);
            }
        });

        Buttonizer.buttonize(findViewById(R.id.right), new Action() {
            @Override
            public void call() {
                // Swipes the top card right with no caption; the caption path uses the same call
                // with text.
                mTinderStackLayout.swipeRight(null, true);
            }
        });

        mUndoLayout = findViewById(R.id.undo_layout);
        // Undoes only the newest queued swipe; actions already flushed into upload jobs are out of
        // reach.
        Buttonizer.buttonize(mUndoLayout, new Action() {
            @Override
            public void call() {
                if (mSwipeActionQueue.size() > 0) {
                    SwipeAction swipeAction = mSwipeActionQueue.remove(mSwipeActionQueue.size() - 1);

                    // Mirrors the +1 that enqueueSwipeAction applied to the page count for a right
                    // swipe.
                    if (swipeAction.getSwipeDirection() == TinderStackLayout.SwipeDirection.RIGHT) {
                        if (mGroup.getTotalPageCount() != null) {
                            mGroup.setTotalPageCount(mGroup.getTotalPageCount() - 1);
                            updateGroup(mGroup);
                        }
                    }

                    // Restoring the pre-swipe start date makes the undone photo match the query
                    // again. For example, a photo taken at 2000 swiped with previous start 1500
                    // puts 1500 back, so the photo at 2000 reappears.
                    PreferencesHelper.set(String.format("chinder_stack_start_date_%d", mGroupId), swipeAction.getPreviousStartDate(), ChinderActivity.this);

                    --mPhotosProcessed;
                    mPhotoCount.setText(mAppStringer.str("_photos", R.string._photos, mOriginalPhotoCount - mPhotosProcessed));

                    // Reloading rebuilds the stack from the restored start date, which returns the
                    // undone photo to it.
                    getSupportLoaderManager().restartLoader(1, null, ChinderActivity.this);

                    mUndoLayout.setVisibility(mSwipeActionQueue.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        Buttonizer.buttonize(findViewById(R.id.caption_layout), new Action() {
            @Override
            public void call() {
                // The edited caption comes back as request code 1 in onActivityResult, which then
                // swipes the top card right with it.
                startActivityForResult(new Intent(ChinderActivity.this, EditCaptionActivity.class), 1);
                overridePendingTransition(R.anim.slide_up, R.anim.nothing);
            }
        });

        // On a first visit, fetches the "chinder" app strings and fills the coach-mark overlay
        // from them. Nothing is shown when the response or its body is null.
        if (getIntent().getBooleanExtra("EXTRA_FIRST_TIME", false)) {
            enqueueCall(mAppStringsClient.getAppStrings("chinder"),
                    new Callback<AppStrings>() {
                        @Override
                        public void onResponse(Call<AppStrings> call, Response<AppStrings> response) {
                            AppStrings appStrings = null;

                            if (response != null) {
                                appStrings = response.body();
                            }

                            if (appStrings != null) {
                                final View background = findViewById(R.id.chinder_coach_background);
                                final View tinderStackCoachLayout = findViewById(R.id.tinder_stack_coach_layout);
                                final View leftRightCoachLayout = findViewById(R.id.left_right_coach_layout);
                                final View bottomCoachLayout = findViewById(R.id.bottom_coach_layout);
                                TextView coachTopText = findViewById(R.id.coach_top_text);
                                TextView coachBottomText = findViewById(R.id.coach_bottom_text);
                                TextView coachSwipeLeftText = findViewById(R.id.coach_swipe_left_text);
                                ImageView coachSwipeLeftImage = findViewById(R.id.coach_swipe_left_image);
                                TextView coachSwipeRightText = findViewById(R.id.coach_swipe_right_text);
                                ImageView coachSwipeRightImage = findViewById(R.id.coach_swipe_right_image);
                                TextView coachAddText = findViewById(R.id.coach_add_text);
                                TextView coachSkipText = findViewById(R.id.coach_skip_text);
                                TextView coachUndoText = findViewById(R.id.coach_undo_text);
                                TextView coachCaptionText = findViewById(R.id.coach_caption_text);

                                coachTopText.setText(appStrings.get("chinder.coach.toptext"));
                                coachBottomText.setText(appStrings.get("chinder.coach.bottomtext"));
                                // Only the two swipe labels go through Html.fromHtml, so any
                                // markup in them renders as styled text rather than showing
                                // literally.
                                coachSwipeLeftText.setText(Html.fromHtml(appStrings.get("chinder.coach.swipeleft.label")));
                                coachSwipeRightText.setText(Html.fromHtml(appStrings.get("chinder.coach.swiperight.label")));
                                coachAddText.setText(appStrings.get("chinder.coach.addtext"));
                                coachSkipText.setText(appStrings.get("chinder.coach.skiptext"));
                                coachUndoText.setText(appStrings.get("chinder.coach.undotext"));
                                coachCaptionText.setText(appStrings.get("chinder.coach.addcaptiontext"));

                                GlideApp.with(ChinderActivity.this)
                                        .load(appStrings.get("chinder.coach.swipeleftimage.imageurl"))
                                        .into(coachSwipeLeftImage);

                                GlideApp.with(ChinderActivity.this)
                                        .load(appStrings.get("chinder.coach.swiperightimage.imageurl"))
                                        .into(coachSwipeRightImage);

                                background.setVisibility(View.VISIBLE);
                                tinderStackCoachLayout.setVisibility(View.VISIBLE);
                                leftRightCoachLayout.setVisibility(View.VISIBLE);
                                bottomCoachLayout.setVisibility(View.VISIBLE);

                                // One tap on the dimmed background hides all four overlay parts
                                // together.
                                background.setOnClickListener(v -> {
                                    background.setVisibility(View.GONE);
                                    tinderStackCoachLayout.setVisibility(View.GONE);
                                    leftRightCoachLayout.setVisibility(View.GONE);
                                    bottomCoachLayout.setVisibility(View.GONE);
                                });
                            }
                        }
                    }
            );
        }

        // The list depends on the API level; see getPermissions.
        checkPermissions(getPermissions());

        // Shared by the dimmed background and the photo itself, so a plain click on either closes
        // the zoomed view at once without animation.
        final View.OnClickListener onPhotoBackgroundClickListener = view -> {
            mPhotoBackground.setVisibility(View.GONE);
            mPhoto.setVisibility(View.GONE);
        };

        //Retrieve and cache the system's default "short" animation time.
        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mPhotoBackground = findViewById(R.id.photo_background);
        mPhotoBackground.setOnClickListener(onPhotoBackgroundClickListener);

        mPhoto = findViewById(R.id.photo);
        // Double tap is disabled; single taps are handled by the listener set in onEvent, which
        // animates the photo back into its card.
        mPhoto.setDoubleTapEnabled(false);
        mPhoto.setOnClickListener(onPhotoBackgroundClickListener);

        LiveData<Resource<Group>> groupLiveData = fetchGroup(mGroupId, false);
        // Every successful emission refreshes the volume display, but the swipe listener is
        // attached only once because attachCardSwipeListener guards against repeats.
        groupLiveData.observe(this, resource -> {
            if (resource != null && resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
                mGroup = resource.getData();

                attachCardSwipeListener();

                updateVolumeProgress();
            }
        });

        final View rootView = findViewById(R.id.root_view);
        // Runs once, removing itself first so later layouts do not repeat it. It centers the
        // square photo vertically: with a root height of 1920 and a screen width of 1080, the
        // difference is 840, so both margins are 420. Loader 1 starts only here, so cards are
        // built after the root view they are parented to has been laid out.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int height = rootView.getHeight() - Px.getScreenWidth();
                int margin = height / 2;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPhoto.getLayoutParams();
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = margin;
                mPhoto.setLayoutParams(layoutParams);

                getSupportLoaderManager().initLoader(1, null, ChinderActivity.this);
            }
        });

        EventBus.getDefault().register(this);

        // Stays CANCELED unless the swipe listener records at least one swipe.
        setResult(RESULT_CANCELED);
    }

    /**
     * Always asks for coarse location and external-storage read; from Android Q on, it also asks
     * for ACCESS_MEDIA_LOCATION.
     */
    private Permission[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new Permission[]{
                    new Permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                            app.str(R.string.permission_location_for_photos_long),
                            "CHINDER_ACTIVITY_ACCESS_COURSE_LOCATION"),

                    new Permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                            app.str(R.string.permission_access_photos),
                            "CHINDER_EXPLAINER_READ_EXTERNAL_STORAGE"),

                    new Permission(Manifest.permission.ACCESS_MEDIA_LOCATION,
                            app.str(R.string.permission_media_location),
                            "PERMISSION_IDENTIFIER_ACCESS_MEDIA_LOCATION")
            };
        } else {
            return new Permission[]{
                    new Permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                            app.str(R.string.permission_location_for_photos_long),
                            "CHINDER_ACTIVITY_ACCESS_COURSE_LOCATION"),

                    new Permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                            app.str(R.string.permission_access_photos),
                            "CHINDER_EXPLAINER_READ_EXTERNAL_STORAGE")
            };
        }
    }

    /**
     * Guards attachCardSwipeListener, because the group LiveData can emit more than once.
     */
    private boolean isCardSwipeAttached = false;

    private void attachCardSwipeListener() {
        if (!isCardSwipeAttached) {
            isCardSwipeAttached = true;
            mTinderStackLayout.setOnCardSwipedListener(mCardSwipedListener);
        }
    }

    /**
     * Number of camera photos since the original start date, counted once in onCreate; 0 when no
     * original start date is stored.
     */
    private int mTotalPhotos;

    /**
     * Done counts both earlier sessions and this one, and the remainder is the total minus that.
     * For example, a total of 50 with 8 done earlier and 2 now shows 40 left, and 10 / 50 * 100
     * gives 20, displayed as "20%". The int cast truncates any fraction.
     */
    private void updatePhotoProgress() {
        mPhotoCount.setText(mAppStringer.str("_photos", R.string._photos, mTotalPhotos - (mPhotosProcessedSoFar + mPhotosProcessed)));
        mPhotoProgress.setProgress((int) ((float) (mPhotosProcessedSoFar + mPhotosProcessed) / mTotalPhotos * 100));
        mPhotoPercent.setText(String.format("%d%%", mPhotoProgress.getProgress()));
    }

    /**
     * Integer division gives the 1-based volume number and the remainder gives pages into that
     * volume. For example, 45 pages at 20 per volume shows volume 3 with 5 photos and progress
     * 0.25. Nothing changes when either count is null.
     */
    private void updateVolumeProgress() {
        if (mGroup.getTotalPageCount() != null && mGroup.getPagesPerVolume() != null) {
            mVolume.setText(mAppStringer.str("volume_", R.string.volume_, mGroup.getTotalPageCount() / mGroup.getPagesPerVolume() + 1));
            mVolumePhotos.setText(mAppStringer.str("_photos", R.string._photos, mGroup.getTotalPageCount() % mGroup.getPagesPerVolume()));
            mVolumeProgress.setProgress((float) (mGroup.getTotalPageCount() % mGroup.getPagesPerVolume()) / (float) mGroup.getPagesPerVolume());
        }
    }

    /**
     * Flushes pending swipes into upload jobs and reports the start dates. It leaves the screen
     * only from the response callback, and only if the activity has not been destroyed meanwhile.
     */
    @Override
    public void onBackPressed() {
        if (mSwipeActionQueue != null) {
            while (mSwipeActionQueue.size() > 0) {
                processSwipeAction();
            }
        }

        long originalStartDate = PreferencesHelper.get(String.format("chinder_stack_original_start_date_%d", mGroupId), -1L, this);
        long startDate = PreferencesHelper.get(String.format("chinder_stack_start_date_%d", mGroupId), 0L, this);
        String guid = Preferences.chinderGuidForGroupId(ChinderActivity.this, mGroupId);

        UpdateLocalDataSourceMetadata body = new UpdateLocalDataSourceMetadata(mDataSourceId,
                guid,
                originalStartDate,
                startDate,
                -1L);

        enqueueCall(mDataSourcesClient.updateLocalMetadata(body),
                new Callback<SimpleResponse>() {
                    @Override
                    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                        if (!isDestroyed()) {
                            ChinderActivity.super.onBackPressed();
                        }
                    }
                });
    }

    /**
     * Keeps at most three pending swipes by flushing the oldest before adding. With three pending,
     * a fourth swipe uploads the first and leaves three. A right swipe raises the group's page
     * count right away, before its upload is queued, and undo lowers it again.
     */
    private void enqueueSwipeAction(SwipeAction swipeAction) {
        if (mSwipeActionQueue == null) {
            mSwipeActionQueue = new ArrayList<>();
        }

        while (mSwipeActionQueue.size() >= 3) {
            processSwipeAction();
        }

        if (swipeAction.getSwipeDirection() == TinderStackLayout.SwipeDirection.RIGHT) {
            if (mGroup.getTotalPageCount() != null) {
                mGroup.setTotalPageCount(mGroup.getTotalPageCount() + 1);
                updateGroup(mGroup);
            }
        }

        mSwipeActionQueue.add(swipeAction);

        mUndoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the oldest queued action, so callers must check that the queue is not empty. A left
     * swipe is dropped here with no further work. A right swipe becomes one MomentUpload carrying
     * its caption and is handed to QueueMomentUploadsService as a single job tagged with the
     * group, the data source and the CHINDER upload type.
     */
    private void processSwipeAction() {
        SwipeAction swipeAction = mSwipeActionQueue.remove(0);

        if (swipeAction.getSwipeDirection() == TinderStackLayout.SwipeDirection.RIGHT) {
            Uri uri = Uri.parse(swipeAction.getUriString());

            ArrayList momentUploads = new ArrayList<>();
            Rect imageRect = swipeAction.getImageRect();
            MomentUpload momentUpload = MomentUploadUtils.INSTANCE.buildMomentUpload(
                    uri,
                    imageRect,
                    swipeAction.getDateTaken(),
                    swipeAction.mUriString,
                    0.0,
                    getContentResolver());
            momentUpload.setCaption(swipeAction.mCaption);
            momentUploads.add(momentUpload);

            Intent intent = new Intent(this, QueueMomentUploadsService.class);
            intent.putExtra("EXTRA_GROUP_ID", mGroupId);
            intent.putParcelableArrayListExtra("EXTRA_MOMENT_UPLOADS", momentUploads);
            intent.putExtra("EXTRA_MEDIA_UPLOAD_TYPE", MediaUploadType.CHINDER);
            intent.putExtra("EXTRA_DATASOURCE_ID", mDataSourceId);

            JobIntentService.enqueueWork(this, QueueMomentUploadsService.class, QueueMomentUploadsService.JOB_ID, intent);
        }
    }

    /**
     * Rebuilt on every load. Each photo in a run of near-simultaneous shots maps to one shared
     * list of that run, and photos outside any run have no key.
     */
    private HashMap<Uri, ArrayList<Uri>> mSimilarPhotosMap;

    /**
     * The single subscription to the stack's publish subject. It is cleared on each load so
     * addCards subscribes anew.
     */
    private Subscription mObservable;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        CursorLoader cursorLoader = null;

        if (id == 1) {
            cursorLoader = new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    getProjection(),
                    getSelection(),
                    getSelectionArgs(this, mGroupId),
                    MediaStore.Images.ImageColumns.DATE_TAKEN + " ASC");
        }

        return cursorLoader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        if (loader.getId() == 1) {
            // The cursor is kept so addCards can page through it, and position 0 is the oldest
            // photo after the current start date.
            mCursor = cursor;
            mCursorPosition = 0;

            // Photos already handled in earlier sessions are the total since the original start
            // date minus the rows still to come and the photos swiped in this session. For
            // example, 50 in total and 42 in the cursor, with no swipes yet, gives 8.
            mPhotosProcessedSoFar = mTotalPhotos - cursor.getCount() - mPhotosProcessed;

            // Set only on the first load, so reloads after undo or the similar-photos screen do
            // not move the finish line.
            if (mOriginalPhotoCount == -1) {
                mOriginalPhotoCount = mCursor.getCount();
            }

            mSimilarPhotosMap = new HashMap<>();

            // Groups consecutive photos whose date taken differs by at most 10000 ms from the
            // previous photo, up to ten per group. For example, times 0, 4000, 9000 and 30000 put
            // the first three in one list, while the 21000 gap leaves the fourth ungrouped. Since
            // each gap is measured from the previous photo, a group can span more than ten
            // seconds. When a group reaches ten, the next photo starts no group itself but can
            // become the first member of the following one.
            if (mCursor.moveToFirst()) {
                Uri uri = null, previousUri = null;
                long previousDateTaken = -1;

                ArrayList<Uri> matches = null;

                do {
                    previousUri = uri;
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))).build();
                    long dateTaken = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN));

                    if (previousUri != null) {
                        if (dateTaken - previousDateTaken <= 10000 && (matches == null || matches.size() < 10)) {
                            if (matches == null) {
                                matches = new ArrayList<>();

                                mSimilarPhotosMap.put(previousUri, matches);
                                matches.add(previousUri);
                            }

                            matches.add(uri);
                            mSimilarPhotosMap.put(uri, matches);
                        } else {
                            matches = null;
                        }
                    }

                    previousDateTaken = dateTaken;
                } while (mCursor.moveToNext());
            }

            // The stack is rebuilt from the new cursor, and the old subscription is dropped so
            // addCards does not subscribe twice.
            mTinderStackLayout.clear();

            if (mObservable != null) {
                mObservable.unsubscribe();
                mObservable = null;
            }

            addCards();
        }
    }

    /**
     * Adds cards from mCursorPosition until the stack holds five or the cursor ends, advancing the
     * position with each card. moveToPosition fails once the position passes the last row, and
     * then no card is added. It then updates the similar-photos button for the top card and
     * subscribes once to the stack's card events, so each event refills the stack 200 ms later.
     */
    private void addCards() {
        if (mCursor != null && !mCursor.isClosed() && mCursor.moveToPosition(mCursorPosition) && mTinderStackLayout.getChildCount() < 5) {
            do {
                String imageId = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                Uri photoUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(imageId).build();

                TinderCardView tinderCardView = new TinderCardView(this);
                tinderCardView.setTag(photoUri);
                tinderCardView.bind(photoUri);
                tinderCardView.setParent((ViewGroup) findViewById(R.id.root_view));
                mTinderStackLayout.addCard(tinderCardView);

                ++mCursorPosition;
                updatePhotoProgress();
            } while (mCursor.moveToNext() && mTinderStackLayout.getChildCount() < 5);
        }

        if (mTinderStackLayout.getChildCount() > 0) {
            TinderCardView tinderCardView = (TinderCardView) mTinderStackLayout.getChildAt(mTinderStackLayout.getChildCount() - 1);
            if (tinderCardView != null) {
                Uri photoUri = (Uri) tinderCardView.getTag();

                // A group of more than two means at least three similar shots, counting the top
                // photo itself; the button shows the group's size.
                if (mSimilarPhotosMap.containsKey(photoUri) && mSimilarPhotosMap.get(photoUri).size() > 2) {
                    mSimilarPhotosButton.setVisibility(View.VISIBLE);
                    mSimilarPhotosButton.setText(mAppStringer.str("_similar_photos", R.string._similar_photos, mSimilarPhotosMap.get(photoUri).size()));
                } else {
                    mSimilarPhotosButton.setVisibility(View.GONE);
                }
            }
        }

        // The button's background always mirrors the button's visibility.
        mSimilarPhotosButtonBackground.setVisibility(mSimilarPhotosButton.getVisibility());

        if (mObservable == null) {
            mObservable = mTinderStackLayout.getPublishSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Integer cardPosition) {
                    // observeOn puts onNext on the main thread, so this Handler posts back to the
                    // main looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addCards();
                        }
                    }, 200);
                }
            });
        }
    }

    /**
     * Index of the next cursor row to turn into a card; reset to 0 on each load.
     */
    private int mCursorPosition = 0;
    private Cursor mCursor;

    /**
     * -1 means no load has finished yet.
     */
    private int mOriginalPhotoCount = -1;
    /**
     * Swipes made in this session, net of undos.
     */
    private int mPhotosProcessed = 0;
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Photos handled in earlier sessions, recomputed on each load from the total and the cursor
     * size.
     */
    private int mPhotosProcessedSoFar = 0;

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled caption edit or picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                final String caption = data.getStringExtra("EXTRA_CAPTION");

                // The right swipe with the new caption waits 500 ms after returning from the
                // caption screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        mTinderStackLayout.swipeRight(caption, true);
                    }
                }, 500);
            } else if (requestCode == 2) {
                // The URI list and the boolean array are parallel: selected[i] decides
                // photoUris.get(i), and the array's length bounds the loop.
                ArrayList<Uri> photoUris = (ArrayList<Uri>) data.getSerializableExtra("EXTRA_PHOTO_URIS");
                boolean[] selected = data.getBooleanArrayExtra("EXTRA_SELECTED_MAP");

                int photosSelected = 0;
                int photosUnselected = 0;

                for (int i = 0; i < selected.length; i++) {
                    // Each picked or rejected photo goes through the swipe listener as if it were
                    // swiped, queued with no caption. More than three selections push older ones
                    // straight to upload through the queue limit.
                    mCardSwipedListener.onCardSwiped(photoUris.get(i),
                            null,
                            selected[i] ? TinderStackLayout.SwipeDirection.RIGHT : TinderStackLayout.SwipeDirection.LEFT);

                    if (selected[i]) {
                        ++photosSelected;
                    } else {
                        ++photosUnselected;
                    }
                }

                // Builds up to two lines, one for added photos and one for excluded photos, using
                // singular or plural strings. The line break appears only when both counts are
                // non-zero.
                Toast.makeText(this,
                        String.format("%s%s%s",
                                photosSelected > 0 ?
                                        mAppStringer.str(photosSelected == 1 ? "_photo_added" : "_photos_added", photosSelected == 1 ? R.string._photo_added : R.string._photos_added, photosSelected) : "",
                                photosSelected > 0 && photosUnselected > 0 ? "\n" : "",
                                photosUnselected > 0 ?
                                        mAppStringer.str(photosUnselected == 1 ? "_photo_excluded" : "_photos_excluded", photosUnselected == 1 ? R.string._photo_excluded : R.string._photos_excluded, photosUnselected) : ""),
                        Toast.LENGTH_LONG)
                        .show();

                // The listener has moved the stored start date, so the cursor is reloaded to match
                // it.
                getSupportLoaderManager().restartLoader(1, null, this);
            }
        }
    }

    /**
     * Opens the tapped card's photo full screen. The image is loaded at screen-width square, and
     * the view grows from the card's start bounds and scale to the final bounds at scale 1 while
     * the dark background fades in. A single tap reverses the animation, and a plain click on the
     * background closes it at once.
     */
    public void onEvent(final TinderCardView.ShowPhotoEvent showPhotoEvent) {
        mPhoto.setVisibility(View.VISIBLE);

        GlideApp.with(this)
                .load(showPhotoEvent.getPhotoUri())
                .apply(new RequestOptions().override(Px.getScreenWidth(), Px.getScreenWidth()))
                .into(mPhoto);

        // X and Y animate the view's top-left corner, so scaling must pivot there too, or the
        // image would drift away from the bounds during the animation.
        mPhoto.setPivotX(0);
        mPhoto.setPivotY(0);

        // Animate the four positioning/sizing properties in parallel,
        // from the card's bounds to the full-size photo bounds.
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator
                .ofFloat(mPhoto, View.X, showPhotoEvent.getStartBounds().left, showPhotoEvent.getFinalBounds().left))
                .with(ObjectAnimator
                        .ofFloat(mPhoto, View.Y, showPhotoEvent.getStartBounds().top, showPhotoEvent.getFinalBounds().top))
                .with(ObjectAnimator
                        .ofFloat(mPhoto, View.SCALE_X, showPhotoEvent.getStartScale(), 1f))
                .with(ObjectAnimator
                        .ofFloat(mPhoto, View.SCALE_Y, showPhotoEvent.getStartScale(), 1f));
        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

                Animation fadeInAnimation = AnimationUtils.loadAnimation(ChinderActivity.this, com.bratevex.R.anim.fade_in);
                fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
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
                mPhotoBackground.startAnimation(fadeInAnimation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        // Stored so the single-tap handler can cancel an expansion that is still running.
        mCurrentAnimator = set;

        // Upon clicking the zoomed-in image, it should zoom back down
        // to the original bounds and show the thumbnail instead of
        // the expanded image.
        final float startScaleFinal = showPhotoEvent.getStartScale();
        mPhoto.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
            @Override
            public void onSingleTapConfirmed() {
                // Cancelling first stops the expand and collapse sets from driving the same
                // properties at once.
                if (mCurrentAnimator != null) {
                    mCurrentAnimator.cancel();
                }

                // Animate the four positioning/sizing properties in parallel,
                // back to their original values.
                AnimatorSet set = new AnimatorSet();
                // With a single value, ObjectAnimator starts from the current value, so a collapse
                // that cuts an expansion short shrinks from wherever it stopped.
                set.play(ObjectAnimator
                        .ofFloat(mPhoto, View.X, showPhotoEvent.getStartBounds().left))
                        .with(ObjectAnimator
                                .ofFloat(mPhoto,
                                        View.Y,
                                        showPhotoEvent.getStartBounds().top))
                        .with(ObjectAnimator
                                .ofFloat(mPhoto,
                                        View.SCALE_X, startScaleFinal))
                        .with(ObjectAnimator
                                .ofFloat(mPhoto,
                                        View.SCALE_Y, startScaleFinal));
                set.setDuration(mShortAnimationDuration);
                set.setInterpolator(new DecelerateInterpolator());
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                        Animation fadeOutAnimation = AnimationUtils.loadAnimation(ChinderActivity.this, com.bratevex.R.anim.fade_out);
                        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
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
                        mPhotoBackground.startAnimation(fadeOutAnimation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // INVISIBLE keeps the view laid out, with the margins set on first layout,
                        // while hiding it.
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

    /**
     * Two placeholders, bucket name then date taken, matched in order by getSelectionArgs. The
     * comparison is strict, so a photo whose date equals the stored start date is left out, and
     * any other photo with exactly that date is left out too.
     */
    public static String getSelection() {
        return MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=? AND " + MediaStore.Images.ImageColumns.DATE_TAKEN + ">?";
    }

    /**
     * Immutable record of one swipe. It holds what a later upload needs (URI, date taken, caption,
     * image rect) and what undo needs (the start date before the swipe). processSwipeAction reads
     * mUriString and mCaption directly.
     */
    private class SwipeAction {
        private final String mUriString;
        private final long mDateTaken;
        private final long mPreviousStartDate;
        private final TinderStackLayout.SwipeDirection mSwipeDirection;
        private final String mCaption;
        private final Rect mImageRect;

        public SwipeAction(String uriString, long dateTaken, long previousStartDate, String caption, TinderStackLayout.SwipeDirection swipeDirection, Rect imageRect) {
            mUriString = uriString;
            mDateTaken = dateTaken;
            mPreviousStartDate = previousStartDate;
            mSwipeDirection = swipeDirection;
            mCaption = caption;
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
}
