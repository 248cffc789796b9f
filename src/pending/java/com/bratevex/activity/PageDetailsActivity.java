/*
 * Shows the pages of one volume, or a group's excluded moments, in a horizontal pager that snaps
 * one page at a time, and lets the user edit the page in view. Editable parts include crop,
 * layout, caption, date, location, print quantity, print-pack membership, filter, photo
 * replacement, spreads and collages. Moments flow from VolumeViewModel LiveData through getMoments
 * and observeMomentsForVolume into MomentPageAdapter. onScroll then records mMomentIndex and
 * mCurrentMoment and calls updateViews, which shows or hides each control through the
 * is...Available predicates. Edits go through view models or straight through the injected
 * Retrofit clients; on success they mostly reload with getMoments(true) or write the local row and
 * set RESULT_OK. Child screens report back through onActivityResult, keyed by request codes 1 to
 * 11.
 */
package com.bratevex.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bratevex.R;
import com.bratevex.adapter.MomentPageAdapter;
import com.bratevex.databinding.ActivityPageDetailsBinding;
import com.bratevex.extension.View_ExtKt;
import com.bratevex.extension.bratevex.Book_ExtKt;
import com.bratevex.extension.bratevex.Date_ExtKt;
import com.bratevex.filters.fragment.MomentPhotoFiltersDialog;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.BookSize;
import com.bratevex.models.enums.CaptionType;
import com.bratevex.models.enums.CropType;
import com.bratevex.models.enums.InteractiveMomentState;
import com.bratevex.models.enums.LocalFileMediaState;
import com.bratevex.models.enums.PageLayoutType;
import com.bratevex.models.room.model.books.Book;
import com.bratevex.models.room.model.books.VolumePage;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.common.ID;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.media.GroupMoment;
import com.bratevex.models.room.model.media.ImageReUpload;
import com.bratevex.models.room.model.media.Media;
import com.bratevex.models.room.model.media.MediaCrop;
import com.bratevex.models.room.model.media.MediaCropResponse;
import com.bratevex.models.room.model.media.PhysicalCropInfo;
import com.bratevex.models.room.model.media.PhysicalCropResponse;
import com.bratevex.models.room.model.media.Rect;
import com.bratevex.models.room.model.media.ReplaceImage;
import com.bratevex.models.room.model.media.UpdatedQuantity;
import com.bratevex.models.room.model.minis.MinisTextPageColorId;
import com.bratevex.models.room.model.moments.CaptionEdit;
import com.bratevex.models.room.model.moments.CollageMedia;
import com.bratevex.models.room.model.moments.DateEdit;
import com.bratevex.models.room.model.moments.Location;
import com.bratevex.models.room.model.moments.LocationEdit;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.models.room.model.moments.MomentPageLayout;
import com.bratevex.models.room.model.moments.MomentResponse;
import com.bratevex.models.room.model.moments.MomentText;
import com.bratevex.models.room.model.moments.PrintQuantity;
import com.bratevex.models.room.model.moments.SpreadPositionalData;
import com.bratevex.network.BooksClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.MediaClient;
import com.bratevex.network.MomentsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.photoeditor.EditImageActivity;
import com.bratevex.photosource.viewModel.AddMediaViewModel;
import com.bratevex.repository.Resource;
import com.bratevex.strings.AppStringer;
import com.bratevex.subs.MinisTextPageActivity;
import com.bratevex.utility.AbPreferences;
import com.bratevex.utility.Action;
import com.bratevex.utility.Action1;
import com.bratevex.utility.Analytics;
import com.bratevex.utility.DateTime;
import com.bratevex.utility.ErrorUtils;
import com.bratevex.utility.GlideApp;
import com.bratevex.utility.ImageUtils;
import com.bratevex.utility.Predicate;
import com.bratevex.utility.Px;
import com.bratevex.utility.SnapOnScrollListener;
import com.bratevex.utility.SnapOnScrollListenerKt;
import com.bratevex.utils.Preferences;
import com.bratevex.view.MultiStepTutorialDialog;
import com.bratevex.view.MutuallyExclusiveGroup;
import com.bratevex.view.MutuallyExclusiveImageButton;
import com.bratevex.viewmodel.GroupViewModel;
import com.bratevex.viewmodel.VolumeViewModel;
import com.bratevex.widget.CropImageView;
import com.bratevex.widget.InputFilterMinMax;
import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class PageDetailsActivity extends Hilt_PageDetailsActivity {

    private ActivityPageDetailsBinding binding;

    /**
     * Both come from intent extras. mType can be null because it is read with
     * getSerializableExtra, which is why most checks test mType != null before calling isPrints()
     * or isCustomPrints().
     */
    protected long mGroupId;
    protected BookCreationModelType mType;

    /**
     * Position in mAdapter of the page in view; getMoment(), getPreviousMoment() and
     * getNextMoment() all index from it. onCreate sets it from KEY_MOMENT_INDEX or EXTRA_PAGE
     * (default 0), and onScroll, setMomentIndex and editCaption move it.
     */
    private int mMomentIndex = -1;
    /**
     * Moment id requested through EXTRA_MOMENT_ID. While it is not -1, setMomentIndex turns it
     * into an index on the next list delivery and then resets it to -1. That way later list
     * updates keep the user's position instead of jumping back.
     */
    private long mMomentId = -1;
    /**
     * Read from EXTRA_VOLUME_NUMBER with -1 as default. getMoments loads that volume when the
     * value is above 0; otherwise it loads the group's excluded moments.
     */
    private int mVolumeNumber;

    /**
     * Cached page in view, written by onScroll, observeMomentsForVolume and captionFinal. Spread,
     * collage, print-crop and unmerge actions read this field directly rather than calling
     * getMoment().
     */
    private Moment mCurrentMoment;
    /**
     * Stays null until the observer in getBook sees a SUCCESS resource. isUseAsBookCoverAvailable
     * requires it, and the cover-crop result for request 6 reads its crop type and URLs.
     */
    private Book mBook;

    private BookSize mBookSize;
    private String mBookId;
    private boolean mHardcover;
    /**
     * mMomentQuantity is the value being edited in the quantity overlay, kept within 1..999 by the
     * input filter and the add/subtract predicates. lastClickedIndex is the collage slot last
     * tapped; the cropper and the request-9 result use it after the other screen returns.
     */
    private int mMomentQuantity, lastClickedIndex = 0;
    /**
     * Five recent-location views in layout order. editLocation shows one per stored location, and
     * setLocation trims the stored list to five so it never has more entries than views.
     */
    private TextView[] mLocationNames;
    /**
     * Set by editCaption when a page has a continuation page. The next onScroll clears it and
     * opens the caption editor on the page it scrolled to.
     */
    private boolean mShowEditCaptionForNextMoment;
    /**
     * From EXTRA_HAS_PRINT_PACK. It decides whether the print icon and the add/remove print-pack
     * sheet items can appear at all.
     */
    private boolean mHasPrintPack;

    /**
     * mViewModel and mVolumeViewModel come from the same ViewModelProvider with the same class.
     * The provider returns one instance per owner and class, so both fields refer to the same
     * object.
     */
    private VolumeViewModel mViewModel;

    private VolumeViewModel mVolumeViewModel;

    private GroupViewModel mGroupViewModel;
    private AddMediaViewModel mAddMediaViewModel;

    @Inject
    BooksClient mBooksClient;

    @Inject
    MomentsClient mMomentsClient;

    @Inject
    MediaClient mMediaClient;

    @Inject
    GroupsClient mGroupsClient;

    @Inject
    AppStringer mAppStringer;

    private List<MutuallyExclusiveImageButton> layoutCards;
    /**
     * Set by hideCropper(true) and consumed by handleOnSkewyPageLoaded, which hides the crop view
     * only after the adapter reports that a page image has loaded.
     */
    private boolean hideCropperQueued = false;

    /**
     * The field initializer runs before onCreate, when mBookSize is still null, so isMonthbook()
     * yields false here; onCreate calls setMonthbook again once the extras are read. In the first
     * callback, index -1 means the page itself was tapped rather than a collage slot.
     */
    private final MomentPageAdapter mAdapter = new MomentPageAdapter(this, isMonthbook(),
            index -> {
                if (index == -1) {
                    pageClicked(null);
                } else {
                    onCollageItemClick(index);
                }
                return null;
            },
            (momentId, fromIndex, toIndex) -> {
                swapCollageMedia(momentId, fromIndex, toIndex);
                return null;
            },
            () -> {
                handleOnSkewyPageLoaded();
                return null;
            });
    /**
     * Keeps at most one of the normal, fit and full layout buttons selected. Click handlers
     * compare getSelectedItem() with the tapped button so a tap on the selected layout does
     * nothing.
     */
    private MutuallyExclusiveGroup layoutGroup = new MutuallyExclusiveGroup();
    private AlertDialog multiStepTutorialDialog;
    /**
     * Shared progress dialog created in onCreate. The caption flows and the text-page result show
     * it, and mFailureAction dismisses it. Flows that need their own spinner create a local
     * ProgressDialog instead.
     */
    private ProgressDialog dialog;
    /**
     * Common error path for view-model and network failures. It hides the loading spinner,
     * dismisses the shared dialog if one exists, and shows the message in an error dialog with an
     * OK button.
     */
    private final Action1<String> mFailureAction = new Action1<String>() {
        @Override
        public void call(String message) {
            binding.loading.setVisibility(View.GONE);
            if (dialog != null) {
                dialog.dismiss();
            }
            ErrorUtils.showErrorDialog(PageDetailsActivity.this, message, mAppStringer.ok());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPageDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Restores the scroll state saved by onSaveInstanceState under the same key. It takes
        // effect only if a layout manager is already attached at this point.
        if (savedInstanceState != null) {
            Parcelable state = savedInstanceState.getParcelable("pageDetailsActivity.recycler.layout");
            if (binding.recyclerView != null && binding.recyclerView.getLayoutManager() != null) {
                binding.recyclerView.getLayoutManager().onRestoreInstanceState(state);
            }
        }

        // On API 23 and up, sets a black status bar and clears every system UI visibility flag so
        // the default status bar appearance applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            getWindow().getDecorView().setSystemUiVisibility(0);
        }

        // Missing numeric extras default to -1 (false for the booleans). The enum extras stay null
        // when absent.
        mGroupId = getIntent().getLongExtra("EXTRA_GROUP_ID", -1);
        mHardcover = getIntent().getBooleanExtra("EXTRA_HARDCOVER", false);
        mVolumeNumber = getIntent().getIntExtra("EXTRA_VOLUME_NUMBER", -1);
        mType = (BookCreationModelType) getIntent().getSerializableExtra("EXTRA_TYPE");
        mHasPrintPack = getIntent().getBooleanExtra("EXTRA_HAS_PRINT_PACK", false);
        mBookSize = (BookSize) getIntent().getSerializableExtra("EXTRA_BOOK_SIZE");
        mBookId = getIntent().getStringExtra("EXTRA_BOOK_ID");
        mMomentId = getIntent().getLongExtra("EXTRA_MOMENT_ID", -1);
        /// avoid this on the next recreate...
        getIntent().removeExtra("EXTRA_MOMENT_ID");

        // A saved index wins over the EXTRA_PAGE extra, and both default to 0. If EXTRA_MOMENT_ID
        // was given, setMomentIndex overrides this once the list arrives.
        mMomentIndex = savedInstanceState != null ? savedInstanceState.getInt("KEY_MOMENT_INDEX", 0) : getIntent().getIntExtra("EXTRA_PAGE", 0);
        // Tells the adapter to render print pages for print-type groups; other types keep the
        // adapter's default.
        if (mType != null && mType.isPrints()) {
            mAdapter.setPrints(true);
        }
        mAdapter.setMonthbook(isMonthbook());

        mViewModel = new ViewModelProvider(this).get(VolumeViewModel.class);
        mAddMediaViewModel =new ViewModelProvider(this).get(AddMediaViewModel.class);
        mGroupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
        mVolumeViewModel = new ViewModelProvider(this).get(VolumeViewModel.class);
        // Both start LiveData observers tied to this activity's lifecycle with fetch false.
        // Refresh paths later call getMoments(true) after edits.
        getMoments(false);
        getBook(false);

        dialog = new ProgressDialog(this);

        // size.x is the display width in pixels, used below as the page height when the container
        // has room for a square page.
        Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);

        binding.layoutLayout.setVisibility(View.GONE);

        // One-shot listener that removes itself first, so it runs on the first layout pass only.
        // Example: a container 1080 wide and 1600 tall with a 300 px minimum gives 1300 > 1080, so
        // the height becomes the screen width. With 1200 tall, 900 < 1080, so the height becomes
        // 900.
        binding.pageLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.pageLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.pageLayout.getLayoutParams();
                        if (binding.pageLayout.getHeight() - getResources().getDimensionPixelSize(R.dimen.layout_min_height) > binding.pageLayout.getWidth()) {
                            layoutParams.height = size.x;
                        } else {
                            layoutParams.height = binding.pageLayout.getHeight() - getResources().getDimensionPixelSize(R.dimen.layout_min_height);
                        }
                        binding.pageLayout.setLayoutParams(layoutParams);
                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.rootConstraintLayout);
                        // Gives the crop view the aspect ratio of the book size.
                        // sizeViewsForPhysicalCrop replaces this ratio when a saved crop has
                        // physical dimensions.
                        set.setDimensionRatio(binding.cropView.getId(), mBookSize.dimensionRatio());
                        set.applyTo(binding.rootConstraintLayout);
                    }
                });

        // Maps each layout button to its PageLayoutType. A tap on an unselected button first
        // updates the labels and selection, then saves the new layout to the server through
        // selectLayout(type, true).
        final MutuallyExclusiveImageButton[] btns = {binding.normalLayoutImage, binding.fitLayoutImage, binding.fullLayoutImage};

        layoutCards = Arrays.asList(btns);
        for (final MutuallyExclusiveImageButton btn : layoutCards) {
            layoutGroup.add(btn);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (layoutGroup.getSelectedItem() != btn) {
                        PageLayoutType type = btn == binding.normalLayoutImage ? PageLayoutType.NORMAL :
                                (btn == binding.fitLayoutImage ? PageLayoutType.FIT :
                                        PageLayoutType.FULL);
                        selectByPageLayout(type);
                        selectLayout(type, true);

                    }
                }
            });
        }

        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // PagerSnapHelper makes the pager settle on one page. The listener reports the snapped
        // position, and negative positions (no snapped view) are ignored.
        SnapOnScrollListenerKt.attachSnapHelperWithListener(binding.recyclerView, new PagerSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, position -> {
            if (position >= 0) {
                onScroll(position);
            }
            return;
        });

        setAppStringText();
        binding.toolbar.setNavigationIcon(R.drawable.ic_close);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The toolbar handle opens a bottom sheet of page actions for the moment in view; nothing
        // opens while getMoment() is null.
        binding.toolbar.findViewById(R.id.handle_placeholder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Moment moment = getMoment();
                if (moment != null) {
                    // The PopupMenu only supplies an empty Menu to inflate R.menu.page_details
                    // into. Each item's id, icon and title are then copied into the bottom sheet,
                    // so the ids in the listener match the menu resource.
                    Menu popupMenu = new PopupMenu(PageDetailsActivity.this, null).getMenu();
                    getMenuInflater().inflate(R.menu.page_details, popupMenu);
                    BottomSheet.Builder builder = new BottomSheet.Builder(PageDetailsActivity.this).darkTheme();
                    for (int i = 0; i < popupMenu.size(); i++) {
                        MenuItem item = popupMenu.getItem(i);
                        builder = builder.sheet(item.getItemId(), item.getIcon(), item.getTitle());
                    }
                    final BottomSheet sheet = builder.listener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each branch runs its action and then logs the option name. The
                            // spread option is the only one that logs nothing here.
                            if (which == R.id.edit_photo) {
                                editPhotoFromPageDetail();
                                logOptionClick("editPhoto");
                            } else if (which == R.id.rotate_photo) {
                                rotatePhoto();
                                logOptionClick("rotatePhoto");
                            } else if (which == R.id.edit_filter) {
                                editFilter();
                                logOptionClick("editFilter");
                            } else if (which == R.id.crop_spread) {
                                cropAsSpread();
                            } else if (which == R.id.edit_caption) {
                                editCaption(moment);
                                logOptionClick("editCaption");
                            } else if (which == R.id.use_as_book_cover) {
                                useMomentAsCover(moment);
                                logOptionClick("useAsBookCover");
                            } else if (which == R.id.delete) {
                                deletePage(moment);
                                logOptionClick("delete");
                            } else if (which == R.id.edit_date) {
                                editDate(moment);
                                logOptionClick("editDate");
                            } else if (which == R.id.edit_location) {
                                editLocation(moment);
                                logOptionClick("editLocation");
                            } else if (which == R.id.add_to_print_pack) {
                                addPrint(moment);
                                logOptionClick("addToPrintPack");
                            } else if (which == R.id.remove_from_print_pack) {
                                togglePrint(moment, false, true);
                                logOptionClick("removeFrobinding.printPack");
                            } else if (which == R.id.save_to_gallery) {
                                // Save and share ask for the storage permission first; the actual
                                // work runs in onEvent when a PermissionEvent with the same
                                // identifier string arrives granted.
                                checkPermissions(new BratevexActivity.Permission("android.permission.WRITE_EXTERNAL_STORAGE",
                                        mAppStringer.str("permission_save_to_gallery", R.string.permission_save_to_gallery),
                                        "PAGE_DETAILS_ACTIVITY_WRITE_EXTERNAL_STORAGE_SAVE"));
                                logOptionClick("saveToCameraRoll");
                            } else if (which == R.id.share_photo) {
                                checkPermissions(new BratevexActivity.Permission("android.permission.WRITE_EXTERNAL_STORAGE",
                                        mAppStringer.str("permission_share_photo", R.string.permission_share_photo),
                                        "PAGE_DETAILS_ACTIVITY_WRITE_EXTERNAL_STORAGE_SHARE"));
                                logOptionClick("sharePhoto");
                            }
                        }
                    }).build();
                    // Visibility is applied in layers: the availability predicates first, then
                    // print-pack state, then the locked, prints and continuation blocks. Later
                    // layers only hide items, so any one of them overrides an earlier show.
                    Menu sheetMenu = sheet.getMenu();
                    setBottomSheetAppStrings(sheetMenu);
                    sheetMenu.findItem(R.id.crop_spread).setVisible(isSpreadAvailable());
                    sheetMenu.findItem(R.id.edit_photo).setVisible(isEditPhotoAvailable());
                    sheetMenu.findItem(R.id.rotate_photo).setVisible(isRotatePhotoAvailable());
                    sheetMenu.findItem(R.id.edit_filter).setVisible(isEditFilterAvailable());
                    sheetMenu.findItem(R.id.edit_caption).setVisible(isEditCaptionAvailable(moment));
                    sheetMenu.findItem(R.id.use_as_book_cover).setVisible(isUseAsBookCoverAvailable());
                    sheetMenu.findItem(R.id.edit_date).setVisible(isEditDateAvailable(moment));
                    sheetMenu.findItem(R.id.edit_location).setVisible(isEditLocationAvailable(moment));
                    sheetMenu.findItem(R.id.delete).setVisible(isDeleteAvailable(moment));
                    sheetMenu.findItem(R.id.save_to_gallery).setVisible(isSaveAvailable());
                    sheetMenu.findItem(R.id.share_photo).setVisible(isShareAvailable());
                    // Without a print pack both print items stay hidden. With one, exactly one of
                    // add or remove shows, chosen by whether the moment is already a print.
                    if (mHasPrintPack) {
                        sheetMenu.findItem(R.id.add_to_print_pack).setVisible(!moment.isPrint());
                        sheetMenu.findItem(R.id.remove_from_print_pack).setVisible(moment.isPrint());
                    } else {
                        sheetMenu.findItem(R.id.add_to_print_pack).setVisible(false);
                        sheetMenu.findItem(R.id.remove_from_print_pack).setVisible(false);
                    }

                    if (moment.isLocked()) {
                        sheetMenu.findItem(R.id.edit_photo).setVisible(false);
                        sheetMenu.findItem(R.id.rotate_photo).setVisible(false);
                        sheetMenu.findItem(R.id.edit_filter).setVisible(false);
                        sheetMenu.findItem(R.id.edit_caption).setVisible(false);
                        sheetMenu.findItem(R.id.delete).setVisible(false);
                        sheetMenu.findItem(R.id.edit_location).setVisible(false);
                        sheetMenu.findItem(R.id.edit_date).setVisible(false);

                    }

                    if (mType != null && mType.isPrints()) {
                        sheetMenu.findItem(R.id.edit_caption).setVisible(false);
                        sheetMenu.findItem(R.id.edit_location).setVisible(false);
                        sheetMenu.findItem(R.id.edit_date).setVisible(false);
                    }

                    if (moment.isContinuation()) {
                        sheetMenu.findItem(R.id.edit_photo).setVisible(false);
                        sheetMenu.findItem(R.id.rotate_photo).setVisible(false);
                    }

                    sheet.show();
                }
            }
        });

        // Runs before any moments load, so getMoment() is usually null here.
        // isEditCaptionAvailable(null) then returns true for every non-print type, and updateViews
        // later sets the real visibility and label for each page.
        if (isEditCaptionAvailable(getMoment())) {
            if (mType == BookCreationModelType.SUBSCRIPTION_BOOK && getMoment() != null && getMoment().getPageLayoutType() == PageLayoutType.TEXT_PAGE) {
                binding.editCaption.setText(app.str(R.string.minis_edit_text));
            }
            binding.editCaption.setOnClickListener(v -> {
                editCaption(getMoment());
            });
        } else {
            binding.editCaption.setVisibility(View.GONE);
        }

        // The analytics event depends on the moment's current excluded flag: Exclude when
        // included, Include when excluded. toggleMoment receives the id and the current flag. On
        // success, onScroll re-runs for the same index to refresh the controls.
        binding.exclude.setOnClickListener(v -> {
            final Moment moment = getMoment();

            if (moment != null && !moment.getExcluded()) {
                Analytics.logEventWithScreen(this, "PagePreview", "Exclude", new Analytics.Map() {
                    {
                        addGroupId(mGroupId);
                        put("attr2", mBookId);
                    }
                });
            } else if (moment != null) {
                Analytics.logEventWithScreen(this, "ExcludedPhotoDetail", "Include", new Analytics.Map() {
                    {
                        addGroupId(mGroupId);
                        put("attr2", mBookId);
                    }
                });
            }
            if (moment != null) {
                mViewModel.toggleMoment(moment.getId(), moment.getExcluded()).observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.getStatus()) {
                            case LOADING:
                                break;
                            case SUCCESS:
                                if (!moment.getExcluded()) {
                                    Toast.makeText(PageDetailsActivity.this, mAppStringer.str("photo_excluded", R.string.photo_excluded), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(PageDetailsActivity.this, mAppStringer.str("photo_included", R.string.photo_included), Toast.LENGTH_SHORT).show();
                                }
                                onScroll(mMomentIndex);
                                break;
                            case ERROR:
                                mFailureAction.call(resource.getMessage());
                                break;
                        }
                    }
                });
            }
        });

        // These five views back the recent-locations list in editLocation, in this fixed order.
        mLocationNames = new TextView[]{findViewById(R.id.location_name_1), findViewById(R.id.location_name_2),
                findViewById(R.id.location_name_3), findViewById(R.id.location_name_4), findViewById(R.id.location_name_5)};

        binding.crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.logEventWithScreen(PageDetailsActivity.this, "PagePreview", "Crop", new Analytics.Map() {
                    {
                        addGroupId(mGroupId);
                        put("attr2", mBookId);
                    }
                });
                cropImage();
            }
        });

        // Only a non-spread moment is unmerged here. The callback reloads moments with fetch true
        // so the pager shows the individual pages.
        binding.unmergeCollage.setOnClickListener(v -> {
            if (!mCurrentMoment.isSpread()) {
                mAddMediaViewModel.unmergeCollage(mGroupId, mCurrentMoment.getId(), () -> {
                    getMoments(true);
                    return null;
                });
            }
        });

        // Opens the quantity overlay seeded with the moment's current quantity, fades in the
        // dimmed background, slides up the editor and forces the soft keyboard open on the
        // quantity field.
        binding.quantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Moment moment = getMoment();
                if (moment != null) {
                    mMomentQuantity = moment.getQuantity();
                    binding.quantity.setText(Integer.toString(mMomentQuantity));
                    binding.editBackground.setVisibility(View.VISIBLE);
                    binding.editBackground.startAnimation(AnimationUtils.loadAnimation(PageDetailsActivity.this, R.anim.fade_in));
                    binding.quantityLayout.setVisibility(View.VISIBLE);
                    Animation translate = AnimationUtils.loadAnimation(PageDetailsActivity.this, R.anim.slide_up);
                    binding.quantityLayout.startAnimation(translate);
                    binding.quantity.requestFocus();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        });

        // InputFilterMinMax limits typed values to 1..999. An empty field counts as 1, so
        // mMomentQuantity never drops below 1 from typing.
        binding.quantity.setFilters(new InputFilter[]{new InputFilterMinMax(1, 999)});
        binding.quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mMomentQuantity = Integer.parseInt(s.toString());
                } else {
                    mMomentQuantity = 1;
                }
            }
        });

        binding.sharePhoto.setOnClickListener(v -> {
            shareMoment(getMoment());
        });

        // The predicate blocks decrements at 1 and the add predicate blocks increments at 999.
        // setClickListeners applies the same checks to single taps and to long-press repeats.
        setClickListeners(binding.subtract, new Predicate<Void>() {
            @Override
            public boolean apply(Void o) {
                return mMomentQuantity > 1;
            }
        }, new Action() {
            @Override
            public void call() {
                mMomentQuantity--;
            }
        });

        setClickListeners(binding.add, v -> {
            if (mMomentQuantity < 999) {
                return true;
            } else {
                return false;
            }
        }, () -> mMomentQuantity++);

        binding.quantityCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 tells setQuantity to close the overlay without saving.
                setQuantity(-1);
            }
        });

        binding.quantityDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Math.max keeps the sent quantity at 1 or more, e.g. a stored 0 is sent as 1.
                setQuantity(Math.max(1, mMomentQuantity));
            }
        });

        binding.editBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dimmed background closes whichever overlay is open; -1 and null are
                // the cancel values of setQuantity and setLocation.
                setQuantity(-1);
                setLocation(null);
            }
        });

        binding.locationDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.locationName.getText().toString();
                setLocation(name);
            }
        });

        // For print types the rectangle is sent as a PRINT crop and the cropper hides at once; on
        // success the local print URL is updated and the crop rectangle is reloaded. For other
        // types the rectangle is saved as a FULL page layout. The crop view stays up until the new
        // page image loads (hideCropper(true)), and the loading spinner tracks the request.
        binding.cropConfirmButton.setOnClickListener(v -> {
            logCropConfirm(true);
            final Moment moment = getMoment();

            if (mType != null && mType.isPrints()) {
                MediaCrop cropData = new MediaCrop(mGroupId, moment.getId(), moment.getMedia().getMediaId(),
                        CropType.PRINT, binding.cropView.cropRect());

                hideCropper(false);
                enqueueCall(mMediaClient.crop(cropData), new Callback<MediaCropResponse>() {
                    @Override
                    public void onResponse(Call<MediaCropResponse> call, retrofit2.Response<MediaCropResponse> response) {
                        MediaCropResponse r = response != null ? response.body() : null;
                        // A null response, null body or unsuccessful body all end in the same
                        // failure toast.
                        if (r != null && r.getSuccess()) {
                            if (mType.isPrints()) {
                                mViewModel.updateMomentPrintUrl(moment.getId(), r.getMoment().getSkewyPrintUrl());
                                mViewModel.getCropRect(moment, mType);
                                setResult(RESULT_OK);
                            } else {
                                togglePrint(moment, true, true);
                            }
                        } else {
                            Toast.makeText(PageDetailsActivity.this, mAppStringer.str("failed_to_crop_print", R.string.failed_to_crop_print), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            } else {
                Rect rect = binding.cropView.cropRect();
                MomentPageLayout pageLayout = new MomentPageLayout(moment.getId(), mGroupId,
                        PageLayoutType.FULL.ordinal(), rect);

                hideCropper(true);
                mViewModel.setPageLayout(moment.getId(), pageLayout).observe(this, resource ->
                        resource.process(paged -> {
                                    binding.loading.setVisibility(View.GONE);
                                    mViewModel.getCropRect(moment, mType);
                                    return null;
                                }
                                , () -> {
                                    binding.loading.setVisibility(View.VISIBLE);
                                    return null;
                                }
                                , message -> {
                                    binding.loading.setVisibility(View.GONE);
                                    new AlertDialog.Builder(PageDetailsActivity.this)
                                            .setMessage(message)
                                            .setPositiveButton(mAppStringer.ok(), null)
                                            .show();
                                    return null;
                                }));
            }
        });

        binding.cropCancelButton.setOnClickListener(v -> {
            logCropConfirm(false);
            hideCropper(false);
        });

        // Sends the current rectangle with FULL_BLEED type to removeCrop. On success with a
        // returned moment, it writes the new skewy page URL, clears the stored crop rect and hides
        // the cropper. Failures change nothing.
        binding.removeCrop.setOnClickListener(view -> {
            final Moment moment = getMoment();
            if (moment != null && moment.getMedia() != null) {
                MediaCrop cropData = new MediaCrop(mGroupId, moment.getId(), moment.getMedia().getMediaId(),
                        CropType.FULL_BLEED, binding.cropView.cropRect());

                mMediaClient.removeCrop(cropData).enqueue(new retrofit2.Callback<MediaCropResponse>() {
                    @Override
                    public void onResponse(Call<MediaCropResponse> call, retrofit2.Response<MediaCropResponse> response) {
                        MediaCropResponse r = response != null ? response.body() : null;
                        if (r != null && r.getSuccess()) {
                            if (r.getMoment() != null) {
                                mViewModel.updateMomentPageUrl(r.getMoment().getId(), r.getMoment().getSkewyPageUrl());
                                mViewModel.removeCropRectFromMedia(r.getMoment().getId());
                                hideCropper(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MediaCropResponse> call, Throwable t) {
                    }
                });
            }
        });

        binding.recyclerView.setVisibility(View.VISIBLE);
        // RESULT_CANCELED is the default; each successful edit later overwrites it with RESULT_OK
        // so the caller knows to refresh.
        setResult(RESULT_CANCELED);

        // Registration lets onEvent receive PermissionEvents; onDestroy unregisters to balance it.
        EventBus.getDefault().register(this);

    }

    /**
     * Sets the button selection and label colors without saving anything. Any type other than
     * NORMAL or FIT, including TEXT_PAGE and collage types, selects and highlights the full
     * layout.
     */
    private void selectByPageLayout(PageLayoutType selectedLayout) {
        MutuallyExclusiveImageButton btn;
        switch (selectedLayout) {
            case NORMAL:
                btn = binding.normalLayoutImage;
                binding.normalLabel.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.gray_900));
                binding.fitLabel.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.gray_300));
                binding.fullLabel.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.gray_300));

                break;
            case FIT:
                btn = binding.fitLayoutImage;
                binding.fitLabel.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.gray_900));
                binding.normalLabel.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.gray_300));
                binding.fullLabel.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.gray_300));

                break;
            case FULL:
            default:
                btn = binding.fullLayoutImage;
                binding.fullLabel.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.gray_900));
                binding.normalLabel.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.gray_300));
                binding.fitLabel.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.gray_300));

                break;

        }
        layoutGroup.selectItem(btn);

    }

    /**
     * Shows a three-page tutorial whose last page confirms or cancels. On confirm, the current
     * moment is duplicated in the group. The duplicate's id goes to CropActivity with request code
     * 10 to crop the two halves, and the spread position is corrected once updated moments arrive.
     * Both buttons dismiss the dialog.
     */
    private void cropAsSpread() {

        MultiStepTutorialDialog.Builder builder = new MultiStepTutorialDialog.Builder(this);
        ArrayList pages = new ArrayList<>();

        pages.add(builder.buildContentPage(app.str(R.string.create_spread_dialog_url),
                app.str(R.string.create_spread_info_title),
                app.str(R.string.create_spread_info_detail), false));

        pages.add(builder.buildContentPage(app.str(R.string.create_spread_dialog_url),
                app.str(R.string.create_spread_info2_title),
                app.str(R.string.create_spread_info2_detail), true));

        pages.add(builder.buildCtaPage(app.str(R.string.create_spread_dialog_url),
                app.str(R.string.create_spread_dialog_title),
                app.str(R.string.create_spread_dialog_detail),
                app.str(R.string.create_spread_dialog_positive),
                app.str(R.string.create_spread_dialog_negative), () -> {

                    // Captures mCurrentMoment at the moment the button is pressed, so a later
                    // scroll does not change which moment gets duplicated.
                    Moment moment = mCurrentMoment;
                    long momentId = moment.getId();

                    List<Long> momentIds = new ArrayList<>();
                    momentIds.add(momentId);

                    mAddMediaViewModel.addMomentsToGroup(this, mGroupId, momentIds, true, onFailure -> {
                        //nothing, just fail quietly.
                        return null;
                    }, response -> {
                        // The first id in the response is treated as the duplicated moment, which
                        // becomes the second page of the spread next to the original.
                        long duplicatedMomentId = response.get(0);
                        String momentUrl = moment.getFullUrl();
                        startActivityForResult(CropActivity.newIntentCropAsSpread(this, momentId, duplicatedMomentId, momentUrl, mBookSize.physicalSize(), mType), 10);

                        // correctSpreadPosition runs only after getUpdatedMoments has refreshed
                        // the volume, so both ids exist in the refreshed list.
                        mViewModel.getUpdatedMoments(mGroupId, mVolumeNumber, () -> {
                            SpreadPositionalData spreadPositionalData = new SpreadPositionalData(momentId, duplicatedMomentId, true, false, true, false, false);
                            mViewModel.correctSpreadPosition(mGroupId, spreadPositionalData);
                            return null;
                        });
                        return null;
                    });

                    if (multiStepTutorialDialog != null) {
                        multiStepTutorialDialog.dismiss();
                    }

                    return null;
                    }, () -> {

                    if (multiStepTutorialDialog != null) {
                        multiStepTutorialDialog.dismiss();
                    }
                    return null;
                    }));
        builder.setPages(pages);

        multiStepTutorialDialog = builder.create();
        multiStepTutorialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        multiStepTutorialDialog.show();
    }

    private void swapCollageMedia(Long momentId, Integer first, Integer second){
        // The callback may arrive off the main thread, so the local collage update and the reload
        // are posted to the UI thread.
        mViewModel.swapCollageMedia(momentId, first, second, updatedMedia -> {
            runOnUiThread(() -> {
                mViewModel.updateCollageMediaItems(momentId, updatedMedia);
                getMoments(true);
            });
            return null;
        });
    }

    /**
     * Central page-change step, used for snaps, programmatic scrolls and refreshes. It sets the
     * title (page_num with position + 1, or empty for custom prints), records the index and
     * current moment, fetches any missing collage data and refreshes the controls. A pending
     * caption edit then opens on the new page.
     */
    private void onScroll(int position) {
        String title = mType != null && mType.isCustomPrints() ? "" :
                mAppStringer.str("page_num", R.string.page_num, position + 1);
        ((TextView) binding.toolbar.findViewById(com.blueshift.R.id.title)).setText(title);

        mMomentIndex = position;
        mCurrentMoment = mAdapter.getMoment(position);
        getCollageData();
        this.updateViews(mAdapter.getMoment(position));

        if (mShowEditCaptionForNextMoment) {
            mShowEditCaptionForNextMoment = false;
            editCaption(mCurrentMoment);
        }
    }

    /**
     * A collage page missing its template or its items gets both layout and media loaded.
     * Otherwise, a page whose first collage item has no media loads media for all items; pages
     * with no collage items trigger nothing.
     */
    private void getCollageData() {
        if (mCurrentMoment != null) {
            if (mCurrentMoment.getPageLayoutType().isCollage() &&
                    (mCurrentMoment.getPageLayoutTemplate() == null || mCurrentMoment.getCollageMediaItems() == null)) {
                mViewModel.getCollageLayoutAndMedia(mGroupId, mCurrentMoment.getId());
            } else if (mCurrentMoment.getCollageMediaItems() != null &&
                    mCurrentMoment.getCollageMediaItems().size() > 0 &&
                    mCurrentMoment.getCollageMediaItems().get(0).getMedia() == null) {
                mViewModel.getMediaForCollageItems(mCurrentMoment.getId(), mCurrentMoment.getCollageMediaItems());
            }
        }
    }

    /// Observes the book entity so its crop type is available.
    private void getBook(boolean fetch) {
        // The observer keeps mBook current for every later SUCCESS emission; LOADING and ERROR
        // leave it unchanged, so it stays null if loading fails.
        mViewModel.getBook(fetch, mGroupId, 0).observe(this, new Observer<Resource<Book>>() {
            @Override
            public void onChanged(Resource<Book> bookResource) {
                if (bookResource != null) {
                    switch (bookResource.getStatus()) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            mBook = bookResource.getData();
                            break;
                        case ERROR:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Only the 5x7 size counts; a null mBookSize returns false.
     */
    private boolean isMonthbook() {
        return mBookSize == BookSize.SIZE_5X7;
    }

    /**
     * Needs media with a photo, otherwise nothing happens. After the cover is set, CropActivity
     * opens on the photo with request code 6. The crop type comes from mBook and mHardcover, and
     * the image width is 4.5 for 6x6 books and 8.0 otherwise. Since the result lacks
     * EXTRA_MEDIA_ID, onActivityResult treats it as a cover crop.
     */
    private void useMomentAsCover(final Moment moment) {
        if (moment.getMedia() != null) {
            if (moment.getMedia().getPhoto() != null) {
                mViewModel.setCover(mBookId, moment.getMedia().getMediaId(), moment.getMedia().getPhoto().getFullUrl()).observe(this, volumeEntityResource -> {
                    if (volumeEntityResource != null) {
                        switch (volumeEntityResource.getStatus()) {
                            case SUCCESS:
                                Analytics.logEvent(PageDetailsActivity.this, "CoverURL", new Analytics.Map() {
                                    {
                                        addGroupId(mGroupId);
                                        addAttribute(mType == BookCreationModelType.SIXTY_PAGE_SERIES ? "series" : "custom");
                                        addAttribute("updated");
                                        addAttribute(moment.getMedia().getPhoto().getFullUrl());
                                    }
                                });
                                Intent intent = new Intent(PageDetailsActivity.this, CropActivity.class);
                                intent.putExtra("EXTRA_MEDIA_URL", moment.getMedia().getPhoto().getFullUrl());

                                intent.putExtra("EXTRA_CROP_TYPE", Book_ExtKt.getCropType(mBook, mHardcover));
                                intent.putExtra("EXTRA_IMAGE_WIDTH", mBookSize == BookSize.SIZE_6X6 ? 4.5f : 8.0f);
                                startActivityForResult(intent, 6);
                                break;
                            case LOADING:
                                break;
                            case ERROR:
                                break;
                        }
                    }
                });
            }
        }
    }

    private void logCropConfirm(final boolean confirm) {
        Analytics.logEventWithScreen(this, "PagePreview", "Confirbinding.crop", new Analytics.Map() {
            {
                addGroupId(mGroupId);
                addAttribute(confirm ? "confirm" : "cancel");
                addAttribute(mBookId);
            }
        });
    }


    /**
     * Volume mode shows the spinner while loading and, on success, resolves any requested moment
     * id before handing the list to the pager. Excluded mode passes each non-null list straight
     * through. Each call starts another observer on this activity's lifecycle.
     */
    private void getMoments(boolean fetch) {
        if (mVolumeNumber > 0) {
            mViewModel.momentsForVolume(fetch, mGroupId, mVolumeNumber, false).observe(this, new Observer<Resource<List<Moment>>>() {
                @Override
                public void onChanged(Resource<List<Moment>> moments) {
                    if (moments != null) {
                        switch (moments.getStatus()) {
                            case LOADING:
                                binding.loading.setVisibility(View.VISIBLE);
                                break;
                            case SUCCESS:
                                binding.loading.setVisibility(View.GONE);
                                if (moments.getData() != null) {
                                    setMomentIndex(moments.getData());
                                    observeMomentsForVolume(moments.getData());
                                }
                                break;
                            case ERROR:
                                binding.loading.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            });
        } else {
            mViewModel.excludedForGroup(mGroupId).observe(this, moments -> {
                if (moments != null) {
                    observeMomentsForVolume(moments);
                }
            });
        }
    }

    /// Resolves the moment id passed in the intent to its index, once.
    private boolean setMomentIndex(List<Moment> data) {
        if (mMomentId != -1) {
            for (Moment moment : data) {
                if (moment.getId() == mMomentId) {
                    mMomentIndex = data.indexOf(moment);
                    mMomentId = -1;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * mCurrentMoment changes only when the index is within the list, so an empty list or a stale
     * index leaves the previous value.
     */
    private void observeMomentsForVolume(List<Moment> data) {
        if (mMomentIndex < data.size() && data.size() > 0) {
            mCurrentMoment = data.get(mMomentIndex);
        }

        mAdapter.submitList(data, null);

        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // Scrolls and calls onScroll directly only when the first fully visible page is not the
        // wanted index. onScroll refreshes the title, mCurrentMoment and controls for that index.
        if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() != mMomentIndex) {
            binding.recyclerView.scrollToPosition(mMomentIndex);
            onScroll(mMomentIndex);
        }

    }

    /**
     * Looks for a collage item whose index equals the tapped slot; a null item index counts as -1.
     * A match offers Replace Photo (photo picker, request 9) or Crop Photo (launchCropper). Any
     * tap without a match goes straight to the picker. Both paths put the moment id in
     * EXTRA_MOMENT_ID, which the request-9 result reads.
     */
    private void onCollageItemClick(final int index) {
        if (mCurrentMoment != null) {
            lastClickedIndex = index;

            boolean collageMatch = false;
            if (mCurrentMoment.getCollageMediaItems() != null) {
                for (CollageMedia media : mCurrentMoment.getCollageMediaItems()) {
                    int collageIndex = media.getIndex() != null ? media.getIndex() : -1 ;
                    if (collageIndex == index) {
                        collageMatch = true;
                        final String[] options = {"Replace Photo", "Crop Photo"};
                        new AlertDialog.Builder(this)
                                .setItems(options, (dialog, which) -> {
                                    if (which == 0) {
                                        Intent ii = AddPhotosActivity.newIntent(this, mGroupId, false, false, 1, mCurrentMoment.getId(), null);
                                        ii.putExtra("EXTRA_MOMENT_ID", mCurrentMoment.getId());
                                        startActivityForResult(ii, 9);
                                    } else {
                                        launchCropper(mCurrentMoment, lastClickedIndex);
                                    }
                                }).show();

                    }
                }
            }
            if (!collageMatch) {
                Intent ii = AddPhotosActivity.newIntent(this, mGroupId, false, false, 1, mCurrentMoment.getId(), null);
                ii.putExtra("EXTRA_MOMENT_ID", mCurrentMoment.getId());
                startActivityForResult(ii, 9);
            }
        }
    }

    /**
     * The ratio defaults to 0 when the layout has no rectangle at that index. Nothing starts
     * without a collage media id. Request code 6 is shared with the cover crop, and
     * onActivityResult tells them apart by whether EXTRA_MEDIA_ID comes back as something other
     * than -1.
     */
    private void launchCropper(Moment moment, int index) {
        float indexRatio = 0f;
        Rect item = moment.getPageLayoutImageItemRectAtIndex(index);
        if (item != null) {
            indexRatio = item.getRatio();
        }

        Long collageMediaId = moment.getCollageMediaIdAtIndex(index);
        if (collageMediaId != null) {
            Intent i = CropActivity.newIntentWithMediaId(this, moment, collageMediaId, indexRatio);
            startActivityForResult(i, 6);
        }
    }

    private void logOptionClick(final String option) {
        Analytics.logEventWithScreen(this, "PagePreview", "Options", new Analytics.Map() {
            {
                addGroupId(mGroupId);
                addAttribute(option);
                addAttribute(mBookId);
            }
        });
    }

    private void editPhotoFromPageDetail() {
        Moment moment = getMoment();
        if (moment != null) {
            // The edited image's SAVED_IMAGE_URI arrives under request code 3 and is uploaded
            // through replaceImageLocal.
            startActivityForResult(EditImageActivity.newIntent(this, Uri.parse(moment.getFullUrl())), 3);
        }
    }

    private void rotatePhoto() {
        Moment moment = getMoment();
        if (moment != null) {
            // Started without a result, so nothing here refreshes the page when the editor closes.
            startActivity(SimpleEditorActivity.newIntent(this, moment.getId()));
        }
    }

    /**
     * Loads filter previews, then opens the filter dialog with the current filter preselected (0
     * without media). On a pick, the filter is applied on the server. A non-null URL is written
     * into the moment with the new filter id, the local row is updated and the list reloads.
     * Unit.INSTANCE is returned because these callbacks are Kotlin functions.
     */
    private void editFilter() {
        Moment moment = getMoment();
        if (moment != null) {
            mGroupViewModel.getMomentFilterPreviews(moment.getId(), mGroupId, previews -> {
                int currentFilterId = moment.getMedia() != null ? moment.getMedia().getPhotoFilter() : 0;
                MomentPhotoFiltersDialog dialog = new MomentPhotoFiltersDialog(previews, currentFilterId, false, (selectedFilterId, filterPreviewUrl) -> {
                    mVolumeViewModel.applyPhotoFilter(moment.getId(), selectedFilterId, url -> {
                        if (url != null) {
                            moment.setSkewyPageUrl(url);
                            if (moment.getMedia() != null) {
                                moment.getMedia().setPhotoFilter(selectedFilterId);
                            }
                            mViewModel.updateMomentMedia(moment.getId(), moment);
                            getMoments(true);
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                dialog.show(getSupportFragmentManager(), "dialog");
                return Unit.INSTANCE;
            });
        }
    }

    private void cropImage() {
        final Moment moment = getMoment();

        // Slides the crop action bar into view and hides the layout selector while cropping.
        binding.cropActionsLayout.animate().translationY(0).setDuration(200).start();
        binding.layoutLayout.setVisibility(View.INVISIBLE);

        // Needs media with a photo; otherwise the action bar shows but no image or crop view
        // appears.
        if (moment != null && moment.getMedia() != null && moment.getMedia().getPhoto() != null) {
            final String fullUrlForMoment = moment.getFullUrl();

            // The first request shows the full image in the crop view and caches every variant on
            // disk; the listener returns false, so Glide's normal handling continues.
            GlideApp.with(this).load(fullUrlForMoment).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    return false;
                }
            }).into(binding.cropView);

            // The second request decodes only BitmapFactory.Options, which carries outWidth and
            // outHeight. It skips the memory cache and reads disk-cached source data, so the crop
            // view learns the original pixel size without keeping a second bitmap.
            GlideApp.with(this)
                    .as(BitmapFactory.Options.class)
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA))
                    .load(Uri.parse(fullUrlForMoment))
                    .into(new SimpleTarget<BitmapFactory.Options>() {
                        @Override
                        public void onResourceReady(BitmapFactory.Options resource, com.bumptech.glide.request.transition.Transition<? super BitmapFactory.Options> transition) {

                            binding.cropView.setOriginalHeight(resource.outHeight);
                            binding.cropView.setOriginalWidth(resource.outWidth);

                            // An existing crop rect is restored and the page is sized from the
                            // server's physical crop info. Without one, a bleed margin is computed
                            // from the image size and book size instead.
                            Rect moc = moment.getMedia().getCropRect();
                            if (moc != null) {
                                binding.cropView.setCropRect(moc);
                                binding.recyclerView.setVisibility(View.INVISIBLE);
                                binding.cropView.setVisibility(View.VISIBLE);
                                binding.infoHatLayout.setVisibility(View.INVISIBLE);
                                mMomentsClient.getMomentPhysicalCrop(moment.getId(), mGroupId).enqueue(new retrofit2.Callback<PhysicalCropResponse>() {
                                    @Override
                                    public void onResponse(Call<PhysicalCropResponse> call, retrofit2.Response<PhysicalCropResponse> response) {
                                        // The body and the crop info inside it are both checked
                                        // for null.
                                        if (response.body() != null && response.body().getPhysicalCropInfo() != null) {
                                            sizeViewsForPhysicalCrop(response.body().getPhysicalCropInfo());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<PhysicalCropResponse> call, Throwable t) {
                                        Log.e("PageDetailsActivity", "onFailure: Did get physical crop space");
                                    }
                                });
                            } else {
                                // Uses the crop view's current rectangle width when there is one,
                                // so the bleed scales with the cropped area; otherwise it uses the
                                // full image width, giving a scale of 1.
                                float width = binding.cropView.cropRect() != null ? binding.cropView.cropRect().getWidth() : resource.outWidth;
                                int bleedCutOff = calculateBleedCutoff(resource.outWidth, resource.outHeight, mBookSize, width);
                                setCropperBleedAndBuffer(bleedCutOff);
                                binding.recyclerView.setVisibility(View.INVISIBLE);
                                binding.cropView.setVisibility(View.VISIBLE);
                            }

                        }
                    });
        }
    }

    /**
     * Builds a ConstraintLayout ratio from the container's physical width and height, e.g. 8.5 and
     * 8.5 give "8.5:8.5". The same values become the percent width and height constraints, with an
     * exact 1 replaced by .999.
     */
    private void sizeViewsForPhysicalCrop(PhysicalCropInfo physicalCrop) {
        Log.d("PageDetailsActivity", "sizeViewsForPhysicalCrop (line 125): " + physicalCrop);
        if (physicalCrop == null) {
            return;
        }
        double ratioW = physicalCrop.getContainerPhysicalDimens().getWidth();
        double ratioH = physicalCrop.getContainerPhysicalDimens().getHeight();
        String ratioString = ratioW + ":" + ratioH;

        ConstraintSet set = new ConstraintSet();
        set.clone(binding.rootConstraintLayout);
        set.setDimensionRatio(binding.cropView.getId(), ratioString);
        set.applyTo(binding.rootConstraintLayout);

        float percentH = ratioH != 1f ? (float) ratioH : .999f;
        float percentW = ratioW != 1f ? (float) ratioW : .999f;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cropView.getLayoutParams();
        layoutParams.matchConstraintPercentHeight = percentH;
        layoutParams.matchConstraintPercentWidth = percentW;
        binding.cropView.setLayoutParams(layoutParams);
    }

    /**
     * Converts the pixel bleed to dp. Below 12 dp, the shortfall is applied as an equal margin on
     * all four sides, e.g. 5 dp gives 7 on each side. The buffer itself is set in pixels.
     */
    private void setCropperBleedAndBuffer(int bleedCutOff) {
        int margin = Px.DPfromPx((float) bleedCutOff);
        if (margin < 12) {
            int difference = 12 - margin;
            View_ExtKt.setMargins(binding.cropView, difference, difference, difference, difference);
        }
        binding.cropView.setBufferSize((float) bleedCutOff);
    }

    /// @param landScapeWidth width of the current crop rect, or the image width when there is none
    private int calculateBleedCutoff(float nativeWidth, float nativeHeight, BookSize bookSize, float landScapeWidth) {
        float bleedInDp = 0.125f;
        double fullWidth = 0;
        switch (bookSize) {
            case SIZE_6X6:
                fullWidth = 6.25;
                break;
            case SIZE_5X5:
                fullWidth = 5.25;
                break;
            case SIZE_8X8:
                fullWidth = 8.25;
                break;
            case SIZE_5X7:
                fullWidth = 7.25;
                break;
            case SIZE_10X10:
                fullWidth = 10.25;
                break;
        }
        float smallestAspectDim = nativeWidth > nativeHeight ? nativeHeight : nativeWidth;
        float ratio = ((float) (smallestAspectDim / fullWidth)) * bleedInDp;
        double bleedAmount = (double) ratio * (landScapeWidth / nativeWidth);
        return (int) bleedAmount;
    }

    /**
     * Also called from the adapter's click callback with a null view. Cropping opens only when
     * isCropAvailable allows it for the page in view.
     */
    public void pageClicked(View view) {
        if (isCropAvailable(getMoment())) {
            cropImage();
        }
    }

    /**
     * Opens the photo picker limited to one photo under the cover-sources title. The chosen
     * KEY_PHOTO_URL returns under request code 4 and goes to replacePhoto.
     */
    public void replaceImageOnClick(View view) {
        Intent intent = AddPhotosActivity.newIntent(this, mGroupId, false, false, -1, null, null);
        intent.putExtra("EXTRA_TITLE", mAppStringer.str("other_cover_sources", R.string.other_cover_sources));
        intent.putExtra("EXTRA_MAX_PHOTOS", 1);
        startActivityForResult(intent, 4);
    }

    /**
     * false hides everything at once and shows the pager again. true slides the actions away and
     * restores the layout bar and info hat, but leaves the crop image over the pager.
     * handleOnSkewyPageLoaded removes it once the adapter reports that a page image loaded.
     */
    private void hideCropper(boolean fromCloseButton) {
        if (!fromCloseButton) {
            binding.cropActionsLayout.animate().translationY(getResources().getDimensionPixelSize(R.dimen.crop_actions_height)).setDuration(200).start();
            binding.cropView.setVisibility(View.INVISIBLE);
            binding.cropView.setImageDrawable(null);
            binding.recyclerView.setVisibility(View.VISIBLE);
            boolean fullBleedAvailable = isFullBleedAvailable(getMoment());
            binding.layoutLayout.setVisibility(fullBleedAvailable ? View.VISIBLE : View.INVISIBLE);
            binding.infoHatLayout.setVisibility(View.VISIBLE);
        } else {
            binding.cropActionsLayout.animate().translationY(getResources().getDimensionPixelSize(R.dimen.crop_actions_height)).setDuration(200).start();
            boolean fullBleedAvailable = isFullBleedAvailable(getMoment());
            binding.layoutLayout.setVisibility(fullBleedAvailable ? View.VISIBLE : View.INVISIBLE);
            binding.infoHatLayout.setVisibility(View.VISIBLE);
            hideCropperQueued = true;
        }

    }

    ///- Finishes a hide of the cropper that was queued until the page image loaded.
    private void handleOnSkewyPageLoaded() {
        RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(0);
        if (hideCropperQueued) {
            hideCropperQueued = false;
            // Waits 100 ms after the load report before swapping the crop view for the pager.
            new Handler().postDelayed(() -> {
                binding.cropView.setVisibility(View.INVISIBLE);
                binding.cropView.setImageDrawable(null);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }, 100);
        }
    }

    private void selectLayout(final PageLayoutType layout, final boolean animate) {
        selectLayout(layout, animate, null);
    }

    /**
     * Only animate true changes anything: it logs, sets the type on the moment and saves the
     * layout with no crop rect. A returned value of -1 reloads the whole list; any other value
     * refreshes only this moment's controls. updateViews calls it with false when showing a page.
     */
    private void selectLayout(final PageLayoutType type, final boolean animate, Moment passedMoment) {
        if (animate) {
            Analytics.logEventWithScreen(this, "PagePreview", "ChangePageLayout", new Analytics.Map() {
                {
                    addGroupId(mGroupId);
                    addAttribute(type.name());
                    addAttribute(mBookId);
                }
            });
        }

        Moment moment = passedMoment != null ? passedMoment : getMoment();
        if (moment != null) {
            // NORMAL is picked when the moment has a caption page or a non-empty media caption;
            // otherwise the moment's own layout type.
            PageLayoutType defaultLayout = moment.hasCaptionPage() ? PageLayoutType.NORMAL : moment.getMedia() != null &&
                    moment.getMedia().getCaption() != null &&
                    moment.getMedia().getCaption().length() > 0 ? PageLayoutType.NORMAL : moment.getPageLayoutType();
            if (animate) {
                moment.setPageLayoutType(type);
                mViewModel.setPageLayout(moment.getId(), new MomentPageLayout(moment.getId(), mGroupId,
                                type.ordinal(), null))
                        .observe(this, resource -> {
                                    if (resource != null) {
                                        switch (resource.getStatus()) {
                                            case LOADING:
                                                binding.loading.setVisibility(View.VISIBLE);
                                                break;
                                            case SUCCESS:
                                                binding.loading.setVisibility(View.INVISIBLE);
                                                if (resource.getData() != null && resource.getData() == -1) {
                                                    getMoments(true);
                                                } else {
                                                    updateViews(moment);
                                                }
                                                break;
                                            case ERROR:
                                                mFailureAction.call(resource.getMessage());
                                                break;
                                        }
                                    }
                                }
                        );
            }
        }
    }

    private void setBottomSheetAppStrings(Menu bottomSheetMenu) {
        bottomSheetMenu.findItem(R.id.edit_photo).setTitle(mAppStringer.str("edit_photo", R.string.edit_photo));
        bottomSheetMenu.findItem(R.id.rotate_photo).setTitle(mAppStringer.str(R.string.rotate_photo));
        bottomSheetMenu.findItem(R.id.edit_caption).setTitle(mAppStringer.str("edit_caption", R.string.edit_caption));
        bottomSheetMenu.findItem(R.id.delete).setTitle(mAppStringer.str("delete", R.string.delete));
        bottomSheetMenu.findItem(R.id.edit_location).setTitle(mAppStringer.str("edit_location", R.string.edit_location));
        bottomSheetMenu.findItem(R.id.edit_date).setTitle(mAppStringer.str("edit_date", R.string.edit_date));
        bottomSheetMenu.findItem(R.id.add_to_print_pack).setTitle(mAppStringer.str("add_to_print_pack", R.string.add_to_print_pack));
        bottomSheetMenu.findItem(R.id.remove_from_print_pack).setTitle(mAppStringer.str("remove_from_print_pack", R.string.remove_from_print_pack));
        bottomSheetMenu.findItem(R.id.save_to_gallery).setTitle(mAppStringer.str("save_to_phone", R.string.save_to_phone));
        bottomSheetMenu.findItem(R.id.share_photo).setTitle(mAppStringer.str("share_photo", R.string.share_photo));
    }

    private void setAppStringText() {
        binding.exclude.setText(mAppStringer.str("exclude", R.string.exclude));
        binding.editCaption.setText(mAppStringer.str("edit_caption", R.string.edit_caption));
        binding.crop.setText(mAppStringer.str("crop", R.string.crop));
        binding.sharePhoto.setText(mAppStringer.str("share_photo", R.string.share_photo));
        binding.quantityCancel.setText(mAppStringer.cancel());
        binding.quantityDone.setText(mAppStringer.str("done", R.string.done));
        binding.locationNameLayout2.setHint(mAppStringer.str("location_name", R.string.location_name));
        binding.locationDone.setText(mAppStringer.str("done", R.string.done));
        binding.cropConfirmButton.setText(mAppStringer.str(R.string.apply_crop));
        binding.cropCancelButton.setText(mAppStringer.str(R.string.cancel));
        binding.removeCrop.setText(mAppStringer.str(R.string.remove_crop));
    }

    /**
     * Asks the server first. If allowed, CropActivity opens with PRINT crop type under request
     * code 8, where the result is saved and the page is toggled into the print pack. If refused,
     * the server's error appears in a dialog. A null body does nothing.
     */
    private void addPrint(final Moment moment) {
        enqueueCall(mBooksClient.canAddPrint(new VolumePage(moment.getVolumeNumber(), moment.getAutoPageId())),
                new Callback<SimpleResponse>() {
                    @Override
                    public void onResponse(Call<SimpleResponse> call, retrofit2.Response<SimpleResponse> response) {
                        SimpleResponse pr = (response != null ? response.body() : null);
                        if (pr != null) {
                            if (pr.getSuccess()) {
                                Intent intent = new Intent(PageDetailsActivity.this, CropActivity.class);
                                // Reads mCurrentMoment rather than the moment passed in.
                                intent.putExtra("EXTRA_MEDIA_URL", mCurrentMoment.getMedia().getPhoto().getFullUrl());
                                intent.putExtra("EXTRA_CROP_TYPE", CropImageView.CropType.PRINT);
                                startActivityForResult(intent, 8);

                            } else {
                                new AlertDialog.Builder(PageDetailsActivity.this)
                                        .setTitle(mAppStringer.str("prints", R.string.prints))
                                        .setMessage(pr.getError())
                                        .setPositiveButton(mAppStringer.ok(), null)
                                        .show();
                            }
                        }
                    }
                });
    }

    /**
     * Stored locations are sorted alphabetically and fill the first views in order; views without
     * an entry stay hidden. A tap on an entry saves it through setLocation using the text held in
     * the view's tag.
     */
    private void editLocation(Moment moment) {
        List<String> locationHistory = new ArrayList<String>(Preferences.locations(this));
        Collections.sort(locationHistory);

        for (int i = 0; i < mLocationNames.length; i++) {
            mLocationNames[i].setVisibility(View.GONE);
        }

        for (int i = 0; i < locationHistory.size(); i++) {
            mLocationNames[i].setText(locationHistory.get(i));
            mLocationNames[i].setVisibility(View.VISIBLE);
            mLocationNames[i].setTag(locationHistory.get(i));
            mLocationNames[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLocation(v.getTag().toString());
                }
            });
        }

        binding.editBackground.setVisibility(View.VISIBLE);
        binding.editBackground.startAnimation(AnimationUtils.loadAnimation(PageDetailsActivity.this, R.anim.fade_in));
        binding.locationNameLayout.setVisibility(View.VISIBLE);

        Animation translate = AnimationUtils.loadAnimation(PageDetailsActivity.this, R.anim.slide_up);
        binding.locationNameLayout.startAnimation(translate);
        binding.locationName.requestFocus();

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // A continuation page takes its location from the previous page, so the field is prefilled
        // from that moment.
        Moment momentForLocation = moment.isContinuation() ? getPreviousMoment() : moment;
        enqueueCall(mMomentsClient.getLocation(momentForLocation.getId()), new Callback<Location>() {
            @Override
            public void onResponse(Call<Location> call, retrofit2.Response<Location> response) {
                Location l = response != null ? response.body() : null;
                if (l != null) {
                    binding.locationName.setText(l.getLocationName());
                } else {
                    Toast.makeText(PageDetailsActivity.this, mAppStringer.str("failed_to_get_current_location", R.string.failed_to_get_current_location), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Starts from the photo's taken date, or today when there is none, and shows a date picker.
     * The chosen date is sent as MM/dd/yyyy in US locale, against the previous moment's id when
     * this page is a continuation.
     */
    private void editDate(final Moment moment) {
        Date momentDate = moment.getMedia() != null && moment.getMedia().getDatePhotoTaken() != null ?
                moment.getMedia().getDatePhotoTaken() : null;
        if (momentDate == null) {
            momentDate = new Date();
            Date_ExtKt.fromDate(momentDate, new java.util.Date());
        }
        DateTime.showDatePicker(this, Date_ExtKt.toDate(momentDate), new DateTime.DateSetListener() {
            @Override
            public void onDateSet(final java.util.Date date) {
                SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                final ProgressDialog dialog = new ProgressDialog(PageDetailsActivity.this);
                dialog.setCancelable(false);
                dialog.setMessage(mAppStringer.str("updating_", R.string.updating_));
                dialog.show();

                Moment previousMoment = getPreviousMoment();
                Moment nextMoment = getNextMoment();

                enqueueCall(mMomentsClient.setDate(new DateEdit(moment.isContinuation() ? moment.getPreviousMomentId() : moment.getId(), df.format(date))),
                        new Callback<SimpleResponse>() {
                            @Override
                            public void onResponse(Call<SimpleResponse> call, retrofit2.Response<SimpleResponse> response) {
                                dialog.dismiss();
                                SimpleResponse r = response != null ? response.body() : null;
                                // The moment whose media holds the date: the previous page for a
                                // continuation, otherwise this page.
                                Moment temp = moment.isContinuation() ? previousMoment : moment;
                                if (r != null && r.getSuccess() && temp != null && temp.getMedia() != null && date != null) {
                                    setResult(RESULT_OK);
                                    Media media = temp.getMedia();
                                    Date updatedDate = new Date();
                                    Date_ExtKt.fromDate(updatedDate, date);
                                    media.setDatePhotoTaken(updatedDate);
                                    temp.setMedia(media);

                                    // The edited moment's page image is invalidated, along with
                                    // the linked page: this one for a continuation, or the next
                                    // page when this one has a continuation.
                                    invalidateSkewyPageUrlForMoment(temp);
                                    if (moment.isContinuation()) {
                                        invalidateSkewyPageUrlForMoment(moment);
                                    } else if (moment.getContinuationMomentId() != null && moment.getContinuationMomentId() > 0) {
                                        invalidateSkewyPageUrlForMoment(nextMoment);
                                    }

                                    Toast.makeText(PageDetailsActivity.this, mAppStringer.str("date_updated_to_", R.string.date_updated_to_, temp.getMedia().getDatePhotoTaken()), Toast.LENGTH_LONG).show();
                                } else {
                                    mFailureAction.call(mAppStringer.str("error_generic", R.string.error_generic));
                                }
                            }
                        });
            }
        });
    }

    private void invalidateSkewyPageUrlForMoment(Moment moment) {
        if (moment != null) {
            mViewModel.invalidateSkewyPageUrlForMoment(moment.getId());
        }
    }

    /**
     * Asks for confirmation; on yes, deletes on the server behind a non-cancelable spinner. Only
     * after success is the moment removed locally and RESULT_OK set.
     */
    private void deletePage(final Moment moment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mAppStringer.str("delete_page_are_you_sure", R.string.delete_page_are_you_sure));
        builder.setPositiveButton(mAppStringer.yes(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final ProgressDialog pd = new ProgressDialog(PageDetailsActivity.this);
                pd.setCancelable(false);
                pd.setMessage(mAppStringer.str("deleting_", R.string.deleting_));
                pd.show();

                enqueueCall(mMomentsClient.delete(new ID(moment.getId())), new Callback<SimpleResponse>() {
                    @Override
                    public void onResponse(Call<SimpleResponse> call, retrofit2.Response<SimpleResponse> response) {
                        pd.dismiss();
                        SimpleResponse r = (response != null ? response.body() : null);
                        if (r != null && r.getSuccess()) {
                            setResult(RESULT_OK);
                            Toast.makeText(PageDetailsActivity.this, mAppStringer.str("deleted", R.string.deleted), Toast.LENGTH_LONG).show();
                            mViewModel.deleteMoment(moment);
                        } else {
                            mFailureAction.call(mAppStringer.str("error_delete_page_failed", R.string.error_delete_page_failed));
                        }
                    }
                });
            }
        });
        builder.setNegativeButton(mAppStringer.no(), null);
        builder.show();
    }

    /**
     * A tap applies the action once when allowed and always rewrites the field. A long press, if
     * allowed, starts a handler that repeats the action every 100 ms while the predicate holds. A
     * touch listener stops it on ACTION_UP and removes itself. Example: holding add from 5 for
     * about one second reaches roughly 15, stopping at 999.
     */
    private void setClickListeners(View view, final Predicate<Void> canDo, final Action action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canDo.apply(null)) {
                    action.call();
                }
                binding.quantity.setText(Integer.toString(mMomentQuantity));
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (canDo.apply(null)) {
                    // Created on the UI thread during the long-click callback, so the messages are
                    // handled there as well.
                    final Handler handler = new Handler() {
                        public void handleMessage(Message msg) {
                            if (canDo.apply(null)) {
                                action.call();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.quantity.setText(Integer.toString(mMomentQuantity));
                                    }
                                });

                                sendEmptyMessageDelayed(0, 100);
                            }
                        }
                    };

                    v.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                v.setOnTouchListener(null);
                                handler.removeMessages(0);
                                return true;
                            }
                            return false;
                        }
                    });

                    handler.sendEmptyMessageDelayed(0, 100);

                    return true;
                } else return false;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pager scroll state and the page index under the keys onCreate reads back.
        outState.putParcelable("pageDetailsActivity.recycler.layout", binding.recyclerView.getLayoutManager().onSaveInstanceState());
        outState.putInt("KEY_MOMENT_INDEX", mMomentIndex);
    }

    /**
     * Sets the page's print-pack flag on the server and, on success, mirrors it locally and sets
     * RESULT_OK. With canUndo true the snackbar offers Undo, which toggles back with canUndo false
     * so the undo cannot be undone again. A refusal shows the server's error.
     */
    private void togglePrint(final Moment moment, final boolean isChecked, final boolean canUndo) {
        enqueueCall(mBooksClient.togglePrint(new VolumePage(moment.getVolumeNumber(), moment.getAutoPageId(), isChecked)),
                new Callback<SimpleResponse>() {
                    @Override
                    public void onResponse(Call<SimpleResponse> call, retrofit2.Response<SimpleResponse> response) {
                        SimpleResponse r = (response != null ? response.body() : null);
                        if (r != null) {
                            if (r.getSuccess()) {
                                moment.setPrint(isChecked);
                                mViewModel.updateMoment(moment);
                                setResult(RESULT_OK);
                                if (canUndo) {
                                    Snackbar.make(binding.recyclerView, isChecked ? mAppStringer.str("added_to_print_pack", R.string.added_to_print_pack) :
                                            mAppStringer.str("removed_from_print_pack", R.string.removed_from_print_pack), Snackbar.LENGTH_LONG)
                                            .setAction(mAppStringer.str("undo", R.string.undo), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    togglePrint(moment, !isChecked, false);
                                                }
                                            })
                                            .show();
                                } else {
                                    Snackbar.make(binding.recyclerView, isChecked ? mAppStringer.str("added_to_print_pack", R.string.added_to_print_pack) :
                                            mAppStringer.str("removed_from_print_pack", R.string.removed_from_print_pack), Snackbar.LENGTH_LONG)
                                            .show();
                                }
                            } else {
                                Toast.makeText(PageDetailsActivity.this, r.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for PermissionEvent by method name. The identifiers match the strings
     * passed to checkPermissions from the bottom sheet, and denial does nothing.
     */
    public void onEvent(BratevexActivity.PermissionEvent event) {
        switch (event.getIdentifer()) {
            case "PAGE_DETAILS_ACTIVITY_WRITE_EXTERNAL_STORAGE_SAVE": {
                if (event.isGranted()) {
                    saveMomentToGallery(getMoment());
                }
                break;
            }
            case "PAGE_DETAILS_ACTIVITY_WRITE_EXTERNAL_STORAGE_SHARE": {
                if (event.isGranted()) {
                    shareMoment(getMoment());
                }
                break;
            }
        }
    }


    /**
     * Needs both a moment and mType, otherwise it does nothing. It sets every control's visibility
     * and label for the moment. The unmerge label and layout selection read mCurrentMoment, while
     * the rest reads the parameter.
     */
    private void updateViews(Moment moment) {
        if (moment != null && mType != null) {
            binding.print.setVisibility(mHasPrintPack ? View.VISIBLE : View.GONE);
            binding.print.setImageResource(mHasPrintPack && moment.isPrint() ? R.drawable.ic_print_on_dark : R.drawable.ic_print_off_dark);
            binding.editCaption.setVisibility(isEditCaptionAvailable(moment) ? View.VISIBLE : View.GONE);
            binding.crop.setVisibility(isCropAvailable(moment) ? View.VISIBLE : View.GONE);

            // Quantity editing only applies to custom prints and is hidden on locked pages.
            boolean showQuantity = mType.isCustomPrints() && !moment.isLocked();
            binding.quantityButton.setVisibility(showQuantity ? View.VISIBLE : View.GONE);
            binding.quantityButton.setText(mAppStringer.str("qty_", R.string.qty_, moment.getQuantity()));

            binding.unmergeCollage.setVisibility(isUnmergeAvailable(moment) ? View.VISIBLE : View.GONE);
            binding.unmergeCollage.setText(mCurrentMoment.isSpread()
                    ? app.str(R.string.spread_convert_to_single)
                    : app.str(R.string.convert_to_individual_pages)
            );

            if (hasCaption(moment)) {
                if (mType == BookCreationModelType.SUBSCRIPTION_BOOK && moment.getPageLayoutType() == PageLayoutType.TEXT_PAGE) {
                    binding.editCaption.setText(mAppStringer.str(R.string.minis_edit_text));
                } else {
                    binding.editCaption.setText(mAppStringer.str("edit_caption", R.string.edit_caption));
                }
            } else {
                binding.editCaption.setText(mAppStringer.str("add_caption", R.string.add_caption));
            }

            prefetchUrl(moment.getFullUrl());

            selectByPageLayout(mCurrentMoment.getPageLayoutType());

            // Reloads the crop rectangle for full-layout pages and for every page of a print type.
            if (moment.getPageLayoutType() == PageLayoutType.FULL || mType.isPrints()) {
                mViewModel.getCropRect(moment, mType);
            }

            boolean fullBleedAvailable = isFullBleedAvailable(moment);
            // The layout bar shows only where full bleed is allowed.
            if (fullBleedAvailable) {
                /// Fit is hidden for square photos
                boolean showFitLayout = moment.getMedia().getPhoto().getWidth() != moment.getMedia().getPhoto().getHeight();
                binding.fitLayoutImage.setVisibility(showFitLayout ? View.VISIBLE : View.GONE);
                // A square photo cannot keep the fit layout; it is switched to FULL in memory
                // only, with nothing saved.
                if (!showFitLayout && moment.getPageLayoutType() == PageLayoutType.FIT) {
                    moment.setPageLayoutType(PageLayoutType.FULL);
                }
                binding.layoutLayout.setVisibility(View.VISIBLE);
                selectLayout(moment.getPageLayoutType() != null ? moment.getPageLayoutType() : PageLayoutType.NORMAL, false);
            } else {
                binding.layoutLayout.setVisibility(View.INVISIBLE);
            }
            // The standalone share button only appears on locked pages; unlocked pages share
            // through the bottom sheet.
            binding.sharePhoto.setVisibility(moment.isLocked() && isShareAvailable() ? View.VISIBLE : View.GONE);
            binding.replaceImage.setVisibility(moment.getInteractiveMomentState() == InteractiveMomentState.NEEDS_REPLACING || moment.getInteractiveMomentState() == InteractiveMomentState.HAS_BEEN_REPLACED ? View.VISIBLE : View.INVISIBLE);
            binding.exclude.setVisibility(!moment.isLocked() && isExcludeIncludeAvailable(moment) ? View.VISIBLE : View.GONE);
            binding.exclude.setText(mAppStringer.str(moment.getExcluded() ? "include" : "exclude", moment.getExcluded() ? R.string.include : R.string.exclude));


            // Clears every hat element first. The chain then shows at most one message, in
            // priority order: pending upload, upload error, low resolution, associated photo,
            // caption page, hidden caption.
            hideHat();

            if (moment.getMedia() != null && moment.getMedia().getPhoto() != null && moment.getMedia().getPhoto().isLocalFile()) {
                binding.infoHatLayout.setVisibility(View.VISIBLE);
                binding.rightInfoLabel.setText(mAppStringer.str("upload_pending_", R.string.upload_pending_));
                binding.rightInfoLabel.setVisibility(View.VISIBLE);
                binding.rightInfoImage.setVisibility(View.VISIBLE);
            } else if (moment.getLocalFileMediaState() == LocalFileMediaState.ERROR_UPLOADING) {
                binding.infoHatLayout.setVisibility(View.VISIBLE);
                binding.infoHatLayout.setOnClickListener(null);
                binding.rightInfoLabel.setText(mAppStringer.str("upload_error", R.string.upload_error));
                binding.rightInfoLabel.setVisibility(View.VISIBLE);
                binding.rightInfoImage.setVisibility(View.VISIBLE);
            } else if (moment.getLowResWarning()) {
                showLowResWarning();
            } else if (moment.getPreviousMomentId() != null && moment.getPreviousMomentId() > 0) {
                binding.infoHatLayout.setVisibility(View.VISIBLE);
                binding.infoHatLayout.setOnClickListener((v) -> {});
                binding.leftInfoImage.setVisibility(View.VISIBLE);
                binding.leftInfoImage.setImageResource(R.drawable.icon_associated_photo);
                binding.leftInfoLabel.setText(mAppStringer.str("associated_photo_info", R.string.associated_photo_info));
                binding.leftInfoLabel.setVisibility(View.VISIBLE);
            } else if (moment.getContinuationMomentId() != null && moment.getContinuationMomentId() > 0) {
                binding.infoHatLayout.setVisibility(View.VISIBLE);
                binding.infoHatLayout.setOnClickListener((v) -> {});
                binding.leftInfoImage.setVisibility(View.VISIBLE);
                binding.leftInfoImage.setImageResource(R.drawable.cap_btn_caption_page_static);
                binding.leftInfoLabel.setText(mAppStringer.str("caption_page_info", R.string.caption_page_info));
                binding.leftInfoLabel.setVisibility(View.VISIBLE);
            } else if (moment.getCaptionHidden()) {
                binding.infoHatLayout.setVisibility(View.VISIBLE);
                // Only the hidden-caption hat reacts to taps, opening the caption editor. The
                // associated-photo and caption-page hats get an empty listener that swallows taps.
                binding.infoHatLayout.setOnClickListener((v) -> editCaption(getMoment()));
                binding.leftInfoImage.setVisibility(View.VISIBLE);
                binding.leftInfoImage.setImageResource(R.drawable.cap_btn_hidden_static);
                binding.leftInfoLabel.setText(mAppStringer.str("hidden_caption_info", R.string.hidden_caption_info));
                binding.leftInfoLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showLowResWarning() {
        binding.infoHatLayout.setVisibility(View.VISIBLE);
        binding.infoHatLayout.setOnClickListener(null);
        binding.leftInfoImage.setVisibility(View.VISIBLE);
        binding.leftInfoImage.setImageResource(R.drawable.icon_caption_warning_yellow);
        binding.leftInfoLabel.setText(mAppStringer.str("low_resolution_", R.string.low_resolution_));
        binding.leftInfoLabel.setVisibility(View.VISIBLE);
        binding.rightInfoLabel.setText(mAppStringer.str("printing_may_be_affected", R.string.printing_may_be_affected));
        binding.rightInfoLabel.setVisibility(View.VISIBLE);
    }

    private void hideHat() {
        binding.infoHatLayout.setVisibility(View.INVISIBLE);
        binding.leftInfoImage.setVisibility(View.GONE);
        binding.leftInfoLabel.setVisibility(View.GONE);
        binding.leftInfoLabel.setText("");
        binding.rightInfoLabel.setVisibility(View.GONE);
        binding.leftInfoLabel.setText("");
        binding.rightInfoImage.setVisibility(View.GONE);
    }

    private void prefetchUrl(String fullUrl) {
        if (fullUrl != null) {
            /// Call to download image but we don't have to render it yet...
            GlideApp.with(this).load(fullUrl).preload();
        }
    }

    private boolean isUnmergeAvailable(Moment moment) {
        return (moment.getPageLayoutType() != null && moment.getPageLayoutType().isCollage()) || moment.isSpread();
    }

    /**
     * Without media or a FULL layout, only print types may crop. Locked, non-editable,
     * needs-replacing and spread pages never crop. Example: a NORMAL page in a non-print book
     * returns false; the same page in a print group returns true unless locked.
     */
    private boolean isCropAvailable(Moment moment) {
        if (moment != null) {
            if (moment.getMedia() == null || moment.getPageLayoutType() != PageLayoutType.FULL) {
                if (mType == null || !mType.isPrints()) {
                    return false;
                }
            }

            if (moment.isLocked() || moment.getInteractiveMomentState() == InteractiveMomentState.NON_EDITABLE || moment.getInteractiveMomentState() == InteractiveMomentState.NEEDS_REPLACING ||
                    moment.isSpread()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Collage and spread pages cannot be excluded or included. A null moment returns false.
     */
    private boolean isExcludeIncludeAvailable(final Moment moment) {
        return moment != null &&
                moment.getInteractiveMomentState() != InteractiveMomentState.NON_EDITABLE &&
                !moment.getPageLayoutType().isCollage() &&
                !moment.isSpread();
    }

    private boolean isDeleteAvailable(final Moment moment) {
        return moment != null && moment.getInteractiveMomentState() != InteractiveMomentState.NON_EDITABLE;
    }

    /**
     * Subscription books allow date editing only for 5x7 (monthbook) sizes. Collage, spread,
     * excluded, non-editable and needs-replacing pages are refused.
     */
    private boolean isEditDateAvailable(final Moment moment) {
        return moment != null && moment.getInteractiveMomentState() != InteractiveMomentState.NON_EDITABLE &&
                moment.getInteractiveMomentState() != InteractiveMomentState.NEEDS_REPLACING &&
                !moment.getPageLayoutType().isCollage() &&
                (mType != BookCreationModelType.SUBSCRIPTION_BOOK || isMonthbook()) &&
                !moment.isSpread() &&
                !moment.getExcluded();
    }

    private boolean isEditLocationAvailable(final Moment moment) {
        return moment != null && moment.getInteractiveMomentState() != InteractiveMomentState.NON_EDITABLE &&
                moment.getInteractiveMomentState() != InteractiveMomentState.NEEDS_REPLACING &&
                !moment.getPageLayoutType().isCollage() &&
                !moment.isSpread() &&
                (mType != BookCreationModelType.SUBSCRIPTION_BOOK || isMonthbook()) &&
                !moment.getExcluded();
    }

    /**
     * Also needs the book loaded into mBook. Subscription books and custom prints never offer the
     * cover option.
     */
    private boolean isUseAsBookCoverAvailable() {
        Moment moment = getMoment();
        return mBook != null && moment != null && !moment.getPageLayoutType().isCollage()
                && !moment.isSpread()
                && mType != BookCreationModelType.SUBSCRIPTION_BOOK
                && mType != BookCreationModelType.CUSTOM_PRINTS;
    }

    /**
     * A null moment still returns true for non-print types, which is how onCreate shows the button
     * before any data arrives. With a moment, print types and every page state listed here hide
     * it.
     */
    private boolean isEditCaptionAvailable(Moment moment) {
        if (moment != null && mType != null) {
            return !(mType.isPrints() ||
                    moment.isLocked() || moment.getInteractiveMomentState() == InteractiveMomentState.NON_EDITABLE || moment.getInteractiveMomentState() == InteractiveMomentState.NEEDS_REPLACING ||
                            moment.getPageLayoutType().isCollage() || moment.getExcluded() || moment.isSpread());
        } else if (mType != null) {
            return !mType.isPrints();
        } else {
            return false;
        }
    }


    /**
     * Gated by the AndroidShowCropSpread preference. It also needs a landscape photo without a
     * low-resolution warning, a page not already in a spread, and a book that is not a monthbook.
     */
    private boolean isSpreadAvailable() {
        return AbPreferences.get(this, "AndroidShowCropSpread") &&
                mCurrentMoment != null &&
                mCurrentMoment.getMedia() != null &&
                mCurrentMoment.getMedia().getPhoto() != null &&
                mCurrentMoment.getMedia().isLandscape() &&
                !mCurrentMoment.getLowResWarning() &&
                !mCurrentMoment.isSpread() &&
                !isMonthbook();
    }

    private boolean isEditPhotoAvailable() {
        Moment currentMoment = getMoment();

        return currentMoment != null && currentMoment.getInteractiveMomentState() != null &&
                currentMoment.getInteractiveMomentState() != InteractiveMomentState.NON_EDITABLE &&
                currentMoment.getInteractiveMomentState() != InteractiveMomentState.NEEDS_REPLACING &&
                !currentMoment.getExcluded() &&
                !currentMoment.getPageLayoutType().isCollage() &&
                !currentMoment.isSpread() &&
                currentMoment.getPageLayoutType() != PageLayoutType.TEXT_PAGE;
    }

    private boolean isRotatePhotoAvailable() {
        Moment currentMoment = getMoment();
        return currentMoment != null && currentMoment.getInteractiveMomentState() != null &&
                currentMoment.getInteractiveMomentState() != InteractiveMomentState.NON_EDITABLE &&
                currentMoment.getInteractiveMomentState() != InteractiveMomentState.NEEDS_REPLACING &&
                !currentMoment.getExcluded() &&
                !currentMoment.getPageLayoutType().isCollage() &&
                !currentMoment.isSpread() &&
                currentMoment.getPageLayoutType() != PageLayoutType.TEXT_PAGE;
    }

    /**
     * Same rules as photo editing, plus the AndroidBatchPhotoFiltersEnabled preference.
     */
    private boolean isEditFilterAvailable() {
        Moment currentMoment = getMoment();
        return AbPreferences.get(this, "AndroidBatchPhotoFiltersEnabled") &&
                currentMoment != null &&
                currentMoment.getInteractiveMomentState() != null &&
                currentMoment.getInteractiveMomentState() != InteractiveMomentState.NON_EDITABLE &&
                currentMoment.getInteractiveMomentState() != InteractiveMomentState.NEEDS_REPLACING &&
                !currentMoment.getExcluded() &&
                !currentMoment.getPageLayoutType().isCollage() &&
                !currentMoment.isSpread() &&
                currentMoment.getPageLayoutType() != PageLayoutType.TEXT_PAGE;
    }

    private boolean isSaveAvailable() {
        Moment currentMoment = getMoment();
        return currentMoment != null && currentMoment.getInteractiveMomentState() != null &&
                currentMoment.getMedia() != null &&
                currentMoment.getPageLayoutType() != PageLayoutType.TEXT_PAGE;
    }

    private boolean isShareAvailable() {
        Moment currentMoment = getMoment();
        return currentMoment != null && currentMoment.getInteractiveMomentState() != null &&
                currentMoment.getMedia() != null &&
                currentMoment.getPageLayoutType() != PageLayoutType.TEXT_PAGE;
    }

    /**
     * Expects non-null moment and mType. Print types, locked, excluded, spread, non-editable and
     * needs-replacing pages never show the layout bar.
     */
    private boolean isFullBleedAvailable(Moment moment) {
        return moment.getMediaPhotoUri() != null &&
                mType.isPrints() == false &&
                moment.isLocked() == false &&
                moment.getInteractiveMomentState() != InteractiveMomentState.NEEDS_REPLACING &&
                moment.getInteractiveMomentState() != InteractiveMomentState.NON_EDITABLE &&
                moment.isSpread() == false &&
                moment.getExcluded() == false;
    }

    /**
     * A page counts as captioned with a non-empty media caption, any moment text (even empty), or
     * a continuation page.
     */
    private boolean hasCaption(Moment moment) {
        boolean byString = (moment.getMedia() != null && moment.getMedia().getCaption() != null &&
                moment.getMedia().getCaption().length() > 0) || moment.getText() != null;
        boolean byContinuation = (moment.getContinuationMomentId() != null && moment.getContinuationMomentId() > 0);
        return byString || byContinuation;
    }

    /**
     * Always slides the overlay down, fades the background and hides the keyboard through the
     * focused view. Only a quantity other than -1 is sent to the server. The toast shows the
     * requested quantity, while the moment stores the server's returned quantity. A server
     * message, if present, appears in a dialog.
     */
    private void setQuantity(final int quantity) {
        Animation translate = AnimationUtils.loadAnimation(PageDetailsActivity.this, R.anim.slide_down);
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.quantityLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Animation fade = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.editBackground.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.quantityLayout.startAnimation(translate);
        binding.editBackground.startAnimation(fade);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        if (quantity != -1) {
            final Moment moment = getMoment();
            if (moment != null) {
                final ProgressDialog pd = new ProgressDialog(this);
                pd.setCancelable(false);
                pd.setMessage(mAppStringer.str("updating_", R.string.updating_));
                pd.show();
                enqueueCall(mMomentsClient.setPrintQuantity(new PrintQuantity(mGroupId, moment.getId(), quantity)),
                        new Callback<UpdatedQuantity>() {
                            @Override
                            public void onResponse(Call<UpdatedQuantity> call, retrofit2.Response<UpdatedQuantity> response) {
                                pd.dismiss();
                                UpdatedQuantity uq = response != null ? response.body() : null;
                                if (uq != null && uq.getSuccess()) {
                                    Toast.makeText(PageDetailsActivity.this, mAppStringer.str("quantity_updated_to_", R.string.quantity_updated_to_, quantity), Toast.LENGTH_LONG).show();
                                    moment.setQuantity(uq.getNewQuantity());
                                    mViewModel.updateMoment(moment);
                                    setResult(RESULT_OK);
                                    if (uq.getMessage() != null) {
                                        new AlertDialog.Builder(PageDetailsActivity.this)
                                                .setMessage(uq.getMessage())
                                                .setPositiveButton(mAppStringer.ok(), null)
                                                .show();
                                    }
                                    updateViews(moment);
                                } else {
                                    Toast.makeText(PageDetailsActivity.this, mAppStringer.str("failed_to_update_quantity", R.string.failed_to_update_quantity), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }
        }
    }

    /**
     * An empty name is sent too, but gets no toast and is not added to history. A continuation
     * page saves the location on the previous page.
     */
    private void setLocation(final String location) { /// null if the user canceled
        Animation translate = AnimationUtils.loadAnimation(PageDetailsActivity.this, R.anim.slide_down);
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.locationNameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Animation fade = AnimationUtils.loadAnimation(PageDetailsActivity.this, R.anim.fade_out);
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.editBackground.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.locationNameLayout.startAnimation(translate);
        binding.editBackground.startAnimation(fade);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        if (location != null) {
            final Moment moment = getMoment();
            if (moment != null) {
                final ProgressDialog dialog = new ProgressDialog(this);
                dialog.setCancelable(false);
                dialog.setMessage(mAppStringer.str("updating_", R.string.updating_));
                dialog.show();

                enqueueCall(mMomentsClient.setLocationName(new LocationEdit(
                                moment.isContinuation() ? getPreviousMoment().getId() : moment.getId(), location)),
                        new Callback<SimpleResponse>() {
                            @Override
                            public void onResponse(Call<SimpleResponse> call, retrofit2.Response<SimpleResponse> response) {
                                dialog.dismiss();
                                SimpleResponse r = response != null ? response.body() : null;
                                if (r != null && r.getSuccess()) {
                                    if (location.length() > 0) {
                                        Toast.makeText(PageDetailsActivity.this, mAppStringer.str("location_updated_to_", R.string.location_updated_to_, location), Toast.LENGTH_LONG).show();
                                    }

                                    // Example: history [paris, Rome] and a new Paris: the
                                    // case-insensitive match removes paris, Paris goes to the
                                    // front, and the list is trimmed to five before saving as a
                                    // set.
                                    LocationList list = new LocationList(Preferences.locations(PageDetailsActivity.this));
                                    if (list.contains(location)) {
                                        list.remove(list.indexOf(location));
                                    }

                                    if (location.length() > 0) {
                                        list.add(0, location);
                                    }

                                    while (list.size() > 5) {
                                        list.remove(list.size() - 1);
                                    }
                                    // Invalidates this page's image and the linked page's: the
                                    // previous page for a continuation, or the next page when this
                                    // one has a continuation.
                                    invalidateSkewyPageUrlForMoment(moment);
                                    if (moment.isContinuation()) {
                                        invalidateSkewyPageUrlForMoment(getPreviousMoment());
                                    } else if (moment.getContinuationMomentId() != null && moment.getContinuationMomentId() > 0) {
                                        invalidateSkewyPageUrlForMoment(getNextMoment());
                                    }

                                    setResult(RESULT_OK);
                                    updateViews(moment);
                                    Preferences.setLocations(new HashSet<String>(list), PageDetailsActivity.this);
                                } else {
                                    mFailureAction.call(r != null ? r.getMessage() : mAppStringer.str("error_generic", R.string.error_generic));
                                }
                            }
                        });
            }
        }
    }

    /**
     * Loads the photo as a bitmap and inserts it into the media store under the media's file name
     * and caption. The spinner is dismissed only when the bitmap is ready.
     */
    private void saveMomentToGallery(final Moment moment) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(mAppStringer.str("saving_photo_", R.string.saving_photo_));
        dialog.show();

        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                dialog.dismiss();
                Log.d("PageDetailsActivity", "saveMomentToGallery: insert image at: "
                        + ImageUtils.CapturePhotoUtils.insertImage(getContentResolver(), bitmap, moment.getMedia().getFileName(), moment.getMedia().getCaption()));
            }
        };

        GlideApp.with(this)
                .asBitmap()
                .load(moment.getMediaPhotoUri())
                .into(target);
    }

    /**
     * Loads the photo as a bitmap, writes it to a local URI through ImageUtils and opens the
     * system share chooser. With a null moment the spinner is shown but no load starts.
     */
    private void shareMoment(final Moment moment) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(mAppStringer.str("saving_photo_", R.string.saving_photo_));
        dialog.show();


        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                dialog.dismiss();

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, ImageUtils.getLocalBitmapUri(bitmap, PageDetailsActivity.this));
                startActivity(Intent.createChooser(share, "Share Image"));
            }
        };

        if (moment != null) {
            GlideApp.with(this)
                    .asBitmap()
                    .load(moment.getMediaPhotoUri())
                    .into(target);
        }
    }

    private Moment getMoment() {
        // Returns the adapter's moment at mMomentIndex; its behavior for -1 or out-of-range
        // indexes depends on MomentPageAdapter.getMoment.
        return mAdapter != null ? mAdapter.getMoment(mMomentIndex) : null;
    }

    /**
     * Null on the first page; otherwise the page just before the current index.
     */
    private Moment getPreviousMoment() {
        Moment result = null;
        if (mMomentIndex > 0 && mAdapter != null) {
            result = mAdapter.getMoment(mMomentIndex - 1);
        }
        return result;
    }

    /**
     * Null on the last page; otherwise the page just after the current index.
     */
    private Moment getNextMoment() {
        Moment result = null;
        if (mMomentIndex < mAdapter.getItemCount() - 1 && mAdapter != null) {
            result = mAdapter.getMoment(mMomentIndex + 1);
        }
        return result;
    }

    /**
     * A page with a continuation moves forward one page and sets the flag, so onScroll opens the
     * editor there. Subscription text pages open the text-page editor under request 11. Every
     * other page opens EditCaptionActivity under request 1. Both editors slide up over this
     * screen.
     */
    private void editCaption(final Moment moment) {
        Analytics.logEventWithScreen(this, "PagePreview", "EditCaption", new Analytics.Map() {
            {
                addGroupId(mGroupId);
                put("attr2", mBookId);
            }
        });
        if (moment != null) {
            if (moment.getContinuationMomentId() != null && moment.getContinuationMomentId() > 0) {
                // edit the caption for the continuation moment instead
                mShowEditCaptionForNextMoment = true;
                mMomentIndex++;
                binding.recyclerView.scrollToPosition(mMomentIndex);
                onScroll(mMomentIndex);
            } else  if (mType == BookCreationModelType.SUBSCRIPTION_BOOK && moment.getPageLayoutType() == PageLayoutType.TEXT_PAGE) {
                startActivityForResult(MinisTextPageActivity.Companion.newIntent(this, moment, mBookSize), 11);
                overridePendingTransition(R.anim.slide_up, R.anim.nothing);
            } else {
                Intent intent = new Intent(this, EditCaptionActivity.class);
                intent.putExtra("EXTRA_MOMENT", moment);
                intent.putExtra("EXTRA_GROUP_ID", mGroupId);
                intent.putExtra("EXTRA_BOOK_ID", mBookId);
                intent.putExtra("EXTRA_BOOK_SIZE", mBookSize);
                intent.putExtra("EXTRA_GROUP_TYPE", mType);
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_up, R.anim.nothing);
            }
        }
    }

    /**
     * Request codes: 1 caption, 3 edited photo, 4 replacement photo, 5 reload, 6 cover or collage
     * crop, 8 print crop, 9 collage or picked photo, 10 spread crop, 11 subscription text page.
     * Except for 6, each branch acts only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            onRequestEditCaption(data);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            data.getStringExtra("EXTRA_IMAGE_URI");
        } else if (requestCode == 3 && resultCode == RESULT_OK) {

            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
            dialog.setMessage(mAppStringer.str("updating_", R.string.updating_));
            dialog.show();

            // The edited file's URI is uploaded as the current page's replacement; the spinner
            // stays until the upload answers.
            Uri uri = (Uri) data.getParcelableExtra("SAVED_IMAGE_URI");
            if (uri != null) {
                final Moment moment = getMoment();

                replaceImageLocal(moment, dialog, uri);
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            String imageUrl = data.getStringExtra("KEY_PHOTO_URL");
            replacePhoto(imageUrl);
        } else if (requestCode == 5 && resultCode == RESULT_OK) {

            getMoments(true);
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                final ProgressDialog dialog = new ProgressDialog(PageDetailsActivity.this);
                dialog.setMessage(mAppStringer.str("cropping_cover_", R.string.cropping_cover_));
                dialog.setCancelable(false);
                dialog.show();
                Rect cropData = data.getParcelableExtra("EXTRA_CROP_RECT");

                long mediaId = data.getLongExtra("EXTRA_MEDIA_ID", -1);
                // EXTRA_MEDIA_ID comes back only from the collage cropper, so any value other than
                // -1 marks a collage crop of that media. Otherwise the crop applies to the book
                // cover with the book's API crop type.
                boolean isCollage = mediaId != -1;
                if (getMoment() != null) {

                    MediaCrop bc = new MediaCrop(mGroupId, getMoment().getId(), !isCollage ? getMoment().getMediaId() : mediaId,
                            isCollage ? CropType.COLLAGE : mBook.getApiCropType(mHardcover), cropData);
                    Callback callback = new Callback<MediaCropResponse>() {
                        @Override
                        public void onResponse(Call<MediaCropResponse> call, retrofit2.Response<MediaCropResponse> response) {
                            dialog.dismiss();

                            MediaCropResponse r = response != null ? response.body() : null;
                            if (r != null && r.getSuccess()) {
                                if (!isCollage) {
                                    // Appends "&update=" plus the current time to both cover URLs
                                    // so they differ from the cached ones and are loaded again.
                                    mBook.setSkewyUrl(String.format("%s&update=%d", mBook.getSkewyUrl(), System.currentTimeMillis()));
                                    mBook.setCover(String.format("%s&update=%d", mBook.getCover(), System.currentTimeMillis()));
                                    mViewModel.updateBook(mBook);
                                } else if (response.body() != null) {
                                    final Moment m = response.body().getMoment();
                                    if (m != null) {
                                        mCurrentMoment.setSkewyPageUrl(m.getSkewyPageUrl());
                                        mViewModel.updateMoment(mCurrentMoment);
                                    }
                                }
                            } else {
                                Toast.makeText(PageDetailsActivity.this, mAppStringer.str("failed_to_crop_cover", R.string.failed_to_crop_cover), Toast.LENGTH_SHORT).show();
                            }
                        }
                    };

                    // A null crop rectangle means the crop was removed, so the same request body
                    // goes to removeCrop instead.
                    if (cropData != null) {
                        enqueueCall(mMediaClient.crop(bc), callback);
                    } else {
                        enqueueCall(mMediaClient.removeCrop(bc), callback);
                    }
                } else {
                    dialog.dismiss();
                }
            }
        } else if (requestCode == 8 && resultCode == RESULT_OK) {
            Rect cropData = data.getParcelableExtra("EXTRA_CROP_RECT");
            MediaCrop mediaCrop = new MediaCrop(mGroupId, mCurrentMoment.getId(), mCurrentMoment.getMediaId(), CropType.PRINT, cropData);

            Callback callback = new Callback<MediaCropResponse>() {
                @Override
                public void onResponse(Call<MediaCropResponse> call, retrofit2.Response<MediaCropResponse> response) {
                    MediaCropResponse r = response != null ? response.body() : null;
                    if (r != null && r.getSuccess()) {
                        // On success the page is toggled out of and back into the print pack
                        // around storing the new print URL from the response.
                        togglePrint(mCurrentMoment, false, true);
                        if (r.getMoment() != null) {
                            mCurrentMoment.setSkewyPrintUrl(r.getMoment().getSkewyPrintUrl());
                            mViewModel.updateMoment(mCurrentMoment);
                        }
                        togglePrint(mCurrentMoment, true, true);
                    } else {
                        Toast.makeText(PageDetailsActivity.this, mAppStringer.str("failed_to_crop_print", R.string.failed_to_crop_print), Toast.LENGTH_SHORT).show();
                    }
                }
            };

            if (cropData != null) {
                enqueueCall(mMediaClient.crop(mediaCrop), callback);
            } else {
                enqueueCall(mMediaClient.removeCrop(mediaCrop), callback);
            }
        } else if (requestCode == 9 && resultCode == RESULT_OK) {
            AddMediaViewModel helper = new ViewModelProvider(this).get(AddMediaViewModel.class);
            helper.addOrUploadPhotos(this, data, mGroupId, false).observe(this, photos -> {

                // A first id of 0 only reloads the list. Any other id is added to the collage at
                // lastClickedIndex, then the collage data and the list are reloaded.
                if (!photos.isEmpty() && photos.get(0) == 0L) {
                    getMoments(true);
                } else if (!photos.isEmpty()) {
                    long momentId = data.getLongExtra("EXTRA_MOMENT_ID", -1);
                    if (momentId != -1) {
                        helper.addMomentToCollage(mGroupId, momentId, photos.get(0), lastClickedIndex, () -> {
                            mViewModel.getCollageLayoutAndMedia(mGroupId, momentId);
                            getMoments(true);
                            return null;
                        });
                    }
                }
            });
        } else if (requestCode == 10 && resultCode == RESULT_OK) {
            Rect leftCrop = data.getParcelableExtra("EXTRA_CROP_RECT_LEFT");
            Rect rightCrop = data.getParcelableExtra("EXTRA_CROP_RECT_RIGHT");

            long leftMomentId = data.getLongExtra("EXTRA_MOMENT_ID_LEFT", -1);
            long rightMomentId = data.getLongExtra("EXTRA_MOMENT_ID_RIGHT", -1);

            // Both halves of the spread are saved as FULL layouts with their own crop rectangles;
            // the spinner follows the request state.
            MomentPageLayout leftLayout = new MomentPageLayout(leftMomentId, mGroupId,
                    PageLayoutType.FULL.ordinal(), leftCrop);
            MomentPageLayout rightLayout = new MomentPageLayout(rightMomentId, mGroupId,
                    PageLayoutType.FULL.ordinal(), rightCrop);

            mViewModel.setMomentsAsSpread(leftMomentId, rightMomentId, leftLayout, rightLayout).observe(this, resource -> {
                resource.process(paged -> {
                    binding.loading.setVisibility(View.GONE);
                    return null;
                }, () -> {
                    binding.loading.setVisibility(View.VISIBLE);
                    return null;
                }, message -> {
                    binding.loading.setVisibility(View.GONE);
                    new AlertDialog.Builder(PageDetailsActivity.this)
                            .setMessage(message)
                            .setPositiveButton(mAppStringer.ok(), null)
                            .show();
                    return null;
                });
            });
        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            // Saves the text first; only after success is the color saved, and then the list
            // reloads and the shared dialog closes. A message from the server goes to
            // mFailureAction, and any other failure shows a toast.
            final Moment moment = data.getParcelableExtra("EXTRA_MOMENT");
            String minisText = data.getStringExtra("EXTRA_TEXT");
            Long colorId = data.getLongExtra("EXTRA_COLOR_ID", 0L);

            dialog.setCancelable(false);
            dialog.setMessage(mAppStringer.str("updating_", R.string.updating_));
            dialog.show();

            enqueueCall(mMomentsClient.updateMomentText(moment.getId(), new MomentText(minisText)),
                    new Callback<SimpleResponse>() {
                        @Override
                        public void onResponse(Call<SimpleResponse> call, retrofit2.Response<SimpleResponse> response) {
                            SimpleResponse r = response != null ? response.body() : null;
                            if (r != null && r.getSuccess()) {
                                enqueueCall(mGroupsClient.setTextPageColor(moment.getId(), new MinisTextPageColorId(colorId)), new Callback<SimpleResponse>() {
                                    @Override
                                    public void onResponse(Call<SimpleResponse> call, retrofit2.Response<SimpleResponse> response) {
                                        getMoments(true);
                                        dialog.dismiss();
                                    }
                                });
                            } else if (r != null && r.getMessage() != null) {
                                dialog.dismiss();
                                mFailureAction.call(r.getMessage());
                            } else {
                                dialog.dismiss();
                                Toast.makeText(PageDetailsActivity.this, mAppStringer.str("failed_to_update_text", R.string.failed_to_update_text), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Compares the returned caption type with the original one. Leaving HIDDEN first shows the
     * caption on the server and continues with the moment it returns. Any other type change goes
     * to changeCaptionType, and an unchanged type only updates the text.
     */
    private void onRequestEditCaption(Intent data) {
        binding.loading.setVisibility(View.VISIBLE);
        final Moment originalMoment = data.getParcelableExtra("EXTRA_MOMENT");
        final String newCaption = data.getStringExtra("EXTRA_CAPTION");
        final CaptionType newCaptionType = (CaptionType) data.getSerializableExtra("EXTRA_CAPTION_TYPE");
        final CaptionType originalCaptionType = originalMoment.getCaptionType();
        if (newCaptionType != originalCaptionType) {
            if (originalCaptionType == CaptionType.HIDDEN) {
                enqueueCall(mMomentsClient.showCaptionOld(new GroupMoment(mGroupId, originalMoment.getId())),
                        new Callback<MomentResponse>() {
                            @Override
                            public void onResponse(Call<MomentResponse> call, retrofit2.Response<MomentResponse> response) {
                                MomentResponse wrp = response.body();
                                if (wrp != null && wrp.getSuccess()) {

                                    changeCaptionType(originalMoment, newCaption, newCaptionType, wrp.getMoment());
                                } else if (wrp != null && wrp.getMessage() != null) {
                                    mFailureAction.call(wrp.getMessage());
                                }
                            }
                        });
            } else {
                changeCaptionType(originalMoment, newCaption, newCaptionType);
            }
        } else {
            updateCaption(originalMoment, newCaption, newCaptionType, originalMoment);
        }
    }

    private void changeCaptionType(final Moment moment, final String newCaption, final CaptionType newCaptionType) {
        changeCaptionType(moment, newCaption, newCaptionType, moment);
    }

    /**
     * For subscription books a caption page request becomes a photo caption. PHOTO_CAPTION on a
     * continuation saves the text, moves it back into the caption and deletes the continuation
     * locally. CAPTION_PAGE creates a caption through setCaption or moves the caption to a
     * continuation. HIDDEN hides it.
     */
    private void changeCaptionType(final Moment originalMoment, final String newCaption, CaptionType newCaptionType, final Moment updatedMoment) {

        if (mType == BookCreationModelType.SUBSCRIPTION_BOOK && newCaptionType == CaptionType.CAPTION_PAGE) {
            newCaptionType = CaptionType.PHOTO_CAPTION;
        }

        switch (newCaptionType) {

            case PHOTO_CAPTION:
                if (updatedMoment.isContinuation()) {
                    dialog.setCancelable(false);
                    dialog.setMessage(mAppStringer.str("updating_", R.string.updating_));
                    dialog.show();
                    enqueueCall(mMomentsClient.updateMomentText(updatedMoment.getId(), new MomentText(newCaption)),
                            new Callback<SimpleResponse>() {
                                @Override
                                public void onResponse(Call<SimpleResponse> call, retrofit2.Response<SimpleResponse> response) {
                                    dialog.dismiss();
                                    SimpleResponse r = response != null ? response.body() : null;
                                    if (r != null && r.getSuccess()) {
                                        enqueueCall(mMomentsClient.moveToCaption(new ID(updatedMoment.getId())), new Callback<MomentResponse>() {
                                            @Override
                                            public void onResponse(Call<MomentResponse> call, retrofit2.Response<MomentResponse> response) {
                                                MomentResponse r = response != null ? response.body() : null;
                                                if (r != null && r.getSuccess()) {
                                                    /// the continuation moment no longer exists once its text is moved to the caption
                                                    mViewModel.deleteMoment(updatedMoment);
                                                    Moment moment = r.getMoment();
                                                    selectLayout(PageLayoutType.NORMAL, true, moment);
                                                    setResult(RESULT_OK);
                                                    // Reloads from the server's moment; captionFinal
                                                    // ignores this argument and restores originalMoment
                                                    // as the current moment.
                                                    captionFinal(r.getMoment(), originalMoment);
                                                } else if (r != null && r.getMessage() != null) {
                                                    mFailureAction.call(r.getMessage());
                                                }
                                            }
                                        });
                                    } else if (r != null && r.getMessage() != null) {
                                        mFailureAction.call(r.getMessage());
                                    } else {
                                        Toast.makeText(PageDetailsActivity.this, mAppStringer.str("failed_to_update_text", R.string.failed_to_update_text), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                } else {
                    updateCaption(originalMoment, newCaption, newCaptionType, updatedMoment);
                }

                break;
            case CAPTION_PAGE:
                if (!updatedMoment.isContinuation() && updatedMoment.getMedia() != null) {
                    /// if we don't have a caption for the media, we use the MomentText model
                    if (updatedMoment.getMedia().getCaption() == null) {
                        dialog.setCancelable(false);
                        dialog.setMessage(mAppStringer.str("updating_", R.string.updating_));
                        dialog.show();
                        mViewModel.setCaption(new CaptionEdit(updatedMoment.getId(), newCaption, true, true), true).observe(this, resource -> {
                            if (resource != null) {
                                switch (resource.getStatus()) {
                                    case SUCCESS:
                                        dialog.dismiss();
                                        captionFinal(mCurrentMoment, originalMoment);
                                        break;
                                    case ERROR:
                                        dialog.dismiss();
                                        if (!TextUtils.isEmpty(resource.getMessage())) {
                                            mFailureAction.call(resource.getMessage());
                                        } else {
                                            Toast.makeText(PageDetailsActivity.this, mAppStringer.str("failed_to_update_caption", R.string.failed_to_update_caption), Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                }
                            }
                        });
                    } else {
                        final CaptionType finalCaptionType = newCaptionType;
                        enqueueCall(mMomentsClient.moveToContinuation(new ID(updatedMoment.getId())), new Callback<MomentResponse>() {
                            @Override
                            public void onResponse(Call<MomentResponse> call, retrofit2.Response<MomentResponse> response) {
                                MomentResponse r = response.body();
                                if (r != null && r.getSuccess()) {
                                    setResult(RESULT_OK);
                                    updateCaption(originalMoment, newCaption, finalCaptionType, r.getMoment());
                                } else if (r != null && r.getMessage() != null) {
                                    mFailureAction.call(r.getMessage());
                                }
                            }
                        });
                    }
                } else {
                    updateCaption(originalMoment, newCaption, newCaptionType, updatedMoment);
                }
                break;
            case HIDDEN:
                enqueueCall(mMomentsClient.hideCaption(new GroupMoment(mGroupId, updatedMoment.getId())), new Callback<MomentResponse>() {
                    @Override
                    public void onResponse(Call<MomentResponse> call, retrofit2.Response<MomentResponse> response) {
                        MomentResponse r = (response != null ? response.body() : null);
                        if (r != null && r.getSuccess()) {
                            setResult(RESULT_OK);
                            captionFinal(r.getMoment(), originalMoment);
                        } else if (r != null && r.getMessage() != null) {
                            mFailureAction.call(r.getMessage());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Compares the new text with the media caption, or with the moment text when there is no
     * media; unchanged text goes straight to captionFinal. Notes save through updateMomentText.
     * Other pages use setCaption, forcing a layout change for caption pages or for non-NORMAL
     * layouts outside subscription books.
     */
    private void updateCaption(final Moment originalMoment, final String newCaption, final CaptionType newCaptionType, final Moment moment) {
        String caption = moment.getMedia() != null ? moment.getMedia().getCaption() : moment.getText();
        if (!newCaption.equals(caption)) {
            dialog.setCancelable(false);
            dialog.setMessage(mAppStringer.str("updating_", R.string.updating_));
            dialog.show();
            boolean isCaption = newCaptionType == CaptionType.CAPTION_PAGE;
            if (moment.isNote()) {

                mViewModel.updateMomentText(moment.getId(), new MomentText(newCaption)).observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.getStatus()) {
                            case SUCCESS:
                                getMoments(true);
                                dialog.dismiss();
                                break;
                            case ERROR:
                                dialog.dismiss();
                                if (!TextUtils.isEmpty(resource.getMessage())) {
                                    mFailureAction.call(resource.getMessage());
                                } else {
                                    Toast.makeText(PageDetailsActivity.this, mAppStringer.str("failed_to_update_text", R.string.failed_to_update_text), Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                });
            } else {
                boolean forceLayout = isCaption || (moment.getPageLayoutType() != PageLayoutType.NORMAL &&
                        mType != BookCreationModelType.SUBSCRIPTION_BOOK);
                mViewModel.setCaption(new CaptionEdit(moment.getId(), newCaption, true, forceLayout), forceLayout).observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.getStatus()) {
                            case SUCCESS:
                                dialog.dismiss();
                                updateLayoutIfNecessary(newCaptionType, moment);
                                break;
                            case ERROR:
                                dialog.dismiss();
                                if (!TextUtils.isEmpty(resource.getMessage())) {
                                    mFailureAction.call(resource.getMessage());
                                } else {
                                    Toast.makeText(PageDetailsActivity.this, mAppStringer.str("failed_to_update_caption", R.string.failed_to_update_caption), Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                });
            }
        } else {
            captionFinal(moment, originalMoment);
        }
    }

    /**
     * A photo caption forces NORMAL layout and unhides the caption. A caption page moves only a
     * NORMAL layout to FIT. HIDDEN changes nothing. Any update writes the moment locally and
     * reloads on the UI thread.
     */
    private void updateLayoutIfNecessary(CaptionType newCaptionType, Moment moment) {
        Boolean shouldUpdate = true;
        switch (newCaptionType) {
            case PHOTO_CAPTION:
                /// we show the caption so we should set the lay out to normal (0)
                selectLayout(PageLayoutType.NORMAL, true);
                moment.setPageLayoutType(PageLayoutType.NORMAL);
                moment.setCaptionHidden(false);
                break;
            case CAPTION_PAGE:
                /// a normal layout switches to the fit layout for a caption page
                if (moment.getPageLayoutType() == PageLayoutType.NORMAL) {
                    selectLayout(PageLayoutType.FIT, true);
                    moment.setPageLayoutType(PageLayoutType.FIT);
                    moment.setCaptionHidden(false);
                }
                break;
            case HIDDEN:
                shouldUpdate = false;
                break;
        }
        if (shouldUpdate) {
            mViewModel.updateMoment(moment, () -> {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMoments(true);
                    }
                });
                return null;
            });
        }
    }

    /**
     * Reloads the list, hides the spinner and restores mCurrentMoment to the moment the caption
     * editor received.
     */
    private void captionFinal(final Moment newMoment, final Moment originalMoment) {

        getMoments(true);
        binding.loading.setVisibility(View.GONE);
        mCurrentMoment = originalMoment;
    }

    /**
     * A value containing "http" asks the server to fetch the image from that URL. Anything else is
     * treated as a local path and uploaded with replaceImageLocal under the same spinner.
     */
    private void replacePhoto(String url) {
        final Moment moment = getMoment();
        if (moment != null) {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
            dialog.setMessage(mAppStringer.str("updating_", R.string.updating_));
            dialog.show();

            if (url.contains("http")) {
                ReplaceImage imageModel = new ReplaceImage(moment.getMedia().getMediaId(), moment.getId(), mGroupId, url);
                enqueueCall(mMediaClient.replaceMediaWithUrl(imageModel),
                        new Callback<ImageReUpload>() {
                            @Override
                            public void onResponse(Call<ImageReUpload> call, retrofit2.Response<ImageReUpload> response) {
                                dialog.dismiss();
                                if (response.body() != null && response.body().getSuccess()) {
                                    updateMomentWithReplacedImage(response, moment);
                                }
                            }
                        });
            } else {
                replaceImageLocal(moment, dialog, Uri.parse(url));
            }
        }
    }

    /**
     * Writes the moment returned by the server into the local row for the original moment id,
     * which refreshes the observed list.
     */
    private void updateMomentWithReplacedImage(retrofit2.Response<ImageReUpload> response, Moment moment) {
        Moment updatedMoment = response.body().getMoment();
        mViewModel.updateMomentMedia(moment.getId(), updatedMoment);
    }

    /**
     * Uploads the file as a multipart part named "fileName" with file name "image.png" and type
     * image/jpeg, only when media and a media id exist. On success the local file is deleted and
     * the returned moment stored. A body without success shows an indefinite snackbar whose Retry
     * repeats the upload with a new spinner.
     */
    private void replaceImageLocal(final Moment moment, final ProgressDialog dialog, final Uri uri) {
        File file = new File(uri.getPath());

        MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", "image.png",
                RequestBody.create(MediaType.parse("image/jpeg"), file));

        if (moment != null && moment.getMedia() != null && moment.getMediaId() != null) {
            enqueueCall(mMediaClient.replaceMedia(moment.getMedia().getMediaId(), moment.getId(), mGroupId, body),
                    new Callback<ImageReUpload>() {
                        @Override
                        public void onResponse(Call<ImageReUpload> call, retrofit2.Response<ImageReUpload> response) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (response != null && response.isSuccessful()) {
                                ImageReUpload body = response.body();
                                if (body != null && body.getSuccess()) {
                                    File file = new File(uri.getPath());
                                    if (file.exists()) {
                                        if (!file.delete()) {
                                            Log.d("Bratevex", "Failed to delete " + file);
                                        }
                                    }

                                    updateMomentWithReplacedImage(response, moment);
                                } else {
                                    Snackbar.make(binding.recyclerView, mAppStringer.str("photo_failed_to_upload", R.string.photo_failed_to_upload), Snackbar.LENGTH_INDEFINITE)
                                            .setAction(mAppStringer.str("retry", R.string.retry), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    final ProgressDialog dialog = new ProgressDialog(PageDetailsActivity.this);
                                                    dialog.setCancelable(false);
                                                    dialog.setMessage(mAppStringer.str("updating_", R.string.updating_));
                                                    dialog.show();

                                                    replaceImageLocal(moment, dialog, uri);
                                                }
                                            })
                                            .show();
                                }
                            }
                        }
                    });
        }
    }


    /**
     * History list whose indexOf and contains ignore case, so "Paris" and "paris" count as one
     * entry when setLocation removes duplicates.
     */
    private class LocationList extends ArrayList<String> {
        public LocationList(Set<String> locations) {
            super(locations);
        }

        @Override
        public int indexOf(Object object) {
            String str = (String) object;
            for (int i = 0; i < size(); i++) {
                if (str.equalsIgnoreCase(get(i))) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public boolean contains(Object object) {
            return indexOf(object) != -1;
        }
    }
}
