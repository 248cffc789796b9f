/*
 * Renders a block as a card: an image sized from the block's aspect ratio, a price shown over a
 * dark top-to-bottom gradient, an optional avatar, and a title and subtitle. init() inflates
 * view_block_explainer once and gives the gradient view a shader-backed drawable. layout() then
 * fills every view from the Block, and each view it touches is set again on every call. clear()
 * has nothing to remove, as the views come from the inflated layout.
 */
package com.bratevex.widget.blocks;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bratevex.R;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utility.GlideApp;

public class BlockExplainer extends RelativeLayout implements BlockContainer {

    public BlockExplainer(Context context) {
        super(context);

        init(context);
    }

    ImageView mImage;
    View mGradient;
    TextView mPrice;
    ImageView mAvatar;
    TextView mTitle;
    TextView mSubtitle;

    private void init(final Context context) {
        inflate(getContext(), R.layout.view_block_explainer, this);
        mImage = (ImageView) findViewById(R.id.image);
        mGradient = findViewById(R.id.image_gradient);
        mPrice = (TextView) findViewById(R.id.image_text);
        mAvatar = (ImageView) findViewById(R.id.avatar);
        mTitle = (TextView) findViewById(R.id.title);
        mSubtitle = (TextView) findViewById(R.id.subtitle);

        // The factory is asked for a new shader whenever the drawable's size changes, so the
        // gradient always spans the view's current height, from the first color at the top to the
        // second at the bottom.
        ShapeDrawable.ShaderFactory shaderFactory;
        shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                LinearGradient linearGradient = new LinearGradient(0, 0, 0, height,
                        new int[] {
                                ContextCompat.getColor(context, R.color.black_transparent_100),
                                ContextCompat.getColor(context, R.color.black_quaternary)},
                        new float[] {0, 1},
                        Shader.TileMode.CLAMP);
                return linearGradient;
            }
        };
        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(shaderFactory);
        mGradient.setBackgroundDrawable(paint);
    }


    public void clear() {

    }

    public void layout(Block block, int containerWidth) {
        // Adjust image size
        LayoutParams layoutParams = (LayoutParams) mImage.getLayoutParams();
        // Height is width divided by aspect ratio, and a null, zero or negative ratio falls back
        // to 1, which gives a square; for example, width 1080 and ratio 1.5 give 720.
        layoutParams.height = (int)((double)containerWidth / (block.getAspectRatio() == null || block.getAspectRatio() <= 0 ? 1 : block.getAspectRatio()));
        mImage.setLayoutParams(layoutParams);

        GlideApp.with(getContext()).load(block.getImageUrl()).into(mImage);

        mPrice.setText(block.getPrice());
        // The gradient shows only when the price is non-null and non-empty, so a blank price
        // leaves the image uncovered.
        mGradient.setVisibility(block.getPrice() != null && block.getPrice().length() > 0 ? View.VISIBLE : View.GONE);

        if (block.getAvatarUrl() != null) {
            mAvatar.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(block.getAvatarUrl()).into(mAvatar);
        } else {
            mAvatar.setVisibility(View.GONE);
        }

        mTitle.setText(block.getTitle());
        mSubtitle.setText(block.getSubHeader());
    }
}
