/*
 * Shown after a book order is placed. It records the screen and a checkout step for the ordered
 * product in analytics. It also fetches share images from UsersClient, shows one at random and
 * enables sharing it once it has loaded. The My Books button and an OrderActivity.BackPressedEvent
 * both return to HomeActivity with a rate-app flag. The fragment is registered with the EventBus
 * from onCreate until onDestroy.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.activity.OrderActivity;
import com.bratevex.api.UsersClient;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.models.room.model.users.ShareTheLoveImages;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.ImageUtils;
import com.bratevex.utils.Preferences;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.greenrobot.event.EventBus;

import java.util.Random;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ThankYouForYourBookOrderFragment extends BratevexFragment {

    /**
     * Holds the Glide target in a field, keeping it referenced while the image loads.
     */
    private SimpleTarget<Bitmap> mTarget;
    @Inject UsersClient mUsersClient;


    /**
     * The order state is stored as a Parcelable under "ARG_ORDER_STATE" and read back in
     * onCreateView.
     */
    public static ThankYouForYourBookOrderFragment newInstance(OrderState orderState) {
        ThankYouForYourBookOrderFragment fragment = new ThankYouForYourBookOrderFragment();

        Bundle args = new Bundle();
        args.putParcelable("ARG_ORDER_STATE", orderState);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_thank_you_for_your_book_order, container, false);

        Analytics.screenAndTrack(getActivity(), "Order_Book_Thanks");

        OrderState orderState = getArguments().getParcelable("ARG_ORDER_STATE");
        // Product data is reported only when an order state was passed.
        if (orderState != null){
            try {
                Product product = new Product()
                        .setId(Long.toString(orderState.getProduct().getId()))
                        .setQuantity(orderState.getQuantity())
                        .setVariant(orderState.getHardcover() ?
                                "Hardcover" :
                                "Softcover")
                        .setCouponCode(orderState.getCouponCode());

                // The fixed checkout step goes with the product to the "Order_Thanks" analytics
                // event.
                ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                        .setCheckoutStep(11);

                Analytics.product(getActivity(), "Order_Thanks", product, productAction);
            } catch (Exception e) {
                Bratevex.logException(e);
            }
        }

        View viewMyBooksButton = view.findViewById(R.id.myBooks);
        viewMyBooksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToMyBooks();
            }
        });

        final ImageView shareTheLoveImageView = (ImageView)view.findViewById(R.id.shareTheLoveImageView);
        TextView shareTheLoveExplainerTextView = (TextView)view.findViewById(R.id.shareTheLoveExplainerTextView);
        final Button shareTheLoveButton = (Button)view.findViewById(R.id.shareTheLoveButton);
        // The button stays disabled until an image has loaded into the view, so a share always has
        // a picture to send.
        shareTheLoveButton.setEnabled(false);

        // The explainer is read from preferences as HTML and set only when present; otherwise the
        // layout's text stays.
        if (Preferences.shareTheLoveExplainer(getActivity()) != null){
            shareTheLoveExplainerTextView.setText(Html.fromHtml(Preferences.shareTheLoveExplainer(getActivity())));
        }

        mUsersClient.getShareTheLoveImages().enqueue(new com.bratevex.network.utils.Callback<ShareTheLoveImages>() {
            @Override public void onResponse(Call<ShareTheLoveImages> call, Response<ShareTheLoveImages> response) {
                final ShareTheLoveImages shareTheLoveImages = response != null ? response.body() : null;

                if (shareTheLoveImages != null && shareTheLoveImages.getSuccess()) {
                    // Needs an attached activity and at least one image; otherwise nothing is
                    // loaded and the button stays disabled.
                    if (getActivity() != null && !shareTheLoveImages.getImages().isEmpty()){
                        Random random = new Random();
                        mTarget = new SimpleTarget<Bitmap>() {
                            @Override public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                shareTheLoveImageView.setImageBitmap(resource);
                                shareTheLoveButton.setEnabled(true);
                            }
                        };

                        // nextInt(size) picks an index from 0 to size − 1, so with 3 images one of
                        // indexes 0, 1 or 2 is chosen uniformly.
                        Glide.with(getActivity())
                            .load(shareTheLoveImages.getImages().get(random.nextInt(shareTheLoveImages.getImages().size())))
                            .asBitmap()
                            .into(mTarget);
                    }
                }
            }
        });

        shareTheLoveButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Analytics.track(getActivity(), "OrderComplete_SharePressed");

                // Takes the image view as a bitmap and writes it to the temp file that the share
                // URI below points at.
                ImageUtils.saveToTemp(getActivity(), ImageUtils.getViewBitmap(shareTheLoveImageView));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.booksNotTextsShare));
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file:///" + ImageUtils.tempImagePath(getActivity())));
                startActivity(Intent.createChooser(shareIntent, getString(R.string.turnOnThisIsAwesome)));
            }
        });

        return view;
    }

    private void goToMyBooks(){
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        // CLEAR_TOP returns to an existing HomeActivity, removing the activities above it. The
        // current activity is also finished, so this screen cannot be reached again with Back.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_RATE_APP", true);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);

        // Registers so that onEvent below receives back presses from OrderActivity; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its onEvent name and parameter type, so renaming it stops
     * delivery. A back press takes the same path as the My Books button.
     */
    public void onEvent(OrderActivity.BackPressedEvent backPressedEvent) {
        goToMyBooks();
    }
}
