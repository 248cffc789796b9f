/*
 * Lists the user's saved coupon codes from a local content provider table and keeps that table in
 * step with the server. onCreateView starts a CursorLoader over the table and asks CodesClient for
 * the codes; the reply replaces the rows in one batch, and the loader feeds the result to the
 * adapter. Tapping a row toggles the selected code and posts a CouponCodeSelectedEvent on the
 * default EventBus. Swiping a row deletes the code on the server, then locally. mChildFragment
 * switches toolbar, dialogs, navigation and activity lookup between standalone use and use inside
 * a parent fragment.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.adapter.CouponCodeAdapter;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.CodesClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.model.codes.CouponCode;
import com.bratevex.models.room.model.codes.CouponCodeId;
import com.bratevex.model.codes.CouponCodes;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utils.Preferences;
import com.bratevex.widget.EnhancedListView;
import com.bratevex.widget.font.FontProgressDialog;
import com.melnykov.fab.FloatingActionButton;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CouponCodesFragment extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The component's inject call in onCreate sets this, before onCreateView makes the first
     * request.
     */
    @Inject
    CodesClient mCodesClient;

    private CouponCodeAdapter mAdapter;
    private EnhancedListView mListView;
    private BookCreationModelType mType;
    /**
     * Holds the selected code, or null. It is only read from the arguments while still null, so a
     * code picked by a tap survives a rebuilt view. When server data is stored, it marks the
     * matching row.
     */
    private String mSelectedCouponCode;
    /**
     * True when hosted in a parent fragment's child fragment manager. Then the toolbar is hidden,
     * swipe-to-delete and the loading dialog are off, and the activity comes from the parent.
     */
    private boolean mChildFragment;

    /**
     * productId must not be null, because putLong unboxes it. Only the add button reads it back.
     */
    public static CouponCodesFragment newInstance(BookCreationModelType type, String couponCode, Long productId, boolean childFragment) {
        CouponCodesFragment f = new CouponCodesFragment();

        Bundle args = new Bundle();
        args.putSerializable("ARG_BOOK_CREATION_MODEL_TYPE", type);
        args.putString("ARG_SELECTED_COUPONCODE", couponCode);
        args.putLong("ARG_PRODUCT_ID", productId);
        args.putBoolean("ARG_CHILD_FRAGMENT", childFragment);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent()
                .inject(this);

        // The update passes no selection, so it targets the whole coupon code table. The current
        // selection is restored from the argument when server data is stored.
        ContentValues values = new ContentValues();
        values.put("selected", false);
        getFragmentActivity().getContentResolver().update(BratevexProvider.COUPONCODE_CONTENT_URI, values, null, null);

        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroy, so the fragment receives events for its
        // whole life, not only while its view exists.
        EventBus.getDefault()
                .register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * In child mode the add button pushed EnterCodeFragment onto the parent's child back stack, so
     * popping that stack goes back to this list. In standalone mode nothing happens.
     */
    public void onEvent(EnterCodeFragment.CouponCodeEnteredEvent couponCodeEnteredEvent) {
        if (mChildFragment) {
            getParentFragment().getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_coupon_codes, container, false);

        Toolbar toolbar = (Toolbar)v.findViewById(R.id.toolbar);

        // mChildFragment is only set here. The getFragmentActivity call in onCreate runs before
        // this, sees false, and uses the fragment's own activity.
        mType = (BookCreationModelType)getArguments().getSerializable("ARG_BOOK_CREATION_MODEL_TYPE");
        mChildFragment = getArguments().getBoolean("ARG_CHILD_FRAGMENT", false);
        if (mSelectedCouponCode == null) {
            mSelectedCouponCode = getArguments().getString("ARG_SELECTED_COUPONCODE");
        }

        if (mChildFragment) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setTitle(getString(R.string.coupon_codes));
        }

        mListView = (EnhancedListView)v.findViewById(R.id.list);
        mListView.setEmptyView(v.findViewById(android.R.id.empty));
        // Swiping is only allowed in standalone mode. A swipe opens a confirm dialog, and the row
        // is removed only after the server reports success.
        mListView.setShouldSwipeCallback(new EnhancedListView.OnShouldSwipeCallback() {
            @Override
            public boolean onShouldSwipe(final EnhancedListView listView, int position) {
                return !mChildFragment;
            }

            @Override
            public void onSwipe(EnhancedListView listView, final int position) {
                AlertDialog.Builder b = new AlertDialog.Builder(getFragmentActivity());
                b.setMessage(R.string.delete_couponcode);
                b.setNegativeButton(R.string.cancel, null);
                b.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Cursor c = mAdapter.getCursor();
                        c.moveToPosition(position);
                        final CouponCode couponCode = new CouponCode(c);
                        mCodesClient.removeFromUser(new CouponCodeId(couponCode.getId()))
                                .enqueue(new Callback<SimpleResponse>() {
                                    @Override
                                    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> rawResponse) {

                                        // parse the response
                                        SimpleResponse response = null;
                                        if (rawResponse != null) {
                                            response = rawResponse.body();
                                        }

                                        // A null Response, a null body or success false all count
                                        // as failure: only a toast is shown, and the table row is
                                        // left as it is.
                                        if ((response != null) && response.getSuccess()) {
                                            // On success the row is removed from the list widget
                                            // and deleted from the table by its row id. If it was
                                            // the selected code, a null selection is posted.
                                            mListView.delete(position);
                                            getFragmentActivity().getContentResolver().delete(
                                                    Uri.withAppendedPath(BratevexProvider.COUPONCODE_CONTENT_URI, Long.toString(couponCode.getRowId())), null, null);

                                            if (couponCode.getSelected()) {
                                                EventBus.getDefault().post(new CouponCodeSelectedEvent(null, false));
                                            }

                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            Toast.makeText(getFragmentActivity(), R.string.error_delete_couponcodes, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                });
                b.show();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every stored selection first, then writes the tapped row's toggled state,
                // read from the adapter's cursor. At most one row ends up selected, and tapping
                // the selected row leaves none.
                ContentValues values = new ContentValues();
                values.put("selected", false);
                getFragmentActivity().getContentResolver().update(BratevexProvider.COUPONCODE_CONTENT_URI, values, null, null);

                Cursor c = mAdapter.getCursor();
                c.moveToPosition(position);
                CouponCode couponCode = new CouponCode(c);
                couponCode.setSelected(!couponCode.getSelected());
                getFragmentActivity().getContentResolver().update(Uri.withAppendedPath(BratevexProvider.COUPONCODE_CONTENT_URI, Long.toString(couponCode.getRowId())), couponCode.getContentValues(), null, null);

                // The event carries the code text when a row is selected and null when it is
                // deselected. In standalone mode the screen then closes.
                mSelectedCouponCode = couponCode.getSelected() ? couponCode.getCode() : null;
                EventBus.getDefault().post(new CouponCodeSelectedEvent(mSelectedCouponCode, false));

                if (!mChildFragment) {
                    getFragmentManager().popBackStack();
                }
            }
        });
        // Shown only in standalone mode. Both callbacks dismiss it under the same condition.
        final ProgressDialog dialog = new FontProgressDialog(getFragmentActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.loading_coupon_codes));
        if (!mChildFragment) {
            dialog.show();
        }

        mAdapter = new CouponCodeAdapter(getFragmentActivity());
        mListView.setAdapter(mAdapter);

        // onLoadFinished hands each new cursor to the adapter, so the list follows the table
        // without manual refreshes.
        getLoaderManager().initLoader(0, null, this);

        // The type is sent as its enum ordinal, or null when none was passed; for example, the
        // first declared constant sends 0.
        Integer type = null;
        if (mType != null) {
            type = mType.ordinal();
        }

        mCodesClient.savedForUser(null, type)
                .enqueue(new Callback<CouponCodes>() {
                    @Override
                    public void onResponse(Call<CouponCodes> call, Response<CouponCodes> rawResponse) {

                        // parse the response
                        CouponCodes response = null;
                        if (rawResponse != null) {
                            response = rawResponse.body();
                        }

                        if (!mChildFragment) {
                            dialog.dismiss();
                        }

                        if ((response != null) && response.getSuccess()) {
                            // Stores nothing if no activity is available when the reply arrives.
                            if (getFragmentActivity() != null) {
                                ArrayList<ContentProviderOperation> insertOperations = new ArrayList<ContentProviderOperation>();
                                // A delete on the table URI comes first, so the inserts that
                                // follow replace the earlier rows instead of adding to them.
                                insertOperations.add(ContentProviderOperation.newDelete(BratevexProvider.COUPONCODE_CONTENT_URI)
                                        .build());
                                for (final CouponCode couponCode : response.getCouponCodes()) {

                                    if (couponCode.getProductFamily() != null) {
                                        couponCode.setProductFamilyType(couponCode.getProductFamily().getType());
                                    }
                                    // The match ignores case, so an argument "abc" marks a
                                    // returned "ABC".
                                    if ((mSelectedCouponCode != null) && mSelectedCouponCode.equalsIgnoreCase(couponCode.getCode())) {
                                        couponCode.setSelected(true);
                                    }
                                    insertOperations.add(ContentProviderOperation.newInsert(BratevexProvider.COUPONCODE_CONTENT_URI)
                                            .withValues(couponCode.getContentValues())
                                            .build());
                                }


                                try {
                                    // This authority string must match the one BratevexProvider
                                    // is registered under.
                                    getFragmentActivity().getContentResolver().applyBatch("com.bratevex.provider.bratevex", insertOperations);
                                } catch (RemoteException | OperationApplicationException e) {
                                    // Errors are only printed, so the list keeps showing whatever
                                    // the table holds.
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Toast.makeText(getFragmentActivity(), R.string.error_get_couponcodes, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CouponCodes> call, Throwable t) {
                        if (!mChildFragment) {
                            dialog.dismiss();
                        }
                        super.onFailure(call, t);
                    }
                });

        // attachToListView ties the button to list scrolling. In child mode EnterCodeFragment goes
        // into the parent's child container; in standalone mode it goes into the activity's main
        // frame, and coupon_codes is saved as the last fragment.
        FloatingActionButton button = (FloatingActionButton)v.findViewById(R.id.add_button);
        button.attachToListView(mListView);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterCodeFragment enterCodeFragment = EnterCodeFragment.newInstance(null, getArguments().getLong("ARG_PRODUCT_ID"), true, mChildFragment, false);
                if (mChildFragment) {
                    getParentFragment().getChildFragmentManager().beginTransaction()
                            .replace(R.id.fragment_main, enterCodeFragment, "enter_code")
                            .addToBackStack(null)
                            .commit();
                } else {
                    getFragmentActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_main_frame, enterCodeFragment, "enter_code")
                            .addToBackStack(null)
                            .commit();
                    Preferences.setLastFragment(getFragmentActivity(), "coupon_codes");
                }
            }
        });

        return v;
    }

    /**
     * Every content resolver call, dialog and toast goes through this, so both modes share the
     * same code.
     */
    private FragmentActivity getFragmentActivity() {
        if (mChildFragment) {
            return getParentFragment().getActivity();
        }
        return super.getActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getFragmentManager().popBackStack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Loads all columns of the table sorted by the code column, so list positions follow that
        // order.
        return new CursorLoader(getFragmentActivity(), BratevexProvider.COUPONCODE_CONTENT_URI, null, null, null, "code");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mAdapter.swapCursor(null);
    }

    /**
     * Posted when the selection changes, with the chosen code or null for none. Within this
     * fragment newCouponCode is always false.
     */
    public static final class CouponCodeSelectedEvent {
        private String mCouponCode;
        private boolean mNewCouponCode;

        public CouponCodeSelectedEvent(String couponCode, boolean newCouponCode) {
            mCouponCode = couponCode;
            mNewCouponCode = newCouponCode;
        }

        public String getCouponCode() {
            return mCouponCode;
        }

        public boolean isNewCouponCode() {
            return mNewCouponCode;
        }
    }
}
