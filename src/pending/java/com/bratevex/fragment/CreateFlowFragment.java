package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratevex.R;

/**
 * Shared base for create-flow screens that use one layout with three option slots. Subclasses call
 * super.onCreateView first, then fill in whichever fields they need.
 */
public abstract class CreateFlowFragment extends BratevexFragment {

    protected Toolbar mToolbar;
    protected View mOptionOne;
    protected ImageView mOptionOneImage;
    protected TextView mOptionOneTitle;
    protected TextView mOptionOneSubtitle;
    protected TextView mOptionOneLeftPill;
    protected View mOptionOneDetailsLayout;
    protected TextView mOptionOneTopDetails;
    protected TextView mOptionOneBottomDetails;
    protected View mOptionTwo;
    protected ImageView mOptionTwoImage;
    protected TextView mOptionTwoTitle;
    protected TextView mOptionTwoSubtitle;
    protected TextView mOptionTwoLeftPill;
    protected View mOptionTwoDetailsLayout;
    protected TextView mOptionTwoTopDetails;
    protected TextView mOptionTwoBottomDetails;
    protected View mOptionThree;
    protected TextView mOptionThreeTitle;
    protected TextView mOptionThreeSubtitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2130968699, container, false);

        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mOptionOne = view.findViewById(R.id.option_one);
        mOptionOneImage = (ImageView) view.findViewById(R.id.option_one_image);
        mOptionOneLeftPill = (TextView) view.findViewById(R.id.option_one_left_pill);
        mOptionOneDetailsLayout = view.findViewById(R.id.option_one_details_layout);
        mOptionOneTopDetails = (TextView) view.findViewById(R.id.option_one_top_details);
        mOptionOneBottomDetails = (TextView) view.findViewById(R.id.option_one_bottom_details);
        mOptionOneTitle = (TextView) view.findViewById(R.id.option_one_title);
        mOptionOneSubtitle = (TextView) view.findViewById(R.id.option_one_subtitle);
        mOptionTwo = view.findViewById(R.id.option_two);
        mOptionTwoImage = (ImageView) view.findViewById(R.id.option_two_image);
        mOptionTwoLeftPill = (TextView) view.findViewById(R.id.option_two_left_pill);
        mOptionTwoDetailsLayout = view.findViewById(R.id.option_two_details_layout);
        mOptionTwoTopDetails = (TextView) view.findViewById(R.id.option_two_top_details);
        mOptionTwoBottomDetails = (TextView) view.findViewById(R.id.option_two_bottom_details);
        mOptionTwoTitle = (TextView) view.findViewById(R.id.option_two_title);
        mOptionTwoSubtitle = (TextView) view.findViewById(R.id.option_two_subtitle);
        mOptionThree = view.findViewById(R.id.option_three);
        mOptionThreeTitle = (TextView) view.findViewById(R.id.option_three_title);
        mOptionThreeSubtitle = (TextView) view.findViewById(R.id.option_three_subtitle);

        return view;
    }

    /**
     * Builds a vertical gradient from topColor at the top edge to bottomColor at the bottom edge
     * of the drawable's current bounds.
     */
    protected PaintDrawable getGradientDrawable(final int topColor, final int bottomColor) {
        // A ShaderFactory is used because the gradient needs the real height, known only when
        // resize is called. For example, at height 300 the colour runs from topColor at y=0 to
        // bottomColor at y=300.
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // x0 and x1 are both 0, so the colour changes only vertically. The stops {0, 1}
                // span the full height, and CLAMP holds the end colours beyond it.
                return new LinearGradient(0, 0, 0, height,
                        new int[]{topColor,
                                bottomColor},
                        new float[]{0, 1},
                        Shader.TileMode.CLAMP);
            }
        };

        PaintDrawable gradientDrawable = new PaintDrawable();
        gradientDrawable.setShape(new RectShape());
        gradientDrawable.setShaderFactory(shaderFactory);

        return gradientDrawable;
    }
}
