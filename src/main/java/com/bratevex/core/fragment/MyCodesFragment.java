/*
 * The list starts with an adapter over an empty list, and updateCodes swaps in a new adapter once
 * CodesClient returns the user's saved codes, or shows a toast on failure. When the host activity
 * implements OrderCodeCallback it is passed to each adapter and the root gets a white background.
 * The floating button opens EnterCodeFragment on top of this list with the checkout flag taken
 * from the arguments.
 */
package com.bratevex.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratevex.core.R;
import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.core.adapter.CouponCodeAdapterV2;
import com.bratevex.core.databinding.FragmentMyCodesBinding;
import com.bratevex.core.view.itemdecoration.InternalDividerItemDecoration;
import com.bratevex.models.room.model.codes.CouponCode;
import com.bratevex.models.room.model.codes.CouponCodes;
import com.bratevex.network.CodesClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.utils.strings.AppStringer;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/* Lists the user's saved coupon codes and lets them enter a new one. */
public class MyCodesFragment extends Hilt_MyCodesFragment {
    /**
     * Set only in onAttach when the host implements OrderCodeCallback; otherwise it stays null and
     * adapters receive null.
     */
    private OrderCodeCallback listener;

    @Inject
    CodesClient mCodesClient;

    @Inject
    AppStringer mAppStringer;

    /**
     * isCheckout is forwarded unchanged to EnterCodeFragment when the user adds a code.
     */
    public static MyCodesFragment newInstance(boolean isCheckout) {
        MyCodesFragment instance = new MyCodesFragment();
        Bundle args = new Bundle();
        args.putBoolean("ARG_IS_CHECKOUT", isCheckout);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OrderCodeCallback) {
            listener = (OrderCodeCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentMyCodesBinding binding = FragmentMyCodesBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        if (listener != null) {
            rootView.setBackgroundColor(this.getResources().getColor(R.color.white));
        }

        ArrayList<CouponCode> couponCodes = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new CouponCodeAdapterV2(getContext(), couponCodes, listener));
        binding.recyclerView.addItemDecoration(new InternalDividerItemDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider), 0));

        // Missing arguments count as not checkout.
        boolean isCheckout = getArguments() != null && getArguments().getBoolean("ARG_IS_CHECKOUT");

        binding.buttonFloatingAction.setOnClickListener(notUsed -> {
            EnterCodeFragment fragment = EnterCodeFragment.newInstance(isCheckout);
            // Added on top in R.id.fragment_layout and put on the back stack, so back returns to
            // this list.
            getParentFragmentManager().beginTransaction().add(R.id.fragment_layout, fragment, "enter_code").addToBackStack(null).commit();
        });

        // Fires the network call on every view creation, so the list refreshes each time the view
        // is rebuilt.
        updateCodes(binding.recyclerView);

        return rootView;
    }

    private void updateCodes(RecyclerView recyclerView) {
        Call<CouponCodes> call = mCodesClient.savedForUser(null, null);
        enqueueCall(call, new Callback<CouponCodes>() {
            @Override
            public void onResponse(Call<CouponCodes> call, Response<CouponCodes> response) {
                // A null response, a null body or success false all lead to the failure toast.
                CouponCodes couponCodes = (response != null) ? response.body() : null;

                if (couponCodes != null && couponCodes.getSuccess()) {
                    // A new adapter replaces the placeholder instead of filling the initial empty
                    // list.
                    recyclerView.setAdapter(new CouponCodeAdapterV2(getContext(), couponCodes.getCouponCodes(), listener));
                } else {
                    Toast.makeText(getActivity(), mAppStringer.str("failed_to_get_coupon_codes", R.string.failed_to_get_coupon_codes), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BratevexActivity) getActivity()).getSupportActionBar().setTitle(mAppStringer.str("my_codes", R.string.my_codes));
    }

    /**
     * Implemented by the host to receive a chosen code string; this fragment only hands it to the
     * adapters.
     */
    public interface OrderCodeCallback {
        void updateCodeUi(String orderCode);
    }

}
