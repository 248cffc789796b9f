/*
 * Lays out one swipeable photo card and turns touches on it into drags, swipe-offs and a
 * photo-zoom request. While the card is the last child of its TinderStackLayout, onTouch moves it,
 * tilts it and fades the left/right badges. Each step is reported as a TopCardMovedEvent on RxBus.
 * On release the card either animates off-screen and removes itself from its parent, or springs
 * back. A long press that is not part of a drag posts a ShowPhotoEvent on EventBus. The event
 * carries the start bounds and scale that animate the image out to the parent's bounds.
 */
package com.bratevex.core.widget.chinder;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bratevex.core.R;
import com.bratevex.core.widget.chinder.bus.RxBus;
import com.bratevex.core.widget.chinder.bus.events.TopCardMovedEvent;
import com.bratevex.utils.GlideApp;
import com.bratevex.utils.Px;

import de.greenrobot.event.EventBus;

public class TinderCardView extends FrameLayout implements View.OnTouchListener, View.OnLongClickListener {
    private int mScreenWidth;
    private float mNewX;
    private float mNewY;
    private float mDX;
    private float mDY;
    private View mLeft;
    private View mRight;
    /**
     * Release thresholds in screen pixels, set in init to 1/6 and 5/6 of the screen width and
     * compared against the card's horizontal centre.
     */
    private float mLeftBoundary;
    private float mRightBoundary;
    private ImageView mImageView;
    private Uri mImageUri;

    private View mMask;


    /**
     * Touch point at ACTION_DOWN, in the card's own coordinates rather than the screen's.
     */
    private float mOldX;
    private float mOldY;
    /**
     * True once the current gesture has moved more than 5 px on either axis; onLongClick checks it
     * to ignore presses that turned into drags.
     */
    private boolean mMoving;
    private int mPadding;
    private ViewGroup mParent;

    public TinderCardView(Context context) {
        super(context);
        init(context, null);
    }

    public void setParent(ViewGroup parent) {
        mParent = parent;
    }

    @Override
    public boolean onTouch(final View view, MotionEvent event) {

        // Casts the parent to TinderStackLayout without checking. The last child is the top card
        // because addCard inserts new cards at index 0.
        TinderStackLayout tinderStackLayout = (TinderStackLayout) view.getParent();
        TinderCardView topCard = (TinderCardView) tinderStackLayout.getChildAt(tinderStackLayout.getChildCount() - 1);

        if (topCard.equals(view)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    mOldX = event.getX();
                    mOldY = event.getY();
                    view.clearAnimation();
                    mMoving = false;
                    // Returning false lets the view's own touch handling run as well, which is
                    // what lets a long press on the card still be detected.
                    return false;

                case MotionEvent.ACTION_UP:

                    // With a 1080 px screen the boundaries are 180 and 900. A 1080 px wide card
                    // dropped at x = -400 has its centre at 140, below 180, so it is swiped left.
                    if (isCardBeyondLeftBoundary(view)) {
                        // Sends exactly minus one screen width, the value TinderStackLayout treats
                        // as a finished swipe. The card itself then flies to two screen widths so
                        // it ends fully off-screen.
                        RxBus.getInstance().send(new TopCardMovedEvent(topCard, -mScreenWidth));
                        dismissCard(view, -(2 * mScreenWidth), true);

                    } else if (isCardBeyondRightBoundary(view)) {

                        RxBus.getInstance().send(new TopCardMovedEvent(topCard, mScreenWidth));
                        dismissCard(view, 2 * mScreenWidth, true);

                    } else {
                        // A zero position tells listeners the card returned to rest.
                        RxBus.getInstance().send(new TopCardMovedEvent(topCard, 0));
                        resetCard(view);
                    }

                    mMoving = false;
                    return false;

                case MotionEvent.ACTION_MOVE:

                    mNewX = event.getX();
                    mNewY = event.getY();
                    // mOldX/mOldY are never updated. The card moves by the same delta, so the
                    // finger stays near the same point in card coordinates and each event measures
                    // only the new movement.
                    mDX = mNewX - mOldX;
                    mDY = mNewY - mOldY;
                    float x = view.getX() + mDX;
                    RxBus.getInstance().send(new TopCardMovedEvent(topCard, x));

                    view.setX(view.getX() + mDX);
                    view.setY(view.getY() + mDY);
                    // Rotation and badge alpha both follow the card's new left edge, so they grow
                    // as the card moves away from x = 0.
                    setCardRotation(view, view.getX());
                    updateAlphaOfBadges(x);
                    // Sticky for the rest of the gesture: one jump over 5 px keeps it true until
                    // the next ACTION_DOWN or ACTION_UP resets it.
                    mMoving = mMoving || Math.abs(mDX) > 5 || Math.abs(mDY) > 5;
                    return true;

                default:
                    return super.onTouchEvent(event);
            }
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        //handle if this view is currently moving
        if(mMoving){
            return false;
        }

        Rect startBounds = new Rect();
        Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        float startScale;

        // Both rectangles are shifted by the parent's global offset so they share the parent's
        // coordinate space.
        mImageView.getGlobalVisibleRect(startBounds);
        mParent
                .getGlobalVisibleRect(finalBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // Widens or heightens the start rectangle so its aspect ratio matches the final one. For a
        // 1000x1000 image and a 1080x1920 parent, the final ratio 0.5625 is not larger. So
        // startScale = 1000/1080 ≈ 0.926 and startHeight ≈ 1778, giving top and bottom each pushed
        // out by about 389 px.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            // Extend start bounds horizontally
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left = (int) (startBounds.left - deltaWidth);
            startBounds.right = (int) (startBounds.right + deltaWidth);
        } else {
            // Extend start bounds vertically
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top = (int) (startBounds.top - deltaHeight);
            startBounds.bottom = (int) (startBounds.bottom + deltaHeight);
        }

        // mImageUri is null until bind receives a non-null Uri.
        ShowPhotoEvent showPhotoEvent = new ShowPhotoEvent(mImageUri, startScale, startBounds, finalBounds);
        EventBus.getDefault().post(showPhotoEvent);

        // Returns false, so the long press is not marked as consumed.
        return false;
    }

