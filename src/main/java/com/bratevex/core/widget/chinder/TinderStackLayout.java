/*
 * Holds a stack of TinderCardView children, bottom card at index 0 and top card last. Cards below
 * the top are drawn offset upward, slightly narrower and darker. It listens on RxBus for
 * TopCardMovedEvents whose x is exactly one screen width either way. Those and the
 * swipeLeft/swipeRight methods restack the remaining cards and notify the OnCardSwipedListener.
 * Every addView and removeView(View) pushes the new child count to a PublishSubject. The RxBus
 * subscription is held in a CompositeSubscription that is dropped on detach and rebuilt on the
 * next attach.
 */
package com.bratevex.core.widget.chinder;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;

import com.bratevex.core.R;
import com.bratevex.core.widget.chinder.bus.RxBus;
import com.bratevex.core.widget.chinder.bus.events.TopCardMovedEvent;
import com.bratevex.utils.Px;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class TinderStackLayout extends FrameLayout {

    public enum SwipeDirection {
        LEFT, RIGHT
    }

    public interface OnCardSwipedListener {
        void onCardSwiped(Uri image, String caption, SwipeDirection direction);
    }

    private int mScreenWidth;
    private int mYMultiplier;

    private OnCardSwipedListener mOnCardSwipedListener;

    private CompositeSubscription mCompositeSubscription;
    /**
     * Emits getChildCount() after each addView and removeView(View). clear() bypasses it.
     */
    private final PublishSubject<Integer> mPublishSubject = PublishSubject.create();

    public TinderStackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Field initialisers run after the FrameLayout constructor returns, so an addView made
        // during it would see null here.
        if (mPublishSubject != null) {
            mPublishSubject.onNext(getChildCount());
        }
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        if (mPublishSubject != null) {
            mPublishSubject.onNext(getChildCount());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscription made in init is still live at the first attach. Only after a detach has
        // unsubscribed it is a new CompositeSubscription created and subscribed again.
        if (mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
            setUpRxBusSubscription();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mCompositeSubscription.unsubscribe();
    }

    private void init() {
        setClipChildren(false);

        mScreenWidth = Px.getScreenWidth();
        mYMultiplier = -Px.fromDP(8);
        mCompositeSubscription = new CompositeSubscription();

        setUpRxBusSubscription();
    }

    private void setUpRxBusSubscription() {

        Subscription subscription = RxBus.getInstance().toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o == null) {

                            return;
                        }
                        if (o instanceof TopCardMovedEvent) {

                            TopCardMovedEvent topCardMovedEvent = (TopCardMovedEvent) o;
                            float x = topCardMovedEvent.getPosX();

                            // a position of exactly one screen width marks a completed swipe
                            if (Math.abs(x) == mScreenWidth) {
                                cardSwiped(topCardMovedEvent.getTinderCardView(), x < 0 ? SwipeDirection.LEFT : SwipeDirection.RIGHT, true);
                            }


                        }
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    private void cardSwiped(TinderCardView tinderCardView, SwipeDirection direction, boolean animate) {
        if (animate) {
            int count = getChildCount();
            // The top card is still a child here, since the dismiss animation removes it only on
            // end. So the loop starts one below it, and reverseIndex 0 is the card about to become
            // top.
            for (int i = count - 2; i >= 0; i--) {
                TinderCardView v = (TinderCardView) getChildAt(i);
                if (v != null) {
                    int reverseIndex = count - i - 2;
                    v.animate()
                            .x(0)
                            .y(Px.fromDP(30) + (reverseIndex * mYMultiplier))
                            .scaleX(1 - reverseIndex / 50f)
                            .rotation(0)
                            .setInterpolator(new AnticipateOvershootInterpolator())
                            .setDuration(300);
                    // count - 1 is the number of cards left after the swipe, matching what
                    // updateAlphas later computes with the card gone.
                    v.setMaskAlpha((float) reverseIndex / (float) (count - 1));
                }
            }
        }
        if (mOnCardSwipedListener != null) {
            // The Uri and caption come from the card's tags. swipeRight sets the caption tag just
            // before.
            mOnCardSwipedListener.onCardSwiped((Uri) tinderCardView.getTag(), (String) tinderCardView.getTag(R.id.caption), direction);
        }
        if (!animate) {
            // Without animation the card was already removed by dismissCard, so masks are
            // recomputed over the remaining children.
            updateAlphas();
        }
    }

    public PublishSubject<Integer> getPublishSubject() {
        return mPublishSubject;
    }

    /**
     * Add a listener to know when there is a swipe.
     *
     * @param onCardSwipedListener listener
     */
    public void setOnCardSwipedListener(OnCardSwipedListener onCardSwipedListener) {
        this.mOnCardSwipedListener = onCardSwipedListener;
    }

    /**
     * Add a TinderCardView card to the bottom of the stack, sized to 95% of this layout's height.
     *
     * @param tc card view
     */
    public void addCard(TinderCardView tc) {

        // Uses the layout's current height, so a card added before layout gets a height of 0.
        int trueHeight = (int) (getHeight() * 0.95f);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, trueHeight);
        int cnt = getChildCount();

        addView(tc, 0, params);

        // cnt is the new card's depth from the top. With two cards already present, it sits at 30
        // - 16 = 14 dp with scaleX 0.96.
        tc.animate().x(0).y(Px.fromDP(30) + (cnt * mYMultiplier))
                .scaleX(1 - cnt / 50f)
                .setInterpolator(new AnticipateOvershootInterpolator())
                .setDuration(300);
        updateAlphas();
    }

    private void updateAlphas() {
        final int cnt = getChildCount();

        for (int j = 0; j < cnt; j++) {
            TinderCardView child = (TinderCardView) getChildAt(cnt - 1 - j);
            // The top card gets 0 and each deeper card a further 1/cnt. With 3 cards the masks are
            // 0, 1/3 and 2/3.
            child.setMaskAlpha((float) j / (float) (cnt));
        }
    }

    public void clear() {
        final int cnt = getChildCount();
        for (int i = cnt - 1; i >= 0; i--) {
            // Calls super.removeView directly, so no child counts are published while clearing.
            super.removeView(getChildAt(i));
        }
    }

    public void swipeLeft(boolean animate) {
        TinderCardView v = (TinderCardView) getChildAt(getChildCount() - 1);
        if (v != null) {
            v.dismissCard(v, -(2 * mScreenWidth), animate);
            cardSwiped(v,SwipeDirection.LEFT, animate);
        }
    }

    public void swipeRight(String caption, boolean animate) {
        TinderCardView v = (TinderCardView) getChildAt(getChildCount() - 1);
        if (v != null) {
            // The caption is stored before dismissing so cardSwiped can hand it to the listener.
            v.setTag(R.id.caption, caption);
            v.dismissCard(v, 2 * mScreenWidth, animate);
            cardSwiped(v, SwipeDirection.RIGHT, animate);
        }
    }


}
