/*
 * Category picker in the create flow: after the base class binds the shared layout, it fills three
 * option cards from the AppStrings passed in its arguments. Each card gets text and a gradient
 * background from two colour keys, and the first two also get an image loaded through Glide.
 * Tapping a card replaces this fragment with a CreateFlowProductsFragment for a fixed set of
 * product types, pushed on the back stack so Back returns here. The first two cards open a
 * full-screen display of two types each, and the third opens a list of three types.
 */
package com.bratevex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bratevex.R;
import com.bratevex.enums.CreateFlowProductType;
import com.bratevex.models.room.model.app.AppStrings;

public class CreateFlowCategoryFragment extends CreateFlowFragment {

    /**
     * Arguments go in a Bundle rather than a constructor so the system can recreate the fragment
     * with them; onCreateView reads the same key back.
     */
    public static CreateFlowCategoryFragment newInstance(AppStrings appStrings) {
        CreateFlowCategoryFragment createFlowCategoryFragment = new CreateFlowCategoryFragment();

        Bundle args = new Bundle();
        args.putParcelable("ARG_APP_STRINGS", appStrings);

        createFlowCategoryFragment.setArguments(args);

        return createFlowCategoryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, because the base call inflates the layout and assigns the view fields
        // used below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Assumes the fragment was built through newInstance; without that Bundle, getArguments()
        // returns null.
        final AppStrings appStrings = getArguments().getParcelable("ARG_APP_STRINGS");

        mToolbar.setTitle(2131231018);

        // Glide loads the URL asynchronously into the image view and ties the request to the
        // activity's lifecycle.
        Glide.with(getActivity())
                .load(appStrings.getString("createflow.category.photobooks.imageurl"))
                .into(mOptionOneImage);
        mOptionOneTitle.setText(appStrings.getString("createflow.category.photobooks.title"));
        mOptionOneSubtitle.setText(appStrings.getString("createflow.category.photobooks.subtitle"));
        mOptionOne.setBackground(getGradientDrawable(
                appStrings.getColor("createflow.category.photobooks.topgradientcolor"),
                appStrings.getColor("createflow.category.photobooks.bottomgradientcolor")));
        // The listener captures the final appStrings, so the products screen receives the same
        // strings bundle.
        mOptionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductsFragment(
                        appStrings,
                        CreateFlowProductsFragment.DisplayType.FULLSCREEN,
                        CreateFlowProductType.BOOK_SERIES,
                        CreateFlowProductType.CUSTOM_BOOK);
            }
        });

        Glide.with(getActivity())
                .load(appStrings.getString("createflow.category.prints.imageurl"))
                .into(mOptionTwoImage);
        mOptionTwoTitle.setText(appStrings.getString("createflow.category.prints.title"));
        mOptionTwoSubtitle.setText(appStrings.getString("createflow.category.prints.subtitle"));
        mOptionTwo.setBackground(getGradientDrawable(
                appStrings.getColor("createflow.category.prints.topgradientcolor"),
                appStrings.getColor("createflow.category.prints.bottomgradientcolor")));
        mOptionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductsFragment(
                        appStrings,
                        CreateFlowProductsFragment.DisplayType.FULLSCREEN,
                        CreateFlowProductType.SERIES_PRINTS,
                        CreateFlowProductType.CUSTOM_PRINTS);
            }
        });

        mOptionThreeTitle.setText(appStrings.getString("createflow.category.other.title"));
        mOptionThreeSubtitle.setText(appStrings.getString("createflow.category.other.subtitle"));
        // Only this card is made visible explicitly; the first two keep whatever visibility the
        // layout gives them.
        mOptionThree.setVisibility(View.VISIBLE);
        mOptionThree.setBackground(getGradientDrawable(
                appStrings.getColor("createflow.category.other.topgradientcolor"),
                appStrings.getColor("createflow.category.other.bottomgradientcolor")));
        mOptionThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the first two cards, this one passes the LIST display and three product
                // types.
                showProductsFragment(
                        appStrings,
                        CreateFlowProductsFragment.DisplayType.LIST,
                        CreateFlowProductType.GIFT_CARD,
                        CreateFlowProductType.ENTER_CODE,
                        CreateFlowProductType.DOO_DADS);
            }
        });

        return view;
    }

    /**
     * The varargs collect the chosen product types into an array for newInstance, in the order
     * written at each call site.
     */
    private void showProductsFragment(AppStrings appStrings, CreateFlowProductsFragment.DisplayType displayType, CreateFlowProductType... types) {
        final CreateFlowProductsFragment createFlowProductsFragment = CreateFlowProductsFragment.newInstance(appStrings, displayType, types);

        // replace swaps out whatever fragment is in activity_container, and the back stack entry
        // named create_flow_categories lets Back restore this screen; commit is scheduled, so the
        // swap happens after this handler returns.
        getFragmentManager().beginTransaction()
                .replace(R.id.activity_container, createFlowProductsFragment)
                .addToBackStack("create_flow_categories")
                .commit();
    }
}