    /**
     * Plain value object posted on EventBus. It holds the Rect instances passed in rather than
     * copies.
     */
    public static class ShowPhotoEvent {
        private final Uri mPhotoUri;
        private final float mStartScale;
        private final Rect mStartBounds;
        private final Rect mFinalBounds;

        public ShowPhotoEvent(Uri photoUri, float startScale, Rect startBounds, Rect finalBounds) {
            mPhotoUri = photoUri;
            mStartScale = startScale;
            mStartBounds = startBounds;
            mFinalBounds = finalBounds;
        }

        public Uri getPhotoUri() {
            return mPhotoUri;
        }

        public float getStartScale() {
            return mStartScale;
        }

        public Rect getStartBounds() {
            return mStartBounds;
        }

        public Rect getFinalBounds() {
            return mFinalBounds;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the reference from the view to itself as touch listener once it leaves the window.
        setOnTouchListener(null);
    }

    private void init(Context context, AttributeSet attrs) {

        // In the layout editor nothing is inflated, so the child views and screen-derived fields
        // stay unset.
        if (!isInEditMode()) {
            inflate(context, R.layout.tinder_card, this);
            mImageView = (ImageView) findViewById(R.id.iv);
            mRight = findViewById(R.id.right);
            mLeft = findViewById(R.id.left);

            mMask = findViewById(R.id.mask);

            // Badges are tilted in opposite directions, 15 degrees each.
            mRight.setRotation(-15);
            mLeft.setRotation(15);

            mScreenWidth = Px.getScreenWidth();

            // Example: a 1080 px screen gives 180 and 900.
            mLeftBoundary = (mScreenWidth * (1f / 6f));
            mRightBoundary = (mScreenWidth * (5f / 6f));

            mPadding = Px.fromDP(16);

            //listen to touches
            setOnTouchListener(this);
            setOnLongClickListener(this);

        }
    }


    private boolean isCardBeyondLeftBoundary(View view) {
        return view.getX() + (view.getWidth() / 2) < mLeftBoundary;
    }

    private boolean isCardBeyondRightBoundary(View view) {
        return view.getX() + view.getWidth() / 2 > mRightBoundary;
    }

    /**
     * xPos is an absolute x target. Callers pass plus or minus twice the screen width.
     */
    public void dismissCard(final View view, final int xPos, boolean animate) {

        if (animate) {

            view.animate()
                    .x(xPos)
                    .y(Px.fromDP(30))
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The badge on the side the card leaves toward is shown fully and the
                            // other hidden, overriding whatever alpha the drag left.
                            mRight.setAlpha(xPos > 0 ? 1 : 0);
                            mLeft.setAlpha(xPos < 0 ? 1 : 0);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Removal goes through the parent's removeView. For a
                            // TinderStackLayout this publishes the new child count.
                            ViewGroup parent = (ViewGroup) view.getParent();
                            if (parent != null) {
                                parent.removeView(view);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {

                parent.removeView(view);
            }
        }
    }

    private void resetCard(View view) {

        // Returns the card to x 0, the 30 dp vertical offset used for the top of the stack, and no
        // rotation. The overshoot gives a small bounce.
        view.animate()
                .x(0)
                .y(Px.fromDP(30))
                .rotation(0)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(300);

        // Badges are hidden at once rather than faded with the animation.
        mRight.setAlpha(0);
        mLeft.setAlpha(0);
    }

    private void setCardRotation(View view, float posX) {

        float xMultiplier = 40f;

        // Degrees proportional to the left edge: on a 1080 px screen, posX = 540 gives 540 * 40 /
        // 1080 = 20 degrees.
        float rotation = posX * xMultiplier / mScreenWidth;

        int h2 = view.getHeight() / 2;

        // rotate the other way when the drag started in the lower part of the card
        if (mOldY < h2 - 2 * mPadding) {
            view.setRotation(rotation);
        } else {
            view.setRotation(-rotation);
        }
    }

    private void updateAlphaOfBadges(float posX) {

        // Reaches 1 when the card has moved half a screen. Example with 1080 px: posX = 270 gives
        // 0.5 for the right badge and -0.5 for the left. The left badge's value is always the
        // negation, so at most one badge is above zero.
        float alpha = posX / (mScreenWidth * 0.5f);
        mRight.setAlpha(alpha);
        mLeft.setAlpha(-alpha);
    }

    public void bind(Uri imageUri) {
        // A null Uri leaves the previous image and mImageUri untouched.
        if (imageUri == null) {
            return;
        }
        mImageUri = imageUri;
        // Glide loads the image resized to a square of the screen width.
        GlideApp.with(getContext()).load(imageUri).apply(new RequestOptions().override(Px.getScreenWidth(), Px.getScreenWidth())).into(mImageView);
    }

    public void setMaskAlpha(float alpha) {
        mMask.setAlpha(alpha);
    }

}
