/*
 * Coupon code step of the order wizard, built on the price-estimate step. It hosts a
 * CouponCodesFragment child, and through the default EventBus receives that child's
 * CouponCodeSelectedEvent. It then stores the chosen code in mOrderState, rebuilds the child when
 * the code is new or cleared, posts its own CouponCodeSelectedEvent and refreshes the estimate.
 * Registration happens in onCreate and is undone in onDestroy; onExit sends checkout analytics for
 * exit code 0.
 */
package com.bratevex.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.utility.Analytics;
import com.bratevex.wizard.persistence.ContextVariable;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.greenrobot.event.EventBus;

public class OrderWizardStepCouponCodeFragment extends OrderWizardStepPriceEstimateFragment
{
    @ContextVariable protected OrderState mOrderState;

    @Override
    protected int getLayoutResourceId()
    {
        return 2130968733;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ((Bratevex)getActivity().getApplication()).getComponent().inject(this);

        // Added on attach, after injection, so mOrderState must already hold a group and product
        // here.
        addCouponCodeFragment();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Recomputed on every resume so the estimate reflects the current coupon code.
        updateEstimate(mOrderState);
    }

    private void addCouponCodeFragment()
    {
        CouponCodesFragment fragment =
            CouponCodesFragment.newInstance(
                mOrderState.getGroup().getType(),
                mOrderState.getCouponCode(),
                mOrderState.getProduct().getId(),
                true);
        // replace under the "coupon_codes" tag leaves one child in the container however often
        // this runs; commitAllowingStateLoss lets it commit even after state has been saved.
        getChildFragmentManager()
            .beginTransaction().replace(
                R.id.OrderStepCouponCodeCouponCodes,
                fragment,
                "coupon_codes")
            .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Analytics.screenAndTrack(getActivity(), "Order_Codes");

        // greenrobot EventBus delivers events to public methods named onEvent, so this
        // registration is what routes the child's selection to onEvent below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(CouponCodesFragment.CouponCodeSelectedEvent event)
    {
        // Stored even when null, which clears any previously set coupon code.
        mOrderState.setCouponCode(event.getCouponCode());

        // The child is rebuilt only for a newly entered code or a cleared one, so its list shows
        // the current choice; picking an existing code leaves the child as it is.
        if (event.isNewCouponCode() || event.getCouponCode() == null)
        {
            CouponCodesFragment fragment = CouponCodesFragment.newInstance(
                mOrderState.getGroup().getType(),
                event.getCouponCode(),
                mOrderState.getProduct().getId(),
                true);
            getChildFragmentManager()
                .beginTransaction().replace(
                R.id.OrderStepCouponCodeCouponCodes,
                fragment,
                "coupon_codes")
                .commitAllowingStateLoss();
        }

        // Posts this class's own payload-free event, distinct from CouponCodesFragment's event, to
        // notify other subscribers that the code changed.
        EventBus.getDefault().post(new CouponCodeSelectedEvent());
        updateEstimate(mOrderState);
    }

    @Override
    public String getStepTitle(Context context, OrderState orderState)
    {
        return context.getString(2131231001);
    }

    @Override
    public void onExit(int exitCode)
    {
        super.onExit(exitCode);
        try
        {
            // Only exit code 0 sends analytics: checkout step 9, with the coupon code as the
            // checkout option, and a product id of the SKU or null when there is no product.
            if (exitCode == 0)
            {
                Product product = new Product()
                    .setId(mOrderState.getProduct() != null ? mOrderState.getProduct().getSku() : null)
                    .setQuantity(mOrderState.getQuantity())
                    .setVariant(mOrderState.getHardcover() ? "Hardcover" : "Softcover")
                    .setCouponCode(mOrderState.getCouponCode());
                ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(9)
                    .setCheckoutOptions(mOrderState.getCouponCode());
                Analytics.product(getActivity(), "Order_Codes", product, productAction);
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed so analytics errors never block leaving the step.
            Bratevex.logException(e);
        }
    }

    /**
     * Empty marker event whose arrival alone signals a coupon change.
     */
    public static final class CouponCodeSelectedEvent {};
}
