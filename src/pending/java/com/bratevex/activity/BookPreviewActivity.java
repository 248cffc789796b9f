/*
 * Shows a read-only preview of a photo book as two-page spreads: a vertical list in portrait, or a
 * page-flip view with a page seek bar in landscape. onCreate reads the book settings from the
 * launching intent and works out the page size. loadBook then either restores the pages from saved
 * state or fetches them from the books client. handlePages groups the pages into BookPagePair
 * spreads behind an inside-cover image, attaches a freshly built adapter, and supplies a cover
 * bitmap passed through getWrappedCoverBitmap. A ShowPageEvent zooms one page to full screen, and
 * returning from the edit screen or an included/excluded change reloads the pages.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.adapter.BookPagePair;
import com.bratevex.core.adapter.BookPagePairAdapter;
import com.bratevex.api.BooksClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.model.books.BookPage;
import com.bratevex.model.books.BookPages;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.ImageUtils;
import com.bratevex.utils.Preferences;
import com.bratevex.core.widget.PageSeekBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import se.emilsjolander.flipview.FlipView;

public class BookPreviewActivity extends BratevexActivity {
    /**
     * Filled in by BookPreviewActivity_MembersInjector from the inject call in onCreate, which
     * runs before loadBook first uses it.
     */
    @Inject BooksClient mBooksClient;

    private ListView mListView;
    private FlipView mFlipView;
    private PageSeekBar mPageSeekBar;
    private BookPagePairAdapter mBookPagePairAdapter;
    /**
     * Pages currently shown; onSaveInstanceState writes this list out so a recreation can skip the
     * network request.
     */
    private List<BookPage> mBookPages;
    /**
     * Spreads in adapter order; the seek bar listener searches this list by page-number string.
     */
    private List<BookPagePair> mBookPagePairs;

    private ImageView mPage;
    /**
     * The zoom-in or zoom-out set that is running, or null when none is; the zoom-out tap cancels
     * it first so two sets never drive the same properties.
     */
    private Animator mCurrentAnimator;
    private long mShortAnimationDuration;
    private View mPageBackground;

    private long mGroupId;
    private BookCreationModelType mType;
    private int mVolumeNumber;
    /**
     * Only looked up in portrait, so it stays null in landscape; every use is null-checked.
     */
    private View mLoading;
    private boolean mHardCover;
    private boolean mHasPrintPack;
    /**
     * Side length in pixels of one page; portrait derives it from the screen width, landscape from
     * the laid-out book area, and the adapter and cover scaling both read it.
     */
    private int mPageSize;
    /**
     * Captured once at creation and decides which of the list or flip views exist, so code paths
     * check it before touching either.
     */
    private int mOrientation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getApplication()).getComponent().inject(this);
        setContentView(2130968608);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(2131689488));
            getWindow().getDecorView().setSystemUiVisibility(0);
        }

        Analytics.screenAndTrack(this, "Review_Photos_Preview");

        // Defaults to -1, which makes the placeholder loop below add no pages; in landscape it
        // becomes the seek bar maximum.
        final int pageCount = getIntent().getIntExtra("EXTRA_PAGE_COUNT", -1);
        mHardCover = getIntent().getBooleanExtra("EXTRA_HARD_COVER", false);
        mHasPrintPack = getIntent().getBooleanExtra("EXTRA_HAS_PRINT_PACK", false);
        mGroupId = getIntent().getLongExtra("EXTRA_GROUP_ID", -1);
        // The portrait branch switches on this value, and a switch on a null enum throws, so
        // portrait callers must supply it.
        mType = (BookCreationModelType) getIntent().getSerializableExtra("EXTRA_BOOK_TYPE");
        mVolumeNumber = getIntent().getIntExtra("EXTRA_VOLUME_NUMBER", 1);

        mOrientation = getResources().getConfiguration().orientation;

        if(mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            TextView tv = (TextView) findViewById(R.id.title);
            tv.setText(getIntent().getStringExtra("EXTRA_BOOK_TITLE"));

            TextView subtitle = (TextView) findViewById(R.id.subtitle);
            // Subtitle depends on product type and, for books, on the cover; types not listed hide
            // the subtitle.
            switch (mType) {
                case SIXTY_PAGE_SERIES:
                case INSTAGRAM_SIXTY_PAGE_SERIES:
                    if (mHardCover) {
                        subtitle.setText(2131231484);
                    } else {
                        subtitle.setText(2131231486);
                    }
                    break;
                case CUSTOM_BOOK:
                    if (mHardCover) {
                        subtitle.setText(2131231048);
                    } else {
                        subtitle.setText(2131231051);
                    }
                    break;
                case SERIES_PRINTS:
                    subtitle.setText(2131231485);
                    break;
                case CUSTOM_PRINTS:
                    subtitle.setText(2131231050);
                    break;
                case HIGHLIGHT_BOOK:
                case THIRTY_PAGE_HIGHLIGHT:
                    subtitle.setText(2131231228);
                    break;
                default:
                    subtitle.setVisibility(View.GONE);
                    break;
            }

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Half the screen width per page, so a 1080px-wide screen starts at 540 before the
            // padding below is subtracted.
            mPageSize = size.x / 2;

            // account for book cover padding
            mPageSize -= getResources().getDimensionPixelSize(2131362002);
            if (mHardCover) {
                mPageSize -= getResources().getDimensionPixelSize(2131361797);
            }

            mLoading = findViewById(R.id.loading);
            mListView = (ListView) findViewById(R.id.pages);

            View.OnClickListener pageOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // hide the page preview
                    mPageBackground.setVisibility(View.GONE);
                    mPage.setVisibility(View.GONE);
                }
            };

            // Hook up clicking on the background or the page to close the image preview
            mPageBackground = findViewById(R.id.page_background);
            mPageBackground.setOnClickListener(pageOnClickListener);
            mPage = (ImageView) findViewById(R.id.page);
            mPage.setOnClickListener(pageOnClickListener);

            // Placeholder pages with empty preview URLs let the list draw the right number of
            // spreads before the real pages arrive; one extra over pageCount, so 20 gives 21
            // entries.
            List<BookPage> pages = new ArrayList<>();
            for (int i = 0; i < pageCount + 1; i++) {
                pages.add(new BookPage(""));
            }
            handlePages(pages, 0); // including inside cover
            loadBook(savedInstanceState);

            // Show a Snackbar tip for the first few times that a user visits preview
            if (Preferences.showPreviewSnackbar(this) && Preferences.previewSnackbarCount(this) < 5) {
                Preferences.setPreviewSnackbarCount(this, Preferences.previewSnackbarCount(this) + 1);
                Snackbar
                        .make(mListView, 2131231461, Snackbar.LENGTH_LONG)
                        .setAction(
                                2131231076,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Preferences.setShowPreviewSnackbar(BookPreviewActivity.this, false);
                                    }
                                }
                        )
                        .show();
            }

            // Request code 1, but onActivityResult reloads on any RESULT_OK regardless of the
            // code.
            findViewById(R.id.edit_order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BookPreviewActivity.this, EditBookActivity.class);
                    intent.putExtra("EXTRA_GROUP_ID", mGroupId);
                    intent.putExtra("EXTRA_TYPE", mType);
                    intent.putExtra("EXTRA_VOLUME", mVolumeNumber);
                    startActivityForResult(intent, 1);
                }
            });



        } else {
            //Landscape
            Analytics.track(this, "Preview_Rotated");
            mPageSeekBar = (PageSeekBar) findViewById(R.id.page_seek_bar);
            // Progress runs from 0 to pageCount; 0 stands for the inside cover, which has no
            // number.
            mPageSeekBar.setMax(pageCount);
            mPageSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {


                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (seekBar.getProgress() == 0){
                        //We need to do this because the inside cover doesn't have a page number
                        mFlipView.smoothFlipTo(0);
                    }
                    // Pair page numbers are strings, so the progress is compared as text; progress
                    // 5 matches whichever spread holds page "5" on either side.
                    String seekBarProgress = Integer.toString(seekBar.getProgress());
                    for (int i = 0; mBookPagePairs != null && i < mBookPagePairs.size(); i++) {
                        BookPagePair bookPagePair = mBookPagePairs.get(i);
                        if (bookPagePair.getLeftPageNumber().equals(seekBarProgress) || bookPagePair.getRightPageNumber().equals(seekBarProgress)) {
                            mFlipView.smoothFlipTo(i);
                            break;
                        }
                    }
                }
            });

            final View bookLayout = findViewById(R.id.layout_book);
            mFlipView = (FlipView) findViewById(2131755218);

            // The book area has no size until layout, so sizing and loading wait for the first
            // layout pass; the listener removes itself so it runs once.
            mFlipView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mFlipView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Two square pages must fit side by side, so the page is limited by the height
                    // and by half the width: a 2000x800 area gives 800 and a 1600x800 flip view.
                    mPageSize = Math.min(bookLayout.getHeight(), bookLayout.getWidth() / 2);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mFlipView.getLayoutParams();
                    params.width = mPageSize * 2;
                    params.height = mPageSize;
                    mFlipView.setLayoutParams(params);

                    // Loading is deferred to here because handlePages hands mPageSize to the
                    // adapter and the cover scaling.
                    loadBook(savedInstanceState);
                }
            });
            // Forces a layout pass so the listener above fires.
            bookLayout.requestLayout();
        }

        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Registered only after all views exist, since both event handlers touch them; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // close the page preview if it is showing
        if (mPageBackground != null && mPageBackground.getVisibility() == View.VISIBLE) {
            mPageBackground.setVisibility(View.GONE);
            mPage.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * EventBus delivers this on the main thread; null state forces a fresh request instead of a
     * restore.
     */
    public void onEventMainThread(EditBookActivity.IncludedExcludedChangedEvent event) {
        loadBook(null);
    }

    /**
     * Delivered on the posting thread, so it must be posted from the main thread because it
     * changes views. Zooms the tapped page from its on-screen bounds to full size.
     */
    public void onEvent(final BookPagePairAdapter.ShowPageEvent event) {
        mPage.setVisibility(View.VISIBLE);
        Glide
                .with(this)
                .load(event.getPageUri())
                .override(1000, 1000)
                .into(mPage);
        // Pivot at the top-left corner so scaling grows from the same corner that the X and Y
        // animators move.
        mPage.setPivotX(0f);
        mPage.setPivotY(0f);

        // Animate the expansion from the tapped view
        AnimatorSet set = new AnimatorSet();
        // Moves from the start bounds to the final bounds while scaling from the start scale up to
        // 1.
        set
                .play(ObjectAnimator.ofFloat(mPage, View.X, event.getStartBounds().left, event.getFinalBounds().left))
                .with(ObjectAnimator.ofFloat(mPage, View.Y, event.getStartBounds().top, event.getFinalBounds().top))
                .with(ObjectAnimator.ofFloat(mPage, View.SCALE_X, event.getStartScale(), 1f))
                .with(ObjectAnimator.ofFloat(mPage, View.SCALE_Y, event.getStartScale(), 1f));

        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());

        // The backdrop fades in alongside the zoom and only becomes visible when its own fade
        // begins.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Animation anim = AnimationUtils.loadAnimation(BookPreviewActivity.this, 2131034133);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mPageBackground.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mPageBackground.startAnimation(anim);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the field tells the zoom-out tap that nothing needs cancelling.
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;

        final float startScaleFinal = event.getStartScale();
        // Replaces the close-only listener set in onCreate, so from now on tapping the page
        // animates it back instead of hiding it at once.
        mPage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mCurrentAnimator != null) {
                    mCurrentAnimator.cancel();
                }

                // Animate the contraction of the tapped view from the final bounds
                AnimatorSet set = new AnimatorSet();
                // Single-value animators start from the current properties, so a zoom-out that
                // interrupts a zoom-in shrinks from wherever the page was.
                set
                        .play(ObjectAnimator.ofFloat(mPage, View.X, event.getStartBounds().left))
                        .with(ObjectAnimator.ofFloat(mPage, View.Y, event.getStartBounds().top))
                        .with(ObjectAnimator.ofFloat(mPage, View.SCALE_X, startScaleFinal))
                        .with(ObjectAnimator.ofFloat(mPage, View.SCALE_Y, startScaleFinal));

                set.setDuration(mShortAnimationDuration);
                set.setInterpolator(new DecelerateInterpolator());
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        Animation anim = AnimationUtils.loadAnimation(BookPreviewActivity.this, 2131034134);
                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Hidden only after the fade-out, so the backdrop does not vanish
                                // abruptly.
                                mPageBackground.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        mPageBackground.startAnimation(anim);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mPage.setVisibility(View.GONE);
                        mCurrentAnimator = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // A cancelled zoom-out still hides the page, so it is never left
                        // half-shrunk on screen.
                        mPage.setVisibility(View.GONE);
                        mCurrentAnimator = null;
                    }
                });
                set.start();
                mCurrentAnimator = set;
            }
        });
    }

    private void loadBook(Bundle savedInstanceState) {
        // getExtras() must not be null here, so the intent always needs to carry extras.
        String bookId = getIntent().getExtras().getString("EXTRA_BOOK_ID");

        // A saved list takes priority and avoids the network; null state (reloads and landscape
        // setup without a prior save) always fetches.
        if (savedInstanceState != null && savedInstanceState.get("KEY_BOOK_PAGES") != null) {
            List<BookPage> pages = savedInstanceState.getParcelableArrayList("KEY_BOOK_PAGES");
            // The saved position is a spread index, fed back to setSelection or flipTo.
            handlePages(pages, savedInstanceState.getInt("KEY_CURRENT_PAGE", 0));

        } else {
            if (mLoading != null) {
                mLoading.setVisibility(View.VISIBLE);
            }
            // Only onResponse is overridden; the loading view is hidden first so it clears even
            // when the activity then finishes.
            mBooksClient.getBookPages(bookId).enqueue(new com.bratevex.network.utils.Callback<BookPages>() {
                @Override
                public void onResponse(Call<BookPages> call, Response<BookPages> response) {
                    if (mLoading != null) {
                        mLoading.setVisibility(View.INVISIBLE);
                    }
                    // A null response, body or page list shows an error toast and closes the
                    // preview.
                    BookPages bookPages = response != null ? response.body() : null;
                    if (bookPages == null || bookPages.getPages() == null) {
                        Toast.makeText(BookPreviewActivity.this, 2131231162, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // Remove unnecessary first page
                        bookPages.getPages().remove(0);
                        // start with empty inside cover
                        handlePages(bookPages.getPages(), 0);
                    }
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mBookPages != null && mBookPages.size() > 0) {
            // Copied into an ArrayList because putParcelableArrayList requires that type.
            outState.putParcelableArrayList("KEY_BOOK_PAGES", new ArrayList<>(mBookPages));
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait stores the first visible list row and landscape the current flip page,
                // both spread indices.
                outState.putInt("KEY_CURRENT_PAGE", mListView.getFirstVisiblePosition());
            } else {
                outState.putInt("KEY_CURRENT_PAGE", mFlipView.getCurrentPage());
            }

        }
    }

    /**
     * Rebuilds the spreads and adapter from pages, then moves to spread setupCurrentPage; it runs
     * again on every reload.
     */
    private void handlePages(List<BookPage> pages, int setupCurrentPage) {
        Bitmap bitmap = null;
        // A cover already saved by the launcher is preferred; the URL is only loaded when no saved
        // bitmap is available.
        if (getIntent().getBooleanExtra("EXTRA_COVER_BITMAP_SAVED", false)) {
            bitmap = ImageUtils.tempBitmap(this);
        }
        if (bitmap == null) {
            final String coverUrl = getIntent().getStringExtra("EXTRA_COVER_URL");
            if (coverUrl != null) {
                // Load the cover off the main thread and scale it to the page size
                Observable
                        .create(new Observable.OnSubscribe<Bitmap>() {
                            @Override
                            public void call(Subscriber<? super Bitmap> subscriber) {
                                int hardCoverPadding = getResources().getDimensionPixelSize(2131361797);
                                try {
                                    Bitmap bitmap = Glide
                                            .with(BookPreviewActivity.this)
                                            .load(coverUrl)
                                            .asBitmap()
                                            .into(500, 500)
                                            .get();

                                    // Adds the hard-cover padding on both sides: with mPageSize
                                    // 500 and a 12px padding, the cover is scaled to 524x524.
                                    int targetSize = mPageSize + (2 * hardCoverPadding);
                                    bitmap = Bitmap.createScaledBitmap(bitmap, targetSize, targetSize, false);
                                    subscriber.onNext(bitmap);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A failed load still emits, with null, which
                                    // getWrappedCoverBitmap turns into a null cover for the
                                    // adapter.
                                    subscriber.onNext(null);
                                }
                            }
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Bitmap>() {
                            @Override
                            public void call(Bitmap bitmap) {
                                mBookPagePairAdapter.setCoverBitmap(getWrappedCoverBitmap(BookPreviewActivity.this, bitmap));
                            }
                        });
            }
        }

        mBookPages = pages;
        mBookPagePairs = new ArrayList<>();
        BookPagePair bookPagePair = new BookPagePair();
        // Each first spread opens with the inside-cover image on its left and no page number.
        bookPagePair.addUri(
                (mHardCover ?
                        "file:///android_asset/hardcover_inside_cover.png" :
                        "file:///android_asset/softcover_inside_cover.png"),
                "");
        for (int i = 0; i < mBookPages.size(); i++) {
            BookPage page = mBookPages.get(i);
            // Placeholder pages have empty URLs and are not preloaded; a failed preload is logged
            // and the loop continues.
            if (page.getPreviewImage().length() > 0) {
                try {
                    Glide
                            .with(BookPreviewActivity.this)
                            .load(page.getPreviewImage())
                            .override(1000, 1000)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .preload();
                } catch (Exception e) {
                    Bratevex.logException(e);
                }
            }
            // Page numbers are 1-based strings, the same form that the seek bar compares against.
            bookPagePair.addUri(page.getPreviewImage(), Integer.toString(i + 1));
            // Once a pair reports full it is stored and a new pair starts.
            if (bookPagePair.isFull()) {
                mBookPagePairs.add(bookPagePair);
                bookPagePair = new BookPagePair();
            }
        }
        // The cover is null here when it comes from the URL path; the background load sets it
        // later through setCoverBitmap.
        mBookPagePairAdapter = new BookPagePairAdapter(this, getWrappedCoverBitmap(this, bitmap), mBookPagePairs, mGroupId, mType, mVolumeNumber, mHardCover, mHasPrintPack, mOrientation, mPageSize);
        if(mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mListView.setAdapter(mBookPagePairAdapter);
            mListView.setSelection(setupCurrentPage);
        } else {
            mFlipView.setAdapter(mBookPagePairAdapter);
            mFlipView.flipTo(setupCurrentPage);
            // Keeps the seek bar in step with manual flips.
            mFlipView.setOnFlipListener(new FlipView.OnFlipListener() {
                @Override
                public void onFlippedToPage(FlipView flipView, int i, long l) {
                    // Update val of page seek bar
                    BookPagePair bookPagePair = (BookPagePair)mBookPagePairAdapter.getItem(i);
                    updatePageSeekBar(bookPagePair);
                }
            });
            // Syncs the seek bar with the starting spread, since flipTo does not report through
            // the listener set above.
            BookPagePair currentPagePair = (BookPagePair)mBookPagePairAdapter.getItem(setupCurrentPage);
            updatePageSeekBar(currentPagePair);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful edit result triggers a fresh fetch so the preview reflects the changes.
        if(resultCode==RESULT_OK){
            loadBook(null);
        }
    }

    private void updatePageSeekBar(BookPagePair bookPagePair) {
        // An empty number, as on the inside-cover side, becomes -1.
        int leftPageNum = bookPagePair.getLeftPageNumber().isEmpty() ? -1 : Integer.parseInt(bookPagePair.getLeftPageNumber());
        int rightPageNum = bookPagePair.getRightPageNumber().isEmpty() ? -1 : Integer.parseInt(bookPagePair.getRightPageNumber());

        // If neither page matches the seek bar we need to make sure we are tracking one.
        if (leftPageNum != mPageSeekBar.getProgress() && rightPageNum != mPageSeekBar.getProgress()) {
            mPageSeekBar.setProgress(leftPageNum);
        }
    }

    /**
     * Returns null for null input; otherwise a new bitmap the size of the input, blank except for
     * bands coverLipSize wide along the left, top and bottom edges. Those bands are filled with
     * edge strips copied from the cover or its mirrored copy, so the cover appears to wrap around
     * the board.
     */
    public static Bitmap getWrappedCoverBitmap(Context context, Bitmap bitmap) {
        if(bitmap != null) {
            Matrix m = new Matrix();
            m.preScale(-1, 1); // make the last layer flip on the vertical axis
            Bitmap parity = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            m.preScale(1, -1); // make the last layer flip on the horizontal axis
            Bitmap hVParity = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            Bitmap finalBitmap = Bitmap.createBitmap(parity.getWidth(), parity.getHeight(), bitmap.getConfig());
            Canvas canvas = new Canvas(finalBitmap);
            // The same dimension that handlePages adds on each side when scaling the cover, so the
            // bands cover exactly that extra margin.
            int coverLipSize = context.getResources().getDimensionPixelSize(2131361797);
            Rect topRect = new Rect(0, 0, finalBitmap.getWidth(), coverLipSize);
            Rect bottomRect = new Rect(0, finalBitmap.getHeight() - coverLipSize, finalBitmap.getWidth(), finalBitmap.getHeight());
            // Uses the width as its bottom edge, which matches the height only for square input
            // such as the covers scaled in handlePages.
            Rect leftRect = new Rect(0, 0, coverLipSize, finalBitmap.getWidth());
            Rect rightRect = new Rect(finalBitmap.getWidth() - coverLipSize, 0, finalBitmap.getWidth(), finalBitmap.getHeight());
            // The original cover's right strip goes into the left band.
            canvas.drawBitmap(bitmap, rightRect, leftRect, new Paint());
            // The mirrored copy's top and bottom strips are swapped into the opposite bands.
            canvas.drawBitmap(hVParity, topRect, bottomRect, new Paint());
            canvas.drawBitmap(hVParity, bottomRect, topRect, new Paint());
            return finalBitmap;
        }

        return null;
    }
}
