/*
 * Base for wizard steps that show a price estimate panel. onCreateView inflates the subclass
 * layout and finds the panel, explainer and total views, and updateEstimate fills them from an
 * OrderState. Flags read from Preferences decide whether the panel shows and whether a total is
 * fetched from ProductsClient. The view fields are set only in onCreateView, so updateEstimate
 * needs that to have run.
 */
package com.bratevex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.ProductsClient;
import com.bratevex.models.room.model.books.Address;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.model.orders.ShippingOption;
import com.bratevex.model.orders.ShippingOptionDetails;
import com.bratevex.models.room.model.products.Price;
import com.bratevex.model.products.Product;
import com.bratevex.models.room.model.products.Products;
import com.bratevex.utils.Preferences;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

abstract public class OrderWizardStepPriceEstimateFragment extends OrderWizardStepFragment {

    @Inject
    ProductsClient mProductsClient;

    private View mPriceEstimateLayout;
    private TextView mPriceEstimateExplainer;
    private TextView mPriceEstimate;

    /**
     * The layout must contain price_estimate_layout, price_estimate_explainer and price_estimate,
     * or findViewById leaves the matching fields null.
     */
    protected abstract int getLayoutResourceId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View word = inflater.inflate(getLayoutResourceId(), container, false);

        mPriceEstimateLayout = word.findViewById(R.id.price_estimate_layout);
        mPriceEstimateExplainer = (TextView)word.findViewById(R.id.price_estimate_explainer);
        mPriceEstimate = (TextView)word.findViewById(R.id.price_estimate);

        return word;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    /**
     * With the hat flag off, the whole panel is hidden. With it on, the explainer shows the stored
     * payment info text and the total stays hidden until a server price arrives. The total is
     * requested only when the activity and product exist and the total flag is set.
     */
    protected void updateEstimate(final OrderState orderState) {
        if (Preferences.showsHatOnPayment(getActivity())) {
            // Prices are formatted as US currency; for example, a total of 12.5 shows as $12.50.
            final NumberFormat priceFormatter = NumberFormat.getCurrencyInstance(Locale.US);

            final Address address = orderState.getAddress();
            final Product product = orderState.getProduct();
            final ShippingOptionDetails shippingOptionDetails;
            // In the new flow, a product without variable shipping speed uses the free-upgrade
            // initial details if present. Otherwise the plain initial details are used, else null.
            // The product is checked for null here before it is read.
            if (orderState.getUseNewOrderFlow() && product != null && !product.getIsVariableShippingSpeed() && orderState.getFreeUpgradeForAllBooksInitialShippingOptionDetails() != null) {
                shippingOptionDetails = orderState.getFreeUpgradeForAllBooksInitialShippingOptionDetails();
            } else if (orderState.getInitialShippingOptionDetails() != null) {
                shippingOptionDetails = orderState.getInitialShippingOptionDetails();
            } else {
                shippingOptionDetails = null;
            }

            // The current shipping option, separate from the initial one chosen above; both ids go
            // into the price request.
            final ShippingOption shippingOption = orderState.getShippingOptionDetails() != null ? orderState.getShippingOptionDetails().getShippingOption() : null;

            // Hidden first so a total from an earlier call does not stay visible while the new
            // request is pending or if it fails.
            mPriceEstimate.setVisibility(View.GONE);

            final String paymentInfo = Preferences.paymentInfoString(getActivity());

            mPriceEstimateExplainer.setText(paymentInfo);

            if (getActivity() != null && product != null && Preferences.showsTotalOnPayment(getActivity())) {
                // The request carries the product, group, book, address, initial and current
                // shipping option ids, the quantity, the gift card amount and the coupon code,
                // with null for each part that is missing.
                mProductsClient.getPrice(new Products(product.getId(),
                        orderState.getGroup() != null ? orderState.getGroup().getId() : null,
                        orderState.getBookId(),
                        address != null ? address.getId() : null,
                        shippingOptionDetails != null ? shippingOptionDetails.getShippingOption().getId() : null,
                        shippingOption != null ? shippingOption.getId() : null,
                        orderState.getQuantity(),
                        orderState.getGiftCardAmount(),
                        (orderState.getCouponCode() != null ? orderState.getCouponCode() : null))).enqueue(new Callback<Price>() {
                    @Override
                    public void onResponse(Call<Price> call, Response<Price> response) {
                        Price data = response != null ? response.body() : null;

                        // getView is checked because the reply can arrive after the fragment's
                        // view is gone.
                        if (getView() != null && data != null && data.getSuccess()) {
                            mPriceEstimate.setVisibility(View.VISIBLE);
                            mPriceEstimate.setText(getString(2131231409, priceFormatter.format(data.getPrice().getTotal())));
                        }

                        // The panel shows if a total was set or the payment info text is
                        // non-empty. With neither, for example a failed request and an empty
                        // string, it is hidden.
                        mPriceEstimateLayout.setVisibility(mPriceEstimate.getVisibility() == View.VISIBLE || (paymentInfo != null && paymentInfo.length() > 0) ? View.VISIBLE : View.GONE);
                    }
                });
            } else {
                mPriceEstimateLayout.setVisibility((paymentInfo != null && paymentInfo.length() > 0) ? View.VISIBLE : View.GONE);
            }
        } else {
            mPriceEstimateLayout.setVisibility(View.GONE);
        }
    }
}
