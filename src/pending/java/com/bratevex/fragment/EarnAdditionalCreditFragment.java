/*
 * Shows the user's credit balance and a share-the-love image that can be sent to other apps. The
 * balance comes from the ARG_CREDIT_BALANCE argument when present; otherwise OrdersClient fetches
 * it and it is formatted as US currency. Separately, UsersClient fetches the image list, one image
 * is picked at random and loaded with Glide, and the share button stays disabled until that bitmap
 * arrives. Pressing share writes the image view's bitmap to a temporary file and sends it through
 * an ACTION_SEND chooser. The two clients are injected in onCreate, which must run before
 * onCreateView makes its requests.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.OrdersClient;
import com.bratevex.api.UsersClient;
import com.bratevex.models.room.model.orders.CreditBalance;
import com.bratevex.models.room.model.users.ShareTheLoveImages;
import com.bratevex.utils.ImageUtils;
import com.bratevex.utils.PreferencesHelper;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the amount of credit available for the user to purchase photo books
 * and allows them to share a randomly chosen share-the-love image.
 */
public class EarnAdditionalCreditFragment extends BratevexFragment {

    /**
     * These fields are package-visible so the members injector can assign them directly.
     */
    @Inject
    OrdersClient mOrdersClient;
    @Inject
    UsersClient mUsersClient;

    private String mCreditBalance;
    /**
     * Glide target for the randomly chosen image, assigned when the image list arrives.
     */
    private Target mTarget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After the base setup, the application component injects mOrdersClient and mUsersClient,
        // which onCreateView uses for its requests.
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_earn_additional_credit, container, false);

        // Set up Action Bar.
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.earn_additional_credit));

        // A null value here means no balance was passed in, so the balance is fetched below.
        mCreditBalance = getArguments().getString("ARG_CREDIT_BALANCE");

        view.findViewById(R.id.credit_activity_link_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The credit activity screen is added on top of this one rather than replacing it,
                // and a preference records that the user visited it.
                CreditActivityFragment fragment = CreditActivityFragment.newInstance(mCreditBalance);
                getFragmentManager()
                        .beginTransaction()
                        .add(R.id.content_frame, fragment, "credit_activity")
                        .addToBackStack("earn_credit")
                        .commit();

                // Store that the credit activity screen was visited.
                PreferencesHelper.set(R.string.pref_has_viewed_credit_activity, CreditActivityFragment.class.getSimpleName(), getActivity());
            }
        });

        if (mCreditBalance == null) {
            mOrdersClient.getCreditBalance().enqueue(new Callback<CreditBalance>() {
                @Override
                public void onResponse(Call<CreditBalance> call, Response<CreditBalance> response) {
                    // If the fragment is no longer attached when the response arrives, nothing is
                    // updated.
                    if (getActivity() == null) {
                        return;
                    }
                    CreditBalance creditBalance = null;

                    if (response != null) {
                        creditBalance = response.body();
                    }

                    if (creditBalance != null && creditBalance.getSuccess()) {
                        TextView currentBalanceTextView = (TextView) view.findViewById(R.id.current_balance_text_view);
                        // The balance is formatted as US currency; for example, 12.5 shows as
                        // "$12.50".
                        currentBalanceTextView.setText(NumberFormat.getCurrencyInstance(Locale.US).format(creditBalance.getBalance()));
                    } else {
                        Toast.makeText(getActivity(), R.string.error_getting_credit_balance, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Set the current credit balance.
            TextView currentBalanceTextView = (TextView) view.findViewById(R.id.current_balance_text_view);
            // A balance passed in as an argument is shown exactly as given, without reformatting.
            currentBalanceTextView.setText(mCreditBalance);
        }

        final ImageView shareTheLoveImageView = (ImageView) view.findViewById(R.id.share_the_love_image_view);
        final Button shareTheLoveButton = (Button) view.findViewById(R.id.share_the_love_button);
        // The button stays disabled so nothing can be shared before an image has loaded.
        shareTheLoveButton.setEnabled(false);
        mUsersClient.getShareTheLoveImages().enqueue(new Callback<ShareTheLoveImages>() {
            @Override
            public void onResponse(Call<ShareTheLoveImages> call, Response<ShareTheLoveImages> response) {
                if (getActivity() == null) {
                    return;
                }
                ShareTheLoveImages shareTheLoveImages = null;

                if (response != null) {
                    shareTheLoveImages = response.body();
                }

                if (shareTheLoveImages != null && shareTheLoveImages.getSuccess()) {
                    // Pick one of the share the love images at random.
                    Random random = new Random();
                    // The target shows the bitmap and enables sharing only once the image has
                    // loaded; if loading never completes, the button stays disabled.
                    mTarget = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            shareTheLoveImageView.setImageBitmap(resource);
                            shareTheLoveButton.setEnabled(true);
                        }
                    };
                    // nextInt(size) picks an index from 0 to size minus 1; with four URLs, any of
                    // indices 0 to 3.
                    Glide
                        .with(getActivity())
                        .load(shareTheLoveImages.getImages().get(random.nextInt(shareTheLoveImages.getImages().size())))
                        .asBitmap()
                        .into(mTarget);
                }
            }
        });

        shareTheLoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save the image to a temporary file so
                // that it can be accessed by other apps.
                ImageUtils.saveToTemp(getActivity(), ImageUtils.getViewBitmap(shareTheLoveImageView));

                // Share the image with a message.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.example_social_share_message));
                // The stream is a file URI for the temporary path that saveToTemp wrote to just
                // before, so the shared image matches what is on screen.
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + ImageUtils.tempImagePath(getActivity())));

                startActivity(Intent.createChooser(share, getString(R.string.share_to)));
            }
        });

        return view;
    }
}
