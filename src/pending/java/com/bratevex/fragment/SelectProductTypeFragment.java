/*
 * Shows the create screen: five buttons each start one product flow, and a help button opens the
 * code-entry activity. Each flow method logs an analytics event, then replaces the fragment in
 * R.id.content with that flow's details fragment, pushing the change onto the back stack under
 * "select_product_type" so back returns here. A branch create screen string given to newInstance
 * can pick one of these flows as soon as the view is built. That argument is then removed so the
 * jump happens once.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratevex.R;
import com.bratevex.core.activity.EnterCodeActivity;
import com.bratevex.utility.Analytics;

public class SelectProductTypeFragment extends BratevexFragment {
    /**
     * Codes used only to map the branch string to a flow method in onCreateView's second switch;
     * the value -1 stands for an unknown string and matches none of them.
     */
    private static final int INSTAGRAM   = 0;
    private static final int FACEBOOK    = 1;
    private static final int CUSTOM_BOOK = 2;
    private static final int LOCAL       = 3;
    private static final int GIFT_CARD   = 4;

    /**
     * Creates a new {@code SelectProductTypeFragment}.
     *
     * @return the new {@code SelectProductTypeFragment}
     */
    public static SelectProductTypeFragment newInstance(boolean onboarding, String branchCreateScreen) {
        SelectProductTypeFragment selectProductTypeFragment = new SelectProductTypeFragment();

        Bundle args = new Bundle();
        args.putBoolean("ARG_FAST_ONBOARDING", onboarding);
        // A null value here means no flow is opened automatically; onCreateView reads this key and
        // then removes it.
        args.putString("ARG_BRANCH_CREATE_SCREEN", branchCreateScreen);
        selectProductTypeFragment.setArguments(args);

        return selectProductTypeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_product_type, container, false);

        // Logged while the view is built, so it fires again each time the view is recreated, for
        // example on returning here from a flow through the back stack.
        Analytics.screenAndTrack(getActivity(), "Create");

        Toolbar toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.toolbar_create_title));

        // Instagram

        view.findViewById(R.id.instagram_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createSeriesWithInstagram();
            }
        });

        // Facebook

        view.findViewById(R.id.facebook_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createSeriesWithFacebook();
            }
        });

        // Local photos

        view.findViewById(R.id.photos_button).setVisibility(View.GONE);
        view.findViewById(R.id.photos_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createSeriesWithLocalPhotos();
            }
        });

        // Custom book

        view.findViewById(R.id.custom_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createCustomBook();
            }
        });

        // Gift card

        view.findViewById(R.id.gift_card_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createGiftCard();
            }
        });

        // Enter a code

        view.findViewById(R.id.help_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.track(getActivity(), "Create_HaveACodePressed");

                getActivity().startActivity(new Intent(getActivity(), EnterCodeActivity.class));
            }
        });

        // Branch

        String branchCreateScreen = getArguments().getString("ARG_BRANCH_CREATE_SCREEN");

        // The null check is needed because a switch on a null String throws NullPointerException.
        // For example "giftcard" maps to GIFT_CARD and calls createGiftCard, which replaces this
        // fragment before its view has even been returned.
        if (branchCreateScreen != null) {
            int type;

            switch (branchCreateScreen) {
                case "series.facebook":
                    type = FACEBOOK;
                    break;

                case "series.instagram":
                    type = INSTAGRAM;
                    break;

                case "local":
                    type = LOCAL;
                    break;

                case "custom":
                    type = CUSTOM_BOOK;
                    break;

                case "giftcard":
                    type = GIFT_CARD;
                    break;

                // Any other string, including a wrong case such as "Custom", maps to -1, which
                // matches no case in the next switch, so the chooser simply stays on screen.
                default:
                    type = -1;
                    break;
            }

            switch (type) {
                case INSTAGRAM:
                    createSeriesWithInstagram();
                    break;

                case FACEBOOK:
                    createSeriesWithFacebook();
                    break;

                case LOCAL:
                    createSeriesWithLocalPhotos();
                    break;

                case CUSTOM_BOOK:
                    createCustomBook();
                    break;

                case GIFT_CARD:
                    createGiftCard();
                    break;
            }
        }

        // Without this removal, a view rebuilt after back navigation from the opened flow would
        // read the same value and jump into that flow again.
        getArguments().remove("ARG_BRANCH_CREATE_SCREEN");

        return view;
    }

    private void createSeriesWithInstagram() {
        Analytics.track(getActivity(), "Create_InstagramPressed");

        InstagramOngoingBookSeriesDetailsFragment ongoingBookSeriesDetailsFragment = InstagramOngoingBookSeriesDetailsFragment.newInstance();
        // commit() schedules the replacement rather than applying it at once, and throws
        // IllegalStateException if called after the activity has saved its state.
        getFragmentManager().beginTransaction()
                .replace(R.id.content, ongoingBookSeriesDetailsFragment, "instagram_series")
                .addToBackStack("select_product_type")
                .commit();
    }

    private void createSeriesWithFacebook() {
        Analytics.track(getActivity(), "Create_FacebookPressed");

        FacebookOngoingBookSeriesDetailsFragment ongoingBookSeriesDetailsFragment = FacebookOngoingBookSeriesDetailsFragment.newInstance();
        // Same steps as the Instagram flow; only the analytics event, the details fragment and its
        // tag differ, and every flow uses the same back stack name.
        getFragmentManager().beginTransaction()
                .replace(R.id.content, ongoingBookSeriesDetailsFragment, "facebook_series")
                .addToBackStack("select_product_type")
                .commit();
    }

    private void createSeriesWithLocalPhotos() {
        Analytics.track(getActivity(), "Create_LocalPhotosPressed");

        LocalPhotosOngoingBookSeriesDetailsFragment localPhotosOngoingBookSeriesDetailsFragment = LocalPhotosOngoingBookSeriesDetailsFragment.newInstance();
        getFragmentManager().beginTransaction()
                .replace(R.id.content, localPhotosOngoingBookSeriesDetailsFragment, "local_photos_series")
                .addToBackStack("select_product_type")
                .commit();
    }

    private void createCustomBook() {
        Analytics.track(getActivity(), "Create_CustomPressed");

        CustomBookDetailsFragment customBookDetailsFragment = CustomBookDetailsFragment.newInstance();
        getFragmentManager().beginTransaction()
                .replace(R.id.content, customBookDetailsFragment, "custom_book")
                .addToBackStack("select_product_type")
                .commit();
    }

    private void createGiftCard() {
        Analytics.track(getActivity(), "Create_GiftCardPressed");

        // The tag "gift_card" lets the new fragment be found later through the fragment manager
        // with findFragmentByTag.
        GiftCardDetailsFragment giftCardDetailsFragment =  GiftCardDetailsFragment.newInstance();
        getFragmentManager().beginTransaction()
                .replace(R.id.content, giftCardDetailsFragment, "gift_card")
                .addToBackStack("select_product_type")
                .commit();
    }
}
