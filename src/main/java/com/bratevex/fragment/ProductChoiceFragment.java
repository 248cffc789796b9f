/*
 * Holds the views of one product choice card and slides three of them sideways while a page
 * animation runs. onCreateView inflates the layout and binds the fields. onAnimationProgress then
 * passes one progress value to adjustView for the name, the description and the image block, each
 * with its own rest margin and travel distance, so they shift by different amounts.
 */
package com.bratevex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bratevex.R;
import com.bratevex.utils.Px;

public abstract class ProductChoiceFragment extends Fragment {
    /**
     * Each moved view has a rest margin and a maximum extra shift; the image block travels
     * farthest and the description least.
     */
    private final static float NAME_DEFAULT_MARGIN = Px.fromDP(0);
    private final static float NAME_PARALLAX_MARGIN = Px.fromDP(180);
    private final static float DESCRIPTION_DEFAULT_MARGIN = Px.fromDP(0);
    private final static float DESCRIPTION_PARALLAX_MARGIN = Px.fromDP(80);
    private final static float IMAGE_DEFAULT_MARGIN = Px.fromDP(10);
    private final static float IMAGE_PARALLAX_MARGIN= Px.fromDP(220);

    // region :: Fields
    @Bind(R.id.label)
    TextView mLabel;

    @Bind(2131755612)
    TextView mPrice;

    @Bind(2131755613)
    TextView mName;

    @Bind(R.id.description)
    TextView mDescription;

    @Bind(R.id.image_layout)
    View mImageLayout;

    @Bind(R.id.image)
    ImageView mImage;
    // endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_choice, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only mName, mDescription and mImageLayout move; call this only after onCreateView has bound
     * them, or the null fields fail in adjustView.
     */
    public void onAnimationProgress(boolean entering, boolean goingLeft, float slide) {
        adjustView(mName, entering, goingLeft, slide, NAME_DEFAULT_MARGIN, NAME_PARALLAX_MARGIN);
        adjustView(mDescription, entering, goingLeft, slide, DESCRIPTION_DEFAULT_MARGIN, DESCRIPTION_PARALLAX_MARGIN);
        adjustView(mImageLayout, entering, goingLeft, slide, IMAGE_DEFAULT_MARGIN, IMAGE_PARALLAX_MARGIN);
    }

    private void adjustView(View view, boolean entering, boolean goingLeft, float slide, float defaultProgress, float parallaxProgress) {
        float invSlide = 1 - slide;
        // This cast requires every moved view to sit directly in a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // Entering leftward and leaving rightward shift the view left by parallax times slide, so
        // it starts at rest when slide is 0. The other two cases shift it right by parallax times
        // one minus slide, so it reaches rest at slide 1. Left and right margins always change by
        // equal and opposite amounts, and the int cast drops fractions. For example, default 10,
        // parallax 220 and slide 0.25, entering leftward, give left -45 and right 65.
        if (entering) {
            if (goingLeft) {
                params.leftMargin = (int) (defaultProgress - parallaxProgress * slide);
                params.rightMargin = (int) (defaultProgress + parallaxProgress * slide);
            } else {
                params.leftMargin = (int) (defaultProgress + parallaxProgress * invSlide);
                params.rightMargin = (int) (defaultProgress - parallaxProgress * invSlide);
            }
        } else {
            if (goingLeft) {
                params.leftMargin = (int) (defaultProgress + parallaxProgress * invSlide);
                params.rightMargin = (int) (defaultProgress - parallaxProgress * invSlide);
            } else {
                params.leftMargin = (int) (defaultProgress - parallaxProgress * slide);
                params.rightMargin = (int) (defaultProgress + parallaxProgress * slide);
            }
        }

        // Setting the params again is what applies the new margins.
        view.setLayoutParams(params);
    }
}
