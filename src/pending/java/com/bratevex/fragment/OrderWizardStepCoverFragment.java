/*
 * Shows the order's book covers in a pager and lets the user change a cover, edit the title,
 * preview the spine and toggle a hardcover upgrade before checkout. Books come from a CursorLoader
 * over the provider's book table, filtered by the order's group and optional book id, and that
 * cursor feeds BookCoverAdapter; GetBooksService is started each time the view is created.
 * Toggling hardcover stores the flag in mOrderState and requests a new price; on success the
 * subscription and product are written back and a ProductsUpdatedEvent is posted. Title edits come
 * back through EventBus to onEvent, which saves them on the server, then in the local group row,
 * and for custom groups also updates the front-title setting. Injection and EventBus registration
 * happen in onCreate, which the fragment lifecycle runs before onCreateView uses the injected
 * clients.
 */
package com.bratevex.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.ChooseCoverActivity;
import com.bratevex.activity.SpinePreviewActivity;
import com.bratevex.adapter.BookCoverAdapter;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.GroupsClient;
import com.bratevex.api.ProductsClient;
import com.bratevex.model.books.Book;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.ChangeTitle;
import com.bratevex.models.room.model.groups.Setting;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.models.room.model.products.ProductFilter;
import com.bratevex.models.room.model.products.Subscription;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetBooksService;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.PreferencesHelper;
import com.bratevex.utils.Px;
import com.bratevex.widget.font.FontProgressDialog;
import com.bratevex.wizard.persistence.ContextVariable;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Wizard step that also acts as the loader callbacks for the book cursor; loader id 0 is the only
 * loader it starts.
 */
