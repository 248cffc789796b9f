/*
 * Builds the screen where the user picks a product at the start of a create flow. newInstance
 * packs the app strings, a display type and the product types into the arguments, and onCreateView
 * reads them back. It fills the option slots in the order the types were given, hides unused
 * slots, and for LIST display rewrites layout params so the options stack at their natural height.
 * intializeViewsForProductType takes each option's text, image, colors and visibility from
 * AppStrings keys built from the type's app string name. It also attaches a click handler that
 * opens the next fragment on a named back stack or starts an external view intent.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bratevex.R;
import com.bratevex.enums.CreateFlowProductType;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.utils.Px;

public class CreateFlowProductsFragment extends CreateFlowFragment {

    private static final String ARG_APP_STRINGS = "ARG_APP_STRINGS";
    private static final String ARG_DISPLAY_TYPE = "ARG_DISPLAY_TYPE";
    private static final String ARG_PRODUCT_TYPES = "ARG_PRODUCT_TYPES";
    /**
     * Back-stack name given to every transaction made by showFragment, so each pushed screen
     * returns here on back.
     */
    private static final String CREATE_FLOW_PRODUCTS_STACK = "create_flow_products";

    /**
     * The varargs array is stored whole as a Serializable; its order decides which slot each type
     * fills, and it may hold at most three types because onCreateView has only three slots.
     */
    public static CreateFlowProductsFragment newInstance(AppStrings aAppStrings,
                                                        DisplayType aDisplayType,
                                                        CreateFlowProductType... aProductTypes) {
        CreateFlowProductsFragment createFlowCategoryFragment = new CreateFlowProductsFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_APP_STRINGS, aAppStrings);
        args.putSerializable(ARG_DISPLAY_TYPE, aDisplayType);
        args.putSerializable(ARG_PRODUCT_TYPES, aProductTypes);

        createFlowCategoryFragment.setArguments(args);

        return createFlowCategoryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater aInflater,
                             ViewGroup aContainer,
                             Bundle aSavedInstanceState) {
        // The root view comes from the superclass; everything below only fills in and adjusts
        // views inside it.
        View view = super.onCreateView(aInflater, aContainer, aSavedInstanceState);

        mToolbar.setTitle(R.string.create_flow_title);

        final AppStrings appStrings = getArguments().getParcelable(ARG_APP_STRINGS);
        final DisplayType displayType = (DisplayType) getArguments().getSerializable(ARG_DISPLAY_TYPE);
        final CreateFlowProductType[] productTypes =
                (CreateFlowProductType[]) getArguments().getSerializable(ARG_PRODUCT_TYPES);

        // Slot three has only a title and subtitle, so its other entries are null;
        // intializeViewsForProductType null-checks the image, pill and details views but not the
        // title and subtitle.
        View[] productViews = new View[]{mOptionOne, mOptionTwo, mOptionThree,};
        ImageView[] optionImageViews = new ImageView[]{mOptionOneImage, mOptionTwoImage, null, };
        TextView[] optionLeftPillViews = new TextView[]{mOptionOneLeftPill, mOptionTwoLeftPill, null, };
        View[] optionDetailsViews = new View[]{mOptionOneDetailsLayout, mOptionTwoDetailsLayout, null, };
        TextView[] optionTopDetailsViews = new TextView[]{mOptionOneTopDetails, mOptionTwoTopDetails, null, };
        TextView[] optionBottomDetailsViews = new TextView[]{mOptionOneBottomDetails, mOptionTwoBottomDetails, null, };
        TextView[] optionTitleViews = new TextView[]{mOptionOneTitle, mOptionTwoTitle, mOptionThreeTitle, };
        TextView[] optionSubtitleViews = new TextView[]{mOptionOneSubtitle, mOptionTwoSubtitle, mOptionThreeSubtitle, };

        // idx walks the slot arrays in step with productTypes, so the first type fills slot one,
        // the second slot two, and so on.
        int idx = 0;
        for(CreateFlowProductType productType : productTypes) {
            View productView = productViews[idx];
            ImageView optionImageView = optionImageViews[idx];
            TextView optionLeftPillView = optionLeftPillViews[idx];
            View optionDetailsView = optionDetailsViews[idx];
            TextView optionTopDetailsView = optionTopDetailsViews[idx];
            TextView optionBottomDetailsView = optionBottomDetailsViews[idx];
            TextView optionTitleView = optionTitleViews[idx];
            TextView optionSubtitleView = optionSubtitleViews[idx];

            intializeViewsForProductType(appStrings,
                                         productType,
                                         productView,
                                         optionImageView,
                                         optionLeftPillView,
                                         optionDetailsView,
                                         optionTopDetailsView,
                                         optionBottomDetailsView,
                                         optionTitleView,
                                         optionSubtitleView);

            ++idx;
        }

        // Hides slots that received no type; with two types only mOptionThree is hidden, and with
        // an empty array all three are.
        for(int x = productTypes.length; x < productViews.length; ++x) {
            productViews[x].setVisibility(View.GONE);
        }

        // FULLSCREEN keeps the inflated layout; LIST removes fixed heights and bottom anchoring so
        // the options size to their content and stack. addRule with anchor 0 removes that rule.
        if(displayType == DisplayType.LIST) {
            View layout = view.
                    findViewById(R.id.create_flow_product_options_layout);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    layout.getLayoutParams();

            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.addRule(RelativeLayout.ABOVE, 0);
            layout.setLayoutParams(layoutParams);

            View optionOneLayout = view.findViewById(R.id.create_flow_product_option_one_text_layout);
            layoutParams = (RelativeLayout.LayoutParams)optionOneLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            optionOneLayout.setLayoutParams(layoutParams);

            View optionTwoLayout = view.findViewById(R.id.create_flow_product_option_two_text_layout);
            layoutParams = (RelativeLayout.LayoutParams)optionTwoLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            optionTwoLayout.setLayoutParams(layoutParams);

            // The first two options switch to wrap-content height with a bottom margin between
            // them.
            LinearLayout.LayoutParams optionLayoutParams = (LinearLayout.LayoutParams)mOptionOne.getLayoutParams();
            optionLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            optionLayoutParams.bottomMargin = Px.fromDP(10);
            mOptionOne.setLayoutParams(optionLayoutParams);

            optionLayoutParams = (LinearLayout.LayoutParams)mOptionTwo.getLayoutParams();
            optionLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            optionLayoutParams.bottomMargin = Px.fromDP(10);
            mOptionTwo.setLayoutParams(optionLayoutParams);

            // Option three stops being pinned to the parent bottom and is placed directly below
            // the options layout instead.
            layoutParams = (RelativeLayout.LayoutParams)mOptionThree.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.create_flow_product_options_layout);
            mOptionThree.setLayoutParams(layoutParams);
        }

        return view;
    }

    private void intializeViewsForProductType(final AppStrings aAppStrings,
                                              final CreateFlowProductType aProductType,
                                              View aProductOption,
                                              ImageView aProductOptionImage,
                                              TextView aOptionLeftPill,
                                              View aOptionDetailsLayout,
                                              TextView aOptionTopDetails,
                                              TextView aOptionBottomDetails,
                                              TextView aProductOptionTitle,
                                              TextView aProductOptionSubtitle) {
        // Every key has the form createflow.product.<name>.<field>; for a type whose app string
        // name is "book", the title key would be createflow.product.book.title.
        String optionImageUrl = aAppStrings.getString(String.format("createflow.product.%s.imageurl",
                                                                    aProductType.getAppStringName()));
        String optionLeftPill = aAppStrings.getString(String.format("createflow.product.%s.leftpill",
                                                                    aProductType.getAppStringName()));
        String optionTopDetails = aAppStrings.getString(String.format("createflow.product.%s.toprightlabel",
                                                                        aProductType.getAppStringName()));
        String optionBottomDetails = aAppStrings.getString(String.format("createflow.product.%s.bottomrightlabel",
                                                                            aProductType.getAppStringName()));
        String optionTitle = aAppStrings.getString(String.format("createflow.product.%s.title",
                                                                    aProductType.getAppStringName()));
        String optionSubtitle = aAppStrings.getString(String.format("createflow.product.%s.subtitle",
                                                                    aProductType.getAppStringName()));
        // A color of -1 is treated further down as unset, which switches the option to the plain
        // white style.
        int topGradientColor = aAppStrings.getColor(String.format("createflow.product.%s.topgradientcolor",
                                                                    aProductType.getAppStringName()));
        int bottomGradientColor = aAppStrings.getColor(String.format("createflow.product.%s.bottomgradientcolor",
                                                                    aProductType.getAppStringName()));
        String show = aAppStrings.getString(String.format("createflow.product.%s.show",
                                                            aProductType.getAppStringName()));

        // A missing show key keeps the option visible; otherwise only the exact value "YES" shows
        // it, so "yes" or "NO" hide it.
        boolean showProduct = show == null || show.equals("YES");

        // Loads the image with Glide when a URL exists and hides the image view when it does not;
        // slot three has no image view, so both branches are skipped for it.
        if(aProductOptionImage != null && optionImageUrl != null) {
           Glide.with(getActivity()).load(optionImageUrl).into(aProductOptionImage);
        }
        else if(aProductOptionImage != null) {
            aProductOptionImage.setVisibility(View.GONE);
        }

        // The pill is only ever made visible here; with no pill text it keeps whatever visibility
        // the layout gave it.
        if(aOptionLeftPill != null && optionLeftPill != null) {
            aOptionLeftPill.setText(optionLeftPill);
            aOptionLeftPill.setVisibility(View.VISIBLE);
        }

        // The details block appears when either label is present, and each label is hidden when
        // null or blank. For example, top "  " and bottom "Sale" give top GONE, bottom VISIBLE and
        // the layout VISIBLE. The label views are non-null here because they share slots with the
        // details layout.
        if(aOptionDetailsLayout != null && (optionTopDetails != null || optionBottomDetails != null)) {
            aOptionTopDetails.setText(optionTopDetails);
            aOptionTopDetails.setVisibility(
                    optionTopDetails != null && optionTopDetails.trim().length() > 0
                                        ? View.VISIBLE : View.GONE);
            aOptionBottomDetails.setText(optionBottomDetails);
            aOptionBottomDetails.setVisibility(optionBottomDetails != null &&
                                                        optionBottomDetails.trim().length() > 0
                                                ? View.VISIBLE : View.GONE);

            aOptionDetailsLayout.setVisibility(View.VISIBLE);
        }

        // Title and subtitle are set for every slot, which is why those views exist in all three
        // slots.
        aProductOptionTitle.setText(optionTitle);
        aProductOptionSubtitle.setText(optionSubtitle);

        // The gradient needs both colors; if either is -1, the option gets a white background and
        // black title and subtitle text.
        if(topGradientColor != -1 && bottomGradientColor != -1) {
            aProductOption.setBackground(getGradientDrawable(topGradientColor, bottomGradientColor));
        }
        else {
            aProductOption.setBackgroundColor(Color.WHITE);
            aProductOptionTitle.setTextColor(Color.BLACK);
            aProductOptionSubtitle.setTextColor(Color.BLACK);
        }

        // Set after all styling, so a show value other than YES hides the option even though its
        // slot was filled.
        aProductOption.setVisibility(showProduct ? View.VISIBLE : View.GONE);

        aProductOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches on the product type captured for this slot, so each option keeps its
                // own target.
                switch(aProductType) {
                    case ENTER_CODE:
                        showFragment(EnterCodeFragment.newInstance(null,
                                                                    null,
                                                                    false,
                                                                    false,
                                                                    false));
                        break;
                    case DOO_DADS: {
                        // This type leaves the app flow and opens its redirecturl string with an
                        // ACTION_VIEW intent.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(aAppStrings.getString(String.format("createflow.product.%s.redirecturl",
                                                                                    aProductType.getAppStringName()))));
                        startActivity(intent);
                        break;
                    }
                    default:
                        // Every other type opens the product screen for the type's book creation
                        // model.
                        showFragment(CreateFlowProductFragment.newInstance(aAppStrings,
                                                                            aProductType.getBookCreationModelType(),
                                                                            null));
                        break;
                }
            }
        });
    }

    /**
     * Replaces the main_fragment container and adds the change to the back stack, so back returns
     * to this product list.
     */
    private void showFragment(BratevexFragment aFragment) {
        getFragmentManager().beginTransaction()
                .replace(R.id.main_fragment, aFragment)
                .addToBackStack(CREATE_FLOW_PRODUCTS_STACK)
                .commit();
    }

    /**
     * Chosen in newInstance; only LIST changes the layout in onCreateView.
     */
    public enum DisplayType {FULLSCREEN, LIST};
}
