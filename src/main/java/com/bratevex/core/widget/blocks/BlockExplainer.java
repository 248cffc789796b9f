/*
 * Shows one Block as an image card with a price, an optional avatar, a title and a subtitle. The
 * constructor inflates the layout, binds each child view and gives the gradient view a
 * shader-based background. layout then sizes the image from the width and aspect ratio, loads the
 * image URLs through Glide and fills the text. clear does nothing here, so each layout call simply
 * overwrites what the previous one set.
 */
package com.bratevex.core.widget.blocks;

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

import com.bratevex.core.R;
import com.bratevex.models.room.model.blocks.Block;
import com.bratevex.utils.GlideApp;

public class BlockExplainer extends RelativeLayout implements BlockContainer {

    ImageView mImage;
    View mGradient;
    TextView mPrice;
    ImageView mAvatar;
    TextView mTitle;
    TextView mSubtitle;

    public BlockExplainer(Context context) {
        super(context);

        init(context);
    }

    private void init(final Context context) {
        RelativeLayout.inflate(getContext(), R.layout.view_block_explainer, this);

        mImage = (ImageView) findViewById(R.id.image);
        mGradient = findViewById(R.id.gradient);
        mPrice = (TextView) findViewById(R.id.price);
        mAvatar = (ImageView) findViewById(R.id.avatar);
        mTitle = (TextView) findViewById(R.id.title);
        mSubtitle = (TextView) findViewById(R.id.subtitle);

        // The factory is called with the drawable's current size, so the vertical gradient is
        // rebuilt to span the gradient view's full height whenever its bounds change.
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {

            @Override
            public Shader resize(int width, int height) {
                // Runs top to bottom, with the first color at y=0 and the second at y=height;
                // CLAMP repeats the edge colors outside that range.
                return new LinearGradient(
                        0, 0, 0, height,
                        new int[] { ContextCompat.getColor(context, R.color.black_transparent_100),
                                ContextCompat.getColor(context, R.color.black_quaternary) },
                        new float[] { 0, 1 },
                        Shader.TileMode.CLAMP);
            }
        };

        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(shaderFactory);

        mGradient.setBackgroundDrawable(paint);

    }

    @Override
    public void layout(Block block, int blockContainerWidth) {
        RelativeLayout.LayoutParams lp = (LayoutParams) mImage.getLayoutParams();
        // Height is width divided by aspect ratio, with a null or non-positive ratio treated as 1:
        // width 1080 and ratio 1.5 give 720, while ratio 0 gives 1080. The int cast truncates any
        // fraction.
        lp.height = (int) (blockContainerWidth / (block.getAspectRatio() == null || block.getAspectRatio() <= 0 ? 1 : block.getAspectRatio()));
        mImage.setLayoutParams(lp);
        GlideApp.with(getContext()).load(block.getImageUrl()).into(mImage);

        mPrice.setText(block.getPrice());
        // The gradient shows only when there is a non-empty price, so the price text sits on a
        // darker band; a null or empty price hides it.
        mGradient.setVisibility(block.getPrice() != null && block.getPrice().length() > 0 ? View.VISIBLE : View.GONE);

        // The avatar view is hidden when there is no URL, so an avatar loaded for a previous block
        // is not shown.
        if (block.getAvatarUrl() != null) {
            mAvatar.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(block.getAvatarUrl()).into(mAvatar);
        } else
            mAvatar.setVisibility(View.GONE);

        mTitle.setText(block.getTitle());
        mSubtitle.setText(block.getSubHeader());
    }

    @Override
    public void clear() {
    }
}
