/*
 * Shows the user's credit history and current credit balance. The credits request replaces the
 * credit rows in the content provider, and the list reads those rows back through a CursorLoader
 * sorted by date, not from the response itself. The balance is shown from the argument when one
 * was passed; otherwise it is fetched and formatted as US currency. mOrdersClient is injected in
 * onCreate, which must run before onCreateView uses it.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.adapter.CreditAdapter;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.OrdersClient;
import com.bratevex.models.room.model.orders.Credit;
import com.bratevex.models.room.model.orders.CreditBalance;
import com.bratevex.model.orders.Credits;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utility.Analytics;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CreditActivityFragment extends BratevexFragment
                                    implements LoaderManager.LoaderCallbacks<Cursor>{

    private static final String ARG_CREDIT_BALANCE = "ARG_CREDIT_BALANCE";

    private CreditAdapter mAdapter;
    @Inject
    OrdersClient mOrdersClient;

    /**
     * Passing null makes onCreateView fetch the balance from the server instead of showing a given
     * text.
     */
    public static CreditActivityFragment newInstance(String aBalance) {
        CreditActivityFragment fragment = new CreditActivityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CREDIT_BALANCE, aBalance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle aSavedInstanceState) {
        // Injection comes after super.onCreate and before onCreateView, where mOrdersClient is
        // first used.
        super.onCreate(aSavedInstanceState);
        ((Bratevex) getActivity().getApplication()).
                getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer,
                             Bundle aSavedInstanceState) {
        View v = aInflater.inflate(R.layout.fragment_credit_activity, aContainer,
                false);

        Analytics.screenAndTrack(getActivity(), "My_Profile_Credits");

        Toolbar toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.menu_credits_activity));

        String balance = getArguments().getString(ARG_CREDIT_BALANCE);

        mAdapter = new CreditAdapter(getActivity());

        AbsListView listView = (AbsListView) v.findViewById(R.id.credit_activity_list);
        listView.setAdapter(mAdapter);

        // Loader id 0 with this fragment as callback; the list fills when onLoadFinished hands the
        // cursor to the adapter.
        getLoaderManager().initLoader(0, null, this);

        Call<Credits> getCreditsCall = mOrdersClient.getCredits();
        getCreditsCall.enqueue(new Callback<Credits>() {
            @Override
            public void onResponse(Call<Credits> aCall, Response<Credits> aResponse) {
                // The response can arrive after the fragment has detached; with no activity there
                // is no content resolver or toast context, so it returns early.
                if (getActivity() == null) {
                    return;
                }
                Credits credits = aResponse != null ? aResponse.body() : null;

                if ((credits == null) || (!credits.getSuccess())) {
                    Toast.makeText(getActivity(),
                            R.string.error_no_user_id_cant_show_credits,
                            Toast.LENGTH_LONG).show();
                    return;
                }

                // Deleting all credit rows before inserting replaces the stored list instead of
                // appending duplicates; a failed response returns earlier and leaves the old rows
                // in place.
                getActivity().getContentResolver().delete(BratevexProvider.CREDIT_CONTENT_URI,
                        null, null);

                for(Credit credit : credits.getCredits()) {
                    getActivity().getContentResolver().insert(BratevexProvider.CREDIT_CONTENT_URI,
                            credit.getContentValues());
                }
            }
        });

        final TextView currentBalanceTextView = (TextView) v.findViewById(R.id.current_balance);
        if(balance == null) {
            Call<CreditBalance> getBalanceCall = mOrdersClient.getCreditBalance();
            getBalanceCall.enqueue(new Callback<CreditBalance>() {
                @Override
                public void onResponse(Call<CreditBalance> aCall, Response<CreditBalance> aResponse) {
                    if (getActivity() == null) {
                        return;
                    }
                    CreditBalance creditBalance = aResponse != null ? aResponse.body() : null;
                    if ((creditBalance == null) || (!creditBalance.getSuccess())) {
                        Toast.makeText(getActivity(),
                                R.string.error_no_credit_balance,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Formats with the US currency format, so a balance of 12.5 appears as $12.50.
                    currentBalanceTextView.setText(NumberFormat.getCurrencyInstance(Locale.US).format(creditBalance.getBalance()));
                }
            });
        }
        else {
            currentBalanceTextView.setText(balance);
        }

        return v;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Reads every column and every row from the credit URI, oldest date first.
        return new CursorLoader(getActivity(), BratevexProvider.CREDIT_CONTENT_URI,
                            null, null, null, "date ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        mAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // Drops the adapter's cursor when the loader resets so it no longer reads from it.
        mAdapter.swapCursor(null);
    }
}
