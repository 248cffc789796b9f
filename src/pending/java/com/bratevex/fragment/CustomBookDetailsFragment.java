package com.bratevex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratevex.R;
import com.bratevex.core.activity.AddPhotosActivity;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.utility.Analytics;

/**
 * Product detail page for the custom book; the Get Started button starts photo selection.
 */
public class CustomBookDetailsFragment extends ProductDetailsFragment {

    public static CustomBookDetailsFragment newInstance() {
        return new CustomBookDetailsFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Analytics.screenAndTrack(getActivity(), "Create_Custom");

        final String title = getString(R.string.custom_book);
        mToolbar.setTitle(title);
        mProductName.setText(title);
        mDescriptionText.setText(R.string.custom_book_detail);
        mActionButton.setText(R.string.get_started);

        mProductDetails.setText(R.string.custom_book_details);
        mProductPrice.setText(R.string.starting_at_10);

        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddPhotosActivity.class);
                // Request code 1 is not checked in onActivityResult; any OK result from a started
                // activity is treated as finished photo selection.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            // Clears the existing task so the new HomeActivity becomes its only activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("EXTRA_NEW_BOOK", true);
            intent.putExtra("EXTRA_TITLE", getString(R.string.create_book_title));
            intent.putExtra("EXTRA_TYPE", BookCreationModelType.CUSTOM_BOOK);

            // Pass the result on to HomeActivity
            intent.putExtras(data);

            startActivity(intent);

            // The result is set before finish so the activity that opened this screen receives OK.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    protected int[] getPagerImageResourceIds() {
        // Pager images in display order.
        return new int[] { R.drawable.custom_book1, R.drawable.custom_book2, R.drawable.custom_book3 };
    }
}
