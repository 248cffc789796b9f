/*
 * Shows the details of a highlights book offer for one date. The toolbar title embeds the date
 * argument, two fixed remote images fill the header and banner, and a description is fetched
 * asynchronously from an app-strings service keyed by that date. The injected client is set in
 * onCreate, which runs before onCreateView, where the client is first used.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.api.AppStringsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.models.room.model.app.AppString;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class HighlightsBookDetailsFragment extends BratevexFragment {

    @Inject
    AppStringsClient mAppStringsClient;

    private final static String ARG_DATE = "ARG_DATE";

    /**
     * The date is stored in the arguments bundle so it survives fragment recreation; onCreateView
     * reads it back for both the title and the string key.
     */
    public static HighlightsBookDetailsFragment newInstance(String date) {
        HighlightsBookDetailsFragment fragment = new HighlightsBookDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_highlights_book_details, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.create_highlights_book_details_title, getArguments().getString(ARG_DATE)));

        // Set header image
        Glide.with(getActivity())
                .load("http://cdn.photobooks.example/public/app/highlights-tip-offer-image.png")
                .into((ImageView) view.findViewById(R.id.tip_image));

        // Set banner image
        Glide.with(getActivity())
                .load("http://cdn.photobooks.example/public/app/highlights-tip-offer-banner.png")
                .into((ImageView) view.findViewById(R.id.banner_image));

        // The key is the fixed prefix followed by the date argument verbatim, so a date of "X"
        // asks for the key ending in ".year.X". The response arrives later, which is why the
        // inflated view is captured as final for the callback.
        mAppStringsClient.getAppString("offers.highlightbooks.detail.year." + getArguments().getString(ARG_DATE)).enqueue(new Callback<AppString>() {
            @Override
            public void onResponse(Call<AppString> call, Response<AppString> response) {
                // The text is set only for a non-null body that reports success and carries a
                // string; any other outcome leaves the description as the layout defines it.
                AppString appString = response != null ? response.body() : null;
                if (appString != null
                        && appString.getSuccess()
                        && appString.getString() != null) {
                    TextView textView = (TextView) view.findViewById(R.id.description_text);
                    textView.setText(appString.getString().getValue());
                }
            }
        });

        return view;
    }
}
