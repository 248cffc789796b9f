package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.fragment.CustomBookDetailsFragment;

/**
 * Hosts CustomBookDetailsFragment under the tag "custom_book_details". It reads no extras and sets
 * no result.
 */
public class CreateCustomBookActivity extends BratevexActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_custom_book);

        final CustomBookDetailsFragment customBookDetailsFragment =
                CustomBookDetailsFragment.newInstance();

        getSupportFragmentManager()
                .beginTransaction()
                .add(
                        R.id.fragment_container,
                        customBookDetailsFragment,
                        "custom_book_details")
                .commit();
    }

}