public class OrderWizardStepCoverFragment extends OrderWizardStepFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Filled by the app component's inject call in onCreate; used to save the title and the
     * front-title setting.
     */
    @Inject
    GroupsClient mGroupsClient;
    /**
     * Used by the hardcover toggle to fetch either the group's subscription price or a single
     * book's price.
     */
    @Inject
    ProductsClient mProductsClient;

    /**
     * Order this step works on: it supplies the group and optional book id, and it receives the
     * hardcover flag, subscription and product set here.
     */
    @ContextVariable
    protected OrderState mOrderState;

    private ViewPager mViewPager;
    /**
     * Adapter over the book cursor; cursor positions match pager item positions, which every
     * button handler relies on to find the shown book.
     */
    private BookCoverAdapter mBookCoverAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_wizard_step_cover, container, false);

        Analytics.screenAndTrack(getActivity(), "Order_Cover");

        mViewPager = (ViewPager) root.findViewById(R.id.pager);
        // Keeps three pages on each side of the current one alive, so neighbouring covers stay
        // built while the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = mViewPager.getViewTreeObserver();
                // The listener removes itself on the first layout pass so the margin is set once,
                // when the pager has real dimensions; before layout, getWidth and getHeight return
                // zero.
                obs.removeOnGlobalLayoutListener(this);
                // A negative margin pulls neighbouring pages over each other so more than one
                // cover shows at once. Example: width 1080, height 600 and Px.fromDP(35) returning
                // 105 give -(1080 - 600 + 105) = -585.
                mViewPager.setPageMargin(-(mViewPager.getWidth() - mViewPager.getHeight() + Px.fromDP(35)));
            }
        });

        View btnChangeCover = root.findViewById(R.id.btn_change_cover);
        btnChangeCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.track(getActivity(), "OrderApproveCover_CoverButtonPressed");
                // The cursor is read at click time and moved to the pager's current item; if that
                // position doesn't exist, the click does nothing.
                Cursor cursor = mBookCoverAdapter.getCursor();
                if (cursor.moveToPosition(mViewPager.getCurrentItem())) {
                    Book book = new Book(cursor, mBookCoverAdapter.getBookFields());
                    // A locked book's cover can't be changed; the user gets a toast instead.
                    if (book.getIsLocked()) {
                        Toast.makeText(getActivity(), R.string.error_locked_book, Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getActivity(), ChooseCoverActivity.class);
                        intent.putExtra("EXTRA_GROUP_ID", mOrderState.getGroup().getId());
                        intent.putExtra("EXTRA_BOOK", book);
                        // Request code 1 is the code that onActivityResult checks before storing
                        // the chosen cover.
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });

        View btnChangeTitle = root.findViewById(R.id.btn_change_title);
        btnChangeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.track(getActivity(), "OrderApproveCover_TitlePressed");
                Analytics.screenAndTrack(getActivity(), "Order_Edit_Title");

                Cursor cursor = mBookCoverAdapter.getCursor();
                if (cursor.moveToPosition(mViewPager.getCurrentItem())) {
                    Book book = new Book(cursor, mBookCoverAdapter.getBookFields());
                    if (book.getIsLocked()) {
                        Toast.makeText(getActivity(), R.string.error_locked_book, Toast.LENGTH_SHORT).show();
                    } else {
                        // The dialog gets the group; a changed title comes back as a
                        // BookCoverTitleSettingsUpdatedEvent handled in onEvent, not as a fragment
                        // result.
                        BookCoverTitleDialogFragment dialog = BookCoverTitleDialogFragment.newInstance(mOrderState.getGroup());
                        dialog.show(getFragmentManager(), "dialog");
                    }
                }
            }
        });

        final CheckBox upgradeToHardcoverCheckBox = (CheckBox) root.findViewById(R.id.upgrade_to_hardcover_checkbox);
        // The stored state is applied before the change listener is attached further down, so
        // restoring it does not start a pricing request.
        upgradeToHardcoverCheckBox.setChecked(mOrderState.getGroup().getIsHardcoverPreviewOn());
        // Highlights groups hide the whole hardcover upgrade row.
        if (mOrderState.getGroup().isHighlights()) {
            root.findViewById(R.id.upgrade_to_hardcover_frame).setVisibility(View.GONE);
        }

        View btnPreviewSpine = root.findViewById(R.id.btn_preview_spine);
        btnPreviewSpine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.track(getActivity(), "OrderApproveCover_SpinePressed");
                Cursor cursor = mBookCoverAdapter.getCursor();
                if (cursor.moveToPosition(mViewPager.getCurrentItem())) {
                    Book book = new Book(cursor, mBookCoverAdapter.getBookFields());
                    // A spine preview needs at least 60 pages: a 59-page book gets the error
                    // toast, a 60-page book opens the preview.
                    if (book.getPageCount() < 60) {
                        Toast.makeText(getActivity(), R.string.error_spine_page_count, Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getActivity(), SpinePreviewActivity.class);
                        // The preview URL carries the server address, the book id and the checkbox
                        // state as "true" or "false"; the same state is also passed as a separate
                        // boolean extra.
                        intent.putExtra(
                                "EXTRA_SPINE_URL",
                                String.format("%s/books/spinepreview?id=%s&hardcover=%s",
                                        Preferences.serverAddress(getActivity()),
                                        book.getId(),
                                        Boolean.toString(upgradeToHardcoverCheckBox.isChecked())));
                        intent.putExtra("EXTRA_HARDCOVER", upgradeToHardcoverCheckBox.isChecked());
                        startActivity(intent);
                    }
                }
            }
        });

        // Created after the click listeners are attached but before any click can run, so the
        // listeners always find an adapter; it starts with the group's stored hardcover preview
        // flag.
        mBookCoverAdapter = new BookCoverAdapter(getActivity(), getFragmentManager(), mOrderState.getGroup());
        mBookCoverAdapter.setHardcover(mOrderState.getGroup().getIsHardcoverPreviewOn());

        mViewPager.setAdapter(mBookCoverAdapter);

        // Started only after the adapter is attached to the pager, because onLoadFinished swaps
        // the cursor into that adapter.
        getLoaderManager().initLoader(0, null, this);

        TextView titleMessage = (TextView) root.findViewById(R.id.text_title_message);
        titleMessage.setText(mOrderState.getGroup().isCustom() ? R.string.msg_cover_title_custom : R.string.msg_cover_title);

        // One non-cancelable progress dialog is shared by every pricing request: it is shown
        // before each call and dismissed when a response arrives.
        final ProgressDialog dialog = new FontProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.msg_pricing_calculate));

        final Callback<Subscription> subscriptionCallback = new Callback<Subscription>() {
            @Override
            public void onResponse(Call<Subscription> call, Response<Subscription> response) {
                dialog.dismiss();
                // A null response, a null body or success false count as failure, show a toast and
                // leave the stored subscription and product unchanged.
                Subscription subscription = response != null ? response.body() : null;
                if (subscription != null && subscription.getSuccess()) {
                    mOrderState.setSubscription(subscription);
                    // Exactly one product is chosen automatically; zero or several clear the
                    // product. For example, two products leave getProduct() null in the event
                    // posted next.
                    if (subscription.getProducts().size() == 1) {
                        mOrderState.setProduct(subscription.getProducts().get(0));
                    } else {
                        mOrderState.setProduct(null);
                    }
                    // Other wizard steps learn about the new pricing through this event.
                    EventBus.getDefault().post(new OrderWizardStepSubscriptionFragment.ProductsUpdatedEvent(mOrderState.getSubscription(), mOrderState.getProduct()));
                } else {
                    Toast.makeText(getActivity(), R.string.error_calculating_subscription, Toast.LENGTH_SHORT).show();
                }
            }
        };

        upgradeToHardcoverCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                Analytics.track(getActivity(), "OrderApproveCover_UpgradePressed", new HashMap<String, String>() {{
                    put("State", isChecked ? "ON" : "OFF");
                }});
                // The flag goes both to the order state and to the adapter, so the covers are
                // shown with the chosen binding.
                mOrderState.setHardcover(isChecked);
                mBookCoverAdapter.setHardcover(isChecked);
                try {
                    // The filter is serialised to JSON and URL-encoded as UTF-8. Its second value
                    // is true when the group has a print pack or when the preference
                    // "<groupId>_has_prints" is true; that preference defaults to false.
                    String encodedFilter = URLEncoder.encode(new Gson().toJson(
                            new ProductFilter(isChecked,
                                    mOrderState.getGroup().getHasPrintPack() || PreferencesHelper.get(mOrderState.getGroup().getId() + "_has_prints", false, getActivity()))), "UTF-8");
                    Call<Subscription> call;
                    // Without a book id the whole group's subscription is priced; with a book id,
                    // only that single book is priced.
                    if (mOrderState.getBookId() == null) {
                        call = mProductsClient.getSubscriptionPrice(mOrderState.getGroup().getId(), null, encodedFilter);
                    } else {
                        call = mProductsClient.getSinglesPrice(mOrderState.getBookId(), encodedFilter);
                    }

                    // The dialog is shown only after the call is built, so an exception while
                    // encoding leaves it hidden and is only logged.
                    dialog.show();
                    call.enqueue(subscriptionCallback);
                } catch (Exception e) {
                    Bratevex.logException(e);
                }
            }
        });

        // Asks GetBooksService to fetch books for the group's id and type each time the view is
        // created.
        Intent intent = new Intent(getActivity(), GetBooksService.class);
        intent.putExtra("EXTRA_GROUP_ID", mOrderState.getGroup().getId());
        intent.putExtra("EXTRA_TYPE", mOrderState.getGroup().getType());
        getActivity().startService(intent);

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bratevex bratevex = (Bratevex) getActivity().getApplication();
        bratevex.getComponent().inject(this);
        // Registering lets EventBus deliver to the onEvent method; onDestroy undoes it so a
        // destroyed fragment gets no more events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies a title from the dialog in stages: the server title first, then the in-memory group
     * and the local group row, then, for custom groups only, the front-title toggle. Each later
     * stage runs only if the request before it succeeded.
     */
    public void onEvent(final BookCoverTitleDialogFragment.BookCoverTitleSettingsUpdatedEvent ev) {
        mGroupsClient.setTitle(new ChangeTitle(mOrderState.getGroup().getId(), ev.getTitle()))
                .enqueue(new Callback<SimpleResponse>() {
                    @Override
                    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                        SimpleResponse result = response != null ? response.body() : null;
                        if (result != null && result.getSuccess()) {
                            mOrderState.getGroup().setTitle(ev.getTitle());

                            // Update local group.
                            ContentValues values = new ContentValues();
                            values.put("title", ev.getTitle());
                            // The local row is matched by the group's id column, not by the
                            // provider's row id.
                            getActivity().getContentResolver().update(BratevexProvider.GROUP_CONTENT_URI, values, "id=?", new String[]{Long.toString(mOrderState.getGroup().getId())});

                            // Non-custom groups stop here and get no book refresh.
                            if (mOrderState.getGroup().isCustom()) {
                                mOrderState.getGroup().setIsDisplayFrontTitleOn(ev.getShowTitleOnCover());
                                mGroupsClient.updateSetting("ToggleFrontTitle", new Setting(mOrderState.getGroup().getId(), ev.getShowTitleOnCover()))
                                        .enqueue(new Callback<SimpleResponse>() {
                                            @Override
                                            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                                                SimpleResponse result = response != null ? response.body() : null;
                                                if (result != null && result.getSuccess()) {
                                                    // Once the setting has changed, the group's books
                                                    // are fetched again through the same service as in
                                                    // onCreateView.
                                                    Intent intent = new Intent(getActivity(), GetBooksService.class);
                                                    intent.putExtra("EXTRA_GROUP_ID", mOrderState.getGroup().getId());
                                                    intent.putExtra("EXTRA_TYPE", mOrderState.getGroup().getType());
                                                    getActivity().startService(intent);
                                                } else {
                                                    Toast.makeText(getActivity(), R.string.error_cover_title_setting, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            }
                        } else {
                            Toast.makeText(getActivity(), R.string.error_server, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the cover chooser, started with request code 1, is stored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Book book = data.getParcelableExtra("EXTRA_BOOK");
            // The returned book's row id addresses its row in the book table, and all of its
            // content values are written back to that row.
            Uri uri = ContentUris.withAppendedId(
                    BratevexProvider.BOOK_CONTENT_URI,
                    book.getRowId());
            getActivity().getContentResolver().update(uri, book.getContentValues(), null, null);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The selection adds id=? only when a book id is set, and the argument array always
        // matches the placeholders. Example: group 42 and book id "7" give "group_id=? AND id=?"
        // with ["42", "7"]; without a book id it is "group_id=?" with ["42"]. Rows come highest
        // volume number first, so pager item 0 is the highest volume.
        return new CursorLoader(getActivity(),
                BratevexProvider.BOOK_CONTENT_URI,
                new String[]{
                        "_id",
                        "id",
                        "type",
                        "group_id",
                        "volume_number",
                        "skewy_url",
                        "is_locked",
                        "page_index",
                        "page_count",
                },
                "group_id=?"
                        + (mOrderState.getBookId() != null ? " AND id=?" : ""),
                mOrderState.getBookId() != null ?
                        new String[]{Long.toString(mOrderState.getGroup().getId()), mOrderState.getBookId()} :
                        new String[]{Long.toString(mOrderState.getGroup().getId())},
                "volume_number DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        mBookCoverAdapter.swapCursor(cursor);

        // The nudge runs only when the adapter has items and the pager already has child views.
        if (mBookCoverAdapter.getCount() > 0 && mViewPager.getAdapter() != null && mViewPager.getChildCount() > 0) {
            // After 500 ms a fake drag moves the pager 5 px and back, which runs its scroll
            // handling without changing the current page. beginFakeDrag returns false when the
            // user is already dragging, and any exception is logged rather than thrown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mViewPager.beginFakeDrag()) {
                            mViewPager.fakeDragBy(5f);
                            mViewPager.fakeDragBy(-5f);
                            mViewPager.endFakeDrag();
                        }
                    } catch (Exception e) {
                        Bratevex.logException(e);
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference to the cursor when the loader resets it.
        mBookCoverAdapter.swapCursor(null);
    }

    @Override
    public String getStepTitle(Context context, OrderState orderState) {
        // Custom groups get a separate step title.
        return context.getString(orderState.getGroup().isCustom() ? R.string.title_cover_payment_custom : R.string.title_cover);
    }

    @Override
    public void onExit(int exitCode) {
        super.onExit(exitCode);
        // Exit code 0 tracks Next and sends an ecommerce checkout hit for step 3 with the quantity
        // and Hardcover or Softcover. Exit code 1 tracks Back. Any other code only runs the base
        // handler.
        if (exitCode == 0) {
            Analytics.track(getActivity(), "OrderApproveCover_NextPressed");
            // An analytics failure is logged and does not stop the wizard from leaving the step.
            try {
                com.google.android.gms.analytics.ecommerce.Product productDetail = new com.google.android.gms.analytics.ecommerce.Product()
                        .setQuantity(mOrderState.getQuantity())
                        .setVariant(mOrderState.getHardcover() ? "Hardcover" : "Softcover");
                ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                        .setCheckoutStep(3)
                        .setCheckoutOptions(mOrderState.getHardcover() ? "Hardcover" : "Softcover");
                Analytics.product(getActivity(), "Order_Cover", productDetail, productAction);
            } catch (Exception e) {
                Bratevex.logException(e);
            }
        } else if (exitCode == 1) {
            Analytics.track(getActivity(), "OrderApproveCover_BackPressed");
        }
    }
}
