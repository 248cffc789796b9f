/*
 * Draws a row of at most mMaxDots dots for the pages of a bound ViewPager or RecyclerView, with a
 * stroked ring on the current page and a fill colour per page taken from a selection map. When
 * there are more pages than dots, a window offset picks which pages appear, the left and right
 * stops mark the slots where the window must move, and dots beyond the stops shrink. ViewPager
 * callbacks drive the state: onPageScrolled finds the scroll direction, onPageSelected computes
 * the next window offset, and onPageScrollStateChanged commits it once scrolling is idle. A touch
 * listener on the pager decides at the start of a horizontal drag whether the row must slide, and
 * onDraw then animates the slide from the scroll fraction. A pager or recycler view must be bound
 * before setCurrentItem is called.
 */
package com.bratevex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratevex.core.R;
import com.bratevex.utils.Px;

/**
 *
 * A sliding page indicator that also visualizes the current page selection.
 * <p>
 * Update whenever the scroll state is standstill.
 * </p>
 *
 */
public class SelectedScrollingPageIndicator extends View implements
        ViewPager.OnPageChangeListener {

    /**
     * Fill for unselected pages, from styled attribute index 1.
     */
    private final Paint mDefaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Stroked ring drawn around the current page.
     */
    private final Paint mCurrentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mRadius;

    /**
     * Ring radius, 3dp larger than the dot radius.
     */
    private float mCurrentRadius;

    private ViewPager mViewPager;

    private RecyclerView mRecyclerView;

    private ViewPager.OnPageChangeListener mListener;

    private int mCurrentPosition;

    private float mPositionOffset;

    private int mMaxDots;

    /**
     * Index of the page drawn in dot slot 0; a page's slot is its position minus this value.
     */
    private int mPagePositionOffset;

    /**
     * Pending window offset, computed in onPageSelected and moved into mPagePositionOffset once
     * scrolling is idle.
     */
    private int mNextPagePositionOffset;

    /**
     * One selection flag per item, indexed by page position and reallocated each time a pager or
     * recycler view is bound.
     */
    private boolean[] mSelectedMap;

    private ScrollDirection mScrollDirection;

    /**
     * True until the direction has been found for the current scroll position.
     */
    private boolean mCheck;

    /**
     * Page that was current when the touch went down; onDraw places the ring from it while
     * shifting.
     */
    private int mShiftingPosition;

    /**
     * Set by the touch listener when the drag starts on a stop and the window has to slide.
     */
    private boolean mShifting;

    /**
     * -1 means no scroll sample has been seen yet.
     */
    private int mPreviousPosition = -1;

    private float mPreviousPositionOffset = -1;

    /**
     * Slot indices, not page positions, of the innermost full-size dots on each side.
     */
    private int mLeftStop, mRightStop;

    private float mSmallEndRadius, mSmallerEndRadius;

    enum ScrollDirection {
        LEFT, RIGHT
    }

    public SelectedScrollingPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SelectedScrollingPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode()) return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.bratevex.R.styleable.SelectedScrollingPageIndicator, defStyle, 0);
        mRadius = typedArray.getDimension(3, Px.fromDP(5));
        // Both end radii are truncated to whole pixels; a 10 px radius gives 6 and 3.
        mSmallEndRadius = (int) (mRadius * 0.6);
        mSmallerEndRadius = (int) (mRadius * 0.3);
        mCurrentRadius = mRadius + Px.fromDP(3);

        mMaxDots = typedArray.getInt(2, 7);

        mDefaultPaint.setStyle(Paint.Style.FILL);
        mDefaultPaint
                .setColor(typedArray.getColor(
                        1,
                        ContextCompat.getColor(context, R.color.gray_400)));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint
                .setColor(typedArray.getColor(
                        4,
                        ContextCompat.getColor(context, R.color.brand_500)));
        mCurrentPaint.setStyle(Paint.Style.STROKE);
        mCurrentPaint.setStrokeWidth(Px.fromDP(1.5f));
        mCurrentPaint.setColor(typedArray.getColor(0,
                        ContextCompat.getColor(context, R.color.white)));
        typedArray.recycle();
    }

    /**
     * Does nothing when the same pager is passed again.
     */
    public void setViewPager(final ViewPager viewPager) {
        if (mViewPager == viewPager) {
            return;
        }
        // Listeners are cleared from the old pager before the adapter check, so they are gone even
        // if the new pager is rejected.
        if (mViewPager != null) {
            // Clear the scroll listener from the old pager
            //noinspection deprecation
            mViewPager.setOnPageChangeListener(null);
            mViewPager.setOnTouchListener(null);
        }
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        mViewPager = viewPager;
        mViewPager.setOnPageChangeListener(this);

        // The drag listener is needed only when the row cannot show every page.
        if (getPagerItemCount() > mMaxDots) {
            mViewPager.setOnTouchListener(new OnTouchListener() {
                private float mX, mY;
                private boolean mWatchingForShift;
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mWatchingForShift = true;
                            // Snapshot of the page under the finger when the drag begins.
                            mShiftingPosition = mCurrentPosition;
                            mX = event.getX();
                            mY = event.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            mWatchingForShift = false;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float xdiff = event.getX() - mX;
                            float ydiff = event.getY() - mY;
                            // Only the first mostly horizontal move of each touch is judged; a
                            // finger moving left (negative xdiff) means LEFT, toward the next
                            // page.
                            if (mWatchingForShift & Math.abs(xdiff) > Math.abs(ydiff)) {
                                mWatchingForShift = false;
                                ScrollDirection scrollDirection = xdiff > 0 ? ScrollDirection.RIGHT
                                        : ScrollDirection.LEFT;

                                // Converts the page into its dot slot inside the current window.
                                int shiftingPosition = mShiftingPosition - mPagePositionOffset;

                                switch (scrollDirection) {
                                    case LEFT:
                                        // Shifting starts only if the dot sits on the right stop
                                        // and that stop is not the last slot, so a window already
                                        // at the end never slides.
                                        boolean rightConditionSatisfied = mRightStop != mMaxDots - 1
                                                && shiftingPosition == mRightStop;
                                        mShifting = rightConditionSatisfied;
                                        break;
                                    case RIGHT:
                                        boolean leftConditionSatisfied = mLeftStop != 0
                                                && shiftingPosition == mLeftStop;
                                        mShifting = leftConditionSatisfied;
                                        break;
                                }
                            }
                            break;
                    }
                    // Returns false so the pager still receives and handles the touch.
                    return false;
                }
            });
        }

        // Any earlier selections are dropped because the array is replaced.
        mSelectedMap = new boolean[getPagerItemCount()];

        updateStops();
        invalidate();
    }

    /**
     * Registers no listener here, unlike setViewPager, and adds no drag handling.
     */
    public void setRecyclerView(final RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (recyclerView.getAdapter() == null) {
            throw new IllegalStateException("RecyclerView does not have adapter instance.");
        }

        mRecyclerView = recyclerView;
        mRecyclerView.getAdapter().getItemCount();
        mSelectedMap = new boolean[getPagerItemCount()];

        updateStops();
        invalidate();
    }

    /**
     * Throws when neither a pager nor a recycler view is bound.
     */
    public void setCurrentItem(int item) {
        if (mViewPager == null && mRecyclerView == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        // Moves the dot window so that the new item lies between the stops.
        int offset = mPagePositionOffset;
        // With 20 items and 7 dots the right stop is 4 for a small offset, so item 10 pushes the
        // offset up to 6 and lands in slot 4.
        while (item - offset > getRightStop(offset)) {
            offset++;
        }
        // Moves the window back while the item falls left of the left stop, but never below zero.
        while (offset > 0 && item - offset < getLeftStop(offset)) {
            offset--;
        }
        mPagePositionOffset = offset;
        // Both offsets are set so the next idle callback does not undo the jump.
        mNextPagePositionOffset = offset;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(item);
        } else if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(item);
        }
        mCurrentPosition = item;

        updateStops();
        invalidate();
    }

    /**
     * Set a page change listener which will receive forwarded events.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A new position starts a new direction check, and the old offset sample no longer
        // applies.
        if (mPreviousPosition != position) {
            mPreviousPosition = position;
            mPreviousPositionOffset = -1;
            mCheck = true;
        }
        // The direction is decided from the first two differing offset samples at one position: a
        // falling offset means RIGHT, a rising one LEFT.
        if (mCheck && mPreviousPosition != -1 && mPreviousPositionOffset != -1) {
            if (mPreviousPositionOffset > positionOffset) {
                mScrollDirection = ScrollDirection.RIGHT;
                mPreviousPosition = position;
                mCheck = false;
            } else if (mPreviousPositionOffset < positionOffset) {
                mScrollDirection = ScrollDirection.LEFT;
                mPreviousPosition = position;
                mCheck = false;
            }
        }

        // Every sample updates the drawn position and fraction and is forwarded to the external
        // listener.
        mCurrentPosition = position;
        mPreviousPositionOffset = positionOffset;
        mPositionOffset = positionOffset;

        updateStops();
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The window offset is only staged here; onPageScrollStateChanged applies it at idle.
        mNextPagePositionOffset = getNextPagePositionOffset(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    /**
     * Moves the window by at most one page, and only when the position leaves the stops in the
     * scroll direction; with no known direction the offset stays unchanged. For example, offset 6,
     * right stop 4 and position 11 give slot 5, so 7 is returned.
     */
    private int getNextPagePositionOffset(int position) {
        if (mScrollDirection != null) {
            switch (mScrollDirection) {
                case LEFT:
                    int shiftingRight = position - mPagePositionOffset;
                    if (shiftingRight > mRightStop) {
                        return mPagePositionOffset + 1;
                    }
                    break;
                case RIGHT:
                    int shiftingLeft = position - mPagePositionOffset;
                    if (shiftingLeft < mLeftStop) {
                        return mPagePositionOffset - 1;
                    }
                    break;
            }
        }

        return mPagePositionOffset;
    }

    /**
     * While shifting, the stops already follow the pending window so the dots resize toward their
     * new sizes.
     */
    private void updateStops() {
        mRightStop = getRightStop(mShifting ? mNextPagePositionOffset : mPagePositionOffset);
        mLeftStop = getLeftStop(mShifting ? mNextPagePositionOffset : mPagePositionOffset);
    }


    /**
     * Returns a slot index that is larger the closer the window is to the last item. With 20 items
     * and 7 dots, offset 12 leaves 8 pages, which exceeds 7 - 2 + 2, so the stop is 5; offset 13
     * leaves 7, so it is 6, the last slot.
     */
    private int getRightStop(int offset) {
        int itemCount = mViewPager != null ? getPagerItemCount() : 0;
        if (mRecyclerView != null) {
            itemCount = mRecyclerView.getAdapter().getItemCount();
        }

        int rightStop = itemCount - offset;
        if (rightStop > (mMaxDots - getLeftStop(offset)) + 3) {
            rightStop = mMaxDots - 3;
        } else if (rightStop > (mMaxDots - getLeftStop(offset)) + 2) {
            rightStop = mMaxDots - 2;
        } else {
            rightStop = mMaxDots - 1;
        }
        return rightStop;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // At idle every scroll flag is reset, the staged offset is committed and the current
        // position is reread from the source.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            mPreviousPosition = -1;
            mPreviousPositionOffset = -1;
            mScrollDirection = null;
            mCheck = true;
            mShifting = false;
            mPagePositionOffset = mNextPagePositionOffset;
            mPositionOffset = 0;
            mCurrentPosition = 0;
            if (mViewPager != null) {
                mCurrentPosition = mViewPager.getCurrentItem();
            } else if (mRecyclerView != null) {
                // The layout manager is cast to LinearLayoutManager, so a recycler view with
                // another layout manager fails here.
                mCurrentPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }

            updateStops();
            invalidate();
        }

        // The state is forwarded to the external listener whether or not it is idle.
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
    }

    private int measureLong(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // An unbound view simply takes the size it is offered.
        if (specMode == MeasureSpec.EXACTLY || (mViewPager == null && mRecyclerView == null)) {
            // We were told how big to be
            result = specSize;
        } else {
            // Calculate the width according the views count
            final int count = Math.min(getPagerItemCount(), mMaxDots);
            // For example, 7 dots with radius 10 and no padding give 280 + 1 = 281 px.
            result = (int) (getPaddingLeft() + getPaddingRight()
                    + (count * 4 * mRadius) + 1);
            // Respect AT_MOST value if that was what is called for by
            // measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private int getPagerItemCount() {
        int itemCount = 0;
        if (mViewPager != null) {
            itemCount = mViewPager.getAdapter().getCount();
        } else if (mRecyclerView != null) {
            itemCount = mRecyclerView.getAdapter().getItemCount();
        }
        return itemCount;
    }

    /**
     * The height fits one dot diameter plus padding and one pixel of rounding.
     */
    private int measureShort(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Measure the height
            result = (int) (2 * mRadius + getPaddingTop() + getPaddingBottom() + 1);
            // Respect AT_MOST value if that was what is called for by
            // measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mViewPager == null && mRecyclerView == null) {
            return;
        }
        final int count = getPagerItemCount();

        if (count == 0) {
            return;
        }

        // If the adapter shrank below the current position, the indicator jumps to the last item
        // and draws on the next pass, since setCurrentItem invalidates.
        if (mCurrentPosition >= count) {
            setCurrentItem(count - 1);
            return;
        }

        final float diameter = 4 * mRadius;
        final float paddingTop = getPaddingTop() + mRadius;
        float left = getPaddingLeft() + mRadius;
        final float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final float pageFillRatio = 1;
        // The row of visible dots is placed around the middle of the content width; with width
        // 300, no padding, radius 10 and 7 dots, startX is 10 + 150 - 140 = 20.
        float startX = left + (pageFillRatio * viewWidth / 2) - (diameter * Math.min(mMaxDots, count)) / 2;

        int position = mShifting ? mShiftingPosition : mCurrentPosition;

        position -= mPagePositionOffset;


        // The position is clamped to the stops, except on a side whose stop is the edge slot.
        if (mLeftStop != 0) {
            position = position < mLeftStop ? mLeftStop : position;
        }
        if (mRightStop != mMaxDots - 1) {
            position = position > mRightStop ? mRightStop : position;
        }

        float shiftingOffset = 0;

        // The whole row slides by the scroll fraction: LEFT moves it from 0 to -diameter as the
        // offset rises, RIGHT moves it from diameter to 0 as the offset falls from 1; diameter 40
        // with LEFT at 0.25 gives -10 px.
        if (mShifting && mScrollDirection != null) {
            shiftingOffset
                    = -diameter * (mScrollDirection == ScrollDirection.LEFT ? mPositionOffset
                    : -(1 - mPositionOffset));
        }

        for (int i = 0; i < Math.min(mMaxDots, count); i++) {
            float x = startX + i * diameter;

            float radius = getRadius(i, false);
            float targetRadius = radius;
            // The target is the size of the neighbouring slot in the window that follows the
            // shift, which this dot is moving into.
            if (mShifting && mScrollDirection != null) {
                targetRadius = getRadius(mScrollDirection == ScrollDirection.LEFT ? i - 1 : i + 1, true);
            }

            Log.d("Bratevex",
                    String.format("direction: %s, i: %d, radius: %f, target radius: %f, mShifting: %s, offset: %f", mScrollDirection != null ? mScrollDirection.name() : "NONE", i, radius, targetRadius, mShifting ? "true" : "false", mPositionOffset));

            // The radius moves toward the target in proportion to how far the scroll has
            // progressed in the current direction.
            if(radius != targetRadius) {
                if(radius < targetRadius) {
                    radius += (targetRadius - radius) * (mScrollDirection == ScrollDirection.LEFT ? mPositionOffset : 1 - mPositionOffset);
                } else {
                    radius -= (radius - targetRadius) * (mScrollDirection == ScrollDirection.LEFT ? mPositionOffset : 1 - mPositionOffset);
                }
            }


            canvas.drawCircle(shiftingOffset + x, paddingTop, radius,
                    getCirclePaint(i));


        }

        // A dot enters from the side the row slides away from, growing from zero with the scroll
        // fraction.
        if (mShifting && mScrollDirection != null) {
            if (mScrollDirection == ScrollDirection.LEFT) {
                canvas.drawCircle(shiftingOffset + startX + mMaxDots * diameter, paddingTop,
                        getRadius(mMaxDots - 1, false) * mPositionOffset, getCirclePaint(mMaxDots));
            } else {
                canvas.drawCircle(shiftingOffset + startX - diameter, paddingTop, getRadius(0, false) * (1 - mPositionOffset), getCirclePaint(0));
            }
        }

        // Draw the selected circle
        canvas.drawCircle(startX
                        + (diameter * (mShifting ? position : mCurrentPosition - mPagePositionOffset)) + (mShifting ? 0 : (mPositionOffset * diameter)), paddingTop,
                mCurrentRadius, mCurrentPaint);

    }

    /**
     * Adds the window offset to turn a slot back into an index into the selection map.
     */
    private Paint getCirclePaint(int position) {
        boolean selected = mSelectedMap[position + mPagePositionOffset];
        return selected ? mSelectedPaint : mDefaultPaint;
    }

    /**
     * Toggle the selection of the passed position
     *
     * @return The <code>position</code> selection state
     */
    public boolean toggleSelected(int position) {
        // The position must lie within the current item count; unlike isSelected, it is not
        // range-checked here.
        mSelectedMap[position] = !mSelectedMap[position];
        invalidate();

        return mSelectedMap[position];
    }

    /**
     * Out-of-range positions read as unselected instead of failing.
     */
    public boolean isSelected(int position) {
        return position >= 0 && position < getPagerItemCount() && mSelectedMap[position];
    }

    /**
     * Dot size for a slot: full size when every page fits, zero outside the slots, otherwise
     * smaller two slots beyond a stop and small one slot beyond. With stops 2 and 4 and seven
     * slots, the sizes are smaller, small, full, full, full, small, smaller.
     */
    private float getRadius(int i, boolean angular) {
        float radius = mRadius;
        int count = getPagerItemCount();
        if (count <= mMaxDots) {
            return radius;
        }
        int left = mLeftStop;
        int right = mRightStop;

        boolean compatible = mShifting & mScrollDirection != null;
        // For a target size, the stops are taken from the window after the next one-page shift.
        if (angular & compatible) {
            int offset = (mScrollDirection == ScrollDirection.LEFT ? 1 : -1);
            int nextPagePositionOffset = getNextPagePositionOffset(mShiftingPosition + offset);
            left = getLeftStop(nextPagePositionOffset);
            right = getRightStop(nextPagePositionOffset);
        }

        if (i < 0 || i > mMaxDots - 1) {
            radius = 0;
        } else if (i == left - 2 || i == right + 2) {
            radius = mSmallerEndRadius;
        } else if (i == left - 1 || i == right + 1) {
            radius = mSmallEndRadius;
        }
        return radius;
    }

    /**
     * Returns the live array, so changes to it show at the next redraw.
     */
    public boolean[] getSelectedMap() {
        return mSelectedMap;
    }

    /**
     * Gives 0, 1 or 2 for offsets 0, 1 and more, so at most two shrunk dots appear on the left.
     */
    private int getLeftStop(int offset) {
        if (offset > 1) {
            return 2;
        } else if (offset > 0) {
            return 1;
        }
        return 0;
    }
}
